/*
 * Builds the three-slot enemy lineup for one floor of a stage and lists the job IDs that stage can
 * drop. CreateStage takes its level from GetBaseLevel. It then returns a fixed lineup when a
 * StageUtility.IsStageChallenge check holds. Otherwise it fills the slots with random GetEnemyID
 * picks, and GetEnemyNums decides how many.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_40_3 {
	static public int BASELEVEL = 40;
	static public int BASELEVELUP = 1;
	
	static public int STEPLEVEL = 8;
	
	/**
	 * Level rises by one per floor and by eight per stage level; stagelevel 2, floor 3 gives 40 +
	 * 1*4 + 8*2 = 60.
	 */
	static public int GetBaseLevel(int stagelevel, int floor) {
		return BASELEVEL + BASELEVELUP * (floor+1) + STEPLEVEL * stagelevel; 
	}
	
	/**
	 * The first four IDs appear twice, so each has 2 of 11 entries while 72, 77 and 43 have 1.
	 */
	static public int GetDropJob() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(9);
		list.add(46);
		list.add(39);
		list.add(38);
		list.add(9);
		list.add(46);
		list.add(39);
		list.add(38);
		list.add(72);
		list.add(77);
		list.add(43);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public List<Integer> GetJobJobList() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(9);
		list.add(46);
		list.add(39);
		list.add(38);
		list.add(72);
		list.add(77);
		list.add(43);		
		return list;
	}
	
	private static int GetEnemyID() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(148);
		list.add(147);
		list.add(121);
		list.add(130);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		
		SingleEnemyData[] datas;
		int baselevel = GetBaseLevel(stagelevel, floor); 
		
		// This check runs before the second, so if both hold this lineup wins; every branch yields
		// exactly three entries.
		if(StageUtility.IsStageChallenge(floor, 4, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(127, baselevel),
				EnemyDataFactory.CreateEnemy(129, baselevel),
			
				EnemyDataFactory.CreateEnemy(129, baselevel)};
		else if(StageUtility.IsStageChallenge(floor, 5, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(146, baselevel),
				EnemyDataFactory.CreateEnemy(-1, baselevel),
				
				EnemyDataFactory.CreateEnemy(-1, baselevel)};
		else {
			// Slot one is always random; slots two and three get a random ID only when enemyNum
			// exceeds 1 or 2, and otherwise get ID -1.
			int enemyNum = GetEnemyNums(floor);
			
			datas = new SingleEnemyData[] { 
					EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
					
					1 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
				
					2 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)}; 
		}
		return datas;
		
	}
	
	/**
	 * Floor 0 and any floor outside 1-4 give 1.
	 */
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
