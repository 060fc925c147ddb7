/*
 * Holds the app icon bitmap and its 48 by 48 source rectangle.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//アプリアイコン
public class IconParts extends PartsBase {
	public Rect ICON_SIZE = new Rect(0, 0, 48, 48);

	public IconParts(Bitmap bmp){
		super(bmp);
	}
}
