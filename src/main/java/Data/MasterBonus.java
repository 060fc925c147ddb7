/*
 * Groups the nine mastery bonus counters and saves each one under the prefix mbst plus a short
 * suffix of its own. It also exposes them as an array for totalling. Other classes read single
 * counters directly. The store bonus raises JobStore's usable slots, and the limit bonus raises
 * the player's level cap.
 */
package Data;

import RalveTra.CostNumber;

import android.content.SharedPreferences;

//マスターや特殊強化のボーナス部分
public class MasterBonus {

    //プレフィックス
    public String MASTER_BONUS = "mbst";

    //子接頭語
    public String MASTER_STORE = "st";
    public String MASTER_DISCOUNT = "ds";
    public String MASTER_RATE = "rt";
    public String MASTER_ATK = "at";
    public String MASTER_SPD = "sp";
    public String MASTER_LIFE = "lf";
    public String MASTER_LIMIT = "lmt";
    public String MASTER_INCOME = "ic";
    public String MASTER_LUK = "lk";

    /**
     * Its _number is added straight to the usable slot count in JobStore.NowMaxJobCount.
     */
    public CostNumber _storeplus = new CostNumber(0, 10);//枠増加
    public CostNumber _discount = new CostNumber(0, 10);//値引き
    public CostNumber _rateplus = new CostNumber(0, 10);//役強度
    public CostNumber _atkplus = new CostNumber(0, 10);//攻撃力
    public CostNumber _spdplus = new CostNumber(0, 10);//スピード
    public CostNumber _lifeplus = new CostNumber(0, 10);//生命力
    public CostNumber _Incomeplus = new CostNumber(0, 10);//初期ゴールド
    /**
     * Each point of _number raises the level cap by 5 in PlayerData.GetLevelupMax.
     */
    public CostNumber _Limitplus = new CostNumber(0, 10);//レベルアップ上限増加
    public CostNumber _Lukplus = new CostNumber(0, 10);//運

    //データ保存
    public void SaveData(SharedPreferences.Editor pref) {
        String prefix = MASTER_BONUS;
        //-フラグ保存-
        _storeplus.SaveData(pref, prefix + MASTER_STORE);
        _discount.SaveData(pref, prefix + MASTER_DISCOUNT);
        _lifeplus.SaveData(pref, prefix + MASTER_LIFE);
        _rateplus.SaveData(pref, prefix + MASTER_RATE);
        _atkplus.SaveData(pref, prefix + MASTER_ATK);
        _spdplus.SaveData(pref, prefix + MASTER_SPD);
        _Incomeplus.SaveData(pref, prefix + MASTER_INCOME);
        _Limitplus.SaveData(pref, prefix + MASTER_LIMIT);
        _Lukplus.SaveData(pref, prefix + MASTER_LUK);
    }

    //データ読み込み
    public void LoadData(SharedPreferences pref) {
        // Every bonus reads back as 0 when its key is absent.
        String prefix = MASTER_BONUS;
        //-フラグ読み込み-
        _storeplus.LoadData(pref, prefix + MASTER_STORE, 0);
        _discount.LoadData(pref, prefix + MASTER_DISCOUNT, 0);
        _lifeplus.LoadData(pref, prefix + MASTER_LIFE, 0);
        _rateplus.LoadData(pref, prefix + MASTER_RATE, 0);
        _atkplus.LoadData(pref, prefix + MASTER_ATK, 0);
        _spdplus.LoadData(pref, prefix + MASTER_SPD, 0);
        _Incomeplus.LoadData(pref, prefix + MASTER_INCOME, 0);
        _Limitplus.LoadData(pref, prefix + MASTER_LIMIT, 0);
        _Lukplus.LoadData(pref, prefix + MASTER_LUK, 0);
    }

    public int CheckStages() {
        int rtn = 0;

        CostNumber[] list = CreateList();
        for (int ichk = 0; ichk < list.length; ichk++) {
            // Adds up the current _number of all nine bonuses, giving the total of all bonus
            // stages.
            rtn += list[ichk]._number;
        }

        return rtn;
    }

    //全ボーナス項目の配列
    public CostNumber[] CreateList() {
        // This array order differs from the save order, and callers that index the array rely on
        // the order listed here.
        CostNumber[] list = {
                _storeplus,
                _discount,
                _rateplus,
                _atkplus,
                _spdplus,
                _lifeplus,
                _Incomeplus,
                _Limitplus,
                _Lukplus};

        return list;
    }
}
