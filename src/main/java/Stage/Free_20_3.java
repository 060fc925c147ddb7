/*
 * Creates the enemy set for one floor of a stage and exposes the jobs that can drop. CreateStage
 * computes a level from the stage level and floor. It tests StageUtility.IsStageChallenge first
 * with (floor, 4, 100) and then with (floor, 1, 20), using a fixed lineup for whichever holds
 * first. Otherwise it draws random IDs for as many slots as GetEnemyNums allows.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_20_3 {
    public static int BASELEVEL = 18;
    public static int BASELEVELUP = 1;
    public static int STEPLEVEL = 7;
    /**
     * Example: stagelevel 3 and floor 2 give 18 + 1*3 + 7*3 = 42.
     */
    public static int GetBaseLevel(int stagelevel, int floor) {
        return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
    }

    /**
     * Jobs 4, 1, 2 and 3 appear twice and 18 and 27 once; with ten entries, modulo 10 spreads the
     * 0..999 roll evenly over the indices.
     */
    public static int GetDropJob() {
		List<Integer> jobs = new ArrayList<Integer>();
		jobs.add(4);
		jobs.add(1);
		jobs.add(2);
		jobs.add(3);
		jobs.add(4);
		jobs.add(1);
		jobs.add(2);
		jobs.add(3);
		jobs.add(18);
		jobs.add(27);
		return jobs.get(((int)(Math.random() * 1000)) % jobs.size());
	}

	/**
	 * Each distinct job from GetDropJob's pool, with the order kept.
	 */
	public static List<Integer> GetJobJobList() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(4);
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(18);
		list.add(27);
		return list;
	}

    private static int GetEnemyID() {
        List<Integer> monsters = new ArrayList<Integer>();
        monsters.add(18);
        monsters.add(8);
        monsters.add(46);
        monsters.add(30);
        monsters.add(27);
        // Five IDs, so each is chosen on 200 of the 1000 possible rolls.
        return monsters.get(((int)(Math.random() * 1000)) % monsters.size());
    }
	
	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] enemies;
		// The first test wins; the (floor, 1, 20) lineup is reached only when this one fails.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(80, baselevel),
				EnemyDataFactory.CreateEnemy(66, baselevel),
				EnemyDataFactory.CreateEnemy(66, baselevel)
			};
		}
		//SPボス
		else if (StageUtility.IsStageChallenge(floor, 1, 20)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(84, baselevel),
				EnemyDataFactory.CreateEnemy(52, baselevel),
				EnemyDataFactory.CreateEnemy(52, baselevel)
			};
		}
		else {
			// Slot 0 is always random; slots 1 and 2 fall back to CreateEnemy(-1, baselevel)
			// unless the count exceeds 1 or 2.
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
	 * Only floor 2 gives 3, which fills all three slots with independent random picks; every other
	 * floor gives 1.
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
			enemyNum = 3;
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
