/*
 * Builds one floor of enemies for a low-level free stage, alongside a random job drop. CreateStage
 * uses one level, derived by GetBaseLevel, for all three slots. Two StageUtility.IsStageChallenge
 * checks can pick a fixed lineup; the first gets 4 and 100, the second 2 and 20. Otherwise
 * GetEnemyNums decides how many slots draw from GetEnemyID, and the leftover slots use id -1.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_10_2 {
    public static int BASELEVEL = 10;//基准等级
    public static int BASELEVELUP = 1;//层级等级提升
    public static int STEPLEVEL = 5;//关卡提升的等级

    /**
     * For example, stagelevel 0 and floor 4 give 10 + 1*5 + 0 = 15, and each stage step adds 5.
     */
    public static int GetBaseLevel(int stagelevel,int floor){
        return BASELEVEL + BASELEVELUP*(1 + floor) + STEPLEVEL*stagelevel;
    }


    //可掉落的职业
    public static int GetDropJob(){
        // The first four jobs appear twice against one entry for the last, so each of the first
        // four is twice as likely. With mod 9 over 0–999, index 0 gets 112 values and the others
        // 111.
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(6);
        templist.add(4);
        templist.add(1);
        templist.add(3);
        templist.add(6);
        templist.add(4);
        templist.add(1);
        templist.add(3);
        templist.add(13);
        return templist.get(((int) (Math.random()*1000)) % templist.size());
    }
    //获得职业职业列表
    public static List<Integer> GetJobJobList(){
        // Returns the five distinct jobs GetDropJob can produce, in a list created fresh on each
        // call.
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(6);
        templist.add(4);
        templist.add(1);
        templist.add(3);
        templist.add(13);
        return templist;
    }

    private static int GetEnemyID(){
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(0);
        templist.add(15);
        templist.add(46);
        templist.add(8);
        // Since 1000 is a multiple of 4, each of these ids is selected for exactly 250 of the 1000
        // values.
        return templist.get(((int) (Math.random()*1000)) % templist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
    {
        int baselevel = GetBaseLevel(stagelevel,floor);
        SingleEnemyData[] temp = null;

        // Only the first passing check applies. The random branch runs just when both checks
        // return false.
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(52, baselevel),
                    EnemyDataFactory.CreateEnemy(52, baselevel),EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }
        else if (StageUtility.IsStageChallenge(floor, 2, 20))
        {
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(52, baselevel),
                    EnemyDataFactory.CreateEnemy(-1, baselevel),EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }
        else
        {
            int enemynum = GetEnemyNums(floor);
            // Three entries are always built. Slot i draws a random id only when enemynum exceeds
            // i, and each draw is independent of the others.
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
                    1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
                    2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }

        return temp;
    }
    private static int GetEnemyNums(int floor)
    {
        // The switch gives 2, 1, 1, 3, 1 for floors 0–4. Any other floor falls through default and
        // returns the initial 1.
        int nums = 1;
        switch (floor)
        {
            case 0:
                nums = 2;
                break;
            case 1:
                nums = 1;
                break;
            case 2:
                nums = 1;
                break;
            case 3:
                nums = 3;
                break;
            case 4:
                //fin
                nums = 1;
                break;
            default:
                break;
        }
        return nums;
    }
}
