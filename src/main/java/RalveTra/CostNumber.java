/*
 * Keeps a spendable count with a ceiling, checks and spends costs against it, and stores it under
 * a key the caller gives.
 */
package RalveTra;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * A spendable amount with an upper limit (gold, stars, mastery levels).
 */
public class CostNumber {
	public long _number;
	long _max;

	public CostNumber(long value, long max){
		_number = value;
		_max = max;
	}

	public boolean IsSpendable(long cost){
		return _number >= cost;
	}

	public void Spend(long cost){
		// Subtracts with no check of its own; IsSpendable tells whether the amount covers the
		// cost.
		_number -= cost;
	}

	//加算。最大値で止まる
	public void Add(long value){
		// With 90 of a maximum of 100, Add(30) leaves 100.
		_number = Math.min(_number + value, _max);
	}

	public boolean IsMax(){
		return _number >= _max;
	}

	public void SaveData(Editor pref, String key){
		pref.putLong(key, _number);
	}

	public void LoadData(SharedPreferences pref, String key, long def){
		// def is used when the key is absent, and the maximum is not applied to a loaded value.
		_number = pref.getLong(key, def);
	}
}
