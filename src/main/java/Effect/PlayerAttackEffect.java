/*
 * Animates and resolves one player card attack against up to three enemies, frame by frame.
 * StartEffect gathers the trigger-timing skills of the jobs that match the attacking card. It runs
 * SetEffect for each one, which sets flags and changes battle data at once, and then works out
 * heal or per-enemy damage. Draw renders the current frame from _NowFrame: shaking or splitting
 * enemies, particles, rising numbers and labels, the card fading or flying back, job icons flying
 * at the target, and skill panels. FinishEffect commits damage, healing, states and block count,
 * and moves cards between hand, deck and trash. Draw and FinishEffect depend on the _skills,
 * _targets and _AddValue lists, which StartEffect builds.
 */
package Effect;

import Data.BattleData;
import Data.CharacterState;
import Data.SingleCardData;
import Data.SingleDeckData;
import Data.SingleEnemyData;
import Data.SingleJobData;

import RenmeRix.DisplayTextBase;

import Factory.CheckHands;
import Factory.JobParamFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrmParts;
import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.EnemyParts;
import CyleNor.PartsBase;
import CyleNor.StatusParts;

import RalveTra.AnimetionUtitlity;

import Utility.DrawUtility;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class PlayerAttackEffect extends EffectsBase {
    /**
     * Slot of the attacking card in _binfo._deckData._hands; it also indexes the ten _rectcards,
     * so it must stay within 0..9.
     */
    int _handsindex = -1;
    /**
     * Chosen enemy slot. It indexes _enemyPosition, whose length is fixed at construction from the
     * enemy count.
     */
    int _enemyindex = -1;
    boolean _isBoss = false;
    /**
     * Set by skill 18. SetEffect runs skills in the order GetSkillNos returns them, so a status
     * skill handled before skill 18 still reaches only _enemyindex, while one handled after it
     * reaches every live enemy.
     */
    boolean _isAllattack = false;
    /**
     * Set by skill 21. It scales damage or heal by 1.5, truncated toward zero: 15 becomes 22.
     */
    boolean _isCritical = false;
    boolean _isHeal = false;
    boolean _isCancel = false;
    boolean _isReduce = false;
    boolean _isReturnThisCard = false;
    boolean _isSpCritical_En = false;
    /**
     * Set by skills 74 and 75; doubles damage or heal after the critical step. Base 10 with both
     * flags gives 10 -> 15 -> 30.
     */
    boolean _isSpCritical_My = false;
    /**
     * Damage per enemy slot, filled in StartEffect, shown by Draw and subtracted in FinishEffect;
     * three entries match the largest enemy layout.
     */
    int[] _Damage = new int[]{0, 0, 0};
    int _Heal;
    int _AddBlockCnt = 0;
    /**
     * Marks the enemies whose pending damage reaches their life; Draw then splits and fades them
     * instead of shaking them.
     */
    boolean[] _isDead = new boolean[]{false, false, false};
    /**
     * True when an Avoid enemy dodges; that enemy then takes zero damage and gets no hit effects.
     */
    boolean[] _isMiss = new boolean[]{false, false, false};
    List<Integer> _skills;
    List<SingleJobData> _jobData;
    /**
     * Cards pulled out of trash by skills 49, 50, 60 and 81. Draw shows them flying in, staggered
     * by index, and FinishEffect adds each one to the deck.
     */
    List<SingleCardData> _getTrush = new ArrayList<>();
    /**
     * Hand slots outside the selection, filled by skill 43. They are drawn returning and are moved
     * back to the deck in FinishEffect.
     */
    List<Integer> _returningHandsindex = new ArrayList<>();
    /**
     * Screen slots for the ten hand positions: two rows of five 64x80 cards, at y 208 and y 288.
     */
    public Rect[] _rectcards = new Rect[]{
            new Rect(0, 208, 64, 288), new Rect(64, 208, 128, 288), new Rect(128, 208, 192, 288), new Rect(192, 208, 256, 288), new Rect(256, 208, 320, 288),
            new Rect(0, 288, 64, 368), new Rect(64, 288, 128, 368), new Rect(128, 288, 192, 368), new Rect(192, 288, 256, 368), new Rect(256, 288, 320, 368),
    };
    /**
     * Shake offsets for a damaged enemy, cycled by frame number modulo 4.
     */
    public Point[] ptDmg = new Point[]{
            new Point(4, 2),
            new Point(-3, -2),
            new Point(-5, 4),
            new Point(3, -4),
    };
    /**
     * Per-enemy state label. Draw shows it when it is not None, and FinishEffect checks it before
     * it applies a state to that enemy.
     */
    CharacterState[] _addStateEnemy = new CharacterState[]{
            CharacterState.None, CharacterState.None, CharacterState.None
    };
    /**
     * Hand slots chosen for this attack, with -1 for unused entries. The constructor replaces it
     * with the caller's array.
     */
    int[] _selectingHands = new int[5];
    /**
     * One target list per entry of _skills, in the same order. A value from 10 to 19 is an enemy
     * slot plus 10, and a value below 10 is a hand slot, which is how DrawSkillAnime tells them
     * apart.
     */
    List<List<Integer>> _targets;
    /**
     * Value per entry of _skills (a buff amount or a state number), shown next to hand-card labels
     * by DrawEffectTextWithVal.
     */
    List<Integer> _AddValue;

    /**
     * Player state from skills 23, 25 and 82, each lasting one turn. When several fire, the last
     * one handled wins; FinishEffect applies it to _binfo.
     */
    CharacterState _addState = CharacterState.None;
    int _addTurn = 0;
    EffectParts _effectParts;
    StatusParts _stParts;
    BackFrmParts _frmParts;
    EnemyParts _enemyParts;
    CharctorParts _charParts;
    BitmapNumber _bmpNum;
    PlayerHoldData _hdata;
    BattleData _binfo;
    DisplayTextBase _base;
    /**
     * Screen rectangles of the enemies, built once by CreateEnemyPosition for the current enemy
     * count.
     */
    Rect[] _enemyPosition;

    public PlayerAttackEffect(
            CharctorParts cparts, EnemyParts eparts, StatusParts statparts,
            BackFrmParts frmparts, EffectParts src, BitmapNumber bmpNum,
            BattleData binfo, PlayerHoldData holddata, int handsindex,
            int targetindex, DisplayTextBase base, int[] selecthands) {
        super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
        _effectParts = src;
        _stParts = statparts;
        _frmParts = frmparts;
        _enemyParts = eparts;
        _charParts = cparts;
        _bmpNum = bmpNum;
        // All timing offsets used below end within 25 frames: particles by frame 11, labels settle
        // by frame 8, skill panels appear from frame 15.
        _AllFrame = 25;
        _hdata = holddata;
        _binfo = binfo;
        _handsindex = handsindex;
        _enemyindex = targetindex;
        _base = base;
        // Stored as the same array reference, so SetEffect reads whatever the caller's array holds
        // at StartEffect time.
        _selectingHands = selecthands;
        // Needs the enemy count to be known here, because Draw and SingleCardData index this array
        // with _enemyindex.
        _enemyPosition = CreateEnemyPosition(_binfo.GetEnemyLen());
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        // Enemy pass. It skips empty slots and draws only targeted enemies: all of them under
        // skill 18, otherwise just _enemyindex.
        for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
            if (_binfo._enemyData[ichk].IsEmpty()) {
                continue;
            }
            if (_isAllattack || _enemyindex == ichk) {
                // This draws the sprite and gauge before the particles and texts, so the effects
                // land on top of it.
                DrawSingleEnemy(new Point(_enemyPosition[ichk].left, _enemyPosition[ichk].top), _Damage[ichk], _isDead[ichk], _isMiss[ichk], _binfo._enemyData[ichk], sysinfo, canvas, paint);
                if (!_isMiss[ichk]) {
                    DrawAttackEffect(new Point(_enemyPosition[ichk].centerX(), _enemyPosition[ichk].centerY()), sysinfo, canvas, paint);
                    if (_Damage[ichk] > 0) {
                        // Damage number 64 px right of and 32 px below the enemy's top-left
                        // corner, animated from frame 3. Zero damage, as on a miss or a heal,
                        // shows no number.
                        DrawTotalDamage(3, _Damage[ichk], false, new Point(_enemyPosition[ichk].left + 64, _enemyPosition[ichk].top + 32), sysinfo, canvas, paint);
                    }
                    if (_isCritical) {
                        // Critical and clear labels both start at frame 2 at the same point, so
                        // they overlap when both flags are set.
                        DrawEffectText(2, new Point(_enemyPosition[ichk].left, _enemyPosition[ichk].centerY()), true, sysinfo, canvas, paint, _effectParts.EFFECT_TEXT_CRETICAL);
                    }
                    if (_isCancel) {
                        DrawEffectText(2, new Point(_enemyPosition[ichk].left, _enemyPosition[ichk].centerY()), true, sysinfo, canvas, paint, _effectParts.EFFECT_TEXT_CLEAR);
                    }
                    if (_addStateEnemy[ichk] != CharacterState.None) {
                        Rect drawText = _effectParts.GetStateParts(_addStateEnemy[ichk]);
                        DrawEffectText(2, new Point(_enemyPosition[ichk].left, _enemyPosition[ichk].centerY()), true, sysinfo, canvas, paint, drawText);
                    }
                } else {
                    // A missed enemy shows only the miss label, with no particles or damage
                    // number.
                    DrawEffectText(2, new Point(_enemyPosition[ichk].left, _enemyPosition[ichk].centerY()), true, sysinfo, canvas, paint, _effectParts.EFFECT_TEXT_MISS);
                }
            }
        }
        if (_Heal > 0) {
            // Heal burst over the player area; _Heal can be set by skill 48 even when the attack
            // is not a heal.
            DrawEffectToPlayer(_Heal, true, sysinfo, canvas, paint, _effectParts.EFFECT_HEAL);
        }
        // Player-side labels stack 16 px apart from y 240. With a state and a reduce label, they
        // land at 240 and 256, and a guard label would go to 272.
        int textposy = 240;
        if (_addState != CharacterState.None) {
            Rect drawText = _effectParts.GetStateParts(_addState);
            DrawEffectText(2, new Point(88, textposy), true, sysinfo, canvas, paint, drawText);
            textposy += 16;
        }
        if (_isReduce) {
            Rect drawText = _effectParts.EFFECT_TEXT_REDUCE;
            DrawEffectText(2, new Point(88, textposy), true, sysinfo, canvas, paint, drawText);
            textposy += 16;
        }
        if (_AddBlockCnt > 0) {
            Rect drawText = _effectParts.EFFECT_TEXT_GUARD;
            DrawEffectText(2, new Point(88, textposy), true, sysinfo, canvas, paint, drawText);
            textposy += 16;
        }

        // Attacking card. It flies back when either return flag is set, and its job icons fly at
        // the enemy only when the attack is not a heal (isAttack is !_isHeal).
        SingleCardData(new Point(_rectcards[_handsindex].left, _rectcards[_handsindex].top), _binfo._returnAttackCard || _isReturnThisCard, !_isHeal, false, _hdata, _binfo._deckData._hands[_handsindex], sysinfo, canvas, paint);
        for (int ichk = 0; ichk < _returningHandsindex.size(); ichk++) {
            int index = _returningHandsindex.get(ichk);
            // Cards returned by skill 43 move only when _returnHandsCard is set, and their icons
            // never fly (isAttack false).
            SingleCardData(new Point(_rectcards[index].left, _rectcards[index].top), _binfo._returnHandsCard, false, false, _hdata, _binfo._deckData._hands[index], sysinfo, canvas, paint);

        }
        // Skill panels and skill labels start 5 frames in, after the card has mostly faded.
        DrawSkill(5, sysinfo, canvas);

        for (int ichk = 0; ichk < _getTrush.size(); ichk++) {
            // The list index is passed as the start frame, so the nth recovered card begins moving
            // n frames after the first.
            TrsahCardData(ichk, new Point(40, 184), _hdata, _getTrush.get(ichk), sysinfo, canvas, paint);
        }
    }

    /**
     * Heal burst: four particles start at frame 2 and four at frame 4 at fixed screen points, then
     * the amount rises at (224,312) from frame 2.
     */
    private void DrawEffectToPlayer(int damage, boolean isHeal, GameSystemInfo sysInfo, Canvas canvas, Paint draw, Rect particle) {
        DrawParticleEffect(2, new Point(58, 224), sysInfo, canvas, particle);
        DrawParticleEffect(2, new Point(260, 272), sysInfo, canvas, particle);
        DrawParticleEffect(2, new Point(80, 324), sysInfo, canvas, particle);
        DrawParticleEffect(2, new Point(178, 312), sysInfo, canvas, particle);
        DrawParticleEffect(4, new Point(200, 224), sysInfo, canvas, particle);
        DrawParticleEffect(4, new Point(48, 324), sysInfo, canvas, particle);
        DrawParticleEffect(4, new Point(120, 256), sysInfo, canvas, particle);
        DrawParticleEffect(4, new Point(280, 324), sysInfo, canvas, particle);
        DrawTotalDamage(2, damage, isHeal, new Point(224, 312), sysInfo, canvas, draw);
    }

    /**
     * The particle count grows with the number of non-empty jobs equipped for the attacking card's
     * color: up to 1 job gives 2 particles, 2 jobs give 4, 3 give 6, 4 give 8, and 5 or more give
     * 10.
     */
    private void DrawAttackEffect(Point pts, GameSystemInfo sysInfo, Canvas canvas, Paint draw) {
        int deckCnt = GetUnitCount(_hdata, _binfo._deckData._hands[_handsindex].GetTruthColor());
        DrawParticleEffect(3, new Point(pts.x + 32, pts.y - 32), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
        DrawParticleEffect(3, new Point(pts.x - 32, pts.y + 32), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
        if (2 <= deckCnt) {
            DrawParticleEffect(4, new Point(pts.x + 16, pts.y + 32), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
            DrawParticleEffect(4, new Point(pts.x - 32, pts.y - 16), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
        }
        if (3 <= deckCnt) {
            DrawParticleEffect(5, new Point(pts.x, pts.y + 48), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
            DrawParticleEffect(5, new Point(pts.x - 32, pts.y), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
        }
        if (4 <= deckCnt) {
            DrawParticleEffect(6, new Point(pts.x + 16, pts.y + 32), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
            DrawParticleEffect(6, new Point(pts.x - 32, pts.y - 16), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
        }
        if (5 <= deckCnt) {
            DrawParticleEffect(6, new Point(pts.x + 32, pts.y), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
            DrawParticleEffect(6, new Point(pts.x, pts.y - 48), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
        }
    }

    /**
     * Draws an enemy sprite with its state icon and life gauge. A slot with id -1 or an enemy
     * already dead draws nothing; damage is not subtracted until FinishEffect, so a target of this
     * attack still draws here.
     */
    protected void DrawSingleEnemy(Point pts, int damage, boolean isdead, boolean isMiss, SingleEnemyData data, GameSystemInfo sysInfo, Canvas canvas, Paint draw) {
        if (data._enemyId == -1 || data.IsDead()) {
            return;
        }
        Rect eneRect = _enemyParts.GetCharPicture(data._enemyId);
        if (isdead) {
            // The split runs from frame 5 to frame 12. At frame 8, ratio = 3/7 ≈ 0.43, so the two
            // copies sit 34 px left and right at alpha 145.
            final int deadfrm = _NowFrame - 5;
            double ratio = deadfrm / 7.0;
            if (ratio < 0) {
                ratio = 0;
            } else if (1 < ratio) {
                ratio = 1;
            }

            int offst = (int) (80 * ratio);

            Paint deadDraw = new Paint();
            deadDraw.setAlpha((int) ((1 - ratio) * 255));

            FrameBase baseBacklf = new FrameBase(new Point(pts.x - offst, pts.y), _enemyParts.GetBattleEnemySize(), eneRect);
            baseBacklf.draw(_enemyParts._bmpUse, sysInfo, canvas, deadDraw);
            FrameBase baseBackrt = new FrameBase(new Point(pts.x + offst, pts.y), _enemyParts.GetBattleEnemySize(), eneRect);
            baseBackrt.draw(_enemyParts._bmpUse, sysInfo, canvas, deadDraw);

        } else {
            Point ptDamaged = new Point(0, 0);
            // Shake only during frames 3 to 9, and only for a hit that deals damage. At frame 5
            // the offset is ptDmg[1] = (-3,-2).
            if (IsDamagedDraw() && !isMiss && (damage > 0)) {
                ptDamaged = ptDmg[_NowFrame % ptDmg.length];
            }
            // pts is replaced so the state icon and gauge below shake with the sprite; the dead
            // branch leaves pts unchanged.
            pts = new Point(pts.x + ptDamaged.x, pts.y + ptDamaged.y);
            FrameBase baseBack = new FrameBase(pts, _enemyParts.GetBattleEnemySize(), eneRect);
            baseBack.draw(_enemyParts._bmpUse, sysInfo, canvas, draw);
        }

        // The gauge is at most 72 px wide and shows life before this attack, because the damage is
        // subtracted only in FinishEffect.
        int gageWidth = DrawUtility.GetWidthForGage(72, data._lifePoint, data._lifePoint_max);

        Rect gageColor = _stParts.GAGE_BLUE;
        // The gauge turns red below 30 percent: 29/100 is red and 30/100 stays blue. With a zero
        // maximum the division gives NaN or infinity, and the gauge stays blue.
        if (((double) (data._lifePoint) / (double) (data._lifePoint_max)) < 0.3) {
            gageColor = _stParts.GAGE_RED;
        }
        Rect iconstate = _stParts.GetStatRect(data.GetState());

        // Draw order is state icon, gauge fill, then gauge frame, so the frame outlines the fill.
        FrameBase icolife = new FrameBase(new Point(pts.x - 8, pts.y + 72), PartsBase.GetPartsSize(iconstate), iconstate);
        icolife.draw(_stParts._bmpUse, sysInfo, canvas, draw);

        FrameBase icogage = new FrameBase(new Point(pts.x + 12, pts.y + 72), new Point(gageWidth, 16), gageColor);
        icogage.draw(_stParts._bmpUse, sysInfo, canvas, draw);

        FrameBase frmgage = new FrameBase(new Point(pts.x + 8, pts.y + 72), PartsBase.GetPartsSize(_stParts.GAGE_FRM_ENEMY), _stParts.GAGE_FRM_ENEMY);
        frmgage.draw(_stParts._bmpUse, sysInfo, canvas, draw);
    }

    /**
     * True for frames 3 through 9 inclusive.
     */
    private boolean IsDamagedDraw() {
        return !((2 >= _NowFrame) || (10 <= _NowFrame));
    }

    /**
     * Draws a hand card with its equipped job icons and number. An empty card draws nothing.
     */
    protected void SingleCardData(Point pts, boolean returncard, boolean isAttack, boolean isSelecting, PlayerHoldData holddata, SingleCardData card, GameSystemInfo sysInfo, Canvas canvas, Paint draw) {
        if (card.IsEmpty()) {
            return;
        }
        Paint drawPaint = new Paint();
        // Fade-out alpha: 255 at frame 0, 127 at frame 3 and 0 from frame 6 on.
        double bratio = (6 - _NowFrame) / 6.0;
        if (bratio < 0) {
            bratio = 0;
        }
        if (1 < bratio) {
            bratio = 1;
        }
        drawPaint.setAlpha((int) (255 * bratio));

        final int color = card.GetDisplayColor();
        Rect picBack = _frmParts.CARD_BACK_FRM[0];
        // Display color -1 selects back frame 0; any other color c selects frame c+1.
        if ((-1) != card.GetDisplayColor()) {
            picBack = _frmParts.CARD_BACK_FRM[(color + 1)];
        }

        // A returning card shrinks while its center travels toward (276,190) over frames 0 to 6,
        // then disappears. At frame 3, ratio 3/7 scales it to 57 percent size, and it has covered
        // 43 percent of the way.
        if (returncard) {
            Point startPoint = new Point(276, 190);
            Point cardSize = PartsBase.GetPartsSize(picBack);
            Point endPoint = new Point(pts.x + (cardSize.x / 2), pts.y + (cardSize.y / 2));
            Point distance = new Point(startPoint.x - endPoint.x, startPoint.y - endPoint.y);
            if (_NowFrame < 7) {
                final double ratio = _NowFrame / 7.0;
                Point cardSize1 = new Point((int) (cardSize.x * (1 - ratio)), (int) (cardSize.y * (1 - ratio)));
                Point distance1 = new Point((int) (distance.x * (ratio)), (int) (distance.y * (ratio)));
                FrameBase baseBack = new FrameBase(new Point(endPoint.x + distance1.x - (cardSize1.x / 2), endPoint.y + distance1.y - (cardSize1.y / 2)), cardSize1, picBack);
                baseBack.draw(_frmParts._bmpUse, sysInfo, canvas, draw);
            }
        } else {
            FrameBase baseBack = new FrameBase(pts, PartsBase.GetPartsSize(picBack), picBack);
            baseBack.draw(_frmParts._bmpUse, sysInfo, canvas, drawPaint);
        }
        //背景を描画
        SingleDeckData deckdata = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
        int equipjobs[] = deckdata.GetDeckForColor(color);

        int cnt = 0;
        List<SingleJobData> equipingJobList = new ArrayList<>();
        // Collects the non-empty jobs equipped for this color, so cnt equals the list size and the
        // offsets line up with list entries.
        for (int ichk = 0; ichk < equipjobs.length; ichk++) {
            if (equipjobs[ichk] == -1) {
                continue;
            }
            final SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
            if (!jdata.IsEmpty()) {
                cnt++;
                equipingJobList.add(jdata);
                if (jdata._number == (card._truthNo % 100)) {
                }
            }
        }
        Point[] drawcharOffset = GetCharDrawOffset(cnt);
        // Icons aim 30 px inside the chosen enemy's corner, even during an all-enemy attack.
        final Point endPoint = new Point(_enemyPosition[_enemyindex].left + 30, _enemyPosition[_enemyindex].top + 30);
        final int attackfrm = 5;
        // Icon i starts at frame i and flies for 5 frames; it vanishes afterward. Icon 1 at frame
        // 3 has now = 2 and ratio 0.4, so it has covered 40 percent of the distance. Before its
        // start it sits still on the card.
        for (int ichk = 0; ichk < drawcharOffset.length; ichk++) {
            Point movePoint = new Point(pts.x + drawcharOffset[ichk].x, pts.y + drawcharOffset[ichk].y);
            final int now = _NowFrame - ichk;
            if ((0 <= now) && (now < attackfrm)) {
                double ratio = ((double) (now) / attackfrm);
                int xoffset = (int) ((endPoint.x - movePoint.x) * ratio);
                int yoffset = (int) ((endPoint.y - movePoint.y) * ratio);
                if (!isAttack) {
                    xoffset = 0;
                    yoffset = 0;
                }
                SingleJobData jdata = equipingJobList.get(ichk);
                Rect charico = _charParts.GetCharPicture(jdata._jobid, jdata._joblv);
                FrameBase charDraw = new FrameBase(new Point(pts.x + drawcharOffset[ichk].x + xoffset, pts.y + drawcharOffset[ichk].y + yoffset), PartsBase.GetPartsSize(charico), charico);
                // Flying icons use the caller's paint, while non-attacking icons fade with the
                // card.
                charDraw.draw(_charParts._bmpUse, sysInfo, canvas, (isAttack) ? draw : drawPaint);

            } else if (now < 0) {
                SingleJobData jdata = equipingJobList.get(ichk);
                Rect charico = _charParts.GetCharPicture(jdata._jobid, jdata._joblv);
                FrameBase charDraw = new FrameBase(new Point(pts.x + drawcharOffset[ichk].x, pts.y + drawcharOffset[ichk].y), PartsBase.GetPartsSize(charico), charico);
                charDraw.draw(_charParts._bmpUse, sysInfo, canvas, draw);
            }
        }

        int num = card._displayNo;
        Rect picNum = _stParts.GetCardNumber(num);
        FrameBase numpic = new FrameBase(new Point(pts.x, pts.y), _stParts.GetNumberSize(), picNum);
        // The number fades with the card even when the card back is flying and using the caller's
        // paint.
        numpic.draw(_stParts._bmpUse, sysInfo, canvas, drawPaint);
        //カードに表示されている番号を描画

    }

    /**
     * Moves a recovered trash card from pts to (240,184) over six frames while it fades, with its
     * job icons and number following it.
     */
    protected void TrsahCardData(int startFrm, Point pts, PlayerHoldData holddata, SingleCardData card, GameSystemInfo sysInfo, Canvas canvas, Paint draw) {
        final int nowfrm = _NowFrame - startFrm;
        if (nowfrm < 0) {
            return;
        }
        if (card.IsEmpty()) {
            return;
        }
        Paint drawPaint = new Paint();
        // The same fade as hand cards, measured from this card's own start frame; at nowfrm 3 the
        // alpha is 127.
        double bratio = (6 - nowfrm) / 6.0;
        if (bratio < 0) {
            bratio = 0;
        }
        if (1 < bratio) {
            bratio = 1;
        }
        drawPaint.setAlpha((int) (255 * bratio));
        final int color = card.GetDisplayColor();
        Rect picBack = _frmParts.CARD_BACK_FRM[0];
        if ((-1) != card.GetDisplayColor()) {
            picBack = _frmParts.CARD_BACK_FRM[(color + 1)];
        }

        Point startPoint = new Point(pts.x, pts.y);
        Point cardSize = PartsBase.GetPartsSize(picBack);
        Point endPoint = new Point(240, 184);
        Point distance = new Point(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
        // Defaults to the end point, so after frame 6 the icons and number sit there, at alpha 0.
        Point drawPoint = new Point(startPoint.x + distance.x, startPoint.y + distance.y);
        if (nowfrm < 6) {
            final double ratio = nowfrm / 6.0;
            Point distance1 = new Point((int) (distance.x * (ratio)), (int) (distance.y * (ratio)));
            // At nowfrm 3 the ratio is 0.5: a card starting at x 40 is drawn at x 140.
            drawPoint = new Point(startPoint.x + distance1.x, startPoint.y + distance1.y);
            FrameBase baseBack = new FrameBase(drawPoint, cardSize, picBack);
            baseBack.draw(_frmParts._bmpUse, sysInfo, canvas, drawPaint);
        }

        SingleDeckData deckdata = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
        int equipjobs[] = deckdata.GetDeckForColor(color);

        int cnt = 0;
        List<SingleJobData> equipingJobList = new ArrayList<>();
        for (int ichk = 0; ichk < equipjobs.length; ichk++) {
            if (equipjobs[ichk] == -1) {
                continue;
            }
            final SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
            if (!jdata.IsEmpty()) {
                cnt++;
                equipingJobList.add(jdata);
                if (jdata._number == (card._truthNo % 100)) {
                }
            }
        }
        Point[] drawcharOffset = GetCharDrawOffset(cnt);
        for (int ichk = 0; ichk < drawcharOffset.length; ichk++) {
            SingleJobData jdata = equipingJobList.get(ichk);
            Rect charico = _charParts.GetCharPicture(jdata._jobid, jdata._joblv);
            FrameBase charDraw = new FrameBase(new Point(drawPoint.x + drawcharOffset[ichk].x, drawPoint.y + drawcharOffset[ichk].y), PartsBase.GetPartsSize(charico), charico);
            charDraw.draw(_charParts._bmpUse, sysInfo, canvas, drawPaint);
        }
        int num = card._displayNo;
        Rect picNum = _stParts.GetCardNumber(num);
        FrameBase numpic = new FrameBase(new Point(drawPoint.x, drawPoint.y), _stParts.GetNumberSize(), picNum);
        numpic.draw(_stParts._bmpUse, sysInfo, canvas, drawPaint);
        //カードに表示されている番号を描画
    }

    /**
     * Counts the non-empty jobs equipped for a color in the selected deck; DrawAttackEffect uses
     * the count to scale particles.
     */
    private int GetUnitCount(PlayerHoldData holddata, int color) {
        SingleDeckData deckdata = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
        int equipjobs[] = deckdata.GetDeckForColor(color);

        int cnt = 0;
        List<SingleJobData> equipingJobList = new ArrayList<>();
        for (int ichk = 0; ichk < equipjobs.length; ichk++) {
            if (equipjobs[ichk] == -1) {
                continue;
            }
            final SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
            if (!jdata.IsEmpty()) {
                cnt++;
                equipingJobList.add(jdata);
            }
        }
        return cnt;
    }

    /**
     * Icon positions inside a 64x80 card, in rows 20 px apart. Counts other than 2 to 5 get the
     * single centered point at (22,42).
     */
    private Point[] GetCharDrawOffset(int counts) {
        Point[] points;
        switch (counts) {
            case 2:
                points = new Point[]{
                        new Point(12, 42),
                        new Point(32, 42),
                };
                break;
            case 3:
                points = new Point[]{
                        new Point(2, 42),
                        new Point(22, 42),
                        new Point(42, 42),
                };
                break;
            case 4:
                points = new Point[]{
                        new Point(12, 32),
                        new Point(32, 32),
                        new Point(12, 52),
                        new Point(32, 52),
                };
                break;
            case 5:
                points = new Point[]{
                        new Point(12, 32),
                        new Point(32, 32),
                        new Point(2, 52),
                        new Point(22, 52),
                        new Point(42, 52),
                };
                break;
            case 1:
            default:
                points = new Point[]{new Point(22, 42)};
                break;
        }
        return points;
    }

    /**
     * 80x80 enemy boxes at y 64. With three enemies, slot 0 is centered, slot 1 is left and slot 2
     * is right. Any count other than 2 or 3 gets the single centered box.
     */
    private Rect[] CreateEnemyPosition(int enemycnt) {
        Rect[] rects;
        switch (enemycnt) {
            case 2:
                rects = new Rect[]{
                        new Rect(56, 64, 136, 144),
                        new Rect(184, 64, 264, 144),
                };
                break;
            case 3:
                rects = new Rect[]{
                        new Rect(120, 64, 200, 144),
                        new Rect(16, 64, 96, 144),
                        new Rect(224, 64, 304, 144),
                };
                break;
            case 1:
            default:
                rects = new Rect[]{new Rect(120, 64, 200, 144)};
                break;
        }
        return rects;
    }

    /**
     * A particle lives for six frames after startFrm (nowFrm 0 to 5), growing from 8 to 32 px and
     * fading in, centered on position. At nowFrm 2 the ratio is 0.4, the size 17 px and the alpha
     * 102.
     */
    public void DrawParticleEffect(int startFrm, Point position, GameSystemInfo sysInfo, Canvas canvas, Rect drawPic) {
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm < 0) {
            return;
        }
        if (5 < nowFrm) {
            return;
        }
        double ratio = nowFrm / 5.0;
        int drwsize = (int) (24 * ratio) + 8;
        Paint draw = new Paint();
        draw.setAlpha((int) (255 * ratio));
        FrameBase basePic = new FrameBase(new Point(position.x - (drwsize / 2), position.y - (drwsize / 2)), new Point(drwsize, drwsize), drawPic);
        basePic.draw(_effectParts._bmpUse, sysInfo, canvas, draw);
    }

    /**
     * A label fades in while it moves by GetLinerOffset over six frames. From frame 6 it is held
     * 32 px above pos (below, when isUp is false) and drawn with the caller's paint.
     */
    public void DrawEffectText(int startfrm, Point pos, boolean isUp, GameSystemInfo sysinfo, Canvas canvas, Paint draw, Rect text) {
        int nowfrm = _NowFrame - startfrm;
        if ((nowfrm < 0) || (nowfrm >= 6)) {
            if (6 <= nowfrm) {
                final int i = (isUp) ? 32 : -32;
                FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - i), PartsBase.GetPartsSize(text), text);
                baseico.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
            }
            return;
        }
        Paint dwPaint = new Paint();
        double ratio = nowfrm / 6.0;
        if (1 < ratio) {
            ratio = 1;
        }
        dwPaint.setAlpha((int) (255 * ratio));
        int offset = (int) (AnimetionUtitlity.GetLinerOffset(nowfrm, 6, 32));
        if (!isUp) {
            offset = -offset;
        }
        FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - offset), PartsBase.GetPartsSize(text), text);
        baseico.draw(_effectParts._bmpUse, sysinfo, canvas, dwPaint);

    }

    /**
     * Like DrawEffectText, but with a small number 16 px below the label. Movement uses
     * GetEnemyAttackOffset, and the number is drawn with the caller's paint throughout.
     */
    public void DrawEffectTextWithVal(int startfrm, Point pos, int value, boolean isUp, GameSystemInfo sysinfo, Canvas canvas, Paint draw, Rect text) {
        int nowfrm = _NowFrame - startfrm;
        if ((nowfrm < 0) || (nowfrm >= 6)) {
            if (6 <= nowfrm) {
                final int i = (isUp) ? 32 : -32;
                FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - i), PartsBase.GetPartsSize(text), text);
                baseico.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
                _bmpNum.DrawSmallNumber(new Point(pos.x, pos.y - 32 + 16), value, sysinfo, canvas, draw, true);
            }
            return;
        }
        Paint dwPaint = new Paint();
        dwPaint.setAlpha((int) (255 * (nowfrm / 6.0)));
        int offset = (int) (AnimetionUtitlity.GetEnemyAttackOffset(nowfrm, 6, 32));
        if (!isUp) {
            offset = -offset;
        }
        FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - offset), PartsBase.GetPartsSize(text), text);
        baseico.draw(_effectParts._bmpUse, sysinfo, canvas, dwPaint);

        _bmpNum.DrawSmallNumber(new Point(pos.x, pos.y - offset + 16), value, sysinfo, canvas, draw, true);
    }

    /**
     * A damage or heal number with a double-size label 24 px below it. It rises and fades in over
     * six frames, then stays still with the caller's paint; zero or negative amounts draw nothing.
     */
    public void DrawTotalDamage(int startFrm, long damage, boolean isHeal, Point pos, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm < 0) {
            return;
        }
        if (damage > 0) {
            final int nowfrm = _NowFrame - startFrm;
            final int frm = 6;
            if (nowfrm < frm) {
                int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm, frm, 32);
                Paint drawDmg = new Paint();
                // At nowfrm 3 the alpha is 255*3/6 = 127.
                drawDmg.setAlpha((int) (255 * (double) (nowfrm) / frm));

                _bmpNum.DrawBigNumber(new Point(pos.x, pos.y - offset), damage, 0, sysinfo, canvas, drawDmg, true);
                Rect pic;
                if (isHeal) {
                    pic = _effectParts.TEXT_HEAL;
                } else {
                    pic = _effectParts.TEXT_DAMAGE;
                }
                Point ptDrawTextSize = PartsBase.GetPartsSize(pic);
                // During the rise the label sits 8 px left of the number, and it lines up with it
                // once settled.
                FrameBase baseTitle = new FrameBase(new Point(pos.x - 8, pos.y + 24 - offset), new Point(ptDrawTextSize.x * 2, ptDrawTextSize.y * 2), pic);
                baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, drawDmg);
            } else {
                _bmpNum.DrawBigNumber(new Point(pos.x, pos.y), damage, 0, sysinfo, canvas, paint, true);
                Rect rect;
                if (isHeal) {
                    rect = _effectParts.TEXT_HEAL;
                } else {
                    rect = _effectParts.TEXT_DAMAGE;
                }
                Point ptDrawTextSize = PartsBase.GetPartsSize(rect);
                FrameBase baseTitle = new FrameBase(new Point(pos.x, pos.y + 24), new Point(ptDrawTextSize.x * 2, ptDrawTextSize.y * 2), rect);
                baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
            }
        }
    }

    /**
     * Returns the jobs equipped for the card's true color whose _number equals the card's true
     * number. These jobs are the skill candidates for the attack.
     */
    private List<SingleJobData> GetSkillNos(PlayerHoldData holddata, SingleCardData card) {
        List<SingleJobData> skills = new ArrayList<>();
        SingleDeckData deckdata = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
        int equipjobs[] = deckdata.GetDeckForColor(card.GetTruthColor());
        for (int ichk = 0; ichk < equipjobs.length; ichk++) {
            if (equipjobs[ichk] == -1) {
                continue;
            }
            SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
            if (!jdata.IsEmpty()) {
                if (card.GetTruthNumber() == jdata._number) {
                    skills.add(jdata);
                }
            }
        }
        return skills;
    }

    /**
     * Skill panels appear 10 frames after startFrm, stacking upward 32 px apart from y 206, with
     * text 24 px below each panel top. _jobData is read at the same index as _skills, so both
     * lists must stay parallel.
     */
    private void DrawSkill(int startFrm, GameSystemInfo sysInfo, Canvas canvas) {
        int nowfrm = _NowFrame - startFrm;
        if (nowfrm < 0) {
            return;
        }
        if (10 <= nowfrm) {
            Paint draw = new Paint();
            if ((nowfrm == 0) || (nowfrm == 10)) {
                draw.setAlpha(128);
            }
            int startx = 60;
            int starty = 206;
            for (int ichk = 0; ichk < _skills.size(); ichk++) {
                SingleJobData jobdat = _jobData.get(ichk);
                int skillnum = JobParamFactory.GetSkill(jobdat._jobid, jobdat._joblv);
                int skilltiming = JobParamFactory.SkillTiming(skillnum);
                FrameBase frame = new FrameBase(new Point(startx, starty), PartsBase.GetPartsSize(_effectParts.SKILL_BACK_FRM), _effectParts.SKILL_BACK_FRM);
                frame.draw(_effectParts._bmpUse, sysInfo, canvas, draw);
                Rect pictiming = _effectParts.GetSkillIcon(skilltiming);
                FrameBase txSkill = new FrameBase(new Point(startx, starty), PartsBase.GetPartsSize(pictiming), pictiming);
                txSkill.draw(_effectParts._bmpUse, sysInfo, canvas, draw);
                DrawUtility.drawText(new Point(68, starty + 24), _base.GetSkillText(jobdat), Color.BLACK, 12, sysInfo, canvas);
                starty -= 32;
            }
        }
        // Each skill's labels go below those of the earlier skills: when a poison skill uses 16
        // px, the next skill's labels start at offset 16.
        int posindex = 0;
        for (int ichk = 0; ichk < _skills.size(); ichk++) {
            posindex += DrawSkillAnime(posindex, _skills.get(ichk), _AddValue.get(ichk), _targets.get(ichk), sysInfo, canvas);
        }
    }

    /**
     * Draws the labels for one skill's targets and returns the vertical space used. Enemy labels
     * use 16 px, hand-card labels with a value use 32 px, and unlisted skill ids draw nothing and
     * return 0.
     */
    public int DrawSkillAnime(int offset, int skillId, int valnum, List<Integer> targets, GameSystemInfo sysInfo, Canvas canvas) {
        int posoffset = 0;
        Paint draw = new Paint();
        switch (skillId) {
            case 19: {
                boolean added = false;
                for (int ichk = 0; ichk < targets.size(); ichk++) {
                    int tagno = targets.get(ichk);
                    //敵への変化
                    if ((10 <= tagno) && (tagno < 20)) {
                        int pos = tagno - 10;
                        DrawEffectText(2, new Point(_enemyPosition[pos].left, _enemyPosition[pos].centerY() + offset), true, sysInfo, canvas, draw, this._effectParts.EFFECT_TEXT_POISON);
                        added = true;
                    }
                }
                if (added) {
                    //そして設定値が増えました
                    posoffset = 16;
                }
            }
            break;
            case 20: {
                //↓それぞれに表示
                boolean added = false;
                for (int ichk = 0; ichk < targets.size(); ichk++) {
                    int tagno = targets.get(ichk);
                    //敵への変化
                    if ((10 <= tagno) && (tagno < 20)) {
                        int pos = tagno - 10;
                        DrawEffectText(2, new Point(_enemyPosition[pos].left, _enemyPosition[pos].centerY() + offset), true, sysInfo, canvas, draw, this._effectParts.EFFECT_TEXT_PARALYZE);
                        added = true;
                    }
                }
                if (added) {
                    posoffset = 16;
                }
            }
            break;
            case 52:
            case 70:
            case 77: {
                boolean added = false;
                //↓それぞれに表示
                for (int ichk = 0; ichk < targets.size(); ichk++) {
                    int tagno = targets.get(ichk);

                    // Codes below 10 are hand slots; each gets an attack-charge label with the
                    // value.
                    if ((tagno < 10)) {
                        int pos = tagno;
                        DrawEffectTextWithVal(2, new Point(_rectcards[pos].left, _rectcards[pos].centerY() + offset), valnum, true, sysInfo, canvas, draw, this._effectParts.EFFECT_TEXT_CHARGE);
                        added = true;
                    }
                }
                //そして設定値が増えました
                if (added) {
                    posoffset = 32;
                }
            }
            break;
            case 53:
            case 71:
            case 78: {
                boolean added = false;
                //↓それぞれに表示
                for (int ichk = 0; ichk < targets.size(); ichk++) {
                    int tagno = targets.get(ichk);
                    if ((tagno < 10)) {
                        int pos = tagno;
                        DrawEffectTextWithVal(2, new Point(_rectcards[pos].left, _rectcards[pos].centerY() + offset), valnum, true, sysInfo, canvas, draw, this._effectParts.EFFECT_TEXT_SPEED);
                        added = true;
                    }
                }
                //そして設定値が増えました
                if (added) {
                    posoffset = 32;
                }
            }
            break;
            case 80: {
                boolean added = false;
                for (int ichk = 0; ichk < targets.size(); ichk++) {
                    int tagno = targets.get(ichk);
                    //敵への変化
                    if ((10 <= tagno) && (tagno < 20)) {
                        // Enemy codes 10 to 19 are turned back into slots by subtracting 10.
                        int pos = tagno - 10;
                        DrawEffectText(2, new Point(_enemyPosition[pos].left, _enemyPosition[pos].centerY() + offset), true, sysInfo, canvas, draw, this._effectParts.EFFECT_TEXT_CLEAR);
                        added = true;
                    }
                }//そして設定値が増えました
                if (added) {
                    posoffset = 16;
                }
            }
            break;
            case 59: {
                boolean added = false;
                for (int ichk = 0; ichk < targets.size(); ichk++) {
                    int tagno = targets.get(ichk);
                    //敵への変化
                    if ((10 <= tagno) && (tagno < 20)) {
                        int pos = tagno - 10;
                        DrawEffectText(2, new Point(_enemyPosition[pos].left, _enemyPosition[pos].centerY() + offset), true, sysInfo, canvas, draw, this._effectParts.EFFECT_TEXT_SLEEP);
                        added = true;
                    }
                }
                //そして設定値が増えました
                if (added) {
                    posoffset = 16;
                }
            }
            break;
            default:
                break;
        }
        return posoffset;
    }

    @Override
    public void StartEffect(Generaldata data) {
        SingleDeckData deckdata = data._playerHoldData._pinfo._jobCharacter[data._playerHoldData._pinfo._selectdeckNo];
        _skills = new ArrayList<>();
        _jobData = new ArrayList<>();
        List<SingleJobData> skillnums = GetSkillNos(_hdata, _binfo._deckData._hands[_handsindex]);
        _AddValue = new ArrayList<>();
        _targets = new ArrayList<>();
        for (int ichk = 0; ichk < skillnums.size(); ichk++) {
            // A sealed attacking card triggers none of its skills.
            if (_binfo._deckData._hands[_handsindex].GetState() != CharacterState.Seal) {
                SingleJobData jobData = skillnums.get(ichk);
                if (!jobData.IsEmpty()) {
                    int skillID = JobParamFactory.GetSkill(jobData._jobid, jobData._joblv);
                    // Only skills with timing 1 are handled here. Each is added to _skills before
                    // SetEffect, which appends the matching entries to _targets and _AddValue.
                    if (JobParamFactory.SkillTiming(skillID) == 1) {
                        _skills.add(skillID);
                        _jobData.add(jobData);
                        //トリガータイプ
                        SetEffect(data._playerHoldData, skillID, jobData);
                    }
                }
            }
        }

        // Heal path. Enemy damage stays zero, and the heal is the card's ATK with the same
        // multipliers: ATK 20 with critical and special critical gives 30, then 60.
        if (_isHeal) {
            _Heal = _binfo._deckData._hands[_handsindex].GetATK(deckdata, data._playerHoldData._mastery, data._playerHoldData._jStore, _binfo._deckData._hands[_handsindex].GetTruthColor());//回復値
            if (_isCritical) {
                _Heal = (int) (_Heal * 1.5);
            }
            if (_isSpCritical_My) { //固定値×2
                _Heal = _Heal * 2;
            }
            if (_isSpCritical_En) { //固定値×2
                _Heal = _Heal * 2;
            }

        } else {
            for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
                if (_binfo._enemyData[ichk].IsEmpty()) {
                    continue;
                }
                if (_isAllattack || _enemyindex == ichk) {
                    // The flag is cleared here and set back to true in FinishEffect.
                    _binfo._enemyData[ichk]._drawFlag = false;
                    _Damage[ichk] = _binfo._deckData._hands[_handsindex].GetATK(deckdata, data._playerHoldData._mastery, data._playerHoldData._jStore, _binfo._deckData._hands[_handsindex].GetTruthColor());//ダメージ
                    if (_isCritical) {
                        _Damage[ichk] = (int) (_Damage[ichk] * 1.5);
                    }
                    if (_isSpCritical_My) { //固定値×2
                        _Damage[ichk] = _Damage[ichk] * 2;
                    }
                    if (_isSpCritical_En) { //固定値×2
                        _Damage[ichk] = _Damage[ichk] * 2;
                    }
                    // Avoid makes the hit miss unless skill 31 is present. Guard cuts damage to 1
                    // unless skill 32 is present.
                    CharacterState state = CheckHands.StateInt2CharacterState(_binfo._enemyData[ichk]._state);
                    if (state == CharacterState.Avoid) {
                        if (!IsHaveSkill(31)) {
                            _isMiss[ichk] = true;
                            _Damage[ichk] = 0;
                        }
                    } else if (state == CharacterState.Guard) {
                        if (!IsHaveSkill(32)) {
                            _Damage[ichk] = 1;
                        }
                    }
                    // Lethal when damage reaches life. An enemy with _spState 1 survives at 1 life
                    // instead: life 40 against damage 55 takes 39. _spState is cleared at once, so
                    // the next lethal hit kills.
                    final boolean isDead = (_binfo._enemyData[ichk]._lifePoint <= _Damage[ichk]);
                    if (isDead && (_binfo._enemyData[ichk]._spState == 1)) {
                        _isDead[ichk] = false;
                        _Damage[ichk] = _binfo._enemyData[ichk]._lifePoint - 1;
                        _binfo._enemyData[ichk]._spState = 0;
                    } else {
                        _isDead[ichk] = isDead;
                    }
                }
            }
        }
        // The attacking slot goes first, then the returning hand slots; FinishEffect empties the
        // array again.
        _binfo._attackinghand = new int[_returningHandsindex.size() + 1];
        _binfo._attackinghand[0] = _handsindex;
        for (int ichk = 0; ichk < _returningHandsindex.size(); ichk++) {
            _binfo._attackinghand[ichk + 1] = _returningHandsindex.get(ichk);
        }
    }

    /**
     * Linear search of the skill ids collected in StartEffect; before StartEffect, _skills is
     * null.
     */
    private boolean IsHaveSkill(int skillId) {
        boolean isHave = false;
        for (int ichk = 0; ichk < _skills.size(); ichk++) {
            if (skillId == _skills.get(ichk)) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Applies one skill. Enemy states, card buffs and several _binfo fields change immediately;
     * the other flags are read later by StartEffect and FinishEffect. Every call appends exactly
     * one target list and one value, keeping them parallel to _skills.
     */
    private void SetEffect(PlayerHoldData pdata, int skillid, SingleJobData data) {
        SingleDeckData deckdata = pdata._pinfo._jobCharacter[pdata._pinfo._selectdeckNo];
        int plusvalue = 0;
        List<Integer> tag = new ArrayList<>();
        switch (skillid) {
            case 18: {
                //全体攻撃
                _isAllattack = true;
            }
            break;
            case 19: {
                //↓それぞれに表示
                //そして設定値が増えました
                for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
                    if (_binfo._enemyData[ichk].IsEmpty() || _binfo._enemyData[ichk].IsDead()) {
                        continue;
                    }
                    // An enemy is affected only if it is targeted, and its state is neither Regist
                    // nor Avoid.
                    if ((_isAllattack || _enemyindex == ichk) && (_binfo._enemyData[ichk].GetState() != CharacterState.Regist) && (_binfo._enemyData[ichk].GetState() != CharacterState.Avoid)) {
                        plusvalue = CheckHands.CharacterState2StateInt(CharacterState.Poison);
                        tag.add(ichk + 10);
                        // Poison for 3 turns, which also replaces any earlier state on that enemy.
                        _binfo._enemyData[ichk].SetState(CharacterState.Poison, 3);
                    }
                }
            }
            break;
            case 20: {
                //そして設定値が増えました
                //↓それぞれに表示
                for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
                    if (_binfo._enemyData[ichk].IsEmpty() || _binfo._enemyData[ichk].IsDead()) {
                        continue;
                    }
                    if ((_isAllattack || _enemyindex == ichk) && (_binfo._enemyData[ichk].GetState() != CharacterState.Regist) && (_binfo._enemyData[ichk].GetState() != CharacterState.Avoid)) {
                        plusvalue = CheckHands.CharacterState2StateInt(CharacterState.Paralyze);
                        tag.add(ichk + 10);
                        _binfo._enemyData[ichk].SetState(CharacterState.Paralyze, 2);
                    }
                }
            }
            break;
            case 21: {
                //クリティカル発動
                if (((int) (Math.random() * 100) % 2) == 1) {
                    _isCritical = true;
                }
            }
            break;
            case 22: {
                _isHeal = true;
            }
            break;
            case 23: {
                _addState = CharacterState.Avoid;
                _addTurn = 1;
            }
            break;
            case 24: {
                // Counted per triggering job, so two jobs with skill 24 add 2 blocks.
                _AddBlockCnt++;
            }
            break;
            case 25: {
                _addState = CharacterState.Regist;
                _addTurn = 1;
            }
            break;
            case 33:
            case 34: {
                // Both ids only raise the label. FinishEffect tells them apart: 33 clears the
                // enemy attack buff and 34 clears the speed buff.
                _isCancel = true;
            }
            break;
            case 42: {
                _binfo._returnAttackCard = true;
            }
            break;
            case 43: {
                _binfo._returnHandsCard = true;
                _returningHandsindex = new ArrayList<>();
                for (int ichk = 0; ichk < _binfo._deckData._hands.length; ichk++) {
                    if (!_binfo._deckData._hands[ichk].IsEmpty()) {
                        boolean selectinghands = false;
                        // Skips any slot listed in _selectingHands, so only hand cards not used in
                        // this attack return.
                        for (int jchk = 0; jchk < _selectingHands.length; jchk++) {
                            if (ichk == _selectingHands[jchk]) {
                                selectinghands = true;
                            }
                        }
                        if (!selectinghands) {
                            if (!_returningHandsindex.contains(ichk)) {
                                _returningHandsindex.add(ichk);
                            }
                        }
                    }
                }
            }
            break;
            case 47: {
                _binfo._returnNoAttackCard = true;
            }
            break;
            case 48: {
                // Sets a heal equal to the card's ATK even on a damage attack. If _isHeal is also
                // set, StartEffect recomputes _Heal with multipliers.
                _Heal = _binfo._deckData._hands[_handsindex].GetATK(deckdata, pdata._mastery, pdata._jStore, _binfo._deckData._hands[_handsindex].GetTruthColor());//回復値
            }
            break;
            case 49: {
                _getTrush.addAll(_binfo._deckData.GetSameNumberForTrush(_binfo._deckData._hands[_handsindex]));
            }
            break;
            case 50: {
                _getTrush.addAll(_binfo._deckData.GetSameColorForTrush(_binfo._deckData._hands[_handsindex]));
            }
            break;
            case 52: {
                //↓それぞれに表示
                //そして設定値が増えました
                for (int ichk = 0; ichk < _selectingHands.length; ichk++) {
                    // Skips -1 and slots beyond the hand; each valid card gets the skill value
                    // added to its attack buff.
                    if ((_selectingHands[ichk] != -1) && (_binfo._deckData._hands.length > _selectingHands[ichk]) && (!_binfo._deckData._hands[_selectingHands[ichk]].IsEmpty())) {
                        plusvalue = JobParamFactory.GetSkillValue(skillid, data);
                        tag.add(_selectingHands[ichk]);
                        _binfo._deckData._hands[_selectingHands[ichk]]._atkBuf += plusvalue;
                    }
                }
            }
            break;
            case 53: {
                //↓それぞれに表示
                //そして設定値が増えました
                for (int ichk = 0; ichk < _selectingHands.length; ichk++) {
                    if ((_selectingHands[ichk] != -1) && (_binfo._deckData._hands.length > _selectingHands[ichk]) && (!_binfo._deckData._hands[_selectingHands[ichk]].IsEmpty())) {
                        plusvalue = JobParamFactory.GetSkillValue(skillid, data);
                        tag.add(_selectingHands[ichk]);
                        _binfo._deckData._hands[_selectingHands[ichk]]._spdBuf += plusvalue;
                    }
                }
            }
            break;
            case 54: {
                _isReturnThisCard = true;
            }
            break;
            case 80: {
                //そして設定値が増えました
                //↓それぞれに表示
                for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
                    if (_binfo._enemyData[ichk].IsEmpty() || _binfo._enemyData[ichk].IsDead()) {
                        continue;
                    }
                    if ((_isAllattack || _enemyindex == ichk) && (_binfo._enemyData[ichk].GetState() != CharacterState.Regist) && (_binfo._enemyData[ichk].GetState() != CharacterState.Avoid)) {
                        // Only records targets. FinishEffect later clears the state, special state
                        // and buffs of these enemies.
                        plusvalue = CheckHands.CharacterState2StateInt(CharacterState.None);
                        tag.add(ichk + 10);
                    }
                }
            }
            break;
            case 57: {
                _isReduce = true;
                // Accumulates into _binfo._reducedamage, so several reduce skills add up.
                _binfo._reducedamage += JobParamFactory.GetSkillValue(skillid, data);
            }
            break;
            case 58: {
                //そして設定値が増えました
                //↓それぞれに表示
                for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
                    if (_binfo._enemyData[ichk].IsEmpty() || _binfo._enemyData[ichk].IsDead()) {
                        continue;
                    }
                    if ((_isAllattack || _enemyindex == ichk) && (_binfo._enemyData[ichk].GetState() != CharacterState.Regist) && (_binfo._enemyData[ichk].GetState() != CharacterState.Avoid)) {
                        tag.add(ichk + 10);
                        // Resets the attack pattern at once. The targets are recorded, but
                        // DrawSkillAnime has no label for this id.
                        _binfo._enemyData[ichk].SetNowAttackPattern(0);
                    }
                }
            }
            break;
            case 59: {
                //そして設定値が増えました
                //↓それぞれに表示
                for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
                    if (_binfo._enemyData[ichk].IsEmpty() || _binfo._enemyData[ichk].IsDead()) {
                        continue;
                    }
                    if ((_isAllattack || _enemyindex == ichk) && (_binfo._enemyData[ichk].GetState() != CharacterState.Regist) && (_binfo._enemyData[ichk].GetState() != CharacterState.Avoid)) {
                        plusvalue = CheckHands.CharacterState2StateInt(CharacterState.Sleep);
                        tag.add(ichk + 10);
                        _binfo._enemyData[ichk].SetState(CharacterState.Sleep, 2);
                    }
                }
            }
            break;
            case 60: {
                _getTrush.addAll(_binfo._deckData.GetTrushRandomizeNum(1));
            }
            break;
            case 70: {
                //↓それぞれに表示
                int num = _binfo._deckData._hands[_handsindex].GetDisplayNumber();
                for (int ichk = 0; ichk < _binfo._deckData._hands.length; ichk++) {
                    if (!_binfo._deckData._hands[ichk].IsEmpty()) {
                        if (num == _binfo._deckData._hands[ichk].GetDisplayNumber()) {
                            plusvalue = JobParamFactory.GetSkillValue(skillid, data);
                            tag.add(ichk);
                            _binfo._deckData._hands[ichk]._atkBuf += plusvalue;
                        }
                    }
                }
                //そして設定値が増えました
            }
            break;
            case 71: {
                //↓それぞれに表示
                int num = _binfo._deckData._hands[_handsindex].GetDisplayNumber();
                for (int ichk = 0; ichk < _binfo._deckData._hands.length; ichk++) {
                    if (!_binfo._deckData._hands[ichk].IsEmpty()) {
                        if (num == _binfo._deckData._hands[ichk].GetDisplayNumber()) {
                            plusvalue = JobParamFactory.GetSkillValue(skillid, data);
                            tag.add(ichk);
                            _binfo._deckData._hands[ichk]._spdBuf += plusvalue;
                        }
                    }
                }
                //そして設定値が増えました
            }
            break;
            case 74: {
                for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
                    if ((_binfo._enemyData[ichk].IsEmpty()) || (_binfo._enemyData[ichk].IsDead())) {
                        continue;
                    }
                    if (_binfo._enemyData[ichk].GetState() != CharacterState.None) {
                        _isSpCritical_My = true;
                    }
                }
            }
            break;
            case 75: {
                // Any state on the attacking card or on the player triggers the doubling; skill 75
                // then also applies the color attack buff below with its own value.
                if (_binfo._deckData._hands[_handsindex].GetState() != CharacterState.None) {
                    _isSpCritical_My = true;
                }
                if (_binfo.GetState() != CharacterState.None) {
                    _isSpCritical_My = true;
                }
                //breakなし: 次のcaseへ続く
            }
            case 77: {
                //そして設定値が増えました
                int num = _binfo._deckData._hands[_handsindex].GetDisplayColor();
                //↓それぞれに表示
                for (int ichk = 0; ichk < _binfo._deckData._hands.length; ichk++) {
                    if (!_binfo._deckData._hands[ichk].IsEmpty()) {
                        if (num == _binfo._deckData._hands[ichk].GetDisplayColor()) {
                            plusvalue = JobParamFactory.GetSkillValue(skillid, data);
                            tag.add(ichk);
                            _binfo._deckData._hands[ichk]._atkBuf += plusvalue;
                        }
                    }
                }
            }
            break;
            case 78: {
                //そして設定値が増えました
                int num = _binfo._deckData._hands[_handsindex].GetDisplayColor();
                //↓それぞれに表示
                for (int ichk = 0; ichk < _binfo._deckData._hands.length; ichk++) {
                    if (!_binfo._deckData._hands[ichk].IsEmpty()) {
                        if (num == _binfo._deckData._hands[ichk].GetDisplayColor()) {
                            plusvalue = JobParamFactory.GetSkillValue(skillid, data);
                            tag.add(ichk);
                            _binfo._deckData._hands[ichk]._spdBuf += plusvalue;
                        }
                    }
                }
            }
            break;
            case 81: {
                _getTrush.addAll(_binfo._deckData.GetTrushSkillCard(1, deckdata, pdata._jStore));
            }
            break;
            case 82: {
                _addState = CharacterState.Zombie;
                _addTurn = 1;
            }
            break;
            default:
                break;
        }
        _targets.add(tag);
        _AddValue.add(plusvalue);
    }

    @Override
    public void FinishEffect(Generaldata data) {
        _binfo._attackinghand = new int[0];
        for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
            if (_binfo._enemyData[ichk].IsEmpty()) {
                continue;
            }
            if (_isAllattack || _enemyindex == ichk) {
                _binfo._enemyData[ichk]._drawFlag = true;
                // Life is clamped at 0. An enemy spared by _spState keeps 1 life, since its damage
                // was already reduced.
                _binfo._enemyData[ichk]._lifePoint -= _Damage[ichk];
                if (_binfo._enemyData[ichk]._lifePoint < 0) {
                    _binfo._enemyData[ichk]._lifePoint = 0;
                }
                if (!_isMiss[ichk]) {
                    if (IsHaveSkill(33)) {
                        _binfo._enemyData[ichk]._atkbuf = 0;
                    }
                    if (IsHaveSkill(34)) {
                        _binfo._enemyData[ichk]._spdbuf = 0;
                    }
                    if (_addStateEnemy[ichk] != CharacterState.None) {
                        _binfo._enemyData[ichk].SetState(_addState, _addTurn);
                    }
                    // Finds the target list of the first skill-80 entry and fully resets only the
                    // enemies recorded there.
                    if (IsHaveSkill(80) && _targets.get(_skills.indexOf(80)).contains(ichk + 10)) {
                        _binfo._enemyData[ichk].SetState(CharacterState.None, 0);
                        _binfo._enemyData[ichk]._spState = 0;
                        _binfo._enemyData[ichk]._atkbuf = 0;
                        _binfo._enemyData[ichk]._spdbuf = 0;
                    }
                }
            }
        }
        // Heal is capped at the maximum: life 90 with max 100 and heal 25 ends at 100.
        _binfo._heroLife += _Heal;
        if (_binfo._heroLife_Max <= _binfo._heroLife) {
            _binfo._heroLife = _binfo._heroLife_Max;
        }
        if (_addState != CharacterState.None) {
            _binfo.SetState(_addState, _addTurn);
        }
        _binfo._blockCount += _AddBlockCnt;
        // The attacking card goes back to the deck when either return flag is set, and to trash
        // otherwise.
        if (_binfo._returnAttackCard || _isReturnThisCard) {
            data._playerHoldData._battledata._deckData.HandToDeck(_handsindex);
        } else {
            data._playerHoldData._battledata._deckData.HandToTrash(_handsindex);
        }
        if (_getTrush.size() > 0) {
            // Recovered trash cards go into the deck after the attacking card has moved.
            for (int ichk = 0; ichk < _getTrush.size(); ichk++) {
                data._playerHoldData._battledata._deckData.AddDeck(_getTrush.get(ichk));
            }
        }
        if (_binfo._returnHandsCard) {
            // Returns the skill-43 hand cards to the deck in list order.
            for (int ichk = 0; ichk < _returningHandsindex.size(); ichk++) {
                int index = _returningHandsindex.get(ichk);
                if (_binfo._deckData._hands[index].IsEmpty()) {
                    return;
                } else {
                    data._playerHoldData._battledata._deckData.HandToDeck(index);
                }
            }
        }
    }

    @Override
    public void AddSound(PlayerHoldData data) {
        // Requests sound 4 once, at frame 2, when the first labels and heal particles start.
        if (this._NowFrame == 2) {
            data._playsoundID = 4;
        }
    }
}
