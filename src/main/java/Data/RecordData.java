/*
 * Counts, for each of 87 job kinds, how many cards of that kind were obtained, up to a cap of 999.
 * From which counts are nonzero it derives the shop lineup and the completion percentage.
 */
package Data;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class RecordData {

	// プレフィックス
	public String RECODE_PREFIX = "rcd";

	// 手に入れた最高レベルのリスト
	public String MAX_JOB_LEVEL_PREF = "mjv";
	public int GET_JOB_KINDS = 87;
	public int GET_COUNT_MAX = 999;

	// 最高ランクの記録
	public int[] _gotmaxjoblevel = new int[GET_JOB_KINDS];

	public void SaveData(SharedPreferences.Editor pref) {

		String jobPref = RECODE_PREFIX;

		for (int ichk = 0; ichk < _gotmaxjoblevel.length; ichk++) {
			pref.putInt(jobPref + MAX_JOB_LEVEL_PREF + String.valueOf(ichk), _gotmaxjoblevel[ichk]);
		}

	}

	public void LoadData(SharedPreferences pref) {
		String jobPref = RECODE_PREFIX;
		for (int ichk = 0; ichk < _gotmaxjoblevel.length; ichk++) {
			// The first three kinds default to 1, so a fresh save starts with three kinds in the
			// shop lineup.
			_gotmaxjoblevel[ichk] = pref.getInt(jobPref + MAX_JOB_LEVEL_PREF
					+ String.valueOf(ichk), (ichk < 3 ? 1 : 0));
		}

	}

	/*
	 * 入手した職業の記録を1つ加算する。上限はGET_COUNT_MAX
	 */
	public boolean GetJobCard(int jobkind) {
		// jobkind must be between 0 and 86, or the array access throws.
		_gotmaxjoblevel[jobkind]++;
		if (GET_COUNT_MAX < _gotmaxjoblevel[jobkind]) {
			_gotmaxjoblevel[jobkind] = GET_COUNT_MAX;
		}

		return true;
	}

	// リストから、出現Noを全て取得
	public List<Integer> GetShopLineup() {
		List<Integer> rtn = new ArrayList<Integer>();

		for (int ichk = 0; ichk < _gotmaxjoblevel.length; ichk++) {
			if (0 < _gotmaxjoblevel[ichk]) {
				rtn.add(ichk);
			}
		}

		return rtn;
	}

	// 完成率の取得
	public int GetComplate() {

		int count = 0;
		for (int ichk = 0; ichk < _gotmaxjoblevel.length; ichk++) {
			if (0 < _gotmaxjoblevel[ichk]) {
				count++;
			}
		}

		// The percentage is truncated: 30 of 87 kinds is 34.48, returned as 34.
		return (int) (((double) count / (double) _gotmaxjoblevel.length) * 100);
	}
}
