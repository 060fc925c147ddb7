/*
 * Writes known values straight into the hold data of a game sitting on the menu, restarts the
 * Activity through GameDriver, and checks each value on the hold data of the new instance. The
 * values cover currency, level, one stored card with an opened and an unopened skill, job records,
 * deck choice, stage levels, a mastery bonus and settings. A final tap checks that the restarted
 * app still reaches the battle menu.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Data.SingleJobData;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/** Gold, stars, cards, decks, stage progress and settings survive a restart of the Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveLoadTest {
	@Test
	public void PlayerDataSurvivesRestart(){
		GameDriver driver = GameDriver.LaunchToMenu();
		PlayerHoldData hold = driver.Hold();
		hold._pinfo._gold._number = 123456;
		hold._pinfo._star._number = 789;
		hold._pinfo._playerLevel = 7;
		hold._pinfo._lastexp = 100;
		SingleJobData card = new SingleJobData();
		card._jobid = 7;
		card._joblv = 12;
		card._number = 9;
		card._magics[0]._id = 3;
		// Only slot 0 is opened; slot 1 gets an id but stays closed, so the load must keep the
		// open state apart from the id.
		card._magics[0].OpenSkill();
		card._magics[1]._id = 5;
		hold._jStore._jobData[5] = card;
		hold._recdata._gotmaxjoblevel[7] = 2;
		hold._pinfo._jobCharacter[2]._jobDatas_blue[1] = 5;
		hold._pinfo._selectdeckNo = 2;
		hold._pinfo._selectdeckcol = 1;
		hold._stgMng._stgData[3]._maxStageLevel = 2;
		hold._stgMng._stgData[66]._maxStageLevel = 5;
		hold._mastery._Lukplus._number = 1;
		hold._isplayBGM = true;
		hold._isplaySE = true;
		hold._gamespeed = 2;
		hold._sortCard = 3;
		hold._sortStage = 1;
		hold._exchange_rate_Num = 10;
		// Two frames run with the written values before the Activity is rebuilt.
		driver.Frames(2);

		driver = driver.Restart();
		// Hold is read again because the checks must see what the new Activity loaded, not the
		// object the test wrote to.
		hold = driver.Hold();
		assertEquals(123456, hold._pinfo._gold._number);
		assertEquals(789, hold._pinfo._star._number);
		assertEquals(7, hold._pinfo._playerLevel);
		assertEquals(100, hold._pinfo._lastexp);
		SingleJobData loaded = hold._jStore._jobData[5];
		assertEquals(7, loaded._jobid);
		assertEquals(12, loaded._joblv);
		assertEquals(9, loaded._number);
		assertEquals(3, loaded._magics[0]._id);
		assertTrue(loaded._magics[0].IsOpen());
		assertEquals(5, loaded._magics[1]._id);
		assertTrue(!loaded._magics[1].IsOpen());
		// Slot 2 was never touched, so it must still read empty after the load.
		assertTrue(loaded._magics[2].IsEmpty());
		assertEquals(2, hold._recdata._gotmaxjoblevel[7]);
		assertEquals(5, hold._pinfo._jobCharacter[2]._jobDatas_blue[1]);
		assertEquals(2, hold._pinfo._selectdeckNo);
		assertEquals(1, hold._pinfo._selectdeckcol);
		assertEquals(2, hold._stgMng._stgData[3]._maxStageLevel);
		assertEquals(5, hold._stgMng._stgData[66]._maxStageLevel);
		// Of the two stages given levels 2 and 5, only one counts as full after the load.
		assertEquals(1, hold._stgMng.FullStageCount());
		assertEquals(1, hold._mastery._Lukplus._number);
		assertTrue(hold._isplayBGM);
		assertTrue(hold._isplaySE);
		assertEquals(2, hold._gamespeed);
		assertEquals(3, hold._sortCard);
		assertEquals(1, hold._sortStage);
		assertEquals(10, hold._exchange_rate_Num);

		//and the app runs on with it
		driver.Tap(160, 200, 10);
		assertEquals(Gamemode.MenuMode_Battle, driver.NowMode());
	}
}
