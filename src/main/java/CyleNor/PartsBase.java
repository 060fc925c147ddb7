/*
 * Base for image parts: holds the bitmap that subclasses cut regions from.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

//パーツ画像の基底
public class PartsBase {
	public Bitmap _bmpUse;

	public PartsBase(Bitmap bmp){
		_bmpUse = bmp;
	}

	//ソース範囲の大きさ（拡縮なし）
	public static Point GetPartsSize(Rect r){
		// A Rect of (0,32,128,56) gives a 128 by 24 point.
		return new Point(r.width(), r.height());
	}
}
