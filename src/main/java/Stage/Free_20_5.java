/*
 * Builds the three-slot enemy lineup for one floor of a stage and rolls a job drop. CreateStage
 * computes a single level shared by every enemy, tries two StageUtility challenge checks in turn,
 * and otherwise fills slots from GetEnemyID up to the count GetEnemyNums gives for the floor.
 * GetDropJob draws from the same six job ids that GetJobJobList returns, using repeated entries as
 * weights.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_20_5
{
    public static int BASELEVEL = 18; //基準レベル
    public static int BASELEVELUP = 1; //階層毎の増加レベル
    public static int STEPLEVEL = 7; //ステージ毎の増加レベル

    /**
     * Worked example: stage level 2 on floor 3 gives 18 + 1*(3+1) + 7*2 = 36.
     */
    public static int GetBaseLevel(int stagelevel, int floor)
    {
        return (BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel);
    }

    /**
     * The first four ids appear twice, so each has a 2-in-10 chance, while 21 and 16 have 1 in 10.
     * An index from 0 to 999 taken modulo 10 lands on every slot exactly 100 times.
     */
    public static int GetDropJob()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(7);
        joblist.add(0);
        joblist.add(1);
        joblist.add(3);
        joblist.add(7);
        joblist.add(0);
        joblist.add(1);
        joblist.add(3);
        joblist.add(21);
        joblist.add(16);
        return joblist.get((int)(Math.random() * 1000) % joblist.size());
    }

    public static List<Integer> GetJobJobList()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(7);
        joblist.add(0);
        joblist.add(1);
        joblist.add(3);
        joblist.add(21);
        joblist.add(16);
        return joblist;
    }

    private static int GetEnemyID()
    {
        List<Integer> enemylist = new ArrayList<>();
        enemylist.add(21);
        enemylist.add(32);
        enemylist.add(42);
        enemylist.add(54);
        enemylist.add(16);
        return enemylist.get((int)(Math.random() * 1000) % enemylist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel, int floor)
    {
        int level = Free_20_5.GetBaseLevel(stagelevel, floor);
        SingleEnemyData[] result_data;
        // The checks run in this order, so a floor that meets both conditions gets the first
        // lineup; every branch returns exactly three entries.
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(47, level), EnemyDataFactory.CreateEnemy(76, level), EnemyDataFactory.CreateEnemy(76, level),};
        }
        else if (StageUtility.IsStageChallenge(floor, 3, 20))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(87, level), EnemyDataFactory.CreateEnemy(45, level), EnemyDataFactory.CreateEnemy(45, level),};
        }
        else
        {
            int enemyNums = GetEnemyNums(floor);
            result_data = new SingleEnemyData[] {
                EnemyDataFactory.CreateEnemy(GetEnemyID(), level),
                (1 < enemyNums) ? EnemyDataFactory.CreateEnemy(GetEnemyID(), level) : EnemyDataFactory.CreateEnemy(-1, level),
                (2 < enemyNums) ? EnemyDataFactory.CreateEnemy(GetEnemyID(), level) : EnemyDataFactory.CreateEnemy(-1, level),};
        }
        return result_data;
    }

    private static int GetEnemyNums(int floor)
    {
        int nums = 1;
        // Floors 0 to 4 alternate between one and three enemies, and any other floor keeps the
        // default of 1.
        switch(floor)
        {
            case 0: nums = 1; break;
            case 1: nums = 3; break;
            case 2: nums = 1; break;
            case 3: nums = 3; break;
            case 4: nums = 1; break;

        }
        return nums;
    }
}
