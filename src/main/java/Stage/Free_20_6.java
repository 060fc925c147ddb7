/*
 * Produces the enemy lineup for a given stage level and floor and picks a dropped job at random.
 * All three slots share one level from GetBaseLevel. Two ordered StageUtility checks can select
 * fixed lineups; otherwise the floor's count from GetEnemyNums decides how many slots get a random
 * id from GetEnemyID. The job ids in GetJobJobList are also the drop pool in GetDropJob, where the
 * first four carry double weight.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_20_6
{
    public static int BASELEVEL = 18; //基準レベル
    public static int BASELEVELUP = 1; //階層毎の増加レベル
    public static int STEPLEVEL = 7; //ステージ毎の増加レベル

    public static int GetBaseLevel(int stagelevel, int floor)
    {
        // Worked example: stage level 0 on floor 0 gives 18 + 1*1 + 7*0 = 19, so even floor 0 adds
        // one level.
        return (BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel);
    }

    /**
     * Ids 9, 0, 1 and 2 each cover two of the ten slots (20% each), and 19 and 46 cover one each
     * (10%).
     */
    public static int GetDropJob()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(9);
        joblist.add(0);
        joblist.add(1);
        joblist.add(2);
        joblist.add(9);
        joblist.add(0);
        joblist.add(1);
        joblist.add(2);
        joblist.add(19);
        joblist.add(46);
        return joblist.get((int)(Math.random() * 1000) % joblist.size());
    }

    public static List<Integer> GetJobJobList()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(9);
        joblist.add(0);
        joblist.add(1);
        joblist.add(2);
        joblist.add(19);
        joblist.add(46);
        return joblist;
    }

    /**
     * With five entries, 1000 divides evenly, so each id comes from 200 of the 1000 possible index
     * values.
     */
    private static int GetEnemyID()
    {
        List<Integer> enemylist = new ArrayList<>();
        enemylist.add(19);
        enemylist.add(29);
        enemylist.add(35);
        enemylist.add(53);
        enemylist.add(37);
        return enemylist.get((int)(Math.random() * 1000) % enemylist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel, int floor)
    {
        int level = Free_20_6.GetBaseLevel(stagelevel, floor);
        SingleEnemyData[] result_data;
        // Unlike the random branch, these fixed lineups leave slots unfilled: the first has one
        // enemy and the second has two, with -1 in the rest.
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(81, level), EnemyDataFactory.CreateEnemy(-1, level), EnemyDataFactory.CreateEnemy(-1, level),};
        }
        else if (StageUtility.IsStageChallenge(floor, 3, 20))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(85, level), EnemyDataFactory.CreateEnemy(85, level), EnemyDataFactory.CreateEnemy(-1, level),};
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
        // Floors 0 to 4 map to 2, 1, 3, 2 and 1 enemies; any floor outside that range gets 1.
        switch(floor)
        {
            case 0: nums = 2; break;
            case 1: nums = 1; break;
            case 2: nums = 3; break;
            case 3: nums = 2; break;
            case 4: nums = 1; break;

        }
        return nums;
    }
}
