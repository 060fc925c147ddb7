/*
 * Title screen mode. The constructor decodes the title image and the system parts sheet, then lays
 * out frames in the 320-wide base coordinates. Action advances a blink counter once per frame.
 * Draw paints the title, the blinking touch prompt, the logos and two buttons. OnRelease maps the
 * release point into base coordinates and picks what happens next: the more button, the rate
 * button, or, for a release anywhere else, a switch to the battle menu mode.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import GameObjects.FrameBase;

import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

//タイトル
public class TitleMode extends ModeBase
{
	int _leftfreamcount;
	SystemParts _titleParts;
	Bitmap _titleBitmap;
	FrameBase _pushText;
	FrameBase _frameTitle;
	FrameBase _AxesLogo;
	FrameBase _VerLogo;
	
	FrameBase _MorePage;
	FrameBase _RatePage;
	
	public TitleMode(Gamemode mode,Resources r,Generaldata data,GameSystemInfo sysinfo) 
	{
		super(mode,r,data,sysinfo);
		
		_BackColor = Color.BLACK;
		// Starts at 100 so that the first Action call resets it to 0, since 101 is at least 20.
		// Until then the prompt stays hidden, because 100 is not below 10.
		_leftfreamcount = 100;
		
		_titleBitmap = GameSystemInfo.DecordResource(r, R.drawable.title);
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(r, R.drawable.systemparts));
		// Positions and sizes are in the same base space that GameSystemInfo.GetPosition converts
		// touches into, so the IsInArea checks in OnRelease compare like with like.
		_pushText = new FrameBase(new Point(88,260),new Point(144,32),_titleParts.RECT_TOUCH);
		_frameTitle = new FrameBase(new Point(0,0),new Point(320,400),new Rect(0,0,320,400));
		_AxesLogo = new FrameBase(new Point(8,368),new Point(128,24),_titleParts.AXES_LOGO);
		_VerLogo = new FrameBase(new Point(256,368),new Point(56,24),_titleParts.VER_LOGO);
		
		_MorePage	= new FrameBase(new Point(216, 328), new Point(96, 40), _titleParts.MORE_BUTTON);
		_RatePage	= new FrameBase(new Point(8, 328), new Point(96, 40), _titleParts.RATE_BUTTON);
	}

	@Override
	public void Action(int freamCount) 
	{
		// Counts 0 to 19 and then wraps, giving a blink period of 20 frames.
		_leftfreamcount++;
		
		if(20 <= _leftfreamcount)
		{
			_leftfreamcount = 0;
		}
	}

	@Override
	public void Draw(Canvas canvas) 
	{
		if(_titleBitmap != null && _titleParts != null)
		{
			GameSystemInfo info = GetGameInfomation();
			Paint draw = new Paint();
			_frameTitle.draw(_titleBitmap, _sysInfo, canvas, draw);
			
			// The prompt is drawn only on counter values 0 to 9, so it is visible for half of each
			// 20-frame cycle.
			if( _leftfreamcount < 10 )
			{
				_pushText.draw(_titleParts._bmpUse, info, canvas, draw);
			}

			_AxesLogo.draw(_titleParts._bmpUse, _sysInfo, canvas, draw);
			
			_MorePage.draw(_titleParts._bmpUse, _sysInfo, canvas, draw);
			
			_VerLogo.draw(_titleParts._bmpUse, _sysInfo, canvas, draw);
			_RatePage.draw(_titleParts._bmpUse, _sysInfo, canvas, draw);
		}
	}
	@Override
	protected void OnRelease(MotionEvent action) 
	{
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		
		// The more button is tested first. Its area spans x 216 to 312 and the rate button's spans
		// x 8 to 104, so the two never overlap.
		if(_MorePage.IsInArea(pt))
		{
			SetMoreMode(true);
		}
		else if( _RatePage.IsInArea(pt) )
		{	// レーティングダイアログ表示
			SetRateMode(true);
		}else
		{
			// Any release outside both buttons, including one on the prompt or the logos, requests
			// the battle menu mode. The target mode is set before the change flag.
			SetNextMode(Gamemode.MenuMode_Battle);
			SetChangeMode(true);
		}
	}

}
