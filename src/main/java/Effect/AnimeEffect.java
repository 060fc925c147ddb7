/*
 * Draws a sprite-sheet animation centred on a point, showing each source rectangle in turn for a
 * fixed number of frames.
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

public class AnimeEffect extends EffectsBase {

	int _AnimeFrame=0;
    Rect[] _rectDraw;

	public AnimeEffect(Point center, Point EffectSize,Rect[] drawRect,Bitmap src,int singlefrmnum) {
        super(EffectKind.Effect_Change, center, EffectSize, src);

		_rectDraw=drawRect;
		// Total length is the number of rectangles times the frames each one is held, e.g. 4
		// rectangles held 3 frames each give 12 frames.
		_AllFrame = drawRect.length*singlefrmnum;
		_NowFrame=0;
		_AnimeFrame=singlefrmnum;

	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

		// Integer division picks the current rectangle: with 3 frames per rectangle, frame 7 shows
		// rectangle 2; from the end of the last rectangle onward nothing is drawn.
		int drawFrame = _NowFrame/_AnimeFrame;
		if(drawFrame<_rectDraw.length){
			
			Point ptTopLeft=new Point(_Position.x-_Size.x/2,_Position.y-_Size.y/2);
			FrameBase baseDraw = new FrameBase(ptTopLeft,_Size,_rectDraw[drawFrame]);
			baseDraw.draw(_bmpSrc, sysinfo, canvas, paint);
		}
	}
}
