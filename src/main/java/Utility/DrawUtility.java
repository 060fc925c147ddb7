package Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class DrawUtility {

	/**
	 * Rectの左上のPointを取得します
	 * @param rect
	 * @return
	 */
	public static Point TopLeft(Rect rect){
		return new Point(rect.left,rect.top);
	}
	
	/**
	 * 引数で指定された矩形を描写します。
	 * 
	 * @param rect
	 * @param color
	 */
	public static void drawRect(Rect rect, int color,
			GameSystemInfo sysinfo, Canvas canvas) {

		// 描写準備
		Paint paint = new Paint();
		paint.setColor(color);
		// 倍率補正した、矩形をつくります。
		RectF drawRect = new RectF(rect.left * sysinfo.GetScaleW(), rect.top
				* sysinfo.GetScaleH(), rect.right * sysinfo.GetScaleW(),
				rect.bottom * sysinfo.GetScaleH());

		// Each edge is scaled by the width or height factor from sysinfo before drawing.
		canvas.drawRect(drawRect, paint);
	}

	public static void drawText(Point position, String text, int color,
			int textsize, GameSystemInfo sysinfo, Canvas canvas) {
		
		// 描写設定の初期化
		Paint paintdraw = new Paint();
		paintdraw.setColor(color);
		// Text size follows the width scale only, so it does not stretch with the height factor.
		paintdraw.setTextSize(textsize * sysinfo.GetScaleW());
		// 開始位置設定
		PointF ptStart = new PointF(position.x * sysinfo.GetScaleW(),
				position.y * sysinfo.GetScaleH());
		// 文字列描写
		canvas.drawText(text, ptStart.x, ptStart.y, paintdraw);

	}

	/**
	 * ゲージを上手に表現するために必要なx
	 * 
	 * @param maxwidth
	 *            最大幅
	 * @param nowvalue
	 *            現在値
	 * @param maxvalue
	 *            最大値
	 * @return
	 */
	public static int GetWidthForGage(int maxwidth, long nowvalue, long maxvalue) {
		// 最大値 :現在値 =　最大幅：現在の幅
		int nowwidht = (int) ((double) maxwidth * nowvalue / maxvalue);
		// Example: maxwidth 200, nowvalue 30 and maxvalue 120 give 50. The clamps keep the result
		// within 0 to maxwidth, also when nowvalue is above maxvalue or negative.
		if (maxwidth < nowwidht)
			nowwidht = maxwidth;
		if (nowwidht < 0)
			nowwidht = 0;
		return nowwidht;
	}

	/**
	 * ゲージを上手に表現するために必要なx
	 * 
	 * @param maxwidth
	 *            最大幅
	 * @param nowvalue
	 *            現在値
	 * @param maxvalue
	 *            最大値
	 * @return
	 */
	public static int GetWidthForGage(int maxwidth, int nowvalue, int maxvalue) {
		// 最大値 :現在値 =　最大幅：現在の幅
		int nowwidht = (int) ((double) maxwidth * nowvalue / maxvalue);
		// Multiplying in double avoids int overflow from maxwidth * nowvalue. With maxvalue 0 the
		// cast yields MAX_VALUE, MIN_VALUE or 0, and the clamps turn these into maxwidth or 0.
		if (maxwidth < nowwidht)
			nowwidht = maxwidth;
		if (nowwidht < 0)
			nowwidht = 0;
		return nowwidht;
	}
}
