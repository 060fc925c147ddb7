/*
 * Builds a three-slot enemy lineup for one floor of a stage and provides the job values used for
 * drops. CreateStage gets a level from GetBaseLevel. It uses a fixed lineup when either
 * StageUtility.IsStageChallenge test holds. Otherwise it fills the slots from GetEnemyID, up to
 * the count GetEnemyNums returns. Every call builds fresh lists, so no state is shared between
 * calls.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_10_4 {
    /**
     * These are public and not final, so reassigning any of them changes every level computed
     * afterwards.
     */
    public static int BASELEVEL = 10;
    public static int BASELEVELUP = 1;
    public static int STEPLEVEL = 5;
    /**
     * Example: stagelevel 2 and floor 3 give 10 + 1*4 + 5*2 = 24; because floor is offset by one,
     * floor 0 still adds 1.
     */
    public static int GetBaseLevel(int stagelevel, int floor) {
        return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
    }

    /**
     * Jobs 6, 5, 0 and 1 appear twice and 15 appears once, so each of the first four is about
     * twice as likely as 15.
     */
    public static int GetDropJob() {
		List<Integer> jobs = new ArrayList<Integer>();
		jobs.add(6);
		jobs.add(5);
		jobs.add(0);
		jobs.add(1);
		jobs.add(6);
		jobs.add(5);
		jobs.add(0);
		jobs.add(1);
		jobs.add(15);
		// The cast yields 0..999, and modulo 9 maps 112 of those values to index 0 and 111 to each
		// other index.
		return jobs.get(((int)(Math.random() * 1000)) % jobs.size());
	}

	/**
	 * Holds each distinct value of GetDropJob's pool once, in the same order.
	 */
	public static List<Integer> GetJobJobList() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(6);
		list.add(5);
		list.add(0);
		list.add(1);
		list.add(15);
		return list;
	}

    private static int GetEnemyID() {
        List<Integer> monsters = new ArrayList<Integer>();
        monsters.add(33);
        monsters.add(32);
        monsters.add(6);
        monsters.add(37);
        return monsters.get(((int)(Math.random() * 1000)) % monsters.size());
    }

	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] enemies;
		// This test runs before the (floor, 2, 20) one, so when both hold, this lineup wins.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(66, baselevel),
				EnemyDataFactory.CreateEnemy(66, baselevel),
				EnemyDataFactory.CreateEnemy(-1, baselevel)
			};
		}
		//SPボス
		else if (StageUtility.IsStageChallenge(floor, 2, 20)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(66, baselevel),
				EnemyDataFactory.CreateEnemy(-1, baselevel),
				EnemyDataFactory.CreateEnemy(-1, baselevel),
			};
		}
		else {
			// Slot 0 always gets a random pick; slots 1 and 2 get one only when the count exceeds
			// 1 or 2, otherwise CreateEnemy receives -1.
			int enemeyNum = GetEnemyNums(floor);
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
				(1 < enemeyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)),
				(2 < enemeyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)),
			};
		}
		// The array has three entries whichever branch ran.
		return enemies;
	}
	
	/**
	 * Floor 0 gives 2 and floor 3 gives 3; every other floor, negative ones included, falls to 1.
	 */
	private static int GetEnemyNums(int floor) {
		int enemyNum = 1;
		switch (floor) {
		case 0:
			enemyNum = 2;
			break;
		case 1:
			enemyNum = 1;
			break;
		case 2:
			enemyNum = 1;
			break;
		case 3:
			enemyNum = 3;
			break;
		case 4:
			enemyNum = 1;
			break;
		default:
			enemyNum = 1;
			break;
		}
		
		return enemyNum;
	}
}
