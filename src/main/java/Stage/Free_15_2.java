/*
 * Chooses the enemies for one floor of a stage and lists the jobs used for drops. CreateStage
 * first derives a level with GetBaseLevel. It then either returns a fixed three-enemy lineup when
 * StageUtility.IsStageChallenge(floor, 4, 100) holds, or draws random IDs from GetEnemyID.
 * GetEnemyNums sets how many slots get a random draw.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_15_2 {
    public static int BASELEVEL = 12;
    public static int BASELEVELUP = 1;
    public static int STEPLEVEL = 5;
    /**
     * Example: stagelevel 2 and floor 1 give 12 + 1*2 + 5*2 = 24.
     */
    public static int GetBaseLevel(int stagelevel, int floor) {
        return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
    }

    /**
     * Jobs 28, 50, 5 and 10 are listed twice, giving each 2 chances in 10 per roll against 1 in 10
     * for 69 and 30.
     */
    public static int GetDropJob() {
		List<Integer> jobs = new ArrayList<Integer>();
		jobs.add(28);
		jobs.add(50);
		jobs.add(5);
		jobs.add(10);
		jobs.add(28);
		jobs.add(50);
		jobs.add(5);
		jobs.add(10);
		jobs.add(69);
		jobs.add(30);
		return jobs.get(((int)(Math.random() * 1000)) % jobs.size());
	}

	/**
	 * Has the same values as GetDropJob's pool with the duplicates dropped and the order kept; a
	 * new list is built on each call.
	 */
	public static List<Integer> GetJobJobList() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(28);
		list.add(50);
		list.add(5);
		list.add(10);
		list.add(69);
		list.add(30);
		return list;
	}

    private static int GetEnemyID() {
        List<Integer> monsters = new ArrayList<Integer>();
        monsters.add(5);
        monsters.add(32);
        monsters.add(66);
        monsters.add(132);
        // The 0..999 roll modulo 4 is even, so each of the four IDs gets 250 values.
        return monsters.get(((int)(Math.random() * 1000)) % monsters.size());
    }

	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] enemies;
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(132, baselevel),
				EnemyDataFactory.CreateEnemy(130, baselevel),
				EnemyDataFactory.CreateEnemy(130, baselevel)
			};
		} else {
				// Random picks are independent, so the same ID can fill more than one slot.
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
	 * Floors 0, 2 and 4 give 3, filling every slot randomly; floors 1 and 3 and anything outside
	 * 0..4 give 1.
	 */
	private static int GetEnemyNums(int floor) {
		int enemyNum = 1;
		switch (floor) {
		case 0:
			enemyNum = 3;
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
			enemyNum = 3;
			break;
		default:
			enemyNum = 1;
			break;
		}
		
		return enemyNum;
	}
}
