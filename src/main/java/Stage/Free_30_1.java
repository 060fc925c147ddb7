/*
 * Generates a floor's enemy lineup and a random job drop for this stage. CreateStage derives one
 * level from stage level and floor, then uses a fixed lineup if either StageUtility check passes,
 * the first taking precedence. Otherwise the count from GetEnemyNums decides how many of the three
 * slots receive ids from GetEnemyID, and the rest get -1. GetDropJob's pool holds the seven ids of
 * GetJobJobList, with the first four doubled.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_30_1
{
    public static int BASELEVEL = 30; //基準レベル
    public static int BASELEVELUP = 1; //階層毎の増加レベル
    public static int STEPLEVEL = 6; //ステージ毎の増加レベル

    public static int GetBaseLevel(int stagelevel, int floor)
    {
        // This base is 30 and the per-stage step is 6. Example: stage level 3 on floor 2 gives 30
        // + 1*3 + 6*3 = 51.
        return (BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel);
    }

    /**
     * With 11 entries, 1000 = 11*90 + 10, so indices 0 to 9 each cover 91 of the 1000 values and
     * index 10 (id 73) covers 90. Each doubled id therefore comes out 182 times per 1000.
     */
    public static int GetDropJob()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(37);
        joblist.add(48);
        joblist.add(0);
        joblist.add(7);
        joblist.add(37);
        joblist.add(48);
        joblist.add(0);
        joblist.add(7);
        joblist.add(60);
        joblist.add(78);
        joblist.add(73);
        return joblist.get((int)(Math.random() * 1000) % joblist.size());
    }

    public static List<Integer> GetJobJobList()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(37);
        joblist.add(48);
        joblist.add(0);
        joblist.add(7);
        joblist.add(60);
        joblist.add(78);
        joblist.add(73);
        return joblist;
    }

    private static int GetEnemyID()
    {
        List<Integer> enemylist = new ArrayList<>();
        enemylist.add(39);
        enemylist.add(59);
        enemylist.add(92);
        enemylist.add(89);
        // Four entries split 1000 evenly, so each id has 250 of the possible index values.
        return enemylist.get((int)(Math.random() * 1000) % enemylist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel, int floor)
    {
        int level = Free_30_1.GetBaseLevel(stagelevel, floor);
        SingleEnemyData[] result_data;
        // Both checks pass 100 as the last argument and differ only in the middle one; the first
        // lineup has two enemies and the second has one.
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(117, level), EnemyDataFactory.CreateEnemy(117, level), EnemyDataFactory.CreateEnemy(-1, level),};
        }
        else if (StageUtility.IsStageChallenge(floor, 2, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(127, level), EnemyDataFactory.CreateEnemy(-1, level), EnemyDataFactory.CreateEnemy(-1, level),};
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
        switch(floor)
        {
            // Every floor from 0 to 4 except floor 2 gets three enemies; floor 2 and floors
            // outside the range get one.
            case 0: nums = 3; break;
            case 1: nums = 3; break;
            case 2: nums = 1; break;
            case 3: nums = 3; break;
            case 4: nums = 3; break;

        }
        return nums;
    }
}
