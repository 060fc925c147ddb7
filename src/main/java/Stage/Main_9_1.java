/*
 * Builds the three-slot enemy lineup and the job drop pool for one stage family. CreateStage works
 * out a level from the stage level and the floor. On floor 4 it places a fixed formation. On other
 * floors it fills the slots with ids drawn from GetEnemyID, and GetEnemyNums sets how many slots
 * are filled. GetDropJob draws from a weighted pool, and GetJobJobList returns that pool's
 * distinct ids.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_9_1 {
	public static int BASELEVEL = 55;
	public static int BASELEVELUP = 1;
	public static int STEPLEVEL = 8;
	public static int GetBaseLevel(int stagelevel,int floor){
		// For example, stagelevel 2 on floor 3 gives 55 + 1*4 + 8*2 = 75.
		int adj = BASELEVEL + (BASELEVELUP*(floor+1)) + STEPLEVEL*stagelevel;
		return adj;
	}	
	public static int GetDropJob() {
		List<Integer> list = new ArrayList<>();
		list.add(12);
		list.add(13);
		list.add(14);
		list.add(15);
		list.add(12);
		list.add(13);
		list.add(14);
		list.add(15);
		list.add(59);
		
		// Ids 12 to 15 appear twice and 59 once. A draw of 0..999 taken mod 9 gives id 12 112+111
		// of the 1000 outcomes and gives 59 only 111.
		return list.get((int)(Math.random()*1000)%list.size());
	}
	public static List<Integer> GetJobJobList() {
		List<Integer> list = new ArrayList<>();
		list.add(12);
		list.add(13);
		list.add(14);
		list.add(15);
		list.add(59);
		return list;
	}
	private static int GetEnemyID(){
		List<Integer> list = new ArrayList<>();
		list.add(104);
		list.add(101);
		list.add(106);
		list.add(75);
		return list.get((int)(Math.random()*1000)%list.size());
	}
	public static SingleEnemyData[] CreateStage(int stagelevel, int floor){
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] temp;
		// With ratio 100 this is true exactly when floor is 4, so that floor always gets this
		// fixed formation.
		if(StageUtility.IsStageChallenge(floor, 4, 100)){
			temp = new SingleEnemyData[3];
			temp[0] = EnemyDataFactory.CreateEnemy(107, baselevel);
			temp[1] = EnemyDataFactory.CreateEnemy(60, baselevel);
			temp[2] = EnemyDataFactory.CreateEnemy(60, baselevel);
		}else{
			int enemyNum = GetEnemyNums(floor);
			temp = new SingleEnemyData[3];
			temp[0] = EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel);
			// Slots past enemyNum get id -1. Each filled slot draws its own id, so the same id can
			// repeat.
			temp[1] = (1<enemyNum)? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel):EnemyDataFactory.CreateEnemy(-1, baselevel);
			temp[2] = (2<enemyNum)? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel):EnemyDataFactory.CreateEnemy(-1, baselevel);
		}
		return temp;
	}
	private static int GetEnemyNums(int floor){
		int result;
		switch(floor){
		case 0:result = 2;break;
		case 1:result = 3;break;
		case 2:result = 3;break;
		case 3:result = 3;break;
		case 4:result = 3;break;
		default:result = 1;break;
		}
		return result;
	}
}
