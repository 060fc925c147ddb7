/*
 * Animates discarding or returning the selected hand cards while a skill panel with the shuffle
 * icon slides into view. StartEffect puts the selected hand indices into the battle data's
 * _attackinghand. Draw then renders those cards fading out, and shrinking toward the deck point
 * when _isReturnDeck is set, on top of the panel animation. FinishEffect clears _attackinghand and
 * moves each selected card to the deck or to the trash, so the hand only changes after the
 * animation has run. Every animation step is keyed off _NowFrame, the frame counter held by
 * EffectsBase.
 */
package Effect;

import Data.BattleData;
import Data.SingleCardData;
import Data.SingleJobData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrmParts;
import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.EnemyParts;
import CyleNor.PartsBase;
import CyleNor.StatusParts;

import RalveTra.AnimetionUtitlity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class ShuffleEffect extends EffectsBase {
    /**
     * Hand slot indices chosen for the shuffle, where -1 marks an unused entry; each valid index
     * selects both a rect in _rectcards and a card in _deckData._hands.
     */
    int[] _handsindex;
    boolean _isBoss;
    boolean _isAllattack;
    int _Damage;
    int _Heal;
    int _AddValue;
    boolean _isReturnDeck;
    public Rect[] _rectcards;
    EffectParts _effectParts;
    StatusParts _stParts;
    BackFrmParts _frmParts;
    EnemyParts _enemyParts;
    CharctorParts _charParts;
    BitmapNumber _bmpNum;
    PlayerHoldData _hdata;
    BattleData _binfo;
    Rect[] _enemyPosition;

    public ShuffleEffect(
                    CharctorParts cparts,
                    EnemyParts eparts,
                    StatusParts statparts,
                    BackFrmParts frmparts,
                    EffectParts src,
                    BitmapNumber bmpNum,
                    BattleData binfo,
                    PlayerHoldData holddata,
                    int[] handsindex,
                    boolean isReturn)
    {
        super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
        _handsindex = new int[5];
        _isBoss = false;
        _isAllattack = false;
        _isReturnDeck = false;

        // Ten 64x80 card slots in two rows of five, with the top row spanning y 208–288 and the
        // bottom row 288–368, indexed by hand position.
        _rectcards = new Rect[] { new Rect(0, 208, 64, 288), new Rect(64, 208, 128, 288), new Rect(128, 208, 192, 288), new Rect(192, 208, 256, 288), new Rect(256, 208, 320, 288), new Rect(0, 288, 64, 368), new Rect(64, 288, 128, 368), new Rect(128, 288, 192, 368), new Rect(192, 288, 256, 368), new Rect(256, 288, 320, 368) };
        _effectParts = src;
        _stParts = statparts;
        _frmParts = frmparts;
        _enemyParts = eparts;
        _charParts = cparts;
        _bmpNum = bmpNum;
        // Total frame length of the effect.
        _AllFrame = 20;
        _hdata = holddata;
        _binfo = binfo;
        // Replaces the five-element default, so every loop runs over the caller's array length.
        _handsindex = handsindex;
        _isReturnDeck = isReturn;
        // Enemy placement rects are picked once, from the enemy count at construction time.
        _enemyPosition = CreateEnemyPosition(_binfo.GetEnemyLen());
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        Paint drawPaint = new Paint();
        // The selected cards are drawn only for frames 0–5, with alpha falling from 255 at frame 0
        // to 42 at frame 5, since (6-5)/6*255 = 42.5 truncates to 42.
        if (this._NowFrame < 6) {
            drawPaint.setAlpha((int) ((double) (6 - this._NowFrame) / 6.0 * 255));

            for (int ichk = 0; ichk < this._handsindex.length; ++ichk) {
                if (this._handsindex[ichk] != -1) {
                    // Cards are drawn unselected, with their top-left corner at the slot rect's
                    // top-left.
                    this.SingleCardData(new Point(this._rectcards[this._handsindex[ichk]].left, this._rectcards[this._handsindex[ichk]].top), false, this._isReturnDeck,
                                    this._hdata, this._binfo._deckData._hands[this._handsindex[ichk]], sysinfo, canvas, drawPaint);
                }
            }
        }

        // Resting position of the skill panel once the slide-in is over.
        int posx = 60;
        int posy = 192;
        Paint draw = new Paint();
        // During frames 0–4 the panel slides down from y 128 and fades in; at frame 2, y = 128 +
        // 25 = 153 (64*2/5 = 25.6 truncated) and alpha = 102.
        if (this._NowFrame < 5) {
            posy = (int) (64.0F * this._NowFrame / 5.0F) + 128;
            draw.setAlpha(this._NowFrame * 255 / 5);
        } else if (25 <= this._NowFrame) {
            int leftfrm = this._NowFrame - 25;
            draw.setAlpha((5 - leftfrm) * 255 / 5);
        }

        FrameBase baseBack = new FrameBase(new Point(posx, posy), PartsBase.GetPartsSize(this._effectParts.SKILL_BACK_FRM), this._effectParts.SKILL_BACK_FRM);
        baseBack.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
        Rect txinfo = _effectParts.ICO_SHUFFLE;
        // The shuffle icon sits 20 px right of the panel and 8 px below its current y, so it moves
        // with the slide.
        FrameBase tx = new FrameBase(new Point(80, posy + 8), PartsBase.GetPartsSize(txinfo), txinfo);
        tx.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
    }

    /**
     * Draws one card: a back frame chosen by display colour, icons for the jobs equipped to that
     * colour, and the card number. Empty cards draw nothing.
     */
    protected void SingleCardData(
                    Point pts,
                    boolean isSelecting,
                    boolean returncard,
                    PlayerHoldData holddata,
                    SingleCardData card,
                    GameSystemInfo sysInfo,
                    Canvas canvas,
                    Paint draw)
    {
        if (!card.IsEmpty()) {
            // A colour of -1 uses CARD_BACK_FRM[0]; any other colour uses index color+1, so colour
            // 0 maps to entry 1.
            int color = card.GetDisplayColor();
            Rect picBack = this._frmParts.CARD_BACK_FRM[0];
            if (-1 != card.GetDisplayColor()) {
                picBack = this._frmParts.CARD_BACK_FRM[color + 1];
            }

            if (returncard) {
                // Card shrinks while moving from its hand slot towards the deck position
                Point startPoint = new Point(276, 190);
                Point cardSize = PartsBase.GetPartsSize(picBack);
                Point endPoint = new Point(pts.x + cardSize.x / 2, pts.y + cardSize.y / 2);
                // Vector from the card centre in its slot to that fixed point.
                Point distance = new Point(startPoint.x - endPoint.x, startPoint.y - endPoint.y);
                // From frame 7 on a returning card is no longer drawn. For a 64x80 back at slot
                // (0,208), the centre is (32,248) and the distance is (244,-58). At frame 3 the
                // ratio is 3/7, giving size (36,45) and shift (104,-24), both truncated toward
                // zero. The top-left is then (32+104-18, 248-24-22) = (118,202).
                if (this._NowFrame < 7) {
                    double ratio = this._NowFrame / 7.0;
                    Point cardSize1 = new Point((int) ((double) cardSize.x * (1.0 - ratio)), (int) ((double) cardSize.y * (1.0 - ratio)));
                    Point distance1 = new Point((int) ((double) distance.x * ratio), (int) ((double) distance.y * ratio));
                    FrameBase baseBack = new FrameBase(new Point(endPoint.x + distance1.x - cardSize1.x / 2, endPoint.y + distance1.y - cardSize1.y / 2), cardSize1, picBack);
                    baseBack.draw(this._frmParts._bmpUse, sysInfo, canvas, draw);
                }
            } else {
                FrameBase baseBack = new FrameBase(pts, PartsBase.GetPartsSize(picBack), picBack);
                baseBack.draw(this._frmParts._bmpUse, sysInfo, canvas, draw);
            }

            // Job ids equipped for this card's colour in the character of the selected deck.
            // Entries of -1 and empty jobs are skipped, and cnt counts the jobs kept.
            int[] equipjobs = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo].GetDeckForColor(color);
            int cnt = 0;
            List<SingleJobData> equipingJobList = new ArrayList<>();

            for (int ichk = 0; ichk < equipjobs.length; ++ichk) {
                if (equipjobs[ichk] != -1) {
                    SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
                    if (!jdata.IsEmpty()) {
                        ++cnt;
                        equipingJobList.add(jdata);
                        if (jdata._number == card._truthNo % 100) {
                            ;
                        }
                    }
                }
            }

            // Icon offsets are relative to the card's top-left, and their layout depends on how
            // many jobs are equipped.
            Point[] drawcharOffset = this.GetCharDrawOffset(cnt);

            for (int ichk = 0; ichk < drawcharOffset.length; ++ichk) {
                SingleJobData jdata = equipingJobList.get(ichk);
                Rect charico = this._charParts.GetCharPicture(jdata._jobid, jdata._joblv);
                FrameBase charDraw = new FrameBase(new Point(pts.x + drawcharOffset[ichk].x, pts.y + drawcharOffset[ichk].y), PartsBase.GetPartsSize(charico), charico);
                charDraw.draw(this._charParts._bmpUse, sysInfo, canvas, draw);
            }

            // The number is drawn from the card's display number rather than _truthNo, at the
            // card's top-left.
            int num = card._displayNo;
            Rect picNum = this._stParts.GetCardNumber(num);
            FrameBase numpic = new FrameBase(new Point(pts.x, pts.y), this._stParts.GetNumberSize(), picNum);
            numpic.draw(this._stParts._bmpUse, sysInfo, canvas, draw);
        }

    }

    /**
     * One to three icons form a single row at y 42, spaced 20 px apart. Four icons form a 2x2
     * grid, and five form two over three. Any other count falls through to the single centred slot
     * at (22,42).
     */
    private Point[] GetCharDrawOffset(int counts) {
        Point[] points = null;
        switch(counts) {
            case 0:
            case 1:
            default:
                points = new Point[] { new Point(22, 42)};
                break;
            case 2:
                points = new Point[] { new Point(12, 42), new Point(32, 42)};
                break;
            case 3:
                points = new Point[] { new Point(2, 42), new Point(22, 42), new Point(42, 42)};
                break;
            case 4:
                points = new Point[] { new Point(12, 32), new Point(32, 32), new Point(12, 52), new Point(32, 52)};
                break;
            case 5:
                points = new Point[] { new Point(12, 32), new Point(32, 32), new Point(2, 52), new Point(22, 52), new Point(42, 52)};
        }

        return points;
    }

    /**
     * Returns 80x80 enemy rects at y 64. For three enemies the first entry is the middle one, and
     * any count outside 2–3 gets the single centred rect.
     */
    private Rect[] CreateEnemyPosition(int enemycnt) {
        Rect[] rects = null;
        switch(enemycnt) {
            case 0:
            case 1:
            default:
                rects = new Rect[] { new Rect(120, 64, 200, 144)};
                break;
            case 2:
                rects = new Rect[] { new Rect(56, 64, 136, 144), new Rect(184, 64, 264, 144)};
                break;
            case 3:
                rects = new Rect[] { new Rect(120, 64, 200, 144), new Rect(16, 64, 96, 144), new Rect(224, 64, 304, 144)};
        }

        return rects;
    }

    @Override
    public void AddSound(PlayerHoldData data) {
        // Sound 12 is requested on exactly one frame, so it plays once per effect.
        if (this._NowFrame == 2) {
            data._playsoundID = 12;
        }

    }

    @Override
    public void StartEffect(Generaldata data) {
        // Assigns the same array reference, so the battle data sees the very indices this effect
        // later removes.
        this._binfo._attackinghand = this._handsindex;
    }

    @Override
    public void FinishEffect(Generaldata data) {
        // Cleared before the cards move, so nothing still refers to hand slots that are being
        // emptied.
        this._binfo._attackinghand = new int[0];

        for (int ichk = 0; ichk < this._handsindex.length; ++ichk) {
            if (this._handsindex[ichk] != -1) {
                // _isReturnDeck decides where every selected card goes: back into the deck, or to
                // the trash.
                if (this._isReturnDeck) {
                    data._playerHoldData._battledata._deckData.HandToDeck(this._handsindex[ichk]);
                } else {
                    data._playerHoldData._battledata._deckData.HandToTrash(this._handsindex[ichk]);
                }
            }
        }

    }

    /**
     * Over frames startFrm to startFrm+5 the picture grows from 8 to 32 px around position while
     * alpha rises from 0 to 255. At nowFrm 2 the ratio is 0.4, giving size 9+8 = 17 and alpha 102.
     */
    public void DrawParticleEffect(int startFrm, Point position, GameSystemInfo sysInfo, Canvas canvas, Rect drawPic) {
        int nowFrm = this._NowFrame - startFrm;
        if (nowFrm >= 0 && 5 >= nowFrm) {
            double ratio = (double) nowFrm / 5.0;
            int drwsize = (int) (24.0 * ratio) + 8;
            Paint draw = new Paint();
            draw.setAlpha((int) (255.0 * ratio));
            FrameBase basePic = new FrameBase(new Point(position.x - drwsize / 2, position.y - drwsize / 2), new Point(drwsize, drwsize), drawPic);
            basePic.draw(this._effectParts._bmpUse, sysInfo, canvas, draw);
        }

    }

    /**
     * For six frames after startfrm the text fades in and, when isUp is set, rises by the linear
     * offset toward 32 px. After that it stays 32 px up, or at pos when isUp is unset, and is
     * drawn with the caller's paint.
     */
    public void DrawEffectText(int startfrm, Point pos, boolean isUp, GameSystemInfo sysinfo, Canvas canvas, Paint draw, Rect text) {
        int nowfrm = this._NowFrame - startfrm;
        if (nowfrm >= 0 && nowfrm < 6) {
            Paint dwPaint = new Paint();
            double ratio = (double) nowfrm / 6.0;
            if (1.0 < ratio) {
                ratio = 1.0;
            }

            dwPaint.setAlpha((int) (255.0 * ratio));
            int offset;
            if (isUp) {
                offset = AnimetionUtitlity.GetLinerOffset(nowfrm, 6, 32);
            } else {
                offset = 0;
            }

            FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - offset), PartsBase.GetPartsSize(text), text);
            baseico.draw(this._effectParts._bmpUse, sysinfo, canvas, dwPaint);
        } else if (nowfrm >= 0 && 6 <= nowfrm) {
            int _offset = isUp ? 32 : 0;
            FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - _offset), PartsBase.GetPartsSize(text), text);
            baseico.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
        }

    }

    /**
     * Nothing is drawn before startFrm or for zero or negative damage. For the first six frames
     * the number and the double-size damage label move by GetEnemyAttackOffset and fade in. After
     * that both are drawn still, with the caller's paint.
     */
    public void DrawTotalDamage(int startFrm, long damage, Point pos, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        int nowFrm = this._NowFrame - startFrm;
        if (nowFrm >= 0 && damage > 0L) {
            int nowfrm = this._NowFrame - startFrm;
            int frm = 6;
            if (nowfrm < frm) {
                int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm, frm, 32);
                Paint drawDmg = new Paint();
                drawDmg.setAlpha((int) (255.0 * (double) nowfrm / (double) frm));
                this._bmpNum.DrawBigNumber(new Point(pos.x, pos.y - offset), damage, 0, sysinfo, canvas, drawDmg, true);
                Point ptDrawTextSize = PartsBase.GetPartsSize(this._effectParts.TEXT_DAMAGE);
                // While animating, the label sits 8 px left of where it rests once the animation
                // is over.
                FrameBase baseTitle = new FrameBase(new Point(pos.x - 8, pos.y + 24 - offset), new Point(ptDrawTextSize.x * 2, ptDrawTextSize.y * 2), this._effectParts.TEXT_DAMAGE);
                baseTitle.draw(this._effectParts._bmpUse, sysinfo, canvas, drawDmg);
            } else {
                this._bmpNum.DrawBigNumber(new Point(pos.x, pos.y), damage, 0, sysinfo, canvas, paint, true);
                Point ptDrawTextSize = PartsBase.GetPartsSize(this._effectParts.TEXT_DAMAGE);
                FrameBase baseTitle = new FrameBase(new Point(pos.x, pos.y + 24), new Point(ptDrawTextSize.x * 2, ptDrawTextSize.y * 2), this._effectParts.TEXT_DAMAGE);
                baseTitle.draw(this._effectParts._bmpUse, sysinfo, canvas, paint);
            }
        }

    }
}
