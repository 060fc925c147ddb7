/*
 * Creates the enemies for one floor of this stage and chooses a dropped job. GetBaseLevel turns
 * stage level and floor into a level used by every slot. CreateStage tries two StageUtility checks
 * in order for fixed lineups, and otherwise fills slots with GetEnemyID draws up to the floor's
 * count from GetEnemyNums. GetJobJobList lists seven job ids, and GetDropJob samples the same ids
 * with the first four entered twice.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_30_2
{
    public static int BASELEVEL = 30; //基準レベル
    public static int BASELEVELUP = 1; //階層毎の増加レベル
    public static int STEPLEVEL = 6; //ステージ毎の増加レベル

    public static int GetBaseLevel(int stagelevel, int floor)
    {
        // Worked example: stage level 0 on floor 4 gives 30 + 1*5 + 6*0 = 35.
        return (BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel);
    }

    /**
     * Eleven entries split the 0 to 999 index range unevenly: the last id, 75, gets 90 values and
     * every other slot gets 91. Ids 38, 49, 1 and 8 each get two slots, or 182 per 1000.
     */
    public static int GetDropJob()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(38);
        joblist.add(49);
        joblist.add(1);
        joblist.add(8);
        joblist.add(38);
        joblist.add(49);
        joblist.add(1);
        joblist.add(8);
        joblist.add(67);
        joblist.add(76);
        joblist.add(75);
        return joblist.get((int)(Math.random() * 1000) % joblist.size());
    }

    public static List<Integer> GetJobJobList()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(38);
        joblist.add(49);
        joblist.add(1);
        joblist.add(8);
        joblist.add(67);
        joblist.add(76);
        joblist.add(75);
        return joblist;
    }

    private static int GetEnemyID()
    {
        List<Integer> enemylist = new ArrayList<>();
        enemylist.add(83);
        enemylist.add(130);
        enemylist.add(71);
        enemylist.add(90);
        return enemylist.get((int)(Math.random() * 1000) % enemylist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel, int floor)
    {
        int level = Free_30_2.GetBaseLevel(stagelevel, floor);
        SingleEnemyData[] result_data;
        // The first matching check decides the lineup. The first fixed lineup holds one enemy and
        // two -1 slots, and the second holds two enemies.
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(134, level), EnemyDataFactory.CreateEnemy(-1, level), EnemyDataFactory.CreateEnemy(-1, level),};
        }
        else if (StageUtility.IsStageChallenge(floor, 2, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(119, level), EnemyDataFactory.CreateEnemy(119, level), EnemyDataFactory.CreateEnemy(-1, level),};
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
            // Floors 0 to 4 give 3, 3, 2, 3 and 1 enemies; any other floor gives 1.
            case 0: nums = 3; break;
            case 1: nums = 3; break;
            case 2: nums = 2; break;
            case 3: nums = 3; break;
            case 4: nums = 1; break;

        }
        return nums;
    }
}
