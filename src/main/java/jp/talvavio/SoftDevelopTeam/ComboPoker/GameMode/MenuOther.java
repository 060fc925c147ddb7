/*
 * Draws a menu screen and handles its touches: four large buttons (help, bonus, shop, premium),
 * two sound toggle plates, and the shared tab row from ModeMenuBase. The constructor loads the
 * part sheets and the background. Each frame, SubDraw layers the background title, the top title,
 * this menu and the countdown button. DrawMenu slides every element left by the offset from
 * GetStartAndEndOffset. OnRelease turns a lifted touch into one of three things: a scene change
 * through SetNextModeForMenu, a help request, or a flip of the BGM or SE flag in the shared player
 * data. DrawMenu reads those flags back to pick the on or off plate.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

public class MenuOther extends ModeMenuBase {
	/**
	 * Hit and draw regions of the four menu buttons, from top to bottom: help, bonus, shop,
	 * premium. Each is 288 by 48 with an 8 pixel gap, so they stack from y 72 to 288. DrawMenu
	 * uses only their left and top, while OnRelease tests the whole rectangle.
	 */
	Rect[] rectModeBtn =
		{
		new Rect(16, 72, 304, 120),
		new Rect(16, 128, 304, 176),
		new Rect(16, 184, 304, 232),
		new Rect(16, 240, 304, 288) };
	//サウンド関係のボタン
	Rect _bgmRegion = new Rect(8, 304, 88, 336);
	/**
	 * Both plates are 80 by 32 on the row below the buttons (y 304 to 336) with an 8 pixel gap
	 * between them, so a touch can never fall in both.
	 */
	Rect _seRegion = new Rect(96, 304, 176, 336);

	//---パーツ保管庫---
	OtherParts _otherParts;

	public MenuOther(Gamemode gamemode, Resources r, Generaldata data,
			GameSystemInfo sysinfo) {
		super(gamemode, r, data, sysinfo);
		_otherParts=new OtherParts(r);
		_backPic=PartsFactory.GetMenuBackGroundPicture(r);
		_nextCount=new CountDownNumber(4);
	}

	public void SubDraw(Canvas canvas){
		Paint draw=new Paint();
		DrawBackTitle(canvas,draw);
		DrawTopTitle( canvas,draw);
		//メニューボタンを描画
		DrawMenu(canvas,draw);
		//カウントダウンボタンを表示
		DrawButton(canvas,draw);
	}

	public void DrawMenu(Canvas canvas,Paint draw){
		Paint genpaint=new Paint();
		// Negated so that a positive offset from GetStartAndEndOffset moves the whole menu left;
		// an offset of zero draws everything at the rectangle positions.
		int OffsetX=this.GetStartAndEndOffset()*(-1);
		
		//ヘルプボタン
		{
			// The help button always uses the plain back frame, since no mode highlights it. Its
			// caption is drawn 8 right and 28 down from the button's top left, which is y 100 for
			// this 48 tall button.
			Point ptDraw=new Point( rectModeBtn[0].left+OffsetX, rectModeBtn[0].top );
			//ボタン本体を描画
			FrameBase baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize( _frmParts.OTHER_MENU_BACK ),
					_frmParts.OTHER_MENU_BACK);
			baseDraw.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseText=new FrameBase(ptDraw,PartsBase.GetPartsSize(_otherParts.TEXT_HOWTO),
					_otherParts.TEXT_HOWTO);
			baseText.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			DrawUtility.drawText( new Point(ptDraw.x+8,ptDraw.y+28), _baseText.HELP_OTHER_HOWTO, Color.BLACK, 12, _sysInfo,canvas);
		}
		//ボーナスへ
		{
			Point ptDraw=new Point( rectModeBtn[1].left+OffsetX, rectModeBtn[1].top );
			//ボタン本体を描画
			Rect rectDraw;
			// The highlighted frame marks the button whose target mode equals _nowmode; every
			// other button gets the plain frame.
			if(_nowmode==Gamemode.Menumode_Bonus){
				rectDraw=_frmParts.OTHER_MENU_BACK_HITTING;
			}else{
				rectDraw=_frmParts.OTHER_MENU_BACK;
			}
			
			FrameBase baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize( rectDraw ),
					rectDraw);
			baseDraw.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseText=new FrameBase(ptDraw,PartsBase.GetPartsSize(_otherParts.TEXT_BONUS),
					_otherParts.TEXT_BONUS);
			baseText.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			DrawUtility.drawText( new Point(ptDraw.x+8,ptDraw.y+28), _baseText.HELP_OTHER_BONUS, Color.BLACK, 12, _sysInfo,canvas);
		}
		//ショップへ
		{
			Point ptDraw=new Point( rectModeBtn[2].left+OffsetX, rectModeBtn[2].top );
			//ボタン本体を描画
			Rect rectDraw;
			if(_nowmode==Gamemode.Menumode_Shop){
				rectDraw=_frmParts.OTHER_MENU_BACK_HITTING;
			}else{
				rectDraw=_frmParts.OTHER_MENU_BACK;
			}
			
			FrameBase baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize( rectDraw ),
					rectDraw);
			baseDraw.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseText=new FrameBase(ptDraw,PartsBase.GetPartsSize(_otherParts.TEXT_SHOP),
					_otherParts.TEXT_SHOP);
			baseText.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			DrawUtility.drawText( new Point(ptDraw.x+8,ptDraw.y+28), _baseText.HELP_OTHER_JOBLIST, Color.BLACK, 12, _sysInfo,canvas);
			//次へマークがついてる処理、マスター度に変化があればつく。
			if(masteryLv!=this._GaneralData._playerHoldData._mastery.CheckStages()){
				// Dividing the frame counter by 5 and taking the remainder of 2 alternates between
				// 0 and 1 every five frames, so the icon blinks. For example, frames 0 to 4 give
				// 0, frames 5 to 9 give 1, and frames 10 to 14 give 0 again.
				Rect ico=_assistParts.ICON_CHECK[(_gameFrm/5)%2];
				FrameBase baseBack=new FrameBase(
						new Point(rectModeBtn[2].left+OffsetX+64, rectModeBtn[2].top),
						PartsBase.GetPartsSize(ico),ico);
				baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
		//プレミアム版を取得
		{
			Point ptDraw=new Point( rectModeBtn[3].left+OffsetX, rectModeBtn[3].top );
			//ボタン本体を描画
			Rect rectDraw;
			if(_nowmode==Gamemode.Menumode_Premium){
				rectDraw=_frmParts.OTHER_MENU_BACK_HITTING;
			}else{
				rectDraw=_frmParts.OTHER_MENU_BACK;
			}
			
			FrameBase baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize( rectDraw ),
					rectDraw);
			baseDraw.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseText=new FrameBase(ptDraw,PartsBase.GetPartsSize( _otherParts.TEXT_PREMIUM ),
					_otherParts.TEXT_PREMIUM);
			baseText.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			DrawUtility.drawText( new Point(ptDraw.x+8,ptDraw.y+28), _baseText.HELP_OTHER_PREMIUM, Color.BLACK, 12, _sysInfo,canvas);
		}
		
		//サウンド関係を描画
		Point ptDraw=new Point( _bgmRegion.left+OffsetX, _bgmRegion.top );
		Rect drawRect;
		// The same five-frame blink index picks one of two images of the BGM plate, and the stored
		// BGM flag chooses between the on set and the off set.
		int pos=(_gameFrm/5)%2;
		if(_GaneralData._playerHoldData._isplayBGM){
			drawRect=_baseMenu.BGM_PLATE_ON[pos];
		}else{
			drawRect=_baseMenu.BGM_PLATE_OFF[pos];
		}
		FrameBase baseicon=new FrameBase( ptDraw, PartsBase.GetPartsSize( drawRect ), drawRect );
		baseicon.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		 
		ptDraw=new Point( _seRegion.left+OffsetX, _seRegion.top );
		pos=(_gameFrm/5)%2;
		if(_GaneralData._playerHoldData._isplaySE){
			drawRect=_baseMenu.SE_PLATE_ON[pos];
		}else{
			drawRect=_baseMenu.SE_PLATE_OFF[pos];
		}
		FrameBase baseicon2=new FrameBase( ptDraw, PartsBase.GetPartsSize( drawRect ), drawRect );
		baseicon2.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
	@Override
	protected void OnRelease(MotionEvent action) {

		// Converts the raw touch coordinates into the game's coordinate space before any hit test.
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());
		//現在選択していないので触れる
		Gamemode[] modestep=
			{ Gamemode.MenuMode_Battle,Gamemode.MenuMode_Party,Gamemode.MenuMode_Jobs, Gamemode.MenuMode_Other  };
		//選択してないものであれば移れる
		for(int ichk=0;ichk<this._menus.length;ichk++){
			// The tab for the current mode is skipped. A matching tab does not end the handler, so
			// the checks below still run for the same point.
			if ( modestep[ichk]!=_nowmode && RegionUtility.IsPointInRect(pt, _menus[ichk]) ) {
				// The sound ID 0 is stored in the shared player data, which PlaySound hands to the
				// sound box, before the menu switch starts.
				this._GaneralData._playerHoldData._playsoundID=0;
				this.SetNextModeForMenu(modestep[ichk],4);
			}
		}
		//サウンド関係
		if(RegionUtility.IsPointInRect(pt,_bgmRegion)){
			//BGMの切り替え
			this._GaneralData._playerHoldData._isplayBGM=!this._GaneralData._playerHoldData._isplayBGM;
			// The flag is flipped first, so BgmPlay always receives true here. Turning the flag on
			// starts BGM, and turning it off stops all sound.
			if(this._GaneralData._playerHoldData._isplayBGM){
				this._GaneralData._SoundBox.BgmPlay(0,
						this._GaneralData._playerHoldData._isplayBGM);
			}else{
				this._GaneralData._SoundBox.StopSound();
			}
		}
		// Only the stored SE flag changes here; nothing is played or stopped.
		if(RegionUtility.IsPointInRect(pt,_seRegion)){
			//効果音の切り替え
			this._GaneralData._playerHoldData._isplaySE=!this._GaneralData._playerHoldData._isplaySE;
		}

		//遊び方へボタン
		if(RegionUtility.IsPointInRect(pt, rectModeBtn[0]) ) {
			this._GaneralData._playerHoldData._playsoundID=0;
			// Help is requested through the show-help flag rather than through a mode change.
			this.SetMoreHelp(true);
		}
		//ボーナスへ
		if ( RegionUtility.IsPointInRect(pt, rectModeBtn[1]) ) {
			// Bonus is the only button that also sets _isShowStatial on the system info before
			// changing mode.
			this._sysInfo._isShowStatial=true;
			this._GaneralData._playerHoldData._playsoundID=0;
			this.SetNextModeForMenu(Gamemode.Menumode_Bonus,4);
		}
		//ショップへ
		if(RegionUtility.IsPointInRect(pt, rectModeBtn[2])){
			this._GaneralData._playerHoldData._playsoundID=0;
			this.SetNextModeForMenu(Gamemode.Menumode_Shop,4);
		}
		//プレミアム版へ
		if(RegionUtility.IsPointInRect(pt, rectModeBtn[3])){
			this._GaneralData._playerHoldData._playsoundID=0;
			this.SetNextModeForMenu(Gamemode.Menumode_Premium,4);
		}
	}
}
