/*
 * Assembles the three enemies for a floor and selects a job reward. The level comes from stage
 * level and floor through GetBaseLevel and is applied to every slot. Fixed lineups are chosen when
 * a StageUtility challenge check succeeds, with the first check tested before the second.
 * Otherwise GetEnemyNums sets how many slots draw from GetEnemyID. GetDropJob weights the six ids
 * of GetJobJobList by listing four of them twice.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_20_7
{
    public static int BASELEVEL = 18; //基準レベル
    public static int BASELEVELUP = 1; //階層毎の増加レベル
    public static int STEPLEVEL = 7; //ステージ毎の増加レベル

    public static int GetBaseLevel(int stagelevel, int floor)
    {
        // Worked example: stage level 1 on floor 4 gives 18 + 1*5 + 7*1 = 30.
        return (BASELEVEL + BASELEVELUP * (floor + 1) + STEPLEVEL * stagelevel);
    }

    /**
     * Each of 6, 1, 2 and 3 fills two of ten slots (20% each), while 22 and 26 get 10% each.
     */
    public static int GetDropJob()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(6);
        joblist.add(1);
        joblist.add(2);
        joblist.add(3);
        joblist.add(6);
        joblist.add(1);
        joblist.add(2);
        joblist.add(3);
        joblist.add(22);
        joblist.add(26);
        return joblist.get((int)(Math.random() * 1000) % joblist.size());
    }

    public static List<Integer> GetJobJobList()
    {
        List<Integer> joblist = new ArrayList<>();
        joblist.add(6);
        joblist.add(1);
        joblist.add(2);
        joblist.add(3);
        joblist.add(22);
        joblist.add(26);
        return joblist;
    }

    private static int GetEnemyID()
    {
        // Id 55 appears twice among five entries, so it is drawn 2 times in 5, and 22, 26 and 65 1
        // time in 5 each.
        List<Integer> enemylist = new ArrayList<>();
        enemylist.add(55);
        enemylist.add(22);
        enemylist.add(26);
        enemylist.add(55);
        enemylist.add(65);
        return enemylist.get((int)(Math.random() * 1000) % enemylist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel, int floor)
    {
        int level = Free_20_7.GetBaseLevel(stagelevel, floor);
        SingleEnemyData[] result_data;
        // Here the second check passes 2 rather than 3 as its middle argument. Both fixed lineups
        // fill two slots and pass -1 for the third.
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(79, level), EnemyDataFactory.CreateEnemy(79, level), EnemyDataFactory.CreateEnemy(-1, level),};
        }
        else if (StageUtility.IsStageChallenge(floor, 2, 20))
        {
            result_data = new SingleEnemyData[] {EnemyDataFactory.CreateEnemy(88, level), EnemyDataFactory.CreateEnemy(88, level), EnemyDataFactory.CreateEnemy(-1, level),};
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
            // Odd floors 1 and 3 get three random enemies, and floors 0, 2 and 4 get one. Floors
            // outside 0 to 4 fall back to 1.
            case 0: nums = 1; break;
            case 1: nums = 3; break;
            case 2: nums = 1; break;
            case 3: nums = 3; break;
            case 4: nums = 1; break;

        }
        return nums;
    }
}
