/*
 * Draws non-negative whole numbers by copying digit glyphs from one sprite-sheet bitmap, using one
 * throwaway FrameBase per digit. Each routine peels digits off with % 10 and / 10, so the lowest
 * digit lands at position.x and each higher digit lands one glyph width further left. Small glyphs
 * are 8 by 16 and come from one of six color strips, while middle glyphs are 16 by 32 and come
 * from the sheet origin. The manual-size routine stretches small glyphs to a chosen width.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class BitmapNumber {

	int SMALL_TEXT_WIDTH = 8;
	int SMALL_TEXT_HEIGHT = 16;

	int MIDDLE_PIC_STARTX = 0;
	int MIDDLE_PIC_STARTY = 0;
	int MIDDLE_TEXT_WIDTH = 16;
	int MIDDLE_TEXT_HEIGHT = 32;

	//HEAD_GREEN,DEAD_GRAY,DAMAGE_RED,DAMAGE_YELLOW,DAMAGE_BLUE,DAMAGE_DARKGREEN--
	int[] SMALL_PIC_STARTX = { 0, 80, 0 ,80, 0, 80 };
	/**
	 * Together with SMALL_PIC_STARTX, this gives the top-left corner of each color strip, indexed
	 * by the color argument 0 to 5. Ten 8-pixel digits span 80 pixels, which is why the second
	 * column starts at x 80.
	 */
	int[] SMALL_PIC_STARTY = { 32, 32, 48, 48,64,64 };
	

	/**
	 * Keeps the Bitmap passed in, and every glyph this instance draws is cut from it.
	 */
	Bitmap _bmpUse;

	public BitmapNumber(Bitmap bmpUse)
	{
		_bmpUse = bmpUse;
	}

	public void DrawNumber(Point position, int value,
	int period,TextType txType,GameSystemInfo sysinfo,
	Canvas canvas,Paint paint,boolean isDrawZero)
	{
		// For small numbers, period is passed on as the color index. The int value goes to the int
		// overload of DrawSmallNumber but is widened to long for DrawBigNumber.
		switch (txType) {
			case small:
				DrawSmallNumber(position,value,period,
				sysinfo, canvas, paint,isDrawZero);
				break;
			case Middle:
				DrawBigNumber(position,value,period,
				sysinfo, canvas, paint,isDrawZero);
				break;
			default:
				break;
		}
	}

	public void DrawSmallNumber(Point position,int value,GameSystemInfo sysinfo,
	Canvas canvas,Paint paint,boolean isDrawZero)
	{
		// Color 0 selects the first strip of the sheet.
		DrawSmallNumber(position,value,0,sysinfo, canvas, paint,isDrawZero);
	}
		
	public void DrawSmallNumber(Point position, int value,int color,GameSystemInfo sysinfo,
	Canvas canvas,Paint paint,boolean isDrawZero)
	{
		int tempNum = value;
		int periodcount = 0;
		// The digit loop draws nothing for 0, so a single 0 glyph is drawn here when isDrawZero
		// asks for it. A zero without isDrawZero, or any negative value, draws nothing.
		if ((tempNum == 0) && isDrawZero) {

			Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * (periodcount),
			position.y);
			FrameBase drawNum = new FrameBase(ptPut,new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT),
			new Rect(SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * tempNum,
			SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * (tempNum + 1),
			SMALL_PIC_STARTY[color] + SMALL_TEXT_HEIGHT));
			drawNum.draw(_bmpUse,sysinfo, canvas, paint);			

		} else {
			// Example: 305 drawn at x 100 puts 5 at x 100, 0 at x 92 and 3 at x 84. The source
			// column for digit d starts d * 8 pixels into the strip.
			while ( tempNum > 0) {
				int num = tempNum % 10;
				tempNum = tempNum / 10;
				
				Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * (periodcount),
				position.y);
				FrameBase drawNum = new FrameBase(ptPut,new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT),
				new Rect(SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * num,
				SMALL_PIC_STARTY[color],
				SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH *(num + 1),
				SMALL_PIC_STARTY[color] + SMALL_TEXT_HEIGHT));
				drawNum.draw(_bmpUse,sysinfo, canvas, paint);
				periodcount++;
			}
		}
	}

	public void DrawSmallNumber(Point position,long value,GameSystemInfo sysinfo,
	Canvas canvas,Paint paint,boolean isDrawZero)
	{
		DrawSmallNumber(position,value,0,sysinfo, canvas, paint,isDrawZero);
	}
		
	/**
	 * Works like the int version for long values; each digit is cast to int only to locate its
	 * glyph.
	 */
	public void DrawSmallNumber(Point position, long value,int color,GameSystemInfo sysinfo,
	Canvas canvas,Paint paint,boolean isDrawZero)
	{
		long tempNum = value;
		int periodcount = 0;
		if ((tempNum == 0) && isDrawZero) {

			Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * (periodcount),
			position.y);
			FrameBase drawNum = new FrameBase(ptPut,new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT),
			new Rect(SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * 0,
			SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * 1,
			SMALL_PIC_STARTY[color] + SMALL_TEXT_HEIGHT));
			drawNum.draw(_bmpUse,sysinfo, canvas, paint);			

		} else {
			while ( tempNum > 0) {
				long num = tempNum % 10;
				tempNum = tempNum / 10;
				
				Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * (periodcount),
				position.y);
				FrameBase drawNum = new FrameBase(ptPut,new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT),
				new Rect(SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * (int)num,
				SMALL_PIC_STARTY[color],
				SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH *((int)num + 1),
				SMALL_PIC_STARTY[color] + SMALL_TEXT_HEIGHT));
				drawNum.draw(_bmpUse,sysinfo, canvas, paint);
				periodcount++;
			}
		}
	}





	/**
	 * Middle digits come from a single strip at the sheet origin, so there is no color choice, and
	 * each digit steps 16 pixels left.
	 */
	public void DrawBigNumber(Point position,long value,int period,GameSystemInfo sysinfo,
	Canvas canvas,Paint paint,boolean isDrawZero)
	{
		long tempNum = value;
		int periodcount = 0;
		if ((tempNum == 0) && isDrawZero) {

			Point ptPut = new Point(position.x - MIDDLE_TEXT_WIDTH * (periodcount),
			position.y);
			FrameBase drawNum = new FrameBase(ptPut,new Point(MIDDLE_TEXT_WIDTH,MIDDLE_TEXT_HEIGHT),
			new Rect(MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * 0,
			MIDDLE_PIC_STARTY,MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * 1,
			MIDDLE_PIC_STARTY + MIDDLE_TEXT_HEIGHT));
			drawNum.draw(_bmpUse,sysinfo, canvas, paint);			

		} else {
			while ( tempNum > 0) {
				long num = tempNum % 10;
				tempNum = tempNum / 10;
				
				Point ptPut = new Point(position.x - MIDDLE_TEXT_WIDTH * (periodcount),
				position.y);
				FrameBase drawNum = new FrameBase(ptPut,new Point(MIDDLE_TEXT_WIDTH,MIDDLE_TEXT_HEIGHT),
				new Rect(MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * (int)num,
				MIDDLE_PIC_STARTY,
				MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH *((int)num + 1),
				MIDDLE_PIC_STARTY + MIDDLE_TEXT_HEIGHT));
				drawNum.draw(_bmpUse,sysinfo, canvas, paint);
				periodcount++;
			}
		}
	}

	//こっちのサイズは２倍標準
	public void DrawNumberForManualSize(Point position, int value,int size,int color,GameSystemInfo sysinfo,
	Canvas canvas,Paint paint,boolean isDrawZero)
	{
		// Reads the small 8 by 16 glyphs but draws each one size wide and 2 * size high, stepping
		// size pixels left per digit. Size 16 therefore doubles them.
		int tempNum = value;
		int periodcount = 0;
		if ((tempNum == 0) && isDrawZero) {

			Point ptPut = new Point(position.x - periodcount * size,
			position.y);
			FrameBase drawNum = new FrameBase(ptPut,new Point(size,size * 2),
			new Rect(SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * tempNum,
			SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * (tempNum + 1),
			SMALL_PIC_STARTY[color] + SMALL_TEXT_HEIGHT));
			drawNum.draw(_bmpUse,sysinfo, canvas, paint);			

		} else {
			while ( tempNum > 0) {
				int num = tempNum % 10;
				tempNum = tempNum / 10;
				
				Point ptPut = new Point(position.x - periodcount * size ,
				position.y);
				FrameBase drawNum = new FrameBase(ptPut,new Point(size,size * 2),
				new Rect(SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH * num,
				SMALL_PIC_STARTY[color],
				SMALL_PIC_STARTX[color] + SMALL_TEXT_WIDTH *(num + 1),
				SMALL_PIC_STARTY[color] + SMALL_TEXT_HEIGHT));
				drawNum.draw(_bmpUse,sysinfo, canvas, paint);
				periodcount++;
			}
		}
	}
}
