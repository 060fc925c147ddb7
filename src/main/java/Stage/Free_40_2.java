/*
 * Creates one floor's enemies and drop choices for a stage. All enemies share the GetBaseLevel
 * level. CreateStage tests two fixed lineups in order, 4 then 5, before falling back to random IDs
 * counted by GetEnemyNums. GetJobJobList returns the seven distinct job IDs, and GetDropJob draws
 * from a list where the first four appear twice.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_40_2 {
	public static int BASELEVEL = 40;
	public static int BASELEVELUP = 1;
	public static int STEPLEVEL = 8;

	public static int GetBaseLevel(int stagelevel, int floor) {
		// Example: stagelevel 2 and floor 0 give 40 + 1*1 + 8*2 = 57.
		return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
	}

	public static int GetDropJob() {
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(10);
		joblist.add(46);
		joblist.add(51);
		joblist.add(32);
		joblist.add(10);
		joblist.add(46);
		joblist.add(51);
		joblist.add(32);
		joblist.add(71);
		joblist.add(75);
		joblist.add(76);
		// With 1000 values mod 11, index 10 (ID 76) gets 90 values and the other indexes 91.
		return joblist.get((int) ((Math.random() * 1000)) % joblist.size());
	}

	public static List<Integer> GetJobJobList() {
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(10);
		joblist.add(46);
		joblist.add(51);
		joblist.add(32);
		joblist.add(71);
		joblist.add(75);
		joblist.add(76);
		return joblist;
	}

	private static int GetEnemyID() {
		List<Integer> idlist = new ArrayList<Integer>();
		idlist.add(131);
		idlist.add(98);
		idlist.add(97);
		idlist.add(119);
		// Four IDs split 1000 values evenly, 250 each, and every call draws anew.
		return idlist.get((int) ((Math.random() * 1000)) % idlist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int singlebaselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] list;
		// This check runs first, so its two-enemy lineup takes priority over the check with 5.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			list = new SingleEnemyData[3];
			list[0] = EnemyDataFactory.CreateEnemy(90, singlebaselevel);
			list[1] = EnemyDataFactory.CreateEnemy(103, singlebaselevel);
			// The empty third slot still gets an enemy object created with id -1.
			list[2] = EnemyDataFactory.CreateEnemy(-1, singlebaselevel);
		} else if (StageUtility.IsStageChallenge(floor, 5, 100)) {
			list = new SingleEnemyData[3];
			list[0] = EnemyDataFactory.CreateEnemy(125, singlebaselevel);
			list[1] = EnemyDataFactory.CreateEnemy(100, singlebaselevel);
			list[2] = EnemyDataFactory.CreateEnemy(101, singlebaselevel);
		} else {
			int enemynum = GetEnemyNums(floor);
			list = new SingleEnemyData[3];
			list[0] = EnemyDataFactory.CreateEnemy(GetEnemyID(), singlebaselevel);
			list[1] = 1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), singlebaselevel)
					: EnemyDataFactory.CreateEnemy(-1, singlebaselevel);
			list[2] = 2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), singlebaselevel)
					: EnemyDataFactory.CreateEnemy(-1, singlebaselevel);
		}
		return list;
	}

	private static int GetEnemyNums(int floor) {
		// Floor 0 gives one enemy, floors 1 to 3 give two and floor 4 gives three. Floors outside
		// 0 to 4 keep the default of 1.
		int enemyNums = 1;
		if (floor == 0) {
			enemyNums = 1;
		} else if (floor == 1) {
			enemyNums = 2;
		} else if (floor == 2) {
			enemyNums = 2;
		} else if (floor == 3) {
			enemyNums = 2;
		} else if (floor == 4) {
			enemyNums = 3;
		}
		return enemyNums;
	}
}
