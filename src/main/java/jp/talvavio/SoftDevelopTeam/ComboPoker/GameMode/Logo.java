/*
 * Shows the logo bitmap fading in from transparent, then on the 16th frame asks to switch to
 * Title. Action advances a frame counter and a fade step, and Draw turns the step into paint
 * alpha.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import GameObjects.FrameBase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

public class Logo extends ModeBase {
	/**
	 * Action asks for Title once the frame counter passes this, so on its 16th call and on every
	 * call after that.
	 */
	int NEXTMODE_FREAM = 15;
	int AXES_LOGOFRM_FADE = 5;
	int FSOFT_LOGOFRM_FADE = 5;
	
	//追加処理
    int LastCount = 5;
  //対象フレーム
    int _leftfreamcount = 0;
	Bitmap _logoBitmap;
	Bitmap _axesLogo;
	FrameBase _framelogo;
	FrameBase _frameAxes;
	public Logo(final Gamemode mode,Resources r,Generaldata data,GameSystemInfo sysinfo) {
		super(mode,r,data,sysinfo);
		//ビットマップ取得
		_logoBitmap = GameSystemInfo.DecordResource(r,R.drawable.logo);		
		_axesLogo = GameSystemInfo.DecordResource(r,R.drawable.axesrogo);
		_framelogo = new FrameBase(new Point(0,0),new Point(320,320),new Rect(0,0,319,319));
		_frameAxes = new FrameBase(new Point(0,37), new Point(320,19*13),new Rect(0,0,530,412));
	}

	@Override
	public void Action(int freamCount) {		
		_leftfreamcount++;
		 //フェード
        LastCount++;
        // Caps the fade step at 5 so the alpha never goes above 255.
        if(AXES_LOGOFRM_FADE < LastCount) {//ここまで再生したら初期化
        	LastCount = AXES_LOGOFRM_FADE;
        }
        //フェード制御
        if(_leftfreamcount == 1) {//開始時
        	// On the first call the step falls from 5 to 0, so the fade starts transparent and is
        	// fully opaque five calls later.
        	LastCount = 0;
        }else if(_leftfreamcount == 18){
        	LastCount = 0;
        }
        		
		if(_leftfreamcount > NEXTMODE_FREAM) {
			SetNextMode(Gamemode.Title);
			SetChangeMode(true);
		}
		
	}

	@Override
	public void Draw(Canvas canvas) {
		if(null == _logoBitmap) return;
		Paint draw = new Paint();
		// Alpha is the step times 255, divided by 5: a step of 2 gives 102.
		draw.setAlpha((int)((255.0F * LastCount) / AXES_LOGOFRM_FADE));
		//全体ロゴ
		_framelogo.draw(_logoBitmap,_sysInfo,canvas, draw);		
	
	}
}
