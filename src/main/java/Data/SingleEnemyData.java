/*
 * Holds one battle enemy's stats, cycling attack pattern, buffs and timed status, and saves them
 * to SharedPreferences under keys built from a per-slot prefix. Damage and Heal keep life between
 * zero and the stored maximum. NextAttack walks the five-entry pattern that GetATK scales attack
 * by. SetState and ResetState count a status down by turns, converting it to and from an int
 * through CheckHands. LoadData must be given the same index as SaveData to read back the same
 * slot.
 */
package Data;

import Factory.CheckHands;

import android.content.SharedPreferences;

public class SingleEnemyData {
    
    /**
     * Each key is "en" plus the slot index plus one of these suffixes: slot 2's attack is stored
     * under "en2af", and its first pattern entry under "en2pt0".
     */
    public static String ENEMY_PREFIX = "en";
    public static String ENEMY_ID = "in";
    public static String ENEMY_ATK = "af";
    public static String ENEMY_LIFE = "lf";
    public static String ENEMY_LIFE_MAX = "lfx";
    public static String ENEMY_SPD  = "sp";
    public static String ENEMY_PATTERN = "pt";
    public static String ENEMY_NOWATTACKCOUNT = "na";
    public static String ENEMY_XP = "xt";
    public static String ENEMY_GOLD = "gt";
    public static String ENEMY_LVL = "elvl";
    public static String ENEMY_STATE = "st";
    public static String ENEMY_STATE_CNT = "stct";
    public static String ENEMY_SPSTATE = "stp";
    public static String ENEMY_ATKBUF = "ab";
    public static String ENEMY_SPDBUF = "sb";
    public static String SYNC_NUM = "scnb";
    
 /**
  * -1 marks an empty slot (see IsEmpty), and LoadData falls back to it when the key is missing.
  */
 public int _enemyId = -1;
 
 public int _atk = 0;
 public int _spd = 0;
 public int _level = 0;
 public int _lifePoint = 1;
 public int _lifePoint_max = 1;
 
 /**
  * Five entries, indexed by _nowAttackCount, which must stay in 0..4; NextAttack keeps it there by
  * wrapping.
  */
 public int [] _attackPattern = new int [5];
 public int _nowAttackCount = 0;
 
 public int _spState = 0;
 
 public int _exp = 0;
 public int _gold = 0;
 public int _state = -1;
 public int _laststate = -1;
 
 public int _atkbuf = 0;
 public int _spdbuf = 0;
 public boolean _issyncing = false;
 
 public boolean _drawFlag = true;
 
 public void SaveData(SharedPreferences.Editor pref, int index)
 {
  
  String pf = ENEMY_PREFIX + String.valueOf(index);
  pref.putInt(pf + ENEMY_ID,  _enemyId);
  pref.putInt(pf + ENEMY_ATK, _atk);
  pref.putInt(pf + ENEMY_LIFE, _lifePoint);
  pref.putInt(pf + ENEMY_LVL, _level);
  
  pref.putInt(pf + ENEMY_LIFE_MAX, _lifePoint_max);
  pref.putInt(pf + ENEMY_SPD,  _spd);
  pref.putInt(pf + ENEMY_NOWATTACKCOUNT,  _nowAttackCount);
  
  pref.putInt(pf + ENEMY_ATKBUF,  _atkbuf);
  pref.putInt(pf + ENEMY_SPDBUF,  _spdbuf);
  pref.putInt(pf + ENEMY_STATE,  _state);
  // _spState is written under the SYNC_NUM key and _laststate under ENEMY_STATE_CNT, and LoadData
  // reads each one back from the same key.
  pref.putInt(pf + SYNC_NUM, _spState);
  
  pref.putInt(pf + ENEMY_STATE_CNT,  _laststate);
  pref.putInt(pf + ENEMY_XP,  _exp);
  pref.putInt(pf + ENEMY_GOLD,  _gold);
  

  
  for(int i = 0; i < _attackPattern.length; i++)
  {
   pref.putInt(pf + ENEMY_PATTERN + String.valueOf(i), _attackPattern[i]);
  }
 }
 
 public void LoadData(SharedPreferences pref, int index)
 {
  String pf = ENEMY_PREFIX + String.valueOf(index);
  _enemyId = pref.getInt(pf + ENEMY_ID, -1);
  _atk = pref.getInt(pf + ENEMY_ATK, 0);
  _lifePoint = pref.getInt(pf + ENEMY_LIFE, 1);
  _lifePoint_max = pref.getInt(pf + ENEMY_LIFE_MAX, 1);
  _spd = pref.getInt(pf + ENEMY_SPD, 0);
  _level = pref.getInt(pf + ENEMY_LVL, 0);
  
  _spState = pref.getInt(pf + SYNC_NUM, 0);
  _nowAttackCount = pref.getInt(pf + ENEMY_NOWATTACKCOUNT, 0);
  
  _atkbuf = pref.getInt(pf + ENEMY_ATKBUF, 0);
  _spdbuf = pref.getInt(pf + ENEMY_SPDBUF, 0);
  
  _state = pref.getInt(pf + ENEMY_STATE, -1);
  // When the key is missing, the remaining turn count loads as 0, not the field's initial -1.
  _laststate = pref.getInt(pf + ENEMY_STATE_CNT, 0);
  
  _exp = pref.getInt(pf + ENEMY_XP, 0);
  _gold = pref.getInt(pf + ENEMY_GOLD, 0);
  
  for(int i = 0; i < _attackPattern.length; i++)
  {
   _attackPattern[i] = pref.getInt(pf + ENEMY_PATTERN + String.valueOf(i), 0); 
  }
 }
 
 public int GetNowAttackPattern()
 {
  return _attackPattern[_nowAttackCount];
 }
 
 public int SetNowAttackPattern(int newnum)
 {
  _attackPattern[_nowAttackCount] = newnum;
  return newnum;
 }
 
 public void NextAttack()
 {
  // Past the last entry (index 4) the counter wraps to 0 instead of indexing beyond the array.
  int next = _nowAttackCount + 1;
  if(_attackPattern.length <= next)
  {
   _nowAttackCount = 0;
   return;
  }
  _nowAttackCount = next;
 }
 
 public boolean IsEmpty()
 {
  return _enemyId == -1;
 }
 
 public boolean IsDead()
 {
  return _lifePoint <= 0;
 }
 
 /**
  * The compound *= on an int truncates. For example, atk 10 plus buff 2 with pattern 7 gives
  * 12*0.7=8.4, stored as 8; syncing doubles it to 16, and Sleep forces 0. Patterns 0, 3 and 5 have
  * ratio 0, so their attack is 0. The negative clamp happens before the syncing doubling.
  */
 public int GetATK()
 {
  int val = _atk + _atkbuf;
  val *= GetAtkRatio(GetNowAttackPattern());
  if(val < 0) val = 0;
  if(_issyncing)
  {
   val *= 2;
  }

  if( GetState() == CharacterState.Sleep)
  {
   val = 0;
  }
  return (int)(val);
 }
 
 public int GetSPD()
 {
  int spd = _spd + _spdbuf;
  if(spd < 0) spd = 0;
  if(_issyncing)
  {
   spd *= 2;
  }
  
  return spd;
 }
 
 /**
  * Maps a pattern id to an attack multiplier: ids not listed use 1.0, and id 4 doubles the attack.
  */
 public double GetAtkRatio(int kinds)
 {
  double rat= 0;
  switch(kinds)
  {
  case 0:
  case 3:
  case 5: break;
  case 7:
  case 10: rat= 0.7; break;
  case 13:
  case 14:
  case 22:
  case 24: rat= 0.4; break;
  case 6:
  case 21: rat= 0.8; break;
  case 11:
  case 20: rat= 0.6; break;
  case 8:
  case 9:
  case 17:
  case 12:
  case 18: rat= 0.5; break;
  case 4: rat= 2.0; break;
  case 2: rat= 0.5; break;
  default: rat= 1.0; break;
  }
  return rat;
 }
 
 /**
  * Adds val (a negative val lowers life), then clamps the result to the range 0.._lifePoint_max.
  */
 public void Heal(int val)
 {
  this._lifePoint += val;
  if(this._lifePoint < 0) this._lifePoint = 0;
  if(this._lifePoint_max < this._lifePoint) this._lifePoint = this._lifePoint_max;
 }
 
 /**
  * Uses the same clamp after subtracting, so overkill leaves exactly 0 and IsDead becomes true; a
  * negative val heals, but no higher than the maximum.
  */
 public void Damage(int val)
 {
  this._lifePoint -= val;
  if(this._lifePoint < 0) this._lifePoint = 0;
  if(this._lifePoint_max < this._lifePoint) this._lifePoint = this._lifePoint_max;
 }
 
 /**
  * Meant to run once per turn: it decrements the remaining turns, and at 0 or below it pins the
  * counter at 0 and sets the state to None.
  */
 public void ResetState()
 {
  _laststate--;
  if(_laststate <= 0)
  {
   _laststate = 0;
   _state = CheckHands.CharacterState2StateInt(CharacterState.None);
  }
 }
 
 /**
  * Overwrites any current state together with its remaining duration.
  */
 public void SetState(CharacterState kinds, int turn)
 {
  _state = CheckHands.CharacterState2StateInt(kinds);
  _laststate  = turn;
 }
 
 public CharacterState GetState()
 {
  return CheckHands.StateInt2CharacterState(_state);
 }
}
