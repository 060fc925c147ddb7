/*
 * Shows the mastery bonus purchase screen: the player's mastery entries are listed three per page,
 * with still-upgradable entries sorted ahead of maxed ones, and tapping an upgradable row raises
 * that mastery by one level. The constructor builds the ordered lists through SetPageStages.
 * OnRelease turns a touch into a requested mastery ID or a page change, and MainAction consumes
 * that request in the frame loop, applies the level and launches a rising icon effect. SubDraw
 * renders the current page from the same parallel arrays. Purchases and taps are handled only
 * while _modeFlow is 0.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.MasterBonus;

import Effect.MoveEffect;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.EnemyParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageParts;

import RalveTra.CostNumber;
import RalveTra.CountDownNumber;
import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

public class MenuMastery extends ModeMenuBase{
		
	/**
	 * Screen rectangles of the three item rows on a page, 288 by 48 pixels and 56 pixels apart.
	 * Drawing and hit testing both loop over this array while computing positions with
	 * SINGLE_PAGE_ITEMS, so its length must match that value.
	 */
	public Rect[] _rectstage=
		{new Rect(16,88,304,136),
		new Rect(16,144,304,192),
		new Rect(16,200,304,248),};		
	/**
	 * Tap regions for the previous and next page buttons along the bottom; the same rectangles
	 * place the arrow icons in DrawMenu.
	 */
	Rect _prevRegion=new Rect(0,264,80,296);
	Rect _nextRegion=new Rect(240,264,320,296);

	/**
	 * Screen state: 0 is the only value that MainAction and OnRelease act on; the 2 requested by
	 * the constructor has no branch in either.
	 */
	SwitchNumber _modeFlow=new SwitchNumber(0);
	int SINGLE_PAGE_ITEMS=3;
	
	/**
	 * Parallel arrays indexed by display position: _pageList holds the mastery ID shown there,
	 * _canselect whether it is revealed, and _canbuy whether it was below its maximum level when
	 * the lists were built.
	 */
	int[] _pageList;
	boolean[] _canselect;
	boolean[] _canbuy;
	
	/**
	 * Mastery ID requested by a tap and waiting for MainAction, or -1 when nothing is pending.
	 */
	SwitchNumber _SelectingIndex=new SwitchNumber(-1);
	SwitchNumber _detailaction=new SwitchNumber(-1);
	SwitchNumber _selectLevel=new SwitchNumber(-1);
	
	StageParts _stageParts;
	EnemyParts _enemyParts;
	CharctorParts _charParts;
	OtherParts _otherparts;
	PageNumber _nowpage;
	
	public MenuMastery(Gamemode nowmode, Resources res,
			Generaldata generaldata, GameSystemInfo sysinfo) {
		super(nowmode, res, generaldata, sysinfo);
		_backPic=PartsFactory.GetMenuBackGroundPicture(res);
		_stageParts=new StageParts(res);
		_enemyParts=new EnemyParts(res);
		_charParts=new CharctorParts(res);
		_otherparts=new OtherParts(res);
		_nextCount=new CountDownNumber(4);
		// SetPageStages must run before the page counter is built, because the last page index
		// comes from _pageList.length; with 9 entries (9-1)/3 gives 2, so pages 0 to 2, and an
		// empty list gives 0 through Java's truncating division.
		SetPageStages();
		MasterBonus mastery=_GaneralData._playerHoldData._mastery;
		_nowpage=new PageNumber(0,(_pageList.length-1)/SINGLE_PAGE_ITEMS,0);
		// When _jStore.IsFull reports true for the current mastery, flow state 2 is requested, so
		// no purchases or taps are processed.
		if(_GaneralData._playerHoldData._jStore.IsFull(mastery, sysinfo)){
			_modeFlow.SetNext(2);
		}
	}	
	/**
	 * Builds the display order with a stable two-pass partition: the first loop keeps upgradable
	 * entries in ID order, the second appends maxed ones in ID order. If IDs 1 and 4 are maxed
	 * among 0 to 5, _pageList becomes 0,2,3,5,1,4 with _canbuy true for the first four and false
	 * for the last two.
	 */
	public void SetPageStages()
	{
		List<Boolean> buyable=new ArrayList<Boolean>();
		List<Boolean> showable=new ArrayList<Boolean>();
		List<Integer> pageList=new ArrayList<Integer>();	
		int ichk;
		// Collects each mastery's ID, whether it can still be raised, and whether it is revealed,
		// all keyed by its position in CreateList.
		CostNumber[] list=_GaneralData._playerHoldData._mastery.CreateList();
		for(ichk=0;ichk<list.length;ichk++){
			pageList.add(ichk);
			buyable.add(!list[ichk].IsMax());
			showable.add(IsShowMastery(ichk));
		}
		
		
		int[] rtn=new int[pageList.size()];
		boolean[] rtnlock=new boolean[pageList.size()];
		boolean[] rtnshow=new boolean[pageList.size()];

		//ソート
		int addcnt;
		boolean chkLocked;
		addcnt=0;
		for(ichk=0;ichk<pageList.size();ichk++){
			// chkLocked holds the buyable flag, so this pass takes the entries below their
			// maximum.
			chkLocked=buyable.get(ichk);			
			if(chkLocked){
				rtn[addcnt]=pageList.get(ichk);
				rtnshow[addcnt]=showable.get(ichk);				
				rtnlock[addcnt]=chkLocked;
				addcnt++;
			}
		}
		// The second pass appends the maxed entries; each entry is either buyable or not, so the
		// two passes fill every slot exactly once.
		for(ichk=0;ichk<pageList.size();ichk++){
			chkLocked=buyable.get(ichk);					
			if(!chkLocked){
				rtn[addcnt]=pageList.get(ichk);
				rtnshow[addcnt]=showable.get(ichk);
				rtnlock[addcnt]=chkLocked;
				addcnt++;
			}
		}
		_canselect=rtnshow;
		_pageList=rtn;
		_canbuy=rtnlock;
	}	
	/**
	 * Entries 6, 7 and 8 stay hidden until the discount, storeplus and rateplus masteries
	 * respectively reach level 3; every other ID is always shown.
	 */
	public boolean IsShowMastery(int masteryID){
		boolean rtn=true;
		switch(masteryID){
		case 6:
			rtn=(3<=_GaneralData._playerHoldData._mastery._discount._number);
			break;
		case 7:
			rtn=(3<=_GaneralData._playerHoldData._mastery._storeplus._number);
			break;
		case 8:
			rtn=(3<=_GaneralData._playerHoldData._mastery._rateplus._number);
			break;
		}		
		return rtn;
	}	
	@Override
	public void MainAction(int freamCount) {
		_modeFlow.CheckAction();
		switch(_modeFlow._nowNum){
		case 0:
			_SelectingIndex.CheckAction();
			if(_SelectingIndex._nowNum!=-1){
				CostNumber[] list=_GaneralData._playerHoldData._mastery.CreateList();						
				if(_SelectingIndex._nowNum<list.length){
					if(!list[_SelectingIndex._nowNum].IsMax()){
						list[_SelectingIndex._nowNum].Add(1);
						int recpos=0,ichk;
						// Finds the row that shows the bought ID so the effect starts there; at
						// display position 4, recpos is 4 % 3 = 1, the second row, giving a start
						// of (80,176) and an end 80 pixels higher at (80,96).
						for(ichk=0;ichk<_pageList.length;ichk++){
							if(_pageList[ichk]==_SelectingIndex._nowNum){
								recpos=ichk%SINGLE_PAGE_ITEMS;
							}
						}
						Point basePoint=new Point(_rectstage[recpos].left+64,_rectstage[recpos].top+32);			
						Rect selPicIcon=_otherparts.GetMasteryPic(_SelectingIndex._nowNum);
						_manager.AddEffect(new MoveEffect(
								new Point(basePoint.x,basePoint.y),
								new Point(basePoint.x,basePoint.y-80), 
								PartsBase.GetPartsSize(selPicIcon), 6,
								selPicIcon,_otherparts._bmpUse));
						// Sound ID 1 marks a level up; OnRelease uses 0 for menu buttons and 3 for
						// page buttons.
						_GaneralData._playerHoldData._playsoundID=1;
					}
				}
				_SelectingIndex._nowNum=-1;
			}
			_nowpage.UpdatePage();
			break;
		}
	}
	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw =new Paint();					
		DrawBackTitle(canvas, draw);
		DrawTopTitle(canvas,draw);
		DrawButtonBackOnly(canvas, draw);
		Point ptDraw=new Point(240,352);
		FrameBase baseemptext=new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_otherparts.TEXT_COMPLETE), _otherparts.TEXT_COMPLETE);
		baseemptext.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);					
		FrameBase txPrc=new FrameBase(new Point(ptDraw.x+56,ptDraw.y+16),PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT), _assistParts.TEXT_PERCENT);
		txPrc.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);		
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x+48,ptDraw.y+16), 
				_GaneralData._playerHoldData._stgMng.FullStageRatio(), 0, _sysInfo, canvas, draw,true);	
		DrawMenu(canvas,draw);		
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, draw);				
	}
	private void DrawMenu(Canvas canvas, Paint draw){
		// Every element is shifted left by this offset, so the whole menu slides horizontally as
		// one; OnRelease hit tests against the unshifted rectangles.
		int offsetX=GetStartAndEndOffset();
		//ランク関連
		Point ptDraw=new Point(0-offsetX,48);	
		FrameBase baseBack=new FrameBase(ptDraw,
				PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK), _frmParts.MENU_MINITITLE_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);				
		FrameBase textStatus=new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4),PartsBase.GetPartsSize(
				_otherparts.TEXT_PRESTAGE), _otherparts.TEXT_PRESTAGE);
		textStatus.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);
		//ボーナスレベル
		Point ptDraw1=new Point(200-offsetX,48);	
		FrameBase baseBack1=new FrameBase(ptDraw1,
				PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK), _frmParts.MENU_MINITITLE_BACK);
		baseBack1.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);						
		FrameBase textStatus1=new FrameBase(new Point(ptDraw1.x,ptDraw1.y+4),PartsBase.GetPartsSize(
				_statParts.ICON_BONUS), _statParts.ICON_BONUS);
		textStatus1.draw(_statParts._bmpUse,_sysInfo,canvas,draw);	
		// The bonus figure shown is masteryLv minus CheckStages from the player's mastery data.
		int num=masteryLv-_GaneralData._playerHoldData._mastery.CheckStages();
		_bmpNum.DrawSmallNumber(new Point(ptDraw1.x+104,ptDraw1.y+4), 
				num, 0, _sysInfo, canvas, draw,true);
							
		//各習得アイテム
		for(int ichk=0;ichk<_rectstage.length;ichk++){				
			// Maps the row to a display position: on page 1, row 2 gives 3*1+2 = 5, and positions
			// past the end of _pageList leave rows empty on the last page.
			int offset=SINGLE_PAGE_ITEMS*_nowpage._now+ichk;
			if(offset<_pageList.length){
				if(!_canselect[offset]){
					DrawCantSelect(new Point(_rectstage[ichk].left-offsetX,_rectstage[ichk].top),
							_pageList[offset],canvas,draw);
				}
				else{
					DrawSingleBonus(new Point(_rectstage[ichk].left-offsetX,_rectstage[ichk].top),
							_pageList[offset],_canbuy[offset],canvas,draw);
				}
			}
		}
		//ページボタン
		if(_nowpage._max>0){
			// (_gameFrm/5)%2*2 alternates between 0 and 2 every five frames, nudging the previous
			// arrow right and the next arrow left by that amount.
			int offset=(_gameFrm/5)%2*2; 
			FrameBase baseprev=new FrameBase(new Point(_prevRegion.left+offset-offsetX,_prevRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_PREV), _assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basenext=new FrameBase(new Point(_nextRegion.left-offset-offsetX,_nextRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_NEXT), _assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			Point pt=new Point(112-offsetX,264);
			FrameBase basedrawpage=new FrameBase(new Point(pt.x,pt.y),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);		
			FrameBase basedrawtx=new FrameBase(new Point(pt.x+16,pt.y+4),
				PartsBase.GetPartsSize(_assistParts.TEXT_PAGE), _assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);			
			FrameBase basedrawbar=new FrameBase(new Point(pt.x+48,pt.y+20),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);				
			// Pages are zero-based internally, so both numbers are shown plus one, e.g. 1/3 on the
			// first of three pages.
			_bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y+20), 
					_nowpage._max+1, 0, _sysInfo, canvas, draw,true);	
			_bmpNum.DrawSmallNumber(new Point(pt.x+40,pt.y+20), 
					_nowpage._now+1, 0, _sysInfo, canvas, draw,true);	
		}	
		Point ptDraw2=new Point(0-offsetX,304);	
		DrawHelpMenu(ptDraw2, _baseText.HELP_MASTERY, canvas, draw);	
	}
	
	private void DrawCantSelect(Point ptdraw,
			int stageIndex,Canvas canvas, Paint draw){
		Rect drawBackPic;
		drawBackPic=_frmParts.OTHER_MENU_BACK_DISABLE;
		FrameBase baseBack=new FrameBase(ptdraw,
				PartsBase.GetPartsSize(drawBackPic), drawBackPic);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);				
		Rect basepic=_otherparts.TEXT_UNKNOWN;						
		FrameBase iconCharacor=new FrameBase(new Point(ptdraw.x,ptdraw.y),
				PartsBase.GetPartsSize(basepic), basepic);
		iconCharacor.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);				
		
		//Summery
		DrawUtility.drawText(new Point(ptdraw.x+64,ptdraw.y+38),_baseText.BONUS_CONDITION[stageIndex], 
				Color.BLACK, 12, _sysInfo, canvas);		
	}
	private void DrawSingleBonus(Point ptdraw,
			int stageIndex,boolean canbuy,Canvas canvas, Paint draw){
			if(stageIndex!=-1){
				CostNumber masterydata=
						_GaneralData._playerHoldData._mastery.CreateList()[stageIndex];
				Rect drawBackPic;
				// The background uses the disabled picture when the entry was maxed at list build
				// or the player's mastery is full. Both branches below draw the same badge and
				// summary, differing only in draw order.
				if(!canbuy||_GaneralData._playerHoldData.IsFullMastery()){
					drawBackPic=_frmParts.OTHER_MENU_BACK_DISABLE;
				}
				else{
					drawBackPic=_frmParts.OTHER_MENU_BACK;
				}
				FrameBase baseBack=new FrameBase(ptdraw,
						PartsBase.GetPartsSize(drawBackPic), drawBackPic);
				baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);				
				Rect basepic=_otherparts.GetMasteryPic(stageIndex);						
				FrameBase iconCharacor=new FrameBase(new Point(ptdraw.x,ptdraw.y),
						PartsBase.GetPartsSize(basepic), basepic);
				iconCharacor.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);				
				//Summery
				if(!canbuy){
					// Below maximum the current level number is drawn; at maximum an animated
					// master label replaces it.
					if(!masterydata.IsMax()){
						FrameBase iconlv=new FrameBase(new Point(ptdraw.x+232,ptdraw.y),
								PartsBase.GetPartsSize(
								_stageParts.ICON_LEVEL_SMALL), _stageParts.ICON_LEVEL_SMALL);
						iconlv.draw(_stageParts._bmpUse,_sysInfo,canvas,draw);
						_bmpNum.DrawSmallNumber(new Point(ptdraw.x+264,ptdraw.y), 
								masterydata._number, _sysInfo, canvas, draw,true);
					}
					else{
						// (_gameFrm/4)%3 cycles the label through its three frames, changing every
						// four frames; _gameFrm 9 gives 2 % 3 = 2.
						Rect drawpic=
								_otherparts.TEXT_MASTER[(_gameFrm/4)%3];
						
						FrameBase iconmast=new FrameBase(new Point(ptdraw.x+232,ptdraw.y+0),
								PartsBase.GetPartsSize(drawpic), drawpic);
						iconmast.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);		
					}
					DrawUtility.drawText(new Point(ptdraw.x+64,ptdraw.y+38),_baseText.BONUS_SUMMERY[stageIndex], 
							Color.BLACK, 12, _sysInfo, canvas);
				}
				else{
					DrawUtility.drawText(new Point(ptdraw.x+64,ptdraw.y+38),_baseText.BONUS_SUMMERY[stageIndex], 
							Color.BLACK, 12, _sysInfo, canvas);
					if(!masterydata.IsMax()){
						FrameBase iconlv=new FrameBase(new Point(ptdraw.x+232,ptdraw.y),
								PartsBase.GetPartsSize(
								_stageParts.ICON_LEVEL_SMALL), _stageParts.ICON_LEVEL_SMALL);
						iconlv.draw(_stageParts._bmpUse,_sysInfo,canvas,draw);
						_bmpNum.DrawSmallNumber(new Point(ptdraw.x+264,ptdraw.y), 
								masterydata._number, _sysInfo, canvas, draw,true);
					}
					else{
						Rect drawpic=
								_otherparts.TEXT_MASTER[(_gameFrm/4)%3];
						FrameBase iconmast=new FrameBase(new Point(ptdraw.x+232,ptdraw.y+0),
								PartsBase.GetPartsSize(drawpic), drawpic);
						iconmast.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);		
					}
				}
				
			}
	}
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt=_sysInfo.GetPosition(action.getX(),action.getY());

		switch(_modeFlow._nowNum){
		case 0:
			//Menu
			int ichk;				
			// Only the shop is reachable from here: modestep[i] pairs with _menus[i], and a button
			// for the current mode is ignored.
			Gamemode[] modestep={Gamemode.Menumode_Shop,};	
			for(ichk=0;ichk<modestep.length;ichk++){
				if((modestep[ichk]!=_nowmode)
				&&RegionUtility.IsPointInRect(pt, _menus[ichk])){
					_GaneralData._playerHoldData._playsoundID=0;
					SetNextModeForMenu(modestep[ichk],4);
				}
			}
			//ステージ
			for(ichk=0;ichk<_rectstage.length;ichk++){				
				int offset=SINGLE_PAGE_ITEMS*_nowpage._now+ichk;
				if(offset<_pageList.length){
					// A row tap only requests a purchase when the entry is revealed, was
					// upgradable at list build and the player's mastery is not full; MainAction
					// performs the actual level up.
					if(RegionUtility.IsPointInRect(pt, _rectstage[ichk])){
						if(_canselect[offset]){
							if(_canbuy[offset]
							&&!_GaneralData._playerHoldData.IsFullMastery()){
								_SelectingIndex.SetNext(_pageList[offset]);
							}
						}
					}
				}
			}
			//次ページ検索			
			if(_nowpage._max>0){
				if(RegionUtility.IsPointInRect(pt, _nextRegion)){
					_GaneralData._playerHoldData._playsoundID=3;
					_nowpage.Next();
				}
				if(RegionUtility.IsPointInRect(pt, _prevRegion)){
					_GaneralData._playerHoldData._playsoundID=3;
					_nowpage.Prev();
				}
			}
			
			break;
		}
	}	
}
