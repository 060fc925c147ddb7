/*
 * Represents one sprite: a source region of a bitmap is drawn at a position and size given in
 * logical coordinates, and these are multiplied by the width and height scale factors at draw
 * time. IsInArea hit-tests the same unscaled coordinates with inclusive edges.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class FrameBase {
	public Point _objectPosition;
	Point _objectSize;
	Rect _drawRegionSrc;


	public FrameBase(Point putposition,Point objectsize,Rect partRegion)
	{
		_objectPosition = putposition;
		_objectSize = objectsize;
		_drawRegionSrc = partRegion;
	}


	public void draw(Bitmap srcBitmap,GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
		// When there is no bitmap, nothing is drawn.
		if (srcBitmap != null) {
			RectF drawRect = new RectF(_objectPosition.x * sysinfo.GetScaleW(),
			_objectPosition.y * sysinfo.GetScaleH(),
			(_objectPosition.x + _objectSize.x) * sysinfo.GetScaleW(),
			(_objectPosition.y + _objectSize.y) * sysinfo.GetScaleH());
			canvas.drawBitmap(srcBitmap,_drawRegionSrc,drawRect,paint);
		}
	}

	public void SetPosition(Point newPosition)
	{
		// Keeps the given Point object itself, so later changes to that Point move this frame.
		_objectPosition = newPosition;
	}

	public Point GetPosition()
	{
		return _objectPosition;
	}

	public boolean IsInArea(Point ptCheck)
	{
		return ((_objectPosition.x <= ptCheck.x) && (_objectPosition.y <= ptCheck.y) &&
				(ptCheck.x <= _objectPosition.x + _objectSize.x) &&
				(ptCheck.y <= _objectPosition.y + _objectSize.y));
	}
}
