/*
 * Plays a 30-frame stage intro banner: a stage panel slides in from the right, holds, then slides
 * out to the left, showing either a boss label or the battle number over the stage total. Draw
 * reads the inherited frame counter on each call and places every piece relative to one shared x
 * position. On boss stages it first flashes a red mask.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class GameStartEffect extends EffectsBase {

    EffectParts _effectParts;
    BitmapNumber _bmpNum;
    int _battleNo = 0;
    int _maxstage = 0;
    boolean _isBoss = false;

    public GameStartEffect(EffectParts src, BitmapNumber bmpNum, int battleNo, int maxstage, boolean isBoss) {
        super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
        _effectParts = src;
        _bmpNum = bmpNum;
        // Covers the 5-frame slide-in, 20-frame hold and 5-frame slide-out that Draw times.
        _AllFrame = 30;
        _battleNo = battleNo;
        _isBoss = isBoss;
        _maxstage = maxstage;

    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        final int BACK_WIDTH = 320;
        final int OFFSET_LEFT = 16;
        final int WAIT_FRM = 5;
        final int DRAW_FRM = 20;
        final int WAIT_POS = 16;
        final int APPEAR_POS = 96;
        final int BOSS_BAR_ALPHA = 160;
        int posx = WAIT_POS;
        if (_NowFrame < WAIT_FRM) {
            // Frame 0 gives 320*5/5+16 = 336 and frame 4 gives 80. From frame 5 on, x rests at
            // WAIT_POS, which equals OFFSET_LEFT, so nothing jumps.
            posx = (int) (BACK_WIDTH * (WAIT_FRM - _NowFrame) / (float) WAIT_FRM) + OFFSET_LEFT;
        } else if ((WAIT_FRM + DRAW_FRM) <= _NowFrame) {
            int leftfrm = _NowFrame - (WAIT_FRM + DRAW_FRM);
            // From frame 25 the panel leaves from x = 16 at 64 px per frame, so frame 29 gives
            // 16-256 = -240.
            posx = (int) (OFFSET_LEFT - BACK_WIDTH * leftfrm / (float) WAIT_FRM);
        }
        //ボス背景
        Paint backRed = new Paint();
        int frm = _NowFrame % 10;
        // Alpha ramps from 0 to 144 and restarts every ten frames; for example, frame 17 gives
        // 160*7/10 = 112. Only the boss mask uses this Paint.
        backRed.setAlpha((int) ((double) BOSS_BAR_ALPHA * frm / 10));
        if (_isBoss) {
            FrameBase bossback = new FrameBase(new Point(0, 0), new Point(320, 400), _effectParts.MASK_RED);
            bossback.draw(_effectParts._bmpUse, sysinfo, canvas, backRed);
        }
        //ステージ背景表示
        FrameBase baseBack = new FrameBase(new Point(posx, APPEAR_POS), PartsBase.GetPartsSize(_effectParts.BATTLE_BACK_FRM), _effectParts.BATTLE_BACK_FRM);
        baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

        FrameBase baseText = new FrameBase(new Point(posx + 32, APPEAR_POS + 12), PartsBase.GetPartsSize(_effectParts.TEXT_STAGE), _effectParts.TEXT_STAGE);
        baseText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

        if (_isBoss) {
            FrameBase txBoss = new FrameBase(new Point(posx + 168, APPEAR_POS + 16), PartsBase.GetPartsSize(_effectParts.TEXT_BOSS), _effectParts.TEXT_BOSS);
            txBoss.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
        } else {
            _bmpNum.DrawBigNumber(new Point(posx + 208, APPEAR_POS + 16), _battleNo, 0, sysinfo, canvas, paint, true);
            _bmpNum.DrawSmallNumber(new Point(posx + 264, APPEAR_POS + 40), _maxstage, 0, sysinfo, canvas, paint, true);
            // The red bar at x+248 lies between the big battle number at x+208 and the small stage
            // total at x+264.
            FrameBase txBar = new FrameBase(new Point(posx + 248, APPEAR_POS + 40), PartsBase.GetPartsSize(_effectParts.TEXT_BAR_RED), _effectParts.TEXT_BAR_RED);
            txBar.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
        }
    }

    @Override
    public void AddSound(PlayerHoldData data) {
        if (_NowFrame == 2) {
        }
    }
}
