package Data;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * Records which help pages have been seen, one bit per help id. Saved under "phd" + "hlpsw".
 */
public class HelpSwitches {
	static String HELP_KEY = "phdhlpsw";
	int _watched = 0;

	public void HelpWatched(int id){
		_watched |= 1 << id;
	}

	//コミットは PlayerHoldData.SaveData が行う
	public void SaveData(Editor pref){
		pref.putInt(HELP_KEY, _watched);
	}

	public void LoadData(SharedPreferences pref){
		_watched = pref.getInt(HELP_KEY, 0);
	}
}
