package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;

/** The Other menu's BGM/SE toggles change and persist, and its buttons lead to Bonus, Shop and Premium. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherMenuTest {
	/** From the battle menu, the fourth tab opens Other. */
	static GameDriver ToOther(GameDriver driver){
		assertTrue(driver.TapTo(280, 368, Gamemode.MenuMode_Other));
		return driver;
	}

	/** Taps (x, y) on the Other menu and checks it leads to mode, then goes back to Other. */
	static void Leads(GameDriver driver, int x, int y, Gamemode mode){
		assertTrue(mode.toString(), driver.TapTo(x, y, mode));
		driver.Screen();
		assertTrue(driver.TapTo(40, 368, Gamemode.MenuMode_Other));
	}

	@Test
	public void SoundTogglesPersistAndButtonsLead(){
		GameDriver driver = ToOther(GameDriver.LaunchToMenu());
		boolean bgm = driver.Hold()._isplayBGM;
		boolean se = driver.Hold()._isplaySE;
		driver.Tap(48, 320, 2);
		driver.Tap(136, 320, 2);
		assertEquals(!bgm, driver.Hold()._isplayBGM);
		assertEquals(!se, driver.Hold()._isplaySE);
		assertEquals(bgm ? -1 : 0, driver.activity._data._SoundBox.GetNowPlayingBGM());
		driver.Screen();

		driver = driver.Restart();
		assertEquals(!bgm, driver.Hold()._isplayBGM);
		assertEquals(!se, driver.Hold()._isplaySE);

		driver.Tap(160, 200, 10);
		ToOther(driver);
		Leads(driver, 160, 152, Gamemode.Menumode_Bonus);
		Leads(driver, 160, 208, Gamemode.Menumode_Shop);
		Leads(driver, 160, 264, Gamemode.Menumode_Premium);
	}
}
