/*
 * Builds the three-slot enemy lineup for one stage floor and lists the job IDs it can drop.
 * CreateStage computes a level with GetBaseLevel and applies it to every slot. Two
 * StageUtility.IsStageChallenge checks choose between fixed lineups. Otherwise random GetEnemyID
 * picks fill as many slots as GetEnemyNums allows.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_75_3 {
	static public int BASELEVEL = 55;
	static public int BASELEVELUP = 1;
	
	static public int STEPLEVEL = 10;
	
	/**
	 * Example: stagelevel 0, floor 0 gives 55 + 1*1 + 0 = 56.
	 */
	static public int GetBaseLevel(int stagelevel, int floor) {
		return BASELEVEL + BASELEVELUP * (floor+1) + STEPLEVEL * stagelevel; 
	}
	
	/**
	 * 33, 19, 52 and 69 fill two of the ten entries each, so each is twice as likely as 80 or 85.
	 */
	static public int GetDropJob() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(33);
		list.add(19);
		list.add(52);
		list.add(69);
		list.add(33);
		list.add(19);
		list.add(52);
		list.add(69);
		list.add(80);
		list.add(85);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public List<Integer> GetJobJobList() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(33);
		list.add(19);
		list.add(52);
		list.add(69);
		list.add(80);
		list.add(85);
		return list;
	}
	
	/**
	 * Five IDs, 200 of the 1000 index values each; repeated calls may return the same ID.
	 */
	private static int GetEnemyID() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(98);
		list.add(97);
		list.add(100);
		list.add(130);
		list.add(71);	
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		
		SingleEnemyData[] datas;
		int baselevel = GetBaseLevel(stagelevel, floor); 
		
		// The first check takes precedence if both hold; every branch returns three entries.
		if(StageUtility.IsStageChallenge(floor, 5, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(152, baselevel),
				EnemyDataFactory.CreateEnemy(130, baselevel),
			
				EnemyDataFactory.CreateEnemy(130, baselevel)};
		else if(StageUtility.IsStageChallenge(floor, 6, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(155, baselevel),
				EnemyDataFactory.CreateEnemy(101, baselevel),
				
				EnemyDataFactory.CreateEnemy(101, baselevel)};
		else {
			int enemyNum = GetEnemyNums(floor);
			
			datas = new SingleEnemyData[] { 
					EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
					
					1 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
				
					2 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)}; 
		}
		return datas;
		
	}
	
	/**
	 * Floors 1-4 all give 3, so ID -1 slots appear only for floor 0 or floors outside 1-4.
	 */
	private static int GetEnemyNums(int floor) {
		int num = 1;
		switch(floor) {
		case 1:
			num = 3;
			break;
		case 2:
			num = 3;
			break;
		case 3:
			num = 3;
			break;
		case 4:
			num = 3;
			break;
		}	
		return num;
	}
}
