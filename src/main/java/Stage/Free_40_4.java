/*
 * Builds the three-slot enemy lineup for one stage floor and lists the job IDs it can drop.
 * CreateStage derives one level from GetBaseLevel and gives it to every slot. It uses a fixed
 * lineup when one of two StageUtility.IsStageChallenge checks holds, or random GetEnemyID picks
 * counted by GetEnemyNums.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_40_4 {
	/**
	 * These level fields are public and not final, so reassigning one changes the level of every
	 * stage built afterwards.
	 */
	static public int BASELEVEL = 40;
	static public int BASELEVELUP = 1;
	
	static public int STEPLEVEL = 8;
	
	static public int GetBaseLevel(int stagelevel, int floor) {
		return BASELEVEL + BASELEVELUP * (floor+1) + STEPLEVEL * stagelevel; 
	}
	
	/**
	 * The index is a value 0-999 taken modulo 11, so entries 0-9 get 91 of the 1000 values each
	 * and entry 10 gets 90; 8, 45, 51 and 33 fill two entries each.
	 */
	static public int GetDropJob() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(8);
		list.add(45);
		list.add(51);
		list.add(33);
		list.add(8);
		list.add(45);
		list.add(51);
		list.add(33);
		list.add(66);
		list.add(78);
		list.add(44);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	/**
	 * Builds a new list on each call with each distinct ID that GetDropJob can return, once.
	 */
	static public List<Integer> GetJobJobList() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(8);
		list.add(45);
		list.add(51);
		list.add(33);
		list.add(66);
		list.add(78);
		list.add(44);		
		return list;
	}
	
	private static int GetEnemyID() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(150);
		list.add(116);
		list.add(117);
		list.add(92);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		
		SingleEnemyData[] datas;
		int baselevel = GetBaseLevel(stagelevel, floor); 
		
		// Both fixed lineups give real IDs to all three slots, while the random branch may give
		// -1.
		if(StageUtility.IsStageChallenge(floor, 4, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(150, baselevel),
				EnemyDataFactory.CreateEnemy(125, baselevel),
			
				EnemyDataFactory.CreateEnemy(125, baselevel)};
		else if(StageUtility.IsStageChallenge(floor, 5, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(149, baselevel),
				EnemyDataFactory.CreateEnemy(150, baselevel),
				
				EnemyDataFactory.CreateEnemy(150, baselevel)};
		else {
			// Each GetEnemyID call draws on its own, so random slots may repeat an ID.
			int enemyNum = GetEnemyNums(floor);
			
			datas = new SingleEnemyData[] { 
					EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
					
					1 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
				
					2 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)}; 
		}
		return datas;
		
	}
	
	private static int GetEnemyNums(int floor) {
		int num = 1;
		switch(floor) {
		case 1:
			num = 2;
			break;
		case 2:
			num = 2;
			break;
		case 3:
			num = 2;
			break;
		case 4:
			num = 3;
			break;
		}	
		return num;
	}
}
