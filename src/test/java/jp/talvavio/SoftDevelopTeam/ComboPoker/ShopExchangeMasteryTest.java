/*
 * Drives the shop screens by tapping screen points and checks the effect on the hold data. It
 * covers buying an offer for gold, refreshing all offers for stars, exchanging at steps of 1, 10
 * and 100, and spending a mastery point. Each test sets gold, stars or stage levels right before
 * the tap that uses them, so every outcome follows from known amounts.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.SingleJobData;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/** The Shop (buy, refresh), the gold/star Exchange and the Mastery bonuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopExchangeMasteryTest {
	/** Battle menu -> Other tab -> Shop button. */
	static GameDriver ToShop(GameDriver driver){
		// Each step is asserted, so a broken route fails at the screen where it breaks.
		assertTrue(driver.TapTo(280, 368, Gamemode.MenuMode_Other));
		assertTrue(driver.TapTo(160, 208, Gamemode.Menumode_Shop));
		return driver;
	}

	static int StoredCards(GameDriver driver){
		// The count is taken fresh on each call, so a test can read it before a purchase and
		// compare it afterwards.
		return driver.Hold()._jStore.GetJobCount(driver.Hold()._mastery, driver.activity._sysInfo);
	}

	@Test
	public void ShopBuysWithGoldAndRefreshesWithStars(){
		GameDriver driver = ToShop(GameDriver.LaunchToMenu());
		PlayerHoldData hold = driver.Hold();
		SingleJobData card = new SingleJobData();
		card._jobid = 1;
		card._joblv = 2;
		hold._shopdata._shopLists[0] = card;
		// The price is taken with the current mastery before any tap, so the gold checks below use
		// that same figure.
		long price = card.GetPrice(hold._mastery);
		int cards = StoredCards(driver);
		int got = hold._recdata._gotmaxjoblevel[1];

		//open the offer, try to buy with one gold too few
		driver.Tap(40, 112, 2);
		driver.Screen();
		// With one gold short, the buy tap must leave gold, the store count and the very same
		// offer object unchanged.
		hold._pinfo._gold._number = price - 1;
		driver.Tap(264, 228, 2);
		assertEquals(price - 1, hold._pinfo._gold._number);
		assertEquals(cards, StoredCards(driver));
		assertSame(card, hold._shopdata._shopLists[0]);

		//enough gold: the card lands in the store and the offer is sold out
		hold._pinfo._gold._number = price;
		driver.Tap(264, 228, 2);
		assertEquals(0, hold._pinfo._gold._number);
		assertEquals(cards + 1, StoredCards(driver));
		assertTrue(java.util.Arrays.asList(hold._jStore._jobData).contains(card));
		assertTrue(hold._shopdata._shopLists[0].IsEmpty());
		// The card's job id is 1, so the record at index 1 goes up by one with the purchase.
		assertEquals(got + 1, hold._recdata._gotmaxjoblevel[1]);

		//back to the offers, refresh them with 10 stars
		driver.Tap(56, 228, 2);
		// Every offer is emptied first, so each slot being filled after a paid refresh shows that
		// the refresh happened.
		for(int ichk = 0; ichk < hold._shopdata._shopLists.length; ichk++){
			hold._shopdata._shopLists[ichk] = new SingleJobData();
		}
		hold._pinfo._star._number = 9;
		driver.Tap(56, 276, 2);
		// Nine stars are one too few, so nothing is spent and offer 0 stays empty; ten stars drop
		// to zero, so a refresh costs exactly 10.
		assertEquals(9, hold._pinfo._star._number);
		assertTrue(hold._shopdata._shopLists[0].IsEmpty());
		hold._pinfo._star._number = 10;
		driver.Tap(56, 276, 2);
		assertEquals(0, hold._pinfo._star._number);
		for(SingleJobData offer : hold._shopdata._shopLists){
			assertFalse(offer.IsEmpty());
		}
		driver.Screen();
	}

	@Test
	public void ExchangeGoldAndStarsAtTheShownRates(){
		GameDriver driver = ToShop(GameDriver.LaunchToMenu());
		assertTrue(driver.TapTo(264, 276, Gamemode.Menumode_Exchange));
		PlayerHoldData hold = driver.Hold();
		//unpaid, no rate bonus: one star costs 10000 gold and gives 1000 gold
		hold._pinfo._gold._number = 20000;
		hold._pinfo._star._number = 0;
		driver.Tap(160, 96, 2);
		assertEquals(10000, hold._pinfo._gold._number);
		assertEquals(1, hold._pinfo._star._number);
		driver.Screen();

		//step 10: one star is too few, ten stars give 10000 gold
		driver.Tap(160, 276, 2);
		assertEquals(10, hold._exchange_rate_Num);
		driver.Tap(160, 152, 2);
		assertEquals(1, hold._pinfo._star._number);
		hold._pinfo._star._number = 10;
		driver.Tap(160, 152, 2);
		assertEquals(0, hold._pinfo._star._number);
		// 10000 gold plus ten stars at 1000 gold each gives 20000.
		assertEquals(20000, hold._pinfo._gold._number);

		//step 100: 1000000 gold buy 100 stars
		driver.Tap(160, 276, 2);
		assertEquals(100, hold._exchange_rate_Num);
		hold._pinfo._gold._number = 1000000;
		// At step 100 the buy spends 100 × 10000 = 1000000 gold, leaving 0 gold and 100 stars.
		driver.Tap(160, 96, 2);
		assertEquals(0, hold._pinfo._gold._number);
		assertEquals(100, hold._pinfo._star._number);

		//and back to 1
		driver.Tap(160, 276, 2);
		assertEquals(1, hold._exchange_rate_Num);
	}

	@Test
	public void MasteryPointBuysOneBonus(){
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerHoldData hold = driver.Hold();
		// Stage 0 is set to level 5 before the mastery screen opens, giving the one point this
		// test spends.
		hold._stgMng._stgData[0]._maxStageLevel = 5;
		ToShop(driver);
		assertTrue(driver.TapTo(160, 276, Gamemode.Menumode_Mastery));
		assertEquals(0, hold._mastery.CheckStages());

		//first row: store slots
		driver.Tap(160, 112, 2);
		assertEquals(1, hold._mastery._storeplus._number);
		assertEquals(1, hold._mastery.CheckStages());
		driver.Screen();

		//no point left
		driver.Tap(160, 168, 2);
		assertEquals(0, hold._mastery._discount._number);
		// The second row is refused: the discount stays 0 and CheckStages stays at 1.
		assertEquals(1, hold._mastery.CheckStages());
	}
}
