/*
 * Tracks how far one stage has been cleared, from 0 up to MAX_STAGENO, and saves only that maximum
 * under "stgp"+index+"mx".
 */
package Data;

import android.content.SharedPreferences;

public class SingleStageData {
 public int MAX_STAGENO = 5;
 public String STAGE_PREFIX = "stgp";
 public String STAGE_LEVEL = "sl";
 public String STAGE_LEVEL_MAX = "mx";

 public int _maxStageLevel = 0;



 public void LoadData(SharedPreferences pref, int index) {
  String pf = STAGE_PREFIX + String.valueOf(index);
  _maxStageLevel = pref.getInt(pf + STAGE_LEVEL_MAX, 0);
 }

 public void SaveData(SharedPreferences.Editor pref, int index) {
  String pf = STAGE_PREFIX + String.valueOf(index);
  pref.putInt(pf + STAGE_LEVEL_MAX, _maxStageLevel);



 }

 public boolean IsCleared(){
  return IsMax();
 }

 public boolean IsMax() {
  return (MAX_STAGENO <= _maxStageLevel);
 }

 /**
  * Advances only when the cleared level is at least the current maximum. At 2, clearing 2 gives 3
  * and clearing 1 changes nothing; the value never goes above 5.
  */
 public void StageClear(int stagelv) {
  if (_maxStageLevel <= stagelv) {
   _maxStageLevel++;
   if (IsMax()) {
    _maxStageLevel = MAX_STAGENO;
   }
  }
 }
}
