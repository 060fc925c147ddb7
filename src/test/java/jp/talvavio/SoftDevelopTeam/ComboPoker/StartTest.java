/*
 * Follows the startup screens in order and checks the Gamemode at each step.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;

/** The logo leads to the title, and a tap on the title opens the battle menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void LogoThenTitleThenBattleMenu(){
		GameDriver driver = GameDriver.Start();
		assertEquals(Gamemode.Logo, driver.NowMode());
		// Twenty frames are enough for the logo to hand over to the title without any input.
		driver.Frames(20);
		assertEquals(Gamemode.Title, driver.NowMode());
		// The save test uses this same tap point after a restart to reach the battle menu.
		driver.Tap(160, 200, 10);
		assertEquals(Gamemode.MenuMode_Battle, driver.NowMode());
		driver.Screen();
	}
}
