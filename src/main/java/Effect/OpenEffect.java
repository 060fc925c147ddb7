/*
 * Shows a 10-frame open burst at a point: four white particles fly out diagonally while an
 * animated open caption rises 24 px. Both are driven by the inherited frame counter divided by
 * _AllFrame. It follows the level-up effect's layout, with a shorter particle spread and no value
 * display.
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

public class OpenEffect extends EffectsBase {
    Point _startPos = new Point(0, 0);
    StatusParts _statParts;
    BitmapNumber _bmpNum;

    public OpenEffect(Point StartPosition, StatusParts statparts) {
        super(EffectKind.Effect_Elase, StartPosition, new Point(0, 0), null);
        _AllFrame = 10;
        _startPos = StartPosition;
        _statParts = statparts;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        final int RISE_OFFSET = 24;
        DrawParticle(_startPos, -1, -1, sysinfo, canvas, paint);
        DrawParticle(_startPos, 1, -1, sysinfo, canvas, paint);
        DrawParticle(_startPos, -1, 1, sysinfo, canvas, paint);
        DrawParticle(_startPos, 1, 1, sysinfo, canvas, paint);
        // Frame 5 of 10 gives 0.5, which lifts the caption 12 px.
        double offset = _NowFrame / (double) _AllFrame;
        //オープン演出を表示
        Rect rectTx = _statParts.EFFECT_OPEN[_NowFrame % _statParts.EFFECT_OPEN.length];
        Point sizeTx = PartsBase.GetPartsSize(rectTx);
        Point nowPosition = new Point((int) (_startPos.x - sizeTx.x / 2), (int) (_startPos.y - RISE_OFFSET * offset));
        FrameBase frmDraw = new FrameBase(nowPosition, sizeTx, rectTx);
        frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);
    }

    /**
     * Places one white particle centred on centerPoint and moved 32*progress px along the signs of
     * xdir and ydir. For example, frame 5 gives (±16, ±16) and frame 9 gives (±28, ±28) after the
     * int cast truncates.
     */
    private void DrawParticle(Point centerPoint, int xdir, int ydir, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        final int PARTICLE_OFFSET = 32;
        double offset = _NowFrame / (double) _AllFrame;

        Rect perTx = _statParts.LVUP_PARTICLE_WHITE;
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
