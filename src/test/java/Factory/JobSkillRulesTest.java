package Factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import CyleNor.BackFrmParts;
import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.EnemyParts;
import CyleNor.StatusParts;
import Data.BattleData;
import Data.CharacterState;
import Data.SingleCardData;
import Data.SingleDeckData;
import Data.SingleEnemyData;
import Data.SingleJobData;
import Effect.DrawCardEffect;
import Effect.PlayerAttackEffect;
import GameObjects.BitmapNumber;
import RenmeRix.DisplayTextBase;
import Stage.EnemyDataFactory;
import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/**
 * Battle rules that rest on the job table: skills fire at their timing through the game's own
 * effects and deck data. Deck 0 starts with store slot 0 in its red column, so the job under test
 * goes there, with card number 1 (red A).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class JobSkillRulesTest {

	private Resources res;
	private Generaldata data;
	private PlayerHoldData hold;
	private BattleData battle;
	private final DisplayTextBase text = new DisplayTextBase();

	@Before
	public void setUp() {
		Context context = RuntimeEnvironment.getApplication();
		res = context.getResources();
		data = new Generaldata();
		hold = data._playerHoldData;
		hold.LoadData(context.getSharedPreferences("JobSkillRulesTest", Context.MODE_PRIVATE));
		battle = hold._battledata;
		battle._deckData.StandbyBattle();
		battle._enemyData = new SingleEnemyData[] {
				EnemyDataFactory.CreateEnemy(0, 5),
				EnemyDataFactory.CreateEnemy(0, 5),
				EnemyDataFactory.CreateEnemy(-1, 5),
		};
	}

	/** Puts a job that has the skill, at the first level where it has it, in the red column. */
	private void equipRedJobWithSkill(int skill) {
		for (int lv : new int[] {1, 10, 50}) {
			for (int id = 0; id < text.CHARCTOR_NAME_RANK_1.length; id++) {
				if (JobParamFactory.GetSkill(id, lv) == skill) {
					SingleJobData job = new SingleJobData();
					job._jobid = id;
					job._joblv = lv;
					job._number = 1;
					hold._jStore._jobData[0] = job;
					return;
				}
			}
		}
		throw new AssertionError("no job has skill " + skill);
	}

	/** Hand 0 attacks enemy 0 through the game's own attack effect. */
	private void attackEnemy0WithHand0() {
		PlayerAttackEffect attack = new PlayerAttackEffect(new CharctorParts(res), new EnemyParts(res), new StatusParts(res),
				new BackFrmParts(res), new EffectParts(res), new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers)),
				battle, hold, 0, 0, text, new int[] {0, -1, -1, -1, -1});
		attack.StartEffect(data);
		attack.FinishEffect(data);
	}

	@Test
	public void drawSkillChangesTheDrawnCard() {
		equipRedJobWithSkill(17); // [変化]K
		DrawCardEffect draw = new DrawCardEffect(hold, SingleCardData.CreateCard(1), 0, text, battle,
				new EffectParts(res), new BackFrmParts(res), new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers)), false);
		draw.StartEffect(data);
		draw.FinishEffect(data);

		SingleCardData drawn = battle._deckData._hands[0];
		assertEquals(13, drawn.GetDisplayNumber());
		assertEquals(1, drawn.GetTruthNumber());
	}

	@Test
	public void actionSkillFiresOnAttack() {
		equipRedJobWithSkill(18); // 全体攻撃
		battle._deckData.SetHands(0, SingleCardData.CreateCard(1));
		int otherLife = battle._enemyData[1]._lifePoint;

		attackEnemy0WithHand0();

		// Only enemy 0 was targeted; the all-attack skill hits enemy 1 too.
		assertTrue(battle._enemyData[1]._lifePoint < otherLife);
	}

	@Test
	public void passiveSkill38RaisesTheDeckGoldBonus() {
		SingleDeckData deck = hold._pinfo._jobCharacter[hold._pinfo._selectdeckNo];
		int before = deck.GetBonusGoldByRatio(hold._mastery, hold._jStore);
		equipRedJobWithSkill(38); // 取得ゴールド+10%
		assertEquals(before + 10, deck.GetBonusGoldByRatio(hold._mastery, hold._jStore));
	}

	/** Skill 74 doubles only against an enemy in a state; the card's own state is skill 75's. */
	@Test
	public void skill74IgnoresTheCardsOwnState() {
		equipRedJobWithSkill(74); // 敵が状態異常時攻撃2倍
		SingleCardData card = SingleCardData.CreateCard(1);
		card.SetState(CharacterState.Poison, 2);
		battle._deckData.SetHands(0, card);
		SingleEnemyData enemy = battle._enemyData[0];
		enemy._lifePoint = enemy._lifePoint_max = 1000;
		enemy._spState = 0;
		SingleDeckData deck = hold._pinfo._jobCharacter[hold._pinfo._selectdeckNo];
		int atk = card.GetATK(deck, hold._mastery, hold._jStore, card.GetTruthColor());

		attackEnemy0WithHand0();
		assertEquals(1000 - atk, enemy._lifePoint);
	}

	/** Skill 80 clears the states of the enemies it targets, and a Regist enemy is not one. */
	@Test
	public void skill80SparesARegistEnemy() {
		equipRedJobWithSkill(80); // 敵の異常をクリア
		battle._deckData.SetHands(0, SingleCardData.CreateCard(1));
		SingleEnemyData enemy = battle._enemyData[0];
		enemy._lifePoint = enemy._lifePoint_max = 1000;
		enemy.SetState(CharacterState.Regist, 2);
		enemy._atkbuf = 3;

		attackEnemy0WithHand0();
		assertEquals(CharacterState.Regist, enemy.GetState());
		assertEquals(3, enemy._atkbuf);
	}
}
