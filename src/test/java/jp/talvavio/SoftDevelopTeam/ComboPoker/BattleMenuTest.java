package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.SingleDeckData;
import Data.SingleJobData;
import RalveTra.PageNumber;
import RalveTra.SwitchNumber;
import Stage.StageRegionFactory;
import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode.MenuBattle;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/** The battle menu (stage list, sort, pages, weekday stages, level pick, notices). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleMenuTest {
	// Tap points (game units) from the Rect fields of ModeMenuBase, ModeBase and MenuBattle.
	static final int[] TAB_BATTLE = {40, 368}, TAB_PARTY = {120, 368};
	static final int[] SORT = {260, 60}, PREV = {40, 280}, NEXT = {280, 280};
	static final int[] INFO_OK = {160, 196}, LEVEL_BACK = {160, 276};
	static final int[] STAGE_Y = {112, 168, 224};
	static final int[][] LEVEL = {{56, 180}, {160, 180}, {264, 180}, {108, 228}, {212, 228}};

	@Test
	public void SortAndPageStages() throws Exception {
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerHoldData hold = driver.Hold();
		// Every stage open and cleared except the final stage 47, which is open but not cleared.
		hold._pinfo._playerLevel = 99;
		for(int ichk = 0; ichk < hold._stgMng._stgData.length; ichk++){
			hold._stgMng._stgData[ichk]._maxStageLevel = 5;
		}
		hold._stgMng._stgData[47]._maxStageLevel = 1;
		Reenter(driver);

		// Sort 0 lists every normal stage (and today's limited ones), 3 to a page.
		int[] all = PageList(driver);
		for(int stage : new int[]{0, 8, 9, 10, 11, 12, 19, 20, 21, 22, 23, 24, 32, 33, 34, 35, 36, 37, 38, 39, 47}){
			assertTrue("stage " + stage, Contains(all, stage));
		}
		int last = (all.length - 1) / 3;
		PageNumber page = (PageNumber)Get(driver.Mode(), "_nowpage");
		assertEquals(0, page._now);
		assertEquals(last, page._max);
		Tap(driver, NEXT);
		assertEquals(1, page._now);
		// A stage tap on a page picks the stage at 3 * page + slot.
		Tap(driver, 160, STAGE_Y[2]);
		assertEquals(all[5], ((SwitchNumber)Get(driver.Mode(), "_SelectingIndex"))._nowNum);
		Tap(driver, LEVEL_BACK);
		Tap(driver, PREV);
		Tap(driver, PREV);
		assertEquals(last, page._now);

		// Each sort tap lists only one rank, 1 to 12, then the uncleared stages, then all again.
		for(int rank = 1; rank <= 12; rank++){
			Tap(driver, SORT);
			assertEquals(rank, hold._sortStage);
			int[] list = PageList(driver);
			assertTrue(list.length > 0);
			for(int stage : list){
				assertEquals("stage " + stage, rank, StageRegionFactory.GetStageRank(stage));
			}
		}
		Tap(driver, SORT);
		assertEquals(999, hold._sortStage);
		assertArrayEquals(new int[]{47}, PageList(driver));
		// The menu reopens with the stored sort.
		Reenter(driver);
		assertArrayEquals(new int[]{47}, PageList(driver));
		Tap(driver, SORT);
		assertEquals(0, hold._sortStage);
		assertArrayEquals(all, PageList(driver));
		// and on the page of the last played stage.
		hold._lastplayedstage = all[all.length - 1];
		Reenter(driver);
		assertEquals(last, ((PageNumber)Get(driver.Mode(), "_nowpage"))._now);
	}

	@Test
	public void WeekdayStagesFollowTheDate() throws Exception {
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerHoldData hold = driver.Hold();
		hold._pinfo._playerLevel = 99;
		for(int ichk = 0; ichk < hold._stgMng._stgData.length; ichk++){
			hold._stgMng._stgData[ichk]._maxStageLevel = 5;
		}
		Reenter(driver);
		// Monday is 0 ... Sunday is 6, read from the same calendar the menu uses.
		int day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
		int[] list = PageList(driver);
		// Each weekday family has seven stages, Monday first: Monday_1..Sunday_1 (1-7),
		// Free_20_1..7 (25-31), Devil_mon..Devil_Sun (40-46), Free_30_1..7 (50-56).
		for(int first : new int[]{1, 25, 40, 50}){
			for(int ichk = 0; ichk < 7; ichk++){
				assertEquals("stage " + (first + ichk) + " on day " + day,
						ichk == day, Contains(list, first + ichk));
			}
		}
	}

	@Test
	public void PickStageAndLevelStartsBattle() throws Exception {
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerHoldData hold = driver.Hold();
		// A new player's list is stage 0, today's stage (both open), then the locked stages 9, 8, 17 or 18.
		int[] list = PageList(driver);
		int today = list[1];
		hold._stgMng._stgData[today]._maxStageLevel = 2;
		Tap(driver, 160, STAGE_Y[2]);
		assertEquals(-1, ((SwitchNumber)Get(driver.Mode(), "_SelectingIndex"))._nowNum);
		// Open the level picker on stage 0 and go back, then pick today's stage at level 3.
		Tap(driver, 160, STAGE_Y[0]);
		Tap(driver, LEVEL_BACK);
		Tap(driver, 160, STAGE_Y[1]);
		Tap(driver, LEVEL[3]);	// level 4: not yet open
		assertEquals(Gamemode.MenuMode_Battle, driver.NowMode());
		Tap(driver, LEVEL[2]);
		assertTrue(driver.WaitMode(Gamemode.GameMain, 20));
		assertEquals(today, hold._battledata._playingStageId);
		assertEquals(2, hold._battledata._playingStageLv);
		assertEquals(today, hold._lastplayedstage);
		driver.Frames(10);
		assertEquals(Gamemode.GameMain, driver.NowMode());
	}

	@Test
	public void FullStoreAndEmptyDeckNotices() throws Exception {
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerHoldData hold = driver.Hold();
		// Full store: the notice sends the player to the card store.
		for(int ichk = 0; ichk < hold._jStore.NowMaxJobCount(hold._mastery, driver.activity._sysInfo); ichk++){
			if(hold._jStore._jobData[ichk].IsEmpty()){
				hold._jStore._jobData[ichk] = SingleJobData.CreateHeroe(1, 1, 0);
			}
		}
		Reenter(driver);
		assertEquals(2, Flow(driver));
		Tap(driver, 160, STAGE_Y[0]);
		assertEquals(2, Flow(driver));
		Tap(driver, INFO_OK);
		assertTrue(driver.WaitMode(Gamemode.MenuMode_Jobs, 20));

		// Room in the store again, but the blue colour of the deck in use is empty: the notice
		// sends the player to Party.
		hold._jStore._jobData[10] = new SingleJobData();
		SingleDeckData deck = hold._pinfo._jobCharacter[hold._pinfo._selectdeckNo];
		Arrays.fill(deck._jobDatas_blue, -1);
		driver.Frames(6);
		Tap(driver, TAB_BATTLE);
		assertTrue(driver.WaitMode(Gamemode.MenuMode_Battle, 20));
		driver.Frames(6);
		assertEquals(3, Flow(driver));
		Tap(driver, INFO_OK);
		assertTrue(driver.WaitMode(Gamemode.MenuMode_Party, 20));
	}

	/** Leaves the battle menu for Party and comes back, so the menu is built from the current data. */
	static void Reenter(GameDriver driver){
		driver.Frames(6);
		Tap(driver, TAB_PARTY);
		assertTrue(driver.WaitMode(Gamemode.MenuMode_Party, 20));
		driver.Frames(6);
		Tap(driver, TAB_BATTLE);
		assertTrue(driver.WaitMode(Gamemode.MenuMode_Battle, 20));
		driver.Frames(6);
	}

	static void Tap(GameDriver driver, int[] xy){
		Tap(driver, xy[0], xy[1]);
	}

	/** Taps, lets 3 frames run and draws the screen (so a drawing fault fails the test too). */
	static void Tap(GameDriver driver, int x, int y){
		driver.Tap(x, y, 3);
		driver.Screen();
	}

	static int Flow(GameDriver driver) throws Exception {
		return ((SwitchNumber)Get(driver.Mode(), "_modeFlow"))._nowNum;
	}

	static int[] PageList(GameDriver driver) throws Exception {
		return (int[])Get(driver.Mode(), "_pageList");
	}

	static boolean Contains(int[] list, int value){
		for(int item : list){
			if(item == value){ return true; }
		}
		return false;
	}

	/** Reads a MenuBattle field (they are package-private in GameMode). */
	static Object Get(Object mode, String name) throws Exception {
		Field field = MenuBattle.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(mode);
	}
}
