/*
 * Creates a floor's enemies for a stage and lists the jobs it may drop. CreateStage first tries
 * two fixed lineups through StageUtility.IsStageChallenge, then falls back to random IDs from
 * GetEnemyID. The number of random enemies comes from GetEnemyNums. Every enemy in the array
 * shares the level from GetBaseLevel.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_30_7 {
	public static int BASELEVEL = 30;
	public static int BASELEVELUP = 1;
	public static int STEPLEVEL = 6;

	public static int GetBaseLevel(int stagelevel, int floor) {
		// Example: stagelevel 3 and floor 4 give 30 + 1*5 + 6*3 = 53.
		return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
	}

	public static int GetDropJob() {
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(48);
		joblist.add(50);
		joblist.add(6);
		joblist.add(7);
		joblist.add(48);
		joblist.add(50);
		joblist.add(6);
		joblist.add(7);
		joblist.add(70);
		joblist.add(74);
		joblist.add(76);
		// The list holds 11 entries with the first four doubled. An index comes from
		// (int)(random*1000) % 11, so index 10 (ID 76) gets 90 of 1000 values and the others 91.
		return joblist.get((int) ((Math.random() * 1000)) % joblist.size());
	}

	public static List<Integer> GetJobJobList() {
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(48);
		joblist.add(50);
		joblist.add(6);
		joblist.add(7);
		joblist.add(70);
		joblist.add(74);
		joblist.add(76);
		return joblist;
	}

	private static int GetEnemyID() {
		List<Integer> idlist = new ArrayList<Integer>();
		idlist.add(65);
		idlist.add(132);
		idlist.add(97);
		idlist.add(143);
		return idlist.get((int) ((Math.random() * 1000)) % idlist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int singlebaselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] list;
		// The argument 4 is tested before 2, so the first lineup takes precedence when both apply.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			list = new SingleEnemyData[3];
			list[0] = EnemyDataFactory.CreateEnemy(142, singlebaselevel);
			list[1] = EnemyDataFactory.CreateEnemy(142, singlebaselevel);
			// Only two enemies here; the third slot gets id -1 rather than staying null.
			list[2] = EnemyDataFactory.CreateEnemy(-1, singlebaselevel);
		} else if (StageUtility.IsStageChallenge(floor, 2, 100)) {
			list = new SingleEnemyData[3];
			list[0] = EnemyDataFactory.CreateEnemy(100, singlebaselevel);
			list[1] = EnemyDataFactory.CreateEnemy(128, singlebaselevel);
			list[2] = EnemyDataFactory.CreateEnemy(128, singlebaselevel);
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
		// Returns 3 for floors 0 to 4 and 1 for all others, so the random branch fills either one
		// slot or all three.
		return (floor == 0	|| floor == 1 || floor == 2 || floor == 3 || floor == 4) ? 3 : 1;
	}
}
