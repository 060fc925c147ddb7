/*
 * Represents one playing card, whose numbers pack a color and a rank as color times 100 plus rank.
 * It keeps a true number, used for stats, separate from a display number. It adds per-card buffs
 * and a timed status effect to the deck totals from SingleDeckData to give the card's usable
 * attack and speed; life comes from the deck total alone. Its fields are saved under a key built
 * from the caller's prefix, cdt and the card index.
 */
package Data;

import Factory.CheckHands;

import android.content.SharedPreferences;

//単体カード情報
public class SingleCardData {
    public String CARD_PREFIX = "cdt";
    public String CARD_TRUTHNO = "tn";
    public String CARD_DISPLAYNO = "dn";
    public String CARD_BUF_ATK = "ab";
    public String CARD_BUF_SPD = "sb";
    public String CARD_SPSTATE = "sps";
    public String CARD_SPSTATE_CNT = "spsct";

    //ナンバー(truthは真実(ステータス計算に使用). displayは表示用)
    public int _truthNo = -1;
    public int _displayNo = -1;

    //カードに対するバフデバフ等
    public int _atkBuf = 0;
    public int _spdBuf = 0;

    //特殊効果
    public int _spstate = -1;//特殊効果の状態
    public int _spstatecnt = -1;//特殊効果の期間

    //手札の強さボーナス
    public int _handsbonus = 1;

    /**
     * _handsbonus is not written, so it keeps whatever value it currently has across a save and
     * load.
     */
    public void SaveData(SharedPreferences.Editor pref, String prefix, int index) {
        String jobPref = CARD_PREFIX + String.valueOf(index);

        pref.putInt(prefix + jobPref + CARD_TRUTHNO, _truthNo);
        pref.putInt(prefix + jobPref + CARD_DISPLAYNO, _displayNo);
        pref.putInt(prefix + jobPref + CARD_BUF_ATK, _atkBuf);
        pref.putInt(prefix + jobPref + CARD_BUF_SPD, _spdBuf);
        pref.putInt(prefix + jobPref + CARD_SPSTATE, _spstate);
        pref.putInt(prefix + jobPref + CARD_SPSTATE_CNT, _spstatecnt);
    }

    public void LoadData(SharedPreferences pref, String prefix, int index) {
        String jobPref = CARD_PREFIX + String.valueOf(index);

        _truthNo = pref.getInt(prefix + jobPref + CARD_TRUTHNO, -1);
        _displayNo = pref.getInt(prefix + jobPref + CARD_DISPLAYNO, -1);

        _atkBuf = pref.getInt(prefix + jobPref + CARD_BUF_ATK, 0);
        _spdBuf = pref.getInt(prefix + jobPref + CARD_BUF_SPD, 0);
        _spstate = pref.getInt(prefix + jobPref + CARD_SPSTATE, 0);
        _spstatecnt = pref.getInt(prefix + jobPref + CARD_SPSTATE_CNT, 0);
    }


    public boolean IsEmpty() {
        // A true number of -1 marks an empty card, whatever the display number holds.
        return _truthNo == -1;
    }

    //番号を指定して作成
    public static SingleCardData CreateCard(int number) {
        SingleCardData rtn = new SingleCardData();
        rtn._displayNo = number;
        rtn._truthNo = number;

        return rtn;
    }

    //表示用数字
    public int GetDisplayNumber() {
        // Example: display number 312 gives rank 12 here and color 3 from GetDisplayColor.
        return _displayNo % 100;
    }

    //表示用色
    public int GetDisplayColor() {
        return _displayNo / 100;
    }

    //実数用
    public int GetTruthColor() {
        return _truthNo / 100;
    }

    public int GetTruthNumber() {
        return _truthNo % 100;
    }

    //実際に出せる攻撃力
    //色一致しているものだけ返す
    public int GetATK(SingleDeckData deckdata, MasterBonus mastery, JobStore jstore, int color) {

        // A sleeping card deals no attack at all, whatever its buffs are.
        if (GetState() == CharacterState.Sleep) {
            return 0;
        }

        int atk = deckdata.GetTotalAtk(mastery, jstore, color);

        atk += _atkBuf;
        if (atk < 0) atk = 0;
        // The buff is added to the deck total, and the sum is floored at 0 before the hand bonus
        // multiplies it. Example: a total of 12, a buff of -4 and a bonus of 2 give 16.
        return atk * _handsbonus;
    }

    //素早さ
    //色一致しているものだけ返す
    public int GetSPD(SingleDeckData deckdata, MasterBonus mastery, JobStore jstore, int color) {

        // A paralyzed card has speed 0; otherwise speed is worked out the same way as attack.
        if (GetState() == CharacterState.Paralyze) {
            return 0;
        }

        int spd = deckdata.GetTotalSpd(mastery, jstore, color);

        spd += _spdBuf;
        if (spd < 0) spd = 0;
        return spd * _handsbonus;
    }

    //生命力
    public int GetLIFE(SingleDeckData deckdata, MasterBonus mastery, JobStore jstore, long playerLevel) {

        // Life uses only the deck total; card buffs, status and the hand bonus do not affect it.
        int life = deckdata.GetTotalLife(mastery, jstore, playerLevel);

        return life;
    }

    public void SetState(CharacterState state, int turn) {
        _spstate = CheckHands.CharacterState2StateInt(state);
        _spstatecnt = turn;
    }

    public CharacterState GetState() {
        return CheckHands.StateInt2CharacterState(_spstate);
    }

    //特殊効果の残り期間を減らし、切れたら解除する
    public void ResetState() {
        // A 2-turn effect is still active after the first call, with 1 turn left. The second call
        // clears it, setting the count to 0 and the state back to None.
        _spstatecnt--;
        if (_spstatecnt <= 0) {
            _spstatecnt = 0;
            //無状態に戻す
            _spstate = CheckHands.CharacterState2StateInt(CharacterState.None);
        }
    }
}
