/*
 * Shows a stage-end banner with stage-clear or lose text, chosen by _isWin. Over 30 frames the
 * banner slides in from the right during frames 0–4, rests at x 16, and slides off to the left
 * from frame 25.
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

public class StageFinishEffect extends EffectsBase {
    boolean _isWin;
    EffectParts _effectParts;
    BitmapNumber _bmpNum;

    public StageFinishEffect(EffectParts src, BitmapNumber bmpNum, boolean isWin) {
        super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
        this._isWin = false;
        this._effectParts = src;
        this._bmpNum = bmpNum;
        this._AllFrame = 30;
        this._isWin = isWin;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        int posx = 16;
        if (this._NowFrame < 5) {
            // The banner enters from the right: at frame 0 x is 336, and at frame 4 x is 320*1/5 +
            // 16 = 80.
            posx = (int) (320.0F * (float) (5 - this._NowFrame) / 5.0F) + 16;
        } else if (25 <= this._NowFrame) {
            // The banner exits to the left: at frame 27 x is 16 - 320*2/5 = -112.
            posx = (int) (16.0F - 320.0F * (float) (this._NowFrame - 25) / 5.0F);
        }

        FrameBase baseBack = new FrameBase(new Point(posx, 96), PartsBase.GetPartsSize(this._effectParts.BATTLE_BACK_FRM), this._effectParts.BATTLE_BACK_FRM);
        baseBack.draw(this._effectParts._bmpUse, sysinfo, canvas, paint);
        if (this._isWin) {
            // The text is placed 32 px right of the banner and at y 108, 12 px below the banner's
            // top, so it slides with it.
            FrameBase txBoss = new FrameBase(new Point(posx + 32, 108), PartsBase.GetPartsSize(this._effectParts.TEXT_STAGE_CLEAR), this._effectParts.TEXT_STAGE_CLEAR);
            txBoss.draw(this._effectParts._bmpUse, sysinfo, canvas, paint);
        } else {
            FrameBase txBoss = new FrameBase(new Point(posx + 32, 108), PartsBase.GetPartsSize(this._effectParts.TEXT_LOSE), this._effectParts.TEXT_LOSE);
            txBoss.draw(this._effectParts._bmpUse, sysinfo, canvas, paint);
        }

    }

    @Override
    public void AddSound(PlayerHoldData data) {
        if (this._NowFrame == 2) {
            ;
        }

    }
}
