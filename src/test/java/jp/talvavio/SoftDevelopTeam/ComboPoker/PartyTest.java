package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.PlayerData;
import Data.SingleJobData;
import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;


/**
 * On the Party tab the player changes the deck and the colour, levels up a card with gold
 * (up to the player level) and opens one of its options with stars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartyTest {
	@Test
	public void DeckColourLevelUpAndOption(){
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerData pinfo = driver.Hold()._pinfo;
		pinfo._playerLevel = 5;
		pinfo._gold._number = 100000;
		pinfo._star._number = 3;
		// Deck 1 holds store card 1 in red slot 0 (deck 0 has card 0 there); it has one closed
		// option.
		pinfo._jobCharacter[1]._jobDatas_red[0] = 1;
		SingleJobData job = driver.Hold()._jStore.GetJobData(1);
		job._joblv = 3;
		job._magics[0]._id = 0;
		job._magics[0]._val = 0;
		int otherLevel = driver.Hold()._jStore.GetJobData(0)._joblv;

		driver.Frames(6);
		assertTrue(driver.TapTo(120, 368, Gamemode.MenuMode_Party));	// Party tab

		// Deck: the deck box steps to deck 2 of 4.
		driver.Tap(260, 60, 2);
		assertEquals(1, pinfo._selectdeckNo);

		// Colour: next, prev (wrapping from red to yellow), and a tap on the red box.
		driver.Tap(280, 280, 2);
		assertEquals(1, pinfo._selectdeckcol);
		driver.Tap(40, 280, 2);
		driver.Tap(40, 280, 2);
		assertEquals(3, pinfo._selectdeckcol);
		driver.Tap(40, 192, 2);
		assertEquals(0, pinfo._selectdeckcol);

		// Detail of red slot 0 of deck 1 (card 1): level up once, then "limit up" as far as it
		// goes.
		driver.Tap(32, 128, 2);
		long cost3 = SingleJobData.GetLevelupCost(job);
		driver.Tap(264, 228, 2);
		assertEquals(4, job._joblv);
		assertEquals(100000 - cost3, pinfo._gold._number);
		long cost4 = SingleJobData.GetLevelupCost(job);
		driver.Tap(264, 276, 2);
		assertEquals(5, job._joblv);	// stops at the player level
		assertEquals(100000 - cost3 - cost4, pinfo._gold._number);
		driver.Tap(264, 228, 2);
		assertEquals(5, job._joblv);
		assertEquals(100000 - cost3 - cost4, pinfo._gold._number);

		// Open option 0 with stars (1 star while no option is open); a second tap costs nothing.
		driver.Tap(40, 176, 2);
		assertTrue(job._magics[0].IsOpen());
		assertEquals(2, pinfo._star._number);
		driver.Tap(40, 176, 2);
		assertEquals(2, pinfo._star._number);

		assertEquals(otherLevel, driver.Hold()._jStore.GetJobData(0)._joblv);

		// Back leaves the detail; the deck box then steps on through decks 3 and 4 and wraps to 1.
		driver.Tap(56, 228, 2);
		for(int ichk = 0; ichk < 3; ichk++){
			driver.Tap(260, 60, 2);
		}
		assertEquals(0, pinfo._selectdeckNo);
	}
}
