/*
 * Shows a paged grid of character cards, one per job slot in the player's record, with slots never
 * obtained drawn as unknown cards, and opens a detail panel for a tapped card. OnRelease turns
 * taps into SwitchNumber requests (selection, detail action) or page moves, and MainAction, run
 * each frame, applies them with CheckAction and moves _modeFlow between 0 (grid) and 1 (detail).
 * SubDraw then redraws everything from that state, with every x position shifted left by
 * GetStartAndEndOffset. Shown levels are capped at the player's level in both the grid and the
 * detail panel.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.JobMagic;
import Data.MasterBonus;
import Data.SingleJobData;

import Factory.JobParamFactory;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.OtherParts;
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

public class MenuCharList extends ModeMenuBase {

	int _evdir;

	/**
	 * Ten 64x80 card slots in two rows of five, with top edges at 72 and 160. Slot i on page p
	 * shows _pageList[p * SINGLE_PAGE_ITEMS + i], so the count must equal SINGLE_PAGE_ITEMS for
	 * each entry to appear exactly once.
	 */
	Rect[] _rectCards = {
			new Rect(0, 72, 64, 72 + 80), new Rect(64, 72, 128, 72 + 80), new Rect(128, 72, 192, 72 + 80),
			new Rect(192, 72, 256, 72 + 80), new Rect(256, 72, 320, 72 + 80),

			new Rect(0, 160, 64, 160 + 80), new Rect(64, 160, 128, 160 + 80), new Rect(128, 160, 192, 160 + 80),
			new Rect(192, 160, 256, 160 + 80), new Rect(256, 160, 320, 160 + 80),
	};

	/**
	 * Six 48x48 option slots in one row at y 152, indexed by magic position in SingleJobStatus, so
	 * a job may have at most six magics. They are fixed screen positions, not relative to the
	 * panel point.
	 */
	Rect[] _OptionRects = {
			new Rect(16, 152, 16 + 48, 152 + 48), new Rect(64, 152, 64 + 48, 152 + 48),
			new Rect(112, 152, 112 + 48, 152 + 48), new Rect(160, 152, 160 + 48, 152 + 48),
			new Rect(208, 152, 208 + 48, 152 + 48), new Rect(256, 152, 256 + 48, 152 + 48),
	};

	/**
	 * Return button of the detail view; DetailButtons draws at its top-left and OnRelease
	 * hit-tests the same rect, so moving it moves both.
	 */
	Rect _BtnReturn = new Rect(8, 208, 104, 248);
	/**
	 * -1 means no pending detail action; 0 is the return request, handled and reset to -1 by
	 * MainAction.
	 */
	SwitchNumber _detailaction = new SwitchNumber(-1);

	Rect _BtnHelp = new Rect(264, 308, 312, 332);

	/**
	 * Tap regions for paging; the arrow icons are drawn from their left and top edges.
	 */
	Rect _prevRegion = new Rect(0, 264, 80, 296);
	Rect _nextRegion = new Rect(240, 264, 320, 296);

	SwitchNumber _numSw = new SwitchNumber(-1);

	/**
	 * 0 shows the grid and 1 the detail panel; MainAction, DrawMenu and OnRelease all branch on
	 * it.
	 */
	SwitchNumber _modeFlow = new SwitchNumber(0);


	CharctorParts _charParts;
	OtherParts _otherParts;

	int SINGLE_PAGE_ITEMS = 10;

	/**
	 * -1 when nothing is selected, otherwise a value taken from _pageList, which is also the index
	 * into _gotmaxjoblevel.
	 */
	SwitchNumber _SelectingIndex = new SwitchNumber(-1);

	/**
	 * Entry i holds i when job i has been obtained (recorded max level above zero) and -1
	 * otherwise, so its length equals the record's job count.
	 */
	int[] _pageList;

	PageNumber _nowpage;

	CountDownNumber _evcnt;

	public MenuCharList(Gamemode gamemode, Resources r, Generaldata data, GameSystemInfo sysinfo) {
		super(gamemode, r, data, sysinfo);
		_charParts = new CharctorParts(r);
		_otherParts = new OtherParts(r);

		// 背景作成

		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		// ステップ毎のカウンタ
		_nextCount = new CountDownNumber(4);


		_pageList = new int[_GaneralData._playerHoldData._recdata._gotmaxjoblevel.length];


		for (int ichk = 0; ichk < _pageList.length; ichk++) {
			if (_GaneralData._playerHoldData._recdata._gotmaxjoblevel[ichk] > 0) {
				_pageList[ichk] = ichk;
			} else {
				_pageList[ichk] = -1;
			}
		}

		// Last page index is (length - 1) / 10 with integer division: 25 jobs give 2 (three pages)
		// and 10 give 0. An empty record gives -1 / 10, which Java truncates to 0.
		_nowpage = new PageNumber(0, (_pageList.length - 1) / SINGLE_PAGE_ITEMS, 0);

		_evcnt = new CountDownNumber();
	}


	@Override
	public void MainAction(int freamCount) {
		// Counts down every frame, whichever flow step is active.
		_evcnt.Countdown();

		_modeFlow.CheckAction();
		switch (_modeFlow._nowNum) {
		case 0:

			// Applies a selection requested by OnRelease; any value other than -1 sends the flow
			// to the detail panel.
			_SelectingIndex.CheckAction();


			if (_SelectingIndex._nowNum != -1) {
				_modeFlow.SetNext(1);
			}

			// Page updates run only while the grid is shown.
			_nowpage.UpdatePage();
			break;
		case 1:

			_detailaction.CheckAction();
			if (_detailaction._nowNum != -1) {
				switch (_detailaction._nowNum) {
				case 0:
					_GaneralData._playerHoldData._playsoundID = 0;
					// Returning plays sound 0, clears the selection and sends the flow back to the
					// grid; DrawMenu draws the detail panel only while a selection exists.
					_SelectingIndex._nowNum = -1;
					_modeFlow.SetNext(0);
					break;
				}
				// Reset after handling so each request runs once; OnRelease accepts a new return
				// tap only while this is -1.
				_detailaction._nowNum = -1;
			}
			break;
		}
	}

	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw = new Paint();
		// Drawn back to front: titles and back button first, then the menu and its overlays, with
		// effects last on top.
		DrawBackTitle(canvas, draw);

		DrawTopTitle(canvas, draw);

		DrawButtonBackOnly(canvas, draw);

		// ボタンの描画
		DrawMenu(canvas, draw);

		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, draw);

	}

	@Override
	public void SubDrawHelp(Canvas canvas) {
		DrawBlackOut(canvas);
		if (_isHelpDispID == 1) {
			Point ptDraw = new Point(8, 84);
			for (int ichk = 0; ichk < _baseText.MORE_HELP_DETAIL.length; ichk++) {
				DrawUtility.drawText(ptDraw, _baseText.MORE_HELP_DETAIL[ichk], -1, 12, _sysInfo, canvas);
				ptDraw.y += 16;
			}
		}

	}


	/**
	 * トップメニューを描画
	 * @param canvas
	 * @param draw
	 */
	private void DrawMenu(Canvas canvas, Paint draw) {

		// Subtracted from every x below so the whole screen shifts horizontally as one.
		int OffsetX = GetStartAndEndOffset();
		Point ptDraw = new Point(0 - OffsetX, 48);

		FrameBase baseBack = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK), _frmParts.MENU_MINITITLE_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase textStatus = new FrameBase(new Point(ptDraw.x + 4, ptDraw.y + 4),
				PartsBase.GetPartsSize(_otherParts.TEXT_DATALIST), _otherParts.TEXT_DATALIST);
		textStatus.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		// Right header: completion icon, completion value from the record, then a percent sign.
		Point ptDraw1 = new Point(200 - OffsetX, 48);
		FrameBase baseBack1 = new FrameBase(ptDraw1,
				PartsBase.GetPartsSize(_frmParts.MENU_MINITITLE_BACK), _frmParts.MENU_MINITITLE_BACK);
		baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase textStatus1 = new FrameBase(new Point(ptDraw1.x, ptDraw1.y + 4),
				PartsBase.GetPartsSize(_otherParts.ICON_COMPLETE), _otherParts.ICON_COMPLETE);
		textStatus1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		MasterBonus mastery = _GaneralData._playerHoldData._mastery;
		// The completion rate is drawn between the complete icon and the percent text.
		_bmpNum.DrawSmallNumber(new Point(ptDraw1.x + 88, ptDraw1.y + 4),

				_GaneralData._playerHoldData._recdata.GetComplate(), 0, _sysInfo, canvas, draw, true);


		FrameBase icoper = new FrameBase(new Point(ptDraw1.x + 104, ptDraw1.y + 4),
				PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT), _assistParts.TEXT_PERCENT);
		icoper.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		// Maps slot to record index: page 1, slot 3 gives 13. On the last page, slots whose index
		// reaches past _pageList stay blank.
		for (int ichk = 0; ichk < _rectCards.length; ichk++) {
			int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
			if (offset < _pageList.length) {
				if (_pageList[offset] == -1) {
					Point ptDraw2 = new Point(_rectCards[ichk].left - OffsetX, _rectCards[ichk].top);
					DrawEmptyCard(ptDraw2, canvas, draw);
				} else {

					// 表示レベルはプレイヤーレベルを上限とする
					int level = _GaneralData._playerHoldData._recdata._gotmaxjoblevel[_pageList[offset]];
					// Displayed level is the smaller of recorded and player level: recorded 15
					// with player level 10 shows 10.
					if (_GaneralData._playerHoldData._pinfo._playerLevel < level)
						level = (int) _GaneralData._playerHoldData._pinfo._playerLevel;

					SingleJobData jobData = SingleJobData.CreateHeroeWithList(_pageList[offset], level);

					// A job whose data comes back empty leaves its slot blank instead of showing
					// the unknown card.
					if (!jobData.IsEmpty()) {
						Point ptDraw2 = new Point(_rectCards[ichk].left - OffsetX, _rectCards[ichk].top);
						SingleJobCard(-1, ptDraw2, jobData, canvas, draw);
					}
				}
			}
		}

		// Arrows and the page counter appear only when there is more than one page.
		if (_nowpage._max > 0) {
			// Bobs the arrows: frames 0-4 give 0, frames 5-9 give 2, and so on; prev moves right
			// and next moves left by that amount.
			int offset = ((_gameFrm / 5) % 2) * 2;
			FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset - OffsetX, _prevRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_PREV), _assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase basenext = new FrameBase(new Point(_nextRegion.left - offset - OffsetX, _nextRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_NEXT), _assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			Point pt = new Point(112 - OffsetX, 264);
			FrameBase basedrawpage = new FrameBase(new Point(pt.x, pt.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase basedrawtx = new FrameBase(new Point(pt.x + 16, pt.y + 4),
					PartsBase.GetPartsSize(_assistParts.TEXT_PAGE), _assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase basedrawbar = new FrameBase(new Point(pt.x + 48, pt.y + 20),
					PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			// Counter is one-based, current over total: page index 1 of max 2 shows 2 and 3 around
			// the bar.
			_bmpNum.DrawSmallNumber(new Point(pt.x + 72, pt.y + 20), _nowpage._max + 1, 0, _sysInfo, canvas, draw, true);
			_bmpNum.DrawSmallNumber(new Point(pt.x + 40, pt.y + 20), _nowpage._now + 1, 0, _sysInfo, canvas, draw, true);

		}

		// Detail overlay dims the grid first, then draws the selected job's panel over it.
		if (_modeFlow._nowNum == 1 || _modeFlow._nowNum == 2) {
			// 選ばれたアイテムの詳細表示
			DrawBlackOut(canvas);

			if (_SelectingIndex._nowNum != -1) {
				// 表示レベルはプレイヤーレベルを上限とする
				int plevel = _GaneralData._playerHoldData._recdata._gotmaxjoblevel[_SelectingIndex._nowNum];
				if (_GaneralData._playerHoldData._pinfo._playerLevel < plevel)
					plevel = (int) _GaneralData._playerHoldData._pinfo._playerLevel;

				SingleJobData jobData = SingleJobData.CreateHeroeWithList(_SelectingIndex._nowNum, plevel);

				if (!jobData.IsEmpty()) {

					SingleJobStatus(-1, new Point(16 - OffsetX, 56), jobData, canvas, draw);
				}
				// The return button is drawn even when the job data is empty, so the panel can
				// always be closed.
				DetailButtons(_SelectingIndex._nowNum, jobData, canvas, draw);

			}
		}

		String text = _baseText.HELP_CHARLIST;
		// Help strip is drawn after the detail overlay, so it stays visible above the blackout.
		DrawHelpMenu(new Point(0 - OffsetX, 304), text, canvas, draw);

		// Flow 2 adds a second blackout and the SELL_TEXT message over everything drawn before it.
		if (_modeFlow._nowNum == 2) {
			// 削除モード
			DrawBlackOut(canvas);
			DrawInfomationText(_baseText.SELL_TEXT, true, canvas);
		}


	}

	/**
	 * 詳細表示の戻るボタンを描画
	 * @param index
	 * @param data
	 * @param canvas
	 * @param draw
	 */
	protected void DetailButtons(int index, SingleJobData data, Canvas canvas, Paint draw) {
		// Draws the button back plate and its label 16 right and 8 down inside it.
		Point ptDraw = new Point(_BtnReturn.left, _BtnReturn.top);
		Rect drawBack = _assistParts.BTN_TEXT_BACK;
		FrameBase baseBack = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(drawBack), drawBack);
		baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase baseLvup = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 8),
				PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
		baseLvup.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
	}


	/**
	 * 選ばれたアイテムを描画
	 * @param pts
	 * @param data
	 * @param canvas
	 */
	protected void SingleJobStatus(int color, Point pts, SingleJobData data, Canvas canvas,
			Paint draw) {

		// Panel layout: card at the top-left, job icon and name beside it, life, attack and speed
		// in a right column, then magic, skill timing, skill text and option slots.
		FrameBase baseBackFrm = new FrameBase(pts,
				PartsBase.GetPartsSize(_assistParts.HELP_AREA_BACK), _assistParts.HELP_AREA_BACK);
		baseBackFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);


		SingleJobCard(color, new Point(pts.x + 8, pts.y + 8), data, canvas, draw);

		FrameBase icoJob = new FrameBase(new Point(pts.x + 80, pts.y + 8),
				PartsBase.GetPartsSize(_statParts.ICON_JOB), _statParts.ICON_JOB);
		icoJob.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(pts.x + 80, pts.y + 38),
				_baseText.GetCharacterText(data._jobid, data._joblv),
				Color.BLACK, 12, _sysInfo, canvas);

		// Stat rows sit 20 pixels apart at x + 184, with their values right of them at x + 256.
		FrameBase icoLife = new FrameBase(new Point(pts.x + 184, pts.y + 8),
				PartsBase.GetPartsSize(_statParts.ICON_LIFE), _statParts.ICON_LIFE);
		icoLife.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(pts.x + 256, pts.y + 8),
				data.GetLIFE(), _sysInfo, canvas, draw, true);

		FrameBase icoAtk = new FrameBase(new Point(pts.x + 184, pts.y + 28),
				PartsBase.GetPartsSize(_statParts.ICON_ATK), _statParts.ICON_ATK);
		icoAtk.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

		_bmpNum.DrawSmallNumber(new Point(pts.x + 256, pts.y + 28),
				data.GetATK(), _sysInfo, canvas, draw, true);

		FrameBase icoSpd = new FrameBase(new Point(pts.x + 184, pts.y + 48),
				PartsBase.GetPartsSize(_statParts.ICON_SPD), _statParts.ICON_SPD);
		icoSpd.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

		_bmpNum.DrawSmallNumber(new Point(pts.x + 256, pts.y + 48),
				data.GetSPD(), _sysInfo, canvas, draw, true);

		FrameBase icomag = new FrameBase(new Point(pts.x + 80, pts.y + 56),
				PartsBase.GetPartsSize(_statParts.ICON_MAG), _statParts.ICON_MAG);
		icomag.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

		// The job's skill for this job and level is mapped by SkillTiming to an index into
		// SKILLKIND_TEXT, which must be in range.
		Rect pictimine =
				_statParts.SKILLKIND_TEXT[
						JobParamFactory.SkillTiming(
								JobParamFactory.GetSkill(data._jobid, data._joblv))
						];

		FrameBase icoskillTiming = new FrameBase(new Point(pts.x + 144, pts.y + 56),
				PartsBase.GetPartsSize(pictimine), pictimine);
		icoskillTiming.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(pts.x + 80, pts.y + 86),
				_baseText.GetSkillText(data),
				Color.BLACK, 12, _sysInfo, canvas);


		// One option per magic at its fixed slot; each locked one shows the job's star cost.
		for (int ichk = 0; ichk < data._magics.length; ichk++) {
			DrawOptions(color, new Point(_OptionRects[ichk].left, _OptionRects[ichk].top), data.GetStarCost(),
					data._magics[ichk],
					canvas, draw);
		}

	}

	/**
	 * オプション描画
	 * @param color
	 * @param pts
	 * @param mag
	 * @param canvas
	 */
	protected void DrawOptions(int color, Point pts, int cost, JobMagic mag, Canvas canvas,
			Paint draw) {
		// Empty magics draw nothing, leaving the slot blank.
		if (!mag.IsEmpty()) {
			if (mag.IsOpen()) {
				Rect drawback;
				// Color -1 selects the plain frame 0; any other color c selects frame c + 1, so
				// color 0 uses frame 1.
				if (color == -1) {
					drawback = _frmParts.CARD_OPTION_FRM[0];
				} else {
					drawback = _frmParts.CARD_OPTION_FRM[color + 1];
				}
				FrameBase baseBack = new FrameBase(pts,
						PartsBase.GetPartsSize(drawback), drawback);
				baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

				Rect drawIco = _statParts.GetOptionIcon(mag._id);

				FrameBase baseIco = new FrameBase(new Point(pts.x + 8, pts.y + 8),
						PartsBase.GetPartsSize(drawIco), drawIco);
				baseIco.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			} else {
				Rect rect;
				// Locked options use frame 0 when the player's stars cover the cost, frame 5
				// otherwise, followed by a star icon and the cost.
				if (_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost)) {
					rect = _frmParts.CARD_OPTION_FRM[0];
				} else {
					rect = _frmParts.CARD_OPTION_FRM[5];

				}
				FrameBase baseBack = new FrameBase(pts,
						PartsBase.GetPartsSize(rect), rect);
				baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

				FrameBase baseico = new FrameBase(new Point(pts.x + 16, pts.y + 8),
						PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL), _statParts.ICON_STAR_SMALL);
				baseico.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(pts.x + 28, pts.y + 24), cost, _sysInfo, canvas, draw, true);
			}
		}
	}


	/**
	 * からのパーティスロット表示
	 * @param pts
	 * @param canvas
	 */
	protected void DrawEmptyCard(Point pts, Canvas canvas, Paint draw) {

		Rect picBack = _frmParts.CARD_BACK_FRM[0];
		FrameBase baseBack = new FrameBase(pts,
				PartsBase.GetPartsSize(picBack), picBack);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);


		// Unknown icon sits at the same offset and size as a character picture, so empty and
		// filled cards line up.
		Rect pic = _otherParts.ICON_CHAR_UNKNOWN;

		FrameBase charPic = new FrameBase(new Point(pts.x + 12, pts.y + 24),
				_charParts.GetCharDrawSize(), pic);
		charPic.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
	}

	/**
	 * 選ばれたアイテムを描画
	 * @param pts
	 * @param data
	 * @param canvas
	 */
	protected void SingleJobCard(int color, Point pts, SingleJobData data, Canvas canvas,
			Paint draw) {
		if (!data.IsEmpty()) {
			Rect picBack = _frmParts.CARD_BACK_FRM[0];
			// Same color rule as DrawOptions: -1 keeps frame 0, color c uses frame c + 1.
			if (-1 != color) {
				picBack = _frmParts.CARD_BACK_FRM[color + 1];
			}

			FrameBase baseBack = new FrameBase(pts,
					PartsBase.GetPartsSize(picBack), picBack);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

			// Rank overlay is chosen from the level through GetJobRank and drawn over the back
			// frame at the same point.
			Rect frm =
					_frmParts.CARD_BACK_RANK[JobParamFactory.GetJobRank(data._joblv)];

			FrameBase rankn = new FrameBase(new Point(pts.x, pts.y),
					PartsBase.GetPartsSize(frm), frm);
			rankn.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);


			// Character picture depends on both job and level, placed 12 right and 24 down inside
			// the card.
			Rect pic = _charParts.GetCharPicture(data._jobid, data._joblv);

			FrameBase charPic = new FrameBase(new Point(pts.x + 12, pts.y + 24),
					_charParts.GetCharDrawSize(), pic);
			charPic.draw(_charParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase lv = new FrameBase(new Point(pts.x + 8, pts.y + 64),
					PartsBase.GetPartsSize(_statParts.ICON_JOB_SMALL), _statParts.ICON_JOB_SMALL);
			lv.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

			_bmpNum.DrawSmallNumber(new Point(pts.x + 48, pts.y + 64), data._joblv, _sysInfo, canvas, draw, true);

		}
	}

	@Override
	protected void OnRelease(MotionEvent action) {
		// Touch coordinates are converted by GetPosition before any rect test, matching the
		// coordinates the rects use.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());


		switch (_modeFlow._nowNum) {
		case 0:

			// Menu destinations; entry i is hit-tested against _menus[i], so this list and _menus
			// must stay in the same order.
			Gamemode[] modestep = {
					Gamemode.Menumode_Shop,
			};

			int ichk;

			for (ichk = 0; ichk < modestep.length; ichk++) {
				// A destination equal to the current mode is ignored.
				if (modestep[ichk] != _nowmode &&
						RegionUtility.IsPointInRect(pt, _menus[ichk])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(modestep[ichk], 4);
				}
			}

			for (ichk = 0; ichk < _rectCards.length; ichk++) {
				// Same slot-to-index mapping as in DrawMenu; blank and unknown slots cannot be
				// selected.
				int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
				if (offset < _pageList.length && _pageList[offset] != -1
						&&
						RegionUtility.IsPointInRect(pt, _rectCards[ichk])) {
					// Level 1 is only used to check that the job has data; the detail panel later
					// builds it with the capped level.
					SingleJobData jobData = SingleJobData.CreateHeroeWithList(_pageList[offset], 1);
					if (!jobData.IsEmpty()) {
						_GaneralData._playerHoldData._playsoundID = 0;
						_SelectingIndex.SetNext(_pageList[offset]);
					}
				}
			}

			// Page taps play sound 3 and only work when more than one page exists.
			if (_nowpage._max > 0) {
				if (RegionUtility.IsPointInRect(pt, _nextRegion)) {
					_GaneralData._playerHoldData._playsoundID = 3;
					_nowpage.Next();
				}

				if (RegionUtility.IsPointInRect(pt, _prevRegion)) {
					_GaneralData._playerHoldData._playsoundID = 3;
					_nowpage.Prev();
				}
			}

			break;
		case 1: // 選択後の詳細表示

			// The return tap counts only with a selection open and no return request still
			// pending, so repeated taps before MainAction runs do not queue twice.
			if (_SelectingIndex._nowNum != -1 && _detailaction._nowNum == -1) {
				if (RegionUtility.IsPointInRect(pt, _BtnReturn)) {
					_detailaction.SetNext(0);
				}
			}
			break;
		}
	}

}
