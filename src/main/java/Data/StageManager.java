/*
 * Keeps clear progress for 67 stages and reports how many are fully cleared. LoadData must run
 * first, because it is what fills the array, and SaveData and both counters dereference every
 * element.
 */
package Data;

import android.content.SharedPreferences;

public class StageManager {

	public String STAGE_PREFIX = "stm";

	public int MAX_STAGE_LENGTH = 67;


	public SingleStageData[] _stgData = new SingleStageData[MAX_STAGE_LENGTH];

	public void SaveData(SharedPreferences.Editor pref) {
		String sendid = this.STAGE_PREFIX;
		for (int i = 0; i < this._stgData.length; i++) {
			_stgData[i].SaveData(pref, i);
		}
	}

	public void LoadData(SharedPreferences pref) {
		String sendid = this.STAGE_PREFIX;
		for (int i = 0; i < this._stgData.length; i++) {
			_stgData[i] = new SingleStageData();
			_stgData[i].LoadData(pref, i);
		}
	}

	public int FullStageCount() {
		int cnt = 0;
		for (int i = 0; i < _stgData.length; i++) {
			if (_stgData[i].IsMax()) {
				cnt++;
			}
		}

		return cnt;
	}

	/**
	 * Returns a truncated percentage of maxed stages, which reaches 100 only when all are maxed:
	 * 33 of 67 gives 49.
	 */
	public int FullStageRatio() {
		int cnt = 0;
		int len = 0;
		for (int i = 0; i < _stgData.length; i++) {
			len++;
			if (_stgData[i].IsMax()) {
				cnt++;
			}
		}

		return ((len == cnt) ? 100 : (int)(((double)cnt / (double)len) * 100.0));
	}
}
