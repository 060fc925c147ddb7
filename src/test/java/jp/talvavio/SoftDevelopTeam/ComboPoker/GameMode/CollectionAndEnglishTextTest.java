/*
 * Builds the collection list mode directly, without the driver, on data loaded from a test
 * preferences file with every job marked as got. It draws the mode once and checks that the header
 * row shows exactly the numbers GetComplate gives. A second check walks the Japanese stage
 * summaries and, for each one that is wholly a player-level unlock text, requires the English text
 * to name that level in the English wording.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import GameObjects.BitmapNumber;
import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextEng;
import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionAndEnglishTextTest {

    /** The collection header shows the completion rate before the % sign. */
    @Test
    public void collectionHeaderShowsCompletionRate() {
        Context app = RuntimeEnvironment.getApplication();
        Generaldata data = new Generaldata();
        data._playerHoldData.LoadData(app.getSharedPreferences("t", 0));
        // A value of 1 in every entry counts each job as got, so the rate is the full one.
        Arrays.fill(data._playerHoldData._recdata._gotmaxjoblevel, 1); // 100% collected
        MenuCharList mode = (MenuCharList) ModeFactory.CreateMode(Gamemode.Menumode_CharList,
                app.getResources(), data,
                new GameSystemInfo((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)));

        List<Integer> headerNumbers = new ArrayList<>();
        // The subclass draws nothing; it only collects the values passed for the header row at y
        // 52, so numbers drawn elsewhere on the screen do not count.
        mode._bmpNum = new BitmapNumber(null) { // records the numbers drawn in the header row
            @Override
            public void DrawSmallNumber(Point position, int value, int color, GameSystemInfo sysinfo,
                    Canvas canvas, Paint paint, boolean isDrawZero) {
                if (position.y == 52) headerNumbers.add(value);
            }
        };
        mode.Draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));

        // Order and count both matter.
        assertEquals(Arrays.asList(data._playerHoldData._recdata.GetComplate()), headerNumbers);
    }

    /** Every English unlock text names the same player level as the Japanese one. */
    @Test
    public void englishUnlockTextsMatchJapanesePlayerLevels() {
        String[] ja = new DisplayTextBase().STAGE_SUMMERY;
        String[] en = new DisplayTextEng().STAGE_SUMMERY;
        Pattern jaLevel = Pattern.compile("プレイヤーレベル(\\d+)で解放");
        for (int stage = 0; stage < ja.length; stage++) {
            Matcher m = jaLevel.matcher(ja[stage]);
            // Only texts matched in full are checked; for level 12 the English text must be
            // exactly Reach Player Lv 12.
            if (m.matches()) {
                assertEquals("stage " + stage, "Reach Player Lv " + m.group(1), en[stage]);
            }
        }
    }
}
