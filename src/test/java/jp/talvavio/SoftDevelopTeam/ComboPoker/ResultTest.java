package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.BattleData;
import Data.PlayerData;
import Data.SingleDeckData;
import Data.SingleEnemyData;
import Data.SingleJobData;
import Stage.StageRegionFactory;
import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/**
 * The result after a won battle (stage 0 played floor by floor, as in BattleTest): exp,
 * level and gold are added, the dropped card is kept or sold, and Back returns to the battle menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultTest {
	GameDriver driver;
	PlayerHoldData hold;
	GameSystemInfo sysInfo;
	// Values from just before the last kill.
	int runExp;
	long level;
	long gold;
	long stars;
	int storedJobs;

	/**
	 * Wins stage 0 and waits on the result screen. Before the last kill, the exp the player still
	 * needs is set to exactly what the run earns, so the result reaches the next level.
	 */
	SingleJobData WinToResult() throws Exception {
		driver = BattleTest.StartBattle();
		hold = driver.Hold();
		sysInfo = driver.activity._sysInfo;
		BattleData battle = hold._battledata;
		int floors = StageRegionFactory.GetMaxStage(0);
		for(int floor = 0; floor < floors - 1; floor++){
			BattleTest.ClearFloor(driver);
		}
		BattleTest.WaitHandSelect(driver);
		runExp = battle._getExp;
		for(SingleEnemyData enemy : battle._enemyData){
			if(!enemy.IsEmpty()) runExp += enemy._exp;
		}
		hold._pinfo._lastexp = runExp;
		level = hold._pinfo._playerLevel;
		gold = hold._pinfo._gold._number;
		stars = hold._pinfo._star._number;
		storedJobs = hold._jStore.GetJobCount(hold._mastery, sysInfo);

		BattleTest.ClearFloor(driver);
		assertEquals(Gamemode.GameResult, driver.NowMode());
		driver.Frames(6);
		SingleJobData drop = BattleTest.ModeField(driver.Mode(), "_getJobData");
		assertFalse(drop.IsEmpty());
		return drop;
	}

	void TapBackToMenu(){
		driver.Tap(160, 372, 1);
		assertTrue(driver.WaitMode(Gamemode.MenuMode_Battle, 20));
	}

	/** Exp gives the level it reaches, luck and battle gold are added, and Back keeps the card. */
	@Test
	public void WinAddsExpGoldLevelAndKeepsTheCard() throws Exception {
		SingleJobData drop = WinToResult();
		BattleData battle = hold._battledata;
		assertEquals(runExp, battle._getExp);
		assertEquals(level + 1, hold._pinfo._playerLevel);
		assertEquals(PlayerData.NextLevelUp(level + 1), hold._pinfo._lastexp);
		SingleDeckData deck = hold._pinfo._jobCharacter[hold._pinfo._selectdeckNo];
		long earned = deck.GetTotalLuk(hold._mastery, hold._jStore) * 10
				+ (int)(battle._getGold * (1.0 + deck.GetBonusGold(hold._mastery, hold._jStore)));
		assertTrue(0 < battle._getGold);
		assertEquals(gold + earned, hold._pinfo._gold._number);

		TapBackToMenu();
		assertEquals(storedJobs + 1, hold._jStore.GetJobCount(hold._mastery, sysInfo));
		boolean kept = false;
		for(SingleJobData job : hold._jStore._jobData){
			kept |= job == drop;
		}
		assertTrue(kept);
		assertEquals(stars, hold._pinfo._star._number);
	}

	/** Tapping the drop turns it to its sell view; Back then pays its stars and stores nothing. */
	@Test
	public void SellingTheDropGivesStars() throws Exception {
		SingleJobData drop = WinToResult();
		driver.Tap(160, 150, 2);
		TapBackToMenu();
		assertEquals(stars + SingleJobData.GetSellCost(drop, sysInfo), hold._pinfo._star._number);
		assertEquals(storedJobs, hold._jStore.GetJobCount(hold._mastery, sysInfo));
	}
}
