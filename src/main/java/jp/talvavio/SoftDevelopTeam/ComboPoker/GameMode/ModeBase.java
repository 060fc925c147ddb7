/*
 * Base class for every game screen. It holds the shared game data, the system info, the assist
 * part sheet, the current and next mode, and a set of request flags that outside code reads
 * through getters. Draw and Action run every frame and TouchAction runs on each touch event; each
 * forwards to empty hooks (SubDraw, SubAction, OnPush, OnMove, OnRelease) that subclasses
 * override. While _isHelpDispID is not -1, a help overlay is active: Draw adds SubDrawHelp,
 * touches other than a release are dropped, and a release is only recorded, so that the next
 * Action marks that help as watched and closes it. The Draw helpers build dialog overlays on a
 * dimmed screen.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextFactory;

import GameObjects.FrameBase;

import CyleNor.AssistParts;
import CyleNor.PartsBase;

import Utility.DrawUtility;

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

public class ModeBase {
	//---モードに影響することを管理する変数---
	public int _isHelpDispID=-1;//ヘルプ表示中
    /**
     * Set by a release during help and consumed by the next Action, so the help closes on the
     * frame after the tap rather than inside the touch event.
     */
    public boolean _isHelpTaped=false;//ヘルプ操作時
	/**
	 * Three 96 by 40 button slots on one row (y 176 to 216) at x 8, 112 and 216.
	 * DrawInfomationText uses them as the left, centre and right buttons.
	 */
	protected Rect[] _infoRegion = 
	    { 
	     new Rect(8,176,104,216),
	     new Rect(112,176,208,216),
	     new Rect(216,176,312,216) };
	Generaldata _GaneralData;//全データ
	GameSystemInfo _sysInfo;//システムに必要なデータ
	AssistParts _assistParts;
	public Gamemode _nowmode;//現在のモード
	/**
	 * Changed only through SetChangeMode in this class. The constructor starts it at false, with
	 * Logo as the next mode.
	 */
	boolean _isChangeMode;//モードチェンジをする
	Gamemode _NextMode;//モードチェンジ後どうなるか
	//表示要求のフラグ
	boolean _isShowRate;
	boolean _isShowMore;
	boolean _isShowHelp;
	boolean _showtweet;
	boolean _isShowAppc;
	boolean _isShowShop;
	String _shopProductID;
	boolean _isShowStatial;
	boolean _isStopAd;
	//表示テキスト
	DisplayTextBase _baseText;
	//---背景---
	public int _BackColor;//背景を塗る色
	//---画面生成関係---	
	public ModeBase(Gamemode newmode,Resources r, Generaldata data,GameSystemInfo sysinfo) {
		_GaneralData=data;
		_sysInfo=sysinfo;
		_assistParts=new AssistParts(r);
		_nowmode=newmode;
		_isChangeMode=false;
		_NextMode=Gamemode.Logo;
		_baseText=DisplayTextFactory.CreateDisplayText();
		_BackColor=Color.WHITE;
	}
	//描画に関しては継承先に任せる
	public void Draw(Canvas canvas){
		// The help overlay is drawn after the screen so that it lies on top of it.
		SubDraw(canvas);
		if(_isHelpDispID!=-1){
			SubDrawHelp(canvas);
		}
	}
	public void SubDraw(Canvas canvas){
		
	}
	public void SubDrawHelp(Canvas canvas){
		
	}
	
	public void Action(int freamCount){
		// While help is shown, frames pass without SubAction until a tap is recorded. That frame
		// calls HelpWatched, clears the tap flag and resets the ID to -1, and SubAction resumes on
		// the next frame.
		if(_isHelpDispID!=-1){
			if(_isHelpTaped){
				this._GaneralData._playerHoldData._helpSw.HelpWatched(_isHelpDispID);
				_isHelpTaped=false;
				//ヘルプを見る状態も解除
				_isHelpDispID=-1;
			}
		}else{
			SubAction(freamCount);
		}
	}
	public void SubHelpAction(Canvas canvas){
		
	}
	public void SubAction(int freamCount){
		
	}
	public void LeaveMode(){
		
	}

	//---タッチセンサー---	
	public void TouchAction(MotionEvent action){
		// Only UP, MOVE and DOWN are routed, so other actions are ignored. During help, only UP
		// has any effect.
		if ( action.getAction() == MotionEvent.ACTION_UP ) {
			if ( this._isHelpDispID!=-1) {
				this._isHelpTaped = true;
			}else{
				OnRelease( action );
			}
		} else if ( action.getAction() == MotionEvent.ACTION_MOVE ) {
			if ( _isHelpDispID == -1 ) {
				OnMove( action );
			}
		} else if ( action.getAction() == MotionEvent.ACTION_DOWN ) {
			if ( _isHelpDispID == -1 ) {
				OnPush( action );
			}
		}
	}
	protected void OnPush(MotionEvent action){
		
	}
	protected void OnMove(MotionEvent action){
		
	}	
	protected void OnRelease(MotionEvent action){
		
	}

	//---各ゲッターセッター---	
	public Gamemode GetNextMode(){
		return _NextMode;
	}
	public void SetNextMode(Gamemode mode){
		_NextMode=mode;
	}
	public boolean IsChangeMode(){
		return _isChangeMode;
	}
	public void SetChangeMode(boolean flag){
		_isChangeMode=flag;
	}
	public GameSystemInfo GetGameInfomation(){
		return _sysInfo;
	}
	public boolean IsShowRate(){
		return _isShowRate;
	}
	public void SetRateMode(boolean flag){
		_isShowRate=flag;
	}
	public boolean IsShowMore(){
		return _isShowMore;
	}
	public void SetMoreMode(boolean flag){
		_isShowMore=flag;
	}
	public void PlaySound(){
		// Does nothing when the shared data or its sound box is null; otherwise it passes the
		// player data to the sound box.
		if((_GaneralData==null)||(_GaneralData._SoundBox)==null){
			//データなし
		}else{
			_GaneralData._SoundBox.PlaySound(_GaneralData._playerHoldData);
		}
	}
	public boolean IsShowHelp(){
		return _isShowHelp;
	}
	public void SetMoreHelp(boolean flag){
		_isShowHelp=flag;
	}
	public boolean IsShowTweet(){
		return _showtweet;
	}
	public void SetShowTweet(boolean flag){
		_showtweet=flag;
	}
	public boolean IsShowAppc(){
		return _isShowAppc;
	}
	public void SetAppcMode(boolean flag){
		_isShowAppc=flag;
	}
	public boolean IsShowShop(){
		return _isShowShop;
	}
	public String GetShopID(){
		return _shopProductID;
	}
	public void SetShowShop(boolean flag,String strProductID ){
		// The product ID is stored together with the flag, so a reader of IsShowShop can fetch it
		// through GetShopID.
		_isShowShop=flag;
		_shopProductID=strProductID;
	}
	public boolean IsShowStatial(){
		return _isShowStatial;
	}
	public void SetShowStatial(boolean flag){
		_isShowStatial=flag;
	}
	public boolean IsStopAd(){
		return _isStopAd;
	}
	public void SetStopAd(boolean flag){
		_isStopAd=flag;
	}
	
	//一番上に暗幕を乗せる
	public void DrawBlackOut(Canvas canvas){
		Paint pt=new Paint();
		// An alpha of 180 out of 255 lets about 30 percent of the screen show through the black
		// fill, which is drawn over the full 320 by 400 area.
		pt.setAlpha(180);
		FrameBase blackOut=
			new FrameBase(new Point(0,0),new Point(320,400),
					_assistParts.FILL_BLACK);
		blackOut.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
	}
	public void DrawConnecting(Canvas canvas){
		// Dims the screen, then draws the message frame at (16, 96) with the connecting text 48
		// right and 8 down inside it.
		DrawBlackOut(canvas);
		Paint pt=new Paint();
		Point ptDrawStart=new Point(16,96);
		//背景を描画
		FrameBase baseDraw=new FrameBase(ptDrawStart,
				PartsBase.GetPartsSize( _assistParts.MSG_BACK_FRM ),
				_assistParts.MSG_BACK_FRM);
		baseDraw.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
		//下のテキストを描画
		FrameBase txConnect=
				new FrameBase(
						new Point(ptDrawStart.x+48,ptDrawStart.y+8),
						PartsBase.GetPartsSize( _assistParts.TEXT_CONNECTING ),
						_assistParts.TEXT_CONNECTING);
		txConnect.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
	}
	public void DrawInfomationTextNoButton(String[] texts,Canvas canvas){
		// Same layout as DrawInfomationText, but with no buttons.
		DrawBlackOut(canvas);
		Paint paint=new Paint();
		Point ptDrawStart=new Point(16,96);
		//背景を描画
		FrameBase baseDraw=new FrameBase(ptDrawStart,
				PartsBase.GetPartsSize( _assistParts.MSG_BACK_FRM ),
				_assistParts.MSG_BACK_FRM);
		baseDraw.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		//文章を表示
		int xoffset=16,yoffset=24;
		for(int ichk=0;ichk<texts.length;ichk++){
			DrawUtility.drawText(
					new Point(ptDrawStart.x+xoffset,ptDrawStart.y+yoffset), 
					texts[ichk], Color.BLACK, 12, _sysInfo, canvas);
			yoffset+=20;
		}
	}
	//文章を上から表示
	public void DrawInfomationText(String[] texts,boolean IsOkBack,Canvas canvas){
		DrawBlackOut(canvas);
		Paint paint=new Paint();
		Point ptDrawStart=new Point(16,96);
		//背景を描画
		FrameBase baseDraw=new FrameBase(ptDrawStart,
				PartsBase.GetPartsSize( _assistParts.MSG_BACK_FRM ),
				_assistParts.MSG_BACK_FRM);
		baseDraw.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		//文章を表示
		int xoffset=16,yoffset=24;
		for(int ichk=0;ichk<texts.length;ichk++){
			DrawUtility.drawText(
					new Point(ptDrawStart.x+xoffset,ptDrawStart.y+yoffset), 
					texts[ichk], Color.BLACK, 12, _sysInfo, canvas);
			yoffset+=20;
		}
		// With IsOkBack, a back button goes in the left slot and an OK button in the right one;
		// otherwise a single back button is centred. Labels sit 8 down from the slot corner and
		// are offset 24 across for back and 32 across for OK.
		if(IsOkBack){
			//左のボタンを表示
			Point ptDraw=new Point( _infoRegion[0].left, _infoRegion[0].top);
			FrameBase baseBack=
					new FrameBase(
							ptDraw,
							PartsBase.GetPartsSize( _assistParts.BTN_TEXT_BACK ),
							_assistParts.BTN_TEXT_BACK);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			
			FrameBase basetx=new FrameBase(
					new Point(ptDraw.x+24,ptDraw.y+8),
					PartsBase.GetPartsSize( _assistParts.TEXT_BACK),
					_assistParts.TEXT_BACK );
			basetx.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			//右のボタンを表示
			ptDraw=new Point( _infoRegion[2].left, _infoRegion[2].top);
			FrameBase baseBack2=
					new FrameBase(
							ptDraw,
							PartsBase.GetPartsSize( _assistParts.BTN_TEXT_BACK ),
							_assistParts.BTN_TEXT_BACK);
			baseBack2.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			FrameBase basetx2=new FrameBase(
					new Point(ptDraw.x+32,ptDraw.y+8),
					PartsBase.GetPartsSize( _assistParts.TEXT_OK),
					_assistParts.TEXT_OK );
			basetx2.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		}else{
			//中央のボタンを表示
			Point ptDraw=new Point( _infoRegion[1].left, _infoRegion[1].top);
			FrameBase baseBack=
					new FrameBase(
							ptDraw,
							PartsBase.GetPartsSize( _assistParts.BTN_TEXT_BACK ),
							_assistParts.BTN_TEXT_BACK);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			
			FrameBase basetx=new FrameBase(
					new Point(ptDraw.x+24,ptDraw.y+8),
					PartsBase.GetPartsSize( _assistParts.TEXT_BACK),
					_assistParts.TEXT_BACK );
			basetx.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		}
	}


}
