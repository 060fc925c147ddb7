/*
 * Hit test for a point against a rectangle.
 */
package Utility;

import android.graphics.Point;
import android.graphics.Rect;

public class RegionUtility {
	//範囲内判定。辺上も範囲内
	public static boolean IsPointInRect(Point pt, Rect rect){
		// Unlike Rect.contains, the right and bottom edges count, so (48,48) is inside
		// (0,0,48,48).
		return rect.left <= pt.x && pt.x <= rect.right
				&& rect.top <= pt.y && pt.y <= rect.bottom;
	}
}
