/*
 * Plays a 20-frame "miss" animation for one hand card that fails to attack. The constructor takes
 * the shared battle state and sprite parts and builds the enemy slot rectangles from the enemy
 * count. StartEffect clears the target enemy's _drawFlag and marks the hand slot as attacking.
 * Each Draw call then redraws the target enemy (or every enemy when the all-attack flag is set),
 * fades the card out over frames 0–5, and raises the miss text from frame 3. FinishEffect restores
 * both fields and sends the card back to the deck or to the trash, depending on
 * _returnNoAttackCard.
 */
package Effect;

import Data.BattleData;
import Data.SingleCardData;
import Data.SingleDeckData;
import Data.SingleEnemyData;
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

import Utility.DrawUtility;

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

//チェンジ・ミス演出クラス
public class PlayerNoAttackEffect extends EffectsBase {

    //不発になった手札添え字
    int _handsindex = -1;
    //攻撃先の添え字
    int _enemyindex = -1;

    //ボスキャラフラグ
    boolean _isBoss = false;

    //全体攻撃フラグ
    boolean _isAllattack = false;

    int _AddValue;

    //ダメージ
    int _Damage;
    int _Heal;

    //各カードの位置を把握
    public Rect[] _rectcards =
            {
                    new Rect(0, 208, 64, 288),new Rect(64, 208, 128, 288), new Rect(128, 208, 192, 288),new Rect(192, 208, 256, 288), new Rect(256, 208, 320, 288),
                    new Rect(0,288, 64,368),new Rect(64,288, 128,368), new Rect(128,288, 192,368),new Rect(192,288, 256,368), new Rect(256,288, 320,368),
            };


    EffectParts _effectParts;
    StatusParts _stParts;
    BackFrmParts _frmParts;
    EnemyParts _enemyParts;
    CharctorParts _charParts;

    BitmapNumber _bmpNum;

    PlayerHoldData _hdata;
    BattleData _binfo;

    /**
     * Screen rectangles for the enemy slots, with one, two or three entries depending on the count
     * given to the constructor. Any enemy index used with it must be below that count.
     */
    Rect[] _enemyPosition;

    public PlayerNoAttackEffect(CharctorParts cparts, EnemyParts eparts, StatusParts statparts, BackFrmParts frmparts, EffectParts src, BitmapNumber bmpNum,BattleData binfo, PlayerHoldData holddata, int handsindex, int targetindex)
    {
        // The base class gets zero points and null, because every position here is taken from
        // _rectcards and _enemyPosition instead.
        super(EffectKind.Effect_Change, new Point(0,0),new Point(0,0),null);
        _effectParts = src;

        _stParts = statparts;
        _frmParts = frmparts;
        _enemyParts = eparts;
        _charParts = cparts;

        _bmpNum = bmpNum;
        // The effect lasts 20 frames. The card is gone after frame 5, and the miss text holds its
        // raised position from frame 9 until the end.
        _AllFrame = 20;

        _hdata = holddata;
        _binfo = binfo;
        _handsindex = handsindex;
        _enemyindex = targetindex;

        //敵の位置を生成
        _enemyPosition = CreateEnemyPosition(_binfo.GetEnemyLen());

    }




    @Override
    public void Draw( GameSystemInfo sysinfo, Canvas canvas, Paint draw) {
        //対象の敵を描写(全体攻撃の場合は全員)
        for(int ichk = 0; ichk < _binfo._enemyData.length; ichk++)
        {
            // StartEffect has cleared the target's _drawFlag, so while the effect runs the target
            // is drawn here.
            if( _isAllattack || _enemyindex == ichk)
            {
                DrawSingleEnemy(new Point(_enemyPosition[ichk].left, _enemyPosition[ichk].top), _binfo._enemyData[ichk], sysinfo, canvas, draw);
            }
        }

        // Fading paint for the card. Frame 0 gives alpha 255, frame 3 gives (3/6)*255 = 127, and
        // frame 5 gives 42. After frame 5 the card is not drawn.
        Paint drawPaint = new Paint();
        //手札のカードを1枚使用
        if(_NowFrame < 6)
        {
            drawPaint.setAlpha((int)(((6 - _NowFrame) / 6.0) * 255));
            //手札用
           SingleCardData( new Point(_rectcards[_handsindex].left, _rectcards[_handsindex].top), _binfo._returnNoAttackCard, false,false, _hdata, _binfo._deckData._hands[_handsindex], sysinfo, canvas, drawPaint);
        }
        //ミス表記を表示
        int textframe = 3;
        // Text starts at frame 3, 56 px below the card's top edge, which is most of the way down
        // its 80 px height.
        DrawEffectText(textframe,new Point(_rectcards[_handsindex].left, _rectcards[_handsindex].top + 56), true, sysinfo, canvas, draw, _effectParts.EFFECT_TEXT_MISS);
    }

    //敵1体を描写
    protected void DrawSingleEnemy(Point pts, SingleEnemyData data, GameSystemInfo sysInfo, Canvas canvas, Paint draw)
    {
        //敵IDが設定されている場合、描写する
        if(-1 != data._enemyId && !data.IsDead())
        {
            // Only reached for a living enemy with a set id. The sprite is taken from the enemy id
            // and sized to the battle enemy size.
            Rect eneRect = _enemyParts.GetCharPicture(data._enemyId);
            FrameBase baseBack = new FrameBase(pts, _enemyParts.GetBattleEnemySize(), eneRect);
            baseBack.draw(_enemyParts._bmpUse, sysInfo, canvas, draw);

            // The life gauge is at most 72 px wide, scaled by current over maximum life.
            int gageWidth = DrawUtility.GetWidthForGage(72, data._lifePoint, data._lifePoint_max);
            Rect gageColor = _stParts.GAGE_BLUE;
            // Below 30% life the gauge turns red. For example, 29/100 = 0.29 is red, while 30/100
            // is still blue.
            if(0.3 > ((double)data._lifePoint / data._lifePoint_max))
                gageColor = _stParts.GAGE_RED;

            Rect iconstate = _stParts.GetStatRect(data.GetState());
            // The state icon sits 8 px left of the enemy and 72 px below its top. The gauge sits
            // at +12 and its frame at +8, and the frame is drawn last so it covers the gauge
            // edges.
            FrameBase icolife = new FrameBase(new Point(pts.x - 8, pts.y + 72), PartsBase.GetPartsSize(iconstate), iconstate);
            icolife.draw(_stParts._bmpUse, sysInfo, canvas, draw);

            //ゲージ表示
            FrameBase icogage = new FrameBase(new Point(pts.x + 12, pts.y + 72), new Point(gageWidth, 16), gageColor);
            icogage.draw(_stParts._bmpUse, sysInfo, canvas, draw);

            FrameBase frmgage = new FrameBase(new Point(pts.x + 8, pts.y + 72), PartsBase.GetPartsSize(_stParts.GAGE_FRM_ENEMY), _stParts.GAGE_FRM_ENEMY);
            frmgage.draw(_stParts._bmpUse, sysInfo, canvas, draw);
        }
        //空白設定の場合、無視

    }
    //カード1枚を表示
    protected void SingleCardData(Point pts, boolean returncard, boolean isAttack, boolean isSelecting, PlayerHoldData holddata, SingleCardData card, GameSystemInfo sysInfo, Canvas canvas, Paint draw)
    {
        // An empty card draws nothing, with no back, icons or number.
        if (card.IsEmpty()) return;


        Paint drawPaint = new Paint();

        // Same fade as in Draw, clamped to 0..1. Frames 6 and later give 0 and so draw fully
        // transparent.
        double bratio =(6 - _NowFrame) / 6.0;
        if(bratio < 0)
        {
            bratio = 0;
        }
        if(1.0 < bratio)
        {
            bratio = 1.0;
        }
        drawPaint.setAlpha((int)( 255 * bratio));

        int color = card.GetDisplayColor();

        Rect picBack = _frmParts.CARD_BACK_FRM[0];
        // A display color of -1 uses the first back frame. Any other color c uses frame c + 1.
        if (-1 != card.GetDisplayColor())
            picBack = _frmParts.CARD_BACK_FRM[color + 1];

        //戻る場合、座標に応じて移動
        if(returncard)
        {
            // A returning card shrinks toward the point (276,190) during frames 0–6. At frame 3
            // the ratio is 3/7 ≈ 0.43, so the card is about 57% of its size and 43% of the way
            // there. From frame 7 on it is not drawn.
            Point startPoint = new Point(276,190);
            Point cardSize = PartsBase.GetPartsSize(picBack);
            Point endPoint = new Point(pts.x + cardSize.x / 2, pts.y + cardSize.y / 2);
            Point distance = new Point(startPoint.x - endPoint.x, startPoint.y - endPoint.y);

            if(_NowFrame < 7) {
                double ratio = _NowFrame / 7.0;
                //サイズも小さく
                Point cardSize1 = new Point((int) (cardSize.x * (1 - ratio)), (int) (cardSize.y * (1 - ratio)));
                //表示(中心座標が表示座標のため、中心合わせ)
                Point distance1 = new Point((int) (distance.x * ratio), (int) (distance.y * ratio));
                // Subtracting half the shrunk size keeps the card centered on its moving midpoint,
                // not its top-left corner.
                FrameBase baseBack = new FrameBase(new Point((int) (endPoint.x + distance1.x - cardSize1.x / 2), (int) (endPoint.y + distance1.y - cardSize1.y / 2)), cardSize1, picBack);
                baseBack.draw(_frmParts._bmpUse, sysInfo, canvas, draw);
            }
        }
        else {
            //カード背面
            FrameBase baseBack = new FrameBase(pts, PartsBase.GetPartsSize(picBack), picBack);
            baseBack.draw(_frmParts._bmpUse, sysInfo, canvas, drawPaint);
        }

        // The equipped jobs come from the player's selected deck. GetDeckForColor gives one job id
        // per slot for this card's color, with -1 marking an empty slot.
        SingleDeckData deckdata = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
        //カードの色に装備しているキャラのアイコンを一緒に表示する
        int[] equipjobs = deckdata.GetDeckForColor(color);

        int cnt = 0;
        List<SingleJobData> equipingJobList = new ArrayList<>();
        //装備数分表示
        for (int ichk = 0; ichk < equipjobs.length; ichk++) {
            // cnt and equipingJobList grow together, so the list holds exactly cnt jobs in slot
            // order. cnt picks the icon layout below.
            if (equipjobs[ichk] != -1) {
                SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
                if (!jdata.IsEmpty()) {
                    cnt++;
                    equipingJobList.add(jdata);
                    if (jdata._number == card._truthNo % 100)
                        {}
                }
            }
        }

        Point[] drawcharOffset = GetCharDrawOffset(cnt);
        // Icons that attack head for a point 30 px inside the target enemy's slot rectangle.
        Point endPoint = new Point(_enemyPosition[_enemyindex].left + 30, _enemyPosition[_enemyindex].top + 30);

        int attackfrm = 5;
        // Icon i moves during frames i through i+4, so each icon starts one frame after the one
        // before. For example, icon 2 at frame 4 has now = 2 and ratio 0.4, so it is 40% of the
        // way to the enemy. Before its start it is drawn at rest, and after frame i+4 it is not
        // drawn.
        for (int ichk = 0; ichk < drawcharOffset.length; ichk++){
            Point movePoint = new Point(pts.x + drawcharOffset[ichk].x, pts.y + drawcharOffset[ichk].y);
            int now = _NowFrame - ichk;
            if (0 <= now && now < attackfrm) {
                double ratio = now / (double) attackfrm;
                int xoffset = (int) ((endPoint.x - movePoint.x) * ratio);
                int yoffset = (int) ((endPoint.y - movePoint.y) * ratio);

                // With isAttack false, as Draw passes it, the icons stay on the card and fade with
                // it.
                if (!isAttack) {
                    xoffset = 0; yoffset = 0;
                }
                SingleJobData jdata = equipingJobList.get(ichk);
                Rect charico = _charParts.GetCharPicture(jdata._jobid, jdata._joblv);
                FrameBase charDraw = new FrameBase(new Point(pts.x + drawcharOffset[ichk].x + xoffset, pts.y + drawcharOffset[ichk].y + yoffset), PartsBase.GetPartsSize(charico), charico);
                charDraw.draw(_charParts._bmpUse, sysInfo, canvas, isAttack ? draw : drawPaint);
            } else if (now < 0) {
                SingleJobData jdata = equipingJobList.get(ichk);
                Rect charico = _charParts.GetCharPicture(jdata._jobid, jdata._joblv);
                FrameBase charDraw = new FrameBase(new Point(pts.x + drawcharOffset[ichk].x, pts.y + drawcharOffset[ichk].y), PartsBase.GetPartsSize(charico), charico);
                charDraw.draw(_charParts._bmpUse, sysInfo, canvas, draw);
            }
        }

        //カードの値を設定
        int num = card._displayNo;

        // The card's number is drawn at its top-left corner with the same fading paint.
        Rect picNum = _stParts.GetCardNumber(num);
        FrameBase numpic = new FrameBase( new Point(pts.x, pts.y),_stParts.GetNumberSize(),picNum);
        numpic.draw(_stParts._bmpUse,sysInfo,canvas,drawPaint);


    }

    /**
     * Icon offsets from the card's top-left corner, with the card being 64x80 per _rectcards.
     * Counts 2 to 5 each have their own layout, and any other count uses one centered slot.
     */
    private Point[] GetCharDrawOffset(int counts) {
        Point[] points;
        switch (counts) {
            case 2: //横に並ぶ
                points = new Point[]{
                        new Point(12, 42), new Point(32, 42)
                };
                break;
            case 3: //横に並ぶ
                points = new Point[]{
                        new Point(2, 42), new Point(22, 42), new Point(42, 42)
                };
                break;
            case 4: //2x2
                points = new Point[]{
                        new Point(12, 32), new Point(32, 32),
                        new Point(12, 52), new Point(32, 52)
                };
                break;
            case 5: //上2下3
                points = new Point[]{
                        new Point(12, 32), new Point(32, 32),
                        new Point(2, 52), new Point(22, 52), new Point(42, 52)
                };
                break;
            default: //中央
                points = new Point[]{
                        new Point(22, 42)
                };
        }
        return points;
    }

    //敵の表示座標を生成
    private Rect[] CreateEnemyPosition(int enemycnt)
    {
        // Each slot is 80x80 with y from 64 to 144. With three enemies, index 0 is the center, 1
        // the left and 2 the right. Any count other than 2 or 3 gives the single center slot.
        Rect[] rects;
        switch(enemycnt)
        {
            case 2:
                rects = new Rect[] {
                        new Rect(56, 64, 136,144),
                        new Rect(184, 64, 264,144),
                };
                break;
            case 3:
                rects = new Rect[] {
                        new Rect(120, 64, 200,144),
                        new Rect(16, 64, 96,144),
                        new Rect(224, 64, 304,144)
                };
                break;
            default:
                rects = new Rect[] {
                        new Rect(120, 64, 200,144),
                };
                break;
        }


        return rects;
    }


    @Override
    public void AddSound(PlayerHoldData data) {

        if(2 == _NowFrame) {
        }
    }


    @Override
    public void StartEffect(Generaldata data) {
        // These fields stay set until FinishEffect puts them back, so the two calls must come in
        // pairs for the same target and hand index.
        _binfo._enemyData[_enemyindex]._drawFlag = false;
        _binfo._attackinghand = new int[] {_handsindex};


    }

    @Override
    public void FinishEffect(Generaldata data) {
        _binfo._attackinghand = new int[0];
        _binfo._enemyData[_enemyindex]._drawFlag = true;
        // FinishEffect moves the hand card through the deck data reached from the passed data, not
        // through _binfo.
        if(_binfo._returnNoAttackCard)
            data._playerHoldData._battledata._deckData.HandToDeck(_handsindex);
        else
            data._playerHoldData._battledata._deckData.HandToTrash(_handsindex);
    }

    //共通効果線
    public void DrawParticleEffect(int startFrm, Point position, GameSystemInfo sysInfo, Canvas canvas,Rect drawPic)
    {
        // Runs for six frames, startFrm through startFrm + 5. The sprite grows from 8 to 32 px and
        // fades in from alpha 0, centered on position. At nowFrm 5 the ratio is 1, giving 32 px at
        // full alpha.
        int nowFrm = _NowFrame - startFrm;

        if (nowFrm <0 || 5 < nowFrm)return;

        double ratio = nowFrm / (double)5;
        int drwsize = (int) (24 * ratio) + 8;

        Paint draw = new Paint();
        draw.setAlpha((int)(255 * ratio));
        FrameBase basePic = new FrameBase( new Point(position.x - drwsize / 2, position.y - drwsize / 2), new Point(drwsize, drwsize),drawPic);
        basePic.draw(_effectParts._bmpUse,sysInfo,canvas,draw);


    }

    //テキストを表示する
    public void DrawEffectText(int startfrm, Point pos,boolean isUp,GameSystemInfo sysinfo, Canvas canvas, Paint draw,Rect text)
    {
        //テキストの表示
        int nowfrm  = _NowFrame - startfrm;

        // During the first six frames the text fades in from alpha 0. Its upward offset comes from
        // GetLinerOffset toward 32 px when isUp is set.
        if (nowfrm >= 0 && (nowfrm < 6))
        {
            Paint dwPaint = new Paint();

            double ratio = nowfrm / 6.0;
            if(1.0 < ratio)
            {
                ratio = 1.0;
            }
            dwPaint.setAlpha((int)(255 * ratio));

            int offset = isUp ?  AnimetionUtitlity.GetLinerOffset(nowfrm,6,32) : 0;

            FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - offset), PartsBase.GetPartsSize(text), text);
            baseico.draw(_effectParts._bmpUse, sysinfo, canvas, dwPaint);
        }
        else if(nowfrm >= 0 && 6 <= nowfrm)
        {

            int i = isUp ? 32 : 0;
            FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - i), PartsBase.GetPartsSize(text), text);
            baseico.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
        }

    }

    //全ダメージ量を表示
    public void DrawTotalDamage(int startFrm, long damage, Point pos, GameSystemInfo sysinfo, Canvas canvas, Paint paint)
    {
        // Nothing is drawn before startFrm or when damage is zero or negative.
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm < 0 || damage <= 0)
        {
            return;
        }
        int nowfrm = _NowFrame - startFrm;
        int frm = 6;
        // For six frames the number and the label fade in, using the offset from
        // GetEnemyAttackOffset. At nowfrm 3 the alpha is 127.
        if(nowfrm < frm)
        {
            int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm,frm,32);
            Paint drawDmg = new Paint();
            drawDmg.setAlpha((int)(255 * nowfrm / (double)frm));
            //数値表示
            _bmpNum.DrawBigNumber(new Point(pos.x, pos.y - offset), damage, 0, sysinfo, canvas, drawDmg,true);
            //ダメージ表記表示
            Point ptDrawTextSize = PartsBase.GetPartsSize(_effectParts.TEXT_DAMAGE);
            // The label is drawn at twice its sprite size, 24 px below the number. While animating
            // it is shifted 8 px left.
            FrameBase baseTitle = new FrameBase(new Point(pos.x - 8,pos.y + 24 - offset), new Point(ptDrawTextSize.x * 2,ptDrawTextSize.y * 2),_effectParts.TEXT_DAMAGE);
            baseTitle.draw(_effectParts._bmpUse,sysinfo,canvas,drawDmg);
        }
        else {
            //数値表示
            _bmpNum.DrawBigNumber(new Point(pos.x, pos.y), damage, 0, sysinfo, canvas, paint,true);
            //ダメージ表記表示
            Point ptDrawTextSize = PartsBase.GetPartsSize(_effectParts.TEXT_DAMAGE);
            // At rest the label lines up with the number's x and uses the caller's paint.
            FrameBase baseTitle = new FrameBase(new Point(pos.x, pos.y + 24), new Point(ptDrawTextSize.x * 2, ptDrawTextSize.y * 2),_effectParts.TEXT_DAMAGE);
            baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
        }
    }




}
