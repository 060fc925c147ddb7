/*
 * Sets up the enemies, level and job drops for one stage family. CreateStage scales the level by
 * stage and floor. On floor 4 it places a fixed formation; on other floors it fills up to three
 * slots with ids drawn from GetEnemyID, as many as GetEnemyNums returns. GetDropJob weights the
 * drop pool by repeated entries, and GetJobJobList returns each id once.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Saturday_1 {
	public static int BASELEVEL = 1;
	public static int BASELEVELUP = 1;
	public static int STEPLEVEL = 5;
	public static int GetBaseLevel(int stagelevel,int floor){
		// For example, stagelevel 2 on floor 1 gives 1 + 2 + 10 = 13.
		int adj = BASELEVEL + (floor+1) + STEPLEVEL*stagelevel;
		return adj;
	}	
	public static int GetDropJob() {
		
		List<Integer> list = new ArrayList<>();
		list.add(9);
		list.add(0);
		list.add(1);
		list.add(2);
		list.add(9);
		list.add(0);
		list.add(1);
		list.add(2);
		list.add(19);
		// Ids 9, 0, 1 and 2 appear twice and 19 once, so id 9 gets 223 of 1000 outcomes and 19
		// gets 111.
		return list.get((int)(Math.random()*1000)%list.size());
	
	}
	public static List<Integer> GetJobJobList() {
		
		List<Integer> list = new ArrayList<>();
		list.add(9);
		list.add(0);
		list.add(1);
		list.add(2);
		list.add(19);
		return list;
	
	}
	private static int GetEnemyID(){
		List<Integer> list = new ArrayList<>();
		list.add(12);
		list.add(11);
		list.add(13);
		list.add(31);

		return list.get((int)(Math.random()*1000)%list.size());
	}
	public static SingleEnemyData[] CreateStage(int stagelevel, int floor){
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] temp;
		// On floor 4 the lineup is always id 19 flanked by two id 13 enemies.
		if(StageUtility.IsStageChallenge(floor, 4, 100)){
			temp = new SingleEnemyData[3];
			temp[0] = EnemyDataFactory.CreateEnemy(19, baselevel);
			temp[1] = EnemyDataFactory.CreateEnemy(13, baselevel);
			temp[2] = EnemyDataFactory.CreateEnemy(13, baselevel);
		}else{
			int enemyNum = GetEnemyNums(floor);
			temp = new SingleEnemyData[3];
			temp[0] = EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel);
			temp[1] = (1<enemyNum)? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel):EnemyDataFactory.CreateEnemy(-1, baselevel);
			temp[2] = (2<enemyNum)? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel):EnemyDataFactory.CreateEnemy(-1, baselevel);
		}
		return temp;
	}
	private static int GetEnemyNums(int floor){
		int result;
		switch(floor){
		// Floor 2 fills all three slots and floors 0 and 3 fill two; any unlisted floor such as 7
		// falls to one.
		case 0:result = 2;break;
		case 1:result = 1;break;
		case 2:result = 3;break;
		case 3:result = 2;break;
		case 4:result = 1;break;
		default:result = 1;break;
		}
		return result;
	}
	
}
