package Data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BattleStateRulesTest {

    /** Skill 82 puts the battle in the Zombie state; MainMode draws from the trash only in it. */
    @Test
    public void zombieStateSetOnBattleIsKept() {
        BattleData battle = new BattleData();
        battle.SetState(CharacterState.Zombie, 1);
        assertEquals(CharacterState.Zombie, battle.GetState());
    }

    /** A syncing enemy acts at double speed in the turn order. */
    @Test
    public void syncingEnemyHasDoubleSpeed() {
        SingleEnemyData enemy = new SingleEnemyData();
        enemy._spd = 10;
        enemy._spdbuf = 2;
        enemy._issyncing = true;
        assertEquals(24, enemy.GetSPD());
    }
}
