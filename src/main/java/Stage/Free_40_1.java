/*
 * Builds the three-slot enemy array for one floor of a stage and exposes its drop and job lists.
 * The level from GetBaseLevel applies to every enemy. CreateStage checks
 * StageUtility.IsStageChallenge with 4, then with 5, and uses a fixed lineup for the first match.
 * Failing both, it fills slots from GetEnemyID up to GetEnemyNums. The static fields are mutable
 * and shared by every call.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_40_1 {
	public static int BASELEVEL = 40;
	public static int BASELEVELUP = 1;
	public static int STEPLEVEL = 8;

	public static int GetBaseLevel(int stagelevel, int floor) {
		// Example: stagelevel 1 and floor 4 give 40 + 1*5 + 8*1 = 53.
		return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
	}

	public static int GetDropJob() {
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(28);
		joblist.add(45);
		joblist.add(39);
		joblist.add(31);
		joblist.add(28);
		joblist.add(45);
		joblist.add(39);
		joblist.add(31);
		joblist.add(65);
		joblist.add(73);
		joblist.add(74);
		// Indexes 0 to 9 get 91 of the 1000 values and index 10 (ID 74) gets 90. The first four
		// IDs are doubled, so each is about twice as likely as 65, 73 or 74.
		return joblist.get((int) ((Math.random() * 1000)) % joblist.size());
	}

	public static List<Integer> GetJobJobList() {
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(28);
		joblist.add(45);
		joblist.add(39);
		joblist.add(31);
		joblist.add(65);
		joblist.add(73);
		joblist.add(74);
		return joblist;
	}

	private static int GetEnemyID() {
		List<Integer> idlist = new ArrayList<Integer>();
		idlist.add(144);
		idlist.add(89);
		idlist.add(69);
		idlist.add(88);
		return idlist.get((int) ((Math.random() * 1000)) % idlist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int singlebaselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] list;
		// The argument 4 is checked before 5, so its lineup wins if both would match.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			list = new SingleEnemyData[3];
			list[0] = EnemyDataFactory.CreateEnemy(129, singlebaselevel);
			list[1] = EnemyDataFactory.CreateEnemy(99, singlebaselevel);
			// Only two enemies in this lineup; the third slot gets id -1.
			list[2] = EnemyDataFactory.CreateEnemy(-1, singlebaselevel);
		} else if (StageUtility.IsStageChallenge(floor, 5, 100)) {
			list = new SingleEnemyData[3];
			list[0] = EnemyDataFactory.CreateEnemy(145, singlebaselevel);
			list[1] = EnemyDataFactory.CreateEnemy(144, singlebaselevel);
			list[2] = EnemyDataFactory.CreateEnemy(144, singlebaselevel);
		} else {
			int enemynum = GetEnemyNums(floor);
			list = new SingleEnemyData[3];
			// Slot 0 is always a random enemy, and slots 1 and 2 depend on the count.
			list[0] = EnemyDataFactory.CreateEnemy(GetEnemyID(), singlebaselevel);
			list[1] = 1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), singlebaselevel)
					: EnemyDataFactory.CreateEnemy(-1, singlebaselevel);
			list[2] = 2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), singlebaselevel)
					: EnemyDataFactory.CreateEnemy(-1, singlebaselevel);
		}
		return list;
	}

	private static int GetEnemyNums(int floor) {
		// Floor 0 gives one enemy and floors 1 to 4 give two; any other floor keeps the default of
		// 1, so this file's random lineup never fills the third slot.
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
			enemyNums = 2;
		}
		return enemyNums;
	}
}
