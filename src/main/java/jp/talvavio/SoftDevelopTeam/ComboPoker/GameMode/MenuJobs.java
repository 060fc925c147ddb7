/*
 * Runs the job-card storage menu, which has three steps chosen by _modeFlow: 0 is a paged grid of
 * stored cards, 1 is a detail panel for one selected card, and 2 is a sell confirmation. OnRelease
 * turns taps into requests by calling SetNext on SwitchNumber fields. MainAction calls CheckAction
 * on those fields and acts on their _nowNum once per frame, changing player data: level-ups gated
 * on gold, opening option slots for stars, and refunding stars when a card is sold. _pageList maps
 * each grid position to a store index, and SetPageList rebuilds it whenever the sort order or the
 * store contents change. SubDraw and DrawMenu read the same state to decide what to show.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.JobMagic;
import Data.MasterBonus;
import Data.PlayerData;
import Data.SingleJobData;

import Effect.LevelUpEffect;
import Effect.OpenEffect;

import Factory.JobParamFactory;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageParts;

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

import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

/**
 * The fields used here but not declared here come from ModeMenuBase or its ancestors. These
 * include _GaneralData, _sysInfo, _manager, the parts sheets, _bmpNum, _menus, _infoRegion and
 * _gameFrm.
 */
public class MenuJobs extends ModeMenuBase {
	
	/*************************************************************************************************
	 * Variable
	 ************************************************************************************************/
	Rect[] _rectCards = { 
			new Rect(0, 72, 64, 152), 
			new Rect(64, 72, 128, 152),
			new Rect(128, 72, 192, 152),
			new Rect(192, 72, 256, 152),
			new Rect(256, 72, 320, 152),
			
			new Rect(0, 160, 64, 240), 
			new Rect(64, 160, 128, 240),
			new Rect(128, 160, 192, 240),
			new Rect(192, 160, 256, 240),
			new Rect(256, 160, 320, 240), };

	/**
	 * These are the hit and draw boxes for the selected card's option slots: six 48x48 squares in
	 * one row at y 152. Slot i is both _magics[i] and detail action 30 + i.
	 */
	Rect[] _OptionRects = { 
			new Rect(16, 152, 64, 200),
			new Rect(64, 152, 112, 200),
			new Rect(112, 152, 160, 200),
			new Rect(160, 152, 208, 200),
			new Rect(208, 152, 256, 200),
			new Rect(256, 152, 304, 200),
			};

	/**
	 * Tapping the sell button only requests action 20, which opens the confirmation step; the sale
	 * itself happens in step 2.
	 */
	Rect _BtnSell = new Rect(8, 8, 104, 48);
	Rect _BtnReturn = new Rect(8, 208, 104, 248);
	Rect _BtnChange = new Rect(112, 208, 208, 248);
	Rect _BtnLevelUp = new Rect(216, 208, 312, 248);
	/**
	 * The limit-up button uses the same enable test as level-up, but it requests action 11, which
	 * calls LevelupMulti instead of SingleLevelup.
	 */
	Rect _BtnLimitUp = new Rect(216, 256, 312, 296);
	/**
	 * Holds the pending detail action code, or -1 when none is pending. In step 1 the codes are 0
	 * back, 10 single level-up, 11 multi level-up, 20 open sell confirm, and 30 to 35 open an
	 * option slot; in step 2 they are 0 cancel and 1 sell. MainAction clears it after handling.
	 */
	SwitchNumber _detailaction = new SwitchNumber(-1);

	/**
	 * The help icon is drawn and tested only in step 1. A tap on it sets _isHelpDispID to 1, which
	 * SubDrawHelp then reads.
	 */
	Rect _BtnHelp = new Rect(264, 308, 312, 332);
	
	/**
	 * The page arrows and the sort box share the y 264 row with the page counter that DrawMenu
	 * draws at x 112.
	 */
	Rect _prevRegion = new Rect(0,264, 80,296);
	Rect _nextRegion = new Rect(240,264, 320,296);
	Rect _SortRegion = new Rect(112,264, 208,304);

	SwitchNumber _numSw = new SwitchNumber(-1);
	
	/**
	 * Screen step: 0 is the card grid, 1 is the detail panel for _SelectingIndex, and 2 is the
	 * sell confirmation over that panel.
	 */
	SwitchNumber _modeFlow = new SwitchNumber(0);
	
	/**
	 * Cards per page. This equals the ten boxes in _rectCards, which form two rows of five 64x80
	 * boxes. A slot's list offset is page * SINGLE_PAGE_ITEMS + slot.
	 */
	int SINGLE_PAGE_ITEMS = 10;
	/**
	 * Highest sort order number. CheckSortNo cycles from 0 to MAX_SORT_NO, which gives five
	 * orders.
	 */
	int MAX_SORT_NO = 4;
	
	/**
	 * Holds the store index of the card in the detail panel, not its grid slot, or -1 when no card
	 * is selected.
	 */
	SwitchNumber _SelectingIndex = new SwitchNumber(-1);
	/**
	 * Current sort order. It is loaded from _playerHoldData._sortCard and written back to it
	 * whenever it changes.
	 */
	SwitchNumber _SortLists = new SwitchNumber(0);
	
	CharctorParts _charParts;
	StageParts _stageParts;
	
	/**
	 * Store indices in display order. Grid slot i on page p shows _pageList[p * SINGLE_PAGE_ITEMS
	 * + i].
	 */
	int[] _pageList;
	PageNumber	_nowpage;
	
	/**
	 * Counted down once at the start of each MainAction call.
	 */
	CountDownNumber _evcnt;
	int _evdir;
	/*************************************************************************************************
	 * Method
	 ************************************************************************************************/
	public MenuJobs(Gamemode nowmode, final Resources r,
			final Generaldata data, final GameSystemInfo sysinfo) {
		super(nowmode, r, data, sysinfo);
		
		_charParts = new CharctorParts(r);
		_stageParts = new StageParts(r);
		
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		
		_nextCount = new CountDownNumber(4);
		
		// The saved sort order must be in place before SetPageList runs, or the first list would
		// be built in the initial order instead of the player's chosen one.
		_SortLists._nowNum = _GaneralData._playerHoldData._sortCard;
		SetPageList();
		_evcnt = new CountDownNumber();
	}

	/**
	 * Rebuilds the page list from the store in the current sort order and goes back to page 0.
	 */
	private void SetPageList(){
		MasterBonus mastery = _GaneralData._playerHoldData._mastery;
		// GetStoreLists returns the store indices to list, ordered by the given sort number. The
		// mastery bonus and system info are passed along to it.
		List<Integer> pageList = _GaneralData._playerHoldData._jStore.GetStoreLists(mastery,_sysInfo, _SortLists._nowNum); 
		_pageList =new int[pageList.size()];
		for( int ichk = 0; ichk < pageList.size(); ichk++){
			_pageList[ichk] = pageList.get(ichk);
		}
		// The last page index is (length - 1) / SINGLE_PAGE_ITEMS with integer division. For
		// example, 23 cards give pages 0 to 2 and 10 cards give only page 0. An empty list gives
		// -1 / 10, which is 0 in Java, so page 0 always exists.
		_nowpage = new PageNumber(0, (_pageList.length - 1) / SINGLE_PAGE_ITEMS, 0);
	}
	

	@Override
	public void MainAction(int gameFrm) {
		
		_evcnt.Countdown();
		
		// _modeFlow's _nowNum picks the branch only after CheckAction. Every SwitchNumber here
		// follows the same read-after-CheckAction order.
		_modeFlow.CheckAction();
		switch(_modeFlow._nowNum){
		case 0:
		{
			// The order is compared before and after CheckAction so the list is rebuilt, and the
			// choice saved to player data, only when a sort tap actually changed it.
			int lastSort = _SortLists._nowNum;
			_SortLists.CheckAction();
			if( lastSort != _SortLists._nowNum ){
				_GaneralData._playerHoldData._sortCard = _SortLists._nowNum;
				SetPageList();
			}
			
			// A card tap recorded by OnRelease appears here, and any selection moves the flow to
			// the detail panel.
			_SelectingIndex.CheckAction();
			if( _SelectingIndex._nowNum != -1){
				_modeFlow.SetNext(1);
			}
			_nowpage.UpdatePage();
		}
		break;
		case 1:
			// Each handled code is reset to -1 at the end of this block, so one tap acts only
			// once.
			_detailaction.CheckAction();
			if( _detailaction._nowNum != -1){
				switch(_detailaction._nowNum){
				// Back closes the panel. Clearing _SelectingIndex matters because step 0 would
				// otherwise see the selection and reopen the panel on the next frame.
				case 0:
					_GaneralData._playerHoldData._playsoundID = 0;
					_SelectingIndex._nowNum = -1;
					_modeFlow.SetNext(0);
					break;
				// Single level-up. OnRelease requests code 10 only when gold covers GetLevelupCost
				// and CanLevelup passes. The card is fetched again here and skipped if it is
				// empty.
				case 10: 
					if(_SelectingIndex._nowNum != -1){
						SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
						if( jobData.IsEmpty() == false ){
							_GaneralData._playerHoldData._playsoundID = 2;
							jobData.SingleLevelup(_GaneralData._playerHoldData._pinfo);
							// The effect gets value 0 here, whereas case 11 passes the value that
							// LevelupMulti returns.
							_manager.AddEffect(new LevelUpEffect(new Point(64,104),0, _bmpNum, _statParts));
						}
					}
					break;
				// Multi level-up, requested by the limit-up button under the same conditions as
				// code 10.
				case 11: {
						if( _SelectingIndex._nowNum != -1 ){
							SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
							if( jobData.IsEmpty() == false ){
								_GaneralData._playerHoldData._playsoundID = 2;
								int lvupval = jobData.LevelupMulti(_GaneralData._playerHoldData._pinfo);
								_manager.AddEffect(new LevelUpEffect(new Point(64,104),lvupval, _bmpNum, _statParts));
							}
						}
					}
					break;
				// Only moves to the confirmation step; nothing is sold until step 2 receives code
				// 1.
				case 20:
					_GaneralData._playerHoldData._playsoundID = 0;
					_modeFlow.SetNext(2);
					break;
				// Codes 30 to 35 open option slot code - 30. For example, 32 opens _magics[2] and
				// centres the effect on _OptionRects[2] at (112 + 24, 152 + 24) = (136, 176).
				case 30:
				case 31: 
				case 32: 
				case 33: 
				case 34: 
				case 35: if( _SelectingIndex._nowNum != -1 ){
						SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
						PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
						long starcost = jobData.GetStarCost(); 
						if( jobData.IsEmpty() == false ){
							int index = _detailaction._nowNum - 30;
							// The tap handler already applied these three checks, but they are
							// repeated just before spending. This way a slot that is already open,
							// or a star balance that no longer covers starcost, is not charged.
							if (jobData._magics[index].IsEmpty() == false
									&& jobData._magics[index].IsOpen() == false
									&& pinfo._star.IsSpendable(starcost)){

								_GaneralData._playerHoldData._playsoundID = 2;
								jobData._magics[index].OpenSkill();
								pinfo._star.Spend(starcost);
								_manager.AddEffect(new OpenEffect(new Point(_OptionRects[index].left + 24, _OptionRects[index].top + 24), _statParts));
							}
						}
					}
					break;
				}
				_detailaction._nowNum = -1;
			}
			break;
		// Sell confirmation. Code 0 returns to the detail panel and keeps the selection; code 1
		// sells the card.
		case 2:
			_detailaction.CheckAction();
			if( _detailaction._nowNum != -1){
				switch(_detailaction._nowNum){
				case 0:
					_GaneralData._playerHoldData._playsoundID = 0;
					_modeFlow.SetNext(1);
					break;
				case 1: 
					if(_SelectingIndex._nowNum != -1){
						_GaneralData._playerHoldData._playsoundID = 1;
						SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
						// The refund is read before DeleteJob removes the card. SetPageList
						// follows so the deleted index is no longer listed in _pageList.
						long cost = SingleJobData.GetSellCost(jobData, _sysInfo);
						_GaneralData._playerHoldData._pinfo._star.Add(cost);
						_GaneralData._playerHoldData._jStore.DeleteJob(_SelectingIndex._nowNum);
						SetPageList();
					}
					// The selection is cleared even when none was set, and the grid comes next.
					// After a sale, SetPageList has already put the grid back on page 0.
					_SelectingIndex._nowNum = -1;
					_modeFlow.SetNext(0);
					break;
				}
				_detailaction._nowNum = -1;
			}
			break;
		}
		
		
	}

	
	@Override
	public void SubDraw(Canvas canvas) {
		// Drawn back to front: background, titles, common buttons, this menu, and finally
		// _manager's effects on top.
		Paint draw = new Paint();
		DrawBackTitle(canvas, draw);
		DrawTopTitle(canvas, draw);
		DrawButton(canvas, draw);
		DrawMenu(canvas, draw);
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, draw);
	}
	
	@Override
	public void SubDrawHelp(Canvas canvas) {
		DrawBlackOut(canvas);
		
		// Only help id 1, which the detail panel's help button sets, has text. Its lines are drawn
		// 16 pixels apart starting at y 84.
		if (_isHelpDispID == 1) {
			Point ptDraw = new Point(8,84);
			for (int ichk = 0; ichk < _baseText.MORE_HELP_DETAIL.length; ichk++) {
				DrawUtility.drawText(ptDraw, _baseText.MORE_HELP_DETAIL[ichk], -1, 12, _sysInfo, canvas);
				ptDraw.y += 16;
			}
		}

	}
	
	
	private void DrawMenu(Canvas canvas, Paint draw){
		// OffsetX is subtracted from the x of the title, card count, grid, arrows, page box,
		// status panel and help line.
		int OffsetX = GetStartAndEndOffset();

		Point ptDraw = new Point(0 - OffsetX, 48);
		FrameBase baseBack = new FrameBase(ptDraw,
			PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),
			_frmParts.MENU_MINITITLE_BACK
			);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase textStatus = new FrameBase(new Point(ptDraw.x + 4, ptDraw.y + 4),
				PartsBase.GetPartsSize(_statParts.TEXT_JOBSTORE),
				_statParts.TEXT_JOBSTORE
				);
		textStatus.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

	//カード保有数とカード所持数	
		{
			// The count box at x 200 reads held / maximum: the held count is drawn left of the bar
			// at +72 and the maximum right of it at +104.
			Point ptDraw1 = new Point(200 - OffsetX, 48);
			FrameBase baseBack1 = new FrameBase(ptDraw1,
					PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),
					_frmParts.MENU_MINITITLE_BACK
					);
			baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
	
			FrameBase textStatus1 = new FrameBase(new Point(ptDraw1.x, ptDraw1.y + 4),
					PartsBase.GetPartsSize(_statParts.ICON_CARD),
					_statParts.ICON_CARD
					);
			textStatus1.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase textBar = new FrameBase(new Point(ptDraw1.x + 80, ptDraw1.y + 4),
					PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
					_assistParts.TEXT_BAR
					);
			textBar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
										//バンク最大数
			MasterBonus mastery = _GaneralData._playerHoldData._mastery;
			_bmpNum.DrawSmallNumber(new Point(ptDraw1.x + 104, ptDraw1.y + 4),
									_GaneralData._playerHoldData._jStore.NowMaxJobCount(mastery,_sysInfo),
									0, _sysInfo, canvas, draw, true);
										//所持数
			_bmpNum.DrawSmallNumber(new Point(ptDraw1.x + 72, ptDraw1.y + 4),
					_GaneralData._playerHoldData._jStore.GetJobCount(mastery,_sysInfo),
					0, _sysInfo, canvas, draw, true);
		}
//カードの表示
		for( int ichk = 0; ichk < _rectCards.length; ichk++ ){
			// Uses the same slot-to-list mapping as the tap handler, so page 1, slot 3 gives
			// offset 13. Slots past the end of the list stay blank.
			int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
			if( offset < _pageList.length ){
				SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_pageList[offset]);
				if( jobData.IsEmpty() == false ){
					Point ptDraw2 = new Point(_rectCards[ichk].left - OffsetX,_rectCards[ichk].top);
					SingleJobCard(-1,ptDraw2, jobData, canvas, draw);
					
					// IsEquip, called on the current deck's character, gives a colour for the
					// equip icon, or -1 when no icon is drawn for this store index.
					int equipcolor = _GaneralData._playerHoldData._pinfo._jobCharacter[_GaneralData._playerHoldData._pinfo._selectdeckNo].IsEquip(_pageList[offset]);
					if( equipcolor != -1 ){
						// _gameFrm / 5 % 2 switches between the two icon frames every five frames.
						Rect draweq = _statParts.GetEquipIcon(equipcolor)[ _gameFrm / 5 % 2 ];
						FrameBase baseDraw = new FrameBase(new Point(ptDraw2.x, ptDraw2.y + 32),
								PartsBase.GetPartsSize(draweq),
								draweq);
						baseDraw.draw(_statParts._bmpUse, _sysInfo, canvas, draw );
					}
				}
			}
		}
		
		
		// The arrows appear only when there is more than one page. They shift 2 pixels toward each
		// other on alternate five-frame beats.
		if( _nowpage._max > 0 ){
			int offset = (_gameFrm / 5 % 2) * 2;
			FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset - OffsetX, _prevRegion.top)
											, PartsBase.GetPartsSize(_assistParts.ICON_PREV)
											, _assistParts.ICON_PREV 
										);
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			//次
			FrameBase basenext = new FrameBase(new Point(_nextRegion.left - offset - OffsetX, _nextRegion.top)
											, PartsBase.GetPartsSize(_assistParts.ICON_NEXT)
											, _assistParts.ICON_NEXT
										);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		}
//PAGE表示	
		{
			// The page box shows the current page + 1 at +56, the bar at +64 and _max + 1 at +80.
			// So page index 2 of 0 to 2 reads 3/3.
			Point pt = new Point(112 - OffsetX,264);
			FrameBase basedrawpage = new FrameBase(new Point(pt.x, pt.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
					_assistParts.BTN_TEXT_BACK
					);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase basedrawtx = new FrameBase(new Point(pt.x + 8, pt.y + 4),
					PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),
					_assistParts.TEXT_PAGE
					);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase basedrawbar = new FrameBase(new Point(pt.x + 64, pt.y + 4),
					PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
					_assistParts.TEXT_BAR
					);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(pt.x + 80, pt.y + 4),
							_nowpage._max + 1
							, 0,_sysInfo, canvas, draw, true);
			
			_bmpNum.DrawSmallNumber(new Point(pt.x + 56, pt.y + 4),
					_nowpage._now + 1
					, 0,_sysInfo, canvas, draw, true);
			
		//SORTを表示	
			
			FrameBase sorttx = new FrameBase(new Point(pt.x + 8, pt.y + 20),
					PartsBase.GetPartsSize(_stageParts.TEXT_SORT),
					_stageParts.TEXT_SORT
					);
			sorttx.draw(_stageParts._bmpUse, _sysInfo, canvas, draw);
			
			// The sort label picture is chosen by the current sort order number.
			Rect sortPic = _stageParts.GetSortCardPic(_SortLists._nowNum);
			
			FrameBase sortty = new FrameBase(new Point(pt.x + 64, pt.y + 20),
					PartsBase.GetPartsSize(sortPic),
					sortPic
					);
			sortty.draw(_stageParts._bmpUse, _sysInfo, canvas, draw);

			
			// The tap-to-sort hint bobs 2 pixels on the same five-frame beat as the arrows.
			int tpoffset = (_gameFrm / 5 % 2) * 2;
			
			FrameBase tapto = new FrameBase(new Point(pt.x + 24, pt.y - 16 + tpoffset),
					PartsBase.GetPartsSize(_stageParts.TEXT_TAPTOSORT_DOWN),
					_stageParts.TEXT_TAPTOSORT_DOWN
					);
			tapto.draw(_stageParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		
		
//モーダレスウインドウ	
		if( _modeFlow._nowNum == 1 || _modeFlow._nowNum == 2 ){
			DrawBlackOut(canvas);
				if( _SelectingIndex._nowNum != -1 ){
					
					SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
					if( jobData.IsEmpty() == false ){
						SingleJobStatus(-1,new Point(16 - OffsetX,56),jobData, canvas, draw);
					}
					
					DetailButtons(_SelectingIndex._nowNum,jobData,canvas,draw);
				}
			
		}
		
		// The help line under the menu switches to the detail text only in step 1.
		String s = _modeFlow._nowNum == 1 ? _baseText.HELP_JOBSTORE_DETAIL : _baseText.HELP_JOBSTORE;
		DrawHelpMenu(new Point(0 - OffsetX, 304), s, canvas, draw);
		
		if(_modeFlow._nowNum == 1){
			Rect recthelp = _assistParts.ICON_HELP_BTN[_gameFrm/5 % 2];
			FrameBase baseHelp = new FrameBase(new Point(_BtnHelp.left - OffsetX, _BtnHelp.top),
					PartsBase.GetPartsSize(recthelp),
					recthelp
					);
			baseHelp.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		// Step 2 darkens the panel again and shows the sell prompt. OnRelease tests this prompt's
		// regions _infoRegion[0] and _infoRegion[2].
		if (_modeFlow._nowNum == 2) {
			DrawBlackOut(canvas);
			DrawInfomationText(_baseText.SELL_TEXT, true, canvas);
		}
		
		
		
	}
	/**
	 * Draws the four detail buttons at the rectangles that OnRelease tests. The level-up and
	 * limit-up backs use the disabled look exactly when OnRelease would ignore a tap: either gold
	 * can't cover GetLevelupCost, or CanLevelup fails for the player level.
	 */
	protected void DetailButtons(int index, SingleJobData data,Canvas canvas, Paint draw){
		//レベルアップ
		{
			Point ptDraw = new Point(_BtnLevelUp.left, _BtnLevelUp.top);
			PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
			long levelupcost = SingleJobData.GetLevelupCost(data); 
			Rect drawBack;
			if( pinfo._gold.IsSpendable(levelupcost) == true && data.CanLevelup(pinfo._playerLevel) == true ){
				drawBack = _assistParts.BTN_TEXT_BACK;
			}else{
				drawBack = _assistParts.BTN_TEXT_BACK_DISABLE;
			}
			
			FrameBase baseBack = new FrameBase(ptDraw,
					PartsBase.GetPartsSize(drawBack),
					drawBack
					);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
	
			FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 4),
					PartsBase.GetPartsSize(_statParts.TEXT_LEVELUP),
					_statParts.TEXT_LEVELUP
					);
			baseLvup.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseIco = new FrameBase(new Point(ptDraw.x + 8, ptDraw.y + 20),
					PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL),
					_statParts.ICON_GOLD_SMALL
					);
			baseIco.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 80, ptDraw.y + 20)
									,levelupcost,_sysInfo, canvas, draw, false);
		}
		
		//リミットブレイク
		{
			Point ptDraw = new Point(_BtnLimitUp.left, _BtnLimitUp.top);
			PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
			long levelupcost = SingleJobData.GetLevelupCost(data); 
			Rect drawBack;
			if( pinfo._gold.IsSpendable(levelupcost) == true && data.CanLevelup(pinfo._playerLevel) == true ){
				drawBack = _assistParts.BTN_TEXT_BACK;
			}else{
				drawBack = _assistParts.BTN_TEXT_BACK_DISABLE;
			}
			
			FrameBase baseBack = new FrameBase(ptDraw,
					PartsBase.GetPartsSize(drawBack),
					drawBack
					);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
	
			FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 12),
					PartsBase.GetPartsSize(_statParts.TEXT_LIMITUP),
					_statParts.TEXT_LIMITUP
					);
			baseLvup.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		}
		//売る
		{
			Point ptDraw = new Point(_BtnSell.left, _BtnSell.top);
			PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
			// The sell button always uses the enabled back. It shows the star refund from
			// GetSellCost, the same amount MainAction adds when the sale goes through.
			long sellcost = SingleJobData.GetSellCost(data,_sysInfo); 
			Rect drawBack;
			
			drawBack = _assistParts.BTN_TEXT_BACK;
			
			FrameBase baseBack = new FrameBase(ptDraw,
					PartsBase.GetPartsSize(drawBack),
					drawBack
					);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
	
			FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 28, ptDraw.y + 4),
					PartsBase.GetPartsSize(_statParts.TEXT_SELL),
					_statParts.TEXT_SELL
					);
			baseLvup.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseIco = new FrameBase(new Point(ptDraw.x + 8, ptDraw.y + 20),
					PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),
					_statParts.ICON_STAR_SMALL
					);
			baseIco.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 80, ptDraw.y + 20)
									,sellcost,_sysInfo, canvas, draw, false);
		}
		//戻る
		{
			Point ptDraw = new Point(_BtnReturn.left, _BtnReturn.top);
			Rect drawBack = _assistParts.BTN_TEXT_BACK;
			FrameBase baseBack = new FrameBase(ptDraw,
					PartsBase.GetPartsSize(drawBack),
					drawBack
					);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
	
			FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 8),
					PartsBase.GetPartsSize(_assistParts.TEXT_BACK),
					_assistParts.TEXT_BACK
					);
			baseLvup.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		}
		
	}
	
	/**
	 * Draws the HELP_AREA_BACK panel at pts with the card at +8,+8 and the job text at x +80.
	 * LIFE, ATK and SPD sit in rows 20 pixels apart at x +184, with their numbers at +256. The
	 * skill timing label, skill text and option slots follow. color is passed through unchanged to
	 * the card and option drawing.
	 */
	protected void SingleJobStatus(int color,Point pts, SingleJobData data,Canvas canvas, Paint draw){
		FrameBase baseBackFrm = new FrameBase(pts,
				PartsBase.GetPartsSize(_assistParts.HELP_AREA_BACK),
				_assistParts.HELP_AREA_BACK
				);
		baseBackFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
	
	//カードの表示
		{
			SingleJobCard(color,new Point(pts.x + 8,pts.y + 8), data, canvas, draw);
		}
	//ステータスの表示	

		FrameBase icoJob = new FrameBase(new Point(pts.x + 80,pts.y + 8),
				PartsBase.GetPartsSize(_statParts.ICON_JOB),
				_statParts.ICON_JOB
				);
		icoJob.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(pts.x + 80,pts.y + 38),
						_baseText.GetCharacterText(data._jobid, data._joblv), 
						Color.BLACK, 12, _sysInfo, canvas);
		
		//LIFE
		{
			FrameBase icoLife = new FrameBase(new Point(pts.x + 184,pts.y + 8),
					PartsBase.GetPartsSize(_statParts.ICON_LIFE),
					_statParts.ICON_LIFE
					);
			icoLife.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(pts.x + 256
					, pts.y + 8),data.GetLIFE(),_sysInfo, canvas, draw, true);
		}
		//ATK
		{
			FrameBase icoAtk = new FrameBase(new Point(pts.x + 184,pts.y + 28),
					PartsBase.GetPartsSize(_statParts.ICON_ATK),
					_statParts.ICON_ATK
					);
			icoAtk.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(pts.x + 256
					, pts.y + 28),data.GetATK(),_sysInfo, canvas, draw, true);
		}
		//SPD
		{
			FrameBase icoSpd = new FrameBase(new Point(pts.x + 184,pts.y + 48),
					PartsBase.GetPartsSize(_statParts.ICON_SPD),
					_statParts.ICON_SPD
					);
			icoSpd.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(pts.x + 256
					, pts.y + 48),data.GetSPD(),_sysInfo, canvas, draw, true);
		}
		//スキルアイコン
		{
			FrameBase icomag = new FrameBase(new Point(pts.x + 80,pts.y + 56),
					PartsBase.GetPartsSize(_statParts.ICON_MAG),
					_statParts.ICON_MAG
					);
			icomag.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			// The timing of the job's skill at this level selects which SKILLKIND_TEXT label is
			// shown.
			Rect pictimine = _statParts.SKILLKIND_TEXT[JobParamFactory.SkillTiming(JobParamFactory.GetSkill(data._jobid, data._joblv))];
			FrameBase icoskillTiming = new FrameBase(new Point(pts.x + 144,pts.y + 56),
					PartsBase.GetPartsSize(pictimine),
					pictimine
					);
			icoskillTiming.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		DrawUtility.drawText(new Point(pts.x + 80,pts.y + 86),
				_baseText.GetSkillText(data), 
							Color.BLACK, 12, _sysInfo, canvas);
	//オプション	
		for( int ichk = 0; ichk < data._magics.length; ichk++ ){
			DrawOptions(color
					,new Point(_OptionRects[ichk].left,_OptionRects[ichk].top)
					,data.GetStarCost()
					,data._magics[ichk]
					,canvas, draw);
		}
	}
	/**
	 * Empty slots draw nothing. An open slot shows its option icon on a frame chosen by color: -1
	 * gives frame 0, any other value gives color + 1. A closed slot shows its star cost on frame 0
	 * when the stars cover it and on frame 5 otherwise, which matches the check in OnRelease.
	 */
	protected void DrawOptions(int color, Point pts, int cost, JobMagic mag, Canvas canvas, Paint draw){
		if( mag.IsEmpty() == false ){
			if( mag.IsOpen() == true ){
				Rect drawback;
				if(color == -1)
					drawback = _frmParts.CARD_OPTION_FRM[0];
				else
					drawback = _frmParts.CARD_OPTION_FRM[color + 1];
				
				
				FrameBase baseBack = new FrameBase(pts,
						PartsBase.GetPartsSize(drawback),
						drawback
						);
				baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				Rect drawIco = _statParts.GetOptionIcon(mag._id);
				FrameBase baseIco = new FrameBase(new Point(pts.x + 8, pts.y + 8),
						PartsBase.GetPartsSize(drawIco),
						drawIco
						);
				baseIco.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			}else{
				Rect rect;
				if( _GaneralData._playerHoldData._pinfo._star.IsSpendable(cost) ){
					rect = _frmParts.CARD_OPTION_FRM[0];
				}else{
					rect = _frmParts.CARD_OPTION_FRM[5];
				}
				FrameBase baseBack = new FrameBase(pts,
						PartsBase.GetPartsSize(rect),
						rect
						);
				baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
				FrameBase baseico = new FrameBase(new Point(pts.x + 16,pts.y + 8),
						PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),
						_statParts.ICON_STAR_SMALL
						);
				baseico.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				
				
				
				_bmpNum.DrawSmallNumber(new Point(pts.x + 28, pts.y + 24),cost,_sysInfo, canvas, draw, true);
				
			}
		}
	}
	
	/**
	 * Draws nothing for an empty card. Otherwise it layers the back frame, the rank frame from
	 * GetJobRank(joblv), the character picture, the card number, an option badge when options
	 * exist, and the level.
	 */
	protected void SingleJobCard(int color, Point pts, SingleJobData data,Canvas canvas, Paint draw){
		if( data.IsEmpty() == false ){
			Rect picBack;
			if( -1 == color)
				picBack = _frmParts.CARD_BACK_FRM[0];
			else
				picBack = _frmParts.CARD_BACK_FRM[color + 1];
			
			FrameBase baseBack = new FrameBase(pts,
					PartsBase.GetPartsSize(picBack),
					picBack
					);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			Rect frm = _frmParts.CARD_BACK_RANK[JobParamFactory.GetJobRank(data._joblv)];
			FrameBase rankn = new FrameBase(new Point(pts.x,pts.y),
					PartsBase.GetPartsSize(frm),
					frm
					);
			rankn.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			Rect pic = _charParts.GetCharPicture(data._jobid, data._joblv);
			FrameBase charPic = new FrameBase(new Point(pts.x + 12,pts.y + 24),
					_charParts.GetCharDrawSize(),
					pic
					);
			charPic.draw(_charParts._bmpUse, _sysInfo, canvas, draw);

			int num = data._number;
			Rect rect;
			// With color -1 the number is white. Otherwise the picture id is color * 100 + number,
			// so color 2 with number 7 gives 207.
			if( -1 == color )
				rect = _statParts.GetCardNumberWhite(num);
			else
				rect = _statParts.GetCardNumber(color * 100 + num);
			FrameBase numpic = new FrameBase(new Point(pts.x, pts.y),
						_statParts.GetNumberSize(),
						rect
						);
			numpic.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

			int optnum = data.GetHaveOption();
			if( optnum > 0 ){
				// Four or more options cycle the count colour through 0 to 4, one step every four
				// frames; fewer options stay colour 0.
				int optclr = 0;
				if( 4 <= optnum )
					optclr = (_gameFrm / 4 ) % 5;
				FrameBase mag = new FrameBase(new Point(pts.x + 32,pts.y),
						PartsBase.GetPartsSize(_statParts.ICON_OPTION_SMALL),
						_statParts.ICON_OPTION_SMALL
						);
				mag.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(pts.x + 48, pts.y), optnum, optclr,_sysInfo, canvas, draw, true);
			}

			FrameBase lv = new FrameBase(new Point(pts.x + 8, pts.y + 64),
					PartsBase.GetPartsSize(_statParts.ICON_LEVEL_SMALL),
					_statParts.ICON_LEVEL_SMALL
					);
			lv.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(pts.x + 48, pts.y + 64), data._joblv, _sysInfo, canvas, draw, true);
			
		}
	}
	
	/**
	 * Returns the next sort order with wrap-around: 0 to 3 advance by one, and 4 returns to 0.
	 */
	private int CheckSortNo(int index){
		int i = index + 1;
		return (MAX_SORT_NO < i)?0:i;
	}
	
	
	@Override
	protected void OnRelease(MotionEvent action) {
		// The raw touch position is converted by _sysInfo.GetPosition into the point that is
		// compared against the layout rectangles.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		
		
		
		switch(_modeFlow._nowNum){
		case 0: 
		{
			// modestep lines up with _menus by index. The current mode's tab is skipped, and the
			// other tabs switch mode through SetNextModeForMenu.
			Gamemode[] modestep = {
					Gamemode.MenuMode_Battle,
					Gamemode.MenuMode_Party,
					Gamemode.MenuMode_Jobs,
					Gamemode.MenuMode_Other
				};
			
			for( int ichk = 0; ichk < _menus.length; ichk++ ){
				if (modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt, _menus[ichk])) {
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(modestep[ichk], 4);
				}
			}

			
			// A tap on a filled slot requests the card's store index rather than the slot number,
			// so MainAction and the panel can pass it straight to GetJobData.
			for( int ichk = 0; ichk < _rectCards.length; ichk++ ){
				int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
				if( offset < _pageList.length ){
					if( RegionUtility.IsPointInRect(pt, _rectCards[ichk]) ){
						SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_pageList[offset]);
						if( jobData.IsEmpty() == false ){
							_GaneralData._playerHoldData._playsoundID = 0;
							_SelectingIndex.SetNext(_pageList[offset]);
						}
					}
				}
			}
				// The page arrows respond only when they are drawn, that is, when there is more
				// than one page.
				if( _nowpage._max > 0 ){
					if( RegionUtility.IsPointInRect(pt, _nextRegion)){
						_GaneralData._playerHoldData._playsoundID = 3;
						_nowpage.Next();
					}
					if( RegionUtility.IsPointInRect(pt, _prevRegion)){
						_GaneralData._playerHoldData._playsoundID = 3;
						_nowpage.Prev();
					}
				}
				// The sort box requests the next order from CheckSortNo. MainAction detects the
				// change and rebuilds the list.
				if( RegionUtility.IsPointInRect(pt, _SortRegion)){
					_GaneralData._playerHoldData._playsoundID = 3;
					_SortLists.SetNext(CheckSortNo(_SortLists._nowNum));
				}
		}
		break;
		case 1:
			if( _SelectingIndex._nowNum != -1 ){
				// New taps are ignored while a detail action from an earlier tap has not yet been
				// handled.
				if( _detailaction._nowNum == -1 ){
					
					SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
					PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
					long levelupcost = SingleJobData.GetLevelupCost(jobData);
					long starcost = jobData.GetStarCost(); 
					// Each non-empty, closed slot whose star cost the player can pay requests 30 +
					// slot when tapped.
					for( int ichk = 0; ichk < jobData._magics.length; ichk++ ){
						if( jobData._magics[ichk].IsEmpty() == false &&
								jobData._magics[ichk].IsOpen() == false &&
								pinfo._star.IsSpendable(starcost) &&
								RegionUtility.IsPointInRect(pt, _OptionRects[ichk]) ){
								_detailaction.SetNext(ichk + 30);
						}
					}
					// Level-up and limit-up register only under the same conditions that draw
					// their buttons as enabled.
					if( RegionUtility.IsPointInRect(pt, _BtnLevelUp) && 
							pinfo._gold.IsSpendable(levelupcost) &&
							jobData.CanLevelup(pinfo._playerLevel)
							){
						_detailaction.SetNext(10);
					}
					if( RegionUtility.IsPointInRect(pt, _BtnLimitUp) && 
							pinfo._gold.IsSpendable(levelupcost) &&
							jobData.CanLevelup(pinfo._playerLevel)
							){
						_detailaction.SetNext(11);
					}
					if( RegionUtility.IsPointInRect(pt, _BtnReturn) ){
						_detailaction.SetNext(0);
					}
					if( RegionUtility.IsPointInRect(pt, _BtnSell) ){
						_detailaction.SetNext(20);
					}
					
					
					if (RegionUtility.IsPointInRect(pt, _BtnHelp)) {
						_isHelpDispID = 1;
					}
				}
				
			}
			
			break;
		// In the sell prompt, _infoRegion[0] requests cancel (0) and _infoRegion[2] requests the
		// sale (1). Both are handled in step 2 of MainAction.
		case 2:
			if( RegionUtility.IsPointInRect(pt, _infoRegion[0] )){
				_detailaction.SetNext(0);
			}
			if( RegionUtility.IsPointInRect(pt, _infoRegion[2] )){
				_detailaction.SetNext(1);
			}
			break;
		}
	}
}
