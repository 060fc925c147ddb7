/*
 * Holds the state of one battle run: hero life, up to three enemy slots, the deck, stage progress,
 * rewards, status effects and per-turn draw flags. BattleInitialize resets the per-run values from
 * the selected job before a battle. ResetState is the per-turn step that ticks the status counter
 * and resets hand cards and living enemies. SaveData and LoadData persist only the deck, enemies,
 * life, stage and reward fields under keys starting with "bd"; status, shuffle and hand fields are
 * not stored.
 */
package Data;

import Factory.CheckHands;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class BattleData {
    String BATTLEDATA_PREFIX = "bd";
    String HLIFE_PREFIX = "hlf";
    String HLIFEMAX_PREFIX = "hlfx";
    String STG_COUNT_PREFIX = "sct";
    String NOW_STG_PREFIX = "ptgs";
    String NOW_STGLV_PREFIX = "ptgsv";
    String NOW_GOLD = "gg";
    String NOW_EXP = "gx";

    public DeckData _deckData; //デッキ情報
    public SingleEnemyData[] _enemyData; //敵の情報(3つまで)
    public int _heroLife; //自分のライフ
    public int _heroLife_Max; //自分の最大ライフ
    public boolean _isStaging; //ステージ開始したかどうか
    public int _stgCount; //ステージ何個目をクリアしたか

    public int _playingStageId; //プレイ中のステージID
    public int _playingStageLv; //プレイ中のステージLv
    public int _getGold; //獲得ゴールド
    public int _getExp; //獲得経験値

    public int[] _attackinghand; //攻撃中カードの番号
    public int _hands;
    public boolean _isflash;
    public int _state; //自分の状態
    public int _stateCount; //状態異常の状態カウント
    public int _shufflecnt; //シャッフルカウント

    public int _blockCount; //ブロックカウント
    public int _reducedamage; //攻撃を減らす

    public boolean _returnAttackCard; //攻撃カード追加ドロー
    public boolean _returnNoAttackCard; //非攻撃カード一枚ドロー
    public boolean _returnHandsCard; //手札ドロー
    public boolean _returnShuffleCard;  //シャッフルドロー

    public BattleData(){
        _deckData = new DeckData();
        // The three slots start null, and this class fills them only in LoadData. They must be set
        // before SaveData, GetEnemyLen, IsAllDead or ResetState read them.
        _enemyData = new SingleEnemyData[3];
        _heroLife = 0;
        _heroLife_Max = 0;
        _isStaging = false;
        _stgCount = 0;
        // -1 marks no stage in play, the same default LoadData uses when no value was saved.
        _playingStageId = -1;
        _playingStageLv = -1;
        _getGold = 0;
        _getExp = 0;

        _attackinghand = new int[0];
        _hands = -1;
        _isflash = false;
        _state = -1;
        _stateCount = 0;
        // Base of two shuffles; BattleInitialize adds its bonus on top of this.
        _shufflecnt = 2;
        _blockCount = 0;
        _reducedamage = 0;

        _returnAttackCard = false; //攻撃カード追加ドロー
        _returnNoAttackCard = false; //非攻撃カード一枚ドロー
        _returnHandsCard = false; //手札ドロー

    }

    public void BattleInitialize(PlayerHoldData pData,int plushshuffle){
        // Life comes from the job in the currently selected deck slot, computed from mastery, job
        // store and player level. The maximum is set to the same value so the run starts at full
        // life.
        SingleDeckData targetJob = pData._pinfo._jobCharacter[pData._pinfo._selectdeckNo];
        _heroLife = targetJob.GetTotalLife(pData._mastery,pData._jStore,pData._pinfo._playerLevel) ;
        _heroLife_Max = _heroLife;
        _stgCount = 0;
        _getGold = 0;
        _getExp = 0;
        _stateCount = 0;
        _state = -1;

        _returnAttackCard = false; //攻撃カード追加ドロー
        _returnNoAttackCard = false; //非攻撃カード一枚ドロー
        _returnHandsCard = false; //手札ドロー

        _reducedamage = 0;
        _blockCount = 0;
        // For example, a bonus of 1 gives 3 shuffles for the battle.
        _shufflecnt = 2 + plushshuffle;
        // Rebuilds the hand, draw pile and discard pile for the new battle.
        _deckData.StandbyBattle();
    }


    public void SaveData(SharedPreferences.Editor pref){
        String prefix = BATTLEDATA_PREFIX;
        // The deck is written first, then each enemy under its slot index 0 to 2.
        _deckData.SaveData(pref);

        for(int ichk = 0; ichk < _enemyData.length; ichk++ ){
            _enemyData[ichk].SaveData(pref,ichk);
        }

        pref.putInt(prefix + HLIFE_PREFIX,_heroLife);
        pref.putInt(prefix + HLIFEMAX_PREFIX,_heroLife_Max);
        pref.putInt(prefix + STG_COUNT_PREFIX,_stgCount);
        pref.putInt(prefix + NOW_STG_PREFIX,_playingStageId);
        pref.putInt(prefix + NOW_STGLV_PREFIX,_playingStageLv);
        pref.putInt(prefix + NOW_GOLD,_getGold);
        pref.putInt(prefix + NOW_EXP,_getExp);
    }

    public void LoadData(SharedPreferences pref){
        String prefix = BATTLEDATA_PREFIX;

        _deckData.LoadData(pref);

        for(int ichk = 0; ichk < _enemyData.length; ichk++ ){
            _enemyData[ichk] = new SingleEnemyData();
            _enemyData[ichk].LoadData(pref,ichk);
        }

        // Missing life values default to 1, not 0, so an unsaved battle does not read as a dead
        // hero.
        _heroLife = pref.getInt(prefix + HLIFE_PREFIX,1);
        _heroLife_Max = pref.getInt(prefix + HLIFEMAX_PREFIX,1);;
        _stgCount = pref.getInt(prefix + STG_COUNT_PREFIX,0);
        _playingStageId = pref.getInt(prefix + NOW_STG_PREFIX,-1);
        _playingStageLv = pref.getInt(prefix + NOW_STGLV_PREFIX,-1);
        _getGold = pref.getInt(prefix + NOW_GOLD,0);
        _getExp = pref.getInt(prefix + NOW_EXP,0);
    }

    public int GetEnemyLen(){
        int cnt = 0;
        for(int ichk = 0; ichk < _enemyData.length; ichk++){
            // A slot counts when its enemy id is not -1.
            if(_enemyData[ichk]._enemyId != -1){cnt++;}
        }
        return cnt;
    }

    public boolean IsPlayerDead(){
        return _heroLife <= 0;
    }

    /**
     * Returns false at the first enemy that is neither empty nor dead. If every slot is empty, the
     * result is true.
     */
    public boolean IsAllDead(){
        boolean result;
        for (int ichk = 0; ichk < _enemyData.length; ichk++){
            if(_enemyData[ichk].IsEmpty() || _enemyData[ichk].IsDead()){

            }
            else{
                result = false;
                return  result;
            }
        }
        result = true;
        return  result;
    }

    //ダメージ処理関係
    public void AddPlayerDamage(int damage){
        // Life is clamped to 0 to max after subtracting, so life 5 taking 8 damage ends at 0. A
        // negative damage heals but cannot pass the maximum.
        _heroLife -= damage;
        if(_heroLife < 0)
        {
            _heroLife = 0;
        }
        if(_heroLife_Max < _heroLife){
            _heroLife = _heroLife_Max;
        }
    }

    public void PlayerHealAttack(int heal){
        // Uses the same clamping as AddPlayerDamage, so a negative heal acts as damage floored at
        // 0.
        _heroLife += heal;
        if(_heroLife < 0){
            _heroLife = 0;
        }
        if(_heroLife_Max < _heroLife){
            _heroLife = _heroLife_Max;
        }
    }

    //攻撃力計算
    public int GetHandsPowupRatio(){
        // The multiplier is looked up from the current hand rank and the flash flag.
        return CheckHands.GetPowerupValue(_hands,_isflash);
    }

    public boolean IsAttacking(int index){
        boolean result;
        // A linear scan; an empty array means no card is attacking.
        for(int ichk = 0; ichk < _attackinghand.length; ichk++) {
            if (index == _attackinghand[ichk]) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }


    public void ResetState(){
        _returnAttackCard = false; //攻撃カード追加ドロー
        _returnNoAttackCard = false; //非攻撃カード一枚ドロー
        _returnHandsCard = false; //手札ドロー

        // The counter drops once per turn and the state returns to None at 0. SetState(Poison, 2)
        // stays poisoned after the first call and clears on the second.
        _stateCount--;
        if(_stateCount <= 0){
            _stateCount = 0;
            _state = CheckHands.CharacterState2StateInt(CharacterState.None);
        }

        // Only non-empty hand cards are reset. For enemies, empty or dead slots are skipped, and
        // live enemies also have their syncing flag cleared.
        for(int ichk = 0; ichk < _deckData._hands.length; ichk++){
            if(_deckData._hands[ichk].IsEmpty()){continue;}
            _deckData._hands[ichk].ResetState();
        }

        for(int ichk = 0; ichk < _enemyData.length; ichk++){
            if(_enemyData[ichk].IsEmpty()){continue;}
            if(_enemyData[ichk].IsDead()){continue;}
            _enemyData[ichk].ResetState();
            _enemyData[ichk]._issyncing = false;
        }
    }

    public void SetState(CharacterState state, int turn){
        // The state is stored as an int through CheckHands, and the turn count is used up by
        // ResetState.
        _state = CheckHands.CharacterState2StateInt(state);
        _stateCount = turn;
    }

    public CharacterState GetState(){
        return CheckHands.StateInt2CharacterState(_state);
    }

    public void UseShuffle(){
        _shufflecnt--;
        // Floored at 0, so CanUseShaffle stays false once the count runs out.
        if(_shufflecnt < 0){
            _shufflecnt = 0;
        }
    }

    public boolean CanUseShaffle(){
        return _shufflecnt > 0;
    }
}
