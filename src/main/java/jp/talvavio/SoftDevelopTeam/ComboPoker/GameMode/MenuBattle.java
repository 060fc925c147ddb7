/*
 * Shows the battle stage-selection menu. It builds a paged list of stage ids filtered by the
 * chosen sort, lets the player pick an unlocked stage and then one of its unlocked levels, and
 * starts GameMain with that choice written into the player's battle data. SetPageStages fills the
 * parallel arrays _pageList and _isLocked with unlocked stages ahead of locked ones. DrawMenu and
 * OnRelease both map the three on-screen slots onto those arrays through the current page.
 * OnRelease only requests changes through SetNext on the SwitchNumber fields, and MainAction calls
 * CheckAction on each before it reads _nowNum and acts on it. The constructor can instead open a
 * notice when the job store is full or the selected deck is empty, and a tap there leads to the
 * Jobs or Party menu.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.MasterBonus;
import Data.SingleStageData;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.EnemyParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageParts;

import RalveTra.CountDownNumber;
import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Stage.StageFactory;
import Stage.StageRegionFactory;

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
import java.util.Calendar;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

/**
 * _modeFlow drives both MainAction and DrawMenu: 0 is the stage list, 1 the level-selection
 * overlay for _SelectingIndex, 2 the job-store-full notice and 3 the empty-deck notice; the shown
 * code leaves states 2 and 3 only by switching to another mode.
 */
public class MenuBattle extends ModeMenuBase {

	// 各項目の領域
	public Rect[] _rectstage=new Rect[]{new Rect(16,88,304,136),new Rect(16,144,304,192),new Rect(16,200,304,248)};		
	
	/**
	 * Five level buttons, three on the upper row and two below; button i stands for level i+1 and
	 * is enabled only while i is at most the stage's _maxStageLevel.
	 */
	public Rect[] _rectlevels=new Rect[]{
			new Rect(8,160,104,200),
			new Rect(112,160,208,200),
			new Rect(216,160,312,200), 
			new Rect(60,208,156,248),
			new Rect(164,208,260,248) };
	/**
	 * Back button of the level overlay; it lies below every level button, so one tap never hits
	 * both.
	 */
	Rect _rectlevelBack=new Rect(112,256,208,296);
	/**
	 * Page arrows are drawn and tested only when there is more than one page.
	 */
	Rect _prevRegion=new Rect(0,264,80,296);
	Rect _nextRegion=new Rect(240,264,320,296);
	/**
	 * Tapping here cycles the sort type through CheckNextSort.
	 */
	Rect _sortRegion=new Rect(200,48,320,72);
	
	//フラグ管理
	SwitchNumber _modeFlow=new SwitchNumber(0);
	
	 // ItemsPerPage:      一画面に表示する数[int] |
	int SINGLE_PAGE_ITEMS=3;
	
	/**
	 * Stays -1 while no stage is picked; any other value moves the menu into state 1.
	 */
	SwitchNumber _SelectingIndex=new SwitchNumber(-1);//問い合わせ中のステージID
	/**
	 * Overlay result: 0 closes the level overlay (in states 2 and 3 it leaves for another menu),
	 * and 1 starts the stage once a level is also set.
	 */
	SwitchNumber _detailaction=new SwitchNumber(-1);
	/**
	 * Zero-based level index, copied into the battle data as _playingStageLv.
	 */
	SwitchNumber _selectLevel=new SwitchNumber(-1);//選択されたレベル

	// ステージリスト
	int[] _pageList;
	// ロック状態
	boolean[] _isLocked;
	//現在のソート位置
	SwitchNumber _sortNo=new SwitchNumber(0);
	// ページ
	PageNumber _nowpage;
	/**
	 * Highest rank among accepted unlocked stages seen by CheckAddList; it is only ever raised and
	 * bounds the rank sorts that CheckNextSort offers.
	 */
	int _sortlvMax=0;
	
	//画像パーツ
	StageParts _stageParts;
	EnemyParts _enemyParts;
	CharctorParts _charParts;
	
	/**
	 * コンストラクタ
	 * @param mode          画面モード
	 * @param r             リソース
	 * @param _gdata        ゲームデータ
	 * @param _sinfo        システム情報
	 */
	public MenuBattle(Gamemode mode,Resources r,Generaldata _gdata,GameSystemInfo _sinfo) {
		super(mode, r, _gdata, _sinfo);
		this._backPic=PartsFactory.GetMenuBackGroundPicture(r);
		_stageParts=new StageParts(r);
		_enemyParts=new EnemyParts(r);
		_charParts=new CharctorParts(r);
		_nextCount=new CountDownNumber(4);
		// Restores the sort that MainAction saved, so the list opens the way the player left it.
		_sortNo._nowNum=_GaneralData._playerHoldData._sortStage;
		// The list must exist before _nowpage is built, because the page count comes from
		// _pageList; it opens on the page holding the last played stage.
		int firstpage=SetPageStages(_GaneralData._playerHoldData._lastplayedstage,_sortNo._nowNum);
		MasterBonus _mstSub=_GaneralData._playerHoldData._mastery;
		// The last page index is (count-1)/3: 7 stages give 2 (pages 0 to 2), and an empty list
		// gives (0-1)/3, which truncates to 0.
		_nowpage=new PageNumber(firstpage,(_pageList.length-1)/SINGLE_PAGE_ITEMS,0);
		// A full job store requests the notice of state 2 instead of the list.
		if(_GaneralData._playerHoldData._jStore.IsFull(_mstSub,_sinfo)){
			this._modeFlow.SetNext(2);
		}
		// An empty selected deck requests state 3; this check runs after the store check, so its
		// SetNext is the later request when both hold.
		if(_GaneralData._playerHoldData._pinfo._jobCharacter[_GaneralData._playerHoldData._pinfo._selectdeckNo].CheckEmptyDeck(_GaneralData._playerHoldData._jStore)){
			this._modeFlow.SetNext(3);
		}
	}
	
	/**
	 * 次の並び替え項目を取得する
	 * @param now 現在の項目
	 * @return　次の項目
	 */
	public int CheckNextSort(int now){
		// Cycles 0, 1 … _sortlvMax, 999, then back to 0. With _sortlvMax 3, input 3 gives ichk 4,
		// which passes the max, so 999; input 999 gives 0. With _sortlvMax 0 the cycle is only 0
		// and 999.
		int ichk=0;
		int answer=0;
		if(now==999){
			answer=0;
		}
		else{
			ichk=now+1;			
			if(_sortlvMax < ichk) {
				answer=999;
			}
			else {
				answer=ichk;
			}
		}
		return answer;		
	}
	
	/**
	 * ステージ単一の確認をする。
	 * @param stgId	ステージインデックス
	 * @param stype　ソートタイプ。
	 * @return リストに追加するか
	 */
	private boolean CheckAddList(int stgId,int stype){
		//対象のステージのランクを取得
		int srank=StageRegionFactory.GetStageRank(stgId);
		// answer stays 1 unless a sort rule below rejects the stage.
		int answer=1;
		//ステージの出現状態を取得。
		int status=StageFactory.StageStatus(_GaneralData._playerHoldData,stgId);
		
		// Sort 999 keeps only appeared stages that are not yet cleared, sort 0 keeps all, and any
		// other value keeps only stages whose rank equals it.
		switch(stype){
		case 999:
			//クリア可能か
			if(status==-1){
				answer=0;//ステージが出現してない。
			}
			else if(_GaneralData._playerHoldData._stgMng._stgData[stgId].IsCleared()){
				answer=0;//全ステージ中でクリア済み
			}
			break;
		case 0:
			//全てのステージを有効
			break;
		default:
			//それ以外の場合ランクが合致するか？
			if(srank==stype){
				//OK
			}
			else{
				//しない場合、無効とする。
				answer=0;
			}
		}
		
		//セット可能な場合、結果をセットする。
		if(answer!=0&&
				status==1&&
				_sortlvMax<srank){
			// Only accepted stages with status 1 raise the max, so under a rank sort only that
			// rank can raise it; nothing resets the value when the list is rebuilt.
			_sortlvMax=srank;
		}
		return answer!=0;		
	}
	
	
	/**
	 * ステージセット
	 * @param start 開始ステージ
	 * @return　開始ステージを含むページ番号
	 */
	public int SetPageStages(int start,int stype){
		// LocklList and pageList grow in step, one lock flag for each kept id.
		List<Boolean> LocklList=new ArrayList<Boolean>();
		List<Integer> pageList=new ArrayList<Integer>();
		// Regular stages are walked from the end, so the last id in this array is listed first.
		int[] _nowBox=new int[]{0, 8, 9, 10, 11, 12,19, 20, 21, 22, 23, 24, 32, 33, 34, 35, 36 , 37 , 38, 39, 47};
		int ichk=0;
		//通常ステージ
		for(ichk=_nowBox.length-1; ichk >=0;ichk--){
			// A stage is kept when the sort accepts it and it has appeared (status not -1); status
			// 1 lists it unlocked, and any other appeared status lists it locked.
			if(CheckAddList(_nowBox[ichk],_sortNo._nowNum)&&
					StageFactory.StageStatus(_GaneralData._playerHoldData,_nowBox[ichk]) != -1){
				pageList.add(_nowBox[ichk]);
				LocklList.add(StageFactory.StageStatus(_GaneralData._playerHoldData,_nowBox[ichk]) !=1);
			}
		}
		//期間限定ステージか、曜日限定ステージか。
		if(this._sysInfo._IsDailyUnlock){
		
			// With _IsDailyUnlock every limited stage is offered in this array order; otherwise
			// only today's set from GetDailyStageIndex is offered.
			_nowBox=new int[]{ 40,41,42,43,44,45,46,  61,62,63,64,65,66,   57, 58, 59, 60, 50, 51, 52,53,54,55,56,
					25,26,27,28,29,30,31,  1,2,3,4,5,6,7,  48,49,13,14,15,16,17,18};
			for(ichk=0; ichk < _nowBox.length;ichk ++){
				if(CheckAddList(_nowBox[ichk],_sortNo._nowNum)&&
						StageFactory.StageStatus(_GaneralData._playerHoldData,_nowBox[ichk]) != -1){
					pageList.add(_nowBox[ichk]);
					LocklList.add(StageFactory.StageStatus(_GaneralData._playerHoldData,_nowBox[ichk]) !=1);
				}
			}
		}
		//曜日限定。
		else {
			// Uses the device's current weekday from Calendar.
			_nowBox=this.GetDailyStageIndex(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
			for(ichk=0; ichk < _nowBox.length;ichk ++){
				if(CheckAddList(_nowBox[ichk],_sortNo._nowNum)&&
						StageFactory.StageStatus(_GaneralData._playerHoldData,_nowBox[ichk]) != -1){
					pageList.add(_nowBox[ichk]);
					LocklList.add(StageFactory.StageStatus(_GaneralData._playerHoldData,_nowBox[ichk]) !=1);
				}
			}
		}
		// Two passes fill rtn as a stable partition: all unlocked ids in list order, then all
		// locked ones, so addcnt ends exactly at the list size.
		int[] rtn=new int[pageList.size()];		
		boolean[] rtnlock=new boolean[pageList.size()];
		int addcnt=0;
		//ロックされていないものを抽出
		for(ichk=0;ichk <pageList.size();ichk++){
			boolean chkLocked=LocklList.get(ichk);
			if(!chkLocked){
				rtn[addcnt]=pageList.get(ichk);		
				rtnlock[addcnt]=chkLocked;
				addcnt++;
			}
		}
		//ロックのみを抽出
		for(ichk=0;ichk <pageList.size();ichk++){
			boolean chkLocked=LocklList.get(ichk);
			if(chkLocked){
				rtn[addcnt]=pageList.get(ichk);		
				rtnlock[addcnt]=chkLocked;
				addcnt++;
			}
		}
		_pageList=rtn;
		_isLocked=rtnlock;
		// Looks for where start landed; -1 means the filter dropped it.
		ichk=-1;
		for(int i =0 ; i < _pageList.length;i++){
			if(_pageList[i]==start){
				ichk=i;
			}
		}
		// Turns the position into a page: entry 7 with three per page gives page 2, and a missing
		// start opens page 0.
		return (ichk!=-1)?ichk/SINGLE_PAGE_ITEMS:0;
	}
	
	/**
	 * 指定日のステージを取得する
	 * @param dayofweek
	 * @return
	 */
	private int[] GetDailyStageIndex(int dayofweek) {
		// Each weekday gets its own fixed set of ids; any value other than Calendar's seven
		// weekday constants yields only stage 7.
		int _nowBox[];
		switch(dayofweek){
		case Calendar.SUNDAY:
			_nowBox=new int[]{46,60,59,58,57,56, 31,7,49,48,13,14,17};
			break;
		case Calendar.MONDAY:
			_nowBox=new int[]{40,61,62,57,58,50, 25,1,48,13,14,17};
			break;
		case Calendar.TUESDAY:
			_nowBox=new int[]{41,63,64,57,58,51, 26,2,49,15,16,18};
			break;
		case Calendar.WEDNESDAY:
			_nowBox=new int[]{42,65,66,57,58,52, 27,3,48,13,14,17};
			break;
		case Calendar.THURSDAY:
			_nowBox=new int[]{43,61,66,60,59,53, 28,4,49,15,16,18};
			break;
		case Calendar.FRIDAY:
			_nowBox=new int[]{44,62,65,60,59,54, 29,5,48,13,14,17};
			break;
		case Calendar.SATURDAY:
			_nowBox=new int[]{45,63,64,60,59,55, 30,6,49,15,16,18};
			break;
		default:
			_nowBox=new int[]{7};
			break;				
		}
		return _nowBox;
	}
	
	/**
	 * Runs each frame: applies the requests made in OnRelease and advances the menu state.
	 */
	@Override
	public void MainAction(int freamCount){
		// The pending state is applied first, so a request from the last touch takes effect before
		// the switch reads it.
		this._modeFlow.CheckAction();
		int ichk=0;
		Gamemode _NextMode=null;
		switch(this._modeFlow._nowNum){
		case 0:
			//ステージ選択中
			ichk=this._sortNo._nowNum;
			//ソート変更があるか
			this._sortNo.CheckAction();			
			if(ichk!=this._sortNo._nowNum){
				// A rebuilt list needs a new _nowpage because the page count changes; the view
				// jumps to the page holding the last played stage.
				int next=SetPageStages(_GaneralData._playerHoldData._lastplayedstage,_sortNo._nowNum);
				_nowpage=new PageNumber(next,(_pageList.length-1)/SINGLE_PAGE_ITEMS,0);
				//ここでソートタイプを保存。
				_GaneralData._playerHoldData._sortStage=_sortNo._nowNum;
			}
			this._SelectingIndex.CheckAction();
			// A stage tapped in OnRelease opens the level overlay.
			if(this._SelectingIndex._nowNum!=-1){
				this._modeFlow.SetNext(1);				
			}
			this._nowpage.UpdatePage();
			break;
		case 1:
			//レベル選択中
			this._detailaction.CheckAction();
			switch(this._detailaction._nowNum){
			case 0:
				this._modeFlow.SetNext(0);
				// Both are reset here, so reopening state 1 neither closes at once nor reuses the
				// old stage.
				this._detailaction._nowNum=-1;
				this._SelectingIndex._nowNum=-1;
				break;
			case 1:
				//情報を設定して、画面遷移。
				this._selectLevel.CheckAction();
				if(this._selectLevel._nowNum!=-1){
					// Seeds a fresh run: the chosen stage and level, with the stage counter,
					// experience and gold set to zero.
					_GaneralData._playerHoldData._battledata._playingStageId=_SelectingIndex._nowNum;
					_GaneralData._playerHoldData._battledata._playingStageLv=_selectLevel._nowNum;
					_GaneralData._playerHoldData._battledata._stgCount=0;
					_GaneralData._playerHoldData._battledata._getExp=0;
					_GaneralData._playerHoldData._battledata._getGold=0;
					// Saved so that the list next opens on this stage's page.
					_GaneralData._playerHoldData._lastplayedstage=this._SelectingIndex._nowNum;
					this.SetNextModeForMenu(Gamemode.GameMain, 4);
				}
				break;
			default:
				//nothing
				break;
			}
			break;
		case 2://ジョブストアが一杯
			_detailaction.CheckAction();
			switch(this._detailaction._nowNum){
			// In the full-store notice, the tap leads to the Jobs menu.
			case 0:
				_NextMode=Gamemode.MenuMode_Jobs;
				//ステータス遷移。
				this.SetNextModeForMenu(_NextMode, 4);        		
				break;
			default:
				//nothing.
				break;
			}
			break;
		case 3:
			_detailaction.CheckAction();
			switch(this._detailaction._nowNum){
			// In the empty-deck notice, the tap leads to the Party menu.
			case 0:
				_NextMode=Gamemode.MenuMode_Party;
				//パーティ遷移
				this.SetNextModeForMenu(_NextMode, 4);        		
			default:
				break;
			}
			break;
		default:
			break;
		}
		
	}
	
	@Override
	public void SubDraw(Canvas canvas) {	

		Paint draw=new Paint();

		DrawBackTitle(canvas, draw);//上部バーを描く
		DrawTopTitle(canvas, draw);//スクリーンタイトルを描く
		DrawButton(canvas, draw);//モード選択ボタンを描く
		// DrawMenu goes last so that its overlays are painted over the bars and buttons drawn
		// before it.
		DrawMenu(canvas,draw);
	}

	private void DrawMenu(Canvas canvas, Paint draw) {
		
		int ichk=0;
		// OffsetX is subtracted from the x of the titles, the sort box and the stage banners, so
		// they shift horizontally together.
		int OffsetX=this.GetStartAndEndOffset();
		int offset=0;
		Point ptDraw=new Point(0-OffsetX,48);
		FrameBase baseBack=new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),_frmParts.MENU_MINITITLE_BACK);
		baseBack.draw(this._frmParts._bmpUse,_sysInfo, canvas, draw);
		//ステージセレクト。
		FrameBase textStatus=new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4),PartsBase.GetPartsSize(this._stageParts.TEXT_STAGE_SELECT),this._stageParts.TEXT_STAGE_SELECT);
		textStatus.draw(_stageParts._bmpUse,_sysInfo, canvas, draw);

		//ソートを描く。
		ptDraw=new Point(200-OffsetX,48);
		baseBack=new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),_frmParts.MENU_MINITITLE_BACK);
		baseBack.draw(this._frmParts._bmpUse,_sysInfo, canvas, draw);
		textStatus=new FrameBase(new Point(ptDraw.x+8,ptDraw.y+4),PartsBase.GetPartsSize(this._stageParts.TEXT_SORT),this._stageParts.TEXT_SORT);
		textStatus.draw(_stageParts._bmpUse,_sysInfo, canvas, draw);
		Rect num=this._stageParts.GetSortStagePic(this._sortNo._nowNum);
		textStatus=new FrameBase(new Point(ptDraw.x+64,ptDraw.y+4),PartsBase.GetPartsSize(num),num);
		textStatus.draw(_stageParts._bmpUse,_sysInfo, canvas, draw);		
		// The rank number appears only for rank sorts; sorts 0 and 999 have no number.
		if(_sortNo._nowNum >0&&_sortNo._nowNum!=999){
			this._bmpNum.DrawSmallNumber(new Point(ptDraw.x+104,ptDraw.y+4), _sortNo._nowNum, _sysInfo, canvas, draw,true);
		}
		
		//タップ文字
		offset=(_gameFrm/5%2)*2;
		// The bob offset alternates between 0 and 2 every five frames: frames 0 to 4 give 0, and
		// frames 5 to 9 give 2.
		textStatus=new FrameBase(new Point(ptDraw.x+24,ptDraw.y+26-offset),PartsBase.GetPartsSize(this._stageParts.TEXT_TAPTOSORT_UP),this._stageParts.TEXT_TAPTOSORT_UP);
		textStatus.draw(_stageParts._bmpUse,_sysInfo, canvas, draw);	
		
		//絵を描く。
		for(ichk=0;ichk <this._rectstage.length;ichk++){
			// Slot ichk of page p shows list entry 3p+ichk, so page 2, slot 1 is entry 7; slots
			// past the end stay empty.
			offset=(SINGLE_PAGE_ITEMS*_nowpage._now)+ichk;
			
			if(offset<this._pageList.length){
				this.DrawSingleStage(new Point(this._rectstage[ichk].left-OffsetX,this._rectstage[ichk].top),this._pageList[offset],
						_isLocked[offset],canvas, draw);				
			}
		}//end for rectStage
		//ページスクロール
		if(_nowpage._max > 0){
			// The two arrows bob toward each other by the same 0-or-2 offset.
			offset=(_gameFrm/5%2)*2;
			FrameBase baseprev=new FrameBase(new Point(_prevRegion.left+offset-OffsetX,_prevRegion.top),PartsBase.GetPartsSize(this._assistParts.ICON_PREV),this._assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			FrameBase basenext=new FrameBase(new Point(_nextRegion.left-offset-OffsetX,_nextRegion.top),PartsBase.GetPartsSize(this._assistParts.ICON_NEXT),this._assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			Point pt=new Point(112-OffsetX,264);
			FrameBase basedrawpage=new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(this._assistParts._bmpUse,_sysInfo,canvas, draw);
			FrameBase basedrawtx=new FrameBase(new Point(pt.x+16,pt.y+4),PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE);
			basedrawtx.draw(this._assistParts._bmpUse,_sysInfo,canvas, draw);
			FrameBase basedrawbar=new FrameBase(new Point(pt.x+48,pt.y+20),PartsBase.GetPartsSize(this._assistParts.TEXT_BAR),this._assistParts.TEXT_BAR);
			basedrawbar.draw(this._assistParts._bmpUse,_sysInfo,canvas, draw);
			// Page numbers are shown one-based, as current over total.
			this._bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y+20),this._nowpage._max+1,0, _sysInfo, canvas, draw,true);
			this._bmpNum.DrawSmallNumber(new Point(pt.x+40,pt.y+20),this._nowpage._now+1,0, _sysInfo, canvas, draw,true);
		}
		//ヘルプ表示
		ptDraw=new Point(0-OffsetX,304);
		this.DrawHelpMenu(ptDraw,this._baseText.HELP_STAGE, canvas, draw);

		if(this._modeFlow._nowNum==1){
			//背景を暗くする
			this.DrawBlackOut(canvas);
			//ヘルプを表示する
			DrawHelpMenu(new Point(0,112),_baseText.ENTER_TEXT[0], canvas,draw);
			//レベルを表示する
			Point ptDraw2;
			if(this._SelectingIndex._nowNum!=-1){
				SingleStageData stg=this._GaneralData._playerHoldData._stgMng._stgData[this._SelectingIndex._nowNum];
				for(ichk=0;ichk < this._rectlevels.length;ichk++){
					//レベルボタンを表示する。
					ptDraw2=new Point(this._rectlevels[ichk].left,this._rectlevels[ichk].top);
					// Levels up to _maxStageLevel are selectable; a value of 2 enables Lv1 to Lv3
					// and locks the other two buttons, matching the check in OnRelease.
					if(ichk<=stg._maxStageLevel){
						
						FrameBase baseBack2=new FrameBase(ptDraw2,PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
						baseBack2.draw(this._assistParts._bmpUse,_sysInfo,canvas, draw);
						FrameBase basetx=new FrameBase(new Point(ptDraw2.x+16,ptDraw2.y+8),PartsBase.GetPartsSize(this._stageParts.ICON_LEVEL_SMALL),this._stageParts.ICON_LEVEL_SMALL);
						basetx.draw(this._stageParts._bmpUse,_sysInfo,canvas, draw);
						this._bmpNum.DrawSmallNumber(new Point(ptDraw2.x+48,ptDraw2.y+8), ichk+1, this._sysInfo, canvas, draw,true);
						
					}
					else{
						FrameBase baseBack2=new FrameBase(ptDraw2,PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK_DISABLE),_assistParts.BTN_TEXT_BACK_DISABLE);
						baseBack2.draw(this._assistParts._bmpUse,_sysInfo,canvas, draw);
						FrameBase basetx=new FrameBase(new Point(ptDraw2.x+16,ptDraw2.y+8),PartsBase.GetPartsSize(this._stageParts.ICON_LOCKING),this._stageParts.ICON_LOCKING);
						basetx.draw(this._stageParts._bmpUse,_sysInfo,canvas, draw);
					}
					
				}//end for レベルを表示する。
				
			}//end if _SelectingIndex!=-1
			// Draws the chosen stage's banner at the top of the overlay, always as unlocked; index
			// -1 draws nothing.
			this.DrawSingleStage(new Point(16-OffsetX,48),this._SelectingIndex._nowNum,false,canvas, draw);
			ptDraw2=DrawUtility.TopLeft(this._rectlevelBack);
			FrameBase baseBack2=new FrameBase(ptDraw2,PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			baseBack2.draw(this._assistParts._bmpUse,_sysInfo,canvas, draw);
			FrameBase basetx=new FrameBase(new Point(ptDraw2.x+24,ptDraw2.y+8),PartsBase.GetPartsSize(this._assistParts.TEXT_BACK),this._assistParts.TEXT_BACK);
			basetx.draw(this._assistParts._bmpUse,_sysInfo,canvas, draw);				

		}//end if  modeflow==1
		else if(this._modeFlow._nowNum==2){
			this.DrawBlackOut(canvas);
			this.DrawInfomationText(this._baseText.FULL_TEXT, false, canvas);
		}
		//デッキが空の場合、表示
		else if(this._modeFlow._nowNum==3){
			this.DrawBlackOut(canvas);						
			this.DrawInfomationText(this._baseText.EMPTY_TEXT, false, canvas);
		}
		
	}//end method DrawMenu

	//一つのステージ情報を描画する。
	private void DrawSingleStage(Point ptdraw,int index,boolean isLocked,Canvas canvas,Paint draw) {
		// Index -1 means no stage and draws nothing; any other value indexes _stgData and the
		// stage text arrays.
		if(index!=-1){
		FrameBase iconCharacor;
		SingleStageData stgData=_GaneralData._playerHoldData._stgMng._stgData[index];
		// ステージの背景を描く。
		Point ptDraw = new Point(ptdraw.x, ptdraw.y);
		Rect drawBackPic = null;
		if (isLocked) {
			drawBackPic = this._frmParts.OTHER_MENU_BACK_DISABLE;
		} else {
			drawBackPic = this._frmParts.OTHER_MENU_BACK;
		}
		FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(drawBackPic),drawBackPic);
		baseBack.draw(this._frmParts._bmpUse, _sysInfo, canvas, draw);
		if (!isLocked) {
			// 絵を描く。未クリアの場合は？
			Rect drawIcon=null;
			if(stgData.IsCleared()){
				drawIcon=this._enemyParts.GetCharPicture(StageRegionFactory.StageIcon(index));					
			}
			else{
				drawIcon=this._stageParts.ICON_UNKNOWN_ENEMY;
			}
			// The bitmap must come from the same parts set as the icon rectangle: enemy art once
			// the stage is cleared, the unknown icon from the stage parts otherwise.
			PartsBase basepic=(stgData.IsCleared())?this._enemyParts:_stageParts;
			iconCharacor=new FrameBase(new Point(ptdraw.x+8,ptdraw.y+4), this._enemyParts.GetCharDrawSize(),
				drawIcon);
			iconCharacor.draw(basepic._bmpUse, _sysInfo, canvas, draw);
			 // ステージの名前を描く
			Rect drawtx=_stageParts.GetStageTxIcon(index);
			iconCharacor=new FrameBase(new Point(ptdraw.x+48,ptdraw.y+0),PartsBase.GetPartsSize(drawtx),drawtx);
			iconCharacor.draw(this._stageParts._bmpUse,this._sysInfo,canvas, draw);
			//ステージ達成率を描く
			if(StageFactory.IsDropComplete(this._GaneralData._playerHoldData._recdata,index)&&stgData.IsMax()){
				// The complete badge needs both all drops recorded and the maximum level, and it
				// swaps between two frames every five game frames.
				Rect icoCOmp=this._stageParts.ICON_STG_COMPLETE[(this._gameFrm/5)%2];
				iconCharacor=new FrameBase(new Point(ptdraw.x+148,ptdraw.y+0),PartsBase.GetPartsSize(icoCOmp),icoCOmp);
				iconCharacor.draw(this._stageParts._bmpUse,this._sysInfo,canvas, draw);
			}
			//ステージランクを描く
			iconCharacor=new FrameBase(new Point(ptdraw.x+208,ptdraw.y+0),PartsBase.GetPartsSize(_stageParts.TEXT_RANK),_stageParts.TEXT_RANK);
			iconCharacor.draw(this._stageParts._bmpUse,this._sysInfo,canvas, draw);
			
			this._bmpNum.DrawSmallNumber(new Point(ptdraw.x+264,ptdraw.y), StageRegionFactory.GetStageRank(index),this._sysInfo, canvas, draw, true);
			//ステージレベルを描く
			if(!stgData.IsMax()){
				//クリア出ない場合...次へを描く。
				iconCharacor=new FrameBase(new Point(ptdraw.x+232,ptdraw.y+24),PartsBase.GetPartsSize(this._stageParts.ICON_LEVEL_SMALL),this._stageParts.ICON_LEVEL_SMALL);
				iconCharacor.draw(this._stageParts._bmpUse,this._sysInfo,canvas, draw);
				// Shows _maxStageLevel+1, the label of the highest selectable level button.
				this._bmpNum.DrawSmallNumber(new Point(ptdraw.x+264,ptdraw.y+24),stgData._maxStageLevel+1,this._sysInfo,canvas, draw,true);
			}
			else{
				//クリア済みの場合..クリアを描く
				iconCharacor=new FrameBase(new Point(ptdraw.x+216,ptdraw.y+24),PartsBase.GetPartsSize(_stageParts.TEXT_CLEAR),_stageParts.TEXT_CLEAR);
				iconCharacor.draw(this._stageParts._bmpUse,this._sysInfo,canvas, draw);
			}
			//ステージ名を描く。
			DrawUtility.drawText(new Point(ptdraw.x+64,ptdraw.y+38), _baseText.STAGE_NAME[index], Color.BLACK, 12, this._sysInfo, canvas);
			
		}//end if !isLocked
		else{
			//鍵を描く。
			Rect drawtx=_stageParts.ICON_LOCKING;
			// A locked stage shows only a lock and the stage summary, with no name, rank or
			// progress.
			iconCharacor=new FrameBase(new Point(ptdraw.x+48,ptdraw.y+0),PartsBase.GetPartsSize(drawtx),drawtx);
			iconCharacor.draw(this._stageParts._bmpUse,this._sysInfo,canvas, draw);
			//ステージ概要を描く。
			DrawUtility.drawText(new Point(ptdraw.x+64,ptdraw.y+38), _baseText.STAGE_SUMMERY[index], Color.BLACK, 12, this._sysInfo, canvas);
		}
	}//end if index!=-1
	}// end method 1ステージ描画。	

	@Override
	protected void OnRelease(MotionEvent action) {
		int ichk;
		Gamemode _NextMode=null;			
		// Maps the raw touch through _sysInfo before any region test.
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());
		switch(this._modeFlow._nowNum){
		case 0:
			//各メニューボタンのタップ判定
			Gamemode[] modestep=new Gamemode[]{ Gamemode.MenuMode_Battle,Gamemode.MenuMode_Party,Gamemode.MenuMode_Jobs,Gamemode.MenuMode_Other};
			for(ichk=0;ichk <_menus.length;ichk++){
				// The button of the current mode is skipped, so tapping it does nothing.
				if(modestep[ichk]!=this._nowmode){
					//何処をタッチしてるか
					if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
						_NextMode=modestep[ichk];
						//フラッシュを伴って、次の画面へ遷移する。
						_GaneralData._playerHoldData._playsoundID=0;
						this.SetNextModeForMenu(_NextMode, 4);
					}
				}
			}			
			//各ステージがタッチされてるか？
			for(ichk=0;ichk <this._rectstage.length;ichk++){
				int offset=(this.SINGLE_PAGE_ITEMS*_nowpage._now)+ichk;
				// Only filled, unlocked slots of the current page can be picked.
				if(offset<this._pageList.length&&
						RegionUtility.IsPointInRect(pt, _rectstage[ichk])&&
						(!_isLocked[offset])){
					//該当バナーの詳細を見せるため、状態を遷移する。
					_SelectingIndex.SetNext(_pageList[offset]);
				}
			}			
			//次ページまたは、前ページ
			if(_nowpage._max >0){
				//次があります。
				if(RegionUtility.IsPointInRect(pt, _nextRegion)){
					//設定と変更
					_GaneralData._playerHoldData._playsoundID=3;
					_nowpage.Next();
				}
				//前があります。
				if(RegionUtility.IsPointInRect(pt, _prevRegion)){
					//設定と変更
					_GaneralData._playerHoldData._playsoundID=3;
					_nowpage.Prev();
				}
			}
			//ソート状態を切り替える。
			if(RegionUtility.IsPointInRect(pt, _sortRegion)){
				_GaneralData._playerHoldData._playsoundID=3;
				// The next sort goes through SetNext; MainAction rebuilds the list once it sees
				// the change.
				this._sortNo.SetNext(this.CheckNextSort(_sortNo._nowNum));
			}
			break;
		case 1:
			//レベルを選択する
			//ステージ詳細ウィンドウを閉じる。
			//メインへ戻る。
			if(RegionUtility.IsPointInRect(pt, this._rectlevelBack)){
				this._detailaction.SetNext(0);
			}
			//インデックスを選択している場合
			if(_SelectingIndex._nowNum!=-1){
				SingleStageData stg=this._GaneralData._playerHoldData._stgMng._stgData[this._SelectingIndex._nowNum];
				for(ichk=0;ichk < this._rectlevels.length;ichk++){
					//選択可能なレベルがタップされた場合
					if(RegionUtility.IsPointInRect(pt,this._rectlevels[ichk])&&
						ichk<=stg._maxStageLevel){
						//設定して次へ。
						//ゲーム開始。
						_selectLevel.SetNext(ichk);
						// Level and start are requested together; MainAction waits for the level
						// before leaving the menu.
						_detailaction.SetNext(1);
					}
				}//end for
			}//end if _SelectingIndex._nowNum!=-1
			break;
		// States 2 and 3 share one handler by falling through: a tap in the second info region
		// requests 0, which MainAction turns into the Jobs or Party switch.
		case 2:
			//ストアが一杯の時
		case 3:
			//ソケットが空の時のタップ処理
			//バナー、又はバックボタンを押す
			if(RegionUtility.IsPointInRect(pt, this._infoRegion[1])){
				_detailaction.SetNext(0);
				break;
			}				
			break;
			default:
			break;
		}
		
	}

}
