/*
 * Supplies one floor's enemy lineup and job drops for a stage. CreateStage computes a shared level
 * through GetBaseLevel, then either uses a fixed challenge lineup from
 * StageUtility.IsStageChallenge or draws random enemies. GetEnemyNums decides how many of the
 * three slots receive random enemies.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_3_2 {
	public static int BASELEVEL = 1;
	public static int BASELEVELUP = 1;
	public static int STEPLEVEL = 3;

	public static int GetBaseLevel(int stagelevel, int floor) {
		// Example: stagelevel 2 and floor 1 give 1 + 1*2 + 3*2 = 9.
		return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
	}

	public static int GetDropJob() {
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(3);
		joblist.add(6);
		joblist.add(1);
		joblist.add(2);
		joblist.add(3);
		joblist.add(6);
		joblist.add(1);
		joblist.add(2);
		joblist.add(39);
		// Nine entries with the first four doubled make 3, 6, 1 and 2 about twice as likely as 39.
		return joblist.get((int) ((Math.random() * 1000)) % joblist.size());
	}

	public static List<Integer> GetJobJobList() {
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(3);
		joblist.add(6);
		joblist.add(1);
		joblist.add(2);
		joblist.add(39);
		return joblist;
	}

	private static int GetEnemyID() {
		List<Integer> idlist = new ArrayList<Integer>();
		idlist.add(6);
		idlist.add(28);
		idlist.add(3);
		idlist.add(5);
		// 1000 is a multiple of 4, so each ID gets exactly 250 of the possible values.
		return idlist.get((int) ((Math.random() * 1000)) % idlist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int singlebaselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] list;
		// This fixed lineup replaces the random one whenever the check matches, regardless of
		// GetEnemyNums.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			list = new SingleEnemyData[3];
			list[0] = EnemyDataFactory.CreateEnemy(33, singlebaselevel);
			list[1] = EnemyDataFactory.CreateEnemy(33, singlebaselevel);
			list[2] = EnemyDataFactory.CreateEnemy(33, singlebaselevel);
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
		// Counts climb from 1 on floors 0 and 1 to 2 on floor 2 and 3 on floors 3 and 4; other
		// floors fall back to 1.
		int enemyNums = 1;
		if (floor == 0 || floor == 1) {
			enemyNums = 1;
		} else if (floor == 2) {
			enemyNums = 2;
		} else if (floor == 3) {
			enemyNums = 3;
		} else if (floor == 4) {
			enemyNums = 3;
		}
		return enemyNums;
	}
}
