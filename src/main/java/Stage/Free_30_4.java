/*
 * Yields this stage's enemy lineup for a floor and a random job drop. CreateStage computes one
 * level for all slots, checks two StageUtility conditions in order for fixed groups, and otherwise
 * fills up to GetEnemyNums slots with draws from GetEnemyID, leaving -1 in the rest. The ids from
 * GetJobJobList form GetDropJob's pool, where the first four occur twice.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_30_4
{
    public static int BASELEVEL = 30; //基準レベル
    public static int BASELEVELUP = 1; //階層毎の増加レベル
    public static int STEPLEVEL = 6; //ステージ毎の増加レベル

    public static int GetBaseLevel(int stagelevel, int floor)
    {
        // Worked example: stage level 4 on floor 1 gives 30 + 1*2 + 6*4 = 56.
        return (BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel);
    }

    /**
     * Of the 1000 possible index values, 37, 51, 3 and 10 each get 182 and 62 and 73 get 91. The
     * last entry, 77, gets 90.
     */
    public static int GetDropJob()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(37);
        joblist.add(51);
        joblist.add(3);
        joblist.add(10);
        joblist.add(37);
        joblist.add(51);
        joblist.add(3);
        joblist.add(10);
        joblist.add(62);
        joblist.add(73);
        joblist.add(77);
        return joblist.get((int)(Math.random() * 1000) % joblist.size());
    }

    public static List<Integer> GetJobJobList()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(37);
        joblist.add(51);
        joblist.add(3);
        joblist.add(10);
        joblist.add(62);
        joblist.add(73);
        joblist.add(77);
        return joblist;
    }

    private static int GetEnemyID()
    {
        List<Integer> enemylist = new ArrayList<>();
        enemylist.add(63);
        enemylist.add(40);
        enemylist.add(96);
        enemylist.add(78);
        return enemylist.get((int)(Math.random() * 1000) % enemylist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel, int floor)
    {
        int level = Free_30_4.GetBaseLevel(stagelevel, floor);
        SingleEnemyData[] result_data;
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            // Besides 135, this lineup uses 63 and 40, which also appear in the random pool of
            // GetEnemyID.
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(135, level), EnemyDataFactory.CreateEnemy(63, level), EnemyDataFactory.CreateEnemy(40, level),};
        }
        else if (StageUtility.IsStageChallenge(floor, 2, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(122, level), EnemyDataFactory.CreateEnemy(122, level), EnemyDataFactory.CreateEnemy(-1, level),};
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
        // Floors 0 through 4 get three enemies, and anything else gets one.
        return (floor != 0 && floor != 1 && floor != 2 && floor != 3 && floor != 4) ? 1 : 3;
    }
}
