/*
 * Builds the three-slot enemy lineup for one stage floor and lists the job IDs it can drop.
 * CreateStage takes one level from GetBaseLevel for all slots. A StageUtility.IsStageChallenge
 * check may choose a fixed lineup. Otherwise slots are filled from GetEnemyID up to the count from
 * GetEnemyNums, and the rest get ID -1.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_75_4 {
	static public int BASELEVEL = 55;
	static public int BASELEVELUP = 1;
	
	static public int STEPLEVEL = 10;
	
	/**
	 * Example: stagelevel 2, floor 1 gives 55 + 1*2 + 10*2 = 77.
	 */
	static public int GetBaseLevel(int stagelevel, int floor) {
		return BASELEVEL + BASELEVELUP * (floor+1) + STEPLEVEL * stagelevel; 
	}
	
	/**
	 * 45, 50, 37 and 78 fill two of ten entries each, so each is drawn 20% of the time and 79 and
	 * 86 10% each.
	 */
	static public int GetDropJob() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(45);
		list.add(50);
		list.add(37);
		list.add(78);
		list.add(45);
		list.add(50);
		list.add(37);
		list.add(78);
		list.add(79);
		list.add(86);
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	/**
	 * Builds a new list on each call with each distinct GetDropJob ID once.
	 */
	static public List<Integer> GetJobJobList() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(45);
		list.add(50);
		list.add(37);
		list.add(78);
		list.add(79);
		list.add(86);
		return list;
	}
	
	private static int GetEnemyID() {
		List<Integer> list =  new ArrayList<Integer>();
		list.add(126);
		list.add(144);
		list.add(104);
		list.add(127);
		list.add(116);	
		return list.get((int)(Math.random() * 1000) % list.size());
	}
	
	static public SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		
		SingleEnemyData[] datas;
		int baselevel = GetBaseLevel(stagelevel, floor); 
		
		// The first check is tested first, so it wins if both hold.
		if(StageUtility.IsStageChallenge(floor, 5, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(153, baselevel),
				EnemyDataFactory.CreateEnemy(153, baselevel),
			
				EnemyDataFactory.CreateEnemy(153, baselevel)};
		else if(StageUtility.IsStageChallenge(floor, 6, 100))
			datas = new SingleEnemyData[] { 
				EnemyDataFactory.CreateEnemy(156, baselevel),
				EnemyDataFactory.CreateEnemy(141, baselevel),
				
				EnemyDataFactory.CreateEnemy(105, baselevel)};
		else {
			// Slot one is always random; slots two and three are random only when enemyNum exceeds
			// 1 or 2.
			int enemyNum = GetEnemyNums(floor);
			
			datas = new SingleEnemyData[] { 
					EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
					
					1 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
				
					2 < enemyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)}; 
		}
		return datas;
		
	}
	
	/**
	 * Floor 1 gives 2, floors 2-4 give 3, and any other floor gives 1.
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
