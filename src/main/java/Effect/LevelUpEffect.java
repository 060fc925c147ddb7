/*
 * Shows a 10-frame level-up burst at a point: four red particles fly out diagonally while an
 * animated level-up caption rises. When the gain is nonzero, an icon and the gain value rise with
 * it just below. Draw and DrawParticle both turn the inherited frame counter divided by _AllFrame
 * into a progress ratio that drives every offset.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.StatusParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class LevelUpEffect extends EffectsBase {
    Point _startPos = new Point(0, 0);
    StatusParts _statParts;
    int _lvupvalue;
    BitmapNumber _bmpNum;

    public LevelUpEffect(Point StartPosition, int value, BitmapNumber bmpNum, StatusParts statparts) {
        super(EffectKind.Effect_Elase, StartPosition, new Point(0, 0), null);
        _AllFrame = 10;
        _startPos = StartPosition;
        _statParts = statparts;
        _lvupvalue = value;
        _bmpNum = bmpNum;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        final int RISE_OFFSET = 24;
        final int LVUP_OFFSET = 8;
        final int ELEMENT_OFFSET = 16;
        DrawParticle(_startPos, -1, -1, sysinfo, canvas, paint);
        DrawParticle(_startPos, 1, -1, sysinfo, canvas, paint);
        DrawParticle(_startPos, -1, 1, sysinfo, canvas, paint);
        DrawParticle(_startPos, 1, 1, sysinfo, canvas, paint);
        // Progress ratio: frame 5 of 10 gives 0.5, so the caption has risen 12 of its 24 px.
        double offset = _NowFrame / (double) _AllFrame;
        //LevelUP文字を表示
        Rect rectTx = _statParts.EFFECT_LEVELUP[_NowFrame % _statParts.EFFECT_LEVELUP.length];
        Point sizeTx = PartsBase.GetPartsSize(rectTx);
        // Subtracting half the width centres the caption on the start x.
        Point nowPosition = new Point((int) (_startPos.x - sizeTx.x / 2), (int) (_startPos.y - RISE_OFFSET * offset));
        FrameBase frmDraw = new FrameBase(nowPosition, sizeTx, rectTx);
        frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);
        //アイコンと上昇値を表示
        Point nowelmPosition = new Point((int) (_startPos.x - sizeTx.x / 2), (int) (_startPos.y + ELEMENT_OFFSET - RISE_OFFSET * offset));
        // A zero gain skips both the icon and the number, leaving only the caption and the
        // particles.
        if (_lvupvalue != 0) {
            Rect rectIcon = _statParts.LVUP_PARTICLE_WHITE;
            FrameBase frmelm = new FrameBase(nowelmPosition, PartsBase.GetPartsSize(rectIcon), rectIcon);
            frmelm.draw(_statParts._bmpUse, sysinfo, canvas, paint);
            // The value sits right of centre, half the caption width minus 8 px from the start x,
            // on the same row as the icon.
            Point nowvalPosition = new Point((int) (_startPos.x + sizeTx.x / 2 - LVUP_OFFSET), (int) (_startPos.y + ELEMENT_OFFSET - RISE_OFFSET * offset));
            _bmpNum.DrawSmallNumber(nowvalPosition, _lvupvalue, 0, sysinfo, canvas, paint, true);
        }
    }

    /**
     * Draws one particle centred on centerPoint and pushed 64*progress px along the signs of xdir
     * and ydir; frame 5 gives (±32, ±32).
     */
    private void DrawParticle(Point centerPoint, int xdir, int ydir, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        final int PARTICLE_OFFSET = 64;
        double offset = _NowFrame / (double) _AllFrame;

        Rect perTx = _statParts.LVUP_PARTICLE_RED;
        Point sizeTx = PartsBase.GetPartsSize(perTx);
        int xoffset = (int) (PARTICLE_OFFSET * offset * xdir);
        int yoffset = (int) (PARTICLE_OFFSET * offset * ydir);
        int posX = (int) (centerPoint.x - sizeTx.x / 2 + xoffset);
        int posY = (int) (centerPoint.y - sizeTx.y / 2 + yoffset);
        Point nowPosition = new Point(posX, posY);
        FrameBase frmDraw = new FrameBase(nowPosition, sizeTx, perTx);
        frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);
    }


}
