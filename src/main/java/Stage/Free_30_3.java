/*
 * Builds the three-slot enemy group for a floor and draws a job drop. Every slot shares the level
 * from GetBaseLevel. Two StageUtility checks, tested in order, can force fixed groups; otherwise
 * GetEnemyNums sets the count and GetEnemyID supplies each id. GetDropJob samples the
 * GetJobJobList ids, with the first four doubled and 42 entered twice.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_30_3
{
    public static int BASELEVEL = 30; //基準レベル
    public static int BASELEVELUP = 1; //階層毎の増加レベル
    public static int STEPLEVEL = 6; //ステージ毎の増加レベル

    public static int GetBaseLevel(int stagelevel, int floor)
    {
        // Worked example: stage level 2 on floor 0 gives 30 + 1*1 + 6*2 = 43.
        return (BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel);
    }

    /**
     * Id 42 holds indices 9 and 10, which cover 91 + 90 = 181 of the 1000 values. Each of the
     * first four ids also holds two slots, 182 values, and 63 holds 91.
     */
    public static int GetDropJob()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(39);
        joblist.add(50);
        joblist.add(2);
        joblist.add(9);
        joblist.add(39);
        joblist.add(50);
        joblist.add(2);
        joblist.add(9);
        joblist.add(63);
        joblist.add(42);
        joblist.add(42);
        return joblist.get((int)(Math.random() * 1000) % joblist.size());
    }

    /**
     * Each call builds a new list, and 42 appears in it only once even though the drop pool
     * repeats it.
     */
    public static List<Integer> GetJobJobList()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(39);
        joblist.add(50);
        joblist.add(2);
        joblist.add(9);
        joblist.add(63);
        joblist.add(42);
        return joblist;
    }

    private static int GetEnemyID()
    {
        List<Integer> enemylist = new ArrayList<>();
        enemylist.add(85);
        enemylist.add(80);
        enemylist.add(67);
        enemylist.add(57);
        return enemylist.get((int)(Math.random() * 1000) % enemylist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel, int floor)
    {
        int level = Free_30_3.GetBaseLevel(stagelevel, floor);
        SingleEnemyData[] result_data;
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            // This fixed lineup is the only one in the stage that puts the same enemy in all three
            // slots.
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(120, level), EnemyDataFactory.CreateEnemy(120, level), EnemyDataFactory.CreateEnemy(120, level),};
        }
        else if (StageUtility.IsStageChallenge(floor, 2, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(121, level), EnemyDataFactory.CreateEnemy(121, level), EnemyDataFactory.CreateEnemy(-1, level),};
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
        // Yields 3 for floors 0 to 4 and 1 for any other floor, including negative ones.
        return (floor != 0 && floor != 1 && floor != 2 && floor != 3 && floor != 4) ? 1 : 3;
    }
}
