/*
 * Keeps the player's job cards in a fixed array of slots and works out how many of those slots can
 * be used right now. NowMaxJobCount sets that count. Counting, fullness checks, insertion and the
 * sorted listing scan only up to that count. Saving and loading cover the whole array. The array
 * elements start out null, so LoadData has to run before any of the scanning methods.
 */
package Data;

import android.content.SharedPreferences;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class JobStore {
    public static String JOBSTORE_PREFIX = "jbdt";
    public static String JOBSTORE_FREE_PREFIX = "mxf";

    //通常ストア最大数
    public static int MAX_FREE_STORE = 60;
    //ボーナスまわし用
    public static int MAX_BONUS_ADD = 20;
    //購入によるストア追加数
    public static int PREMIUM_ADDITION = 30;


    public int _maxfreestore = 30;//動的に変化する
    /**
     * Sized to hold every source of slots at once: 60 + 30 + 20 = 110.
     */
    public SingleJobData[] _jobData = new SingleJobData[MAX_FREE_STORE + PREMIUM_ADDITION + MAX_BONUS_ADD];

    //追加上限に達しているか
    public boolean IsFreeAddMax() {
        return MAX_FREE_STORE <= _maxfreestore;
    }

    public void AddMaxJobCount(int add) {
        int next = _maxfreestore + add;
        // Clamps at MAX_FREE_STORE, so 55 + 10 becomes 60, not 65.
        if (MAX_FREE_STORE < next)
            next = MAX_FREE_STORE;
        _maxfreestore = next;
    }


    //残数確認用
    public int NowMaxJobCount(MasterBonus mastery, GameSystemInfo sysinfo) {
		// Each store purchase adds 30 slots, the same amount as PREMIUM_ADDITION, and the mastery
		// store bonus adds its plain count. Example: 30 free slots, 1 purchase and a bonus of 2
		// give 62 usable slots.
		int rtncnt = _maxfreestore +
				sysinfo.StoreBuyCount() * 30 +
				(int) mastery._storeplus._number;
		return rtncnt;
    }

    public int GetJobCount(MasterBonus mastery, GameSystemInfo sysinfo) {
        int cnt = 0;
        int len = NowMaxJobCount(mastery, sysinfo);
        for (int ichk = 0; ichk < len; ichk++) {
            if (_jobData[ichk].IsEmpty() == false)
            {
                cnt++;
            }
        }
        return cnt;
    }

    public boolean IsFull(MasterBonus mastery, GameSystemInfo sysinfo)
    {
        int len = NowMaxJobCount(mastery, sysinfo);
        for (int ichk = 0; ichk < len; ichk++) {
            // Any empty slot within the usable range means the store is not full. With zero usable
            // slots the loop is skipped and the store counts as full.
            if (_jobData[ichk].IsEmpty() == true) return false;
        }
        return true;
    }

    public SingleJobData GetJobData(int index)
    {
        if (index < 0) return null;

        // Only negative indexes are screened; an index past the end of the array throws.
        return _jobData[index];
    }

    public void DeleteJob(int index) {

        if (index < 0) return;

        _jobData[index] = new SingleJobData();
    }

    //新しいカードを入れる
    public void SetJobCard(MasterBonus mastery, SingleJobData jobData, GameSystemInfo sysinfo)
    {
        // Returns without storing anything when no usable slot is empty.
        if (IsFull(mastery, sysinfo) == true) return;

        for(int ichk = 0; ichk < NowMaxJobCount(mastery, sysinfo); ichk++)
        {
            if (_jobData[ichk].IsEmpty() == true) {
                // The first empty slot is filled, so cards pack toward the front of the usable
                // range.
                _jobData[ichk] = jobData;
                break;
            }
        }
    }

    public void SaveData(SharedPreferences.Editor pref) {

        pref.putInt(JOBSTORE_PREFIX + JOBSTORE_FREE_PREFIX, _maxfreestore);

        for (int ichk = 0; ichk < _jobData.length; ichk++) {
            _jobData[ichk].SaveData(pref, JOBSTORE_PREFIX, ichk);
        }
    }

    public void LoadData(SharedPreferences pref) {
        _maxfreestore = pref.getInt(JOBSTORE_PREFIX + JOBSTORE_FREE_PREFIX, 30);

        for (int ichk = 0; ichk < _jobData.length; ichk++) {
            // Slots 0 to 3 are seeded from InitalHeroes() and the rest start as new SingleJobData
            // before their stored values are read. The seeded object is also passed to LoadData.
            _jobData[ichk] = ichk < 4 ? SingleJobData.InitalHeroes() : new SingleJobData();
            _jobData[ichk].LoadData(pref, JOBSTORE_PREFIX, ichk, _jobData[ichk]);
        }
    }

    public List<Integer> GetStoreLists(MasterBonus mastery, GameSystemInfo sysinfo, int sortNo) {

        List<Pair<Integer, Integer>> rtnList = new ArrayList<Pair<Integer, Integer>>();

        int len = NowMaxJobCount(mastery, sysinfo);
        for (int ichk = 0; ichk < len; ichk++) {
            if (_jobData[ichk].IsEmpty() == false) {
                int no = GetCheckNo(_jobData[ichk], sortNo);
                Pair<Integer, Integer> addPair = new Pair<Integer,Integer>(ichk, no);
                // Insertion keeps the list in descending order of the sort value. The new pair
                // goes after every entry that is strictly greater, which places it before any
                // equal entries. Example: slot values 5, 3, 5 build [0], then [0,1], then [2,0,1].
                int addpos = 0;
                //自分より大きい値の数だけ後ろに入れる
                for (int jcnt = 0; jcnt < rtnList.size(); jcnt++)
                {
                    Pair<Integer, Integer> cmp = rtnList.get(jcnt);
                    if(addPair.second < cmp.second)
                    {
                        addpos++;
                    }
                }

                rtnList.add(addpos, addPair);
            }

        }

        List<Integer> rtnPos = new ArrayList<Integer>();
        for (int ichk = 0; ichk < rtnList.size(); ichk++)
        {
            rtnPos.add(rtnList.get(ichk).first);
        }
        return rtnPos;
    }

    private int GetCheckNo(SingleJobData data, int sortNo) {
        int no = -1;
        // Sort keys 0 to 4 pick number, job level, ATK, SPD or LIFE; any other key falls back to
        // number.
        switch (sortNo) {
            case 0:
                no = data._number;
                break;
            case 1:
                no = data._joblv;
                break;
            case 2:
                no = data.GetATK();
                break;
            case 3:
                no = data.GetSPD();
                break;
            case 4:
                no = data.GetLIFE();
                break;
            default:
                no = data._number;
                break;
        }

        return no;
    }
}
