/*
 * A timed reward box. Open picks a reward tier and starts a cooldown, Update counts that cooldown
 * down by elapsed milliseconds, and IsOpen reports true once it reaches zero. The enabled flag and
 * remaining time are saved per box index under keys such as "tgr0enb".
 */
package Data;

import android.content.SharedPreferences;

public class BonusTreasureBox {

    static String PREFIX_TREASURE = "tgr";
    static String PREFIX_ENABLE = "enb";
    static String PREFIX_LASTTIME = "ltm";

    /**
     * 90 minutes in milliseconds; Open waits twice this, 180 minutes.
     */
    int OPEN_TIME = 1000 * 60 * 90; //90分

    public boolean _isEnable;
    public long _lastTime;

    public BonusTreasureBox(boolean isEnable){
        this._isEnable = true;
        this._lastTime = 0;
    }

    //シリアライズ
    public void LoadData(SharedPreferences pref , int index){
        String sidPrefix = PREFIX_TREASURE + String.valueOf(index);
        _isEnable = pref.getBoolean(sidPrefix+PREFIX_ENABLE,true);
        _lastTime = pref.getLong(sidPrefix+PREFIX_LASTTIME,0);
    }
    public void SaveData(SharedPreferences.Editor pref , int index){
        String sidPrefix = PREFIX_TREASURE + String.valueOf(index);
        pref.putBoolean(sidPrefix+PREFIX_ENABLE,_isEnable);
        pref.putLong(sidPrefix+PREFIX_LASTTIME,_lastTime);
    }

    public void Update(long timespan){
        if(IsOpen() == false){
            // Stops at zero, so a large elapsed span simply leaves the box open.
            _lastTime -= timespan;
            if(_lastTime < 0){_lastTime = 0;}
        }
    }

    public boolean IsOpen(){
        return (_lastTime<=0);
    }

    public int LastTime(){
        // Whole seconds, truncated; 90500 ms gives 90.
        return (int)(_lastTime/1000);
    }

    public int Open(){
        _lastTime = OPEN_TIME * 2;
        int result = 1;

        // rnd runs 0 to 99. It maps 0 to tier 6, 1-9 to 5, 10-24 to 4, 25-49 to 3, 50-59 to 2,
        // 60-74 to 1 and 75-99 to 0; for example, 30 gives tier 3.
        int rnd = (int)(Math.random()*1000)%100;
        if(rnd < 1){
            result = 6;
        }
        else if(rnd < 10){
            result = 5;
        }
        else if(rnd < 25){
            result = 4;
        }
        else if(rnd < 50){
            result = 3;
        }
        else if(rnd < 60){
            result = 2;
        }
        else if(rnd < 75){
            result = 1;

        }
        else{
            result = 0;
        }
        return result;
    }
}
