package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.BattleData;
import Data.SingleCardData;
import Data.SingleEnemyData;
import RalveTra.SwitchNumber;
import Stage.StageRegionFactory;
import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode.MainMode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode.ModeBase;

/**
 * A battle started from the battle menu. Cards are dealt at random, so each hand is set
 * directly once the hand is ready and then played by taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest {
	/** Three 1s and two 2s in four colours: a full house. */
	static final int[] FULL_HOUSE = {101, 201, 301, 102, 202};

	/** A mode's own field (mode fields are package-private). */
	@SuppressWarnings("unchecked")
	static <T> T ModeField(ModeBase mode, String name) throws Exception {
		for(Class<?> c = mode.getClass(); c != null; c = c.getSuperclass()){
			try{
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T)f.get(mode);
			}catch(NoSuchFieldException e){
				// look in the base class
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** From the app's start: battle menu, first stage (stage 0 on a new save), level 1. */
	static GameDriver StartBattle(){
		GameDriver driver = GameDriver.LaunchToMenu();
		driver.Frames(6);
		driver.Tap(160, 112, 4);
		driver.Tap(56, 180, 4);
		assertTrue(driver.WaitMode(Gamemode.GameMain, 20));
		assertEquals(0, driver.Hold()._battledata._playingStageId);
		assertEquals(0, driver.Hold()._battledata._playingStageLv);
		return driver;
	}

	/** Runs frames until the battle waits for the player to pick cards. */
	static void WaitHandSelect(GameDriver driver) throws Exception {
		for(int ichk = 0; ichk < 1000; ichk++){
			if(driver.NowMode() == Gamemode.GameMain && driver.Mode() instanceof MainMode
					&& ((SwitchNumber)ModeField(driver.Mode(), "_modeFlow"))._nowNum == 1){
				return;
			}
			driver.Frames(1);
		}
		throw new AssertionError("the hand was never ready to pick");
	}

	/** Puts these cards in the first hand slots. */
	static void SetHand(BattleData battle, int... cards){
		for(int ichk = 0; ichk < cards.length; ichk++){
			battle._deckData._hands[ichk] = SingleCardData.CreateCard(cards[ichk]);
		}
	}

	static void TapCard(GameDriver driver, int slot){
		Rect rect = ((MainMode)driver.Mode())._rectcards[slot];
		driver.Tap(rect.centerX(), rect.centerY(), 1);
	}

	/** Taps hand slots 0-4, then the enemy in slot 0. */
	static void AttackWithFirstFive(GameDriver driver){
		for(int ichk = 0; ichk < 5; ichk++){
			TapCard(driver, ichk);
		}
		Rect enemy = ((MainMode)driver.Mode())._enemyPosition[0];
		driver.Tap(enemy.centerX(), enemy.centerY(), 1);
	}

	static void SetEnemiesLife(BattleData battle, int life){
		for(SingleEnemyData enemy : battle._enemyData){
			if(!enemy.IsEmpty()){
				enemy._lifePoint = life;
				enemy._lifePoint_max = life;
			}
		}
	}

	/** Shuffle swaps only the selected cards and spends one shuffle; a played hand is scored and hurts the enemy. */
	@Test
	public void ShuffleThenScoredHandHurtsEnemy() throws Exception {
		GameDriver driver = StartBattle();
		BattleData battle = driver.Hold()._battledata;
		WaitHandSelect(driver);
		assertEquals(10, battle._deckData.GetHandsCount());
		SetEnemiesLife(battle, 1000);

		SingleCardData[] before = battle._deckData._hands.clone();
		int shuffles = battle._shufflecnt;
		TapCard(driver, 5);
		TapCard(driver, 6);
		driver.Tap(144, 385, 1);
		WaitHandSelect(driver);
		assertEquals(shuffles - 1, battle._shufflecnt);
		assertNotSame(before[5], battle._deckData._hands[5]);
		assertNotSame(before[6], battle._deckData._hands[6]);
		assertFalse(battle._deckData._hands[5].IsEmpty());
		assertFalse(battle._deckData._hands[6].IsEmpty());
		assertTrue(battle._deckData._trash.contains(before[5]));
		assertTrue(battle._deckData._trash.contains(before[6]));
		for(int ichk = 0; ichk < 10; ichk++){
			if(ichk != 5 && ichk != 6){
				assertSame(before[ichk], battle._deckData._hands[ichk]);
			}
		}

		SetHand(battle, FULL_HOUSE);
		SingleEnemyData enemy = battle._enemyData[0];
		AttackWithFirstFive(driver);
		WaitHandSelect(driver);
		assertEquals(5, battle._hands);
		assertFalse(battle._isflash);
		assertTrue(enemy._lifePoint < 1000);
		assertFalse(enemy.IsDead());
		assertEquals(Gamemode.GameMain, driver.NowMode());
	}

	/**
	 * Plays one floor to its end: a full house against enemies left with 1 life. Returns once the
	 * next mode (next floor or result) has taken over; the floor's enemy in slot 0 is returned.
	 */
	static SingleEnemyData ClearFloor(GameDriver driver) throws Exception {
		BattleData battle = driver.Hold()._battledata;
		WaitHandSelect(driver);
		SetHand(battle, FULL_HOUSE);
		SetEnemiesLife(battle, 1);
		ModeBase mode = driver.Mode();
		SingleEnemyData enemy = battle._enemyData[0];
		AttackWithFirstFive(driver);
		for(int ichk = 0; ichk < 1000 && driver.Mode() == mode; ichk++){
			driver.Frames(1);
		}
		return enemy;
	}

	/** Killing each floor's enemies moves to the next floor; the last floor ends the run with a win. */
	@Test
	public void ClearingTheLastFloorWins() throws Exception {
		GameDriver driver = StartBattle();
		BattleData battle = driver.Hold()._battledata;
		int floors = StageRegionFactory.GetMaxStage(0);
		for(int floor = 0; floor < floors; floor++){
			assertEquals(floor, battle._stgCount);
			assertTrue(ClearFloor(driver).IsDead());
		}
		assertEquals(Gamemode.GameResult, driver.NowMode());
		assertTrue(driver.activity._data._gameParameter._isWin);
		assertEquals(1, driver.Hold()._stgMng._stgData[0]._maxStageLevel);
		assertTrue(0 < battle._getExp);
		assertTrue(0 < battle._getGold);
	}

	/** When enemies take the player's last life, the battle ends as a loss. */
	@Test
	public void LosingAllLifeLoses() throws Exception {
		GameDriver driver = StartBattle();
		BattleData battle = driver.Hold()._battledata;
		WaitHandSelect(driver);
		SetHand(battle, FULL_HOUSE);
		SetEnemiesLife(battle, 1000);
		// The enemy's next action is a normal attack that hits hard; the player has 1 life.
		SingleEnemyData enemy = battle._enemyData[0];
		enemy._attackPattern = new int[]{1, 1, 1, 1, 1};
		enemy._atk = 100;
		battle._heroLife = 1;
		AttackWithFirstFive(driver);
		assertTrue(driver.WaitMode(Gamemode.GameResult, 1000));
		assertEquals(0, battle._heroLife);
		assertFalse(driver.activity._data._gameParameter._isWin);
		assertEquals(0, driver.Hold()._stgMng._stgData[0]._maxStageLevel);
	}

	/** A pattern-16 attack is a normal attack: a held block stops it and is used up. */
	@Test
	public void BlockStopsPattern16Attack() throws Exception {
		GameDriver driver = StartBattle();
		BattleData battle = driver.Hold()._battledata;
		WaitHandSelect(driver);
		SetHand(battle, FULL_HOUSE);
		SetEnemiesLife(battle, 1000);
		for(SingleEnemyData other : battle._enemyData){
			other._attackPattern = new int[]{0, 0, 0, 0, 0};
		}
		SingleEnemyData enemy = battle._enemyData[0];
		enemy._attackPattern = new int[]{16, 16, 16, 16, 16};
		enemy._atk = 5;
		int life = battle._heroLife;
		battle._blockCount = 1;
		AttackWithFirstFive(driver);
		WaitHandSelect(driver);
		assertEquals(life, battle._heroLife);
		assertEquals(0, battle._blockCount);
	}
}
