/*
 * Lets the player trade gold for stars and stars for gold in batches of 1, 10 or 100. The
 * constructor fixes both rates once, from the paid flag and a mastery bonus. OnRelease only
 * records a touch: it leaves for the shop menu, stores a pending exchange (1 or 2) in
 * _SelectAction, or cycles the batch size. MainAction then applies the pending exchange, sets a
 * sound, launches a rising text effect and saves player data. SubDraw redraws both rows, switching
 * a row to its disabled background when the player cannot pay for it.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Effect.MoveEffect;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

/**
 * ゴールドとスターを相互に変換するモード
 *
 */
public class ModeExchange extends ModeMenuBase {
	

	/*********************************************************************/
	//モードに必要な数値
	/*********************************************************************/
	//２つのボタン用エリア
	Rect[] rectModeBtn = {
			new Rect(16,72,16+288,72+48),
			new Rect(16,128,16+288,128+48),
		};
	//数値変換ボタン
	Rect _BtnNum = new Rect(112, 256, 208, 296);
	/*********************************************************************/
	//モードに必要な変数
	/*********************************************************************/
	SwitchNumber _detailaction = new SwitchNumber(-1);//画面リンクのための変数Set後ＳR終了すること。
	SwitchNumber _numSw = new SwitchNumber(-1);//ダイアログ数値ボタン用
	SwitchNumber _modeFlow = new SwitchNumber(0);
	/**
	 * Pending exchange: -1 none, 1 gold to star (rectModeBtn[0]), 2 star to gold (rectModeBtn[1]);
	 * OnRelease sets it and MainAction consumes it and resets it.
	 */
	SwitchNumber _SelectAction = new SwitchNumber(-1);	
	/**
	 * Batch size; the number button only ever sets 1, 10 or 100, but the constructor loads
	 * whatever value was saved.
	 */
	SwitchNumber _NowSelectValue = new SwitchNumber(1);	
	
	/*********************************************************************/
	//処理を横断して使う変数
	/*********************************************************************/
	int GOLD_2_STAR_RATE = 1000;//相互交換レート取得
	/**
	 * Both rates are overwritten in the constructor, so these initial values never reach an
	 * exchange.
	 */
	int STAR_2_GOLD_RATE = 10000;//相互交換レート取得
	boolean _isFullStore = false;//倉庫がいっぱいか確認用フラグ
	boolean _isPushReflesh = false;//タッチ状態更新用フラッグ
	/*********************************************************************/
	//ローカル変数
	/*********************************************************************/
	CharctorParts _charParts;
	OtherParts _otherParts;

	/*********************************/
	//初期設定
	/**************************************/
	public ModeExchange(Gamemode mode,Resources r,Generaldata gd,GameSystemInfo sysinfo){
		super(mode,r,gd,sysinfo);
		_charParts = new CharctorParts(r);
		_otherParts = new OtherParts(r);
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		
		_nextCount = new CountDownNumber(4);
		
		// Restores the batch size chosen last time; MainAction writes changes back to
		// _exchange_rate_Num, though this class saves to storage only after an exchange.
		_NowSelectValue._nowNum = _GaneralData._playerHoldData._exchange_rate_Num;//値の取得をして、次回も保存。
		// Example: unpaid with a rateplus of 3 gives 1000 + 3*200 = 1600 gold per star sold and
		// 10000 - 3*200 = 9400 gold per star bought; paid with the same points gives 2600 and
		// 7400.
		STAR_2_GOLD_RATE = _sysInfo.IsPaied() ? 2000 : 1000;
		STAR_2_GOLD_RATE += (_GaneralData._playerHoldData._mastery._rateplus._number * 200);//上昇値はポイント次第で増えていく
		GOLD_2_STAR_RATE = _sysInfo.IsPaied() ? 8000 : 10000;
		GOLD_2_STAR_RATE -= (_GaneralData._playerHoldData._mastery._rateplus._number * 200);//上昇値はポイント次第で増えていく
		
		
	}
	



	/*********************************/
	//動的動作
	/**************************************/
	@Override
	public void MainAction(int freamCount) {
		// Only flow state 0 is handled; any other value of _modeFlow makes this frame do nothing.
		_modeFlow.CheckAction();//どの画面にいるか判断		
		switch(_modeFlow._nowNum){
		case 0://通常動作
			// OnRelease changes these switches only through SetNext, and this method calls
			// CheckAction on each one before reading its _nowNum.
			_NowSelectValue.CheckAction();
		
			// Copies the batch size into player data only when it differs, keeping the stored
			// choice in step with the button.
			if(_NowSelectValue._nowNum != _GaneralData._playerHoldData._exchange_rate_Num){//指定した値ある場合
				_GaneralData._playerHoldData._exchange_rate_Num = _NowSelectValue._nowNum;
			}
			
			_SelectAction.CheckAction();			
			//相互に変化		
			if(_SelectAction._nowNum != -1){
				// Example: a batch of 10 at a rate of 9400 costs 94000 gold and adds 10 stars.
				if(_SelectAction._nowNum == 1){//ゴールドをスターに変換
					int cost = GOLD_2_STAR_RATE * _NowSelectValue._nowNum;
					// Affordability is checked again at the moment of spending, not only in
					// OnRelease, so gold is taken only if the balance still covers the cost now.
					if(_GaneralData._playerHoldData._pinfo._gold.IsSpendable(cost)) {
						_GaneralData._playerHoldData._pinfo._gold.Spend(cost);
						_GaneralData._playerHoldData._pinfo._star.Add( _NowSelectValue._nowNum);
						_GaneralData._playerHoldData._playsoundID = 3;//効果音
						// The effect starts 64 px right of and 32 px below the button's top-left
						// corner and moves 80 px straight up.
						Point basePoint = new Point(rectModeBtn[0].left+64,rectModeBtn[0].top+32);
						_manager.AddEffect(new MoveEffect(new Point(basePoint.x,basePoint.y),
								new Point(basePoint.x, basePoint.y-80),//真っ直ぐ
								PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE),
								6,_otherParts.TEXT_EXCHANGE,_otherParts._bmpUse));
						// Saving after each successful exchange stores the new balances together
						// with the current batch size.
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
				}else if (_SelectAction._nowNum == 2){//スターをゴールドに変換
					// Here the cost is in stars, one per unit, and the gold gained is batch times
					// STAR_2_GOLD_RATE, e.g. 100 stars at 1600 gives 160000 gold.
					int cost = _NowSelectValue._nowNum;
					if(_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost)){
						_GaneralData._playerHoldData._pinfo._star.Spend(cost);
						_GaneralData._playerHoldData._pinfo._gold.Add( _NowSelectValue._nowNum * STAR_2_GOLD_RATE);
						_GaneralData._playerHoldData._playsoundID = 1;//効果音
						Point basePoint = new Point(rectModeBtn[1].left+64,rectModeBtn[1].top+32);
						_manager.AddEffect(new MoveEffect(new Point(basePoint.x,basePoint.y),
								new Point(basePoint.x, basePoint.y-80),//真っ直ぐ
								PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE),
								6,_otherParts.TEXT_EXCHANGE,_otherParts._bmpUse));
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
				}
				// Reset whether or not the exchange went through, so one tap yields at most one
				// exchange attempt.
				_SelectAction._nowNum = -1;//未選択に戻す
			}	
			break;		
		}
	}
	/*********************************/
	//静的描画
	/**************************************/
	@Override
	public void SubDraw(Canvas canvas){
		// Drawn in this order so the back title lies underneath and the effects are painted last,
		// over the menu.
		Paint draw = new Paint();
		//下地
		DrawBackTitle(canvas,draw);
		
		/*********************************/
		//固定の描画をする項目群
		/**************************************/
		
		DrawTopTitle(canvas,draw);
		DrawButtonBackOnly(canvas,draw);//戻るボタン		
		//各モード毎の描画を行う(メニューとボタン描画)
		DrawMenu(canvas,draw);		
		/*
		 * 　効果用の描画
		 */
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, draw);
		
	}
	/*****************************************
	 * メニュー本体の描画処理
	 * @param canvas
	 * @param draw
	 *****************************************/
	private void DrawMenu(Canvas canvas, Paint draw){
		// OffsetX is subtracted from every x position, so the whole menu slides sideways by the
		// value from GetStartAndEndOffset.
		int OffsetX = GetStartAndEndOffset();
		
		//ミニタイトル的な所に描画、言葉ExChange
		{
			Point ptDraw = new Point(0-OffsetX,48);
			FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),_frmParts.MENU_MINITITLE_BACK);
			baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase textStatus = new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4),PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE),_otherParts.TEXT_EXCHANGE);
			textStatus.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		}
		//ゴールド→スターの変換の描画 RateInfo		
		{
			Point ptDraw = new Point(rectModeBtn[0].left-OffsetX,rectModeBtn[0].top);
			Rect bacpic;
				// The same cost test as the tap handler chooses the disabled background, so a
				// greyed row is one whose tap records nothing.
				int cost = GOLD_2_STAR_RATE * _NowSelectValue._nowNum;
				if(_GaneralData._playerHoldData._pinfo._gold.IsSpendable(cost))bacpic = _frmParts.OTHER_MENU_BACK;
				else bacpic = _frmParts.OTHER_MENU_BACK_DISABLE;
			FrameBase textBar = new FrameBase( new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(bacpic),bacpic);
			textBar.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);				
			FrameBase goldIco = new FrameBase( new Point(ptDraw.x+32,ptDraw.y+16),PartsBase.GetPartsSize(_otherParts.ICON_GOLD),_otherParts.ICON_GOLD);
			goldIco.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);

			// Row layout from the row's left edge: source icon at +32, cost at +96, arrow at +128,
			// result icon at +176, result amount at +240, all 16 px down.
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+96, ptDraw.y+16), cost, _sysInfo, canvas, draw, true);
			FrameBase arrowIco = new FrameBase( new Point(ptDraw.x+128,ptDraw.y+16),PartsBase.GetPartsSize(_otherParts.ICON_ARROW),_otherParts.ICON_ARROW);
			arrowIco.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase starIco = new FrameBase( new Point(ptDraw.x+176,ptDraw.y+16),PartsBase.GetPartsSize(_otherParts.ICON_STAR),_otherParts.ICON_STAR);
			starIco.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+240, ptDraw.y+16), _NowSelectValue._nowNum , _sysInfo, canvas, draw, true);
			
		}
		//スター→ゴールドの変換の描画 RateInfo			
		{
			Point ptDraw = new Point(rectModeBtn[1].left-OffsetX,rectModeBtn[1].top);
			Rect bacpic;
				// In this row the left number is the stars paid and the right number is the gold
				// received.
				int cost = _NowSelectValue._nowNum;
				if(_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost))bacpic = _frmParts.OTHER_MENU_BACK;
				else bacpic = _frmParts.OTHER_MENU_BACK_DISABLE;
				FrameBase textBar = new FrameBase( new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(bacpic),bacpic);
				textBar.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);		
				// The icons are the reverse of the first row: star first, then gold.
				FrameBase goldIco = new FrameBase( new Point(ptDraw.x+32,ptDraw.y+16),PartsBase.GetPartsSize(_otherParts.ICON_STAR),_otherParts.ICON_STAR);
				goldIco.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x+96, ptDraw.y+16), cost, _sysInfo, canvas, draw, true);
				FrameBase arrowIco = new FrameBase( new Point(ptDraw.x+128,ptDraw.y+16),PartsBase.GetPartsSize(_otherParts.ICON_ARROW),_otherParts.ICON_ARROW);
				arrowIco.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
				FrameBase starIco = new FrameBase( new Point(ptDraw.x+176,ptDraw.y+16),PartsBase.GetPartsSize(_otherParts.ICON_GOLD),_otherParts.ICON_GOLD);
				starIco.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
				
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x+240, ptDraw.y+16), _NowSelectValue._nowNum*STAR_2_GOLD_RATE , _sysInfo, canvas, draw, true);		
			
		}
		
		//数値変動ボタンの描画
		{
			// The batch button shows the current size; tapping it in OnRelease cycles the size.
			Point ptDraw = new Point(_BtnNum.left-OffsetX,_BtnNum.top);
			FrameBase textBar = new FrameBase( new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			textBar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+48, ptDraw.y+12), _NowSelectValue._nowNum,  0, _sysInfo, canvas, draw, true);
		}
					
			
		//メニューの一番下のヘルプを描画
		{
			String text = _baseText.HELP_EXCHANGE;
			// The help text takes the same offset so it moves with the rest of the menu.
			DrawHelpMenu(new Point(0-OffsetX, 304), text, canvas, draw);//動きに合わせる		
		}
	}
	/*********************************/
	//画面操作
	/**************************************/
	@Override
	protected void OnRelease(MotionEvent action){
		// Touch coordinates are converted through _sysInfo.GetPosition before being tested against
		// the fixed rectangles.
		Point pt =  _sysInfo.GetPosition(action.getX(), action.getY());
		switch(_modeFlow._nowNum){
		case 0:
			//共通画面に移動
			Gamemode[] modestep = {
					Gamemode.Menumode_Shop,
			};
			// Each modestep entry is tested against _menus at the same index; a tap there leaves
			// for that mode unless it is the current one, setting sound 0 and passing 4 to
			// SetNextModeForMenu.
			for(int ichk = 0; ichk < modestep.length; ichk++){
				if(modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt, _menus[ichk])){
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(modestep[ichk], 4);
				}
			}
			//ゴールド→スターに変換
			if(RegionUtility.IsPointInRect(pt, rectModeBtn[0])){
				// The regions are tested one after another with no else, so every check runs on
				// each release; an unaffordable tap records nothing.
				int cost = GOLD_2_STAR_RATE * _NowSelectValue._nowNum;
				if(_GaneralData._playerHoldData._pinfo._gold.IsSpendable(cost)){
					_SelectAction.SetNext(1);//各action毎に加える処理内容が違う
				}
			}
			//スター→ゴールドに変換
			if(RegionUtility.IsPointInRect(pt, rectModeBtn[1])){
				int cost = _NowSelectValue._nowNum;
				if(_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost)){
					_SelectAction.SetNext(2);
				}
			}
			//数字を変更
			if(RegionUtility.IsPointInRect(pt, _BtnNum)){
				_GaneralData._playerHoldData._playsoundID = 3;
				// Cycles 1 to 10 to 100 and back to 1; any other value, such as an unexpected
				// saved one, goes to 1.
				if(_NowSelectValue._nowNum == 1){
					_NowSelectValue.SetNext(10);
				}else if(_NowSelectValue._nowNum == 10){
					_NowSelectValue.SetNext(100);			
				}else {
					_NowSelectValue.SetNext(1);						
				}
			}			
			break;	
		}
	}

	

}
