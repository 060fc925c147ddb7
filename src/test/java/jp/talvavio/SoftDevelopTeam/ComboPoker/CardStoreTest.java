package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.JobStore;
import Data.PlayerData;
import Data.SingleJobData;
import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;


/**
 * The card store (Jobs tab) sorts and pages its list; a card picked there is levelled up
 * with gold and sold for stars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardStoreTest {
	@Test
	public void SortPageLevelUpAndSell(){
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerData pinfo = driver.Hold()._pinfo;
		pinfo._playerLevel = 5;
		pinfo._gold._number = 100000;
		pinfo._star._number = 0;
		driver.Hold()._sortCard = 0;
		// 12 cards: card i has number i + 1 and level 14 - i, so sorting by number (sort 0) and
		// by level (sort 1) give opposite orders.
		JobStore store = driver.Hold()._jStore;
		for(int ichk = 0; ichk < 12; ichk++){
			store._jobData[ichk] = SingleJobData.CreateHeroeWithList(0, 14 - ichk);
			store._jobData[ichk]._number = ichk + 1;
		}
		SingleJobData card = store.GetJobData(11);
		card._magics[0]._id = 0;
		card._magics[1]._id = 3;

		driver.Frames(6);
		assertTrue(driver.TapTo(200, 368, Gamemode.MenuMode_Jobs));

		// Sort by level, then the next page: its 2nd card is card 11 (level 3).
		driver.Tap(160, 284, 2);
		assertEquals(1, driver.Hold()._sortCard);
		driver.Tap(280, 280, 2);
		driver.Tap(96, 112, 2);

		// Level up with gold.
		long cost = SingleJobData.GetLevelupCost(card);
		driver.Tap(264, 228, 2);
		assertEquals(4, card._joblv);
		assertEquals(100000 - cost, pinfo._gold._number);

		// Sell, then OK: 1 star plus 2 per option, and the store slot is empty.
		driver.Tap(56, 28, 2);
		driver.Tap(264, 196, 2);
		assertEquals(5, pinfo._star._number);
		assertTrue(store.GetJobData(11).IsEmpty());
		assertEquals(11, store.GetJobCount(driver.Hold()._mastery, driver.activity._sysInfo));
	}
}
