/*
 * Runs the bonus screen, a 4 by 3 grid of treasure chests; the last eight chests are tied to app
 * icons. Tapping a chest that is ready opens it, grants a random reward scaled by a critical
 * multiplier and the double-drop flag, starts rising effects and saves. DrawMenu and OnRelease
 * share the player data's treasures array, indexed the same as _treasureRegion. SubDraw paints the
 * titles, the grid, the back button and then the effects.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Effect.EffectManager;
import Effect.MoveEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BaseMenuPlateParts;
import CyleNor.IconParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

public class MenuBonus extends ModeMenuBase {
	BaseMenuPlateParts _baseMenu;

	BitmapNumber _bmpNum;
	OtherParts _otherParts;
	IconParts[] _appIcons;
	/**
	 * Tap and draw cells for twelve chests: 64-pixel squares in four columns and three rows, set
	 * 80 pixels apart; cell i matches treasure i.
	 */
	Rect[] _treasureRegion = {
			new Rect(8,56,72,120),
			new Rect(88,56,152,120),
			new Rect(168,56,232,120),
			new Rect(248,56,312,120),
			new Rect(8,136,72,200),
			new Rect(88,136,152,200),
			new Rect(168,136,232,200),
			new Rect(248,136,312,200),
			new Rect(8,216,72,280),
			new Rect(88,216,152,280),
			new Rect(168,216,232,280),
			new Rect(248,216,312,280),
		};

	/**
	 * The effect manager and the chest enable flags are set here, before SubDraw can use them.
	 */
	public MenuBonus(Gamemode mode,Resources r,Generaldata data,GameSystemInfo sysinfo) {
		super(mode,r,data,sysinfo);
		//背景
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_nextCount = new CountDownNumber(4);
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_baseMenu = new BaseMenuPlateParts(r);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_otherParts = new OtherParts(r);
		   //再生
	      _GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);

	      // Eight icons, one for each chest from 4 to 11; DrawMenu picks icon ichk - 4.
	      _appIcons = new IconParts[]{
	    	  new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconpower)),
	    	  new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconencounter)),
	    	  new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconheap)),
	    	  new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconxc)),
	    	  new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconbrave)),
	    	  new IconParts(GameSystemInfo.DecordResource(r, R.drawable.icononeside)),
	    	  new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconkings)),
	    	  new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconunion)),
	      };
	      
	      //エフェクトの初期化
	   	   _manager = new EffectManager();
	   	   
		//時間を更新する
		   UpdateInstallData();		   
		   
		   // Passes the flag on once and clears it in the shared system info, so later
		   // constructions see false.
		   if(_sysInfo._isShowStatial) {
			   SetShowStatial(_sysInfo._isShowStatial);
			   _sysInfo._isShowStatial = false;
		   }
	
	}
	//メニューモードの実行処理
	@Override
	public void MainAction(int freamCount) {
	
	}
	/**
	 * Chests 0 to 3 are left alone; chest ichk + 4 follows app ichk's install flag, or is always
	 * enabled when paid, so _treasures needs four more entries than _AppInstalled.
	 */
	private void UpdateInstallData() {
		//時間を更新する
		_GaneralData._playerHoldData.UpdateTime(_sysInfo);
		for(int ichk=0;ichk<_sysInfo._AppInstalled.length;ichk++) {
			//有償の場合は変化なし
			if(_sysInfo.IsPaied()) {
				_GaneralData._playerHoldData._treasures[ichk + 4]._isEnable = true;
			}else {
				_GaneralData._playerHoldData._treasures[ichk + 4]._isEnable = _sysInfo._AppInstalled[ichk];				
			}
		}		
	}
	//サブドロー部分
	@Override
	public void SubDraw(Canvas canvas) {
		 Paint draw = new Paint();	
		   //バックタイトル
		   DrawBackTitle(canvas,draw);
		   
		   //トップタイトル
		   DrawTopTitle(canvas,draw);
		   //メニュー
		   DrawMenu(canvas,draw);
		   DrawButtonBackOnly(canvas,draw);
		   
		   //エフェクト表示
		   _manager.DrawEffects(_GaneralData,_sysInfo,canvas,draw);	
		}
	//アイコン配置
	 public void DrawMenu(Canvas canvas,Paint draw) {	
		 // This offset is added to every y coordinate, which shifts the whole grid and the help
		 // text up or down.
		 int offsetx = GetStartAndEndOffset();
		  for(int ichk=0;ichk<_treasureRegion.length;ichk++) {
			  Rect backRect = _otherParts.CHEST_BACK;
			  Point ptPut = new Point(_treasureRegion[ichk].left,_treasureRegion[ichk].top + offsetx);
			  FrameBase baseicon = new FrameBase(new Point(ptPut.x,ptPut.y),PartsBase.GetPartsSize(backRect),backRect);
			  baseicon.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);	
			  //アイコン(解放中とかもあるしすべて表示)
			  if(4 <= ichk) {
				  int index = ichk - 4;
				  FrameBase baseapp = new FrameBase(new Point(ptPut.x + 8,ptPut.y + 8),PartsBase.GetPartsSize(_appIcons[index].ICON_SIZE),_appIcons[index].ICON_SIZE);
				  baseapp.draw(_appIcons[index]._bmpUse, _sysInfo, canvas, draw);	 
			  }
			  //宝箱(Appが無効なら表示しない)
			  if(_GaneralData._playerHoldData._treasures[ichk]._isEnable) {
				  boolean isOpen = _GaneralData._playerHoldData._treasures[ichk].IsOpen();
				  Rect rect;
				  // IsOpen is true when a chest may be opened, since OnRelease calls Open only
				  // then. A ready chest therefore shows CHEST_CLOSE, and a waiting chest shows
				  // CHEST_OPEN with its remaining time.
				  if(isOpen) {
					  rect = _otherParts.CHEST_CLOSE;
				  }else {
					  rect = _otherParts.CHEST_OPEN;
				  }
				  FrameBase basechest = new FrameBase(new Point(ptPut.x + 12,ptPut.y + 12),PartsBase.GetPartsSize(rect),rect);
				  basechest.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				  //空いていないなら時間を表示
				  if(!isOpen) {
					  //時間はsec縮小で表示
					  _bmpNum.DrawSmallNumber(new Point(ptPut.x + 36,ptPut.y + 44),_GaneralData._playerHoldData._treasures[ichk].LastTime(), 0, _sysInfo, canvas, draw,true);
					  FrameBase basesec = new FrameBase(new Point(ptPut.x + 44,ptPut.y + 52),PartsBase.GetPartsSize(_otherParts.TEXT_SEC),_otherParts.TEXT_SEC);
					  basesec.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);	
				  }
			  }
		  }
		//ヘルプメニューを表示する
		  {
		        // Placed at y 296 plus the offset, just below the third row, which ends at 280.
		        Point ptDraw = new Point(0,offsetx + 296);
		        DrawHelpMenu(ptDraw,_baseText.HELP_BONUS,canvas,draw);
		  }
		
	}
	 
	 //宝箱の中身を反映
	 public void TreasureEffect(int itemID,int dbcnt) {
		 //ドロップ2倍の場合倍率を変える
		 int ratio = 1;
		 // The multiplier is the doubling factor times the critical bonus: with double drops and a
		 // 5x critical, item 1 grants 1000 times 10, which is 10000 gold.
		 if(_sysInfo._Dropx2) {
			 ratio = 2;
		 }
		 //クリティカルボーナス
		 ratio  = ratio * dbcnt;
		 // Items 0 to 2 add gold, 3 to 5 add stars and 6 raises the maximum job count; any other
		 // id grants nothing.
		 switch(itemID)
		 {
		 case 0:
			 _GaneralData._playerHoldData._pinfo._gold.Add(500 * ratio);
			 break;
		 case 1:
			 _GaneralData._playerHoldData._pinfo._gold.Add(1000 * ratio);
			 break;
		 case 2:
			 _GaneralData._playerHoldData._pinfo._gold.Add(3000 * ratio);
			 break;
		 case 3:
			 _GaneralData._playerHoldData._pinfo._star.Add(1 * ratio);
			 break;
		 case 4:
			 _GaneralData._playerHoldData._pinfo._star.Add(3 * ratio);
			 break;
		 case 5:
			 _GaneralData._playerHoldData._pinfo._star.Add(5 * ratio);
			 break;
		 case 6:
			 _GaneralData._playerHoldData._jStore.AddMaxJobCount(1 * ratio);
			 break;
		 }
	 }
	 //クリティカルボーナス
	 public int GetCriticalBonus() {
		 int dbcnt = 1;
		 // rnd runs from 0 to 999 and the tests run in order: 4 values give 10x, 22 more give 5x,
		 // 57 more give 2x, and the other 917 give 1x.
		 int rnd = (int)(Math.random() * 1000);
		 if(0 == (rnd % 250)) {//即10倍
			 dbcnt = 10;
		 }else if(0 == (rnd % 44)){//小5倍
			 dbcnt = 5;
		 }else if(0 == (rnd % 16)){//小2倍
			 dbcnt = 2;
		 }
		 
		 return dbcnt;
	 }
	 

	 
		//リリース処理
		@Override
		protected void OnRelease(MotionEvent action) {
			Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
			// modestep[i] pairs with _menus[i], so only the first menu region is checked here.
			Gamemode[] modestep = {
					Gamemode.MenuMode_Other,
					};
			for(int ichk = 0;ichk < modestep.length;ichk++) {
				//ポイントが領域か
				//次のモードを設定する
				if(modestep[ichk] == _nowmode) continue;//但し同じモードは送れない
				if(RegionUtility.IsPointInRect(pt, _menus[ichk])) {
					 _GaneralData._playerHoldData._playsoundID = 0;
					 //メニューは4
					SetNextModeForMenu(modestep[ichk],4);
				}
			}
			//宝箱を開ける場合の処理
			for(int ichk = 0;ichk < _GaneralData._playerHoldData._treasures.length;ichk++) {
				//ポイントが領域か
				if(RegionUtility.IsPointInRect(pt, _treasureRegion[ichk]) && _GaneralData._playerHoldData._treasures[ichk]._isEnable) {
					// The cells do not overlap, so one release opens at most one chest. The loop
					// bound comes from _treasures but indexes _treasureRegion, so both arrays need
					// the same length.
					if(_GaneralData._playerHoldData._treasures[ichk].IsOpen()) {
						//開封音
						 _GaneralData._playerHoldData._playsoundID = 3;
						int openitem = _GaneralData._playerHoldData._treasures[ichk].Open();
						//クリティカルが発生するか
						int dbcnt = GetCriticalBonus();
						//すでにGEMが満杯の場合は小石に変更
						if(6 == openitem) {
							if(_GaneralData._playerHoldData._jStore.IsFreeAddMax()) {
								openitem = 5;
							}
						}
						TreasureEffect(openitem,dbcnt);
						//エフェクト追加
						Rect recteffect = _otherParts.GetTreasureItem(openitem);
						Point size = PartsBase.GetPartsSize(recteffect);
						// The item sprite starts 24 pixels below the top of the cell and ends 48
						// pixels above it, a rise of 72 pixels.
						_manager.AddEffect(new MoveEffect(new Point(_treasureRegion[ichk].left + 8,_treasureRegion[ichk].top + 24),new Point(_treasureRegion[ichk].left + 8,_treasureRegion[ichk].top - 48),size,10,recteffect,_otherParts._bmpUse));	
						//クリティカルの場合は文字を追加		
						if(1 < dbcnt) {
							Rect recteffectdb = _otherParts.GetCriticalBonus(openitem);
							Point sizedb = PartsBase.GetPartsSize(recteffectdb);
							_manager.AddEffect(new MoveEffect(new Point(_treasureRegion[ichk].left + 32,_treasureRegion[ichk].top + 40),new Point(_treasureRegion[ichk].left + 32,_treasureRegion[ichk].top - 32),sizedb,10,recteffectdb,_otherParts._bmpUse));	
						}
						
						
						//すぐセーブ
						_GaneralData._playerHoldData.SaveData(_sysInfo._AppEditor);
					}
				}
			}
		}

}
