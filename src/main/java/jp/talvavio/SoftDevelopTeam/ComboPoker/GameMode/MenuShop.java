/*
 * Runs the shop screen as a three-state flow kept in _modeFlow: 0 is the card list, 1 is the
 * detail dialog for one card, and 2 is the notice shown when the card store is full. OnRelease
 * only records what was tapped, either by queuing values with SetNext or by setting
 * _isPushReflesh. MainAction calls CheckAction, reads the result and then spends stars or gold,
 * changes the shop list and saves. SubDraw draws the same state every frame: the list, then a
 * blacked-out overlay with the detail or the notice. Card slots 0 to 7 map one-to-one onto
 * _shopdata._shopLists and onto _rectCards.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.JobMagic;
import Data.MasterBonus;
import Data.PlayerData;
import Data.SingleJobData;

import Effect.MoveEffect;

import Factory.JobParamFactory;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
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
 * ショップ画面の遷移処理
 */
public class MenuShop extends ModeMenuBase {
	/**
	 * ショップカードのタップ範囲
	 */
	Rect[] _rectCards =
			{   new Rect(8,72,72,152),
				new Rect(88,72,152,152),
				new Rect(168,72,232,152),
				new Rect(248,72,312,152),
				new Rect(8,160,72,240),
				new Rect(88,160,152,240),
				new Rect(168,160,232,240),
				new Rect(248,160,312,240)};
	/**
	 * ステ振り
	 */
	Rect[] _OptionRects =
			{   new Rect(16,152,64,200),
				new Rect(64,152,112,200),
				new Rect(112,152,160,200),
				new Rect(160,152,208,200),
				new Rect(208,152,256,200),
				new Rect(256,152,304,200),
				};

	/**
	 * Refresh button. It is tapped only in mode 0, and its corner also anchors the floating text
	 * effect that appears after a refresh.
	 */
	Rect _BtnReflesh = new Rect(8,256,104,296);
	Rect _BtnMastary = new Rect(112,256,208,296);
	Rect _BtnExchange = new Rect(216,256,312,296);

	/**
	 * The return and buy buttons of the detail dialog. DetailButtons draws them and OnRelease
	 * hit-tests them at these fixed positions, without the slide offset.
	 */
	Rect _BtnReturn = new Rect(8,208,104,248);
	Rect _BtnLevelUp = new Rect(216,208,312,248);
	

	/**
	 * 確認ダイアログ出力アクション
	 */
	SwitchNumber _detailaction = new SwitchNumber(-1);
	/**
	 * 選択カード番号
	 */
	SwitchNumber _numSw = new SwitchNumber(-1);
	/**
	 * 画面の進行状態
	 */
	SwitchNumber _modeFlow = new SwitchNumber(0);
	/**
	 * Index of the tapped shop slot, or -1 for none. A value other than -1 is what moves the flow
	 * from 0 to 1. Returning sets it back to -1, but a purchase leaves it unchanged, so the dialog
	 * keeps showing the same slot.
	 */
	SwitchNumber _SelectingIndex = new SwitchNumber(-1);


    /**
     * This default of 10 is replaced in the constructor, so it only matters until construction
     * ends.
     */
    int REFLESH_STAR_COST = 10;
	

    /**
     * Computed once in the constructor and never recomputed here, so a purchase made on this
     * screen does not trigger the full-store notice.
     */
    boolean _isFullStore = false;
    /**
     * Passes a refresh request from the touch handler to the next MainAction. It is set only when
     * the stars looked affordable at tap time.
     */
    boolean _isPushReflesh = false;
    
    

	CharctorParts _charParts;
	OtherParts _otherParts;

	public MenuShop(Gamemode nowmode, Resources res, Generaldata data,
					GameSystemInfo info){
		super(nowmode,res,data,info);

		_charParts = new CharctorParts(res);
		_otherParts = new OtherParts(res);
		
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		//カウントダウンカード関係
		_nextCount = new CountDownNumber(4);
		
		MasterBonus master = _GaneralData._playerHoldData._mastery;

		// The store fullness depends on the mastery bonus and the system info, so the same
		// holdings can count as full or not full.
		_isFullStore =
				_GaneralData._playerHoldData._jStore.IsFull(master, _sysInfo);
        //コスト計算
		REFLESH_STAR_COST =  _sysInfo.IsPaied()?3:10;

		//所持枠が満杯ならお知らせ表示から開始
		if(_isFullStore){
			// Starting in mode 2 skips the list. The only way out is the OK button, which leaves
			// for MenuMode_Other, so a player with a full store cannot buy here.
			_modeFlow._nowNum = 2;
		}
	}

	@Override
	public void MainAction(int freamCount){
		// Committed before the switch so that a change queued by OnRelease, for example 0 to 1,
		// takes effect this frame.
		_modeFlow.CheckAction();
		//アクション処理
		switch(_modeFlow._nowNum){
			case 0:
			{
				// The tapped slot becomes visible only after this commit. The flow then switches
				// to the detail dialog on the following CheckAction.
				_SelectingIndex.CheckAction();
				if(_SelectingIndex._nowNum != -1){
					_modeFlow.SetNext(1);
				}
				if(_isPushReflesh){
					// The star balance is checked again because it may have changed since the tap.
					// If the check fails, nothing is spent, but the flag is still cleared below.
					if(_GaneralData._playerHoldData._pinfo._star.IsSpendable(
							REFLESH_STAR_COST)){
						_GaneralData._playerHoldData._pinfo._star.Spend(
								REFLESH_STAR_COST);
				// Rebuilds the whole shop list from player level and record data. A refresh
				// therefore costs REFLESH_STAR_COST stars, for example 3 when paid and 10
				// otherwise, and replaces all eight slots.
				_GaneralData._playerHoldData._shopdata.UpdateShopList(
								_GaneralData._playerHoldData._pinfo._playerLevel,
							_GaneralData._playerHoldData._recdata,_sysInfo);
						//ここでエフェクトを出力
						_manager.AddEffect(new MoveEffect(
							new Point(_BtnReflesh.left + 8,_BtnReflesh.top + 16),
							new Point(_BtnReflesh.left + 8 , _BtnReflesh.top - 48),
							PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH),
							8,_otherParts.TEXT_REFLESH,_otherParts._bmpUse));
						// Sound id 1 marks a successful spend, both here and on purchase. Plain
						// taps use id 0.
						_GaneralData._playerHoldData._playsoundID = 1;
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
					// Cleared whether or not the refresh happened, so a single tap can never
					// charge twice.
					_isPushReflesh = false;
				}
			}
				break;
			case 1:
				// In this state, action 0 means return and 10 means buy, both queued by OnRelease.
				_detailaction.CheckAction();
				if(_detailaction._nowNum !=-1){
					switch(_detailaction._nowNum){
						case 0:
							_GaneralData._playerHoldData._playsoundID = 0;
							_SelectingIndex._nowNum = -1;
							_modeFlow.SetNext(0);
							break;
						case 10:
							// Buying is guarded again: the selection must exist, the slot must not
							// be empty and the gold must cover the price. The price depends on
							// mastery, so it is recomputed here rather than carried over from the
							// tap.
							if(_SelectingIndex._nowNum != -1){
							SingleJobData sdata =
									_GaneralData._playerHoldData._shopdata._shopLists[
											_SelectingIndex._nowNum];
								long buycost = sdata.GetPrice(_GaneralData._playerHoldData._mastery);
								if(!sdata.IsEmpty()){
									if(_GaneralData._playerHoldData._pinfo._gold.IsSpendable(buycost)){
										_GaneralData._playerHoldData._playsoundID = 1;
										_GaneralData._playerHoldData._pinfo._gold.Spend(buycost);
										// Gold is spent before Buy runs, and the card is recorded
										// in the collection data with the job id read before Buy.
										// Saving comes last, so everything is stored in one write.
										_GaneralData._playerHoldData._shopdata.Buy(
												_GaneralData._playerHoldData,_SelectingIndex._nowNum,
												_sysInfo);
										//図鑑更新
										_GaneralData._playerHoldData._recdata.GetJobCard(
												sdata._jobid);
										_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
									}
								}
							}
							break;
					}
					// Reset to -1 after every handled action. OnRelease accepts new dialog taps
					// only while this is -1, which blocks a second buy before this frame runs.
					_detailaction._nowNum = -1;
				}

				break;
			case 2:
				// The only action handled here is 0, the OK button of the full-store notice. It
				// leaves the shop for MenuMode_Other.
				_detailaction.CheckAction();
				if(_detailaction._nowNum != -1){
					switch(_detailaction._nowNum){
						case 0://okボタン
							_GaneralData._playerHoldData._playsoundID = 0;
							SetNextModeForMenu(
									Gamemode.MenuMode_Other,4);
							break;
					}
					_detailaction._nowNum = -1;
				}
				break;
		}


	}

	@Override
	public void SubDraw(Canvas canvas){
		// Drawing order sets the layering: background and title parts first, then the shop menu
		// and its overlays, and effects last so the refresh text floats above everything.
		Paint draw = new Paint();

		//背景
		DrawBackTitle(canvas,draw);//メインの描写
		DrawTopTitle(canvas,draw);
		DrawButtonBackOnly(canvas,draw);
		// This label is drawn at a fixed point with no slide offset, unlike the contents of
		// DrawMenu.
		FrameBase baseemptext = new FrameBase(new Point(240,368),
				PartsBase.GetPartsSize(_otherParts.TEXT_DATALIST),_otherParts.TEXT_DATALIST);
		baseemptext.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		DrawMenu(canvas,draw);
		//エフェクト
		_manager.DrawEffects(_GaneralData,_sysInfo,canvas,draw);
	}

	/**
	 * Every list element is shifted left by GetStartAndEndOffset, so the list slides as a whole.
	 * The dialog contents drawn by DetailButtons and DrawOptions use fixed positions.
	 */
	private void DrawMenu(Canvas canvas, Paint draw){
		//ショップ一覧
		int OffsetX = GetStartAndEndOffset();
		//タイトル
		Point ptDraw = new Point(0 - OffsetX,48);
		FrameBase baseBack = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),_frmParts.MENU_MINITITLE_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase textStatus = new FrameBase(new Point(ptDraw.x + 4,ptDraw.y + 4),
				PartsBase.GetPartsSize(_otherParts.TEXT_SHOP),_otherParts.TEXT_SHOP);
		textStatus.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);

		ptDraw = new Point(200 - OffsetX,48);
		baseBack = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK),_frmParts.MENU_MINITITLE_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase textStatus2 = new FrameBase(new Point(ptDraw.x,ptDraw.y + 4),
				PartsBase.GetPartsSize(_statParts.ICON_CARD),_statParts.ICON_CARD);
		textStatus2.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
		FrameBase textBar = new FrameBase(new Point(ptDraw.x + 80,ptDraw.y + 4),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		textBar.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
		MasterBonus mastery = _GaneralData._playerHoldData._mastery;
		// Draws the store capacity first at +104, then the current count at +72, with TEXT_BAR
		// between them at +80. This reads as current over maximum, for example 12 and 20.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 104,ptDraw.y + 4),
				_GaneralData._playerHoldData._jStore.NowMaxJobCount(mastery,_sysInfo),0,
				_sysInfo,canvas,draw,true);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 72,ptDraw.y + 4),
				_GaneralData._playerHoldData._jStore.GetJobCount(mastery, _sysInfo),0,
				_sysInfo,canvas,draw,true);

		SingleJobData jobData;

		//カード並び
		for(int ichk = 0;ichk < _rectCards.length;ichk++){
			// Slot i of the shop list is drawn in _rectCards[i], the same rectangle OnRelease
			// tests, so drawing and tapping always match. Color -1 selects the plain white card
			// style.
			jobData = _GaneralData._playerHoldData._shopdata._shopLists[ichk];
			ptDraw = new Point(_rectCards[ichk].left - OffsetX,_rectCards[ichk].top);
			SingleJobCard(-1,ptDraw,jobData,canvas,draw);
		}
		//リフレッシュボタン
		ptDraw = new Point(_BtnReflesh.left - OffsetX,_BtnReflesh.top);
		FrameBase textBar2 = new FrameBase(new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		textBar2.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
		FrameBase textRef = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y),
				PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH),_otherParts.TEXT_REFLESH);
		textRef.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase textStar = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 20),
				PartsBase.GetPartsSize(_otherParts.ICON_STAR),_otherParts.ICON_STAR);
		textStar.draw(_otherParts._bmpUse, _sysInfo, canvas,draw);
		// Shows the cost computed in the constructor, which is the same value MainAction spends.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 56,ptDraw.y + 20),REFLESH_STAR_COST,0,
				_sysInfo,canvas,draw,true);
		//交換ボタン
		ptDraw = new Point(_BtnExchange.left - OffsetX,_BtnExchange.top);
		textBar2 = new FrameBase(new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		textBar2.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
		textRef = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 12),
				PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE),_otherParts.TEXT_EXCHANGE);
		textRef.draw(_otherParts._bmpUse, _sysInfo, canvas,draw);

		//前提条件ボタン
		if(masteryLv > 0){
			ptDraw = new Point(_BtnMastary.left - OffsetX,_BtnMastary.top);
			textBar2 = new FrameBase(new Point(ptDraw.x,ptDraw.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			textBar2.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
			textRef = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 12),
					PartsBase.GetPartsSize(_otherParts.TEXT_PRESTAGE),_otherParts.TEXT_PRESTAGE);
			textRef.draw(_otherParts._bmpUse, _sysInfo, canvas,draw);
			//新しい前提条件が開いた時はチェックマークを出す
			if(masteryLv != _GaneralData._playerHoldData._mastery.CheckStages()){
				//アイコン変更
				Rect ico = _assistParts.ICON_CHECK[(_gameFrm / 5) % 2];
				// When masteryLv differs from CheckStages(), a check mark blinks on the mastery
				// button. (_gameFrm / 5) % 2 switches the icon every 5 frames: frames 0–4 use
				// index 0 and frames 5–9 use index 1.
				FrameBase baseBack2 = new FrameBase(new Point(ptDraw.x,ptDraw.y),
						PartsBase.GetPartsSize(ico),ico);
				baseBack2.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
			}
		}

		// Modes 1 and 2 both darken the list. The detail is drawn only when a slot is selected, so
		// mode 2, which is entered with the selection at -1, shows only the darkened list.
		if(_modeFlow._nowNum == 1 || _modeFlow._nowNum == 2){
			DrawBlackOut(canvas);
			//詳細表示
			if(_SelectingIndex._nowNum != -1){
				jobData = _GaneralData._playerHoldData._shopdata._shopLists[
						_SelectingIndex._nowNum];
				SingleJobStatus(-1,new Point(16 - OffsetX,56),jobData,canvas,draw);
				DetailButtons(_SelectingIndex._nowNum,jobData,canvas,draw);

			}
		}
		// The help text switches to the detail version only in mode 1.
		String s = _modeFlow._nowNum == 1?_baseText.HELP_JOBSTORE_DETAIL:
			_baseText.HELP_JOBSTORE;
		DrawHelpMenu(new Point(0 - OffsetX,304),s,canvas,draw);

		// Drawn after the help bar so that the full-store notice and its second blackout cover the
		// help bar as well.
		if(_modeFlow._nowNum == 2){
			DrawBlackOut(canvas);
			DrawInfomationText(_baseText.FULL_TEXT,false,canvas);
		}

	}
	/**
	 * 詳細ボタン状態把握
	 * @param index
	 * @param data
	 * @param canvas
	 * @param draw
	 */
	protected void DetailButtons(int index,SingleJobData data,Canvas canvas,Paint draw){
		// The buy button uses the same affordability and emptiness test as OnRelease, so the
		// disabled background appears exactly when a tap on it is ignored.
		Point ptDraw;
		Rect drawBack;
		//購入ボタン
		ptDraw = new Point(_BtnLevelUp.left,_BtnLevelUp.top);
		PlayerData pinfo = _GaneralData._playerHoldData._pinfo;
		long buycost = data.GetPrice(_GaneralData._playerHoldData._mastery);
		//どっちが透過になるかの判定
		if(!pinfo._gold.IsSpendable(buycost) || data.IsEmpty()){
			// When disabled, the background changes, but the button text and price are still
			// drawn.
			drawBack = _assistParts.BTN_TEXT_BACK_DISABLE;//透過してある背景
		}else{
			drawBack = _assistParts.BTN_TEXT_BACK;//普通の背景
		}
		FrameBase baseBack = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(drawBack),drawBack);
		baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
		FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 24,ptDraw.y + 4),
				PartsBase.GetPartsSize(_otherParts.TEXT_BUY),_otherParts.TEXT_BUY);
		baseLvup.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase baseIco2 = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 20),
				PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL),_statParts.ICON_GOLD_SMALL);
		baseIco2.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		// The price is drawn with the last argument set to false, while the other numbers in this
		// file pass true.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 80,ptDraw.y + 20), buycost,
				_sysInfo,canvas,draw,false);
		//戻るボタン
		ptDraw = new Point(_BtnReturn.left,_BtnReturn.top);
		drawBack = _assistParts.BTN_TEXT_BACK;//普通の背景
		baseBack = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(drawBack),drawBack);
		baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
		FrameBase baseLvup2 = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 8),
				PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
		baseLvup2.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
	}
	/**
	 * 選択のShop各ステータス表示
	 * @param pts
	 * @param data
	 * @param canvas
	 * @param draw
	 */
	protected void SingleJobStatus(int color, Point pts, SingleJobData data,
							Canvas canvas,Paint draw){
		// Draws the help-area frame, then the card itself 8 pixels in from its corner, then the
		// stats to the right of it.
		FrameBase baseBackFrm = new FrameBase(pts,
				PartsBase.GetPartsSize(_assistParts.HELP_AREA_BACK),_assistParts.HELP_AREA_BACK);
		baseBackFrm.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

		SingleJobCard(color, new Point(pts.x + 8,pts.y + 8),data,canvas,draw);
		// For an empty slot, only the card and the sold-out text are shown. The job, stat, skill
		// and option drawing below all read _jobid and _joblv and are skipped.
		if(data.IsEmpty()){//空表示はそこまでの表示にとどめる
			DrawUtility.drawText(new Point(pts.x + 80,pts.y + 38),
					_baseText.TEXT_SHOP_SOLDOUT,Color.BLACK,12,_sysInfo,canvas);
			return;
		}
		//職業
		FrameBase icoJob = new FrameBase(new Point(pts.x + 80,pts.y + 8),
				PartsBase.GetPartsSize(_statParts.ICON_JOB),_statParts.ICON_JOB);
		icoJob.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
		DrawUtility.drawText(new Point(pts.x + 80,pts.y + 38),
				_baseText.GetCharacterText(data._jobid,data._joblv),
				Color.BLACK,12,_sysInfo,canvas);

		//ライフ
		FrameBase icoLife = new FrameBase(new Point(pts.x + 184,pts.y + 8),
				PartsBase.GetPartsSize(_statParts.ICON_LIFE),_statParts.ICON_LIFE);
		icoLife.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(pts.x + 256,pts.y + 8),data.GetLIFE(),
				_sysInfo,canvas,draw,true);
		//攻撃力表示
		FrameBase icoAtk = new FrameBase(new Point(pts.x + 184,pts.y + 28),
			PartsBase.GetPartsSize(_statParts.ICON_ATK),_statParts.ICON_ATK);
		icoAtk.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(pts.x + 256,pts.y + 28),data.GetATK(),
				_sysInfo,canvas,draw,true);
		//速度表示
		FrameBase icoSpd = new FrameBase(new Point(pts.x + 184,pts.y + 48),
				PartsBase.GetPartsSize(_statParts.ICON_SPD),_statParts.ICON_SPD);
		icoSpd.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(pts.x + 256,pts.y + 48),data.GetSPD(),
				_sysInfo,canvas,draw,true);
		//スキルMAGの表示
		FrameBase icomag = new FrameBase(new Point(pts.x + 80,pts.y + 56),
				PartsBase.GetPartsSize(_statParts.ICON_MAG),_statParts.ICON_MAG);
		icomag.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
		Rect pictimine = _statParts.SKILLKIND_TEXT[
		                                           JobParamFactory.SkillTiming(
		                                           JobParamFactory.GetSkill(data._jobid,data._joblv))];
		// The skill timing returned by JobParamFactory is used directly as an index into
		// SKILLKIND_TEXT.
		FrameBase icoskillTiming = new FrameBase(new Point(pts.x + 144,pts.y + 56),
				PartsBase.GetPartsSize(pictimine),pictimine);
		icoskillTiming.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
		
		//フルスキル説明表記
		DrawUtility.drawText(new Point(pts.x + 80,pts.y + 86), _baseText.GetSkillText(data),
				Color.BLACK,12,_sysInfo,canvas);

		//Option枠のステ振り
		for(int ichk = 0;ichk < data._magics.length;ichk++){
			// Option cells are placed by magic index into _OptionRects, not relative to pts. Every
			// option shows the same star cost, taken from GetStarCost.
			DrawOptions(color,new Point(_OptionRects[ichk].left,_OptionRects[ichk].top),
					data.GetStarCost(),data._magics[ichk],canvas,draw);
		}
	}
	/**
	 * 各オプション枠の表示
	 * @param pts
	 * @param mag
	 */
	protected void DrawOptions(final int color, Point pts,int cost,JobMagic mag,Canvas canvas,Paint draw){
		//		枠が出る（Enableまたは未開放で色が異なる）
		//		マークをはめる
		if(!mag.IsEmpty()){//空でないとき
			// Empty options draw nothing. Unlocked options show their frame and id icon. Locked
			// options show a star cost instead.
			if(mag.IsOpen()){//アンロック済み
				Rect drawback;
				// Color -1 selects frame 0. Any other color c selects frame c + 1, so color 0 uses
				// frame 1.
				if(color == -1){
					drawback = _frmParts.CARD_OPTION_FRM[0];
				}else{
					drawback = _frmParts.CARD_OPTION_FRM[color + 1];
				}
				FrameBase baseBack = new FrameBase(pts,
						PartsBase.GetPartsSize(drawback),drawback);
				baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas,draw);
				//ステータスアイコン(Status2の部位)
				Rect drawIco = _statParts.GetOptionIcon(mag._id);
				FrameBase baseIco = new FrameBase(new Point(pts.x + 8,pts.y + 8),
						PartsBase.GetPartsSize(drawIco),drawIco);
				baseIco.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
			}else{//アンロックしていない場合
				//Enableならカラー、無理なら透過
				Rect rect;
				// A locked option is drawn in color when the current stars could pay the cost, and
				// with frame 5 otherwise.
				if(_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost)){
					rect = _frmParts.CARD_OPTION_FRM[0];
				}else{
					rect = _frmParts.CARD_OPTION_FRM[5];
				}
				FrameBase baseBack = new FrameBase(pts,
						PartsBase.GetPartsSize(rect),rect);
				baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas,draw);
				//コスト表記
				FrameBase baseico = new FrameBase(new Point(pts.x + 16,pts.y + 8),
						PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),_statParts.ICON_STAR_SMALL);
				baseico.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
				_bmpNum.DrawSmallNumber(new Point(pts.x + 28,pts.y + 24),
						cost,_sysInfo,canvas,draw,true);
			}
		}
	}
	/**
	 * 1カードごとの表記
	 * @param pts
	 * @param data
	 * @param canvas
	 * @param draw
	 */
	protected void SingleJobCard(int color, Point pts,SingleJobData data,Canvas canvas,Paint draw){
		Rect picBack = _frmParts.CARD_BACK_FRM[0];
		// Same color mapping as the option frames: -1 selects background 0 and color c selects
		// background c + 1.
		if(-1 != color){
			picBack = _frmParts.CARD_BACK_FRM[color + 1];
		}
		FrameBase baseBack = new FrameBase(pts,PartsBase.GetPartsSize(picBack),picBack);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas,draw);

		// Sold-out slots draw only the background frame and the sold-out text.
		if(data.IsEmpty()){
			//売り切れ文章の挿入
			FrameBase charPic = new FrameBase(new Point(pts.x + 6,pts.y + 32),
					PartsBase.GetPartsSize(_otherParts.TEXT_SOLDOUT),_otherParts.TEXT_SOLDOUT);
			charPic.draw(_otherParts._bmpUse, _sysInfo, canvas,draw);
		}else{
			//背景画像の表示
			Rect frm = _frmParts.CARD_BACK_RANK[JobParamFactory.GetJobRank(data._joblv)];
			FrameBase rankn = new FrameBase(new Point(pts.x,pts.y),
					PartsBase.GetPartsSize(frm),frm);
			rankn.draw(_frmParts._bmpUse, _sysInfo, canvas,draw);
			//キャラ画像取得
			Rect pic = _charParts.GetCharPicture(data._jobid,data._joblv);
			FrameBase charPic = new FrameBase(new Point(pts.x + 12,pts.y + 24),
					_charParts.GetCharDrawSize(),pic);
			charPic.draw(_charParts._bmpUse, _sysInfo, canvas,draw);

			int num = data._number;
			// The white number is used for color -1. Otherwise color and number are combined into
			// one key, for example color 2 with number 7 gives 207.
			Rect rect = -1 == color?
					_statParts.GetCardNumberWhite(num):
						_statParts.GetCardNumber(color * 100 + num);
			FrameBase numpic = new FrameBase(new Point(pts.x,pts.y),
					_statParts.GetNumberSize(),rect);
			numpic.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
			//レベル
			FrameBase lv = new FrameBase(new Point(pts.x + 8,pts.y + 64),
					PartsBase.GetPartsSize(_statParts.ICON_LEVEL_SMALL),_statParts.ICON_LEVEL_SMALL);
			lv.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(pts.x + 48,pts.y + 64),data._joblv,
					_sysInfo,canvas,draw,true);
			//オプション数
			int optnum = data.GetHaveOption();
			if(optnum > 0){
				int optclr = 0;
				// At 4 or more options the count is drawn in a color that cycles through 0–4,
				// changing every 4 frames: frames 0–3 give 0 and frames 4–7 give 1. With fewer
				// options it stays at 0.
				if(4 <= optnum){
					optclr = (_gameFrm / 4) % 5;
				}
				FrameBase mag = new FrameBase(new Point(pts.x + 32,pts.y),
						PartsBase.GetPartsSize(_statParts.ICON_OPTION_SMALL),_statParts.ICON_OPTION_SMALL);
				mag.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
				_bmpNum.DrawSmallNumber(new Point(pts.x + 48,pts.y),optnum,optclr,
						_sysInfo,canvas,draw,true);
			}
			//お値段
			FrameBase cost = new FrameBase(new Point(pts.x + 8,pts.y + 48),
					PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL),_statParts.ICON_GOLD_SMALL);
			cost.draw(_statParts._bmpUse, _sysInfo, canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(pts.x + 48,pts.y + 48),
					data.GetPrice(_GaneralData._playerHoldData._mastery),
					_sysInfo,canvas,draw,true);
		}
	}



	@Override
	protected void OnRelease(MotionEvent action){
		// Touch coordinates are converted by _sysInfo into the same coordinate space as the
		// rectangles in this class.
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		switch(_modeFlow._nowNum){
			case 0:
			{
				// A one-entry mode table. The loop skips an entry equal to the current mode and
				// hit-tests the button with the same index in _menus.
				Gamemode[] modestep =
						{Gamemode.MenuMode_Other};
				int ichk;
				//基本メニューボタンのタッチ判定
				for(ichk = 0;ichk < modestep.length;ichk++){
					if(modestep[ichk] == _nowmode){
						continue;
					}
					if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(modestep[ichk], 4);
					}
				}
				//キャラ一覧のタップ判定
				if(RegionUtility.IsPointInRect(pt, _menus[3])){
					// Menu slot 3 opens the character list.
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(Gamemode.Menumode_CharList,4);
				}
				//ショップ欄
				for(ichk = 0;ichk < _rectCards.length;ichk++){
					// A tap only queues the slot. MainAction commits it and opens the dialog, so
					// every state change happens inside the update step.
					if(RegionUtility.IsPointInRect(pt,
							_rectCards[ichk])){
						_GaneralData._playerHoldData._playsoundID = 0;
						_SelectingIndex.SetNext(ichk);						
					}
				}
				//リフレッシュボタン
				if(RegionUtility.IsPointInRect(pt,
						_BtnReflesh)){
					// The flag is set only when the stars look sufficient at tap time. A tap
					// without enough stars does nothing at all.
					if(_GaneralData._playerHoldData._pinfo._star.IsSpendable(
							REFLESH_STAR_COST)){
						_isPushReflesh = true;
					}
				}
				//前提条件ボタン
				if(masteryLv > 0){
					if(RegionUtility.IsPointInRect(pt,
							_BtnMastary)){
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(Gamemode.Menumode_Mastery,
								4);
					}
				}
				//交換ボタン
				if(RegionUtility.IsPointInRect(pt,
						_BtnExchange)){
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(Gamemode.Menumode_Exchange, 4);
				}
			}
				break;
			case 1:
				// Taps are ignored while an earlier dialog action is still waiting for MainAction.
				// This keeps a buy and a return from being queued together.
				if(_SelectingIndex._nowNum != -1 &&
				   _detailaction._nowNum == -1){
					SingleJobData sdata = _GaneralData
							._playerHoldData._shopdata
							._shopLists[_SelectingIndex._nowNum];
					PlayerData pinfo =
							_GaneralData._playerHoldData._pinfo;
					long buycost = sdata.GetPrice(_GaneralData._playerHoldData._mastery);
					// Buy is queued only when it is affordable and the slot is filled, which
					// matches the disabled state drawn by DetailButtons.
					if(RegionUtility.IsPointInRect(pt,
							_BtnLevelUp)){
						//購入ボタンを押したとき
						if(pinfo._gold.IsSpendable(buycost)
								&& !sdata.IsEmpty()){
							_detailaction.SetNext(10);
						}
					}
					if(RegionUtility.IsPointInRect(pt,
							_BtnReturn)){
						_detailaction.SetNext(0);
					}
				}
				break;
			case 2:
				// The OK button of the notice is region 1 of _infoRegion. The queued 0 is handled
				// in MainAction's mode 2 case.
				if(RegionUtility.IsPointInRect(pt,
						_infoRegion[1]) ){//お知らせ表示のボタンを押す
						_detailaction.SetNext(0);
				}
				break;
		}
	}

	
}
