/*
 * Produces the enemy lineup for one floor of a stage and the job values used for drops.
 * CreateStage computes a level from BASELEVEL, BASELEVELUP and STEPLEVEL. It returns a fixed
 * lineup when StageUtility.IsStageChallenge(floor, 4, 100) holds. Otherwise it returns random
 * picks from GetEnemyID, padded to three slots with CreateEnemy(-1, ...).
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_15_1 {
    /**
     * Public non-final statics: reassigning one changes every level computed afterwards.
     */
    public static int BASELEVEL = 12;
    public static int BASELEVELUP = 1;
    public static int STEPLEVEL = 5;
    /**
     * Example: stagelevel 1 and floor 0 give 12 + 1*1 + 5*1 = 18.
     */
    public static int GetBaseLevel(int stagelevel, int floor) {
        return BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel;
    }

    /**
     * There are ten entries, so the 0..999 roll modulo 10 is even per index; jobs 37, 48, 4 and 6
     * are listed twice, each twice as likely as 47 or 35.
     */
    public static int GetDropJob() {
		List<Integer> jobs = new ArrayList<Integer>();
		jobs.add(37);
		jobs.add(48);
		jobs.add(4);
		jobs.add(6);
		jobs.add(37);
		jobs.add(48);
		jobs.add(4);
		jobs.add(6);
		jobs.add(47);
		jobs.add(35);
		return jobs.get(((int)(Math.random() * 1000)) % jobs.size());
	}

	/**
	 * Each value of GetDropJob's pool, once, with the order kept.
	 */
	public static List<Integer> GetJobJobList() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(37);
		list.add(48);
		list.add(4);
		list.add(6);
		list.add(47);
		list.add(35);
		return list;
	}

    private static int GetEnemyID() {
        List<Integer> monsters = new ArrayList<Integer>();
        monsters.add(34);
        monsters.add(48);
        monsters.add(133);
        monsters.add(54);
        // Four IDs divide 1000 evenly, so each one is picked on 250 of the possible rolls.
        return monsters.get(((int)(Math.random() * 1000)) % monsters.size());
    }

	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] enemies;
		// When this holds, GetEnemyNums and GetEnemyID are never called.
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			enemies = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(131, baselevel),
				EnemyDataFactory.CreateEnemy(133, baselevel),
				EnemyDataFactory.CreateEnemy(133, baselevel)
			};
		} else {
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
	 * Floors 0 to 4 all give 2, so in the random branch slot 2 always gets -1 there; any other
	 * floor gives 1.
	 */
	private static int GetEnemyNums(int floor) {
		int enemyNum = 1;
		switch (floor) {
		case 0:
			enemyNum = 2;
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
