/*
 * Runs the stored-card screen, where the player browses job cards ten per page, opens one to level
 * it up, open its option slots with stars, sell it for stars, or equip it into the deck slot
 * chosen before entering, returning to the party menu after equipping or emptying that slot.
 * OnRelease only records taps with SetNext on SwitchNumber fields, and MainAction reads those
 * fields after CheckAction each frame and applies the changes to the shared player data. _modeFlow
 * picks the stage: 0 is the paged list, 1 the detail panel for _SelectingIndex, 2 the sell
 * confirmation. SubDraw redraws the whole screen from this same state every frame.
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
 * Uses state it does not declare, such as _GaneralData, _sysInfo, _manager, the parts sheets,
 * _gameFrm, _menus and _infoRegion, from its base classes.
 */
public class MenuEquip extends ModeMenuBase
{

	 /**
	  * Ten 64x80 card cells in two rows of five, at y 72 and y 160; cell i on page p shows the
	  * store index _pageList[p * 10 + i].
	  */
	 Rect[] _rectCards = {
	    		new Rect( 0,  72, 64, 152),
	    		new Rect(64,  72,128, 152),
	    		new Rect(128,72,192, 152),
	    		new Rect(192,72,256, 152),
	    		new Rect(256,72,320, 152),
	    		new Rect( 0, 160, 64, 240),
	    		new Rect(64, 160,128, 240),
	    		new Rect(128,160,192, 240),
	    		new Rect(192,160,256, 240),
	    		new Rect(256,160,320, 240)
	    	};
	 /**
	  * Six 48x48 option cells in one row at y 152; position i matches jobData._magics[i] and the
	  * detail action code 30 + i.
	  */
	 Rect[] _OptionRects = {
			 new Rect( 16,152, 64, 200),
			 new Rect( 64,152,112, 200),
			 new Rect(112,152,160, 200),
			 new Rect(160,152,208, 200),
			 new Rect(208,152,256, 200),
			 new Rect(256,152,304, 200)
		 };
	 
	 /**
	  * Detail-panel buttons, in the same screen coordinates that OnRelease gets from
	  * _sysInfo.GetPosition, so drawing and hit tests share these rects.
	  */
	 Rect _BtnSell = new Rect(  8,   8, 104,  48);
	 Rect _BtnReturn = new Rect(8, 208, 104, 248);
	 Rect _BtnChange = new Rect(112,208,208, 248);
	 Rect _BtnLevelUp = new Rect(216, 208, 312, 248);
	 Rect _BtnLimitUp = new Rect(216, 256, 312, 296);
	 /**
	  * Pending detail action, -1 when none: in stage 1, 0 is back, 10 and 11 level up, 20 opens
	  * the sell confirmation, 21 equips and 30 to 35 open an option slot; in stage 2, 0 is back
	  * and 1 sells.
	  */
	 SwitchNumber _detailaction = new SwitchNumber(-1);
	 
	 Rect _BtnHelp = new Rect( 264, 308,312, 332 );
	 
	 Rect _prevRegion = new Rect( 0, 264, 80, 296 );
	 Rect _nextRegion = new Rect( 240, 264, 320, 296 );
	 Rect _SortRegion = new Rect( 112, 264, 208, 304);
	 SwitchNumber _numSw = new SwitchNumber(-1);
	 
	 /**
	  * Screen stage: 0 list, 1 detail panel, 2 sell confirmation; DrawMenu and OnRelease both
	  * branch on it.
	  */
	 SwitchNumber _modeFlow = new SwitchNumber(0);
	 
	 /**
	  * Page size used in the page arithmetic; the card loops walk _rectCards instead, which has
	  * ten entries, so the two must stay equal.
	  */
	 int SINGLE_PAGE_ITEMS = 10;
	 int _selectingColor = 0;
	 int _selectingPos = 0; 
	 int _selectingDeck = 0;
	 
	 /**
	  * Store index of the opened card (a value from _pageList, not a cell position), or -1 when
	  * nothing is opened.
	  */
	 SwitchNumber _SelectingIndex = new SwitchNumber(-1);
	 /**
	  * Set when the fourth menu region is tapped; any value other than -1 empties the target deck
	  * slot in MainAction.
	  */
	 SwitchNumber _pushEmpty = new SwitchNumber(-1);
	 
	 /**
	  * Current sort order, also saved to _playerHoldData._sortCard so the screen reopens in the
	  * same order.
	  */
	 SwitchNumber _SortNo = new SwitchNumber(0);
	 /**
	  * Highest sort number; CheckSortNo cycles through 0 to 4, so there are five orders.
	  */
	 int MAX_SORT_NO = 4;
	 
	 CharctorParts _charParts;
	 StageParts _stageParts;
	 
	 // store indexes in the current sort order
	 int[] _pageList;
	 
	 PageNumber _nowpage;
	 
	 CountDownNumber _evcnt;
	 int _evdir;
	 
	    /**
	     * Builds the first page list in the saved sort order and copies the deck, position and
	     * color of the slot being filled from _gameParameter; those three values stay fixed while
	     * this screen is open.
	     */
	    public MenuEquip( Gamemode _gameMode, Resources resources, Generaldata generalData , GameSystemInfo gameSysInfo)
	    {
	    	super( _gameMode, resources, generalData , gameSysInfo);
	    	
	    	_charParts = new CharctorParts( resources );
	    	_stageParts = new StageParts( resources );
	    	
	    	_backPic = PartsFactory.GetMenuBackGroundPicture(resources);
	    	_nextCount = new CountDownNumber(4);
	    	
	    	MasterBonus mastery = _GaneralData._playerHoldData._mastery;
	    	_SortNo._nowNum = _GaneralData._playerHoldData._sortCard;
	    	// The list holds store indexes in display order; it is copied to an int array because
	    	// both drawing and hit tests index it every frame.
	    	List<Integer> pageList = _GaneralData._playerHoldData._jStore.GetStoreLists(mastery , _sysInfo , _SortNo._nowNum );
	    	
	    	_pageList = new int[pageList.size()];
	    	for( int ichk = 0; ichk < pageList.size(); ichk++ )
	    	{
	    		_pageList[ichk] = pageList.get(ichk);
	    	}
	    	
	    	// The last page index is (count - 1) / 10 with integer division: 23 cards give 2, so
	    	// pages 0 to 2; 10 cards give 0; with no cards (-1) / 10 truncates to 0, so there is
	    	// still one page.
	    	_nowpage = new PageNumber( 0, ( _pageList.length - 1) / SINGLE_PAGE_ITEMS, 0 );
	    	
	    	_evcnt = new CountDownNumber();
	    		    	
	    	_selectingColor = _GaneralData._gameParameter._selectingColor;
	    	_selectingPos = _GaneralData._gameParameter._selectingPos;
	    	_selectingDeck = _GaneralData._gameParameter._selectingDeck;
	    	
	    }
	    
	    @Override
	    public void MainAction( int freamCount )
	    {
	    	// Counts _evcnt down once per frame, whatever the stage.
	    	_evcnt.Countdown();
	    	// Stage changes come from SetNext calls in OnRelease and in this method; the switch
	    	// below reads _nowNum only after CheckAction.
	    	_modeFlow.CheckAction();
	    	
	    	switch( _modeFlow._nowNum )
	    	{
	    	case 0:
	    	{
            	// Compares the sort number before and after CheckAction to detect a tap on the
            	// sort region since the last frame.
            	int lastSort = _SortNo._nowNum;
            	_SortNo.CheckAction();

            	if( lastSort != _SortNo._nowNum )
            	{
            		// sort order changed: store it and rebuild the page list
            		_GaneralData._playerHoldData._sortCard  = _SortNo._nowNum;
            		
            		MasterBonus mastery = _GaneralData._playerHoldData._mastery;
            		// Asks the store for the list again in the new order, so a card's page and
            		// cell can change.
            		List<Integer> pageList = _GaneralData._playerHoldData._jStore.GetStoreLists(mastery , _sysInfo , _SortNo._nowNum );
            		_pageList = new int[pageList.size()];
            		for( int ichk = 0; ichk < pageList.size(); ichk++ )
            		{
            			_pageList[ichk] = pageList.get(ichk);
            		}
            		// Resets to the first page, because the old page index may not match the new
            		// list.
            		_nowpage = new PageNumber( 0, ( _pageList.length - 1) / SINGLE_PAGE_ITEMS, 0 );
            	}
	    		
	    		_SelectingIndex.CheckAction();
	    		// A card tapped in the list moves to the detail stage on a later frame; the index
	    		// stays set until back or sell clears it.
	    		if( -1 != _SelectingIndex._nowNum )
	    		{
	    			_modeFlow.SetNext(1);
	    		}
    			_pushEmpty.CheckAction();
    			if( -1 != _pushEmpty._nowNum )
    			{
    				_GaneralData._playerHoldData._playsoundID = 3;
    				// Clears the slot given by the deck, position and color read in the
    				// constructor, then leaves for the party menu.
    				_GaneralData._playerHoldData._pinfo._jobCharacter[_selectingDeck].EmptyCard(_selectingPos , _selectingColor);
    				
    				SetNextModeForMenu( Gamemode.MenuMode_Party , 4);
    			}
    			else
    			{
    				// Paging only updates while the screen is not leaving through the empty-slot
    				// path.
    				_nowpage.UpdatePage();
    			}
	    	}
	    	break;
	    	case 1:
	    	{
	    		_detailaction.CheckAction();
	    		if( -1 != _detailaction._nowNum )
	    		{
	    			switch( _detailaction._nowNum )
	    			{
	    			case 0:
	    				// back
	    				_GaneralData._playerHoldData._playsoundID = 0;
	    				// Clears the selection so the list stage does not reopen the detail panel
	    				// at once.
	    				_SelectingIndex._nowNum = -1;
	    				_modeFlow.SetNext(0);
	    				break;
	    			case 10:
	    				if( -1 != _SelectingIndex._nowNum )
	    				{
		    				// single level up
	    					SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
		    				// Checks the stored card again, because the store entry may have been
		    				// emptied since it was tapped.
		    				if( ! jobData.IsEmpty())
		    				{
		    					_GaneralData._playerHoldData._playsoundID = 2;
		    					jobData.SingleLevelup( _GaneralData._playerHoldData._pinfo );
		    					_manager.AddEffect( new LevelUpEffect( new Point(64,104), 0 , _bmpNum ,_statParts) );
		    				}
	    				}
	    				break;
	    			case 11:
	    				if( -1 != _SelectingIndex._nowNum )
	    				{
	    					// level up as far as possible
			    			SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
		    				if( ! jobData.IsEmpty())
		    				{
		    					_GaneralData._playerHoldData._playsoundID = 2;
		    					// LevelupMulti returns a number that is passed to the effect in
		    					// place of the 0 used for a single level up.
		    					int lvupval = jobData.LevelupMulti( _GaneralData._playerHoldData._pinfo );
		    					_manager.AddEffect( new LevelUpEffect( new Point(64,104), lvupval , _bmpNum , _statParts) );
		    				}
	    				}
	    				break;
	    			case 20:
	    				// go to sell confirmation
	    				_GaneralData._playerHoldData._playsoundID = 0;
	    				_modeFlow.SetNext(2);
	    				break;
	    			case 21:
	    			{
	    				_GaneralData._playerHoldData._playsoundID = 3;
	    				int index = _SelectingIndex._nowNum;
	    				_GaneralData._playerHoldData._pinfo._jobCharacter[_selectingDeck].EquipCard(index, _selectingPos , _selectingColor);
	    				
	    				SetNextModeForMenu( Gamemode.MenuMode_Party , 4);
	    				break;
	    			}
	    			case 30:
	    			case 31:
	    			case 32:
	    			case 33:
	    			case 34:
	    			case 35: 
	    				// open an option slot with stars
	    				if( -1 != _SelectingIndex._nowNum )
	    				{
	    					SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
	    					PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
	    					// Every slot of a card has the same star price, read once from the
	    					// card.
	    					long starcost = jobData.GetStarCost();
	    					if( ! jobData.IsEmpty())
		    				{
			    				// Turns the action code into a slot index: 33 gives slot 3.
			    				int index = _detailaction._nowNum - 30;
			    				// Only a slot that has an option and is still locked can be
			    				// opened; OnRelease checks the same rule plus affordability before
			    				// sending the code, and the affordability is checked again here.
			    				if( (! jobData._magics[index].IsEmpty()) && (! jobData._magics[index].IsOpen()))
			    				{
			    					if( pinfo._star.IsSpendable(starcost))
			    					{
			    						_GaneralData._playerHoldData._playsoundID = 2;
				    					jobData._magics[index].OpenSkill();
				    					// The slot is opened before the stars are spent, both only
				    					// after IsSpendable succeeds.
				    					pinfo._star.Spend(starcost);
		
				    					// Places the effect at the cell centre, since cells are 48
				    					// wide and high: slot 2 has left 112 and top 152, giving
				    					// (136, 176).
				    					_manager.AddEffect( new OpenEffect( new Point(_OptionRects[index].left+24,_OptionRects[index].top+24) ,_statParts ));
			    					}
			    				}
		    				}
	    				}
	    				break;
	    			}
	    			// Clears the handled action so the same code is not applied on the next frame;
	    			// OnRelease ignores detail taps while a code is still pending.
	    			_detailaction._nowNum = -1;
	    		}
	    	}
	    	break;
	    	case 2:
	    	{
	    		_detailaction.CheckAction();
	    		if( -1 != _detailaction._nowNum )
	    		{
	    			switch( _detailaction._nowNum )
	    			{
	    			case 0:
	    				// back
	    				_GaneralData._playerHoldData._playsoundID = 0;
	    				_modeFlow.SetNext(1);
	    				break;
	    			case 1:
	    				// sell
	    				if( -1 != _SelectingIndex._nowNum )
	    				{
	    					_GaneralData._playerHoldData._playsoundID = 1;
	    					SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
	    					// The sell price is read from the card before DeleteJob removes it
	    					// from the store.
	    					long cost = SingleJobData.GetSellCost(jobData , _sysInfo );
	    					_GaneralData._playerHoldData._pinfo._star.Add(cost);
	    					
	    					_GaneralData._playerHoldData._jStore.DeleteJob(_SelectingIndex._nowNum);
	    				}
	    				// Clears the selection whether or not a card was sold, and returns to the
	    				// list.
	    				_SelectingIndex._nowNum = -1;
	    				_modeFlow.SetNext(0);
	    				break;
	    			}
	    			_detailaction._nowNum = -1;
	    		}
	    	}
	    	break;
	    	}
	    }

		@Override
		public void SubDraw( Canvas canvas)
		{
			// Draws back to front: background and titles, the back button, the text frame at (256,
			// 368), the menu itself, and effects last so they cover everything else.
			Paint draw = new Paint();
			DrawBackTitle( canvas , draw );
			DrawTopTitle(canvas, draw);
			DrawButtonBackOnly( canvas , draw);
			
			FrameBase baseemptext = new FrameBase( new Point( 256, 368) , PartsBase.GetPartsSize(_statParts.TEXT_EMPTY) ,_statParts.TEXT_EMPTY );
			baseemptext.draw( _statParts._bmpUse , _sysInfo , canvas , draw);
			
			DrawMenu(canvas , draw);
			_manager.DrawEffects(_GaneralData , _sysInfo , canvas , draw );
		}
		
		private void DrawMenu( Canvas canvas, Paint draw )
		{
			// Horizontal shift subtracted from the x of every list element drawn below.
			int OffsetX = GetStartAndEndOffset();
			
			
			// title frames
     		Point ptDraw = new Point(0 - OffsetX,48);
     		FrameBase baseBack = new FrameBase( ptDraw, 
     				PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK), 
     				_frmParts.MENU_MINITITLE_BACK);
     		baseBack.draw( _frmParts._bmpUse, _sysInfo, canvas, draw);
     		
     		FrameBase textStatus = new FrameBase( new Point( ptDraw.x + 4, ptDraw.y + 4 ),
					PartsBase.GetPartsSize(_statParts.TEXT_EQUIP), 
					_statParts.TEXT_EQUIP);
			textStatus.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
     		
     		ptDraw = new Point(200 - OffsetX,48);
     		FrameBase baseBack1 = new FrameBase( ptDraw, 
     				PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK), 
     				_frmParts.MENU_MINITITLE_BACK);
     		baseBack1.draw( _frmParts._bmpUse, _sysInfo, canvas, draw);
     		
     		FrameBase textStatus1 = new FrameBase( new Point( ptDraw.x, ptDraw.y + 4 ),
					PartsBase.GetPartsSize(_statParts.ICON_CARD), 
					_statParts.ICON_CARD);
			textStatus1.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase textBar = new FrameBase( new Point( ptDraw.x + 80, ptDraw.y + 4 ),
					PartsBase.GetPartsSize(_assistParts.TEXT_BAR), 
					_assistParts.TEXT_BAR);
			textBar.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
			
			MasterBonus mastery = _GaneralData._playerHoldData._mastery;
			// card count / capacity
			_bmpNum.DrawSmallNumber( new Point(ptDraw.x + 104, ptDraw.y + 4),
					_GaneralData._playerHoldData._jStore.NowMaxJobCount( mastery , _sysInfo )
					,0 , _sysInfo , canvas, draw , true);
			_bmpNum.DrawSmallNumber( new Point(ptDraw.x + 72, ptDraw.y + 4),
					_GaneralData._playerHoldData._jStore.GetJobCount( mastery , _sysInfo ),
					0 , _sysInfo , canvas, draw , true);
			
			// cards on the current page
     		for( int ichk = 0; ichk < _rectCards.length; ichk++ )
     		{
     			// Maps a cell to the list: page 1, cell 3 reads _pageList[13]; cells beyond the
     			// end of the list are left blank.
     			int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
     			if( offset < _pageList.length )
     			{
     				SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_pageList[offset]);
     				if( ! jobData.IsEmpty())
     				{
     					ptDraw = new Point(_rectCards[ichk].left - OffsetX,_rectCards[ichk].top );
     					
     					{
     						SingleJobCard( _selectingColor , ptDraw, jobData, canvas , draw );
     						// IsEquip gives -1 when the card is not in the target deck, or else a
     						// color that picks the equipped icon.
     						int equipcolor = _GaneralData._playerHoldData._pinfo._jobCharacter[_selectingDeck].IsEquip( _pageList[offset] );
     						if( equipcolor != -1 )
     						{
     							// (_gameFrm / 5) % 2 switches between 0 and 1 every five frames,
     							// so the icon alternates between two pictures.
     							Rect draweq =  _statParts.GetEquipIcon(equipcolor)[ (_gameFrm / 5 ) % 2];
     							FrameBase baseDraw = new FrameBase( 
     									new Point(ptDraw.x,ptDraw.y + 32),
     									PartsBase.GetPartsSize(draweq),
     									draweq);
     							baseDraw.draw( _statParts._bmpUse, _sysInfo, canvas , draw);
     						}
     					}
     				}
     			}
     		}
     		
     		// page arrows
     		if( _nowpage._max > 0 )
     		{
     			int offset = (( _gameFrm / 5 ) % 2 ) * 2;
     			
     			FrameBase baseprev = new FrameBase( 
     					new Point( _prevRegion.left + offset - OffsetX, _prevRegion.top ),
     					PartsBase.GetPartsSize(_assistParts.ICON_PREV), 
     					_assistParts.ICON_PREV);
     			baseprev.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
     			
     			FrameBase basenext = new FrameBase( 
     					new Point( _nextRegion.left - offset - OffsetX, _nextRegion.top ),
     					PartsBase.GetPartsSize(_assistParts.ICON_NEXT), 
     					_assistParts.ICON_NEXT);
     			basenext.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
     		}
     		
     		// page number
     		Point pt = new Point( 112 - OffsetX, 264 );
     		FrameBase basedrawpage = new FrameBase( new Point( pt.x, pt.y ), 
     				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK) , 
     				_assistParts.BTN_TEXT_BACK);
 			basedrawpage.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
     		
     		FrameBase basedrawtx = new FrameBase( new Point( pt.x + 8 , pt.y + 4), 
     				PartsBase.GetPartsSize(_assistParts.TEXT_PAGE) , 
     				_assistParts.TEXT_PAGE);
 			basedrawtx.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
 			
 			FrameBase basedrawbar = new FrameBase( new Point( pt.x + 64 , pt.y + 4), 
     				PartsBase.GetPartsSize(_assistParts.TEXT_BAR) , 
     				_assistParts.TEXT_BAR);
 			basedrawbar.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
 			
 			// Pages are stored from zero but shown from one: _now 0 and _max 2 appear as 1 / 3.
 			_bmpNum.DrawSmallNumber( new Point( pt.x + 80 , pt.y + 4 ), 
 					_nowpage._max + 1 , 0 ,  _sysInfo ,  canvas,  draw , true); 
 			_bmpNum.DrawSmallNumber( new Point( pt.x + 56 , pt.y + 4 ), 
 					_nowpage._now + 1 , 0 ,  _sysInfo ,  canvas,  draw , true); 
 			
 			// sort order
 			FrameBase sorttx = new FrameBase( new Point( pt.x + 8 , pt.y + 20), 
     				PartsBase.GetPartsSize(_stageParts.TEXT_SORT) , 
     				_stageParts.TEXT_SORT);
 			sorttx.draw( _stageParts._bmpUse, _sysInfo, canvas, draw);
 			
 			Rect sortPic = _stageParts.GetSortCardPic(_SortNo._nowNum);
 			FrameBase sortty = new FrameBase( new Point( pt.x + 64 , pt.y + 20), 
     				PartsBase.GetPartsSize(sortPic) , 
     				sortPic);
 			sortty.draw( _stageParts._bmpUse, _sysInfo, canvas, draw);
 			
 			// Makes the tap-to-sort hint bob 0 or 2 pixels, in step with the arrows.
 			int tpoffset = (( _gameFrm / 5 ) % 2 ) * 2;
 			
 			FrameBase tapto = new FrameBase( new Point( pt.x + 24 , pt.y - 16 + tpoffset), 
     				PartsBase.GetPartsSize(_stageParts.TEXT_TAPTOSORT_DOWN) , 
     				_stageParts.TEXT_TAPTOSORT_DOWN);
 			tapto.draw( _stageParts._bmpUse, _sysInfo, canvas, draw);
 			
 			// The detail panel is drawn over a darkened list in both stage 1 and stage 2, so it
 			// stays visible behind the sell confirmation.
 			if( _modeFlow._nowNum == 1 || _modeFlow._nowNum == 2 )
 			{
 				DrawBlackOut(canvas);
     			if( -1 != _SelectingIndex._nowNum )
     			{
     				SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
     				if( ! jobData.IsEmpty())
     				{
     					SingleJobStatus(_selectingColor, new Point(16- OffsetX,56)  , jobData , canvas , draw );
     				}
	 				DetailButtons( _SelectingIndex._nowNum, jobData, canvas, draw );
     			}
 			}

 			// The help line shows detail help only in stage 1 and the general store help
 			// otherwise.
 			String s = (_modeFlow._nowNum == 1) ?_baseText.HELP_JOBSTORE_DETAIL :  _baseText.HELP_JOBSTORE ;
 			DrawHelpMenu(new Point(0- OffsetX,304) , s ,canvas,draw);
 			
 			if( _modeFlow._nowNum == 1 )
 			{
 				// The help button is drawn only in stage 1, the only stage where OnRelease tests
 				// _BtnHelp.
 				Rect recthelp = _assistParts.ICON_HELP_BTN[ (_gameFrm / 5 ) % 2];
	 			FrameBase baseHelp = new FrameBase(  
 						new Point( _BtnHelp.left - OffsetX , _BtnHelp.top ),
 						PartsBase.GetPartsSize(recthelp),
 						recthelp);
 				baseHelp.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
 			}
 			
 			if( _modeFlow._nowNum == 2 )
 			{
 				// Stage 2 darkens the screen a second time, over the detail panel, before drawing
 				// the sell question.
 				DrawBlackOut(canvas);
 				DrawInfomationText( _baseText.SELL_TEXT , true , canvas );
 			}
		}
		
	    /**
	     * Draws the five detail buttons in fixed positions, without the list offset; the level-up
	     * costs and availability shown here come from the same calls OnRelease uses to decide
	     * whether a tap counts.
	     */
	    protected void DetailButtons( int index, SingleJobData data , Canvas canvas , Paint draw ) 
	    {
	    	// level up button
	    	Point ptDraw = new Point(_BtnLevelUp.left,_BtnLevelUp.top);
	    	PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
	    	long levelupcost = SingleJobData.GetLevelupCost(data);
     		// The button uses the disabled art unless the player can pay the cost in gold and the
     		// card may level at the current player level, which is the same test OnRelease applies
     		// before sending code 10.
     		Rect drawBack
     		= (pinfo._gold.IsSpendable(levelupcost) && data.CanLevelup( pinfo._playerLevel) )? 
     				_assistParts.BTN_TEXT_BACK: _assistParts.BTN_TEXT_BACK_DISABLE;
     		FrameBase baseBack = new FrameBase( ptDraw, PartsBase.GetPartsSize(drawBack), drawBack);
     		baseBack.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
     		
	    	FrameBase baseLvup = new FrameBase( 
	    			new Point( ptDraw.x + 16 , ptDraw.y + 4), 
	    			PartsBase.GetPartsSize(_statParts.TEXT_LEVELUP) , _statParts.TEXT_LEVELUP);
	    	baseLvup.draw( _statParts._bmpUse, _sysInfo, canvas, draw );
	    	
	    	FrameBase baseIco = new FrameBase( 
	    			new Point( ptDraw.x + 8 , ptDraw.y + 20),
	    			PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL) ,  
	    			_statParts.ICON_GOLD_SMALL);
	    	baseIco.draw( _statParts._bmpUse, _sysInfo, canvas, draw );
	    	
	    	_bmpNum.DrawSmallNumber( 
	    			new Point( ptDraw.x + 80 , ptDraw.y + 20), 
	    			levelupcost, _sysInfo, canvas, draw , false);
	    	
	    	// limit up button
	    	ptDraw = new Point(_BtnLimitUp.left,_BtnLimitUp.top);
	    	pinfo = _GaneralData._playerHoldData._pinfo;
	    	levelupcost
     		= SingleJobData.GetLevelupCost(data);
	    	// The limit-up button repeats the level-up test, matching the check OnRelease makes
	    	// before sending code 11.
	    	drawBack
     		= ( pinfo._gold.IsSpendable(levelupcost) && data.CanLevelup( pinfo._playerLevel) )? 
     				_assistParts.BTN_TEXT_BACK: _assistParts.BTN_TEXT_BACK_DISABLE;
     		baseBack = new FrameBase( ptDraw, PartsBase.GetPartsSize(drawBack), drawBack);
     		baseBack.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
     		
	    	FrameBase baseLvup1 = new FrameBase( 
	    			new Point( ptDraw.x + 16 , ptDraw.y + 12), 
	    			PartsBase.GetPartsSize(_statParts.TEXT_LIMITUP) , _statParts.TEXT_LIMITUP);
	    	baseLvup1.draw( _statParts._bmpUse, _sysInfo, canvas, draw );
	    	
	    	ptDraw = new Point(_BtnChange.left,_BtnChange.top);
	    	drawBack
     		= _assistParts.BTN_TEXT_BACK;
     		baseBack = new FrameBase( ptDraw, PartsBase.GetPartsSize(drawBack), drawBack);
     		baseBack.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
     		
	    	FrameBase baseLvup2 = new FrameBase( 
	    			new Point( ptDraw.x + 16 , ptDraw.y + 12), 
	    			PartsBase.GetPartsSize(_statParts.TEXT_EQUIP) ,_statParts.TEXT_EQUIP);
	    	baseLvup2.draw( _statParts._bmpUse, _sysInfo, canvas, draw );
     		
	    	ptDraw = new Point(_BtnSell.left,_BtnSell.top);
	    	pinfo = _GaneralData._playerHoldData._pinfo;
	    	// Shows the same star amount that MainAction adds when the sale goes through.
	    	long sellcost = SingleJobData.GetSellCost( data , _sysInfo );
	    	drawBack
     		= _assistParts.BTN_TEXT_BACK;
     		baseBack = new FrameBase( ptDraw, PartsBase.GetPartsSize(drawBack), drawBack);
     		baseBack.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
     		
	    	FrameBase baseLvup3 = new FrameBase( 
	    			new Point( ptDraw.x + 28 , ptDraw.y + 4), 
	    			PartsBase.GetPartsSize(_statParts.TEXT_SELL) , _statParts.TEXT_SELL);
	    	baseLvup3.draw( _statParts._bmpUse, _sysInfo, canvas, draw );
	    	
	    	FrameBase baseIco1 = new FrameBase( 
	    			new Point( ptDraw.x + 8 , ptDraw.y + 20),
	    			PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL) ,  
	    			_statParts.ICON_STAR_SMALL);
	    	baseIco1.draw( _statParts._bmpUse, _sysInfo, canvas, draw );
	    	
	    	_bmpNum.DrawSmallNumber( 
	    			new Point( ptDraw.x + 80 , ptDraw.y + 20), 
	    			sellcost, _sysInfo, canvas, draw , false);

	    	ptDraw = new Point(_BtnReturn.left,_BtnReturn.top);
	    	drawBack = _assistParts.BTN_TEXT_BACK;
    		baseBack = new FrameBase( ptDraw, PartsBase.GetPartsSize(drawBack), drawBack);
    		baseBack.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
    		
	    	FrameBase baseLvup4 = new FrameBase( 
	    			new Point( ptDraw.x + 16 , ptDraw.y + 8), 
	    			PartsBase.GetPartsSize(_assistParts.TEXT_BACK) , _assistParts.TEXT_BACK);
	    	baseLvup4.draw( _assistParts._bmpUse, _sysInfo, canvas, draw );
	    }
	    
	    /**
	     * Draws the detail panel for one card at pts: the card picture, job name, life, attack and
	     * speed in rows 20 pixels apart, the skill with its timing, and the option slots.
	     */
	    protected void SingleJobStatus( int color, Point pts , SingleJobData data , Canvas canvas , Paint draw )
	    {
	    	FrameBase baseBackFrm = new FrameBase( pts, 
	    			PartsBase.GetPartsSize(_assistParts.HELP_AREA_BACK), 
	    			_assistParts.HELP_AREA_BACK);
	 		baseBackFrm.draw( _assistParts._bmpUse, _sysInfo, canvas, draw);
	    	
	    	// card picture
	    	SingleJobCard(color, new Point(pts.x + 8 ,pts.y + 8  ) , data , canvas , draw );
	    	
	    	// job name
	    	FrameBase icoJob = new FrameBase( new Point(pts.x + 80, pts.y + 8),
					PartsBase.GetPartsSize(_statParts.ICON_JOB), 
					_statParts.ICON_JOB);
			icoJob.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
			
			DrawUtility.drawText(new Point(pts.x + 80  ,pts.y + 38), 
         		 _baseText.GetCharacterText( data._jobid , data._joblv ), 
         		 Color.BLACK, 12, _sysInfo, canvas );
			
			// status values
			FrameBase icoLife = new FrameBase( new Point(pts.x + 184, pts.y + 8),
					PartsBase.GetPartsSize(_statParts.ICON_LIFE), 
					_statParts.ICON_LIFE);
			icoLife.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber( new Point( pts.x + 256, pts.y + 8),
				 data.GetLIFE(), _sysInfo , canvas, draw , true);
			
			FrameBase icoAtk = new FrameBase( new Point(pts.x + 184, pts.y + 28),
					PartsBase.GetPartsSize(_statParts.ICON_ATK), 
					_statParts.ICON_ATK);
			icoAtk.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber( new Point( pts.x + 256, pts.y + 28),
					 data.GetATK(), _sysInfo , canvas, draw , true);
			
			FrameBase icoSpd = new FrameBase( new Point(pts.x + 184, pts.y + 48),
					PartsBase.GetPartsSize(_statParts.ICON_SPD), 
					_statParts.ICON_SPD);
			icoSpd.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber( new Point( pts.x + 256,pts.y + 48),
					 data.GetSPD() , _sysInfo , canvas, draw , true);
			
			
			// skill
			FrameBase icomag = new FrameBase( new Point(pts.x + 80, pts.y + 56),
					PartsBase.GetPartsSize(_statParts.ICON_MAG), 
					_statParts.ICON_MAG);
			icomag.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
			
			// skill timing
			Rect pictimine = _statParts.SKILLKIND_TEXT[JobParamFactory.SkillTiming( 
					JobParamFactory.GetSkill( data._jobid, data._joblv) )];
			FrameBase icoskillTiming = new FrameBase( new Point(pts.x + 144, pts.y + 56),
					PartsBase.GetPartsSize(pictimine), 
					pictimine);
			icoskillTiming.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
			
			// skill description
			DrawUtility.drawText(new Point(pts.x + 80  ,pts.y + 86), 
	         		 _baseText.GetSkillText( data ), 
	         		 Color.BLACK, 12, _sysInfo, canvas );
			
			// options
			for( int ichk = 0; ichk < data._magics.length; ichk++ )
			{
				DrawOptions( color, 
						new Point( _OptionRects[ichk].left ,  _OptionRects[ichk].top ), 
						data.GetStarCost(), 
						data._magics[ichk],  
						canvas, draw);
			}
	    }
	    
	    /**
	     * Draws nothing for a missing or empty slot, the option icon on a colored frame for an
	     * open slot, and the star cost for a locked one.
	     */
	    protected void DrawOptions( int color , Point pts , int cost , JobMagic mag , 
	    		Canvas canvas , Paint draw)
	    {
	    	if( mag == null )
	    	{
	    		// nothing to draw
	    	}
	    	else if ( mag.IsEmpty() )
	    	{
	    		// nothing to draw
	    	}
	    	else if( mag.IsOpen() )
	    	{
	    		// opened option
    			Rect drawback;
    			// Color -1 uses frame 0; otherwise color c uses frame c + 1, so color 0 takes
    			// frame 1.
    			if( color == -1 )
    			{
    				drawback = _frmParts.CARD_OPTION_FRM[0];
    			}
    			else
    			{
    				drawback = _frmParts.CARD_OPTION_FRM[color + 1];
    			}
    			FrameBase baseBack = new FrameBase( pts, PartsBase.GetPartsSize(drawback), drawback);
    			baseBack.draw( _frmParts._bmpUse, _sysInfo, canvas, draw);
    			
				Rect drawIco = _statParts.GetOptionIcon(mag._id);
				FrameBase baseIco = new FrameBase(
						new Point( pts.x + 8, pts.y + 8),
						PartsBase.GetPartsSize(drawIco), 
						drawIco);
				baseIco.draw( _statParts._bmpUse, _sysInfo, canvas ,draw);
	    	}
	    	else
	    	{
	    		// locked option: show the star cost to open it
	    		Rect rect;
	    		// A locked slot uses frame 0 when the player can pay the stars and frame 5 when
	    		// not, matching the check OnRelease makes before accepting a tap.
	    		if( _GaneralData._playerHoldData._pinfo._star.IsSpendable(cost))
	    		{
	    			rect = _frmParts.CARD_OPTION_FRM[0];
	    		}
	    		else
	    		{
	    			rect = _frmParts.CARD_OPTION_FRM[5];
	    		}
	    		
				FrameBase baseBack = new FrameBase( pts, PartsBase.GetPartsSize(rect), rect);
				baseBack.draw( _frmParts._bmpUse, _sysInfo, canvas ,draw);
				
				FrameBase baseico = new FrameBase(
						new Point( pts.x + 16,pts.y + 8),
						PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL), 
						_statParts.ICON_STAR_SMALL );
				baseico.draw( _statParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(
						new Point( pts.x + 28, pts.y + 24), 
						cost , _sysInfo , canvas , draw , true);
	    	}
	    	
	    }
	  
	    /**
	     * Shows the detailed help text only when the help button in stage 1 has set _isHelpDispID
	     * to 1, one line every 16 pixels from y 84.
	     */
	    @Override
	    public void SubDrawHelp( Canvas canvas )
	    {
	    	DrawBlackOut(canvas);

    		if( _isHelpDispID == 1 )
		  	{
    			Point ptDraw = new Point(8,84);
    			for( int ichk = 0; ichk < _baseText.MORE_HELP_DETAIL.length ; ichk++ )
    			{
    				DrawUtility.drawText(ptDraw,
    						_baseText.MORE_HELP_DETAIL[ichk],
    						Color.WHITE, 12 , _sysInfo, canvas);
    				ptDraw.y += 16;
    			}
		  	}
	    }
	  
	    /**
	     * Draws a card face at pts in layers (background, rank frame, character, number, option
	     * count, level); an empty card draws nothing.
	     */
	    protected void SingleJobCard( int color, Point pts , SingleJobData data , Canvas canvas, Paint draw )
	    {
     		if( ! data.IsEmpty() )
     		{
     			// background
     			Rect picBack = _frmParts.CARD_BACK_FRM[0];
     			// As with option frames, color -1 takes background 0 and color c takes background
     			// c + 1.
     			if( -1 != color )
     			{
     				picBack = _frmParts.CARD_BACK_FRM[color + 1];
     			}
     			FrameBase baseBack = new FrameBase( pts, PartsBase.GetPartsSize(picBack), picBack);
     			baseBack.draw( _frmParts._bmpUse, _sysInfo, canvas, draw);
     		
     			// rank frame
     			Rect frm = _frmParts.CARD_BACK_RANK[JobParamFactory.GetJobRank( data._joblv )];
     			FrameBase rankn = new FrameBase( new Point(pts.x, pts.y ), PartsBase.GetPartsSize(frm) ,  frm);
     			rankn.draw( _frmParts._bmpUse, _sysInfo, canvas, draw);
     		
     			// character
     			Rect pic = _charParts.GetCharPicture(data._jobid, data._joblv );
     			FrameBase charPic = new FrameBase( new Point(pts.x + 12,pts.y + 24 ), 
     					_charParts.GetCharDrawSize() , pic);
     			charPic.draw( _charParts._bmpUse, _sysInfo, canvas, draw );
     		
     			// card number
     			int num = data._number;
     			Rect rect;
     			if( -1 == color )
     			{
     				rect = _statParts.GetCardNumberWhite( num );
     			}
     			else
     			{
     				// The number picture is chosen by color * 100 + number: color 2 with number 7
     				// asks for 207; with no color the white set is used instead.
     				rect = _statParts.GetCardNumber( color * 100 + num );
     			}
     			FrameBase numpic = new FrameBase( new Point(pts.x,pts.y ), 
     					_statParts.GetNumberSize() , rect);
     			numpic.draw( _statParts._bmpUse,  _sysInfo, canvas, draw);
     		
     			// option count
     			int optnum = data.GetHaveOption();
     			// The option count is drawn only when the card has options; from 4 up its color
     			// index cycles through 0 to 4, changing every four frames.
     			if( optnum > 0 )
     			{
     				int optclr = 0;
     				if( 4 <= optnum )
     				{
     					optclr = _gameFrm / 4 % 5;
     				}
     				FrameBase mag = new FrameBase( new Point(pts.x + 32,pts.y ), 
         					PartsBase.GetPartsSize(_statParts.ICON_OPTION_SMALL) , _statParts.ICON_OPTION_SMALL);
         			mag.draw( _statParts._bmpUse,  _sysInfo, canvas, draw);
         			
     				_bmpNum.DrawSmallNumber( new Point( pts.x + 48, pts.y ),
     						optnum, optclr, _sysInfo , canvas, draw , true);
     			}
     			
     			// level
     			FrameBase lv = new FrameBase( new Point(pts.x + 8,pts.y + 64 ), 
     					PartsBase.GetPartsSize(_statParts.ICON_LEVEL_SMALL) ,  _statParts.ICON_LEVEL_SMALL );
     			lv.draw( _statParts._bmpUse,  _sysInfo, canvas, draw);
     			
     			_bmpNum.DrawSmallNumber( new Point( pts.x + 48, pts.y + 64),
     					data._joblv , _sysInfo , canvas, draw , true);
     		}
     	}
	    
	    /**
	     * Gives the next sort number and wraps after the last: 3 gives 4, and 4 gives 5, which is
	     * above MAX_SORT_NO, so 0.
	     */
	    private int CheckSortNo( int index )
    	{
    		int i = index + 1;
    		return MAX_SORT_NO < i ? 0 : i; 
    	}
	    
	    /**
	     * Handles a finger lift by converting it to screen coordinates and recording requests for
	     * MainAction; apart from sound ids, page changes and the help flag, it changes no data
	     * directly.
	     */
	    @Override
	    protected void OnRelease( final MotionEvent action )
	    {
	    	Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
	    	
	    	switch( _modeFlow._nowNum )
	    	{
	    	case 0:
	    	{
	    		// The only menu target here is the party menu; it is skipped when it is already
	    		// the current mode, and its hit region is the _menus entry at the same position.
	    		Gamemode[] modestep = 
				{
					Gamemode.MenuMode_Party
				};
		    	
				int ichk = 0;
		    	for( ichk = 0; ichk < modestep.length ; ichk++ )
		    	{
		    		if( modestep[ichk] != _nowmode )
		    		{
		    			if( ( RegionUtility.IsPointInRect( pt, _menus[ichk])))
		    			{
		    				_GaneralData._playerHoldData._playsoundID = 0;
		    				SetNextModeForMenu( modestep[ichk] , 4);
		    			}
		    		}
		    	}
	    		
	    		// Tests only cells that show a list entry on the current page, and records the
	    		// store index, not the cell number.
	    		for( ichk = 0; ichk < _rectCards.length; ichk++ )
	    		{
	    			int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
	    			if( offset < _pageList.length )
	    			{
	    				if( RegionUtility.IsPointInRect( pt, _rectCards[ichk]))
	    				{
	    					SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_pageList[offset]);
	    					if( ! jobData.IsEmpty())
	    	 				{
	    						_GaneralData._playerHoldData._playsoundID = 0;
	    						_SelectingIndex.SetNext(_pageList[offset]);
	    	 				}
	    				}
	    			}
	    		}
	    		
	    		// The fourth menu region asks MainAction to empty the target deck slot.
	    		if( RegionUtility.IsPointInRect( pt, _menus[3]))
	    		{
	    			_pushEmpty.SetNext(1);
	    		}
	    		
	    		// page switching
	    		if( _nowpage._max > 0 )
	    		{
		    		if( RegionUtility.IsPointInRect( pt, _nextRegion ) )
		    		{
		    			_GaneralData._playerHoldData._playsoundID = 3;
		    			_nowpage.Next();
		    		}
		    		if( RegionUtility.IsPointInRect( pt, _prevRegion ) )
		    		{
		    			_GaneralData._playerHoldData._playsoundID = 3;
		    			_nowpage.Prev();
		    		}
	    		}
	    		
	    		if( RegionUtility.IsPointInRect( pt, _SortRegion ) )
		    	{
	    			_GaneralData._playerHoldData._playsoundID = 3;
		    		// Queues the next sort order; MainAction sees the change and rebuilds the
		    		// list.
		    		_SortNo.SetNext( CheckSortNo( _SortNo._nowNum ));
		    	}
	    	}
	    	break;
	    	case 1:
	    		// Detail taps count only while a card is open and no earlier action is still
	    		// waiting for MainAction.
	    		if( _SelectingIndex._nowNum != -1 && _detailaction._nowNum == -1)
    			{
	    			SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(_SelectingIndex._nowNum);
	    			
	    			PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
	    			long levelupcost = SingleJobData.GetLevelupCost(jobData);
	    	    	long starcost = jobData.GetStarCost();
	    				// An option cell takes a tap only when the slot has an option, is still
	    				// locked and the player can pay its star cost.
	    				for(int ichk = 0 ; ichk < jobData._magics.length; ichk++)
	    				{
		    				if( (! jobData._magics[ichk].IsEmpty()) && (! jobData._magics[ichk].IsOpen()))
		    				{
		    					if( pinfo._star.IsSpendable(starcost))
		    					{
		    						if( RegionUtility.IsPointInRect( pt, _OptionRects[ichk] ))
		    				    	{
		    	 						_detailaction.SetNext(ichk + 30);
		    				    	}
		    					}
		    				}
	    				}
		    			
	    				// The level-up button takes a tap only when the drawn button is in its
	    				// enabled state.
	    				if( RegionUtility.IsPointInRect( pt, _BtnLevelUp ) )
	    				{
	    					if( pinfo._gold.IsSpendable(levelupcost) && jobData.CanLevelup( pinfo._playerLevel) )
		    				{
	    			   			_detailaction.SetNext(10);
	    		        	}
	    				}
	    				
	    				if( RegionUtility.IsPointInRect( pt, _BtnLimitUp ) )
	    				{
	    					if( pinfo._gold.IsSpendable(levelupcost) && jobData.CanLevelup( pinfo._playerLevel) )
		    				{
		    					_detailaction.SetNext(11);
		    	        	}
	    				}
	    				
	    				if( RegionUtility.IsPointInRect( pt, _BtnReturn ) )
	    		    	{
	    	 				_detailaction.SetNext(0);
	    		    	}
	    				
	    				if( RegionUtility.IsPointInRect( pt, _BtnChange ) )
	    		    	{
	    	 				_detailaction.SetNext(21);
	    		    	}
	    				
	    				if( RegionUtility.IsPointInRect( pt, _BtnSell ) )
	    		    	{
	    	 				_detailaction.SetNext(20);
	    		    	}
	    		    	
    				// The help flag is set directly here, not queued, and SubDrawHelp reads it.
    				if( RegionUtility.IsPointInRect( pt, _BtnHelp ))
        			{
        				_isHelpDispID = 1;
        			}
    			}
	    		break;
	    	case 2:
	    		// In the sell confirmation, the first info region means back and the third means
	    		// sell, matching codes 0 and 1 in MainAction stage 2.
	    		if( RegionUtility.IsPointInRect( pt, _infoRegion[0] ) )
		    	{
	 				_detailaction.SetNext(0);
		    	}
				if( RegionUtility.IsPointInRect( pt, _infoRegion[2] ) )
		    	{
	 				_detailaction.SetNext(1);
		    	}
	    		
	    		break;
	    	}
	    } 

}
