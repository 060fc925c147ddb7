/*
 * Builds the enemy lineup for one floor of this stage group, and rolls job drops. CreateStage gets
 * one level from GetBaseLevel and gives it to every enemy. It then asks
 * StageUtility.IsStageChallenge about two fixed lineups in turn. If neither applies, it fills
 * three slots with random ids from GetEnemyID, as many as GetEnemyNums allows for the floor.
 * GetDropJob and GetJobJobList do not depend on the lineup, and every method reads the three
 * public static level fields at call time.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Devil_Wed {
    public static int BASELEVEL = 60;//基准等级
    public static int BASELEVELUP = 1;//层级等级提升
    public static int STEPLEVEL = 8;//关卡提升的等级

    /**
     * Level rises linearly with both inputs. For example, stagelevel 2 and floor 3 give 60 +
     * 1*(1+3) + 8*2 = 80. Floor 0 still adds one BASELEVELUP.
     */
    public static int GetBaseLevel(int stagelevel,int floor){
        return BASELEVEL + BASELEVELUP*(1 + floor) + STEPLEVEL*stagelevel;
    }

    //可掉落的职业
    public static int GetDropJob(){
        // The first four jobs are listed twice, so each is about twice as likely as each of the
        // last three. The index is a 0–999 value mod 11: indices 0–9 each get 91 of the 1000
        // values and index 10 gets 90.
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(18);//牧师
        templist.add(27);//战士
        templist.add(42);//元素法师
        templist.add(29);//凶手
        templist.add(18);//牧师
        templist.add(27);//战士
        templist.add(42);//元素法师
        templist.add(29);//凶手
        templist.add(62);//软甲凯恩
        templist.add(64);//布甲凯恩
        templist.add(79);//弓猎
        return templist.get(((int) (Math.random()*1000)) % templist.size());
    }
    //获得职业职业列表
    public static List<Integer> GetJobJobList(){
        // Each job appears once, in the same order as the first pass of GetDropJob. A new list is
        // built on every call.
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(18);//牧师
        templist.add(27);//战士
        templist.add(42);//元素法师
        templist.add(29);//凶手
        templist.add(62);//软甲凯恩
        templist.add(64);//布甲凯恩
        templist.add(79);//弓猎
        return templist;
    }


    private static int GetEnemyID(){
        List<Integer> templist = new ArrayList<Integer>();
        templist.add(120);
        templist.add(121);
        templist.add(94);
        templist.add(93);
        // 1000 divides evenly by 4, so each of the four ids is picked for exactly 250 of the 1000
        // possible values.
        return templist.get(((int) (Math.random()*1000)) % templist.size());
    }

    public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
    {
        int baselevel = GetBaseLevel(stagelevel,floor);
        SingleEnemyData[] temp = null;
        // The checks run in order and the first true one wins, so this lineup takes precedence if
        // both checks would pass for the floor.
        if (StageUtility.IsStageChallenge(floor, 4, 100))
        {
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(120, baselevel),
                    EnemyDataFactory.CreateEnemy(121, baselevel),EnemyDataFactory.CreateEnemy(121, baselevel)};
        }
        else if (StageUtility.IsStageChallenge(floor, 5, 100))
        {
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(110, baselevel),
                    EnemyDataFactory.CreateEnemy(-1, baselevel),EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }
        else
        {
            int enemynum = GetEnemyNums(floor);
            // Every result has exactly three slots, and slots past enemynum are made with id -1.
            // Each GetEnemyID call is a separate draw, so ids can repeat.
            temp = new SingleEnemyData[]{EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
                    1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
                    2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel)};
        }

        return temp;
    }
    private static int GetEnemyNums(int floor)
    {
        // Floors 0 to 4 alternate 2, 3, 2, 3, 2. Any other floor, including a negative one,
        // reaches default and gets 1.
        int nums = 2;
        switch (floor)
        {
            case 0:
                nums = 2;
                break;
            case 1:
                nums = 3;
                break;
            case 2:
                nums = 2;
                break;
            case 3:
                nums = 3;
                break;
            case 4:
                //fin
                nums = 2;
                break;
            default:
                nums = 1;
                break;
        }
        return nums;
    }
}
