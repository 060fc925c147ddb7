/*
 * Builds the three-slot enemy lineup for one stage floor and lists the job IDs it can drop.
 * CreateStage derives a single level from GetBaseLevel for all slots. A
 * StageUtility.IsStageChallenge check can pick a fixed lineup. Otherwise GetEnemyNums sets how
 * many slots get random GetEnemyID picks, and the rest get ID -1.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_75_2 {
	static public int BASELEVEL = 55;
	static public int BASELEVELUP = 1;
	
	static public int STEPLEVEL = 10;
	
	/**
	 * Example: stagelevel 3, floor 4 gives 55 + 1*5 + 10*3 = 90.
	 */
	static public int GetBaseLevel(int stagelevel, int floor) {
		return BASELEVEL + BASELEVELUP * (floor+1) + STEPLEVEL * stagelevel; 
	}
	
	/**
	 * Ten entries, so each of 43, 25, 34 and 61 is drawn 20% of the time and 82 and 85 10% each.
	 */
	static public int GetDropJob() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(43);
		list.add(25);
		list.add(34);
		list.add(61);
		list.add(43);
		list.add(25);
		list.add(34);
		list.add(61);
		list.add(82);
		list.add(85);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public List<Integer> GetJobJobList() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(43);
		list.add(25);
		list.add(34);
		list.add(61);
		list.add(82);
		list.add(85);
		return list;
	}
	
	/**
	 * Draws one of five IDs, each equally likely since 1000 splits evenly by 5.
	 */
	private static int GetEnemyID() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(147);
		list.add(150);
		list.add(153);
		list.add(64);
		list.add(124);	
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		
		SingleEnemyData[] datas;
		int baselevel = GetBaseLevel(stagelevel, floor); 
		
		// This fixed lineup puts ID -1 in its third slot, so it has two real entries.
		if(StageUtility.IsStageChallenge(floor, 5, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(134, baselevel),
				EnemyDataFactory.CreateEnemy(134, baselevel),
			
				EnemyDataFactory.CreateEnemy(-1, baselevel)};
		else if(StageUtility.IsStageChallenge(floor, 6, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(158, baselevel),
				EnemyDataFactory.CreateEnemy(150, baselevel),
				
				EnemyDataFactory.CreateEnemy(150, baselevel)};
		else {
			// Slots two and three get a random ID only when enemyNum exceeds 1 or 2, otherwise ID
			// -1.
			int enemyNum = GetEnemyNums(floor);
			
			datas = new SingleEnemyData[] { 
					EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
					
					1 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
				
					2 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)}; 
		}
		return datas;
		
	}
	
	/**
	 * Floor 0 has its own case here and gives 2, so floors 0-4 give 2, 3, 2, 3, 2; any other floor
	 * gives 1.
	 */
	private static int GetEnemyNums(int floor) {
		int num = 1;
		switch(floor) {
		case 0:
			num = 2;
			break;
		case 1:
			num = 3;
			break;
		case 2:
			num = 2;
			break;
		case 3:
			num = 3;
			break;
		case 4:
			num = 2;
			break;
		}	
		return num;
	}
}
