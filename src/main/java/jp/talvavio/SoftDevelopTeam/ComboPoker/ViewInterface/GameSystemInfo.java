/*
 * Holds the screen metrics and purchase flags shared across modes. The constructor reads the
 * display size and density and derives a scale factor per axis against a 320 by 480 base layout.
 * GetPosition divides touch coordinates by those factors, so game code works in base units. The
 * purchase helpers combine the boolean flags into a single paid check, and the caller must assign
 * the preference fields before using GetEditor.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class GameSystemInfo
{
	float _ScaleWidth;
	float _ScaleHeight;
	
	int _WidthOffset;
	int _GameSizeBase;
	int _GameSizeRun;
	
	float _GameSizeRatio;
	
	int _RunWidth;
	int _RunHeight;
	
	int _BaseWidth = 320;
	int _BaseHeight = 480;
	
	float _density;
	
//セーブの際のエディタ
	public Editor _AppEditor;
//アプリセーブ用プリファレンス
	public SharedPreferences _AppPref;
	
// IXパックのタッチイベント
	public boolean _isShowStatial = false;

// アプリをインストールしたかどうか
	public boolean[] _AppInstalled = new boolean[8];
// 広告削除したかどうか
	public boolean _isRemoveAd = false;
// ドロップ率二倍
	public boolean _Dropx2 = false;
// Daylyアンロック
	public boolean _IsDailyUnlock = false;
// ジョブスロットを増やす処理をしたか。[0]初回、[1]2回、[2]3回、[3]4回
	public boolean[] _jobslotplus = new boolean[4];

	/**
	 * Counts the job slot flags that are set, from 0 to 4. For example, true, true, false, false
	 * gives 2.
	 */
	public int StoreBuyCount()
	{
		int rtn = 0;
		for(int ichk = 0; ichk < _jobslotplus.length;ichk++)
		{
			if( _jobslotplus[ichk] ){ rtn++; }
		}
		return rtn;
	}
	
	/**
	 * Returns false at the first unset flag, so it is true only when all four are set.
	 */
	public boolean IsFullStoreBuy()
	{
		for(int ichk = 0; ichk < _jobslotplus.length;ichk++)
		{
			if( _jobslotplus[ichk] == false )
			{
				return false;
			}
		}
		
		return true;
	}


	/**
	 * Any one paid flag counts as paid, or all four job slot purchases together. A partial set of
	 * job slots does not count on its own.
	 */
	public boolean IsPaied()
	{
		return _Dropx2 || _IsDailyUnlock
				|| _isRemoveAd || IsFullStoreBuy();
	}

	/**
	 * Each call returns a fresh editor from _AppPref, so changes must be committed on the same
	 * editor they were made on.
	 */
	public Editor GetEditor()
	{
		return _AppPref.edit();
	}
	
	public float GetScaleW()
	{
		return _ScaleWidth;
	}
	public float GetScaleH()
	{
		return _ScaleHeight;
	}
	public int GetNowWidth()
	{
		return _RunWidth;
	}
	public int GetNowHeight()
	{
		return _RunHeight;
	}
	
	public float GetDensity()
	{
		return _density;
	}

	public GameSystemInfo(WindowManager winmng)
	{
		_RunWidth = winmng.getDefaultDisplay().getWidth();
		_RunHeight = winmng.getDefaultDisplay().getHeight();

		DisplayMetrics	outMetrics = new DisplayMetrics();
		winmng.getDefaultDisplay().getMetrics(outMetrics);
		
		_density = outMetrics.density;
	
		// Example: a 720 by 1280 display gives 2.25 horizontally and about 2.667 vertically. The
		// axes scale independently, so the layout stretches rather than keeping its aspect ratio.
		_ScaleWidth = (float)_RunWidth / (float)_BaseWidth;
		_ScaleHeight = (float)_RunHeight / (float)_BaseHeight;
		_GameSizeRatio = (float)_GameSizeRun / (float)_GameSizeBase;
	}
	
	public static Bitmap DecordResource(Resources r, int resID)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Turning off density scaling keeps the bitmap at its stored pixel size, so pixel source
		// rectangles match the image on every device.
		options.inScaled = false;
		return BitmapFactory.decodeResource(r, resID, options);
	}
    
	// 引数の位置を、ゲーム内の実寸での位置に変換する
	public Point GetPosition(float xmouse,float ymouse)
	{
		
		// Example with scales 2.25 and 2.667: a touch at 450, 800 becomes 200, 300. The int cast
		// truncates, so fractions round toward zero.
		float x = xmouse/_ScaleWidth;
		float y = ymouse/_ScaleHeight;
		
		return new Point((int)x,(int)y);
	}
	

	public Point GetPosition(Point ptMouse)
	{
		return GetPosition(ptMouse.x,ptMouse.y);
	}
}
