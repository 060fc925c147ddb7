/*
 * Runs one stage of a card battle: it fills the hand, lets the player choose five cards and an
 * enemy, scores them with CheckHands, then plays every attack in speed order before moving to the
 * next stage or the result screen. MainAction drives the _modeFlow state machine, and most steps
 * only queue an effect on _manager, then wait for the queue to empty before choosing the next
 * step. OnRelease only records taps in SwitchNumber fields and flags, which MainAction reads on a
 * later pass. SubDraw paints the background, the board and the queued effects from _battleInfo,
 * which is the player data's battle record, so its contents stay in the player data after this
 * mode ends.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.BattleData;
import Data.CharacterState;
import Data.JobStore;
import Data.MasterBonus;
import Data.SingleCardData;
import Data.SingleDeckData;
import Data.SingleEnemyData;
import Data.SingleJobData;

import Effect.CheckHandsEffect;
import Effect.DrawCardEffect;
import Effect.EffectPoison;
import Effect.EnemyAttackEffect;
import Effect.GameStartEffect;
import Effect.PlayerAttackEffect;
import Effect.PlayerNoAttackEffect;
import Effect.ShuffleEffect;
import Effect.StageFinishEffect;

import Factory.CheckHands;
import Factory.JobParamFactory;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.EnemyParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageParts;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Stage.StageFactory;
import Stage.StageRegionFactory;
import Stage.StageUtility;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Pair;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/**
 * Fields such as _manager, _bmpNum, _baseText, _statParts, _frmParts, _assistParts, _gameFrm,
 * _menuFlow and _nextCount are not declared here, so they are inherited from ModeMenuBase or its
 * ancestors.
 */
public class MainMode extends ModeMenuBase{

    /**
     * Ten hand-card slots of 64×80 pixels, two rows of five across the 320-wide board; slot i is
     * where hand card i is painted and where a tap selects it, so DrawMenu needs this array to be
     * at least as long as the hand.
     */
    public Rect _rectcards[]={
            new Rect(0,208, 64,288),
            new Rect(64, 208, 128,288),
            new Rect(128, 208, 192,288),
            new Rect(192, 208, 256,288),
            new Rect(256, 208, 320,288),
            new Rect(0, 288, 64, 368),
            new Rect(64, 288, 128,368),
            new Rect(128, 288, 192, 368),
            new Rect(192, 288, 256, 368),
            new Rect(256, 288, 320,368)
    };

    /**
     * Screen slot of each enemy, index-aligned with _battleInfo._enemyData; the constructor
     * replaces this default with a layout sized to the enemy count, and the same rectangles are
     * the tap areas for choosing an attack target.
     */
    public Rect _enemyPosition[]={
            new Rect(120, 64 , 200, 144),
            new Rect(16, 64, 96,144),
            new Rect(224, 64, 304, 144)
    };

    /**
     * Tap areas for the two help pages: the top-right icon sets _isHelpDispID to 0 (text help),
     * the bottom-left one sets it to 1 (hand list), and SubDrawHelp branches on that value.
     */
    public Rect _helphowto=new Rect(264 ,0 ,320 ,16 );
    public Rect _helphands=new Rect(8, 376, 64, 392);

    /**
     * Bottom-bar buttons are drawn at these rectangles and hit-tested with them in OnRelease, so
     * moving one moves its image and its tap area together.
     */
    public Rect _btnbgm=new Rect(288,372,312,396);
    public Rect _btnse=new Rect(256,372,280,396);
    public Rect _btnspeed=new Rect(224,372,248,396);
    public Rect _btnShuffle=new Rect(72,374,216,396);

    /**
     * Turn state: 0 draws and upkeep, 1 hand selection, 2 attacks resolving, 3 leaving the stage,
     * 4 waiting for the mode switch (it falls into default and does nothing).
     */
    SwitchNumber _modeFlow=new SwitchNumber(0);

    int _pageList[];
    int SINGLE_PAGE_ITEMS=3;

    /**
     * Hand slot tapped in OnRelease, or -1; MainAction toggles that slot's selection and then puts
     * -1 back, so each tap toggles only once.
     */
    SwitchNumber _pushCards=new SwitchNumber(-1);
    /**
     * Hand slot chosen at each of the five selection positions, -1 where free. The position, not
     * the hand slot, is the player code that StundbyAttack writes and CheckNext reads, and
     * CheckNext maps it back to a hand slot through this array.
     */
    int _selectingIndex[]={-1,-1,-1,-1,-1};

    /**
     * Enemy index picked as the attack target, or -1; OnRelease sets it only while all five
     * positions are filled.
     */
    SwitchNumber _selectTarget=new SwitchNumber(-1);

    /**
     * Actors still to act this round: 0–4 is an attacking selection position, 10+i is enemy i, and
     * 20+p is a selected card at position p that does not attack. StundbyAttack fills it, state 2
     * removes one code per action, and the round ends when it is empty.
     */
    List<Integer> _lastChars=new ArrayList<Integer>();

    int _powupratio=1;

    /**
     * Set when the run ends, either by a loss or by clearing the final stage; state 3 then goes to
     * the result screen instead of the next stage, and DrawBackTitleFormain fades the background
     * out.
     */
    boolean isFinish =false;
    boolean isWin=false;

    /**
     * Set in the constructor when any skill 35 check is positive; DrawSingleEnemy then prints each
     * enemy's life value next to its bar.
     */
    public boolean _isShowLife=false;

    /**
     * Set by a shuffle tap in OnRelease; state 1 acts on it only on a pass where no target was
     * chosen, and state 0 clears it before each new selection.
     */
    boolean _isPushShuffle=false;

    int _getXp=0;
    int _getGold=0;

    /**
     * Frames left to show the skill list of the last tapped card, _skillHands; MainAction restarts
     * it at 20 on every card tap and counts it down once per frame, not once per speed step, so
     * the popup lasts equally long at any game speed.
     */
    public int _skillfrm=20;
    public int _skillHands =-1;

    /**
     * Poison ticks at most once per round: true blocks CheckPoison, state 1 clears it when a hand
     * is played, and the poison branch sets it again. Starting true means no poison tick before
     * the first hand.
     */
    boolean isCheckedPoison=true;
    /**
     * Same object as _GaneralData._playerHoldData._battledata, so stage count, deck, life and
     * rewards written here remain in the player data.
     */
    BattleData _battleInfo;

    /**
     * Sprite sheets and rectangle tables for stage, enemy, effect and character graphics; they are
     * drawn here and handed to every effect this class creates.
     */
    StageParts _stageParts;
    EnemyParts _enemyParts;
    EffectParts _effectParts;
    CharctorParts _charParts;

    /**
     * Prepares the current stage: on the first stage it also starts the whole battle, then builds
     * enemies, music, the enemy layout and two skill flags, and queues either a pre-emptive enemy
     * attack or the first card draw so MainAction has an effect to wait on.
     */
    public MainMode(Gamemode nowmenu, Resources res,Generaldata gdata,GameSystemInfo sysinfo){
        super(nowmenu,res,gdata,sysinfo);

        _battleInfo=_GaneralData._playerHoldData._battledata;

        // Only the first stage of a run (_stgCount 0) calls BattleInitialize; later stages keep
        // whatever _battleInfo already holds.
        if(_battleInfo._stgCount==0){
            int shufflecount=0;
            int passivereduce=0;
            SingleDeckData deckData=gdata._playerHoldData._pinfo._jobCharacter[gdata._playerHoldData._pinfo._selectdeckNo];

            // Sums skill 69 results and passive damage reduction over indices 0–3 of the selected
            // deck; the skill total is the shuffle count given to BattleInitialize, and
            // _reducedamage is written after that call so the call cannot replace it.
            for(int ichk=0;ichk<4;ichk++){
                shufflecount+=deckData.CheckHaveSkill(69,gdata._playerHoldData._mastery,gdata._playerHoldData._jStore,ichk);
                passivereduce+=deckData.CheckDamageReducePassive(gdata._playerHoldData._mastery,gdata._playerHoldData._jStore,ichk);
            }

            _battleInfo._isStaging=true;
            _battleInfo.BattleInitialize(_GaneralData._playerHoldData,shufflecount);
            _battleInfo._reducedamage=passivereduce;
        }

        // The background depends on the stage id; DrawBackTitleFormain draws it with a fading
        // paint.
        _backPic= PartsFactory.GetStageBackGround(res,_battleInfo._playingStageId);
        _stageParts=new StageParts(res);
        _enemyParts=new EnemyParts(res);
        _effectParts=new EffectParts(res);
        _charParts=new CharctorParts(res);

        // Four-step countdown whose ratio sets the background fade in DrawBackTitleFormain.
        _nextCount=new CountDownNumber(4);

        int maxstgNum= StageRegionFactory.GetMaxStage(_battleInfo._playingStageId);

        // Passes the 1-based stage number, the stage total and a final-stage flag; for example
        // _stgCount 2 with 3 stages gives 3, 3 and true.
        _manager.AddEffect(new GameStartEffect(_effectParts,_bmpNum,_battleInfo._stgCount+1,maxstgNum,(_battleInfo._stgCount+1==maxstgNum)));

        // Enemy data depends on stage id, level and the 0-based stage index, and has to exist
        // before CreateEnemyPosition reads the enemy count below.
        _battleInfo._enemyData= StageFactory.CreateStage(_battleInfo._playingStageId,_battleInfo._playingStageLv,_battleInfo._stgCount);

        boolean isFinalStage=(_battleInfo._stgCount+1==maxstgNum);

        _GaneralData._SoundBox.BgmPlay(StageUtility.GetStageBgm(_battleInfo._playingStageId,isFinalStage), _GaneralData._playerHoldData._isplayBGM);

        // Replaces the default layout so slot i lines up with enemy i for this stage's enemy
        // count.
        _enemyPosition=CreateEnemyPosition(_battleInfo.GetEnemyLen());

        boolean haveskill =false;

        SingleDeckData deckData=gdata._playerHoldData._pinfo._jobCharacter[gdata._playerHoldData._pinfo._selectdeckNo];

        // haveskill becomes true once any of the four checks is positive; after that the guard
        // skips the remaining calls, and the else branch only stores false again.
        for(int ichk=0;ichk<4;ichk++){
            if(haveskill==false){
                if(0< deckData.CheckHaveSkill(35,gdata._playerHoldData._mastery,gdata._playerHoldData._jStore,ichk)){
                    haveskill =true;
                }else{
                    haveskill=false;
                }
            }
        }
        _isShowLife = haveskill;

        haveskill=false;
        deckData=gdata._playerHoldData._pinfo._jobCharacter[gdata._playerHoldData._pinfo._selectdeckNo];

        // Same scan for skill 79; the result is handed to every ShuffleEffect as its last
        // argument.
        for(int ichk=0;ichk<4;ichk++){
            if(haveskill==false){
                if(0< deckData.CheckHaveSkill(79,gdata._playerHoldData._mastery,gdata._playerHoldData._jStore,ichk)){
                    haveskill =true;
                }else{
                    haveskill=false;
                }
            }
        }
        _battleInfo._returnShuffleCard = haveskill;

        // A pre-emptive enemy attack goes first; only when none was queued does the first draw
        // start here, and state 0 carries on with the remaining draws.
        boolean foundFirst=CheckFirstAttack();
        if(foundFirst==false){
            CheckDrawACard();
        }
    }

    /**
     * Picks slot rectangles for 2 or 3 enemies; any other count, 0 included, gets one centred
     * slot. In the 3-enemy layout enemy 0 is centre, 1 left and 2 right, and DrawMenu draws only
     * enemies that have a slot.
     */
    private Rect[] CreateEnemyPosition(int enemycnt){
        Rect rtnposition[]={};
        switch(enemycnt){
            case 2:
                rtnposition=new Rect[]{
                        new Rect(56, 64, 136, 144),
                        new Rect(184, 64, 264, 144)
                };
                break;
            case 3:
                rtnposition=new Rect[]{
                        new Rect(120, 64, 200, 144),
                        new Rect(16, 64, 96,144),
                        new Rect(224, 64, 304, 144)
                };
                break;
            default:
                rtnposition=new Rect[]{
                        new Rect(120, 64, 200, 144)
                };
                break;
        }
        return rtnposition;
    }


    /**
     * Runs the turn state machine _gamespeed times per frame, stopping early once a next mode is
     * chosen. Passes after the first also remove finished effects and step the rest before running
     * the state logic again.
     */
    @Override
    public void MainAction(int freamCount) {
        Gamemode nextMode=Gamemode.None;

        for(int cnt=0;cnt<_GaneralData._playerHoldData._gamespeed && nextMode==Gamemode.None ;cnt++){
            if(0<cnt){
                _manager.RemoveEffects(_GaneralData);
                _manager.StepupEffects(_GaneralData._playerHoldData);
            }

            _modeFlow.CheckAction();

            switch (_modeFlow._nowNum) {
                case 0:
                    // Each step of state 0 waits for the effect queue to drain, so every
                    // pre-emptive attack, draw and poison tick plays out before the next is
                    // chosen; CheckDrawACard starts one draw per pass, filling the hand one card
                    // at a time.
                    if (_manager.IsEmptyEffect() == true) {
                        boolean foundFirst=CheckFirstAttack();
                        boolean drawacard=false;
                        if(foundFirst==false) {
                            drawacard= CheckDrawACard();
                        }

                        // Only when nothing attacked and nothing was drawn does the turn move on:
                        // first a possible poison tick, then the end checks and the hand check.
                        if(drawacard ==false && foundFirst==false){
                            boolean ispoison =CheckPoison();
                            if(ispoison) {
                                EffectPoison addeffect=new EffectPoison(_charParts,_enemyParts,_statParts,_frmParts,_effectParts,_bmpNum,_battleInfo,_GaneralData._playerHoldData);
                                addeffect.StartEffect(_GaneralData);

                                _manager.AddEffect(addeffect);
                                // Marks poison as done for this round; the next pass comes back
                                // here, finds the tick finished and falls through to the checks.
                                isCheckedPoison=true;
                                break;
                            }else{

                                _battleInfo.ResetState();

                                // Loss when the deck is empty and fewer than five cards are in
                                // hand, because a five-card selection can no longer be made.
                                if(0==_battleInfo._deckData.GetDeckSize()&& _battleInfo._deckData.GetHandsCount()<5){
                                    isFinish =true;
                                    _manager.AddEffect(new StageFinishEffect(_effectParts, _bmpNum, false));
                                    _GaneralData._gameParameter._isWin =false;

                                    _modeFlow._nowNum = 3;
                                    break;
                                }
                                if(_battleInfo.IsPlayerDead()){
                                    isFinish= true;
                                    _manager.AddEffect(new StageFinishEffect(_effectParts, _bmpNum, false));
                                    _GaneralData._gameParameter._isWin =false;
                                    _modeFlow._nowNum = 3;
                                    break;
                                }
                                // The hand can still be short with cards left in the deck when
                                // CheckDrawACard refuses to draw, for example in state NoCard; the
                                // round then consists of enemy attacks only.
                                if(_battleInfo._deckData.GetHandsCount()<5){
                                    StundbyAttack(null,null,false,true);
                                    _modeFlow._nowNum = 2;
                                    break;
                                }else{
                                    // Fresh selection for the new round; the player data is saved
                                    // each time a turn reaches hand selection.
                                    _selectingIndex=new int[] {-1,-1,-1,-1,-1};

                                    _selectTarget._nowNum=-1;
                                    _isPushShuffle =false;

                                    _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                                    _modeFlow._nowNum =1;
                                }
                            }
                        }
                    }
                    break;
                case 1://handsselect
                    // A card tap toggles its selection; with all five positions full AddSelect
                    // ignores it. The tapped card's skills are shown for 20 frames whether it was
                    // added or removed.
                    _pushCards.CheckAction();
                    if (_pushCards._nowNum != -1) {
                        if (IsSelectingHands(_pushCards._nowNum)) {
                            _GaneralData._playerHoldData._playsoundID=3;
                            RemoveSelect(_pushCards._nowNum);
                        } else {
                            _GaneralData._playerHoldData._playsoundID=3;
                            AddSelect(_pushCards._nowNum);
                        }
                        _skillfrm = 20;
                        _skillHands = _pushCards._nowNum;
                        _pushCards._nowNum = -1;
                    }
                    _selectTarget.CheckAction();
                    // OnRelease sets a target only with five cards selected, so every
                    // _selectingIndex entry is a real hand slot here.
                    if (_selectTarget._nowNum != -1) {
                        SingleCardData[] selects = new SingleCardData[5];
                        selects[0] = _battleInfo._deckData._hands[_selectingIndex[0]];
                        selects[1] = _battleInfo._deckData._hands[_selectingIndex[1]];
                        selects[2] = _battleInfo._deckData._hands[_selectingIndex[2]];
                        selects[3] = _battleInfo._deckData._hands[_selectingIndex[3]];
                        selects[4] = _battleInfo._deckData._hands[_selectingIndex[4]];

                        // attacknum is read from CheckHands after both calls and tells
                        // StundbyAttack which selected cards attack; with no hand and no flush
                        // (hands 0, flush -1) every selected card attacks instead.
                        int hands = CheckHands.CheckHands(selects);
                        int flush = CheckHands.CheckFlush(selects);
                        _battleInfo._hands = hands;
                        _battleInfo._isflash = flush != -1;

                        StundbyAttack(selects, CheckHands.attacknum, (hands==0&& flush==-1), false);

                        // The hand effect is queued before switching to state 2, so state 2 waits
                        // for it to finish before the first actor moves.
                        CheckHandsEffect handsffect = new CheckHandsEffect(_effectParts, _bmpNum, flush, hands,_selectingIndex);
                        handsffect.StartEffect(_GaneralData);

                        _manager.AddEffect(handsffect);
                        _modeFlow._nowNum = 2;
                        // Re-enables the poison check for the start of the next round.
                        isCheckedPoison=false;
                    }else if(_isPushShuffle ==true){
                        // One shuffle is spent when the effect is queued; state 0 then waits for
                        // it and runs the draw checks again.
                        _battleInfo._shufflecnt--;
                        ShuffleEffect effect=new ShuffleEffect(_charParts,_enemyParts,_statParts,_frmParts,_effectParts,_bmpNum,_battleInfo,_GaneralData._playerHoldData,_selectingIndex,_battleInfo._returnShuffleCard);
                        effect.StartEffect(_GaneralData);

                        _manager.AddEffect(effect);

                        _modeFlow._nowNum=0;
                    }
                    break;
                case 2://attack

                    // Each pass, once the previous action's effect has finished, either closes the
                    // round (list empty) or starts the fastest remaining actor and removes its
                    // code from _lastChars.
                    if (_manager.IsEmptyEffect() == true) {
                        // Round over: a dead player loses first, then a cleared field goes to
                        // state 3; otherwise a card is drawn, the selection is reset and the next
                        // round starts in state 0.
                        if (_lastChars.size() == 0) {
                            if(_battleInfo.IsPlayerDead()){
                                isFinish= true;
                                _GaneralData._gameParameter._isWin =false;
                                _manager.AddEffect(new StageFinishEffect(_effectParts, _bmpNum, false));
                                _modeFlow._nowNum = 3;
                                break;
                            }
                            if(_battleInfo.IsAllDead()) {
                                int maxstgNum= StageRegionFactory.GetMaxStage(_battleInfo._playingStageId);

                                // Final stage check: with 3 stages and _stgCount 2, 3 == 3 ends
                                // the run as a win; on earlier stages isFinish stays false and
                                // state 3 moves to the next stage.
                                if (maxstgNum==_battleInfo._stgCount+1) {
                                    isFinish =true;
                                    _GaneralData._gameParameter._isWin = true;
                                    _manager.AddEffect(new StageFinishEffect(_effectParts, _bmpNum, true));
                                }
                                _modeFlow._nowNum = 3;
                                break;
                            }else {
                                CheckDrawACard();
                                _selectingIndex=new int[] {-1,-1,-1,-1,-1};

                                _selectTarget._nowNum=-1;

                                _modeFlow._nowNum = 0;
                                break;
                            }
                        }
                        if(_battleInfo.IsPlayerDead()){
                            isFinish= true;
                            _GaneralData._gameParameter._isWin =false;
                            _manager.AddEffect(new StageFinishEffect(_effectParts, _bmpNum, false));
                            _modeFlow._nowNum = 3;
                            break;
                        }

                        // Codes below 10 are attacking cards, 10–19 enemies, 20 and up
                        // non-attacking cards, the encoding StundbyAttack uses.
                        int nextAttackNo=CheckNext();

                        if(nextAttackNo<10){
                            // If the chosen enemy has died, retarget to a living one; the loop
                            // keeps overwriting, so the highest-index living enemy wins, and with
                            // none alive the target stays as it was.
                            if(_battleInfo._enemyData[_selectTarget._nowNum].IsDead()){
                                for(int cenm=0;cenm<_battleInfo._enemyData.length;cenm++){
                                    if(false==_battleInfo._enemyData[cenm].IsEmpty() && false==_battleInfo._enemyData[cenm].IsDead()){
                                        _selectTarget._nowNum=cenm;
                                    }
                                }
                            }
                            // An empty card gets no effect, but its code is still removed below,
                            // so the round keeps moving.
                            if(!_battleInfo._deckData._hands[_selectingIndex[nextAttackNo]].IsEmpty()) {
                                PlayerAttackEffect effect = new PlayerAttackEffect(_charParts, _enemyParts, _statParts, _frmParts, _effectParts, _bmpNum, _battleInfo, _GaneralData._playerHoldData, _selectingIndex[nextAttackNo], _selectTarget._nowNum, _baseText, _selectingIndex);
                                effect.StartEffect(_GaneralData);

                                _manager.AddEffect(effect);
                            }
                        }else if(nextAttackNo<20){
                            //enemyAttack
                            int atkindex=nextAttackNo-10;
                            // A dead or empty enemy loses its turn without an effect; its code is
                            // still removed.
                            boolean canAttack=  (!_battleInfo._enemyData[atkindex].IsEmpty());
                            if(_battleInfo._enemyData[atkindex].IsDead()){
                                canAttack=false;
                            }

                            if(canAttack){
                                EnemyAttackEffect effect=new EnemyAttackEffect(_charParts,_enemyParts,_statParts,_frmParts,_effectParts,_bmpNum,_battleInfo,_GaneralData._playerHoldData,atkindex);
                                effect.StartEffect(_GaneralData);

                                _manager.AddEffect(effect);
                            }
                        }else{

                            // Same retarget as for attacking cards, since the non-attacking card's
                            // effect also receives the target index.
                            if(_battleInfo._enemyData[_selectTarget._nowNum].IsDead()){
                                for(int cenm=0;cenm<_battleInfo._enemyData.length;cenm++){
                                    if(false==_battleInfo._enemyData[cenm].IsEmpty() && false==_battleInfo._enemyData[cenm].IsDead()){
                                        _selectTarget._nowNum=cenm;
                                    }
                                }
                            }
                            //NoAttackEffect
                            int atkindex=nextAttackNo-20;
                            if (!_battleInfo._deckData._hands[_selectingIndex[atkindex]].IsEmpty()) {
                                PlayerNoAttackEffect effect=new PlayerNoAttackEffect(_charParts,_enemyParts,_statParts,_frmParts,_effectParts,_bmpNum,_battleInfo,_GaneralData._playerHoldData,_selectingIndex[atkindex],_selectTarget._nowNum);
                                effect.StartEffect(_GaneralData);

                                _manager.AddEffect(effect);
                            }
                        }

                        // Removes every copy of the handled code; CheckNext always returns a code
                        // from a non-empty list, so each pass shortens it and the round ends.
                        List<Integer> newList=new ArrayList<Integer>();
                        for(int ichk=0;ichk<_lastChars.size();ichk++){
                            int num = _lastChars.get(ichk);
                            if(num!=nextAttackNo) {
                                newList.add(num);
                            }
                        }
                        _lastChars=newList;
                    }
                    break;
                case 3://next Battle
                    // Rewards from dead enemies are added in both branches: experience as is, gold
                    // times stage level + 1, so 10 gold at level 2 adds 30.
                    if (_manager.IsEmptyEffect() == true) {
                        if(isFinish){
                            // Stage and level are recorded for the result screen on a loss as well
                            // as a win; StageClear is called only on a win.
                            _GaneralData._gameParameter._clearedStage=_battleInfo._playingStageId;
                            _GaneralData._gameParameter._clearedStagelv=_battleInfo._playingStageLv;

                            for(int ichk=0;ichk<_battleInfo._enemyData.length;ichk++){
                                if(_battleInfo._enemyData[ichk].IsEmpty()==false&& _battleInfo._enemyData[ichk].IsDead()==true){
                                    _battleInfo._getExp+=_battleInfo._enemyData[ichk]._exp;
                                    _battleInfo._getGold+=_battleInfo._enemyData[ichk]._gold *(_battleInfo._playingStageLv+1);
                                }
                            }
                            if(_GaneralData._gameParameter._isWin) {
                                _GaneralData._playerHoldData._stgMng._stgData[_battleInfo._playingStageId].StageClear(_battleInfo._playingStageLv);
                            }

                            nextMode = Gamemode.GameResult;
                        }else{
                            for(int ichk=0;ichk<_battleInfo._enemyData.length;ichk++){
                                if(_battleInfo._enemyData[ichk].IsEmpty()==false&& _battleInfo._enemyData[ichk].IsDead()==true){
                                    _battleInfo._getExp+=_battleInfo._enemyData[ichk]._exp;
                                    _battleInfo._getGold+=_battleInfo._enemyData[ichk]._gold *(_battleInfo._playingStageLv+1);
                                }
                            }
                            // Next stage: the counter advances and GameMain is requested; a
                            // constructor run with _stgCount above 0 skips BattleInitialize.
                            _battleInfo._stgCount++;
                            nextMode = Gamemode.GameMain;
                        }
                        // State 4 does nothing, so the mode change is requested only once.
                        _modeFlow._nowNum = 4;
                    }
                    break;
                default:
                    break;
            }
        }
        // Counts the skill popup down once per frame; past 0 it clamps to 0 and clears
        // _skillHands, which hides the popup.
        _skillfrm--;
        if(_skillfrm<0){
            _skillfrm=0;
            _skillHands =-1;
        }

        if (nextMode != Gamemode.None) {
            SetNextModeForMenu(nextMode, 4);
        }
    }

    /**
     * Starts at most one draw, into the first empty hand slot, and returns whether it did. Nothing
     * is drawn in state NoCard. In state Zombie with a non-empty trash a trash card is tried
     * first, and if it is empty the deck is used instead; callers repeat through state 0 to fill
     * the other slots.
     */
    private boolean CheckDrawACard(){
        boolean drawacard=false;
        for(int ichk=0;ichk<_battleInfo._deckData._hands.length;ichk++){
            // Testing drawacard here stops later empty slots from getting a card in the same call.
            if(_battleInfo.GetState()!=CharacterState.NoCard&& _battleInfo._deckData._hands[ichk].IsEmpty() && drawacard==false) {
                if(_battleInfo.GetState()== CharacterState.Zombie && 0< _battleInfo._deckData.GetTrushSize()){
                    SingleCardData drawcard= _battleInfo._deckData.GetACardFromTrash();

                    if(false==drawcard.IsEmpty()){
                        // The last argument is true for this trash draw and false for the deck
                        // draw below.
                        DrawCardEffect addeffect=new DrawCardEffect(_GaneralData._playerHoldData, drawcard,ichk,_baseText, _battleInfo,_effectParts, _frmParts,_bmpNum,true);
                        addeffect.StartEffect(_GaneralData);

                        _manager.AddEffect(addeffect);
                        drawacard=true;
                    }
                }

                if(drawacard==false && 0< _battleInfo._deckData.GetDeckSize()){
                    DrawCardEffect addeffect=new DrawCardEffect(_GaneralData._playerHoldData, _battleInfo._deckData.GetACard(),ichk,_baseText, _battleInfo,_effectParts, _frmParts,_bmpNum,false);
                    addeffect.StartEffect(_GaneralData);

                    _manager.AddEffect(addeffect);
                    drawacard=true;
                }
            }
        }
        return drawacard;
    }
    /**
     * Per-instance progress of the pre-emptive attack scan: whether it has finished for good, and
     * the next enemy index to check.
     */
    boolean isFinishFirstAttack=false;
    int checkFirstTrigger=0;
    /**
     * Queues the attack of the next enemy, from checkFirstTrigger on, whose _spState is 6, and
     * returns true. The first scan that finds none sets isFinishFirstAttack, and later calls
     * return false at once. With states {6,0,6}, calls return true for enemy 0, true for enemy 2,
     * then false.
     */
    private boolean CheckFirstAttack(){
        boolean foundFirst =false;
        if(isFinishFirstAttack){
            foundFirst =false;
        }else{
            // Once checkFirstTrigger is past the last enemy the loop is skipped and the scan
            // finishes.
            if(checkFirstTrigger<_battleInfo._enemyData.length) {
                for (int ichk = checkFirstTrigger; ichk < _battleInfo._enemyData.length; ichk++) {
                    if (_battleInfo._enemyData[ichk]._spState == 6) {
                        EnemyAttackEffect effect = new EnemyAttackEffect(_charParts, _enemyParts, _statParts, _frmParts, _effectParts, _bmpNum, _battleInfo, _GaneralData._playerHoldData, ichk);
                        effect.StartEffect(_GaneralData);

                        _manager.AddEffect(effect);
                        checkFirstTrigger = ichk + 1;
                        foundFirst =true;
                        break;
                    }
                }
            }
            if(foundFirst ==false){
                isFinishFirstAttack =true;
            }
        }
        return foundFirst;
    }

    /**
     * Returns true when poison should tick: only while isCheckedPoison is false, and then if the
     * player, any hand card or any enemy is in state Poison; otherwise false.
     */
    private boolean CheckPoison(){
        boolean result=false;
        if(isCheckedPoison==false){
            if(_battleInfo.GetState()==CharacterState.Poison){
                result=true;
            }else{
                for(int ichk=0;ichk<_battleInfo._deckData._hands.length;ichk++){
                    if(_battleInfo._deckData._hands[ichk].GetState()==CharacterState.Poison){
                        return true;
                    }
                }
                for(int ichk=0;ichk<_battleInfo._enemyData.length;ichk++){
                    if(_battleInfo._enemyData[ichk].GetState()==CharacterState.Poison){
                        return true;
                    }
                }
                return result;
            }
        }
        return result;
    }

    /**
     * Returns the code of the fastest actor in _lastChars. Card speeds come from GetSPD with the
     * deck, mastery bonus, job store and true color, enemy speeds from the enemy. The strict <
     * keeps the earlier entry on ties, so selected cards, listed first, act before equally fast
     * enemies: list {0,1,10} with speeds 5, 7, 7 returns 1.
     */
    private int CheckNext(){
        SingleCardData selects[] = new SingleCardData[5];
        // Free positions become blank cards, so no -1 is ever used as a hand index below.
        selects[0] = _selectingIndex[0]==-1?new SingleCardData():_battleInfo._deckData._hands[_selectingIndex[0]];
        selects[1] = _selectingIndex[1]==-1?new SingleCardData():_battleInfo._deckData._hands[_selectingIndex[1]];
        selects[2] = _selectingIndex[2]==-1?new SingleCardData():_battleInfo._deckData._hands[_selectingIndex[2]];
        selects[3] = _selectingIndex[3]==-1?new SingleCardData():_battleInfo._deckData._hands[_selectingIndex[3]];
        selects[4] = _selectingIndex[4]==-1?new SingleCardData():_battleInfo._deckData._hands[_selectingIndex[4]];

        List<Pair<Integer,Integer>> spdlist=new ArrayList<Pair<Integer,Integer>>();

        PlayerHoldData holddata=_GaneralData._playerHoldData;
        SingleDeckData deckdata=holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
        JobStore jstore=holddata._jStore;
        MasterBonus mbs=_GaneralData._playerHoldData._mastery;

        for (int ichk = 0; ichk < _lastChars.size(); ichk++) {
            int num = _lastChars.get(ichk);
            if(num<10){
                //PlayerChar
                if(false==selects[num].IsEmpty()){
                    int spd=selects[num].GetSPD(deckdata,mbs,jstore,selects[num].GetTruthColor());
                    spdlist.add(new Pair<Integer,Integer>(num,spd));
                }
            }else if(num<20){
                //EnemyChar
                int enemynum=num-10;
                if(false==_battleInfo._enemyData[enemynum].IsEmpty()) {
                    spdlist.add(new Pair<Integer, Integer>(num, _battleInfo._enemyData[enemynum].GetSPD()));
                }
            }else{
                int charnum=num-20;
                if(false==selects[charnum].IsEmpty()){
                    int spd=selects[charnum].GetSPD(deckdata,mbs,jstore,selects[charnum].GetTruthColor());
                    spdlist.add(new Pair<Integer,Integer>(num,spd));
                }
            }
        }

        int maxspd=-1;
        int rtnNo=-1;
        for(int ichk=0;ichk<spdlist.size();ichk++){
            Pair<Integer,Integer> watch=spdlist.get(ichk);
            if(maxspd<watch.second){
                rtnNo=watch.first;
                maxspd=watch.second;
            }
        }
        // Fallback when no listed actor produced a speed entry, such as only empty cards
        // remaining; returning the first code still lets the caller remove it.
        if(rtnNo==-1&& 0<_lastChars.size()){
            rtnNo= _lastChars.get(0);
        }
        return rtnNo;
    }

    /**
     * Rebuilds _lastChars for a round. Enemy-only rounds list living enemies as 10+i. Otherwise
     * all five positions come first, then living enemies: with no pair every card attacks; else a
     * card whose display number is in attacknum attacks and gets the hand's power ratio as
     * _handsbonus, a skill 51 card attacks without it, and the rest become 20+p. Numbers
     * 3,3,8,10,13 with attacknum {3} and enemies 0 and 2 alive give {0,1,22,23,24,10,12}.
     */
    private void StundbyAttack(SingleCardData[] cards,int[] attacknum,boolean isNopair,boolean OnlyEnemyAttack){
        _lastChars =new ArrayList<Integer>();

        if(OnlyEnemyAttack){
            for(int ichk=0;ichk<_battleInfo._enemyData.length;ichk++){
                if(_battleInfo._enemyData[ichk].IsEmpty()==false && !_battleInfo._enemyData[ichk].IsDead()){
                    _lastChars.add(ichk+10);
                }
            }
        }else {
            if (isNopair) {
                _lastChars.add(0);
                _lastChars.add(1);
                _lastChars.add(2);
                _lastChars.add(3);
                _lastChars.add(4);
            } else {
                for(int ichk=0;ichk<cards.length;ichk++){
                    boolean isAttack=false;
                    for(int nchk=0;nchk<attacknum.length;nchk++){
                        if(cards[ichk].GetDisplayNumber() ==attacknum[nchk] ){
                            cards[ichk]._handsbonus= _battleInfo.GetHandsPowupRatio();
                            isAttack=true;
                        }
                    }
                    if(isAttack) {
                        _lastChars.add(ichk);
                    }else{
                        boolean attackable=IsHaveSkillNo(_GaneralData._playerHoldData,cards[ichk],51);

                        if(attackable){
                            _lastChars.add(ichk);
                        }else {
                            _lastChars.add(ichk + 20);
                        }
                    }
                }
            }
            for(int ichk=0;ichk<_battleInfo._enemyData.length;ichk++){
                if(_battleInfo._enemyData[ichk].IsEmpty()==false && !_battleInfo._enemyData[ichk].IsDead()){
                    _lastChars.add(ichk+10);
                }

            }
        }
    }

    /**
     * Draw order is background, board, then queued effects, so effects appear over the cards and
     * enemies.
     */
    @Override
    public void SubDraw(Canvas canvas) {
        Paint draw=new Paint();

        //Draw BackGround,Title
        DrawBackTitleFormain(canvas,draw);
        DrawMenu(canvas, draw);
        _manager.DrawEffects(_GaneralData,_sysInfo,canvas,draw);
    }

    /**
     * Only the background uses the fading paint. Menu state 0 on the first stage fades in as
     * _nextCount counts down, e.g. start 4 and number 3 gives (4-3)*255/4 = 63; menu state 2 after
     * a finished run fades out with number*255/start. The _start check avoids dividing by zero.
     */
    private void DrawBackTitleFormain(Canvas canvas,Paint draw){
        Paint paintDraw=new Paint();

        switch (_menuFlow._nowNum){
            case 0:
                if(_battleInfo._stgCount==0) {
                    if(_nextCount._start!=0) {
                        paintDraw.setAlpha((int)((_nextCount._start - _nextCount._number) * 255.0 / _nextCount._start));
                    }
                }
                break;
            case 2:
                if(isFinish==true) {
                    if(_nextCount._start!=0) {
                        paintDraw.setAlpha((int) (_nextCount._number * 255.0 / _nextCount._start));
                    }
                }
                break;
        }

        FrameBase backGround = new FrameBase(new Point(0, 0), PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE), _backPic.BACK_GROUND_PICTURESIZE);
        backGround.draw(_backPic._bmpUse, _sysInfo, canvas,paintDraw);
    }

    /**
     * Paints the board each frame in layers: stage counter, status strip with trash, life and
     * deck, status icons, help icon, enemies, hand cards, skill popup and bottom bar; later parts
     * cover earlier ones.
     */
    private void DrawMenu(Canvas canvas, Paint draw){
        GetStartAndEndOffset();

        Point pt=new Point(0,0);
        FrameBase backhelp=new FrameBase(pt,PartsBase.GetPartsSize(_statParts.TEXT_BATTLE),_statParts.TEXT_BATTLE);
        backhelp.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        FrameBase backbar=new FrameBase(new Point(pt.x+80,pt.y),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
        backbar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

        // The stage is shown 1-based next to the stage total, so the second of three shows 2 and
        // 3.
        _bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y),_battleInfo._stgCount+1 ,_sysInfo,canvas,draw,true);
        _bmpNum.DrawSmallNumber(new Point(pt.x+96,pt.y),StageRegionFactory.GetMaxStage(_battleInfo._playingStageId) ,_sysInfo,canvas,draw,true);


        Point pt1=new Point(0,176+0);
        FrameBase backhelp1=new FrameBase(pt1,PartsBase.GetPartsSize(_frmParts.HELP_TXT_FRM),_frmParts.HELP_TXT_FRM);
        backhelp1.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

        FrameBase icoTrash=new FrameBase(new Point(pt1.x+8,pt1.y+8),PartsBase.GetPartsSize(_statParts.ICON_TRASH),_statParts.ICON_TRASH);
        icoTrash.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        _bmpNum.DrawSmallNumber(new Point(pt1.x+72,pt1.y+8),_battleInfo._deckData.GetTrushSize() ,_sysInfo,canvas,draw,true);

        FrameBase icoDeck=new FrameBase(new Point(pt1.x+240,pt1.y+8),PartsBase.GetPartsSize(_statParts.ICON_DECK),_statParts.ICON_DECK);
        icoDeck.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        _bmpNum.DrawSmallNumber(new Point(pt1.x+304,pt1.y+8),_battleInfo._deckData.GetDeckSize() ,_sysInfo,canvas,draw,true);

        // The life bar is 112 pixels at full life; 1.0* keeps the ratio floating point, so 25 of
        // 100 gives 0.25 and turns the bar red below 0.3.
        int gageWidth= DrawUtility.GetWidthForGage(112,_battleInfo._heroLife,_battleInfo._heroLife_Max);
        Rect gageColor=_statParts.GAGE_BLUE;
        if((1.0* _battleInfo._heroLife)/_battleInfo._heroLife_Max<0.3) {
            gageColor=_statParts.GAGE_RED;
        }

        FrameBase icolife=new FrameBase(new Point(pt1.x+80,pt1.y+8),PartsBase.GetPartsSize(_statParts.ICON_LIFE),_statParts.ICON_LIFE);
        icolife.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        FrameBase icogage=new FrameBase(new Point(pt1.x+124,pt1.y+8),new Point(gageWidth,16),gageColor);
        icogage.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        FrameBase frmgage=new FrameBase(new Point(pt1.x+120,pt1.y+8),PartsBase.GetPartsSize(_statParts.GAGE_FRM_EXP),_statParts.GAGE_FRM_EXP);
        frmgage.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        _bmpNum.DrawSmallNumber(new Point(pt1.x+224 ,pt1.y+16 ),_battleInfo._heroLife_Max,_sysInfo,canvas,draw,true);

        FrameBase bar=new FrameBase(new Point(pt1.x+192 ,pt1.y+16 ),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
        bar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

        _bmpNum.DrawSmallNumber(new Point(pt1.x+184 ,pt1.y+16 ),_battleInfo._heroLife,_sysInfo,canvas,draw,true);

        // Status icons sit in a row above the strip and push the next one right: guard with its
        // count takes 40 pixels, damage reduction 48, then the player state icon.
        int drawx=pt1.x;
        if(0< _battleInfo._blockCount) {
            Rect icoDraw=_statParts.GetStatRect(CharacterState.Guard);
            FrameBase frmBlock=new FrameBase(new Point(drawx, pt1.y-16),PartsBase.GetPartsSize(icoDraw),icoDraw);

            frmBlock.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
            _bmpNum.DrawSmallNumber(new Point(drawx + 32, pt1.y - 16), _battleInfo._blockCount, _sysInfo, canvas, draw,false);

            drawx+=40;
        }
        if(0< _battleInfo._reducedamage){
            Rect icoDraw=_statParts.ICON_DAMAGE_MINUS;
            FrameBase frmBlock=new FrameBase(new Point(drawx, pt1.y-16),PartsBase.GetPartsSize(icoDraw),icoDraw);

            frmBlock.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
            _bmpNum.DrawSmallNumber(new Point(drawx + 40, pt1.y - 16), _battleInfo._reducedamage, _sysInfo, canvas, draw,false);
            drawx+=48;
        }
        if(_battleInfo.GetState()!=CharacterState.None) {
            Rect icoDraw=_statParts.GetStatRect(_battleInfo.GetState());
            FrameBase frmBlock=new FrameBase(new Point(drawx, pt1.y-16),PartsBase.GetPartsSize(icoDraw),icoDraw);

            frmBlock.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
        }

        Point pt2=new Point(_helphowto.left,_helphowto.top);

        // (_gameFrm/5)%2 alternates 0 and 1 every five frames, a two-image blink also used by the
        // buttons below.
        Rect icoHowto=_statParts.ICON_HOWTO[(_gameFrm/5)%2];
        FrameBase frmgage1=new FrameBase(new Point(pt2.x,pt2.y),PartsBase.GetPartsSize(icoHowto),icoHowto);
        frmgage1.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        // Only enemies that have a slot in _enemyPosition and an id other than -1 are passed on.
        for(int ichk=0;ichk<_enemyPosition.length;ichk++){
            if(_battleInfo._enemyData[ichk]._enemyId!= -1){
                DrawSingleEnemy(new  Point(_enemyPosition[ichk].left,_enemyPosition[ichk].top) ,_battleInfo._enemyData[ichk],canvas,draw);
            }
        }

        // Cards for which IsAttacking is true are left out here.
        for(int ichk=0;ichk<_battleInfo._deckData._hands.length;ichk++) {
            if (!_battleInfo.IsAttacking(ichk)) {
                SingleCardData(new Point(_rectcards[ichk].left, _rectcards[ichk].top), IsSelectingHands(ichk),_GaneralData._playerHoldData,_battleInfo._deckData._hands[ichk], canvas, draw);
            }
        }

        // The skill popup appears only during hand selection, for the card tapped in the last 20
        // frames; entries stack upward from y 166 in 32-pixel steps.
        if(_modeFlow._nowNum==1 && 0<_skillfrm && _skillHands!=-1){
            List<SingleJobData> skills =GetSkillNos(_GaneralData._playerHoldData,_battleInfo._deckData._hands[_skillHands]);
            int startx=60;
            int starty=166;
            for(int ichk=0;ichk<skills.size();ichk++){
                SingleJobData jobdat=skills.get(ichk);
                int skillnum=JobParamFactory.GetSkill(jobdat._jobid,jobdat._joblv);

                FrameBase frame=new FrameBase(new Point(startx,starty),PartsBase.GetPartsSize(_effectParts.SKILL_BACK_FRM),_effectParts.SKILL_BACK_FRM);

                frame.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

                int skilltiming= JobParamFactory.SkillTiming(skillnum);
                Rect pictiming=_effectParts.GetSkillIcon(skilltiming);

                FrameBase txSkill=new FrameBase(new Point(startx,starty),PartsBase.GetPartsSize(pictiming),pictiming);
                txSkill.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

                DrawUtility.drawText(new Point(68,starty+24),_baseText.GetSkillText(skills.get(ichk)), Color.BLACK,12,_sysInfo,canvas);

                starty-=32;
            }
        }

        FrameBase backhelp2=new FrameBase(new Point(0,368),PartsBase.GetPartsSize(_frmParts.HELP_TXT_FRM),_frmParts.HELP_TXT_FRM);
        backhelp2.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

        FrameBase icohands=new FrameBase(DrawUtility.TopLeft(_helphands),PartsBase.GetPartsSize(_statParts.ICON_HANDS),_statParts.ICON_HANDS);
        icohands.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        Rect sebtn;
        if(_GaneralData._playerHoldData._isplaySE){
            sebtn=_statParts.BUTTON_SE_ON[(_gameFrm/5)%2];
        }else{
            sebtn=_statParts.BUTTON_SE_OFF[(_gameFrm/5)%2];
        }
        FrameBase icose=new FrameBase(DrawUtility.TopLeft(_btnse),PartsBase.GetPartsSize(sebtn),sebtn);
        icose.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        Rect bgmbtn;
        if(_GaneralData._playerHoldData._isplayBGM){
            bgmbtn=_statParts.BUTTON_BGM_ON[(_gameFrm/5)%2];
        }else{
            bgmbtn=_statParts.BUTTON_BGM_OFF[(_gameFrm/5)%2];
        }
        FrameBase icobg=new FrameBase(DrawUtility.TopLeft(_btnbgm),PartsBase.GetPartsSize(bgmbtn),bgmbtn);
        icobg.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        // The speed image is indexed by _gamespeed-1, so it depends on OnRelease keeping the speed
        // between 1 and 3.
        Rect spdBtn=_statParts.BUTTON_SPEED[_GaneralData._playerHoldData._gamespeed-1];
        FrameBase icospd=new FrameBase(DrawUtility.TopLeft(_btnspeed),PartsBase.GetPartsSize(spdBtn),spdBtn);
        icospd.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

        Point ptTarg=DrawUtility.TopLeft(_btnShuffle);
        Rect rect;
        // The shuffle icon blinks only while at least one card is selected, the same selection
        // requirement OnRelease has for a shuffle tap.
        if(IsSelectCard()) {
            rect = _statParts.ICON_SHUFFLE[(_gameFrm / 5) % 2];
        }else{
            rect = _statParts.ICON_SHUFFLE[0];
        }
        FrameBase icoShuffle=new FrameBase(new Point(ptTarg.x,ptTarg.y-4),PartsBase.GetPartsSize(rect),rect);
        icoShuffle.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

        _bmpNum.DrawSmallNumber(new Point(ptTarg.x+80,ptTarg.y),_battleInfo._shufflecnt ,_sysInfo,canvas,draw,true);

        // The tap hint also needs shuffles left, and shifts by one pixel with the blink.
        if(IsSelectCard() && 0<_battleInfo._shufflecnt) {
            int ofsfet=(_gameFrm/5)%2;
            FrameBase icoShuffleTx = new FrameBase(new Point(ptTarg.x + 96-ofsfet, ptTarg.y+4), PartsBase.GetPartsSize(_statParts.TEXT_TAPTOSHUFFLE), _statParts.TEXT_TAPTOSHUFFLE);
            icoShuffleTx.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
        }
    }

    /**
     * Returns the non-empty jobs equipped for the card's true color whose _number equals the
     * card's true number; these are the entries listed in the skill popup.
     */
    private List<SingleJobData> GetSkillNos(PlayerHoldData holddata,SingleCardData card){
        List<SingleJobData> skills=new ArrayList<SingleJobData>();
        SingleDeckData deckdata=holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
        int[] equipjobs=deckdata.GetDeckForColor(card.GetTruthColor());

        for(int ichk=0;ichk<equipjobs.length;ichk++){
            if(equipjobs[ichk]!=-1){
                SingleJobData jdata=holddata._jStore.GetJobData(equipjobs[ichk]);
                if(false==jdata.IsEmpty()){
                    if(card.GetTruthNumber()==jdata._number){
                        skills.add(jdata);
                    }
                }
            }
        }
        return skills;
    }

    /**
     * Uses the same job matching as GetSkillNos and returns true as soon as a matching job's
     * skill, looked up from its job id and level, equals skillNo; an empty card gives false.
     */
    private boolean IsHaveSkillNo(PlayerHoldData holddata,SingleCardData card,int skillNo){
        boolean result=false;
        if(false==card.IsEmpty()) {
            SingleDeckData deckdata = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
            int[] equipjobs = deckdata.GetDeckForColor(card.GetTruthColor());

            for (int ichk = 0; ichk < equipjobs.length; ichk++) {
                if (equipjobs[ichk] != -1) {
                    SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
                    if (false == jdata.IsEmpty()) {
                        if (card.GetTruthNumber() == jdata._number) {
                            int sno = JobParamFactory.GetSkill(jdata._jobid, jdata._joblv);
                            if (sno == skillNo) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * True if the hand slot is held by any selection position.
     */
    private boolean IsSelectingHands(int index){
        boolean result=false;
        for(int ichk=0;ichk<_selectingIndex.length;ichk++){
            if(_selectingIndex[ichk]==index){
                result=true;
                break;
            }
        }
        return result;
    }
    /**
     * Puts the slot into the first free position and does nothing when all five are taken. Freed
     * positions are reused, so position order is not tap order: selecting 2, 5, 7 gives
     * {2,5,7,-1,-1}, removing 5 gives {2,-1,7,-1,-1}, and selecting 9 then gives {2,9,7,-1,-1}.
     */
    private void AddSelect(int index){
        for(int ichk=0;ichk<_selectingIndex.length;ichk++){
            if(_selectingIndex[ichk]==-1){
                _selectingIndex[ichk]=index;
                break;
            }
        }
    }
    /**
     * Clears every position holding the slot.
     */
    private void RemoveSelect(int index){
        for(int ichk=0;ichk<_selectingIndex.length;ichk++){
            if(_selectingIndex[ichk]==index){
                _selectingIndex[ichk]=-1;
            }
        }
    }
    /**
     * True when no position is free; gates target taps in OnRelease and the tap-to-attack hint on
     * enemies.
     */
    private boolean IsFullSelect(){
        boolean result =true;
        for(int ichk=0;ichk<_selectingIndex.length;ichk++){
            if(_selectingIndex[ichk]==-1){
                result =false;
                break;
            }
        }
        return result;
    }
    /**
     * True when any position is used; gates the shuffle tap and its blinking icon and hint.
     */
    private boolean IsSelectCard(){
        boolean result =false;
        for(int ichk=0;ichk<_selectingIndex.length;ichk++){
            if(_selectingIndex[ichk]!=-1){
                result =true;
                break;
            }
        }
        return result;
    }

    /**
     * Draws nothing for an empty or dead enemy. Sprite, life bar, state icon, life value and speed
     * appear only when _drawFlag is set, while the panel above with name, next action, attack
     * value and special state is drawn whenever the enemy is alive.
     */
    protected void DrawSingleEnemy(Point pts,SingleEnemyData data,Canvas canvas,Paint draw){
        if(data._enemyId!= -1 && data.IsDead()==false) {

            if (data._drawFlag) {
                Rect eneRect = _enemyParts.GetCharPicture(data._enemyId);

                FrameBase baseBack = new FrameBase(pts, _enemyParts.GetBattleEnemySize(), eneRect);
                baseBack.draw(_enemyParts._bmpUse, _sysInfo, canvas, draw);

                // The enemy bar is 72 pixels at full life and turns red below 30%, as the player's
                // does.
                int gageWidth = DrawUtility.GetWidthForGage(72, data._lifePoint, data._lifePoint_max);

                Rect gageColor = _statParts.GAGE_BLUE;
                if ((1.0 * data._lifePoint) / data._lifePoint_max < 0.3) {
                    gageColor = _statParts.GAGE_RED;
                }

                //Draw Enemy information
                Rect iconstate = _statParts.GetStatRect(data.GetState());
                FrameBase icolife = new FrameBase(new Point(pts.x - 8, pts.y + 72), PartsBase.GetPartsSize(iconstate), iconstate);
                icolife.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
                FrameBase icogage = new FrameBase(new Point(pts.x + 12, pts.y + 72), new Point(gageWidth, 16), gageColor);
                icogage.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
                FrameBase frmgage = new FrameBase(new Point(pts.x + 8, pts.y + 72), PartsBase.GetPartsSize(_statParts.GAGE_FRM_ENEMY), _statParts.GAGE_FRM_ENEMY);
                frmgage.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

                if(_isShowLife) {
                    _bmpNum.DrawSmallNumber(new Point(pts.x + 80, pts.y + 72), data._lifePoint, 0, _sysInfo, canvas, draw, true);
                }

                FrameBase IcoSpd=new FrameBase(new Point(pts.x + 48, pts.y + 88),PartsBase.GetPartsSize(_statParts.ICON_SPD_SMALL),_statParts.ICON_SPD_SMALL);
                IcoSpd.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

                _bmpNum.DrawSmallNumber(new Point(pts.x + 80, pts.y + 88), data.GetSPD(),_sysInfo,canvas,draw,true);
            }
            FrameBase baseBack = new FrameBase(new Point(pts.x-8, pts.y - 48), PartsBase.GetPartsSize(_frmParts.ENEMY_INFO_BACK), _frmParts.ENEMY_INFO_BACK);
            baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

            Point txName=new Point(pts.x,pts.y-36);

            DrawUtility.drawText(txName,_baseText.ENEMY_NAME[data._enemyId], Color.BLACK,10,_sysInfo,canvas);

            //Draw Icon_Action
            FrameBase txAct=new FrameBase(new Point(pts.x-8,pts.y-32),PartsBase.GetPartsSize(_statParts.TEXT_ACTION),_statParts.TEXT_ACTION);
            txAct.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            // The action shown is the pattern entry at the enemy's current attack count.
            int actPattern=data._attackPattern[data._nowAttackCount];

            Rect actionPic=_statParts.GetAttackPattern(actPattern);
            FrameBase icoAct=new FrameBase(new Point(pts.x - 8, pts.y - 24), PartsBase.GetPartsSize(actionPic), actionPic);
            icoAct.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            _bmpNum.DrawSmallNumber(new Point(pts.x + 72, pts.y - 24), data.GetATK(), _sysInfo, canvas, draw, true);

            // Draw_Sp state;
            Rect spPic=_statParts.GetSP(data._spState);

            FrameBase icoSp=new FrameBase(new Point(pts.x-8,pts.y-8),PartsBase.GetPartsSize(spPic),spPic);
            icoSp.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

            if(IsFullSelect()){
                // The operators apply left to right, so _gameFrm/5%2*2 is 0 or 2 and the hint bobs
                // by two pixels.
                int offset=_gameFrm/5%2*2;

                FrameBase icoAct1=new FrameBase(new Point(pts.x+4,pts.y+88-offset),PartsBase.GetPartsSize(_statParts.ICON_TAPTOATTACK),_statParts.ICON_TAPTOATTACK);
                icoAct1.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            }
        }
    }

    /**
     * Draws one hand card: back by color, equipped job portraits, number, status and buff icons, a
     * pulsing highlight when a job's number matches the card, Heat or Dark overlays, and for
     * selected cards a blinking label plus attack and speed; empty cards are skipped.
     */
    protected void SingleCardData(Point pts, boolean isSelecting,PlayerHoldData holddata, SingleCardData card, Canvas canvas, Paint draw){
        if(false==card.IsEmpty()) {
            int color = card.GetDisplayColor();
            Rect picBack = _frmParts.CARD_BACK_FRM[0];

            CharacterState nowstate = card.GetState();

            // Display color -1 uses back 0 and color c uses back c+1; the same c+1 picks the digit
            // color for attack and speed below.
            if (-1 != card.GetDisplayColor()) {
                picBack = _frmParts.CARD_BACK_FRM[color + 1];
            }

            FrameBase baseBack=new FrameBase(pts,PartsBase.GetPartsSize(picBack),picBack);
            baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

            SingleDeckData deckdata=holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
            // Counts the non-empty jobs equipped for the display color, keeping them in order for
            // the portraits; any whose _number equals the card's last two digits (_truthNo%100)
            // turns the highlight on.
            int[] equipjobs = deckdata.GetDeckForColor(color);
            int cnt = 0;
            boolean isHaveSkillNum=false;
            List<SingleJobData> equipingJobList=new ArrayList<SingleJobData>();
            for (int ichk = 0; ichk < equipjobs.length; ichk++) {
                if (equipjobs[ichk] != -1) {
                    SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
                    if (false == jdata.IsEmpty()) {
                        cnt++;
                        equipingJobList.add(jdata);

                        if(jdata._number==card._truthNo%100){
                            isHaveSkillNum=true;
                        }
                    }
                }
            }

            // DRAW JOB CHARACTER
            Point[] drawcharOffset=GetCharDrawOffset(cnt);

            // Portraits use the layout for the job count, one per job in list order.
            for(int ichk=0;ichk<drawcharOffset.length;ichk++){
                SingleJobData jdata=equipingJobList.get(ichk);

                Rect charico = _charParts.GetCharPicture(jdata._jobid,jdata._joblv);
                FrameBase charDraw=new FrameBase(new Point(pts.x+drawcharOffset[ichk].x,pts.y+drawcharOffset[ichk].y),PartsBase.GetPartsSize(charico),charico);
                charDraw.draw(_charParts._bmpUse,_sysInfo,canvas,draw);
            }
            // Card numbers carry the rank in the last two digits; in the help examples 208 is
            // drawn as 8 and 313 as 13.
            int num = card._displayNo;
            Rect picNum = _statParts.GetCardNumber(num);

            FrameBase numpic=new FrameBase(new Point(pts.x,pts.y),_statParts.GetNumberSize(),picNum);
            numpic.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

            CharacterState nowstat = card.GetState();
            // Icons stack down the right edge in 16-pixel steps: state, then attack buff or
            // debuff, then speed buff or debuff, each only when present.
            int posy = 0;
            if (nowstat != CharacterState.None) {
                Rect statico = _statParts.GetStatRect(nowstat);
                FrameBase stapic = new FrameBase(new Point(pts.x+48, pts.y + posy), PartsBase.GetPartsSize(statico), statico);
                stapic.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
                posy += 16;
            }
            if(card._atkBuf!=0){
                Rect rect = card._atkBuf<0?_statParts.ICO_ATK_DEBUF:_statParts.ICO_ATK_BUF;

                FrameBase stapic = new FrameBase(new Point(pts.x+48, pts.y + posy), PartsBase.GetPartsSize(rect), rect);
                stapic.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
                posy += 16;
            }
            if(card._spdBuf!=0){
                Rect rect = card._spdBuf<0?_statParts.ICO_SPD_DEBUF:_statParts.ICO_SPD_BUF;

                FrameBase stapic = new FrameBase(new Point(pts.x+48, pts.y + posy), PartsBase.GetPartsSize(rect), rect);
                stapic.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
                posy += 16;
            }

            // DRAW If Have The Skill;
            if(isHaveSkillNum){
                Paint drawWhite=new Paint();
                // Alpha ramps as (_gameFrm%10)/10*256 from 0 to 230 and restarts every 10 frames;
                // frame 17 gives 179.
                drawWhite.setAlpha((int)((_gameFrm%10)/10.0*256));

                Rect picNumWhite = _statParts.GetCardNumberWhite(num%100);

                FrameBase numpicw=new FrameBase(new Point(pts.x,pts.y),_statParts.GetNumberSize(),picNumWhite);
                numpicw.draw(_statParts._bmpUse,_sysInfo,canvas,drawWhite);
            }

            if(nowstate== CharacterState.Heat){
                // The Heat and Dark overlays switch image every 3 frames.
                Rect heatrec =_effectParts.EFFECT_HEAT[(_gameFrm/3)%2];
                FrameBase heatpic=new FrameBase(new Point(pts.x,pts.y),PartsBase.GetPartsSize(heatrec),heatrec);
                heatpic.draw( _effectParts._bmpUse,_sysInfo,canvas,draw);
            }else if(nowstate== CharacterState.Dark){
                Rect dark=_effectParts.EFFECT_DARK_CARD[(_gameFrm/3)%2];
                FrameBase heatpic=new FrameBase(new Point(pts.x,pts.y),PartsBase.GetPartsSize(dark),dark);
                heatpic.draw( _effectParts._bmpUse,_sysInfo,canvas,draw);
            }

            if (isSelecting) {
                // The label shows on half of each 10-frame cycle and switches between its two
                // images every 10 frames.
                if((_gameFrm/5)%2==0) {

                    Rect txIco = _statParts.TEXT_SELECT[(_gameFrm / 10) % 2];
                    FrameBase numpicw = new FrameBase(new Point(pts.x + 4, pts.y + 8), PartsBase.GetPartsSize(txIco), txIco);
                    numpicw.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
                }

                // Attack and speed are hidden on a Dark card; otherwise they come from the card
                // with the deck, mastery bonus, job store and display color.
                if(nowstate!=CharacterState.Dark) {


                    MasterBonus mbs=_GaneralData._playerHoldData._mastery;

                    FrameBase numpicatk=new FrameBase(new Point(pts.x+8,pts.y+32),PartsBase.GetPartsSize(_statParts.ICON_ATK_SMALL),_statParts.ICON_ATK_SMALL);
                    numpicatk.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
                    _bmpNum.DrawSmallNumber(new Point(pts.x+48,pts.y+32),card.GetATK(deckdata,mbs,_GaneralData._playerHoldData._jStore,color),color+1 ,_sysInfo,canvas,draw,true);

                    FrameBase numpicspd=new FrameBase(new Point(pts.x+8,pts.y+56),PartsBase.GetPartsSize(_statParts.ICON_SPD_SMALL),_statParts.ICON_SPD_SMALL);
                    numpicspd.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
                    _bmpNum.DrawSmallNumber(new Point(pts.x+48,pts.y+56),card.GetSPD(deckdata,mbs,_GaneralData._playerHoldData._jStore,color), color+1,_sysInfo,canvas,draw,true);
                }
            }
        }
    }

    /**
     * Portrait offsets inside a card for 2 to 5 jobs, in one or two rows; any other count gets a
     * single centred point.
     */
    private Point[] GetCharDrawOffset(int counts){
        Point[] points={};
        switch (counts){
            case 2:
                points =new Point[]{
                        new Point(12,42),
                        new Point(32,42)
                };
                break;
            case 3:
                points =new Point[]{
                        new Point(2,42),
                        new Point(22,42),
                        new Point(42,42)
                };
                break;
            case 4:
                points =new Point[]{
                        new Point(12,32),
                        new Point(32,32),
                        new Point(12,52),
                        new Point(32,52)
                };
                break;
            case 5:
                points =new Point[]{
                        new Point(12,32),
                        new Point(32,32),
                        new Point(2,52),
                        new Point(22,52),
                        new Point(42,52)
                };
                break;
            default:
                points =new Point[]{
                        new Point(22,42)
                };
                break;
        }
        return points;
    }

    /**
     * Page 0 prints four text blocks at fixed heights. Page 1 draws the hand list: nine rows 36
     * pixels apart, each with five sample cards, hand picture 0 to 8 and the number after ICO_X.
     * The samples and numbers are literals here and are not read from the battle data.
     */
    @Override
    public void SubDrawHelp(Canvas canvas) {
        DrawBlackOut(canvas);

        if(_isHelpDispID==0){
            Point ptDraw=new Point(60,84);
            for(int ichk=0;ichk<_baseText.BATTLE_HELP_ENEMY.length;ichk++){
                DrawUtility.drawText(ptDraw,_baseText.BATTLE_HELP_ENEMY[ichk], Color.WHITE,12,_sysInfo,canvas);
                ptDraw.y+=16;
            }

            Point ptDraw1=new Point(60,84+108);
            for(int ichk=0;ichk<_baseText.BATTLE_HELP_LIFE.length;ichk++){
                DrawUtility.drawText(ptDraw1,_baseText.BATTLE_HELP_LIFE[ichk], Color.WHITE,12,_sysInfo,canvas);
                ptDraw1.y+=16;
            }

            Point ptDraw2=new Point(60,84+170);
            for(int ichk=0;ichk<_baseText.BATTLE_HELP_CARDS.length;ichk++){
                DrawUtility.drawText(ptDraw2,_baseText.BATTLE_HELP_CARDS[ichk], Color.WHITE,12,_sysInfo,canvas);
                ptDraw2.y+=16;
            }

            Point ptDraw3=new Point(60,84+278);
            for(int ichk=0;ichk<_baseText.BATTLE_HELP_SHUFFLE.length;ichk++){
                DrawUtility.drawText(ptDraw3,_baseText.BATTLE_HELP_SHUFFLE[ichk], Color.WHITE,12,_sysInfo,canvas);
                ptDraw3.y+=16;
            }
        }else{
            Paint draw=new Paint();

            FrameBase bastTitle=new FrameBase(new Point(8,8),PartsBase.GetPartsSize(_effectParts.ICO_HANDLIST),_effectParts.ICO_HANDLIST);
            bastTitle.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            Point ptStart=new Point(0,48);

            DrawSingleNum(1 ,false,canvas,draw,new Point(ptStart.x,ptStart.y));     //1
            DrawSingleNum(103,false,canvas,draw,new Point(ptStart.x+32,ptStart.y));  //3
            DrawSingleNum(208,false,canvas,draw,new Point(ptStart.x+64,ptStart.y));  //8
            DrawSingleNum(10 ,false,canvas,draw,new Point(ptStart.x+96,ptStart.y));    //10
            DrawSingleNum(313,false,canvas,draw,new Point(ptStart.x+128,ptStart.y));  //13

            Rect numpic=_effectParts.GetHandsPicture(0);

            FrameBase bastnum=new FrameBase(new Point(ptStart.x+160,ptStart.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx=new FrameBase(new Point(ptStart.x+288,ptStart.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart.x+312,ptStart.y),1 ,_sysInfo,canvas,draw,true);

            Point ptStart1=new Point(0,84);

            DrawSingleNum(1 ,false,canvas,draw,new Point(ptStart1.x,ptStart1.y));     //1
            DrawSingleNum(101,false,canvas,draw,new Point(ptStart1.x+32,ptStart1.y));  //01
            // true lays ICO_BATSU over a sample card, marking it apart from the unmarked cards in
            // its row.
            DrawSingleNum(208,true,canvas,draw,new Point(ptStart1.x+64,ptStart1.y));  //8
            DrawSingleNum(10 ,true,canvas,draw,new Point(ptStart1.x+96,ptStart1.y));    //10
            DrawSingleNum(313,true,canvas,draw,new Point(ptStart1.x+128,ptStart1.y));  //13

            numpic=_effectParts.GetHandsPicture(1);

            FrameBase bastnum1=new FrameBase(new Point(ptStart1.x+160,ptStart1.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum1.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx1=new FrameBase(new Point(ptStart1.x+288,ptStart1.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx1.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart1.x+312,ptStart1.y),2 ,_sysInfo,canvas,draw,true);

            Point ptStart2=new Point(0,120);

            DrawSingleNum(1 ,false,canvas,draw,new Point(ptStart2.x,ptStart2.y));
            DrawSingleNum(101,false,canvas,draw,new Point(ptStart2.x+32,ptStart2.y));
            DrawSingleNum(103,false,canvas,draw,new Point(ptStart2.x+64,ptStart2.y));
            DrawSingleNum(303,false,canvas,draw,new Point(ptStart2.x+96,ptStart2.y));
            DrawSingleNum(209,true,canvas,draw,new Point(ptStart2.x+128,ptStart2.y));

            numpic=_effectParts.GetHandsPicture(2);

            FrameBase bastnum2=new FrameBase(new Point(ptStart2.x+160,ptStart2.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum2.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx2=new FrameBase(new Point(ptStart2.x+288,ptStart2.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx2.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart2.x+312,ptStart2.y),2 ,_sysInfo,canvas,draw,true);

            Point ptStart3=new Point(0,156);

            DrawSingleNum(1 ,false,canvas,draw,new Point(ptStart3.x,ptStart3.y));
            DrawSingleNum(101,false,canvas,draw,new Point(ptStart3.x+32,ptStart3.y));
            DrawSingleNum(201,false,canvas,draw,new Point(ptStart3.x+64,ptStart3.y));
            DrawSingleNum(303,true,canvas,draw,new Point(ptStart3.x+96,ptStart3.y));
            DrawSingleNum(209,true,canvas,draw,new Point(ptStart3.x+128,ptStart3.y));

            numpic=_effectParts.GetHandsPicture(3);

            FrameBase bastnum3=new FrameBase(new Point(ptStart3.x+160,ptStart3.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum3.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx3=new FrameBase(new Point(ptStart3.x+288,ptStart3.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx3.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart3.x+312,ptStart3.y),3 ,_sysInfo,canvas,draw,true);

            Point ptStart4=new Point(0,192);

            DrawSingleNum(2 ,false,canvas,draw,new Point(ptStart4.x,ptStart4.y));
            DrawSingleNum(103,false,canvas,draw,new Point(ptStart4.x+32,ptStart4.y));
            DrawSingleNum(4,false,canvas,draw,new Point(ptStart4.x+64,ptStart4.y));
            DrawSingleNum(305,false,canvas,draw,new Point(ptStart4.x+96,ptStart4.y));
            DrawSingleNum(206,false,canvas,draw,new Point(ptStart4.x+128,ptStart4.y));

            numpic=_effectParts.GetHandsPicture(4);

            FrameBase bastnum4=new FrameBase(new Point(ptStart4.x+160,ptStart4.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum4.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx4=new FrameBase(new Point(ptStart4.x+288,ptStart4.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx4.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart4.x+312,ptStart4.y),3 ,_sysInfo,canvas,draw,true);

            Point ptStart5=new Point(0,228);

            DrawSingleNum(2 ,false,canvas,draw,new Point(ptStart5.x,ptStart5.y));
            DrawSingleNum(102,false,canvas,draw,new Point(ptStart5.x+32,ptStart5.y));
            DrawSingleNum(202,false,canvas,draw,new Point(ptStart5.x+64,ptStart5.y));
            DrawSingleNum(305,false,canvas,draw,new Point(ptStart5.x+96,ptStart5.y));
            DrawSingleNum(205,false,canvas,draw,new Point(ptStart5.x+128,ptStart5.y));

            numpic=_effectParts.GetHandsPicture(5);

            FrameBase bastnum5=new FrameBase(new Point(ptStart5.x+160,ptStart5.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum5.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx5=new FrameBase(new Point(ptStart5.x+288,ptStart5.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx5.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart5.x+312,ptStart5.y),4 ,_sysInfo,canvas,draw,true);

            Point ptStart6=new Point(0,264);

            DrawSingleNum(2 ,false,canvas,draw,new Point(ptStart6.x,ptStart6.y));
            DrawSingleNum(102,false,canvas,draw,new Point(ptStart6.x+32,ptStart6.y));
            DrawSingleNum(202,false,canvas,draw,new Point(ptStart6.x+64,ptStart6.y));
            DrawSingleNum(302,false,canvas,draw,new Point(ptStart6.x+96,ptStart6.y));
            DrawSingleNum(205,true,canvas,draw,new Point(ptStart6.x+128,ptStart6.y));

            numpic=_effectParts.GetHandsPicture(6);

            FrameBase bastnum6=new FrameBase(new Point(ptStart6.x+160,ptStart6.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum6.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx6=new FrameBase(new Point(ptStart6.x+288,ptStart6.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx6.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart6.x+312,ptStart6.y),5 ,_sysInfo,canvas,draw,true);

            Point ptStart7=new Point(0,300);

            DrawSingleNum(2 ,false,canvas,draw,new Point(ptStart7.x,ptStart7.y));
            DrawSingleNum(102,false,canvas,draw,new Point(ptStart7.x+32,ptStart7.y));
            DrawSingleNum(202,false,canvas,draw,new Point(ptStart7.x+64,ptStart7.y));
            DrawSingleNum(302,false,canvas,draw,new Point(ptStart7.x+96,ptStart7.y));
            DrawSingleNum(202,false,canvas,draw,new Point(ptStart7.x+128,ptStart7.y));

            numpic=_effectParts.GetHandsPicture(7);

            FrameBase bastnum7=new FrameBase(new Point(ptStart7.x+160,ptStart7.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum7.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx7=new FrameBase(new Point(ptStart7.x+288,ptStart7.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx7.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart7.x+312,ptStart7.y),8 ,_sysInfo,canvas,draw,true);

            Point ptStart8=new Point(0,336);

            DrawSingleNum(2 ,false,canvas,draw,new Point(ptStart8.x,ptStart8.y));
            DrawSingleNum(3,false,canvas,draw,new Point(ptStart8.x+32,ptStart8.y));
            DrawSingleNum(5,false,canvas,draw,new Point(ptStart8.x+64,ptStart8.y));
            DrawSingleNum(9,false,canvas,draw,new Point(ptStart8.x+96,ptStart8.y));
            DrawSingleNum(13,false,canvas,draw,new Point(ptStart8.x+128,ptStart8.y));

            numpic=_effectParts.GetHandsPicture(8);

            FrameBase bastnum8=new FrameBase(new Point(ptStart8.x+160,ptStart8.y),PartsBase.GetPartsSize(numpic),numpic);
            bastnum8.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            FrameBase bastx8=new FrameBase(new Point(ptStart8.x+288,ptStart8.y),PartsBase.GetPartsSize(_effectParts.ICO_X),_effectParts.ICO_X);
            bastx8.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

            _bmpNum.DrawSmallNumber(new Point(ptStart8.x+312,ptStart8.y),2 ,_sysInfo,canvas,draw,true);
        }
    }

    /**
     * Draws a card number at 32×32 and, when isBatsu is set, ICO_BATSU over it.
     */
    private void DrawSingleNum(int num,boolean isBatsu,Canvas canvas,Paint draw,Point ptStart){
        Rect numpic=_statParts.GetCardNumber(num);

        FrameBase bastnum=new FrameBase(new Point(ptStart.x,ptStart.y),new Point(32,32),numpic);
        bastnum.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
        if(isBatsu) {
            FrameBase bastnum1=new FrameBase(new Point(ptStart.x,ptStart.y),new Point(32,32),_effectParts.ICO_BATSU);
            bastnum1.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
        }
    }


    /**
     * Acts on finger release, in game coordinates from GetPosition. During hand selection it only
     * queues card and target taps, the help page and the shuffle flag for MainAction; the music,
     * sound and speed buttons work in every state and change player data directly.
     */
    @Override
    protected void OnRelease(MotionEvent action) {
        Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
        switch (_modeFlow._nowNum){
            case 1://HandsSelect
                // Taps on empty slots are ignored; the slot is queued here and toggled in
                // MainAction.
                for(int ichk=0;ichk<_rectcards.length;ichk++){
                    if(RegionUtility.IsPointInRect(pt,_rectcards[ichk])){
                        if(false==_battleInfo._deckData._hands[ichk].IsEmpty()) {
                            _pushCards.SetNext(ichk);
                        }
                    }
                }

                // Target taps count only with five cards selected, judged before this tap's card
                // toggle has been processed.
                if(IsFullSelect()){
                    for(int ichk=0;ichk<_enemyPosition.length;ichk++){
                        if(RegionUtility.IsPointInRect(pt,_enemyPosition[ichk])){
                            _selectTarget.SetNext(ichk);
                        }
                    }
                }

                if(RegionUtility.IsPointInRect(pt,_helphowto)){
                    _isHelpDispID=0;
                }
                if(RegionUtility.IsPointInRect(pt,_helphands)){
                    _isHelpDispID=1;
                }
                // Shuffle needs at least one selected card and CanUseShaffle to be true.
                if(RegionUtility.IsPointInRect(pt,_btnShuffle)){
                    if(IsSelectCard() && _battleInfo.CanUseShaffle()) {
                        _isPushShuffle =true;
                    }
                }
                break;
        }

        if(RegionUtility.IsPointInRect(pt,_btnbgm)){
            _GaneralData._playerHoldData._isplayBGM =(!_GaneralData._playerHoldData._isplayBGM);

            // Turning music on restarts the stage track, with the same final-stage choice as the
            // constructor.
            if(_GaneralData._playerHoldData._isplayBGM == true) {
                int maxstgNum= StageRegionFactory.GetMaxStage(_battleInfo._playingStageId);
                boolean isFinalStage=(_battleInfo._stgCount+1==maxstgNum);
                _GaneralData._SoundBox.BgmPlay(StageUtility.GetStageBgm(_battleInfo._playingStageId,isFinalStage),_GaneralData._playerHoldData._isplayBGM);
            }else{
                _GaneralData._SoundBox.StopSound();
            }
        }

        if(RegionUtility.IsPointInRect(pt,_btnse)){
            _GaneralData._playerHoldData._isplaySE=(!_GaneralData._playerHoldData._isplaySE);
        }

        // Speed cycles 1, 2, 3 when IsPaied is true, else 1, 2; unpaid at 2 becomes 3, exceeds 2
        // and wraps to 1.
        if(RegionUtility.IsPointInRect(pt,_btnspeed)){
            _GaneralData._playerHoldData._gamespeed+=1;
            int maxspd=2;

            if(_sysInfo.IsPaied()){
                maxspd=3;
            }

            if(maxspd<_GaneralData._playerHoldData._gamespeed ){
                _GaneralData._playerHoldData._gamespeed=1;
            }
        }
    }
}
