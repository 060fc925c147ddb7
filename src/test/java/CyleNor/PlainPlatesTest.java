/*
 * Decodes each parts sheet from the app's resources and checks that every listed plate rectangle
 * is a single colour, so any baked-in word under a label makes the test fail. The native graphics
 * mode lets getPixel read the real decoded colours. A second check makes sure the enabled and
 * disabled button plates differ.
 */
package CyleNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The plates that the code draws a button's label, a number or an icon over are one plain colour in
 * the art, so no placeholder word shows under the label.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlainPlatesTest {
	/**
	 * The top-left pixel sets the colour that every other pixel must match. Right and bottom are
	 * exclusive, as with Rect, so a 144 by 32 plate checks 4608 pixels, and the message names the
	 * plate and the first pixel that differs.
	 */
	static void AssertPlain(PartsBase parts, Rect... plates){
		for(Rect r : plates){
			int color = parts._bmpUse.getPixel(r.left, r.top);
			for(int y = r.top; y < r.bottom; y++){
				for(int x = r.left; x < r.right; x++){
					assertEquals("plate " + r + " at " + x + "," + y, color, parts._bmpUse.getPixel(x, y));
				}
			}
		}
	}

	@Test
	public void PlatesUnderLabelsCarryNoWord(){
		Resources res = RuntimeEnvironment.getApplication().getResources();
		AssistParts assist = new AssistParts(res);
		AssertPlain(assist, assist.BTN_TEXT_BACK, assist.BTN_TEXT_BACK_DISABLE, assist.HELP_AREA_BACK);
		Bitmap bmp = assist._bmpUse;
		// If both plates had the same colour, the enabled and disabled buttons would look alike.
		assertNotEquals(bmp.getPixel(assist.BTN_TEXT_BACK.left, assist.BTN_TEXT_BACK.top),
				bmp.getPixel(assist.BTN_TEXT_BACK_DISABLE.left, assist.BTN_TEXT_BACK_DISABLE.top));

		BackFrmParts frm = new BackFrmParts(res);
		AssertPlain(frm, frm.CARD_BACK_RANK);
		AssertPlain(frm, frm.CARD_OPTION_FRM);
		AssertPlain(frm, frm.HELP_TXT_FRM, frm.OTHER_MENU_BACK, frm.OTHER_MENU_BACK_DISABLE,
				frm.OTHER_MENU_BACK_HITTING, frm.MENU_MINITITLE_BACK, frm.ENEMY_INFO_BACK);

		OtherParts other = new OtherParts(res);
		AssertPlain(other, other.CHEST_BACK, other.CHEST_BACK_DISABLE, other.MINITITLE_BACK);

		EffectParts effect = new EffectParts(res);
		AssertPlain(effect, effect.SKILL_BACK_FRM, effect.BATTLE_BACK_FRM);

		BaseMenuPlateParts plate = new BaseMenuPlateParts(res);
		AssertPlain(plate, plate.PLATE_BACK);
	}
}
