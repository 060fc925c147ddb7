/*
 * Builds game data, loads saved state from a test preference file, and sets up a battle with a
 * poisoned card in hand. It then runs the poison effect from start to finish and checks how much
 * party life was lost.
 */
package Data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import Effect.EffectPoison;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

@RunWith(RobolectricTestRunner.class)
public class PoisonLifeTest {

    /** A poisoned hand card costs the player 10% of the party life at the player's level. */
    @Test
    public void poisonTakesTenthOfLifeAtPlayerLevel() {
        Generaldata data = new Generaldata();
        PlayerHoldData hold = data._playerHoldData;
        hold.LoadData(RuntimeEnvironment.getApplication().getSharedPreferences("t", 0));
        // The level is set after loading so the loaded value does not replace it.
        hold._pinfo._playerLevel = 50;

        BattleData battle = hold._battledata;
        battle.BattleInitialize(hold, 0);
        // Every enemy slot is filled with a fresh enemy.
        for (int i = 0; i < battle._enemyData.length; i++) battle._enemyData[i] = new SingleEnemyData();
        SingleCardData card = SingleCardData.CreateCard(301); // colour 3
        card.SetState(CharacterState.Poison, 2);
        battle._deckData._hands[0] = card;
        int life = battle._heroLife;

        // Null parts are passed because the test does no drawing.
        EffectPoison poison = new EffectPoison(null, null, null, null, null, null, battle, hold);
        poison.StartEffect(data);
        poison.FinishEffect(data);

        // The loss is truncated: with 1234 life, (int)123.4 is 123, which leaves 1111.
        assertEquals(life - (int) (life * 0.1), battle._heroLife);
    }
}
