package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;

/** The collection list pages through the jobs and opens a job's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionTest {
	/** A field of the current mode (the list's page and flow are not public). */
	static Object Field(GameDriver driver, String name) throws Exception {
		Field field = driver.Mode().getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(driver.Mode());
	}

	static int Page(GameDriver driver) throws Exception {
		return ((PageNumber)Field(driver, "_nowpage"))._now;
	}

	static int Num(GameDriver driver, String name) throws Exception {
		return ((SwitchNumber)Field(driver, name))._nowNum;
	}

	@Test
	public void PageThroughAndOpenDetail() throws Exception {
		GameDriver driver = GameDriver.LaunchToMenu();
		//job 12 has been got: it is the third card on the second page
		driver.Hold()._recdata._gotmaxjoblevel[12] = 3;
		assertTrue(driver.TapTo(280, 368, Gamemode.MenuMode_Other));
		assertTrue(driver.TapTo(160, 208, Gamemode.Menumode_Shop));
		assertTrue(driver.TapTo(280, 368, Gamemode.Menumode_CharList));
		int last = (driver.Hold()._recdata._gotmaxjoblevel.length - 1) / 10;
		assertEquals(0, Page(driver));

		driver.Tap(280, 280, 2);
		assertEquals(1, Page(driver));
		driver.Tap(40, 280, 2);
		driver.Tap(40, 280, 2);
		assertEquals(last, Page(driver));
		driver.Tap(280, 280, 2);
		driver.Tap(280, 280, 2);
		assertEquals(1, Page(driver));

		//an unknown job opens nothing; job 12 opens its detail
		driver.Tap(224, 112, 3);
		assertEquals(0, Num(driver, "_modeFlow"));
		driver.Tap(160, 112, 3);
		assertEquals(1, Num(driver, "_modeFlow"));
		assertEquals(12, Num(driver, "_SelectingIndex"));
		driver.Screen();

		//return to the list, still on the same page
		driver.Tap(56, 228, 3);
		assertEquals(0, Num(driver, "_modeFlow"));
		assertEquals(1, Page(driver));
	}
}
