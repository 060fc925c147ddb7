/*
 * Draws one bitmap region sliding in a straight line from the start position to an end point over
 * MoveFrame frames, recomputing its spot from the inherited frame counter on each Draw.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class MoveEffect extends EffectsBase {
    Rect _RectDraw;
    Point _EndPoint;

    public MoveEffect(Point StartPosition, Point EndPosition, Point EffectSize, int MoveFrame, Rect srcRect, Bitmap src) {
        super(EffectKind.Effect_Elase, StartPosition, EffectSize, src);
        _AllFrame = MoveFrame;
        _RectDraw = srcRect;
        _EndPoint = EndPosition;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

        int moveX = _EndPoint.x - _Position.x;
        int moveY = _EndPoint.y - _Position.y;

        // Linear interpolation: moving from (0,0) to (100,50) over 10 frames, frame 3 gives
        // (30,15). Doubles keep the fraction until the final int cast truncates it.
        Point nowPosition = new Point((int) (_Position.x + (double) moveX * _NowFrame / (double) _AllFrame),
                (int) (_Position.y + (double) moveY * _NowFrame / (double) _AllFrame));

        FrameBase frmDraw = new FrameBase(nowPosition, _Size, _RectDraw);
        frmDraw.draw(_bmpSrc, sysinfo, canvas, paint);
    }
}
