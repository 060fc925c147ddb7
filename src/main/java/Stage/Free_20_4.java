/*
 * Sets up the three enemies met on one floor of a stage and the jobs offered as drops. CreateStage
 * gets a level from GetBaseLevel. It returns one of two fixed lineups when the
 * StageUtility.IsStageChallenge tests, tried in order, match. Otherwise it picks random IDs via
 * GetEnemyID for the slots GetEnemyNums unlocks.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_20_4 {
    public static int BASELEVEL = 18;
    public static int BASELEVELUP = 1;
    public static int STEPLEVEL = 7;
    /**
     * Example: stagelevel 1 and floor 4 give 18 + 1*5 + 7*1 = 30.
     */
    public static int GetBaseLevel(int stagelevel, int floor) {
        return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
    }

    /**
     * Jobs 8, 0, 2 and 3 are listed twice and 20 and 24 once, so the doubled ones are each twice
     * as likely per roll.
     */
    public static int GetDropJob() {
		List<Integer> jobs = new ArrayList<Integer>();
		jobs.add(8);
		jobs.add(0);
		jobs.add(2);
		jobs.add(3);
		jobs.add(8);
		jobs.add(0);
		jobs.add(2);
		jobs.add(3);
		jobs.add(20);
		jobs.add(24);
		return jobs.get(((int)(Math.random() * 1000)) % jobs.size());
	}

	/**
	 * Holds GetDropJob's pool without the duplicates, in the same order.
	 */
	public static List<Integer> GetJobJobList() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(8);
		list.add(0);
		list.add(2);
		list.add(3);
		list.add(20);
		list.add(24);
		return list;
	}

    private static int GetEnemyID() {
        List<Integer> monsters = new ArrayList<Integer>();
        monsters.add(20);
        monsters.add(40);
        monsters.add(63);
        monsters.add(50);
        monsters.add(24);
        // With five IDs, the 0..999 roll modulo 5 gives each one 200 values.
        return monsters.get(((int)(Math.random() * 1000)) % monsters.size());
    }
	
	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] enemies;
		// Evaluated before the (floor, 2, 20) test, so when both hold, this lineup is the one
		// returned.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(78, baselevel),
				EnemyDataFactory.CreateEnemy(42, baselevel),
				EnemyDataFactory.CreateEnemy(42, baselevel)
			};
		}
		//SPボス
		else if (StageUtility.IsStageChallenge(floor, 2, 20)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(86, baselevel),
				EnemyDataFactory.CreateEnemy(51, baselevel),
				EnemyDataFactory.CreateEnemy(51, baselevel)
			};
		}
		else {
			// Random picks are independent, so slots 0 and 1 can end up with the same ID.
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
	 * Floors 1 to 4 give 2, so slot 2 gets -1 there; floor 0 and any floor outside 0..4 give 1.
	 */
	private static int GetEnemyNums(int floor) {
		int enemyNum = 1;
		switch (floor) {
		case 0:
			enemyNum = 1;
			break;
		case 1:
			enemyNum = 2;
			break;
		case 2:
			enemyNum = 2;
			break;
		case 3:
			enemyNum = 2;
			break;
		case 4:
			enemyNum = 2;
			break;
		default:
			enemyNum = 1;
			break;
		}
		
		return enemyNum;
	}
}
