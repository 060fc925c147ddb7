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
import Data.SingleDeckData;
import Data.SingleJobData;
import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;


/**
 * From a party slot's detail, Change opens the equip list (party select); a card put in
 * the slot, a card that swaps places with the slot, and the Empty button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EquipTest {
	/** From the party screen: red slot 1, its detail's Change button, to the equip list. */
	static void OpenEquipForRedSlot1(GameDriver driver){
		driver.Tap(96, 128, 2);
		assertTrue(driver.TapTo(160, 228, Gamemode.MenuMode_PartySelect));
	}

	@Test
	public void EquipSwapAndEmpty(){
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerData pinfo = driver.Hold()._pinfo;
		pinfo._playerLevel = 5;		// two slots per colour
		JobStore store = driver.Hold()._jStore;
		store._jobData[4] = SingleJobData.CreateHeroeWithList(0, 3);
		// Numbers 13..9 for store cards 0..4: the list (sorted by number) shows them in that order.
		for(int ichk = 0; ichk < 5; ichk++){
			store._jobData[ichk]._number = 13 - ichk;
		}
		driver.Hold()._sortCard = 0;
		SingleDeckData deck = pinfo._jobCharacter[0];

		driver.Frames(6);
		assertTrue(driver.TapTo(120, 368, Gamemode.MenuMode_Party));

		// Put store card 4 (5th in the list) into the empty red slot 1.
		OpenEquipForRedSlot1(driver);
		driver.Tap(288, 112, 2);
		assertTrue(driver.TapTo(160, 228, Gamemode.MenuMode_Party));
		assertEquals(4, deck._jobDatas_red[1]);

		// Put card 1, which sits in blue slot 0, there: the two cards swap places.
		OpenEquipForRedSlot1(driver);
		driver.Tap(96, 112, 2);
		assertTrue(driver.TapTo(160, 228, Gamemode.MenuMode_Party));
		assertEquals(1, deck._jobDatas_red[1]);
		assertEquals(4, deck._jobDatas_blue[0]);
		assertEquals(0, deck._jobDatas_red[0]);

		// The Empty button clears the slot.
		OpenEquipForRedSlot1(driver);
		assertTrue(driver.TapTo(280, 368, Gamemode.MenuMode_Party));
		assertEquals(-1, deck._jobDatas_red[1]);
		assertEquals(4, deck._jobDatas_blue[0]);
	}
}
