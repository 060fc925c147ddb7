/*
 * Holds the title screen bitmap and the rectangles that cut its touch prompt, two logos and two
 * buttons from it.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//タイトル用パーツ
public class SystemParts extends PartsBase {
	public Rect RECT_TOUCH = new Rect(0, 0, 144, 32);
	public Rect AXES_LOGO = new Rect(0, 32, 128, 56);
	/**
	 * Sits to the right of the logo, on the same row.
	 */
	public Rect VER_LOGO = new Rect(128, 32, 184, 56);
	public Rect MORE_BUTTON = new Rect(0, 56, 96, 96);
	public Rect RATE_BUTTON = new Rect(96, 56, 192, 96);

	public SystemParts(Bitmap bmp){
		super(bmp);
	}
}
