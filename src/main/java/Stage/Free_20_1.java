/*
 * Assembles the three enemies for one floor of a stage and provides drop job values. CreateStage
 * computes a level via GetBaseLevel, then tries two StageUtility.IsStageChallenge tests in order,
 * each with its own fixed lineup. If neither holds, slot 0 always gets a random GetEnemyID pick.
 * Later slots get one only as far as GetEnemyNums allows.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_20_1 {
    /**
     * Public and not final, so changing these three shifts every later level result.
     */
    public static int BASELEVEL = 18;
    public static int BASELEVELUP = 1;
    public static int STEPLEVEL = 7;
    /**
     * Example: stagelevel 2 and floor 4 give 18 + 1*5 + 7*2 = 33.
     */
    public static int GetBaseLevel(int stagelevel, int floor) {
        return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
    }

    /**
     * Jobs 0 to 3 each appear twice and 25 and 45 once; ten entries split the 0..999 roll evenly,
     * 100 values each.
     */
    public static int GetDropJob() {
		List<Integer> jobs = new ArrayList<Integer>();
		jobs.add(0);
		jobs.add(1);
		jobs.add(2);
		jobs.add(3);
		jobs.add(0);
		jobs.add(1);
		jobs.add(2);
		jobs.add(3);
		jobs.add(25);
		jobs.add(45);
		return jobs.get(((int)(Math.random() * 1000)) % jobs.size());
	}

	/**
	 * Each distinct job from GetDropJob's pool, once, in pool order.
	 */
	public static List<Integer> GetJobJobList() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(0);
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(25);
		list.add(45);
		return list;
	}

    private static int GetEnemyID() {
        List<Integer> monsters = new ArrayList<Integer>();
        monsters.add(25);
        monsters.add(31);
        monsters.add(39);
        monsters.add(58);
        // Four IDs, so each covers 250 of the 1000 roll values.
        return monsters.get(((int)(Math.random() * 1000)) % monsters.size());
    }

	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] enemies;
		// This test runs first, and the (floor, 3, 20) test runs only when this one fails.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(41, baselevel),
				EnemyDataFactory.CreateEnemy(82, baselevel),
				EnemyDataFactory.CreateEnemy(82, baselevel)
			};
		}
		//SPボス
		else if (StageUtility.IsStageChallenge(floor, 3, 20)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(89, baselevel),
				EnemyDataFactory.CreateEnemy(34, baselevel),
				EnemyDataFactory.CreateEnemy(34, baselevel)
			};
		}
		else {
			// Counts above 1 and 2 unlock slots 1 and 2; a slot that is not unlocked gets
			// CreateEnemy(-1, baselevel).
			int enemeyNum = GetEnemyNums(floor);
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
				(1 < enemeyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)),
				(2 < enemeyNum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)),
			};
		}
		return enemies;
	}
	
	/**
	 * Only floor 2 gives 2; every other floor gives 1, so there slots 1 and 2 always get -1.
	 */
	private static int GetEnemyNums(int floor) {
		int enemyNum = 1;
		switch (floor) {
		case 0:
			enemyNum = 1;
			break;
		case 1:
			enemyNum = 1;
			break;
		case 2:
			enemyNum = 2;
			break;
		case 3:
			enemyNum = 1;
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
