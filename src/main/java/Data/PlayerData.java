/*
 * Holds the player's currencies, level and experience, the selected deck and four deck entries,
 * and stores them under the prefix phd. Leveling happens in two steps. First AddExp works out how
 * many levels the gained experience earns and updates the experience still needed. Then LevelUp
 * applies that count under the cap from GetLevelupMax. _jobCharacter holds nulls until LoadData
 * fills it.
 */
package Data;

import RalveTra.CostNumber;

import android.content.SharedPreferences;

public class PlayerData {

	// 保存キー
	static String DATA_PREFIX = "phd";
	static String DATA_GOLD = "gd";
	static String DATA_STAR = "st";
	static String DATA_JEWEL = "jwp";
	static String DATA_LASTUPTIME = "ltm";
	static String DATA_PLEVEL = "plvxlse";
	static String DATA_PXP = "pxpxibme";
	static String DATA_USING_DECK = "dc";
	static String DATA_SELECTING_DECK_COL = "dccol";

	/**
	 * These caps are beyond the int range, so they are long values.
	 */
	static long MAX_GOLD = 9999999999L;
	static long MAX_STAR = 9999999999L;
	static long MAX_JEWEL = 9999999999L;

	public CostNumber _gold = new CostNumber(10000, MAX_GOLD);
	public CostNumber _star = new CostNumber(10000, MAX_STAR);
	public CostNumber _jewel = new CostNumber(10000, MAX_JEWEL);

	public long _lastUpdateTime = -1;

	public long _playerLevel = 1; // プレイヤーのレベル
	public long _lastexp = 20; // 次に必要なexp
	public long _lvup_MAX = 100;

	// 選択しているパーティ
	public int _selectdeckNo = 0;
	public int _selectdeckcol = 0;

	// 使用者情報保管
	public SingleDeckData[] _jobCharacter = new SingleDeckData[4];

	// 装備されているかのフラグを取得
	public int IsEquip(int index) {
		// Returns the first result other than -1 across the four decks, or -1 when none of them
		// matches.
		for (int ichk = 0; ichk < _jobCharacter.length; ichk++) {

			int rtn = _jobCharacter[ichk].IsEquip(index);
			if (rtn != -1) {
				return rtn;
			}
		}
		return -1;
	}

	public void SaveData(SharedPreferences.Editor pref) {
		String prefix = DATA_PREFIX;
		// -金一括保存-
		_gold.SaveData(pref, prefix + DATA_GOLD);
		_star.SaveData(pref, prefix + DATA_STAR);
		_jewel.SaveData(pref, prefix + DATA_JEWEL);

		pref.putLong(prefix + DATA_LASTUPTIME, _lastUpdateTime);
		pref.putLong(prefix + DATA_PLEVEL, _playerLevel);
		pref.putLong(prefix + DATA_PXP, _lastexp);
		pref.putInt(prefix + DATA_USING_DECK, _selectdeckNo);
		pref.putInt(prefix + DATA_SELECTING_DECK_COL, _selectdeckcol);

		for (int ichk = 0; ichk < _jobCharacter.length; ichk++) {
			_jobCharacter[ichk].SaveData(pref, ichk);
		}

	}

	public void MainTimeUpdate(long span) {

	}

	// 経験値の追加。ボーナスレベルによる上限の確認とレベルアップ可否の処理
	public long AddExp(MasterBonus mastery, long exp) {

		long levelupval = 0;
		// 現在ボーナスレベルよりも高いかチェック
		long maxlv = GetLevelupMax(mastery);
		// The cap is checked only against the current level before the loop. Levels gained in the
		// loop are not clamped here but in LevelUp.
		if (maxlv <= _playerLevel) {
			// 経験値獲得しない
			return levelupval;
		}

		// 最後は減算のみで
		while (0 < exp) {
			if (_lastexp <= exp) {
				// 経験値が上回っていたらレベルアップする
				exp -= _lastexp;
				levelupval++;
				// Each level-up resets the requirement for the next level. Example: at level 1
				// with 20 remaining, gaining 50 leaves 30 after one level, and the next
				// requirement is NextLevelUp(2) = 32. The 30 falls short, so 2 remain and 1 is
				// returned. _playerLevel itself is not changed.
				_lastexp = NextLevelUp(_playerLevel + levelupval);
			} else {
				// 負けているので
				_lastexp -= exp;
				exp = 0;
			}
		}

		return levelupval;
	}

	// レベルアップ処理
	public void LevelUp(MasterBonus mastery, int level) {
		long maxlv = GetLevelupMax(mastery);
		this._playerLevel += level;
		// Clamps to the cap: with a cap of 100, level 98 plus 5 ends at 100.
		if (maxlv < _playerLevel) _playerLevel = maxlv;
	}

	public boolean IsMaxLevel(MasterBonus mastery) {
		long maxlv = GetLevelupMax(mastery);
		return maxlv <= _playerLevel;
	}

	// 次に必要な経験値計算
	public static long NextLevelUp(long playerlevel) {
		// The level squared times 8: level 2 needs 32 and level 10 needs 800.
		long rtn = playerlevel * playerlevel * 8;
		return rtn;
	}

	public void LoadData(SharedPreferences pref) {
		String prefix = DATA_PREFIX;
		// -金一括読み込み-
		_gold.LoadData(pref, prefix + DATA_GOLD, 10000);
		// With no saved values, the player starts with 10000 gold, 5 stars and 0 jewels.
		_star.LoadData(pref, prefix + DATA_STAR, 5);
		_jewel.LoadData(pref, prefix + DATA_JEWEL, 0);

		_playerLevel = pref.getLong(prefix + DATA_PLEVEL, 1);
		_lastexp = pref.getLong(prefix + DATA_PXP, 20);

		_lastUpdateTime = pref.getLong(prefix + DATA_LASTUPTIME, -1);

		_selectdeckNo = pref.getInt(prefix + DATA_USING_DECK, 0);
		_selectdeckcol = pref.getInt(prefix + DATA_SELECTING_DECK_COL, 0);

		for (int ichk = 0; ichk < _jobCharacter.length; ichk++) {
			_jobCharacter[ichk] = new SingleDeckData();
			_jobCharacter[ichk].LoadData(pref, ichk);
		}
	}

	// プレイヤーのレベルアップ上限値を計算
	public long GetLevelupMax(MasterBonus mastery) {
		// A base cap of 100 plus 5 per limit bonus stage, so 3 stages give 115.
		return 100 + mastery._Limitplus._number * 5;
	}
}
