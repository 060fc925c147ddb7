/*
 * Produces enemy lineups and job drops for one stage family. CreateStage combines the level
 * formula with a fixed single-enemy formation on floor 4 and random ids on other floors.
 * GetDropJob draws from a weighted pool, and GetJobJobList lists ids from that pool.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_First {
	public static int BASELEVEL = 1;
	public static int BASELEVELUP = 1;
	public static int STEPLEVEL = 5;
	public static int GetBaseLevel(int stagelevel,int floor){
		// For example, stagelevel 1 on floor 4 gives 1 + 5 + 5*1 = 11.
		int adj = BASELEVEL + (floor+1) + STEPLEVEL*stagelevel;
		return adj;
	}	
	public static SingleEnemyData[] CreateStage(int stagelevel, int floor){
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] temp;
		if(StageUtility.IsStageChallenge(floor, 4, 100)){
			temp = new SingleEnemyData[3];
			temp[0] = EnemyDataFactory.CreateEnemy(4, baselevel);
			// Only slot 0 holds an enemy in this formation; the other two get id -1.
			temp[1] = EnemyDataFactory.CreateEnemy(-1, baselevel);
			temp[2] = EnemyDataFactory.CreateEnemy(-1, baselevel);
		}else{
			int enemyNum = GetEnemyNums(floor);
			temp = new SingleEnemyData[3];
			temp[0] = EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel);
			temp[1] = (1<enemyNum)? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel):EnemyDataFactory.CreateEnemy(-1, baselevel);
			temp[2] = (2<enemyNum)? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel):EnemyDataFactory.CreateEnemy(-1, baselevel);
		}
		return temp;
	}
	private static int GetEnemyID(){
		List<Integer> list = new ArrayList<>();
		list.add(0);
		list.add(1);
		list.add(2);

		// There are three ids over 1000 draws, so index 0 gets 334 outcomes and the others 333.
		return list.get((int)(Math.random()*1000)%list.size());
	}
	/**
	 * Every floor maps to 1, so the random branch of CreateStage fills only slot 0.
	 */
	private static int GetEnemyNums(int floor){
		int result;
		switch(floor){
		case 0:result = 1;break;
		case 1:result = 1;break;
		case 2:result = 1;break;
		case 3:result = 1;break;
		default:result = 1;break;
		}
		return result;
	}
	public static int GetDropJob() {
		List<Integer> list = new ArrayList<>();
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(0);
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(11);
		// There are eight entries and 1000 splits evenly, so id 1, 2 or 3 each comes up 250 times
		// in 1000, while 0 and 11 come up 125 times each. GetJobJobList lists 1, 2, 3 and 11 but
		// not 0.
		return list.get((int)(Math.random()*1000)%list.size());		
	}
	public static List<Integer> GetJobJobList() {
		List<Integer> list = new ArrayList<>();
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(11);
		return list;		
	}
}
