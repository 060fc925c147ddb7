/*
 * Builds the three-slot enemy lineup for one stage floor and lists the job IDs it can drop, with a
 * higher level base than the level-40 stages. CreateStage levels every slot with GetBaseLevel. It
 * chooses a fixed lineup when a StageUtility.IsStageChallenge check passes, or else random
 * GetEnemyID picks whose count comes from GetEnemyNums.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_75_1 {
	static public int BASELEVEL = 55;
	static public int BASELEVELUP = 1;
	
	static public int STEPLEVEL = 10;
	
	/**
	 * Example: stagelevel 1, floor 0 gives 55 + 1*1 + 10*1 = 66.
	 */
	static public int GetBaseLevel(int stagelevel, int floor) {
		return BASELEVEL + BASELEVELUP * (floor+1) + STEPLEVEL * stagelevel; 
	}
	
	/**
	 * Ten entries divide 1000 evenly, so 30, 18, 74 and 54 each come up 20% of the time and 81 and
	 * 85 10% each.
	 */
	static public int GetDropJob() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(30);
		list.add(18);
		list.add(74);
		list.add(54);
		list.add(30);
		list.add(18);
		list.add(74);
		list.add(54);
		list.add(81);
		list.add(85);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public List<Integer> GetJobJobList() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(30);
		list.add(18);
		list.add(74);
		list.add(54);
		list.add(81);
		list.add(85);
		return list;
	}
	
	/**
	 * Five IDs, each matched by 200 of the 1000 values the index can take.
	 */
	private static int GetEnemyID() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(93);
		list.add(94);
		list.add(130);
		list.add(128);
		list.add(147);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		
		SingleEnemyData[] datas;
		int baselevel = GetBaseLevel(stagelevel, floor); 
		
		// The checks here pass 5 and 6; the first is tested first, so it wins if both hold.
		if(StageUtility.IsStageChallenge(floor, 5, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(121, baselevel),
				EnemyDataFactory.CreateEnemy(120, baselevel),
			
				EnemyDataFactory.CreateEnemy(120, baselevel)};
		else if(StageUtility.IsStageChallenge(floor, 6, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(157, baselevel),
				EnemyDataFactory.CreateEnemy(132, baselevel),
				
				EnemyDataFactory.CreateEnemy(132, baselevel)};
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
	 * Floor 1 gives 2, floors 2-4 give 3, and floor 0 or any other floor gives 1.
	 */
	private static int GetEnemyNums(int floor) {
		int num = 1;
		switch(floor) {
		case 1:
			num = 2;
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
