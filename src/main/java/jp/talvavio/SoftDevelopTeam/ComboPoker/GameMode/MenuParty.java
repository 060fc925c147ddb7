/*
 * Runs the party-editing menu: it draws the selected deck's cards for one of four colour slots,
 * team totals and a detail overlay for one card, and turns taps into level-ups, skill unlocks or a
 * jump to the swap screen. OnRelease only queues requests by calling SetNext on the SwitchNumber
 * fields or replacing _detailSelectIndex. MainAction then calls CheckAction on each one, reads its
 * _nowNum and does the work that spends resources or changes mode. _modeFrow chooses between the
 * list view (0) and the detail overlay (1). Both methods and DrawMenu read the same selected deck,
 * colour and card slot, and write deck and colour back to the player data.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.JobMagic;
import Data.JobStore;
import Data.MasterBonus;
import Data.PlayerData;
import Data.SingleDeckData;
import Data.SingleJobData;

import Effect.LevelUpEffect;
import Effect.OpenEffect;

import Factory.JobParamFactory;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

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

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

/**
 * パーティ編成の画面
 */
public class MenuParty extends ModeMenuBase {

	//----- マジックナンバー空間ここから -----//
	Rect [] _rectCards = { // カードの表示位置情報
		new Rect( 0,  88, 64, 168),
		new Rect(64,  88,128, 168),
		new Rect(128, 88, 192, 168),
		new Rect(192, 88, 256, 168),
		new Rect(256, 88, 320, 168),
	};
	//スロットエリアの配置
	Rect [] _rectSlots = { // スロットの並ぶ情報。この4つ
		new Rect(  0, 176, 80, 208),
		new Rect( 80, 176,160, 208),
		new Rect( 160, 176,240, 208),
		new Rect( 240, 176,320, 208)
	};

	/**
	 * Six skill-unlock buttons in the detail overlay; element k is the hit box for action code 30
	 * + k and the anchor for the unlock effect drawn in MainAction.
	 */
	Rect[] _OptionRects =	{
			new Rect(16,  152,	64,  200),
			new Rect(64,  152,	112,  200),
			new Rect(112,  152,	160,  200),
			new Rect(160,  152,	208,  200),
			new Rect(208,  152,	256,  200),
			new Rect(256,  152,	304,  200)
	};

	// ボタンの場所情報
	Rect _BtnSell =			new Rect( 8,	8, 104,  48);
	/**
	 * Return button of the detail overlay; OnRelease maps a tap here to detail action 0.
	 */
	Rect _BtnReturn =		new Rect(  8, 208, 104, 248);

	/**
	 * Opens the swap screen through detail action 20; it is drawn and accepted even when the
	 * chosen slot is empty.
	 */
	Rect _BtnChange =		new Rect(112, 208, 208, 248);

	/**
	 * Single level-up button (action 10) and the button below it (action 11, multi level-up); both
	 * are enabled by the same gold and CanLevelup check.
	 */
	Rect _BtnLevelUp =		new Rect(216, 208, 312, 248);
	/**
	 * Drawn with TEXT_LIMITUP, but a tap here queues action 11, which calls LevelupMulti.
	 */
	Rect _BtnLimitUp =		new Rect(216, 256, 312, 296);

	/**
	 * Help icon; a tap sets _isHelpDispID to 0 in the list view or 1 in the detail view, which
	 * picks the page SubDrawHelp shows.
	 */
	Rect _BtnHelp =		new Rect(264, 308, 312, 332);


	//----- マジックナンバー空間ここまで -----//

	// フローコントロール
	SwitchNumber _detailaction;
	/**
	 * Screen state: 0 is the card list and 1 is the detail overlay. OnRelease and MainAction
	 * branch on it, and DrawMenu draws the overlay only when it is 1.
	 */
	SwitchNumber _modeFrow;

	/**
	 * Arrow hit boxes that step the colour slot backward and forward; the arrow icons are drawn at
	 * these positions.
	 */
	Rect _prevRegion = new Rect( 0, 264, 80, 296);
	Rect _nextRegion = new Rect(240, 264, 320, 296);

	/**
	 * Tapping this strip (the deck number display) advances _nowSelectingDeck to the next deck.
	 */
	Rect _deckRegion =		new Rect(200,  48, 320,  72);

	/**
	 * Index of the deck being edited, used to index _pinfo._jobCharacter; MainAction compares it
	 * with _selectdeckNo to tell when _deckData must be reloaded.
	 */
	PageNumber _nowSelectingDeck;

	/**
	 * Colour slot 0 to 3 whose card row is shown; the arrows wrap it around, so 3 plus one gives 0
	 * and 0 minus one gives 3.
	 */
	SwitchNumber _nowSelectingColor = new SwitchNumber(0);

	/**
	 * Card slot opened in the detail overlay, or -1 when none is open. MainAction moves to mode 1
	 * as soon as it is not -1, and the return action sets it back to -1.
	 */
	SwitchNumber _detailSelectIndex = new SwitchNumber(-1);

	//char関連ファクトリ
	CharctorParts _charParts;

	//デッキデータの保持
	SingleDeckData _deckData; //色別のデッキデータ

	/**
	 * コンストラクタ
	 */
	public MenuParty(Gamemode mode, Resources resource, Generaldata gData,GameSystemInfo info){
		// Both flow switches start idle: -1 means no queued detail action, and 0 means the list
		// view.
		super(mode,resource,gData,info);
		// -1 is the "no action queued" value; OnRelease accepts a new detail tap only while it is
		// -1.
		_detailaction = new SwitchNumber(-1);
		// Starts in the card list view.
		_modeFrow = new SwitchNumber(0);
		// Uses the shared menu background picture.
		_backPic = PartsFactory.GetMenuBackGroundPicture(resource);
		// Countdown of 4 frames, the same count passed to SetNextModeForMenu in this class.
		_nextCount = new CountDownNumber(4);

		// Loads the character pictures that SingleJobCard draws on each card.
		_charParts = new CharctorParts(resource);

		// Restores the deck and colour the player last picked. The page upper bound is the last
		// index of _jobCharacter, so with 3 decks valid pages are 0 to 2.
		_nowSelectingDeck = new PageNumber(_GaneralData._playerHoldData._pinfo._selectdeckNo,
				_GaneralData._playerHoldData._pinfo._jobCharacter.length - 1,0);
		
		// The colour is copied into _nowNum directly rather than through SetNext.
		_nowSelectingColor._nowNum = _GaneralData._playerHoldData._pinfo._selectdeckcol;

		//色別のデッキデータ
		_deckData = _GaneralData._playerHoldData._pinfo._jobCharacter[_nowSelectingDeck._now];
	}

	/**
	 * 各モード毎のアクション
	 */
	@Override
	public void MainAction(int freamCount) {
		// Applies any mode change queued by a tap or by the previous frame before branching on it.
		_modeFrow.CheckAction();

		// Each frame does the list-view work or the detail-view work, never both.
		switch (_modeFrow._nowNum) {
		case 0:
			// Picks up a colour queued by a slot or arrow tap and writes it straight back to the
			// player info so the choice is saved.
			_nowSelectingColor.CheckAction();

			//--管理変数への反映
			_GaneralData._playerHoldData._pinfo._selectdeckcol = _nowSelectingColor._nowNum;
			// After a deck tap, UpdatePage moves _now; _deckData is re-fetched only when the page
			// differs from the stored deck number, so frames with no change keep the same object.
			_nowSelectingDeck.UpdatePage();
			//管理データの挿げ替え
			if (_nowSelectingDeck._now != _GaneralData._playerHoldData._pinfo._selectdeckNo) {
				_GaneralData._playerHoldData._pinfo._selectdeckNo = _nowSelectingDeck._now;
				_deckData = _GaneralData._playerHoldData._pinfo._jobCharacter[_nowSelectingDeck._now];
			}
			// Stores the deck number again on every frame, whether or not it changed.
			_GaneralData._playerHoldData._pinfo._selectdeckNo = _nowSelectingDeck._now;

			// A card tap replaces _detailSelectIndex with a new SwitchNumber; once the value is
			// applied and is not -1, the detail overlay is queued for the next frame.
			_detailSelectIndex.CheckAction();
			// The overlay opens one frame later, because this queued value is only applied by the
			// CheckAction at the top of the next MainAction.
			if (-1 != _detailSelectIndex._nowNum)_modeFrow.SetNext(1);
			break;

		// Detail view: performs at most one queued action, then clears it.
		case 1:
			// Picks up the action code queued by OnRelease: 0 return, 10 level up, 11 multi level
			// up, 20 swap, 30 to 35 skill unlock.
			_detailaction.CheckAction();
			int checkIndex;
			// Nothing is done while no button tap is queued.
			if (-1 != _detailaction._nowNum) {
				switch(_detailaction._nowNum) {
				case 0:
					//戻るだけ
					_GaneralData._playerHoldData._playsoundID = 0;
					// Clearing the selection and returning to mode 0 closes the overlay; without
					// the -1 the list view would reopen the overlay right away.
					_detailSelectIndex._nowNum = -1;
					_modeFrow.SetNext(0);
					break;
				case 10:
					//レベルアップ
					if (_detailSelectIndex._nowNum != -1) {
						// 現在の色のデッキから対象を取得
						checkIndex = _deckData.GetDeckForColor(_nowSelectingColor._nowNum)[_detailSelectIndex._nowNum];
						// A -1 entry is an empty deck slot; the method returns early, before the
						// action code is reset at the end of case 1.
						if (checkIndex == -1) return;
						SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(checkIndex);
						// Stored job entries can also be empty, so the level-up runs only for a
						// real job.
						if (!jobData.IsEmpty()) {
							_GaneralData._playerHoldData._playsoundID = 2;
							// Level-up cost and limits are handled inside SingleLevelup with the
							// player info; this screen only plays the effect.
							jobData.SingleLevelup(_GaneralData._playerHoldData._pinfo);
							// The 0 passed here is the value the effect shows; the multi level-up
							// below passes the count returned by LevelupMulti instead.
							_manager.AddEffect(new LevelUpEffect(new Point(64,104),0,_bmpNum,_statParts));
						}
					}
					break;
				case 11:
					//レベルアップ(複数)
					if (_detailSelectIndex._nowNum != -1) {
						// 現在の色のデッキから対象を取得
						checkIndex = _deckData.GetDeckForColor(_nowSelectingColor._nowNum)[_detailSelectIndex._nowNum];
						if (checkIndex == -1) return;
						SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(checkIndex);
						if (!jobData.IsEmpty()) {
							_GaneralData._playerHoldData._playsoundID = 2;
							// LevelupMulti returns a count that is handed to the effect to
							// display.
							int lvupval = jobData.LevelupMulti(_GaneralData._playerHoldData._pinfo);
							_manager.AddEffect(new LevelUpEffect(new Point(64,104),lvupval,_bmpNum,_statParts));
						}
					}
					break;
				case 20:
					// 交換画面へ
					_GaneralData._playerHoldData._playsoundID = 0;
					// Passes colour, slot and deck to the party-select mode through the shared
					// game parameters, because that mode is a separate object.
					_GaneralData._gameParameter._selectingColor = _nowSelectingColor._nowNum;
					_GaneralData._gameParameter._selectingPos = _detailSelectIndex._nowNum;
					_GaneralData._gameParameter._selectingDeck = _nowSelectingDeck._now;
					// The mode switch is only scheduled, with a count of 4; this menu keeps
					// drawing until it happens.
					SetNextModeForMenu(Gamemode.MenuMode_PartySelect,4);
					break;
				case 30://スキル解放
				case 31://スキル解放
				case 32://スキル解放
				case 33://スキル解放
				case 34://スキル解放
				// Six codes for six skill slots; the code minus 30 is the index into _magics and
				// _OptionRects.
				case 35://スキル解放
					// 現在の色のデッキから対象を取得
					if (_detailSelectIndex._nowNum != -1) {
						checkIndex = _deckData.GetDeckForColor(_nowSelectingColor._nowNum)[_detailSelectIndex._nowNum];
						if (checkIndex == -1) return;
						SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(checkIndex);
						PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
						long starcost = jobData.GetStarCost();
						if (!jobData.IsEmpty()) {
							// For example, code 32 gives index 2; the open effect is then centred
							// at (112+24, 152+24) = (136, 176).
							int index = _detailaction._nowNum - 30;
							// The skill must exist, still be closed and be affordable. These
							// checks repeat the ones made at tap time, because the star balance
							// may have changed in the frames between the tap and this action.
							if ((jobData._magics[index].IsEmpty() == false && jobData._magics[index].IsOpen() == false)
								&& pinfo._star.IsSpendable(starcost)){
								_GaneralData._playerHoldData._playsoundID = 2;
								jobData._magics[index].OpenSkill();
								// Stars are spent only after OpenSkill runs, and only when
								// IsSpendable allowed it just above.
								pinfo._star.Spend(starcost);
								_manager.AddEffect(new OpenEffect(new Point(_OptionRects[index].left + 24,_OptionRects[index].top + 24),_statParts));
							}
						}
					}
					break;
				}
				// Resetting to -1 makes each action run once and lets OnRelease accept the next
				// button tap.
				_detailaction._nowNum = -1;
			}
			break;
		}
	}

	/**
	 * 継承先で展開するDrawメソッド
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		// Background and titles are drawn first and effects last, so level-up and unlock effects
		// appear on top of the menu.
		Paint draw = new Paint();
		DrawBackTitle(canvas,draw);

		DrawTopTitle(canvas,draw);
		DrawButton(canvas,draw);
		DrawMenu(canvas,draw);
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, draw);
	}

	/**
	 * Draws the list view, then, when the mode is 1, a blacked-out overlay with the chosen card's
	 * details and buttons. Every x is reduced by the same OffsetX, so the whole layout slides as
	 * one piece.
	 */
	private void DrawMenu(Canvas canvas,Paint draw){
		int OffsetX = GetStartAndEndOffset();

		//ミニタイトルの描画
		Point ptDraw = new Point(0-OffsetX,48);
		FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),_frmParts.MENU_MINITITLE_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase textStatus = new FrameBase(new Point(ptDraw.x + 4,ptDraw.y + 4),PartsBase.GetPartsSize(_statParts.TEXT_PARTY),_statParts.TEXT_PARTY);
		textStatus.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

		// ミニタイトルの描画
		ptDraw = new Point(200-OffsetX,48);
		baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),_frmParts.MENU_MINITITLE_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		textStatus = new FrameBase(new Point(ptDraw.x,ptDraw.y + 4),PartsBase.GetPartsSize(_statParts.ICON_DECK_PT),_statParts.ICON_DECK_PT);
		textStatus.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase textBar = new FrameBase(new Point(ptDraw.x + 80,ptDraw.y + 4),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		textBar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

		// Draws the deck count at x+104 and the current deck, counted from 1, at x+72; with 3
		// decks and _selectdeckNo 0 the two numbers are 1 and 3.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 104,ptDraw.y + 4), _GaneralData._playerHoldData._pinfo._jobCharacter.length, 
				0, _sysInfo, canvas, draw,true);
		
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 72,ptDraw.y + 4), 1 + _GaneralData._playerHoldData._pinfo._selectdeckNo, 
				0, _sysInfo, canvas, draw,true);
		
		
		// Bob offset that alternates 0 and 2 every 5 frames (frames 0 to 4 give 0, frames 5 to 9
		// give 2). It lifts the deck prompt and moves the two arrows in and out in opposite
		// directions.
		int offset = _gameFrm / 5 % 2 * 2;
		FrameBase textup = new FrameBase(new Point(ptDraw.x + 24,ptDraw.y + 26  - offset),PartsBase.GetPartsSize(_statParts.TEXT_TAPTODECK),_statParts.TEXT_TAPTODECK);
		textup.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

		//パーティの表示
		// 現在の色のデッキを取得
		int[] cards = _deckData.GetDeckForColor(_nowSelectingColor._nowNum);

		//解放済みの枠数
		int unclockcnt = _deckData.GetMaxJobs((int) _GaneralData._playerHoldData._pinfo._playerLevel );
		// Slots below GetMaxJobs(playerLevel) are unlocked. For each slot ichk,
		// GetUnlockCount(ichk) gives the level that is drawn on a locked slot.
		int ichk;
		//対象カードデータの表示
		for (ichk = 0; ichk < cards.length; ichk++) {
			// Unlocked slots show a card or an empty frame; locked slots show the level needed to
			// unlock them.
			if (ichk < unclockcnt) {
				if (cards[ichk] == -1) {
					SingleEmpty(_nowSelectingColor._nowNum,new Point(_rectCards[ichk].left - OffsetX,_rectCards[ichk].top),canvas,draw);
				} else {
					SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(cards[ichk]);
					// An index that points to an empty store entry is drawn as an empty slot too,
					// so a stale index never shows a blank card.
					if (jobData.IsEmpty() == true) {
						SingleEmpty(_nowSelectingColor._nowNum,new Point(_rectCards[ichk].left - OffsetX,_rectCards[ichk].top),canvas,draw);
					}else {
						SingleJobCard(_nowSelectingColor._nowNum,new Point(_rectCards[ichk].left - OffsetX,_rectCards[ichk].top),jobData,canvas,draw);
					}
				}
			}else{
				// 未解放の枠は解放レベルを表示
				SingleUnlock(_nowSelectingColor._nowNum,SingleDeckData.GetUnlockCount(ichk),new Point(_rectCards[ichk].left - OffsetX,_rectCards[ichk].top),canvas,draw);
			}
		}

		// Draws the four colour tabs; the tab equal to the selected colour uses the highlighted
		// background.
		Point ptDraw2;

		Rect rect;
		Rect pic;
		for (ichk = 0; ichk < _rectSlots.length; ichk++) {
			ptDraw2 = new Point(_rectSlots[ichk].left - OffsetX,_rectSlots[ichk].top);
			if (ichk == _nowSelectingColor._nowNum) {
				rect = _frmParts.STAGE_PARTY_COLOR_SELECTING;
			} else {
				rect = _frmParts.STAGE_PARTY_COLOR_BACK;
			}
			FrameBase baseBack2 = new FrameBase(new Point(ptDraw2), PartsBase.GetPartsSize(rect), rect);
			baseBack2.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

			pic = _statParts.GetSlotPic(ichk);
			FrameBase slot = new FrameBase(new Point(ptDraw2.x + 24,ptDraw2.y + 8), PartsBase.GetPartsSize(pic), pic);
			slot.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		}

		// Team totals are drawn for the whole deck, not only for the selected colour.
		DrawStatus(new Point(16 - OffsetX,216),canvas,draw);

		FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset - OffsetX, _prevRegion.top),
				PartsBase.GetPartsSize(_assistParts.ICON_PREV), _assistParts.ICON_PREV);
		baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basenext = new FrameBase( new Point(_nextRegion.left - offset - OffsetX, _nextRegion.top),
				PartsBase.GetPartsSize(_assistParts.ICON_NEXT), _assistParts.ICON_NEXT);
		basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		//現在のモードによって詳細メニューを表示
		if (1 == _modeFrow._nowNum) {
			// Dims everything drawn so far before the overlay is drawn on top of it.
			DrawBlackOut(canvas);
			if (-1 != _detailSelectIndex._nowNum) {// 詳細指定中表示す
				// 現在の色のデッキから対象を取得
				int cardsindex = _deckData.GetDeckForColor(_nowSelectingColor._nowNum)[_detailSelectIndex._nowNum];
				SingleJobData jobData;
				if (cardsindex == -1) {
					jobData = new SingleJobData();
				} else {
					jobData = _GaneralData._playerHoldData._jStore.GetJobData(cardsindex);
				}
				// Empty means the slot is -1 or the stored job is empty; jobData.IsEmpty is only
				// consulted when the slot holds an index.
				boolean isEmpty = cardsindex == -1 ? true : false;
				isEmpty = isEmpty == false ? jobData.IsEmpty() : isEmpty;

				SingleJobStatus(isEmpty,_nowSelectingColor._nowNum,new Point(16 - OffsetX,56),jobData,canvas,draw);
				DetailButtons(cardsindex,jobData,canvas,draw);
			}
		}

		//ヘルプを表示
		String s = 1 == _modeFrow._nowNum ? _baseText.HELP_PARTY : _baseText.HELP_JOBSTORE;
		DrawHelpMenu(new Point(0 - OffsetX,304),s,canvas,draw);

		// The help icon alternates between two frames every 5 frames, in step with the bob offset
		// above.
		Rect recthelp = _assistParts.ICON_HELP_BTN[_gameFrm / 5 % 2];
		FrameBase baseHelp = new FrameBase(new Point(_BtnHelp.left - OffsetX,_BtnHelp.top),PartsBase.GetPartsSize(recthelp),recthelp);
		baseHelp.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
	}

	// 詳細画面のボタン群の表示
	protected void DetailButtons(int index,SingleJobData data,Canvas canvas,Paint draw) {

		// Uses the same emptiness rule as DrawMenu, so empty slots get only the swap and return
		// buttons.
		boolean isEmpty = index == -1 ? true : false;
		isEmpty = isEmpty == false ? data.IsEmpty() : isEmpty;

		if (isEmpty == false) {
			Point ptDraw = new Point(_BtnLevelUp.left,_BtnLevelUp.top);
			PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
			long levelupcost = SingleJobData.GetLevelupCost(data);
			// The button is drawn enabled only when the player has enough gold and the job can
			// still level at the current player level; OnRelease applies the same test, so a
			// greyed button never reacts.
			Rect rect = pinfo._gold.IsSpendable(levelupcost) && data.CanLevelup(pinfo._playerLevel)  == true
					? _assistParts.BTN_TEXT_BACK
					: _assistParts.BTN_TEXT_BACK_DISABLE;
			FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(rect),rect);
			baseBack.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 4), PartsBase.GetPartsSize(_statParts.TEXT_LEVELUP), _statParts.TEXT_LEVELUP);
			baseLvup.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase baseIco = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 20), PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL), _statParts.ICON_GOLD_SMALL);
			baseIco.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 80,ptDraw.y + 20), levelupcost, _sysInfo, canvas, draw, false);
		}

		if (isEmpty == false) {
			Point ptDraw = new Point(_BtnLimitUp.left,_BtnLimitUp.top);
			PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
			long levelupcost = SingleJobData.GetLevelupCost(data);
			// The second button uses the single level-up cost and the same test as the first, so
			// both buttons are enabled or disabled together.
			Rect rect = pinfo._gold.IsSpendable(levelupcost) && data.CanLevelup(pinfo._playerLevel)  == true
					? _assistParts.BTN_TEXT_BACK
					: _assistParts.BTN_TEXT_BACK_DISABLE;
			FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(rect),rect);
			baseBack.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 12), PartsBase.GetPartsSize(_statParts.TEXT_LIMITUP), _statParts.TEXT_LIMITUP);
			baseLvup.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		}

		// The swap and return buttons are always drawn enabled, matching OnRelease, which accepts
		// them even for empty slots.
		Point ptDraw = new Point(_BtnChange.left,_BtnChange.top);

		Rect drawBack = _assistParts.BTN_TEXT_BACK;

		FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(drawBack),drawBack);
		baseBack.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 12), PartsBase.GetPartsSize(_statParts.TEXT_CHANGE), _statParts.TEXT_CHANGE);
		baseLvup.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

		ptDraw = new Point(_BtnReturn.left,_BtnReturn.top);

		drawBack = _assistParts.BTN_TEXT_BACK;

		FrameBase baseBack1 = new FrameBase(ptDraw,PartsBase.GetPartsSize(drawBack),drawBack);
		baseBack1.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase baseLvup1 = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 8), PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
		baseLvup1.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
	}

	/*
	 * 単体枠の詳細ステータスの表示
	 */
	protected void SingleJobStatus(boolean isEmpty,int color,Point pts,SingleJobData data,Canvas canvas,Paint draw) {

		// Empty slot: help background, an empty card frame and the "no equipment" text in place of
		// stats.
		if (isEmpty == true) { // 空枠の表示
			FrameBase baseBackFrm = new FrameBase(pts, PartsBase.GetPartsSize(_assistParts.HELP_AREA_BACK), _assistParts.HELP_AREA_BACK);
			baseBackFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			SingleEmpty(color,new Point(pts.x + 8,pts.y + 8), canvas, draw);
			DrawUtility.drawText(new Point(pts.x + 80,pts.y + 38), _baseText.EMPTY_EQUIP, Color.BLACK, 12, _sysInfo, canvas);
		} else {
			FrameBase baseBackFrm = new FrameBase(pts, PartsBase.GetPartsSize(_assistParts.HELP_AREA_BACK), _assistParts.HELP_AREA_BACK);
			baseBackFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			// Full slot: the card on the left, then job name, life, attack and speed in a column
			// at x+184 to x+256, then the skill's timing label and text.
			SingleJobCard(color,new Point(pts.x + 8,pts.y + 8), data, canvas, draw);
			// ジョブ情報とステータスの表示
			FrameBase icoJob = new FrameBase(new Point(pts.x + 80,pts.y + 8), PartsBase.GetPartsSize(_statParts.ICON_JOB), _statParts.ICON_JOB);
			icoJob.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			DrawUtility.drawText(new Point(pts.x + 80,pts.y + 38), _baseText.GetCharacterText(data._jobid,data._joblv), Color.BLACK, 12, _sysInfo, canvas);
			FrameBase icoLife = new FrameBase(new Point(pts.x + 184,pts.y + 8), PartsBase.GetPartsSize(_statParts.ICON_LIFE), _statParts.ICON_LIFE);
			icoLife.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(pts.x + 256,pts.y + 8), data.GetLIFE(), _sysInfo, canvas, draw, true);
			FrameBase icoAtk = new FrameBase(new Point(pts.x + 184,pts.y + 28), PartsBase.GetPartsSize(_statParts.ICON_ATK), _statParts.ICON_ATK);
			icoAtk.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(pts.x + 256,pts.y + 28), data.GetATK(), _sysInfo, canvas, draw, true);
			FrameBase icoSpd = new FrameBase(new Point(pts.x + 184,pts.y + 48), PartsBase.GetPartsSize(_statParts.ICON_SPD), _statParts.ICON_SPD);
			icoSpd.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(pts.x + 256,pts.y + 48), data.GetSPD(), _sysInfo, canvas, draw, true);

			FrameBase icomag = new FrameBase(new Point(pts.x + 80,pts.y + 56), PartsBase.GetPartsSize(_statParts.ICON_MAG), _statParts.ICON_MAG);
			icomag.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

			// The job's skill comes from its id and level; its timing category picks which label
			// picture to draw.
			Rect pictimine = _statParts.SKILLKIND_TEXT[JobParamFactory.SkillTiming(JobParamFactory.GetSkill(data._jobid,data._joblv))];
			FrameBase icoskillTiming = new FrameBase(new Point(pts.x + 144,pts.y + 56),
					PartsBase.GetPartsSize(pictimine), pictimine);
			icoskillTiming.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

			DrawUtility.drawText(new Point(pts.x + 80,pts.y + 86), _baseText.GetSkillText(data), Color.BLACK, 12, _sysInfo, canvas);
			// Each magic slot is drawn at the _OptionRects position of the same index, the same
			// boxes OnRelease tests for unlock taps.
			for (int ichk = 0; ichk < data._magics.length; ++ichk) {
				DrawOptions(color,new Point(_OptionRects[ichk].left,_OptionRects[ichk].top),data.GetStarCost(),data._magics[ichk],canvas,draw);
			}
		}
	}

	/**
	 * Draws one skill slot: nothing for an empty skill, a colour frame and icon for an open skill,
	 * or the star cost for a closed one.
	 */
	protected void DrawOptions(int color,Point pts,int cost,JobMagic mag,Canvas canvas,Paint draw) {

		if (mag.IsEmpty() == false) {
			if (mag.IsOpen() == true) {
				Rect drawback;
				// Colour -1 uses frame 0, and colours 0 to 3 map to frames 1 to 4.
				if (color == -1) {
					drawback = _frmParts.CARD_OPTION_FRM[0];
				} else {
					drawback = _frmParts.CARD_OPTION_FRM[1 + color];
				}
				FrameBase baseBack = new FrameBase(pts, PartsBase.GetPartsSize(drawback),drawback);
				baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

				Rect drawIco = _statParts.GetOptionIcon(mag._id);
				FrameBase baseIco = new FrameBase(new Point(pts.x + 8,pts.y + 8), PartsBase.GetPartsSize(drawIco), drawIco);
				baseIco.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
			} else {
				Rect rect;
				// A closed skill uses frame 0 when its star cost is affordable and frame 5 when it
				// is not.
				if (_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost)) {
					rect = _frmParts.CARD_OPTION_FRM[0];
				} else {
					rect = _frmParts.CARD_OPTION_FRM[5];
				}
				FrameBase baseBack = new FrameBase(pts,PartsBase.GetPartsSize(rect),rect);
				baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
				FrameBase baseico = new FrameBase(new Point(pts.x + 16,pts.y + 8),PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),_statParts.ICON_STAR_SMALL);
				baseico.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
				_bmpNum.DrawSmallNumber(new Point(pts.x + 28,pts.y + 24),cost,_sysInfo,canvas,draw,true);
			}
		}
	}


	/**
	 * Draws deck-wide totals from the mastery bonuses and the job store: life, luck and bonus gold
	 * percent on the first row, then attack and speed for each colour slot.
	 */
	protected void DrawStatus(Point pts,Canvas canvas,Paint draw) {
		
		JobStore js = _GaneralData._playerHoldData._jStore;
		MasterBonus mbs = _GaneralData._playerHoldData._mastery;
    	
    	FrameBase baseBack = new FrameBase(new Point(pts),PartsBase.GetPartsSize(_frmParts.OTHER_MENU_BACK),_frmParts.OTHER_MENU_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase totallife = new FrameBase(new Point(pts.x + 8,pts.y),PartsBase.GetPartsSize(_statParts.TEXT_TOTALLIFE),_statParts.TEXT_TOTALLIFE);
		totallife.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
    	// Total life also depends on the player level, unlike the other totals.
    	_bmpNum.DrawSmallNumber(new Point(pts.x + 120,pts.y),_deckData.GetTotalLife(mbs,js,_GaneralData._playerHoldData._pinfo._playerLevel),0,_sysInfo,canvas,draw,true);

    	int startx = 136;
    	FrameBase icorak = new FrameBase(new Point(pts.x + startx,pts.y),PartsBase.GetPartsSize(_statParts.ICO_LUCK),_statParts.ICO_LUCK);
    	icorak.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
    	int totalluk = _deckData.GetTotalLuk(mbs,js);
    	_bmpNum.DrawSmallNumber(new Point(pts.x + startx + 48,pts.y),totalluk,0,_sysInfo,canvas,draw,true);
    	startx += 64;

    	FrameBase icogol = new FrameBase(new Point(pts.x + 200,pts.y),PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL),_statParts.ICON_GOLD_SMALL);
    	icogol.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
    	FrameBase icoplus = new FrameBase(new Point(pts.x + 200 + 16,pts.y),PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),_assistParts.TEXT_PLUS);
    	icoplus.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
    	int numgol = _deckData.GetBonusGoldByRatio(mbs,js);
    	_bmpNum.DrawSmallNumber(new Point(pts.x + 200 + 48,pts.y),numgol,0,_sysInfo,canvas,draw,true);
    	FrameBase par = new FrameBase(new Point(pts.x + 200 + 56,pts.y),PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT),_assistParts.TEXT_PERCENT);
    	par.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

    	// Holds startx plus 72 and is not read again in this method.
    	int i = startx + 72;

    	FrameBase atkico = new FrameBase(new Point(pts.x + 8,pts.y + 16),PartsBase.GetPartsSize(_statParts.ICON_ATK),_statParts.ICON_ATK);
    	atkico.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

    	FrameBase spdico = new FrameBase(new Point(pts.x + 8,pts.y + 32),PartsBase.GetPartsSize(_statParts.ICON_SPD),_statParts.ICON_SPD);
    	spdico.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

    	// Four columns 56 px apart starting at x+96 (96, 152, 208, 264). Slot ichk is drawn with
    	// number colour ichk + 1, so each column matches its colour tab.
    	int drawx = 96;
    	for (int ichk = 0; ichk < _rectSlots.length; ++ichk) {
    		_bmpNum.DrawSmallNumber(new Point(pts.x + drawx,pts.y + 16),_deckData.GetTotalAtk(mbs,js,ichk),ichk + 1,_sysInfo,canvas,draw,true);
        	_bmpNum.DrawSmallNumber(new Point(pts.x + drawx,pts.y + 32),_deckData.GetTotalSpd(mbs,js,ichk),ichk + 1,_sysInfo,canvas,draw,true);
    		drawx += 56;
    	}
	}

	/*
	 * 未解放の単体枠に解放レベルを表示
	 */
	protected void SingleUnlock(int color,int value,Point pts,Canvas canvas,Paint draw) {
		// Colour -1 keeps background frame 0, and colours 0 to 3 use frames 1 to 4.
		Rect picBack = _frmParts.CARD_BACK_FRM[0];
		if (-1 == color) {
		} else {
			picBack = _frmParts.CARD_BACK_FRM[1 + color];
		}
		FrameBase baseBack = new FrameBase(pts, PartsBase.GetPartsSize(picBack),picBack);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase basePos = new FrameBase(new Point(pts.x + 4,pts.y + 24), PartsBase.GetPartsSize(_statParts.TEXT_UNLOCK), _statParts.TEXT_UNLOCK);
		basePos.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase baselv = new FrameBase(new Point(pts.x + 8,pts.y + 48), PartsBase.GetPartsSize(_statParts.ICON_LEVEL_SMALL), _statParts.ICON_LEVEL_SMALL);
		baselv.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		// The number is the unlock level passed in from GetUnlockCount.
		_bmpNum.DrawSmallNumber(new Point(pts.x + 48,pts.y + 48),value,_sysInfo,canvas,draw,true);
	}

	/*
	 * 単体枠の空状態の表示
	 */
	protected void SingleEmpty(int color,Point pts,Canvas canvas,Paint draw) {
		// Uses the same colour-to-frame mapping as SingleUnlock, with an "empty" label in place of
		// the level.
		Rect picBack = _frmParts.CARD_BACK_FRM[0];
		if (-1 == color) {
		} else {
			picBack = _frmParts.CARD_BACK_FRM[1 + color];
		}
		FrameBase baseBack = new FrameBase(pts, PartsBase.GetPartsSize(picBack),picBack);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase basePos = new FrameBase(new Point(pts.x + 4,pts.y + 24), PartsBase.GetPartsSize(_statParts.TEXT_EMPTY), _statParts.TEXT_EMPTY);
		basePos.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
	}

	/*
	 * 実際のカード表示
	 */
	protected void SingleJobCard(int color,Point pts,SingleJobData data,Canvas canvas,Paint draw) {
		// Empty job data draws nothing, so callers must draw their own empty frame.
		if (data.IsEmpty() == false) {//デッキ枠が存在する

			Rect picBack = _frmParts.CARD_BACK_FRM[0];
			if (-1 == color) {
			} else {
				picBack = _frmParts.CARD_BACK_FRM[1 + color];
			}

			FrameBase baseBack = new FrameBase(pts,PartsBase.GetPartsSize(picBack),picBack);
			baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

			// ランク枠
			Rect frm = _frmParts.CARD_BACK_RANK[JobParamFactory.GetJobRank(data._joblv)];
			FrameBase rankn = new FrameBase(new Point(pts.x,pts.y),PartsBase.GetPartsSize(frm),frm);
			rankn.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

			Rect pic = _charParts.GetCharPicture(data._jobid,data._joblv);

			FrameBase charPic = new FrameBase(new Point(pts.x + 12,pts.y + 24),
					_charParts.GetCharDrawSize(),	pic);
			charPic.draw(_charParts._bmpUse,_sysInfo,canvas,draw);

			// With a colour, the number picture index is colour*100 + number, for example colour 2
			// and number 7 give 207; colour -1 uses the white number set.
			int num = data._number;
			//カード番号の画像
			Rect rect = (-1 == color) ?
					_statParts.GetCardNumberWhite(num) :
					_statParts.GetCardNumber(color * 100 + num);

			FrameBase numpic = new FrameBase(new Point(pts.x,pts.y),_statParts.GetNumberSize(),rect);
			numpic.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

			// The option count is drawn only when above 0. At 4 or more, its colour cycles 0 to 4,
			// changing every 4 frames.
			int optnum = data.GetHaveOption();

			if (optnum > 0) {
				int optclr = 0;
				if (4 <= optnum) {
					optclr = _gameFrm / 4 % 5;
				}

				FrameBase mag = new FrameBase(new Point(pts.x + 32,pts.y), PartsBase.GetPartsSize(_statParts.ICON_OPTION_SMALL), _statParts.ICON_OPTION_SMALL);
				mag.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
				_bmpNum.DrawSmallNumber(new Point(pts.x + 48,pts.y),optnum,optclr,_sysInfo,canvas,draw,true);
			}

			FrameBase lv = new FrameBase(new Point(pts.x + 8,pts.y + 64), PartsBase.GetPartsSize(_statParts.ICON_LEVEL_SMALL), _statParts.ICON_LEVEL_SMALL);
			lv.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(pts.x + 48,pts.y + 64),data._joblv,_sysInfo,canvas,draw,true);
		}
	}

	/**
	 * 継承先で展開するDrawHelpメソッド＠noteoverrideすること
	 */
	@Override
	public void SubDrawHelp(Canvas canvas) {
		// ヘルプを展開するときの表示
		DrawBlackOut(canvas);
		if (_isHelpDispID == 0) {
			Point ptDraw = new Point(8,84);
			for (int ichk = 0; ichk < _baseText.MORE_HELP_PARTY.length; ++ichk) {
				DrawUtility.drawText(ptDraw, _baseText.MORE_HELP_PARTY[ichk], Color.WHITE, 12, _sysInfo, canvas);
				ptDraw.y += 16;
			}
		} else if (_isHelpDispID == 1) {
			Point ptDraw = new Point(8,84);
			for (int ichk = 0; ichk < _baseText.MORE_HELP_DETAIL.length; ++ichk) {
				DrawUtility.drawText(ptDraw, _baseText.MORE_HELP_DETAIL[ichk], Color.WHITE, 12, _sysInfo, canvas);
				ptDraw.y += 16;
			}
		}
	}

	/**
	 * メニュータッチ終端処理＠noteoverrideすること
	 */
	@Override
	protected void OnRelease(MotionEvent action)
	{
		// まずは場所の把握
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());

		// Touch handling depends on the view; taps only queue work that MainAction performs on the
		// next frame.
		switch (_modeFrow._nowNum) {
		case 0:
		{
			// メニューから進んだ場合の処理を行う
			Gamemode[] modestep = {
					Gamemode.MenuMode_Battle,
					Gamemode.MenuMode_Party,
					Gamemode.MenuMode_Jobs,
					Gamemode.MenuMode_Other
			};

			int ichk;
			//メニュー切り替え
			for( ichk = 0 ; ichk < _menus.length ; ++ichk) {
				// Tapping the tab of the mode already shown does nothing; other tabs schedule a
				// mode switch.
				if ( modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt,_menus[ichk])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu( modestep[ichk] , 4 );
				}
			}

			// 色指定用ボックスの選択
			for( ichk = 0; ichk < _rectSlots.length; ++ichk) {
				// Tapping a colour tab queues that colour; MainAction applies it and saves it.
				if ( RegionUtility.IsPointInRect(pt,_rectSlots[ichk]) ) {
					_GaneralData._playerHoldData._playsoundID = 0;
					_nowSelectingColor.SetNext(ichk);
				}
			}

			// Locked slots ignore taps, because the test below needs the index to be under the
			// unlocked count.
			int unclockcnt = _deckData.GetMaxJobs((int) _GaneralData._playerHoldData._pinfo._playerLevel);

			// カードの選択
			for ( ichk = 0 ;ichk < _rectCards.length; ++ichk) {
				// Both branches do the same thing, so any unlocked slot, filled or empty, opens
				// the detail overlay for that slot.
				if (unclockcnt > ichk && RegionUtility.IsPointInRect(pt, _rectCards[ichk]) ) {
					int[] cards = _deckData.GetDeckForColor(_nowSelectingColor._nowNum);
					if (cards[ichk] != -1) {
						_GaneralData._playerHoldData._playsoundID = 0;
						_detailSelectIndex = new SwitchNumber(ichk);
					} else {
						_GaneralData._playerHoldData._playsoundID = 0;
						_detailSelectIndex = new SwitchNumber(ichk);
					}
				}
			}

			if (RegionUtility.IsPointInRect(pt, _deckRegion)) {
				// デッキ切り替え
				_GaneralData._playerHoldData._playsoundID = 3;
				// Moves to the next deck page; MainAction notices the new page and reloads
				// _deckData.
				_nowSelectingDeck.Next();
			}

			if (RegionUtility.IsPointInRect(pt, _nextRegion)) {
				// 色切り替え
				int nownum = _nowSelectingColor._nowNum;
				// Colour wraps forward: 3 becomes 4 and is reset to 0.
				if (4 <= ++nownum) {
					nownum = 0;
				}
				_GaneralData._playerHoldData._playsoundID = 3;
				_nowSelectingColor.SetNext(nownum);
			}

			if (RegionUtility.IsPointInRect(pt, _prevRegion)) {
				// 色切り替え
				int nownum = _nowSelectingColor._nowNum;
				// Colour wraps backward: 0 becomes -1 and is set to 3.
				if (0 > --nownum) {
					nownum = 3;
				}
				_GaneralData._playerHoldData._playsoundID = 3;
				_nowSelectingColor.SetNext(nownum);
			}

			if (RegionUtility.IsPointInRect(pt, _BtnHelp)) {
				_isHelpDispID = 0;
			}
		}
		break;
		case 1: {

			// Taps are accepted only while a slot is selected and no earlier action is still
			// pending, so one action is queued at a time.
			if (_detailSelectIndex._nowNum != -1) {
				if (_detailaction._nowNum == -1) {
					// 現在の色のデッキから対象を取得
					int checkIndex = _deckData.GetDeckForColor(_nowSelectingColor._nowNum)[_detailSelectIndex._nowNum];

					if (RegionUtility.IsPointInRect(pt, _BtnReturn)) {
						// Return and swap are accepted whether or not the slot is empty.
						_detailaction.SetNext(0);
					}
					if (RegionUtility.IsPointInRect(pt, _BtnChange)) {
						_detailaction.SetNext(20);
					}

					// Level-up and skill buttons are checked only for a real job, and only when
					// their cost and limit checks pass, the same checks DetailButtons uses to grey
					// buttons.
					if (checkIndex != -1) {
						SingleJobData jobData = _GaneralData._playerHoldData._jStore.GetJobData(checkIndex);
						if (jobData.IsEmpty() == false) {
							PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
							long levelupcost = SingleJobData.GetLevelupCost(jobData);
							long starcost = jobData.GetStarCost();
							// スキル解放の判定
							for( int ichk = 0 ; ichk < jobData._magics.length ; ++ichk ) {
								if(jobData._magics[ichk].IsEmpty() == false
										&& (jobData._magics[ichk].IsOpen() == false
										&& pinfo._star.IsSpendable(starcost)
										&& RegionUtility.IsPointInRect(pt, _OptionRects[ichk]) == true)) {
									// Queues 30 + k for skill slot k; MainAction subtracts 30 to
									// get the slot back.
									_detailaction.SetNext(30 + ichk);
								}
							}

							// A tap queues the single level-up only when gold is enough and
							// CanLevelup allows it.
							if (RegionUtility.IsPointInRect(pt, _BtnLevelUp) &&
								pinfo._gold.IsSpendable(levelupcost) &&
								jobData.CanLevelup(pinfo._playerLevel)) {
								_detailaction.SetNext(10);
							}
							// Same test as the button above, but queues action 11, the multi
							// level-up.
							if (RegionUtility.IsPointInRect(pt, _BtnLimitUp) &&
									pinfo._gold.IsSpendable(levelupcost) &&
									jobData.CanLevelup(pinfo._playerLevel)) {
									_detailaction.SetNext(11);
								}
							// The detail help page can only be opened when the selected slot holds
							// a job.
							if (RegionUtility.IsPointInRect(pt, _BtnHelp)) {
								_isHelpDispID = 1;
							}
						}
					}
				}
			}
		}
		break;
		}
	}
}
