/*
 * Drives the app from the battle menu through Other to Bonus and reads the player's hold data
 * before and after tapping the first chest. Exactly one of gold, stars and free store slots must
 * grow by a chest amount times a critical factor. Chest 0 must then report not open while chest 1
 * still does, and a second tap must leave all three totals unchanged.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/** A ready free chest opens, adds its reward and locks again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BonusTest {
	/** Whether gain is one of the chest's amounts (base) times a critical multiplier. */
	static boolean IsReward(long gain, int... base){
		// Tries every amount against every multiplier: a gain of 6000 matches 3000 times 2, while
		// 1500 matches no pair.
		for(int amount : base){
			for(int times : new int[]{1, 2, 5, 10}){
				// The cast makes the product long before it is compared with the long gain.
				if(gain == (long)amount * times){
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void OpenReadyFreeChest(){
		GameDriver driver = GameDriver.LaunchToMenu();
		driver.Tap(280, 368, 2);
		assertTrue(driver.WaitMode(Gamemode.MenuMode_Other, 20));
		driver.Frames(6);
		driver.Tap(160, 152, 2);
		assertTrue(driver.WaitMode(Gamemode.Menumode_Bonus, 20));
		driver.Frames(6);

		// hold is the live object, so the later reads see what the taps changed without fetching
		// it again.
		PlayerHoldData hold = driver.Hold();
		assertTrue(hold._treasures[0].IsOpen());
		assertTrue(hold._treasures[1].IsOpen());
		long gold = hold._pinfo._gold._number;
		long star = hold._pinfo._star._number;
		int store = hold._jStore._maxfreestore;

		//chest 0, the first free one
		driver.Tap(40, 88, 2);
		//one of: 500/1000/3000 gold, 1/3/5 stars, 1 store slot (times a critical 1/2/5/10)
		long goldGain = hold._pinfo._gold._number - gold;
		long starGain = hold._pinfo._star._number - star;
		long storeGain = hold._jStore._maxfreestore - store;
		int rewards = (goldGain != 0 ? 1 : 0) + (starGain != 0 ? 1 : 0) + (storeGain != 0 ? 1 : 0);
		assertEquals("one reward added", 1, rewards);
		assertTrue(IsReward(goldGain, 500, 1000, 3000) || IsReward(starGain, 1, 3, 5) || IsReward(storeGain, 1));
		assertFalse(hold._treasures[0].IsOpen());
		assertTrue(hold._treasures[1].IsOpen());
		driver.Screen();

		//a locked chest gives nothing
		gold = hold._pinfo._gold._number;
		star = hold._pinfo._star._number;
		store = hold._jStore._maxfreestore;
		driver.Tap(40, 88, 2);
		assertEquals(gold, hold._pinfo._gold._number);
		assertEquals(star, hold._pinfo._star._number);
		assertEquals(store, hold._jStore._maxfreestore);
	}
}
