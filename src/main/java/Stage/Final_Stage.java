/*
 * Generates one floor's enemy lineup for the final stage group, and rolls a job drop. CreateStage
 * derives one level from GetBaseLevel, with a larger per-stage step here. It then tries five
 * StageUtility.IsStageChallenge checks, for floors 0 to 4, in order, each naming a fixed lineup.
 * When none passes, GetEnemyNums decides how many of three slots get random ids from GetEnemyID.
 * The remaining slots are built with id -1.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Final_Stage {
    public static int BASELEVEL = 60;//基准等级
    public static int BASELEVELUP = 1;//层级等级提升
    public static int STEPLEVEL = 10;//关卡提升的等级

    /**
     * For example, stagelevel 1 and floor 2 give 60 + 1*(1+2) + 10*1 = 73. Each stage step adds 10
     * levels, and each floor adds 1.
     */
    public static int GetBaseLevel(int stagelevel,int floor){
        return BASELEVEL + BASELEVELUP*(1 + floor) + STEPLEVEL*stagelevel;
    }


    //可掉落的职业
    public static int GetDropJob(){
        // The first four jobs appear twice and the last three once, which doubles the first four's
        // odds. The 0–999 value mod 11 gives indices 0–9 91 hits each and index 10 90 hits.
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(12);//巫女
        templist.add(13);//炼金工匠
        templist.add(14);//乐天派
        templist.add(15);//吟游诗人
        templist.add(12);//巫女
        templist.add(13);//炼金工匠
        templist.add(14);//乐天派
        templist.add(15);//吟游诗人
        templist.add(67);//哲人
        templist.add(68);//游侠
        templist.add(78);//枪
        return templist.get(((int) (Math.random()*1000)) % templist.size());
    }
    //获得职业职业列表
    public static List<Integer> GetJobJobList(){
        // Lists each droppable job once, in GetDropJob's order, as a newly built list per call.
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(12);//巫女
        templist.add(13);//炼金工匠
        templist.add(14);//乐天派
        templist.add(15);//吟游诗人
        templist.add(67);//哲人
        templist.add(68);//游侠
        templist.add(78);//枪
        return templist;
    }


    /**
     * Two ids are each listed twice, so each is returned for exactly 500 of the 1000 possible
     * values.
     */
    private static int GetEnemyID(){
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(128);
        templist.add(129);
        templist.add(128);
        templist.add(129);
        return templist.get(((int) (Math.random()*1000)) % templist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
    {
        int baselevel = GetBaseLevel(stagelevel,floor);
        SingleEnemyData[] temp = null;
        // Each fixed lineup is tied to one floor number, 0 through 4, and the first passing check
        // wins. Only when all five fail does the random branch below run.
        if (StageUtility.IsStageChallenge(floor, 0, 100))
        {
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(108, baselevel),
                    EnemyDataFactory.CreateEnemy(-1, baselevel),EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }
        else if (StageUtility.IsStageChallenge(floor, 1, 100))
        {
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(109, baselevel),
                    EnemyDataFactory.CreateEnemy(110, baselevel),EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }
        else if (StageUtility.IsStageChallenge(floor, 2, 100))
        {
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(111, baselevel),
                    EnemyDataFactory.CreateEnemy(112, baselevel),EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }
        else if (StageUtility.IsStageChallenge(floor, 3, 100))
        {
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(114, baselevel),
                    EnemyDataFactory.CreateEnemy(113, baselevel),EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }
        else if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            // This lineup has a single named enemy, with the other two slots at id -1.
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(115, baselevel),
                    EnemyDataFactory.CreateEnemy(-1, baselevel),EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }
        else
        {
            int enemynum = GetEnemyNums(floor);
            // Slot 0 always draws a random id. Slots 1 and 2 draw only when enemynum exceeds their
            // index, so with enemynum 2 the last slot gets id -1.
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
                    1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
                    2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }

        return temp;
    }
    private static int GetEnemyNums(int floor)
    {
        // The initial 1 serves as the result for floor 0 and for every floor outside 0–3. The
        // default branch leaves it untouched, so floors 0–3 give 1, 2, 2, 3.
        int nums = 1;
        switch (floor)
        {
            case 0:
                nums = 1;
                break;
            case 1:
                nums = 2;
                break;
            case 2:
                nums = 2;
                break;
            case 3:
                nums = 3;
                break;
            default:
                break;
        }
        return nums;
    }
}
