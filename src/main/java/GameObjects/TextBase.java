/*
 * Draws one string in one color at a logical position scaled by the width and height factors. The
 * text size follows the width factor only, and y is the baseline that Canvas.drawText uses.
 */
package GameObjects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class TextBase {

	public Point _objectPosition;
	String _drawText;
	public int _textColor;
	public int _textSize;


	public TextBase(Point putposition,String drawText,int textColor,int  textSize)
	{
		_objectPosition = putposition;
		_drawText = drawText;
		_textColor = textColor;
		_textSize = textSize;
	}

	public void draw(GameSystemInfo sysinfo,Canvas canvas)
	{
		// Builds a new Paint on every call, so no outside paint settings carry over.
		Paint paintdraw = new Paint();
		paintdraw.setColor(_textColor);
		paintdraw.setTextSize(_textSize * sysinfo.GetScaleW());
		PointF ptStart = new PointF(_objectPosition.x * sysinfo.GetScaleW(),_objectPosition.y * sysinfo.GetScaleH()); 
		canvas.drawText(_drawText,ptStart.x,ptStart.y,paintdraw);
	}

	public void SetPosition(Point newPosition)
	{
		_objectPosition = newPosition;
	}

	public Point GetPosition()
	{
		return _objectPosition;
	}
}
