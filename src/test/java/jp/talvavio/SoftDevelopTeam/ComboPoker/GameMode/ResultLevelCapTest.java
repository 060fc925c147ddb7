/*
 * Creates the result mode straight from the factory for a player already at level 99 with a
 * million battle exp. It then checks that the player level ends exactly at the cap GetLevelupMax
 * gives for the mastery.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.PlayerData;
import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultLevelCapTest {

    /** Experience from a battle never lifts the player past the level cap. */
    @Test
    public void resultStopsLevelAtCap() {
        Context app = RuntimeEnvironment.getApplication();
        Generaldata data = new Generaldata();
        data._playerHoldData.LoadData(app.getSharedPreferences("t", 0));
        PlayerData pinfo = data._playerHoldData._pinfo;
        pinfo._playerLevel = 99;
        // Enough exp that the level would go past the cap if it were not stopped.
        data._playerHoldData._battledata._getExp = 1000000;

        // Only constructing the mode is needed: no frame is run and no draw is made before the
        // level is read.
        ModeFactory.CreateMode(Gamemode.GameResult, app.getResources(), data,
                new GameSystemInfo((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)));

        assertEquals(pinfo.GetLevelupMax(data._playerHoldData._mastery), pinfo._playerLevel);
    }
}
