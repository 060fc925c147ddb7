/*
 * Checks whether each app package in the list is present on the device, and stores two booleans
 * for each slot in shared preferences: whether the app was found and whether its bonus was taken.
 * CheckApkInstall is static and looks up the package by list index. LoadData and SaveData use one
 * shared key scheme, so a caller must pass the same slot number to both.
 */
package Data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class AxesInstallInfo {
    public static String[] CHECK_INSTALL_APK_LIST = new String[]{
            "jp.talvavio.SoftDevelopTeam.Power100k",              //京繚束
            "jp.talvavio.SoftDevelopTeam.Encounter",              //エンカウント
            "jp.talvavio.SoftDevelopTeam.HeapHeroes",             //HEAP HEROES
            "jp.talvavio.SoftDevelopTeam.XCreature",              //x creature
            "jp.talvavio.SoftDevelopTeam.BraveMarch",             //ブレイブマーチ
            "jp.talvavio.SoftDevelopTeam.OnesideKill",            //ワンサイドマッチ
            "jp.talvavio.SoftDevelopTeam.KingsLottely",           //キングロッテリー
            "jp.talvavio.SoftDevelopTeam.UnionAttack",            //ユニオンアタック
    };

    public static String PRIFIX_APK = "apd";
    public static String PRIFIX_INSTALLED = "ins";
    public static String PRIFIX_GOTBONUS = "bns";

    public boolean isInstalled;
    public boolean isGetBouns;

    /**
     * Presence is tested by trying to create a restricted context for the package. Success means
     * installed; a not-found or security exception gives false. An index outside the list is not
     * caught and throws.
     */
    public static boolean CheckApkInstall(int index, Context rootContext){
        boolean result = false;
        try{
            rootContext.createPackageContext(CHECK_INSTALL_APK_LIST[index], Context.CONTEXT_RESTRICTED);
            result = true;
        }
        catch(PackageManager.NameNotFoundException exap) {
            result = false;
        }
        catch(SecurityException exsec){
            result = false;
        }
        return result;
    }

    public void LoadData(SharedPreferences pref,int slotpos){
        // A null preferences object leaves both fields as they were.
        if(pref != null){
            // Keys are prefix + slot + field, so slot 3 reads "apd3ins" and "apd3bns".
            String prefix = PRIFIX_APK+String.valueOf(slotpos);

            // Missing keys default to false, so a slot never saved reads as not installed with no
            // bonus taken.
            isInstalled = pref.getBoolean(prefix + PRIFIX_INSTALLED, false);
            isGetBouns = pref.getBoolean(prefix + PRIFIX_GOTBONUS, false);
        }
    }

    public void SaveData(SharedPreferences.Editor pref,int slotpos){
        if(pref != null){
            String prefix = PRIFIX_APK+String.valueOf(slotpos);

            pref.putBoolean(prefix + PRIFIX_INSTALLED, isInstalled);
            pref.putBoolean(prefix + PRIFIX_GOTBONUS, isGetBouns);
        }
    }
}
