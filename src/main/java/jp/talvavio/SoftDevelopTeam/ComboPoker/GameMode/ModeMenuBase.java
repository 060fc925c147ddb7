/*
 * Base class for menu screens: each frame SubAction steps effects and play time, then drives
 * _menuFlow through three phases: 0 counts _nextCount down as an intro, 1 runs the subclass
 * MainAction, 2 counts down again and then saves player data and switches to the mode stored in
 * _nowmode. The same _menuFlow phase and _nextCount values drive the background fade in
 * DrawBackTitle and the horizontal slide from GetStartAndEndOffset, so motion and fading follow
 * the countdown. The drawing helpers render the top status bar, a help box and the four bottom
 * menu plates. DrawBackTitle reads _backPic, which this class does not assign, so a subclass has
 * to set it before drawing.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.PlayerData;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrmParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.PartsBase;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

public class ModeMenuBase extends ModeBase{
	/**
	 * Four 80-pixel-wide touch and draw slots along the bottom strip (y 336 to 400); index 0 is
	 * the leftmost plate.
	 */
	Rect[] _menus=new Rect[]{
		new Rect(00,336, 80, 400),
		new Rect(80,336,160,400),
		new Rect(160,336,240,400),
		new Rect(240,336,320,400)};
	
	Rect _howtoregion=new Rect(24,64,152,120);
	Rect _changenameregion=new Rect(168,64,296,120);
	Rect _shopregion=new Rect(24,128,152,184);
	Rect _bonusregion=new Rect(168,128,296,184);
	Rect _datalistregion=new Rect(24,192,152,248);
	Rect _premiumregion=new Rect(168,192,296,248);
	Rect _twitterregion=new Rect(232,304,312,336);
	Rect _bgmRegion=new Rect(8,304,88,336);
	Rect _seRegion=new Rect(96,304,176,336);
	
	/**
	 * Frame counter that wraps from 99 back to 0; the expression _gameFrm/5%2 alternates 0 and 1
	 * every five frames (frames 0 to 4 give 0, 5 to 9 give 1) to drive blinking and bobbing.
	 */
	int _gameFrm;
	String _tweetText;
	//メニュー内シーン制御用
	public SwitchNumber _menuFlow=new SwitchNumber(0);
		/**
		 * Starts at 4, so a new screen begins in phase 0 and runs the intro countdown before
		 * MainAction is first called.
		 */
		public Gamemode _nextMode=Gamemode.None;
		public CountDownNumber _nextCount=new CountDownNumber(4);
	/**
	 * Set once in the constructor from FullStageCount(); it decides whether the mastery icon is
	 * drawn and is compared against CheckStages() for the check mark on the fourth plate.
	 */
	public int masteryLv=0;
	//背景
	StageBackGround _backPic;
	BackFrmParts _frmParts;
	BitmapNumber _bmpNum;
	BaseMenuPlateParts _baseMenu;
	StatusParts _statParts;
	EffectManager _manager;

	public ModeMenuBase(Gamemode gamemode,
			Resources r, Generaldata gDat,
			GameSystemInfo sys) {
		super(gamemode, r,gDat,sys);
		//背景
		_BackColor=Color.BLACK;
		_frmParts=new BackFrmParts(r);
		_bmpNum=new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_baseMenu=new BaseMenuPlateParts(r);
		_statParts=new StatusParts(r);
		//BGM
		switch(gamemode){
		case GameMain:
		case GameResult:
			break;
		default:
			_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
		}
		masteryLv=_GaneralData._playerHoldData._stgMng.FullStageCount();
		_manager=new EffectManager();
	}
	
	@Override
	public void SubAction(int freamCount) {
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects(_GaneralData._playerHoldData);
		_GaneralData._playerHoldData.UpdateTime(_sysInfo);
		_menuFlow.CheckAction();
		// Phase 1 is reached only when the phase 0 countdown stops being enabled; phase 2 is
		// entered through SetNextModeForMenu.
		switch(_menuFlow._nowNum){
		case 0:
			_nextCount.Countdown();
			if(!_nextCount.IsEnable()){
				_menuFlow._nowNum=1;
			}
		break;
		case 1:
			MainAction(freamCount);
			break;
		case 2:
			_nextCount.Countdown();
			if(!_nextCount.IsEnable()){
				// The mode change fires only when a target mode was set; with Gamemode.None the
				// screen stays in phase 2 without saving or switching.
				if(_nowmode!=Gamemode.None){
					// Player data is written out before the mode change is requested, so progress
					// is saved on every menu-to-menu transition.
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					SetNextMode(_nowmode);
					SetChangeMode(true);
				}
			}
			break;
		default:
			break;
		}
		_gameFrm++;
		if(99<_gameFrm){
			_gameFrm=0;
		}
	}
	
	public void MainAction(int freamCount){}

	/**
	 * 各継承クラス毎の描画処理
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw=new Paint();
	}

	/**
	 * 上部ステータス描画
	 */
	protected void DrawTopTitle(Canvas canvas, Paint draw){
		Point ptDraw=new Point(0,0);
		FrameBase baseBack=new FrameBase(new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.TOP_STATUS_FRM),
				_frmParts.TOP_STATUS_FRM);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//レベル
		FrameBase baselv=new FrameBase(new Point(ptDraw.x+8,ptDraw.y+8),
				PartsBase.GetPartsSize(_statParts.ICON_LEVEL),
				_statParts.ICON_LEVEL);
		baselv.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x+80,ptDraw.y+8), 
				_GaneralData._playerHoldData._pinfo._playerLevel, 
				_sysInfo, canvas, draw, true);
		
		
		if(masteryLv>0){
			FrameBase basetx=new FrameBase(new Point(ptDraw.x+96,ptDraw.y+8),
					PartsBase.GetPartsSize(_statParts.ICON_MASTARY),
					_statParts.ICON_MASTARY);
			basetx.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(
					new Point(ptDraw.x+152,ptDraw.y+8), masteryLv, 
					_sysInfo, canvas, draw, true);
		}
		//Exp
		FrameBase basexp=new FrameBase(new Point(ptDraw.x+8,ptDraw.y+24),
				PartsBase.GetPartsSize(_statParts.ICON_XP),
				_statParts.ICON_XP);
		basexp.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		// The gauge is filled from the experience still needed (next-level threshold minus
		// _lastexp) against the full threshold, with 112 pixels as the full width; at max level
		// the gauge is forced full and a blinking LIMIT label is drawn over it.
		boolean isLimit=_GaneralData._playerHoldData._pinfo.IsMaxLevel(_GaneralData._playerHoldData._mastery);
		long number=PlayerData.NextLevelUp(_GaneralData._playerHoldData._pinfo._playerLevel)-_GaneralData._playerHoldData._pinfo._lastexp;
		int width=DrawUtility.GetWidthForGage(112, number,PlayerData.NextLevelUp(_GaneralData._playerHoldData._pinfo._playerLevel));
		if(isLimit){width=112;}
		FrameBase basexpgage=new FrameBase(new Point(ptDraw.x+68,ptDraw.y+24),
				new Point(width,16),
				_statParts.GAGE_BLUE);
		basexpgage.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase basexpgagefrm=new FrameBase(new Point(ptDraw.x+64,ptDraw.y+24),
				PartsBase.GetPartsSize(_statParts.GAGE_FRM_EXP),
				_statParts.GAGE_FRM_EXP);
		basexpgagefrm.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		if(isLimit){
			Rect rect;
			// The blink is made by swapping in an empty Rect on odd half-periods, so nothing
			// visible is drawn on those frames.
			if(_gameFrm/5%2==0){
				rect=_statParts.TEXT_LIMIT;
			}
			else{
				rect=new Rect(0,0,0,0);
			}
			FrameBase limpic=new FrameBase(new Point(ptDraw.x+96,ptDraw.y+24),
					PartsBase.GetPartsSize(rect),
					rect);
			limpic.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		}


		//ゴールド
		FrameBase baseGold=new FrameBase(new Point(ptDraw.x+192,ptDraw.y+8),
				PartsBase.GetPartsSize(_statParts.ICON_GOLD),
				_statParts.ICON_GOLD);
		baseGold.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x+304,ptDraw.y+8), 
				_GaneralData._playerHoldData._pinfo._gold._number, 
				_sysInfo, canvas, draw, true);

		//スター
		FrameBase baseStar=new FrameBase(new Point(ptDraw.x+192,ptDraw.y+24),
				PartsBase.GetPartsSize(_statParts.ICON_STAR),
				_statParts.ICON_STAR);
		baseStar.draw(_statParts._bmpUse, _sysInfo, canvas, draw);	
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x+304,ptDraw.y+24), 
				_GaneralData._playerHoldData._pinfo._star._number, 
				_sysInfo, canvas, draw, true);
		
	}
	
	/**
	 * 背景描画
	 */
	protected void DrawBackTitle(Canvas canvas, Paint draw){
		Paint paintDraw=new Paint();
		/**
		 * 背景パート
		 */
		switch(_menuFlow._nowNum){
		case 0:
			// Without the _start check the alpha would divide by zero; with _start 0 the Paint
			// keeps its default opaque alpha.
			if(_nextCount._start!=0){
				// Intro fade: with _start 4 and _number 1 the alpha is (4-1)*255/4 = 191, so the
				// background grows more opaque as _number falls.
				paintDraw.setAlpha((int)((_nextCount._start-_nextCount._number)*255.0/_nextCount._start));
			}
			break;
		case 2:
			if(_nextCount._start!=0){
				// Exit fade is the reverse: with _start 4 and _number 1 the alpha is 1*255/4 = 63.
				paintDraw.setAlpha((int)((_nextCount._number)*255.0/_nextCount._start));
			}
			break;
		default:
			break;
		}
		
		FrameBase backGround=new FrameBase(new Point( 0,0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, paintDraw);
	}

	/**
	 * ヘルプメニュー表記
 	 * @param ptDraw 表示位置
	 * @param text 表記内容
	 */
	protected void DrawHelpMenu(Point ptDraw,String text,Canvas canvas, Paint draw){
		FrameBase backGround=new FrameBase(ptDraw,
				PartsBase.GetPartsSize(_frmParts.HELP_TXT_FRM),
				_frmParts.HELP_TXT_FRM);
		backGround.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		// The text baseline sits 8 pixels in and 20 pixels down from the frame's top-left corner,
		// in black at size 12.
		DrawUtility.drawText(new Point(ptDraw.x+8,ptDraw.y+20), text,
				Color.BLACK,12, _sysInfo, canvas);
	}

	/**
	 * 共通メニュー描画
	 */
	public void DrawButton(Canvas canvas, Paint draw){
		//戦闘メニュー
		Point pt0=new Point(_menus[0].left,_menus[0].top);
		DrawSingleMenu(pt0,_baseMenu.PLATE_TEXT_BATTLE,canvas,draw,_nowmode==Gamemode.MenuMode_Battle);
		//兵舎メニュー
		Point pt1=new Point(_menus[1].left,_menus[1].top);
		DrawSingleMenu(pt1,_baseMenu.PLATE_TEXT_BARRACK,canvas,draw,_nowmode==Gamemode.MenuMode_Party);
		//ショップメニュー
		Point pt2=new Point(_menus[2].left,_menus[2].top);
		DrawSingleMenu(pt2,_baseMenu.PLATE_TEXT_SHOP,canvas,draw,_nowmode==Gamemode.MenuMode_Jobs);
		//ソノタメニュー
		Point pt3=new Point(_menus[3].left,_menus[3].top);
		DrawSingleMenu(pt3,_baseMenu.PLATE_TEXT_OTHER,canvas,draw,_nowmode==Gamemode.MenuMode_Other);
		// A check icon blinks on the fourth plate whenever CheckStages() no longer matches the
		// mastery count captured at construction.
		if(masteryLv!=_GaneralData._playerHoldData._mastery.CheckStages()){
			Rect ico=_assistParts.ICON_CHECK[_gameFrm/5%2];
			FrameBase baseBack=new FrameBase(new Point(_menus[3].left,_menus[3].top),
					PartsBase.GetPartsSize(ico),
					ico);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		}
	}
	/**
	 * 戻るのみメニュー描画
	 */
	public void DrawButtonBackOnly(Canvas canvas, Paint draw){
		//戻る
		Point pt0=new Point(_menus[0].left,_menus[0].top);
		DrawSingleMenu(pt0,_baseMenu.PLATE_TEXT_BACK,canvas,draw,_nowmode==Gamemode.MenuMode_Battle);
		//空き
		Point pt1=new Point(_menus[1].left,_menus[1].top);
		DrawSingleMenu(pt1,_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuMode_Party);
		//空き
		Point pt2=new Point(_menus[2].left,_menus[2].top);
		DrawSingleMenu(pt2,_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuMode_Jobs);
		//空き
		Point pt3=new Point(_menus[3].left,_menus[3].top);
		DrawSingleMenu(pt3,_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuMode_Other);
	}

	/**
	 * Index 0 of PLATE_BACK and of title is the normal image and index 1 the selected image; the
	 * size is always taken from index 0, so both variants are drawn at the same size.
	 */
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas, Paint draw,boolean isSelect){
		//背景プレート
		FrameBase backPic=new FrameBase(posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[isSelect?1:0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		//文字位置上下
		int up=isSelect?16:24;
		FrameBase titPic=new FrameBase(new Point(posPoint.x,posPoint.y+up),
				PartsBase.GetPartsSize(title[0]),
				title[isSelect?1:0]);
		titPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
	
	/**
	 * Stores the target in _nowmode, restarts the countdown and asks _menuFlow for phase 2, where
	 * SubAction performs the save and mode switch once the countdown ends.
	 */
	public void SetNextModeForMenu(Gamemode mode,int countdown){
		_nowmode=mode;
		_nextCount.Set(countdown);
		_menuFlow.SetNext(2);
	}
	
	protected int GetStartAndEndOffset(){
			//カウントダウンから画面のずれ幅計算
			switch(this._menuFlow._nowNum){
			case 0:
				if(_nextCount._start!=0){
					// Intro slide: with _start 4 and _number 3 this returns 320*3/4 = 240 pixels,
					// shrinking toward 0 as _number falls. Outside phases 0 and 2, or when _start
					// is 0, the offset is 0.
					return (int)(320.0*(_nextCount._number)/_nextCount._start);
				}
				break;
			case 2:
				//カウントアップから画面のずれ幅計算
				if(_nextCount._start!=0){
					// Exit slide: with _start 4 and _number 1 this returns 320*(4-1)/4 = 240,
					// growing toward a full 320-pixel screen width.
					return (int)(320.0*(_nextCount._start-_nextCount._number)/_nextCount._start);
				}
				break;
			default:
				break;
			}
		return 0;
	}
	
	/**
	 * Gives a slide offset from explicit frame numbers rather than from _nextCount: dir 1 gives
	 * 320*nowfrm/maxfrm (frame 2 of 8 gives 80), dir -1 gives the reverse, and any other dir gives
	 * 0. maxfrm should be positive.
	 */
	protected int GetOffsetManual(int dir,int nowfrm,int maxfrm){
		if(dir==1){
			return (int)(320.0*(nowfrm)/maxfrm);
		}
		else if(dir==-1){
			return (int)(320.0*(maxfrm-nowfrm)/maxfrm);
		}
		return 0;
	}
}
