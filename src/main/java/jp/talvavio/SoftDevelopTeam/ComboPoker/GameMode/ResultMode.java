/*
 * Shows the screen that follows a battle and applies its rewards. The constructor reads the
 * outcome from the shared general data. On a win it gets a dropped job card from StageFactory,
 * using the selected deck's luck. It then grants experience and gold to the player at once. A
 * touch release tests the Back and Sell regions and queues an action number in a SwitchNumber.
 * MainAction handles that number on a later frame: it either toggles between selling the card and
 * storing it, or commits that choice, saves and returns to the battle menu. SubDraw draws the
 * panels, and blinking parts take their sprite index from the frame counter _gameFrm.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import Data.JobMagic;
import Data.MasterBonus;
import Data.SingleDeckData;
import Data.SingleJobData;

import Factory.JobParamFactory;

import GameObjects.FrameBase;

import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Stage.StageFactory;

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

public class ResultMode extends ModeMenuBase {
	
    /**
     * The dropped card. It stays a default SingleJobData on a loss, and MainAction only sells or
     * stores it when _IsWin is set.
     */
    SingleJobData _getJobData = new SingleJobData();

    boolean _IsNextMode =  false;
    boolean _IsWin=false;	
    /**
     * false means the card goes to the job store on leaving; true means it is sold for stars.
     * Action 2 flips it.
     */
    boolean _IsSell=false;
    boolean _isLeveluped=false;
	String strtips ="";
	
	/**
	 * Rect arguments are left, top, right, bottom, so this covers the 16,104 slot where the card
	 * status or the sell panel is drawn. Tapping it on a win toggles sell or store.
	 */
	Rect _SellRegion = new Rect(16,104,304,200);
	/**
	 * Used both as the touch area and as the draw anchor of the Back button, so the button image
	 * and its hit area stay together.
	 */
	Rect _BackRegion = new Rect(112,352,208 , 392);
	
	/**
	 * Set only when stage 47 is won. It swaps in background 999 and suppresses the fade and the
	 * clear banner.
	 */
	boolean isFinalClear = false;	

	/**
	 * Six 48-pixel squares in one row at y 200, indexed by magic slot in SingleJobStatus. A card
	 * therefore needs at most six entries in _magics.
	 */
	Rect[] _OptionRects = {
    		new Rect( 16,200, 64,248),
    		new Rect( 64,200,112,248),
    		new Rect(112,200,160,248),
    		new Rect(160,200,208,248),
    		new Rect(208,200,256,248),
			new Rect(256,200,304,248)
		};
    
	/**
	 * -1 means nothing is pending. OnRelease queues 1 (back) or 2 (sell toggle), and MainAction
	 * resets the value to -1 after handling it.
	 */
	SwitchNumber _switchAction = new SwitchNumber(-1);  
	CharctorParts _charParts;
	EffectParts _effectParts;
	
	/**
	 * Both totals are computed once in the constructor and only read when drawing.
	 */
	int _getExp;
	int _getGold;

	/**
	 * Every reward except the card choice is granted here, at construction. Experience and gold
	 * therefore reach the player even on a loss and before Back is pressed; only selling or
	 * storing the card waits for MainAction.
	 */
	public ResultMode(Gamemode gmode,Resources res,Generaldata generalconfig,GameSystemInfo sys){
		super(gmode,res,generalconfig,sys);

		_BackColor = Color.BLACK;
		
		_IsWin=_GaneralData._gameParameter._isWin;	

		if(_GaneralData._playerHoldData._battledata._playingStageId == 47 && _IsWin){
			_backPic = PartsFactory.GetStageBackGround(res,999);
			isFinalClear = true;
		}
		else{
			_backPic = PartsFactory.GetStageBackGround(res,_GaneralData._gameParameter._clearedStage);
		}
		
		_charParts = new CharctorParts(res);
		_effectParts = new EffectParts(res);
		
		_nextCount = new CountDownNumber(4);
		
		strtips = _baseText.GetTipText();		
		
		// The currently selected deck entry. Its total luck drives both the drop roll and the base
		// gold.
		SingleDeckData deckdata = _GaneralData._playerHoldData._pinfo._jobCharacter[_GaneralData._playerHoldData._pinfo._selectdeckNo]; 
		
		//Soundの再生
		_GaneralData._SoundBox.BgmPlay(-1,_GaneralData._playerHoldData._isplayBGM);
		// A win plays sound 10, rolls the drop and records the card's id in the collection data. A
		// loss only sets sound 11.
		if(_IsWin){
			//勝利の音
			_GaneralData._playerHoldData._playsoundID = 10;
			//	敵のランダムドロップ
	        _getJobData = StageFactory.GetDropJob(_GaneralData._gameParameter._clearedStage,1,deckdata.GetTotalLuk(_GaneralData._playerHoldData._mastery,_GaneralData._playerHoldData._jStore));
	        //　図鑑データ更新
	        _GaneralData._playerHoldData._recdata.GetJobCard(_getJobData._jobid);
		}
		else{
			//　リトライの音
			_GaneralData._playerHoldData._playsoundID = 11;
		}

		
		// Doubles both the experience and the battle gold when the system's _Dropx2 flag is on;
		// for example, 30 battle experience becomes 60.
		int ratio =1;
		if(_sysInfo._Dropx2)ratio = 2;
		//最後に経験値（レベル）をもらう
		_getExp =_GaneralData._playerHoldData._battledata._getExp * ratio;
		//　最後に金ドロップ
		_getGold = deckdata.GetTotalLuk(_GaneralData._playerHoldData._mastery,_GaneralData._playerHoldData._jStore)*10;
		// Gold is luck times 10 plus battle gold scaled by the bonus and the ratio, truncated to
		// int. Example: luck 5, battle gold 100, bonus 0.5, ratio 2 gives 50 + (int)(100*1.5*2) =
		// 350.
		_getGold += (int)(_GaneralData._playerHoldData._battledata._getGold * (1.0+deckdata.GetBonusGold(_GaneralData._playerHoldData._mastery,_GaneralData._playerHoldData._jStore))*ratio);
		//　経験値追加
		long lvupval = _GaneralData._playerHoldData._pinfo.AddExp(_GaneralData._playerHoldData._mastery,_getExp);
		//　経験値上昇チェック
		_isLeveluped = 0l < lvupval;
		// ゴールドとレベルの加算
		_GaneralData._playerHoldData._pinfo._gold.Add(_getGold);
		_GaneralData._playerHoldData._pinfo.LevelUp(_GaneralData._playerHoldData._mastery,(int)lvupval);
	}

	/**
	 * mastery is needed when storing the card, because SetJobCard takes it with the card.
	 */
	public void MainAction(int freamCount) {
		
		MasterBonus mastery = _GaneralData._playerHoldData._mastery;

		_switchAction.CheckAction();
		if(_switchAction._nowNum!=-1){
			switch (_switchAction._nowNum) {
			case 1://Menuに帰る
				// Only the win path commits the card and saves. A loss goes straight back to the
				// menu with no save in this method.
				if(_IsWin){
					//セルorセットのつぎはない
					if(_IsSell){
						// Credits the same star amount that DrawMenu shows on the sell panel.
						_GaneralData._playerHoldData._pinfo._star.Add(SingleJobData.GetSellCost(_getJobData,_sysInfo));
					}
					else{
						_GaneralData._playerHoldData._jStore.SetJobCard(mastery,_getJobData,_sysInfo);
					}
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
				
				SetNextModeForMenu(Gamemode.MenuMode_Battle,4);
				break;
				//　セットを変更 Sell <-->Set
			case 2:
				// The _IsWin guard repeats OnRelease's own check, so the toggle never happens
				// after a loss.
				if(_IsWin)_IsSell = !_IsSell;
				break;
			default:
				break;
			}
			// Reset so the same action is not run again on the next frame.
			_switchAction._nowNum = -1;
		}	
	}

	/**
	 * Draws back to front: background, then the black fade (skipped on the final clear), then the
	 * result menu on top.
	 */
	@Override
	public void SubDraw(Canvas canvs) {
		Paint pt = new Paint();
		//背景
		DrawBackTitle(canvs,pt);
		
		//フェード処理
		if(!isFinalClear){
			DrawBlackOut(canvs);
		}		
		//リザルトメニューの表示
		DrawMenu(canvs,pt);
		return;
	}

	
	
	//Clear成立 Statusの表示
	private void DrawMenu( Canvas canvas,Paint pt)  //描画
	{
		//Youclear
		if(!isFinalClear){
			Point ptDraw = new Point(16,56);
			FrameBase baseDraw = new FrameBase(ptDraw,PartsBase.GetPartsSize(_effectParts.SKILL_BACK_FRM),_effectParts.SKILL_BACK_FRM);
			baseDraw.draw(_effectParts._bmpUse,_sysInfo,canvas,pt);
			
			//勝利or敗北の文字
			Rect rectclr;
			if(_IsWin)
				rectclr = _effectParts.TEXT_STAGE_CLEAR;
			else
				rectclr = _effectParts.TEXT_LOSE;			
			
			FrameBase baseTitle = new FrameBase(new Point(ptDraw.x+8,ptDraw.y),PartsBase.GetPartsSize(rectclr),rectclr);
			baseTitle.draw(_effectParts._bmpUse,_sysInfo,canvas,pt);			
		}	
	
		if(_IsWin){
			
			if(_IsSell){
				Point ptDraw = new Point(16,104);
				FrameBase baseDraw = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.OTHER_MENU_BACK),_frmParts.OTHER_MENU_BACK);
				baseDraw.draw(_frmParts._bmpUse,_sysInfo,canvas,pt);
				
				//ゴールドを獲得したなど。レベル上昇したなど
				Rect rectget = _statParts.TEXT_GET[(_gameFrm/5)%2];
				FrameBase baseget = new FrameBase(new Point(ptDraw.x+8,ptDraw.y-8),PartsBase.GetPartsSize(rectget),rectget);
				baseget.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
				
				Rect rectSell = new Rect();
				// The hint is drawn only in the even phase; otherwise an empty Rect is drawn, so
				// it blinks. While selling, the hint offers getting the card instead.
				if(( _gameFrm/5)%2 == 0)rectSell = _statParts.TEXT_TAPTOGET;				
				FrameBase basetap = new FrameBase(new Point(ptDraw.x+80,ptDraw.y-8),PartsBase.GetPartsSize(rectSell),rectSell);
				basetap.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
				
				//売却で得るスター
				FrameBase basexp = new FrameBase(new Point(ptDraw.x+40,ptDraw.y+8),PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),_statParts.ICON_STAR_SMALL);
				basexp.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
				
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x+120,ptDraw.y+8),SingleJobData.GetSellCost(_getJobData,_sysInfo),_sysInfo,canvas,pt,true);
			}
			else{
				// Color -1 selects the default frame and white card numbers in the helpers below.
				SingleJobStatus(-1,new Point(16,104),_getJobData,canvas,pt);
				
				Rect rectget = _statParts.TEXT_GET[(_gameFrm/5)%2];
				FrameBase baseDraw = new FrameBase(new Point(24,96),PartsBase.GetPartsSize(rectget),rectget);
				baseDraw.draw(_statParts._bmpUse,_sysInfo,canvas,pt);

				Rect rect = new Rect();
				// Same blink as the sell panel, here offering to sell the card.
				if(( _gameFrm/5)%2 == 0)rect = _statParts.TEXT_TAPTOSELL;				
				FrameBase basetap = new FrameBase(new Point(104,96),PartsBase.GetPartsSize(rect),rect);
				basetap.draw(_statParts._bmpUse,_sysInfo,canvas,pt);				
				
			}
			//経験値(レベル上昇) ゴールド
			Point ptDraw = new Point(16,256);
			FrameBase baseDraw = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.OTHER_MENU_BACK),_frmParts.OTHER_MENU_BACK);
			baseDraw.draw(_frmParts._bmpUse,_sysInfo,canvas,pt);
			
			//ゴールドを獲得したなど。レベル上昇したなど
			Rect rectget = _statParts.TEXT_GET[(_gameFrm/5)%2];
			FrameBase baseget = new FrameBase(new Point(ptDraw.x+8,ptDraw.y-8),PartsBase.GetPartsSize(rectget),rectget);
			baseget.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
			
			
			//経験値
			FrameBase basexp = new FrameBase(new Point(ptDraw.x+40,ptDraw.y+8),PartsBase.GetPartsSize(_statParts.ICON_XP_SMALL),_statParts.ICON_XP_SMALL);
			basexp.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
				
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+120,ptDraw.y+8),_getExp,_sysInfo,canvas,pt,true);

			if(_isLeveluped){
				// The level-up effect cycles through three frames, changing every five; for
				// example, frame 12 gives (12/5)%3 = 2.
				Rect rectlvup =(_statParts.EFFECT_LEVELUP[(_gameFrm/5)%3]);
				FrameBase baslup = new FrameBase(new Point(ptDraw.x+152,ptDraw.y+8),PartsBase.GetPartsSize(rectlvup),rectlvup);
				baslup.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
			}

			
			FrameBase basegold = new FrameBase(new Point(ptDraw.x+40,ptDraw.y+24),PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL),_statParts.ICON_GOLD_SMALL);
			basegold.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+120,ptDraw.y+24),_getGold,_sysInfo,canvas,pt,true);
		}
		else{
			//敗北ですが？
			
			//経験値(レベル上昇) ゴールド
			Point ptDraw = new Point(16,104);
			FrameBase baseDraw = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.OTHER_MENU_BACK),_frmParts.OTHER_MENU_BACK);
			baseDraw.draw(_frmParts._bmpUse,_sysInfo,canvas,pt);
			
			//ゴールドを獲得したなど。レベル上昇したなど
			Rect rectget = _statParts.TEXT_GET[(_gameFrm/5)%2];
			FrameBase baseget = new FrameBase(new Point(ptDraw.x+8,ptDraw.y-8),PartsBase.GetPartsSize(rectget),rectget);
			baseget.draw(_statParts._bmpUse,_sysInfo,canvas,pt);

			//経験値
			FrameBase basexp = new FrameBase(new Point(ptDraw.x+40,ptDraw.y+8),PartsBase.GetPartsSize(_statParts.ICON_XP_SMALL),_statParts.ICON_XP_SMALL);
			basexp.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+120,ptDraw.y+8),_getExp,_sysInfo,canvas,pt,true);
						
			if(_isLeveluped){
				Rect rectlvup =(_statParts.EFFECT_LEVELUP[(_gameFrm/5)%3]);
				FrameBase baslup = new FrameBase(new Point(ptDraw.x+152,ptDraw.y+8),PartsBase.GetPartsSize(rectlvup),rectlvup);
				baslup.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
			}
			
			FrameBase basegold = new FrameBase(new Point(ptDraw.x+40,ptDraw.y+24),PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL),_statParts.ICON_GOLD_SMALL);
			basegold.draw(_statParts._bmpUse,_sysInfo,canvas,pt);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+120,ptDraw.y+24),_getGold,_sysInfo,canvas,pt,true);	
		}

		//Tips出してみる　
		DrawHelpMenu(new Point(0,312),strtips,canvas,pt);	
		//Tipsの見出し画像
		FrameBase baseTitle = new FrameBase(new Point(8,304),PartsBase.GetPartsSize(_statParts.TEXT_TIPS),_statParts.TEXT_TIPS);
		baseTitle.draw(_statParts._bmpUse,_sysInfo,canvas,pt);	
		

		
		//戻る選択肢
		FrameBase back = new FrameBase(new Point(_BackRegion.left,_BackRegion.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		back.draw(_assistParts._bmpUse,_sysInfo,canvas,pt);
		FrameBase backtx = new FrameBase(new Point(_BackRegion.left+12,_BackRegion.top+12),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
		backtx.draw(_assistParts._bmpUse,_sysInfo,canvas,pt);
	}
	
    /**
     * Lays out a framed card status at pts. The card image sits at +8,+8, the name and skill in a
     * column at +80, and life, attack and speed icons at +184 with values at +256, rows 20 pixels
     * apart.
     */
    protected void SingleJobStatus(int color,Point pts,SingleJobData data, Canvas canvas,Paint draw){
    	
		FrameBase baseBackFrm = new FrameBase(pts,PartsBase.GetPartsSize(_assistParts.HELP_AREA_BACK),_assistParts.HELP_AREA_BACK);
		baseBackFrm.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
    	
    	//カード
    	SingleJobCard(color,new Point(pts.x+8,pts.y+8),data,canvas,draw);
    	// status
    	FrameBase icoJob = new FrameBase(new Point(pts.x+80,pts.y+8),PartsBase.GetPartsSize(_statParts.ICON_JOB),_statParts.ICON_JOB);
		icoJob.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		
		//名前
		DrawUtility.drawText(new Point(pts.x+80,pts.y+38),_baseText.GetCharacterText(data._jobid,data._joblv),Color.BLACK, 12,_sysInfo,canvas);
		//life
		FrameBase icoLife = new FrameBase(new Point(pts.x+184,pts.y+8),PartsBase.GetPartsSize(_statParts.ICON_LIFE),_statParts.ICON_LIFE);
		icoLife.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(pts.x+256,pts.y+8),data.GetLIFE(),_sysInfo,canvas,draw,true);
		//atk
		FrameBase icoAtk = new FrameBase(new Point(pts.x+184,pts.y+28),PartsBase.GetPartsSize(_statParts.ICON_ATK),_statParts.ICON_ATK);
		icoAtk.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(pts.x+256,pts.y+28),data.GetATK(),_sysInfo,canvas,draw,true);

		//spd
		FrameBase icoSpd = new FrameBase(new Point(pts.x+184,pts.y+48),PartsBase.GetPartsSize(_statParts.ICON_SPD),_statParts.ICON_SPD);
		icoSpd.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(pts.x+256,pts.y+48),data.GetSPD(),_sysInfo,canvas,draw,true);
		
        //skill,timing
		FrameBase icomag = new FrameBase(new Point(pts.x+80,pts.y+56),PartsBase.GetPartsSize(_statParts.ICON_MAG),_statParts.ICON_MAG);
		icomag.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		
		//タイミングのチェック
		Rect pictimine = _statParts.SKILLKIND_TEXT[JobParamFactory.SkillTiming(JobParamFactory.GetSkill(data._jobid,data._joblv))];
		
		FrameBase icoskillTiming = new FrameBase(new Point(pts.x+144,pts.y+56),PartsBase.GetPartsSize(pictimine),pictimine);
		icoskillTiming.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
														
		//Text_SKill
		DrawUtility.drawText(new Point(pts.x+80,pts.y+86),_baseText.GetSkillText(data),Color.BLACK,12,_sysInfo,canvas);		
		
		
		// Option slots are drawn at the absolute _OptionRects positions, not offset from pts, and
		// every slot shows the card's own star cost.
		for(int ichk=0;ichk<data._magics.length;ichk++){
			DrawOptions(color,new Point(_OptionRects[ichk].left,_OptionRects[ichk].top),data.GetStarCost(),data._magics[ichk], canvas, draw);
		}
	}
    

	//オプション（マジック）の表示
    protected void DrawOptions(int color,Point pts, int cost,JobMagic mag, Canvas canvas,Paint draw) {
		if(mag.IsEmpty())return;
    	
		if(mag.IsOpen()){
			Rect drawback;
			if(color == -1){
				drawback = _frmParts.CARD_OPTION_FRM[0];
			}
			else{
				drawback = _frmParts.CARD_OPTION_FRM[color+1];
			}
			
			FrameBase baseBack = new FrameBase(pts,PartsBase.GetPartsSize(drawback),drawback);
			baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
			
			
			//name
			Rect drawIco = _statParts.GetOptionIcon(mag._id);
			
			FrameBase baseIco = new FrameBase(new Point(pts.x+8,pts.y+8),PartsBase.GetPartsSize(drawIco),drawIco);
			baseIco.draw(_statParts._bmpUse,_sysInfo,canvas,draw);					
		}
		else{
			//コスト
			Rect rect  = _frmParts.CARD_OPTION_FRM[0];
			// Checked against the player's current stars, so a locked option the player cannot
			// afford gets frame 5.
			if(!_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost)){
				rect  = _frmParts.CARD_OPTION_FRM[5];
			}
			
			FrameBase baseBack = new FrameBase(pts,PartsBase.GetPartsSize(rect),rect);
			baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);			
			
			FrameBase baseico = new FrameBase(new Point(pts.x+16,pts.y+8),PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),_statParts.ICON_STAR_SMALL);
			baseico.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
			
			
			_bmpNum.DrawSmallNumber(new Point(pts.x+28,pts.y+24), cost, _sysInfo, canvas, draw, true);
		}
	}
    
    
    //カードの表示
    protected void SingleJobCard(int color,Point pts,SingleJobData data,Canvas canvas,Paint draw){
    	
    	if(data.IsEmpty())return;
    	
    	//枠背景 カードの背景/rank etc 
		Rect picBack = _frmParts.CARD_BACK_FRM[0];

		//カラー指定時はその色の枠
		if(-1 != color){
			picBack = _frmParts.CARD_BACK_FRM[color+1];
		}

		FrameBase baseBack = new FrameBase(pts,PartsBase.GetPartsSize(picBack),picBack);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
		
		// The rank overlay frame is chosen from the card's level.
		Rect frm  = _frmParts.CARD_BACK_RANK[JobParamFactory.GetJobRank(data._joblv)];
		FrameBase rankn = new FrameBase(new Point(pts.x,pts.y),PartsBase.GetPartsSize(frm),frm);
		rankn.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
		
		
		//drawCharPicture
		Rect pic = _charParts.GetCharPicture(data._jobid,data._joblv);
		
		FrameBase charPic = new FrameBase(new Point(pts.x+12,pts.y+24),_charParts.GetCharDrawSize(),pic);
		charPic.draw(_charParts._bmpUse,_sysInfo,canvas,draw);		
		
		//drawNumbers
		int num = data._number;
		//番号
		Rect rect = (-1==color)?_statParts.GetCardNumberWhite(num):_statParts.GetCardNumber(color*100 + num);
		
		FrameBase numpic = new FrameBase(new Point(pts.x,pts.y),_statParts.GetNumberSize(),rect);
		numpic.draw(_statParts._bmpUse,_sysInfo,canvas,draw);		

		int optnum = data.GetHaveOption();
		if(optnum > 0){
			int optclr = 0;
			// With four or more options the count's color cycles through five values, changing
			// every four frames; below four it stays at 0.
			if(4<=optnum)optclr = (_gameFrm/4)%5;
			
			FrameBase mag = new FrameBase(new Point(pts.x+32,pts.y),PartsBase.GetPartsSize(_statParts.ICON_OPTION_SMALL),_statParts.ICON_OPTION_SMALL);
			mag.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
			
			_bmpNum.DrawSmallNumber(new Point(pts.x+48,pts.y),optnum,optclr, _sysInfo, canvas, draw, true);
		}
		
		FrameBase lv = new FrameBase(new Point(pts.x+8,pts.y+64),PartsBase.GetPartsSize(_statParts.ICON_LEVEL_SMALL),_statParts.ICON_LEVEL_SMALL);
		lv.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
		
		_bmpNum.DrawSmallNumber(new Point(pts.x+48,pts.y+64),data._joblv,_sysInfo, canvas, draw, true);
		
    }

	/**
	 * Screen coordinates are converted by GetPosition before hit testing. The Back region (y 352
	 * to 392) and the Sell region (y 104 to 200) do not overlap, so one release queues at most one
	 * action.
	 */
	protected void OnRelease(MotionEvent action){
		Point pt = _sysInfo.GetPosition( action.getX(), action.getY() );
		
		if(RegionUtility.IsPointInRect(pt,_BackRegion)){
			_switchAction.SetNext(1);
		}
		
		//ドロップ画面で Sell Setが反応
		if(_IsWin && RegionUtility.IsPointInRect(pt, _SellRegion)){
			_switchAction.SetNext(2);
		}	
		
	}

	/**
	 * The converted position is not used; only a release triggers actions.
	 */
	protected void OnPush(MotionEvent action) {
		_sysInfo.GetPosition( action.getX(), action.getY() );

	}

	/**
	 * As in OnPush, the position is computed but nothing reacts to a move.
	 */
	@Override
	protected void OnMove(MotionEvent action) {
		_sysInfo.GetPosition( action.getX(), action.getY() );
	}
}
