/*
 * Premium menu screen: it lists premium items four per page, with already-bought ones drawn on a
 * disabled background. Touching an unbought entry queues its list position in _nowSelect. The next
 * MainAction hands the matching entry of ShopItemUtlity.PremiumItemList() to SetShowShop and
 * clears the selection. The only bottom plate that navigates is slot 0, which leads to
 * MenuMode_Other. All drawn content slides horizontally with the base class's intro and exit
 * offset.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.PremiumParts;

import RalveTra.CountDownNumber;
import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;
import Utility.ShopItemUtlity;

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

public class ModePremium extends ModeMenuBase {
	Rect[] rectModeBtn=new Rect[]{
			new Rect(16,72,304,120),
			new Rect(16,128,304,176),
			new Rect(16,184,304,232),
			new Rect(16,240,304,288)};
	/**
	 * Item rows used both for drawing and for hit-testing touches; row i on page p shows
	 * itemlist[p*4+i].
	 */
	Rect[] _rgn=new Rect[]{
			new Rect(20,72,300,112),
			new Rect(20,120,300,156),
			new Rect(20,164,300,204),
			new Rect(20,212,300,252)
	};
	//表示ページ
	PageNumber _pageSelect=new PageNumber(0,1,0);
	//現在選択中アイテム
	SwitchNumber _nowSelect=new SwitchNumber(-1);
	//表示アイテムリスト
	int[] itemlist=new int[]{5,1,2,3,4,5,0};
	
	//ページ前後
	Rect _prevRegion=new Rect(8,256,104,288);
	Rect _nextRegion=new Rect(224,256,312,288);
	OtherParts _otherParts;
	PremiumParts _premiumParts;
	public ModePremium(Gamemode gamemode, Resources r,
			Generaldata gDat, GameSystemInfo sys) {
		super(gamemode, r, gDat, sys);
		_otherParts=new OtherParts(r);
		_backPic=PartsFactory.GetMenuBackGroundPicture(r);
		_nextCount=new CountDownNumber(4);
		_premiumParts=new PremiumParts(r);
		//Premium表示アイテムリストを作成
		itemlist=new int[]{
				0,
				1,2,3
				,4,
				5,
		};
		// With 6 items the last page index is 6/4 = 1, giving two pages: page 0 shows ids 0 to 3
		// and page 1 shows ids 4 and 5.
		_pageSelect=new PageNumber(0,itemlist.length/4,0);
		_nowSelect=new SwitchNumber(-1);
	}
	
	@Override
	public void MainAction(int freamCount) {
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects(_GaneralData._playerHoldData);
		_GaneralData._playerHoldData.UpdateTime(_sysInfo);
		//選択済みアイテムを表示状態へ移行
		_nowSelect.CheckAction();
		//ショップへ
		if(_nowSelect._nowNum!=-1){
			// _nowNum holds the position in itemlist rather than the item id; with itemlist being
			// 0 through 5 in order, the two are the same.
			SetShowShop(true,ShopItemUtlity.PremiumItemList()[_nowSelect._nowNum]);
			//終了後にリセット
			_nowSelect._nowNum=-1;
		}
		_pageSelect.UpdatePage();
		//フレームカウンタ更新
		_gameFrm++;
		if(99<_gameFrm){
			_gameFrm=0;
		}
	}

	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw=new Paint();
		DrawBackTitle(canvas, draw);
		DrawTopTitle(canvas, draw);
		DrawMenu(canvas,draw);
		DrawButtonBackOnly(canvas, draw);
	}
	
	/**
	 * プレミアムアイテム一覧描画
	 */
	public void DrawMenu(Canvas canvas, Paint draw){
		Paint paintDraw=new Paint();
		////////////////////////////////
		// オフセットX取得枠
		////////////////////////////////
		int OffsetX=GetStartAndEndOffset()*-1;
		////////////////////////////////
		
		int indexoffset=_pageSelect._now*4;
		for(int ichk=0;ichk<_rgn.length;ichk++){
			if(indexoffset+ichk<itemlist.length){
				//アイテムタイトル（背景枠付き）
				DrawSingleItemMenu(new Point(_rgn[ichk].left-OffsetX,_rgn[ichk].top), itemlist[indexoffset+ichk], 
						canvas, draw);
			}
		}
		//プレミアムタイトル
		Point ptPut=new Point(0-OffsetX,48);
		FrameBase baseicon=new FrameBase(new Point(ptPut),
				PartsBase.GetPartsSize(_premiumParts.TEXT_PREMIUM_TITLE),
				_premiumParts.TEXT_PREMIUM_TITLE);
		baseicon.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);
		DrawHelpMenu(new Point(0-OffsetX, 296), _baseText.HELP_PREMIUM, canvas, paintDraw);
		// Page arrows and the page counter appear only when there is more than one page.
		if(_pageSelect._max>0){
			//左ボタン
			int offset=_gameFrm/5%2*2;
			FrameBase baseprev=new FrameBase(new Point(_prevRegion.left+offset-OffsetX, _prevRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_PREV),
					_assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			//右ボタン
			FrameBase basenext=new FrameBase(new Point(_nextRegion.left-offset-OffsetX, _nextRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_NEXT),
					_assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			//ページ表記
			Point pt=new Point(112,252);
			FrameBase basedrawpage=new FrameBase(new Point(pt.x-OffsetX,pt.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
					_assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basedrawtx=new FrameBase(new Point(pt.x+16-OffsetX,pt.y+4),
					PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),
					_assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basedrawbar=new FrameBase(new Point(pt.x+48-OffsetX,pt.y+20),
					PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
					_assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(
					new Point(pt.x+72-OffsetX,pt.y+20), _pageSelect._max+1, 0, _sysInfo, canvas, draw, true);
			_bmpNum.DrawSmallNumber(
					new Point(pt.x+40-OffsetX,pt.y+20), _pageSelect._now+1, 0, _sysInfo, canvas, draw, true);
		}
	}
	
	private void DrawSingleItemMenu(Point ptDraw, int index,Canvas canvas, Paint draw){
		Rect rect;
		// index here is an item id, not a list position; bought items get the disabled background
		// but are still titled and described.
		if(IsBoughtIndexItem(index)){ //購入済みなら無効枠
			rect=_premiumParts.PREMIUM_BACK_DISABLE;
		}
		else{
			rect=_premiumParts.PREMIUM_BACK;
		}
		FrameBase baseicon=new FrameBase(new Point(ptDraw),
				PartsBase.GetPartsSize(rect),
				rect);
		baseicon.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase basetx=new FrameBase(new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_premiumParts.GetItemTitleRect(index)),
				_premiumParts.GetItemTitleRect(index));
		basetx.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(ptDraw.x+16,ptDraw.y+30), _baseText.PREMIUM_SUMMERY[index], Color.BLACK, 12, _sysInfo, canvas);
	}
	
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());
		if(true){
			// 共通ボタン操作処理
			// 他からの呼び出し先候補
			Gamemode[] modestep=
				new Gamemode[]{
						Gamemode.MenuMode_Other};
			for(int ichk=0;ichk<modestep.length;ichk++){
				if(modestep[ichk]!=_nowmode){
					if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
						_GaneralData._playerHoldData._playsoundID=0;
						SetNextModeForMenu(modestep[ichk],4);
					}
				}
			}
			//アイテム選択
			int offset=_pageSelect._now*4;
			for(int ichk=0;ichk<_rgn.length;ichk++){
				int pageindex=offset+ichk;
				if(pageindex<itemlist.length){
					if(RegionUtility.IsPointInRect(pt, _rgn[ichk])){
						// Touches on bought items are ignored, so they can never reach the shop;
						// the stored value is the page-wide position (pageindex).
						if(!IsBoughtIndexItem(itemlist[pageindex])){
							_nowSelect.SetNext(pageindex);
						}
					}
				}
			}
			//ページ送り
			if(_pageSelect._max>0){
				//次
				if(RegionUtility.IsPointInRect(pt, _nextRegion)){
					_GaneralData._playerHoldData._playsoundID=0;
					_pageSelect.Next();
				}
				//前
				if(RegionUtility.IsPointInRect(pt, _prevRegion)){
					_GaneralData._playerHoldData._playsoundID=0;
					_pageSelect.Prev();
				}
			}
		}
	}
	
	/**
	 * インデックス指定アイテム購入済み取得
	 */
	private boolean IsBoughtIndexItem(int index){
		boolean isBought=false;
		//アイテムIDから購入状態取得
		switch(index){
		case 0:
			isBought=_sysInfo._isRemoveAd;
			break;
		case 1:
			isBought=_sysInfo._Dropx2;
			break;
		case 2:
			isBought=_sysInfo._IsDailyUnlock;
			break;
		case 3:
			isBought=_sysInfo._jobslotplus[0];
			break;
		case 4:
			//各リスト複合　合致したら有効
			boolean[] boolarray=new boolean[]{
					_sysInfo._Dropx2,
					_sysInfo._IsDailyUnlock,
					_sysInfo._jobslotplus[0]
				};
			for(boolean canRent:boolarray){
				if(canRent){isBought=true;break;}
			}
			break;
		case 5:
			isBought=_sysInfo.IsPaied();
			break;
		default:
			break;
		}
		return isBought;
	}
	
}
