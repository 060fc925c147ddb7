/*
 * Produces the enemy lineup and drop choices for this stage's floors. CreateStage returns three
 * SingleEnemyData, each built at the level from GetBaseLevel. StageUtility.IsStageChallenge with 4
 * selects 118, 119, 119, and with 5 selects 109 alone. Any other floor takes GetEnemyNums(floor)
 * random IDs and fills the remaining slots with ID -1.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Devil_Tue {
    public static  int BASELEVEL = 60;//基本初期Lv
    public static  int BASELEVELUP = 1;//基本floor成長
    public static  int STEPLEVEL = 8;//ステージ成長

    public static int GetBaseLevel(int stagelevel, int floor){
        // For example, stagelevel 4 and floor 0 give 60 + 1 + 32 = 93.
        int rtnlevel =( BASELEVEL + BASELEVELUP * (floor + 1))  + (STEPLEVEL * stagelevel);
        return rtnlevel;
    }



    public static int GetDropJob() {
        // There are 11 entries, and 17, 23, 44 and 41 each appear twice. That makes them about
        // twice as likely as 61, 63 or 78.
        List<Integer> list = new ArrayList<Integer>();
        list.add(17);
        list.add(23);
        list.add(44);
        list.add(41);
        list.add(17);
        list.add(23);
        list.add(44);
        list.add(41);
        list.add(61);
        list.add(63);
        list.add(78);

        int count = list.size();
        return list.get((int) (Math.random() * 1000) % count);
    }

    /**
     * Lists once each of the seven IDs that GetDropJob can return.
     */
    public static List<Integer> GetJobJobList(){
        List<Integer> list = new ArrayList<Integer>();
        list.add(17);
        list.add(23);
        list.add(44);
        list.add(41);
        list.add(61);
        list.add(63);
        list.add(78);
        return  list;
    }


    /**
     * 単ｴﾈﾐｰにつき，敵IDを取得する
     * @return
     */
    private static int GetEnemyID(){
        List<Integer> enemylist = new ArrayList<Integer>();
        enemylist.add(118);
        enemylist.add(119);
        enemylist.add(102);
        enemylist.add(90);
        int count = enemylist.size();
        // The range 0 to 999 divides evenly by 4, so each ID has the same chance.
        int rand = (int)(Math.random() * 1000);
        return enemylist.get(rand % count);
    }


    public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
        SingleEnemyData[] result;
        int basestlevel = GetBaseLevel(stagelevel,floor);

        // Checked before the 5 test, so a floor both tests accept gets this trio.
        if (StageUtility.IsStageChallenge(floor, 4,100)) {
            //4floorのみ中ボス
            result = new SingleEnemyData[3];
            result[0] = EnemyDataFactory.CreateEnemy(118, basestlevel);
            result[1] = EnemyDataFactory.CreateEnemy(119, basestlevel);
            result[2] = EnemyDataFactory.CreateEnemy(119,basestlevel);
        }else if (StageUtility.IsStageChallenge(floor, 5,100)) {//5floorのみガーディアン
            result = new SingleEnemyData[3];
            result[0] = EnemyDataFactory.CreateEnemy(109, basestlevel);
            result[1] = EnemyDataFactory.CreateEnemy(-1, basestlevel);
            result[2] = EnemyDataFactory.CreateEnemy(-1,basestlevel);
        }else{
            // With a count of 1, slots 1 and 2 both receive ID -1.
            int enemynums = GetEnemyNums(floor);
            result = new SingleEnemyData[3];
            result[0] = EnemyDataFactory.CreateEnemy(GetEnemyID(), basestlevel);

            if(1 < enemynums){
                result[1] = EnemyDataFactory.CreateEnemy(GetEnemyID(), basestlevel);
            }else{
                result[1] = EnemyDataFactory.CreateEnemy(-1, basestlevel);
            }
            if(2 < enemynums){
                result[2] = EnemyDataFactory.CreateEnemy(GetEnemyID(), basestlevel);
            }else{
                result[2] = EnemyDataFactory.CreateEnemy(-1, basestlevel);
            }
        }

        return result;
    }

    private static int GetEnemyNums(int floor){
        // Floors 0 to 4 get 2 or 3 enemies. Any other floor keeps the default 1.
        int rtn = 1;
        switch (floor){
            case 0:
                rtn = 2;
                break;
            case 1:
                rtn = 3;
                break;
            case 2:
                rtn = 2;
                break;
            case 3:
                rtn = 3;
                break;
            case 4:
                rtn = 2;
                break;

        }
        return rtn;
    }
}
