/*
 * A job skill entry with an id, where -1 means empty, and a value whose positive setting marks it
 * unlocked; OpenSkill sets it to 1. Both ints are saved under prefix + field + index. LoadData
 * falls back to the given JobMagic's values when a key is missing, so a default entry must be
 * passed.
 */
package Data;

import android.content.SharedPreferences;

public class JobMagic{
    public String ID_PREFIX = "mid";
    public String VALUE_PREFIX = "mvl";

    public int _id;
    public int _val;

    public JobMagic(){
        _id = -1;
    }

    public boolean IsEmpty(){
        return _id == -1;
    }

    public boolean IsOpen(){
        return _val > 0;
    }

    public void OpenSkill(){
        _val = 1;
    }

    //シリアライズ
    public void SaveData(SharedPreferences.Editor pref , String prefix,int index){
        pref.putInt(prefix + ID_PREFIX + String.valueOf(index),_id);
        pref.putInt(prefix + VALUE_PREFIX + String.valueOf(index),_val);
    }

    public void LoadData(SharedPreferences pref , String prefix,int index,JobMagic mag){
        _id = pref.getInt(prefix + ID_PREFIX + String.valueOf(index),mag._id);
        _val = pref.getInt(prefix + VALUE_PREFIX + String.valueOf(index),mag._val);
    }

}
