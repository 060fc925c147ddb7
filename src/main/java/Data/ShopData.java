/*
 * Runs a timed shop of eight job cards. CheckUpdate compares the clock with the previous call and
 * counts down a refresh timer. When the timer runs out, it refills the list through
 * UpdateShopList. Buy hands one card to the player's JobStore and then clears that slot. The list,
 * the timer and the last check time are saved and loaded together under the prefix shdt.
 */
package Data;

import android.content.SharedPreferences;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class ShopData {

    public String PREFIX_SHOP = "shdt";
    public String PREFIX_LASTTIME = "ltm";
    public String PREFIX_LASTSPAN = "lsp";
    public String PREFIX_SHOPID = "sid";

    /**
     * A value of -1 means no check has run yet, so the next CheckUpdate refills the list at once.
     */
    long _lastTime = -1;
    long _lastSpan = -1;

    long UPDATE_SPAN = 1 * 60 * 60 * 1000;//一時間ごとの更新

    //表示用リスト
    public SingleJobData[] _shopLists = new SingleJobData[4 + 4];


    //更新までの残り時間を秒で返す
    public int GetRefleshSec() {
        // Milliseconds left, divided by 1000 and truncated: 1,200,500 gives 1200.
        return (int) (_lastSpan / 1000);
    }

    //時間経過を確認し、追加する
    public void CheckUpdate(long plevel, RecordData data, GameSystemInfo sysinfo) {
        long nowtime = System.currentTimeMillis();

        if (_lastTime == -1) {
            //時間が無いのでダミー的追加
            UpdateShopList(plevel, data, sysinfo);

            //時間変更
            _lastTime = nowtime;
            // When IsPaied() is true, the timer is half an hour instead of one hour.
            _lastSpan = sysinfo.IsPaied() ? UPDATE_SPAN / 2 : UPDATE_SPAN;

        } else {
            //経過時間を考慮
            long span = nowtime - _lastTime;
            // Counts down by the time since the previous call. Example: a 60-minute timer checked
            // after 40 minutes has 20 left. Checked 25 minutes later it is at -5, so the list
            // refills and the timer restarts at a full span, dropping the 5-minute overrun.
            _lastSpan -= span;

            if (_lastSpan <= 0) {
                //更新
                UpdateShopList(plevel, data, sysinfo);

                _lastSpan = sysinfo.IsPaied() ? UPDATE_SPAN / 2 : UPDATE_SPAN;
            }

            _lastTime = nowtime;
        }

    }

    //リストを更新する
    public void UpdateShopList(long plevel, RecordData data, GameSystemInfo sysinfo) {
        //レコードデータを確認して数分追加する
        List<Integer> _lint = data.GetShopLineup();

        int luck = sysinfo._Dropx2 == true ? 25 : 0;
        int id;
        int level;
        int maxlevel;

        for (int ichk = 0; ichk < _shopLists.length; ichk++) {
            // Picks a random kind from the recorded lineup. The lineup must not be empty, because
            // taking the modulo by its size would divide by zero.
            id = _lint.get((int) (Math.random() * 10000) % _lint.size());

            maxlevel = data._gotmaxjoblevel[id];
            if ((int) plevel < maxlevel) maxlevel = (int) plevel;
            if (maxlevel <= 0) maxlevel = 1;//０以下なら１
            level = 1;//デフォルト

            //最大レベル未満でランダムに決める(最低１)
            if (1 < maxlevel) {
                // maxlevel is the lower of the recorded count and the player level. The remainder
                // gives 0 to maxlevel-1, and 0 is raised to 1, so a maxlevel of 5 yields levels 1
                // to 4.
                level = (int) (Math.random() * 10000) % maxlevel;
                if (level <= 0) level = 1;
            }

            _shopLists[ichk] = SingleJobData.CreateHeroe(id, level, luck);
        }
    }

    //買う
    public void Buy(PlayerHoldData data, int index, GameSystemInfo sysinfo) {
        // SetJobCard stores nothing when the store has no empty usable slot. The shop slot is
        // cleared afterwards in either case.
        data._jStore.SetJobCard(data._mastery, _shopLists[index], sysinfo);

        //購入した商品を削除する
        _shopLists[index] = new SingleJobData();
    }

    public void LoadData(SharedPreferences pref) {
        String sidPrefix = PREFIX_SHOP;
        for (int ichk = 0; ichk < _shopLists.length; ichk++) {
            _shopLists[ichk] = new SingleJobData();
            _shopLists[ichk].LoadData(pref, sidPrefix, ichk, _shopLists[ichk]);

        }
        _lastSpan = pref.getLong(sidPrefix + PREFIX_LASTSPAN, UPDATE_SPAN);
        _lastTime = pref.getLong(sidPrefix + PREFIX_LASTTIME, -1);
    }

    public void SaveData(SharedPreferences.Editor pref) {
        String sidPrefix = PREFIX_SHOP;
        for (int ichk = 0; ichk < _shopLists.length; ichk++) {
            _shopLists[ichk].SaveData(pref, sidPrefix, ichk);
        }
        pref.putLong(sidPrefix + PREFIX_LASTSPAN, _lastSpan);
        pref.putLong(sidPrefix + PREFIX_LASTTIME, _lastTime);
    }
}
