/*
 * Maps a numeric stage ID to one of the per-stage classes and answers three questions about that
 * stage: which enemies it spawns, which jobs it can drop, and whether it may be picked.
 * CreateStage, GetDropList and GetDropJob each hold the same ID-to-class table for 1 through 66.
 * Every other ID, including 0 and negatives, goes to Main_First, so adding or renumbering a stage
 * means editing all three switches together. IsDropComplete checks the GetDropList IDs against a
 * RecordData. StageStatus works apart from the table: it derives 1, 0 or -1 from saved stage
 * progress and player level, often by calling itself on prerequisite stages.
 */
package Stage;

import Data.RecordData;
import Data.SingleEnemyData;
import Data.SingleJobData;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/**
 * Holds no state and every method is static, so each result depends only on the arguments and on
 * what the per-stage classes return.
 */
public class StageFactory {

    /**
     * Passes stagelevel and floor unchanged to the chosen stage class and returns that class's
     * enemy array as is, with no check of range or length here. For example, stageID 47 yields
     * Final_Stage.CreateStage(stagelevel, floor), while 67 and -1 both fall through to Main_First.
     */
    public static  SingleEnemyData[] CreateStage(int stageID,int stagelevel,int floor){
        SingleEnemyData[] datas;
        // Each case must name the same class as the matching case in GetDropList and GetDropJob.
        // Otherwise a stage would spawn one class's enemies but report another class's drops.
        switch(stageID){
            case 1:
                datas = Monday_1.CreateStage(stagelevel,floor);
                break;
            case 2:
                datas = Tuseday_1.CreateStage(stagelevel,floor);
                break;
            case 3:
                datas = Wednsday_1.CreateStage(stagelevel,floor);
                break;
            case 4:
                datas = Thrsday_1.CreateStage(stagelevel,floor);
                break;
            case 5:
                datas = Friday_1.CreateStage(stagelevel,floor);
                break;
            case 6:
                datas = Saturday_1.CreateStage(stagelevel,floor);
                break;
            case 7:
                datas = Sunday_1.CreateStage(stagelevel,floor);
                break;
            case 8:
                datas = Main_2_1.CreateStage(stagelevel,floor);
                break;
            case 9:
                datas = Main2_2.CreateStage(stagelevel,floor);
                break;
            case 10:
                datas = Main_3_1.CreateStage(stagelevel,floor);
                break;
            case 11:
                datas = Main_3_2.CreateStage(stagelevel,floor);
                break;
            case 12:
                datas = Main_3_3.CreateStage(stagelevel,floor);
                break;
            case 13:
                datas = Free_10_1.CreateStage(stagelevel,floor);
                break;
            case 14:
                datas = Free_10_2.CreateStage(stagelevel,floor);
                break;
            case 15:
                datas = Free_10_3.CreateStage(stagelevel,floor);
                break;
            case 16:
                datas = Free_10_4.CreateStage(stagelevel,floor);
                break;
            case 17:
                datas = Free_3_1.CreateStage(stagelevel,floor);
                break;
            case 18:
                datas = Free_3_2.CreateStage(stagelevel,floor);
                break;
            case 19:
                datas = Main_4_1.CreateStage(stagelevel,floor);
                break;
            case 20:
                datas = Main_4_2.CreateStage(stagelevel,floor);
                break;
            case 21:
                datas = Main_4_3.CreateStage(stagelevel,floor);
                break;
            case 22:
                datas = Main_5_1.CreateStage(stagelevel,floor);
                break;
            case 23:
                datas = Main_5_2.CreateStage(stagelevel,floor);
                break;
            case 24:
                datas = Main_5_3.CreateStage(stagelevel,floor);
                break;
            case 25:
                datas = Free_20_1.CreateStage(stagelevel,floor);
                break;
            case 26:
                datas = Free_20_2.CreateStage(stagelevel,floor);
                break;
            case 27:
                datas = Free_20_3.CreateStage(stagelevel,floor);
                break;
            case 28:
                datas = Free_20_4.CreateStage(stagelevel,floor);
                break;
            case 29:
                datas = Free_20_5.CreateStage(stagelevel,floor);
                break;
            case 30:
                datas = Free_20_6.CreateStage(stagelevel,floor);
                break;
            case 31:
                datas = Free_20_7.CreateStage(stagelevel,floor);
                break;
            case 32:
                datas = Main_6_1.CreateStage(stagelevel,floor);
                break;
            case 33:
                datas = Main_6_2.CreateStage(stagelevel,floor);
                break;
            case 34:
                datas = Main_6_3.CreateStage(stagelevel,floor);
                break;
            case 35:
                datas = Main_7_1.CreateStage(stagelevel,floor);
                break;
            case 36:
                datas = Main_7_2.CreateStage(stagelevel,floor);
                break;
            case 37:
                datas = Main_7_3.CreateStage(stagelevel,floor);
                break;
            case 38:
                datas = Main_8_1.CreateStage(stagelevel,floor);
                break;
            case 39:
                datas = Main_9_1.CreateStage(stagelevel,floor);
                break;
            case 40:
                datas = Devil_mon.CreateStage(stagelevel,floor);
                break;
            case 41:
                datas = Devil_Tue.CreateStage(stagelevel,floor);
                break;
            case 42:
                datas = Devil_Wed.CreateStage(stagelevel,floor);
                break;
            case 43:
                datas = Devil_Thr.CreateStage(stagelevel,floor);
                break;
            case 44:
                datas = Devil_Fri.CreateStage(stagelevel,floor);
                break;
            case 45:
                datas = Devil_Sat.CreateStage(stagelevel,floor);
                break;
            case 46:
                datas = Devil_Sun.CreateStage(stagelevel,floor);
                break;
            case 47:
                datas = Final_Stage.CreateStage(stagelevel,floor);
                break;
            case 48:
                datas = Free_15_1.CreateStage(stagelevel,floor);
                break;
            case 49:
                datas = Free_15_2.CreateStage(stagelevel,floor);
                break;
            case 50:
                datas = Free_30_1.CreateStage(stagelevel,floor);
                break;
            case 51:
                datas = Free_30_2.CreateStage(stagelevel,floor);
                break;
            case 52:
                datas = Free_30_3.CreateStage(stagelevel,floor);
                break;
            case 53:
                datas = Free_30_4.CreateStage(stagelevel,floor);
                break;
            case 54:
                datas = Free_30_5.CreateStage(stagelevel,floor);
                break;
            case 55:
                datas = Free_30_6.CreateStage(stagelevel,floor);
                break;
            case 56:
                datas = Free_30_7.CreateStage(stagelevel,floor);
                break;
            case 57:
                datas = Free_40_1.CreateStage(stagelevel,floor);
                break;
            case 58:
                datas = Free_40_2.CreateStage(stagelevel,floor);
                break;
            case 59:
                datas = Free_40_3.CreateStage(stagelevel,floor);
                break;
            case 60:
                datas = Free_40_4.CreateStage(stagelevel,floor);
                break;
            case 61:
                datas = Free_75_1.CreateStage(stagelevel,floor);
                break;
            case 62:
                datas = Free_75_2.CreateStage(stagelevel,floor);
                break;
            case 63:
                datas = Free_75_3.CreateStage(stagelevel,floor);
                break;
            case 64:
                datas = Free_75_4.CreateStage(stagelevel,floor);
                break;
            case 65:
                datas = Free_75_5.CreateStage(stagelevel,floor);
                break;
            case 66:
                datas = Free_75_6.CreateStage(stagelevel,floor);
                break;
            // Case 0 is written out next to default, but both reach Main_First, as does any ID
            // above 66 or below 0.
            case 0:
            default:
                datas = Main_First.CreateStage(stagelevel,floor);
                break;
        }
        // datas is assigned on every path because default covers all unlisted values, so the
        // compiler accepts this return without an initializer.
        return datas;
    }
    //ドロップ対象のジョブを全て入手済みかどうかを調べる。
    public static boolean IsDropComplete(RecordData data,int stageID){
        // The list comes from the same stage-class mapping as CreateStage, so an unknown stageID
        // checks Main_First's drop jobs.
        List<Integer> ids = GetDropList(stageID);
        // An empty list skips the loop and the method reports true, so a stage that lists no jobs
        // counts as complete.
        for(int ichk=0;ichk<ids.size();ichk++){
             // Each ID is used directly as an index into _gotmaxjoblevel, so the IDs must lie
             // within that array or an ArrayIndexOutOfBoundsException escapes. A stored value of 0
             // or below means the job is not yet owned, and one such job ends the scan early with
             // false.
             if(data._gotmaxjoblevel[ids.get(ichk)] <=0){
                 return false;
             }
        }
        // Reached only when every listed job has a positive entry. For example, IDs [3, 7] with
        // stored values 2 and 1 give true, while values 2 and 0 stop at the second ID with false.
        return true;
    }
    /**
     * Private helper used only by IsDropComplete. It passes the stage class's list through without
     * filtering, so any duplicate IDs are simply checked twice by the caller.
     */
    private static List<Integer> GetDropList(int stageID){
        List<Integer> list;
        switch(stageID){
            case 1:
                list = Monday_1.GetJobJobList();break;
            case 2:
                list = Tuseday_1.GetJobJobList();break;
            case 3:
                list = Wednsday_1.GetJobJobList();break;
            case 4:
                list = Thrsday_1.GetJobJobList();break;
            case 5:
                list = Friday_1.GetJobJobList();break;
            case 6:
                list = Saturday_1.GetJobJobList();break;
            case 7:
                list = Sunday_1.GetJobJobList();break;
            case 8:
                list = Main_2_1.GetJobJobList();break;
            case 9:
                list = Main2_2.GetJobJobList();break;
            case 10:
                list = Main_3_1.GetJobJobList();break;
            case 11:
                list = Main_3_2.GetJobJobList();break;
            case 12:
                list = Main_3_3.GetJobJobList();break;
            case 13:
                list = Free_10_1.GetJobJobList();break;
            case 14:
                list = Free_10_2.GetJobJobList();break;
            case 15:
                list = Free_10_3.GetJobJobList();break;
            case 16:
                list = Free_10_4.GetJobJobList();break;
            case 17:
                list = Free_3_1.GetJobJobList();break;
            case 18:
                list = Free_3_2.GetJobJobList();break;
            case 19:
                list = Main_4_1.GetJobJobList();break;
            case 20:
                list = Main_4_2.GetJobJobList();break;
            case 21:
                list = Main_4_3.GetJobJobList();break;
            case 22:
                list = Main_5_1.GetJobJobList();break;
            case 23:
                list = Main_5_2.GetJobJobList();break;
            case 24:
                list = Main_5_3.GetJobJobList();break;
            case 25:
                list = Free_20_1.GetJobJobList();break;
            case 26:
                list = Free_20_2.GetJobJobList();break;
            case 27:
                list = Free_20_3.GetJobJobList();break;
            case 28:
                list = Free_20_4.GetJobJobList();break;
            case 29:
                list = Free_20_5.GetJobJobList();break;
            case 30:
                list = Free_20_6.GetJobJobList();break;
            case 31:
                list = Free_20_7.GetJobJobList();break;
            case 32:
                list = Main_6_1.GetJobJobList();break;
            case 33:
                list = Main_6_2.GetJobJobList();break;
            case 34:
                list = Main_6_3.GetJobJobList();break;
            case 35:
                list = Main_7_1.GetJobJobList();break;
            case 36:
                list = Main_7_2.GetJobJobList();break;
            case 37:
                list = Main_7_3.GetJobJobList();break;
            case 38:
                list = Main_8_1.GetJobJobList();break;
            case 39:
                list = Main_9_1.GetJobJobList();break;
            case 40:
                list = Devil_mon.GetJobJobList();break;
            case 41:
                list = Devil_Tue.GetJobJobList();break;
            case 42:
                list = Devil_Wed.GetJobJobList();break;
            case 43:
                list = Devil_Thr.GetJobJobList();break;
            case 44:
                list = Devil_Fri.GetJobJobList();break;
            case 45:
                list = Devil_Sat.GetJobJobList();break;
            case 46:
                list = Devil_Sun.GetJobJobList();break;
            case 47:
                list = Final_Stage.GetJobJobList();break;
            case 48:
                list = Free_15_1.GetJobJobList();break;
            case 49:
                list = Free_15_2.GetJobJobList();break;
            case 50:
                list = Free_30_1.GetJobJobList();break;
            case 51:
                list = Free_30_2.GetJobJobList();break;
            case 52:
                list = Free_30_3.GetJobJobList();break;
            case 53:
                list = Free_30_4.GetJobJobList();break;
            case 54:
                list = Free_30_5.GetJobJobList();break;
            case 55:
                list = Free_30_6.GetJobJobList();break;
            case 56:
                list = Free_30_7.GetJobJobList();break;
            case 57:
                list = Free_40_1.GetJobJobList();break;
            case 58:
                list = Free_40_2.GetJobJobList();break;
            case 59:
                list = Free_40_3.GetJobJobList();break;
            case 60:
                list = Free_40_4.GetJobJobList();break;
            case 61:
                list = Free_75_1.GetJobJobList();break;
            case 62:
                list = Free_75_2.GetJobJobList();break;
            case 63:
                list = Free_75_3.GetJobJobList();break;
            case 64:
                list = Free_75_4.GetJobJobList();break;
            case 65:
                list = Free_75_5.GetJobJobList();break;
            case 66:
                list = Free_75_6.GetJobJobList();break;
            // Unlike CreateStage, case 0 is not written out here, but it still lands in this
            // default along with every other unlisted ID.
            default:
                list = Main_First.GetJobJobList();break;
        }
        return list;
    }
    /**
     * Looks up the stage class's drop job and hands it to SingleJobData.CreateHeroe with
     * stagelevel and luck unchanged. The same 1–66 mapping applies, so an ID outside it builds
     * Main_First's drop.
     */
    public static SingleJobData GetDropJob(int stageID,int stagelevel,int luck){
        switch(stageID){
            case 1:return SingleJobData.CreateHeroe(Monday_1.GetDropJob(),stagelevel,luck);
            case 2:return SingleJobData.CreateHeroe(Tuseday_1.GetDropJob(),stagelevel,luck);
            case 3:return SingleJobData.CreateHeroe(Wednsday_1.GetDropJob(),stagelevel,luck);
            case 4:return SingleJobData.CreateHeroe(Thrsday_1.GetDropJob(),stagelevel,luck);
            case 5:return SingleJobData.CreateHeroe(Friday_1.GetDropJob(),stagelevel,luck);
            case 6:return SingleJobData.CreateHeroe(Saturday_1.GetDropJob(),stagelevel,luck);
            case 7:return SingleJobData.CreateHeroe(Sunday_1.GetDropJob(),stagelevel,luck);
            case 8:return SingleJobData.CreateHeroe(Main_2_1.GetDropJob(),stagelevel,luck);
            case 9:return SingleJobData.CreateHeroe(Main2_2.GetDropJob(),stagelevel,luck);
            case 10:return SingleJobData.CreateHeroe(Main_3_1.GetDropJob(),stagelevel,luck);
            case 11:return SingleJobData.CreateHeroe(Main_3_2.GetDropJob(),stagelevel,luck);
            case 12:return SingleJobData.CreateHeroe(Main_3_3.GetDropJob(),stagelevel,luck);
            case 13:return SingleJobData.CreateHeroe(Free_10_1.GetDropJob(),stagelevel,luck);
            case 14:return SingleJobData.CreateHeroe(Free_10_2.GetDropJob(),stagelevel,luck);
            case 15:return SingleJobData.CreateHeroe(Free_10_3.GetDropJob(),stagelevel,luck);
            case 16:return SingleJobData.CreateHeroe(Free_10_4.GetDropJob(),stagelevel,luck);
            case 17:return SingleJobData.CreateHeroe(Free_3_1.GetDropJob(),stagelevel,luck);
            case 18:return SingleJobData.CreateHeroe(Free_3_2.GetDropJob(),stagelevel,luck);
            case 19:return SingleJobData.CreateHeroe(Main_4_1.GetDropJob(),stagelevel,luck);
            case 20:return SingleJobData.CreateHeroe(Main_4_2.GetDropJob(),stagelevel,luck);
            case 21:return SingleJobData.CreateHeroe(Main_4_3.GetDropJob(),stagelevel,luck);
            case 22:return SingleJobData.CreateHeroe(Main_5_1.GetDropJob(),stagelevel,luck);
            case 23:return SingleJobData.CreateHeroe(Main_5_2.GetDropJob(),stagelevel,luck);
            case 24:return SingleJobData.CreateHeroe(Main_5_3.GetDropJob(),stagelevel,luck);
            case 25:return SingleJobData.CreateHeroe(Free_20_1.GetDropJob(),stagelevel,luck);
            case 26:return SingleJobData.CreateHeroe(Free_20_2.GetDropJob(),stagelevel,luck);
            case 27:return SingleJobData.CreateHeroe(Free_20_3.GetDropJob(),stagelevel,luck);
            case 28:return SingleJobData.CreateHeroe(Free_20_4.GetDropJob(),stagelevel,luck);
            case 29:return SingleJobData.CreateHeroe(Free_20_5.GetDropJob(),stagelevel,luck);
            case 30:return SingleJobData.CreateHeroe(Free_20_6.GetDropJob(),stagelevel,luck);
            case 31:return SingleJobData.CreateHeroe(Free_20_7.GetDropJob(),stagelevel,luck);
            case 32:return SingleJobData.CreateHeroe(Main_6_1.GetDropJob(),stagelevel,luck);
            case 33:return SingleJobData.CreateHeroe(Main_6_2.GetDropJob(),stagelevel,luck);
            case 34:return SingleJobData.CreateHeroe(Main_6_3.GetDropJob(),stagelevel,luck);
            case 35:return SingleJobData.CreateHeroe(Main_7_1.GetDropJob(),stagelevel,luck);
            case 36:return SingleJobData.CreateHeroe(Main_7_2.GetDropJob(),stagelevel,luck);
            case 37:return SingleJobData.CreateHeroe(Main_7_3.GetDropJob(),stagelevel,luck);
            case 38:return SingleJobData.CreateHeroe(Main_8_1.GetDropJob(),stagelevel,luck);
            case 39:return SingleJobData.CreateHeroe(Main_9_1.GetDropJob(),stagelevel,luck);
            case 40:return SingleJobData.CreateHeroe(Devil_mon.GetDropJob(),stagelevel,luck);
            case 41:return SingleJobData.CreateHeroe(Devil_Tue.GetDropJob(),stagelevel,luck);
            case 42:return SingleJobData.CreateHeroe(Devil_Wed.GetDropJob(),stagelevel,luck);
            case 43:return SingleJobData.CreateHeroe(Devil_Thr.GetDropJob(),stagelevel,luck);
            case 44:return SingleJobData.CreateHeroe(Devil_Fri.GetDropJob(),stagelevel,luck);
            case 45:return SingleJobData.CreateHeroe(Devil_Sat.GetDropJob(),stagelevel,luck);
            case 46:return SingleJobData.CreateHeroe(Devil_Sun.GetDropJob(),stagelevel,luck);
            case 47:return SingleJobData.CreateHeroe(Final_Stage.GetDropJob(),stagelevel,luck);
            case 48:return SingleJobData.CreateHeroe(Free_15_1.GetDropJob(),stagelevel,luck);
            case 49:return SingleJobData.CreateHeroe(Free_15_2.GetDropJob(),stagelevel,luck);
            case 50:return SingleJobData.CreateHeroe(Free_30_1.GetDropJob(),stagelevel,luck);
            case 51:return SingleJobData.CreateHeroe(Free_30_2.GetDropJob(),stagelevel,luck);
            case 52:return SingleJobData.CreateHeroe(Free_30_3.GetDropJob(),stagelevel,luck);
            case 53:return SingleJobData.CreateHeroe(Free_30_4.GetDropJob(),stagelevel,luck);
            case 54:return SingleJobData.CreateHeroe(Free_30_5.GetDropJob(),stagelevel,luck);
            case 55:return SingleJobData.CreateHeroe(Free_30_6.GetDropJob(),stagelevel,luck);
            case 56:return SingleJobData.CreateHeroe(Free_30_7.GetDropJob(),stagelevel,luck);
            case 57:return SingleJobData.CreateHeroe(Free_40_1.GetDropJob(),stagelevel,luck);
            case 58:return SingleJobData.CreateHeroe(Free_40_2.GetDropJob(),stagelevel,luck);
            case 59:return SingleJobData.CreateHeroe(Free_40_3.GetDropJob(),stagelevel,luck);
            case 60:return SingleJobData.CreateHeroe(Free_40_4.GetDropJob(),stagelevel,luck);
            case 61:return SingleJobData.CreateHeroe(Free_75_1.GetDropJob(),stagelevel,luck);
            case 62:return SingleJobData.CreateHeroe(Free_75_2.GetDropJob(),stagelevel,luck);
            case 63:return SingleJobData.CreateHeroe(Free_75_3.GetDropJob(),stagelevel,luck);
            case 64:return SingleJobData.CreateHeroe(Free_75_4.GetDropJob(),stagelevel,luck);
            case 65:return SingleJobData.CreateHeroe(Free_75_5.GetDropJob(),stagelevel,luck);
            case 66:return SingleJobData.CreateHeroe(Free_75_6.GetDropJob(),stagelevel,luck);
            // Each case returns directly, so no break is needed and the switch is the method's
            // only exit.
            default:return SingleJobData.CreateHeroe(Main_First.GetDropJob(),stagelevel,luck);
        }
    }

    //ステージ選択可能状況を調べる。
    public static int StageStatus(PlayerHoldData data,int stageId)
    {
        int status = 0; //遊べない。
        // The result takes one of three values. It is 1 when the stage's unlock rule is met. It
        // stays 0 when the stage is reachable but its own rule is not yet met. It is -1 when a
        // prerequisite returns 0 or less, the player level is under a lower bar, or a saved entry
        // is below a minimum. Many cases call StageStatus on earlier IDs, so changing one rule can
        // shift every stage built on it. For example, 47 reaches through 39, 38, 35–37 and 32–34
        // down to 24, which reads saved data only.
        switch (stageId) {
            // Stages 1 to 7 are open without any condition. They never read data, so they can
            // safely end a recursive chain.
            case 1: status = 1;break;
            case 2: status = 1;break;
            case 3: status = 1;break;
            case 4: status = 1;break;
            case 5: status = 1;break;
            case 6: status = 1;break;
            case 7: status = 1;break;
            // Stages 8 and 9 open once entry 0 of _stgData holds any nonzero _maxStageLevel.
            // Otherwise they stay at 0; they never return -1.
            case 8:
                if(data._stgMng._stgData[0]._maxStageLevel != 0) {
                    status = 1;
                }
                break;
            case 9:
                if(data._stgMng._stgData[0]._maxStageLevel != 0) {
                    status = 1;
                }
                break;
            case 10:
                // This test uses == 0 rather than <= 0, but stage 8 only returns 0 or 1, so both
                // tests agree. Once stage 8 is open, stage 10 then needs a nonzero level in
                // _stgData[8].
                if(StageStatus(data,8) == 0) {
                    status = -1;
                }else if(data._stgMng._stgData[8]._maxStageLevel != 0) {
                    status = 1;
                }
                break;
            case 11:
                if(StageStatus(data,9) == 0) {
                    status = -1;
                }else if(data._stgMng._stgData[9]._maxStageLevel != 0) {
                    status = 1;
                }
                break;
            case 12:
                // Stages 10 and 11 must both return 1 before entry 0's level is checked. With
                // entry 0 at level 1, stage 12 stays at 0; at level 2 or more it becomes 1.
                if(StageStatus(data,10) <= 0) {
                    status = -1;
                }else if(StageStatus(data,11) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[0]._maxStageLevel >= 2) {
                    status = 1;
                }
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                // Player-level band for stages 13–16: below 5 gives -1, 5 to 9 leaves 0, and 10 or
                // above gives 1. For example, level 7 yields 0.
                if (data._pinfo._playerLevel < 5){
                    status = -1;
                }else if (data._pinfo._playerLevel >= 10){
                    status = 1;
                }
                break;
            case 17:
            case 18:
                // Stages 17 and 18 have no -1 state. Level 3 or more opens them, and anything
                // lower leaves 0.
                if (data._pinfo._playerLevel >= 3){
                    status = 1;
                }
                break;
            case 19:
                // Stage 19 needs stage 10 open and then a level of at least 2 in _stgData[10].
                // Stage 20 below follows the same pattern with stage 11 and _stgData[11].
                if(StageStatus(data,10) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[10]._maxStageLevel >= 2) {
                    status = 1;
                }
                break;
            case 20:
                if(StageStatus(data,11) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[11]._maxStageLevel >= 2) {
                    status = 1;
                }
                break;
            case 21:
                if(StageStatus(data,19) <= 0) {
                    // Stage 21 needs both 19 and 20 open and then reads _stgData[12]. So 19 and 20
                    // can both be open while 21 still shows 0 until that entry reaches 2.
                    status = -1;
                }else if(StageStatus(data,20) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[12]._maxStageLevel >= 2) {
                    status = 1;
                }
                break;
            case 22:
                // Stages 22–24 do not recurse. Each reads one saved entry (19, 20 and 21 in turn):
                // below 1 gives -1, exactly 1 gives 0, and 2 or more gives 1.
                if(data._stgMng._stgData[19]._maxStageLevel < 1){
                    status = -1;
                }else if(data._stgMng._stgData[19]._maxStageLevel >= 2) {
                    status = 1;
                }
                break;
            case 23:
                if(data._stgMng._stgData[20]._maxStageLevel < 1){
                    status = -1;
                }else if(data._stgMng._stgData[20]._maxStageLevel >= 2) {
                    status = 1;
                }
                break;
            case 24:
                if(data._stgMng._stgData[21]._maxStageLevel < 1){
                    status = -1;
                }else if(data._stgMng._stgData[21]._maxStageLevel >= 2) {
                    status = 1;
                }
                break;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                // Stages 25–31 use a level band of 15 and 20. For example, level 14 gives -1,
                // level 17 gives 0 and level 20 gives 1.
                if (data._pinfo._playerLevel < 15){
                    status = -1;
                }else if (data._pinfo._playerLevel >= 20){
                    status = 1;
                }
                break;
            case 32:
                // Stages 32, 33 and 34 share one rule: stage 24 must be open and _stgData[24] must
                // hold at least 1. Stage 24 itself depends only on _stgData[21], so these
                // recursive checks end there.
                if(StageStatus(data,24) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[24]._maxStageLevel >= 1) {
                    status = 1;
                }
                break;
            case 33:
                if(StageStatus(data,24) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[24]._maxStageLevel >= 1) {
                    status = 1;
                }
                break;
            case 34:
                if(StageStatus(data,24) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[24]._maxStageLevel >= 1) {
                    status = 1;
                }
                break;
            case 35:
                // Stages 35, 36 and 37 each follow one of 32, 33 and 34 in order. Each checks that
                // its predecessor is open and then reads _stgData at index 32, 33 or 34.
                if(StageStatus(data,32) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[32]._maxStageLevel >= 1) {
                    status = 1;
                }
                break;
            case 36:
                if(StageStatus(data,33) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[33]._maxStageLevel >= 1) {
                    status = 1;
                }
                break;
            case 37:
                if(StageStatus(data,34) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[34]._maxStageLevel >= 1) {
                    status = 1;
                }
                break;
            case 38:
                // Stages 35, 36 and 37 must all be open, and then _stgData[24] needs a level of 3
                // or more. Nothing is cached, so each branch evaluated re-runs the checks for
                // 32–34 and 24. Short-circuiting stops at the first branch that is closed.
                if(StageStatus(data,35) <= 0) {
                    status = -1;
                }else if(StageStatus(data,36) <= 0) {
                    status = -1;
                }else if(StageStatus(data,37) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[24]._maxStageLevel >= 3) {
                    status = 1;
                }
                break;
            case 39:
                if(StageStatus(data,38) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[38]._maxStageLevel >= 1) {
                    status = 1;
                }
                break;
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
                // The seven stages 40–46 share one rule: stage 39 must be open and _stgData[39]
                // must be at least 1.
                if(StageStatus(data,39) <= 0) {
                    status = -1;
                }else if(data._stgMng._stgData[39]._maxStageLevel >= 1) {
                    status = 1;
                }
                break;
            case 47:
                if(StageStatus(data,39) <= 0) {
                    // Stage 47 needs stage 39 open and then every entry from 40 through 46 at 1 or
                    // more. The && chain stops at the first entry below 1, so a single missing
                    // entry leaves the result at 0.
                    status = -1;
                }else if(data._stgMng._stgData[40]._maxStageLevel >= 1
                        && data._stgMng._stgData[41]._maxStageLevel >= 1
                        && data._stgMng._stgData[42]._maxStageLevel >= 1
                        && data._stgMng._stgData[43]._maxStageLevel >= 1
                        && data._stgMng._stgData[44]._maxStageLevel >= 1
                        && data._stgMng._stgData[45]._maxStageLevel >= 1
                        && data._stgMng._stgData[46]._maxStageLevel >= 1
                ) {
                    status = 1;
                }
                break;
            case 48:
            case 49:
                // Stages 48 and 49 use a narrow band: below 13 gives -1, 13 or 14 gives 0, and 15
                // or above gives 1.
                if (data._pinfo._playerLevel < 13){
                    status = -1;
                }else if (data._pinfo._playerLevel >= 15){
                    status = 1;
                }
                break;
            case 50:
            case 52:
            case 54:
            case 56:
                // IDs 50, 52, 54 and 56 first require _stgData[23] to reach 2, regardless of
                // player level. For example, an entry of 1 gives -1 at any level. An entry of 2
                // gives 0 at player level 29 and 1 at level 30.
                if(data._stgMng._stgData[23]._maxStageLevel < 2){
                    status = -1;
                }else if (data._pinfo._playerLevel >= 30){
                    status = 1;
                }
                break;
            case 51:
            case 53:
            case 55:
                // Same pattern as the case above, but stages 51, 53 and 55 read _stgData[22]
                // instead.
                if(data._stgMng._stgData[22]._maxStageLevel < 2){
                    status = -1;
                }else if (data._pinfo._playerLevel >= 30){
                    status = 1;
                }
                break;
            case 57:
            case 58:
            case 59:
            case 60:
                // Stages 57–60 first require _stgData[38] to reach 2, and then need player level
                // 50 to open.
                if(data._stgMng._stgData[38]._maxStageLevel < 2){
                    status = -1;
                }else if (data._pinfo._playerLevel >= 50){
                    status = 1;
                }
                break;
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
                // Stages 61–66 first require _stgData[39] to reach 2, and then need player level
                // 75 to open.
                if(data._stgMng._stgData[39]._maxStageLevel < 2){
                    status = -1;
                }else if (data._pinfo._playerLevel >= 75){
                    status = 1;
                }
                break;
            // Any unlisted ID, including 0, values above 66 and negatives, counts as open. This
            // matches the Main_First fallback in the other methods.
            case 0:
            default:
                status = 1;
                break;

        }
        // Every ID from 8 to 66 reads data._stgMng._stgData or data._pinfo, so data must be
        // non-null there. For stage 47, _stgData must also reach index 46.
        return status;
    }


}
