/*
 * Plays a 30-frame overlay after a poker hand is checked. StartEffect must run before Draw,
 * because it fills the enemy positions and sync flags that Draw reads. StartEffect also marks
 * matching enemies as syncing. Draw shows a fading tinted flash, slides the hand and flush banners
 * in and out, and floats multiplier numbers over the selected cards and synced enemies. AddSound
 * picks a sound by the multiplier on frame 1.
 */
package Effect;

import Data.BattleData;

import Factory.CheckHands;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class CheckHandsEffect extends EffectsBase {

	int _flushcolor=-1;
	int _handstype=-1;
	
	boolean _isBoss=false;
	
	/**
	 * Multiplier from CheckHands for this hand and whether a flush is present; it sets the flash
	 * colour, the number size and the sound.
	 */
	int _doublex=0;
	
	Rect _enemyPosition[];
	int _syncenemy[];
		
	/**
	 * Ten 64x80 card cells in two rows of five (y 208–288 and 288–368); entries of _selectpos
	 * index into this array.
	 */
	public Rect _rectcards[]={
			new Rect(0*64,26*8,1*64,36*8),
			new Rect(1*64,26*8,2*64,36*8),
			new Rect(2*64,26*8,3*64,36*8),
			new Rect(3*64,26*8,4*64,36*8),
			new Rect(4*64,26*8,5*64,36*8),
			new Rect(0*64,36*8,1*64,46*8),
			new Rect(1*64,36*8,2*64,46*8),
			new Rect(2*64,36*8,3*64,46*8),
			new Rect(3*64,36*8,4*64,46*8),
			new Rect(4*64,36*8,5*64,46*8)		
		};
	
	EffectParts _effectParts;
	BitmapNumber _bmpNum;
	
	int[] _selectpos;
	
	public CheckHandsEffect(EffectParts src,BitmapNumber bmpNum,int flushcolor,int handstype,int[] selectinghands) {

        super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);

		_effectParts=src;
		_bmpNum=bmpNum;
		
		_AllFrame =30;
		_flushcolor=flushcolor;
		_handstype=handstype;
		_selectpos=selectinghands;
	
		_doublex=CheckHands.GetPowerupValue(handstype,flushcolor!=-1);
	}
	
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		

		// Banners enter from the right over frames 0–4 (frame 0 gives x 380, frame 4 gives 124),
		// rest at x 60, then leave left over frames 25–29 (frame 29 gives 60−256 = −196).
		int posx=60;
		int posy=16*8;
		
		if(_NowFrame<5){
			posx=60+(int)(320*(5.0-_NowFrame)/5.0f);
		}
		else if(25<=_NowFrame){
			int leftfrm=(_NowFrame-25);
			posx=(int)(60-320*leftfrm/5.0f);
		}
		//backcolor
		
		if(_NowFrame<=10){
			Paint backRed=new Paint();
			// Alpha ramps 0 to 144 over frames 0–9; at frame 10 the modulo returns 0, so the last
			// flash frame is fully transparent.
			int frm=(_NowFrame % 10);
			backRed.setAlpha((int)(160.0*frm/10.0));
			
			// With a multiplier of 3 or less and no sync, the empty rectangle is used as the
			// source; blue for a sync overrides gold or white.
			Rect handsEffectColor=new Rect(0,0,0,0);
			if(4<_doublex ){
				handsEffectColor=_effectParts.MASK_GOLD;
			}
			else if(3<_doublex ){
				handsEffectColor=_effectParts.MASK_WHITE;
			}
			if(IsSync()){
				handsEffectColor=_effectParts.MASK_BLUE;
			}
			
			FrameBase bossback=new FrameBase(new Point(0,0),new Point(320,400),handsEffectColor);
			bossback.draw(_effectParts._bmpUse, sysinfo, canvas, backRed);
		}
		//draw statusstring
		
		if( _handstype!=-1){
			boolean disable=false;
			// When a flush is present with hand type 0, only the flush banner is drawn and it
			// takes the first slot.
			if(_flushcolor!=-1 && _handstype==0){
				disable=true;
			}
			if(disable){
				
			}else{
				
				FrameBase baseBack=new FrameBase(new Point(posx,posy),
						PartsBase.GetPartsSize(_effectParts.SKILL_BACK_FRM),_effectParts.SKILL_BACK_FRM);
				baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		
				Rect txinfo=_effectParts.GetHandsPicture(_handstype);
				// The y value 136 equals posy+8 here, because posy has not yet moved from 128.
				FrameBase tx=new FrameBase(new Point(posx+20,16*8+8),
						PartsBase.GetPartsSize(txinfo),txinfo);			
				tx.draw(_effectParts._bmpUse,sysinfo,canvas, paint);	
				// Each banner is 48 pixels tall in the layout, so the flush banner stacks under
				// the hand banner.
				posy+=48;
			}
		}
	
		
		
		if(_flushcolor!=-1){
			
			FrameBase baseBack=new FrameBase(new Point(posx,posy),
					PartsBase.GetPartsSize(_effectParts.SKILL_BACK_FRM),_effectParts.SKILL_BACK_FRM);
			baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);			
				
			// Flush pictures sit at index 8 onward in the hands picture set.
			Rect txinfo=_effectParts.GetHandsPicture(_flushcolor+8);
			FrameBase tx=new FrameBase(new Point(posx+20,posy+8),
					PartsBase.GetPartsSize(txinfo),txinfo);			
			tx.draw(_effectParts._bmpUse,sysinfo,canvas, paint);			
			
			posy+=48;
		}
		//drawSync
		
		for(int ichk=0;ichk<_enemyPosition.length;ichk++){
			if(_syncenemy[ichk]==-1){
				
			}
			else{
				if(_NowFrame<25){
					
					double ratio=_NowFrame/25.0;
					// Markers rise up to 32 pixels over frames 0–24, e.g. frame 24 gives
					// (int)(32*0.96) = 30, and disappear from frame 25.
					int offsety=(int)(32*ratio);
					
					Point ptCenter=new Point(_enemyPosition[ichk].centerX(),_enemyPosition[ichk].centerY());

					int size=10;
					
					// A synced enemy always shows a multiplier of 2, the value stored by
					// StartEffect.
					_bmpNum.DrawNumberForManualSize(new Point(ptCenter.x, ptCenter.y-size/2-offsety),2 ,size,0,sysinfo,canvas,paint,true);
					
					{
						FrameBase baseIcoX=new FrameBase(new Point(ptCenter.x-size*2, ptCenter.y-offsety),
								new Point(size*2, size*2),_effectParts.ICO_X);
						baseIcoX.draw(_effectParts._bmpUse,sysinfo,canvas, paint);		
					}
					
					{
						FrameBase txsnyc=new FrameBase(new Point(_enemyPosition[ichk].left, ptCenter.y-offsety-24),
								PartsBase.GetPartsSize(_effectParts.EFFECT_TEXT_SYNC),_effectParts.EFFECT_TEXT_SYNC);
						txsnyc.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
					}
				}
				
			}
		}
		
		//draw Powerup
		
		for(int ichk=0;ichk<_selectpos.length;ichk++){
			if(_selectpos[ichk]==-1){
				
			}
			else{
				if(_NowFrame<25){
					
					double ratio=_NowFrame/25.0;
					
					int offsety=(int)(32*ratio);
					
					Point ptCenter=new Point(_rectcards[_selectpos[ichk]].centerX(),_rectcards[_selectpos[ichk]].centerY());
			
					int size=8;
					// Number size grows with the multiplier: 16 above 3, 12 for 3, 10 for 2,
					// otherwise 8.
					if(3<_doublex){
						size=16;
					}
					if(_doublex==3){
						size=12;
					}
					if(_doublex==2){
						size=10;
					}
					_bmpNum.DrawNumberForManualSize(new Point(ptCenter.x, ptCenter.y-size/2-offsety),_doublex,size,0,sysinfo,canvas,paint,true);
					
					{
						// The X icon is twice the number size and sits to the left of the card
						// centre.
						FrameBase baseIcoX=new FrameBase(new Point(ptCenter.x-size*2, ptCenter.y-offsety),
								new Point(size*2, size*2),_effectParts.ICO_X);
						baseIcoX.draw(_effectParts._bmpUse,sysinfo,canvas, paint);		
					}					
				}				
			}
		}
	}

	@Override
	public void StartEffect(Generaldata data){
		BattleData binfo=data._playerHoldData._battledata;

		_enemyPosition=CreateEnemyPosition(binfo.GetEnemyLen());
		
		// Slots for up to three enemies; empty or dead enemies and non-matching states stay -1.
		_syncenemy=new int[]{-1,-1,-1};
		for(int ichk=0;ichk<binfo._enemyData.length;ichk++){
		
			if(binfo._enemyData[ichk].IsEmpty()){
				
			}else if(binfo._enemyData[ichk].IsDead()){
				
			}else{
				// the enemy's special state syncs with a matching hand
				switch(binfo._enemyData[ichk]._spState){
	
				case 2:	
					_syncenemy[ichk]=(_handstype==2)?2:-1;
					if(_syncenemy[ichk]==2){
						// The enemy flag is set here as a side effect, so starting this effect
						// changes battle data.
						binfo._enemyData[ichk]._issyncing=true;
					}					
										break;
				case 3:		
					_syncenemy[ichk]=(_handstype==3)?2:-1;
					if(_syncenemy[ichk]==2){
						binfo._enemyData[ichk]._issyncing=true;
					}					
										break;
				case 4:		
					_syncenemy[ichk]=(_handstype==4)?2:-1;
					if(_syncenemy[ichk]==2){
						binfo._enemyData[ichk]._issyncing=true;
					}
										break;
				case 5:		
					_syncenemy[ichk]=(_flushcolor!=-1)?2:-1;
					if(_syncenemy[ichk]==2){
						binfo._enemyData[ichk]._issyncing=true;
					}					
										break;
				
				case 7:	
					_syncenemy[ichk]=(_handstype==5)?2:-1;
					if(_syncenemy[ichk]==2){
						binfo._enemyData[ichk]._issyncing=true;
					}					
										break;
				case 8:	
					_syncenemy[ichk]=(_handstype==6)?2:-1;
					if(_syncenemy[ichk]==2){
						binfo._enemyData[ichk]._issyncing=true;
					}					
										break;
				default:break;				
			}}
		}
	}
	
	private boolean IsSync(){
		boolean ret=false;
		for(int ichk=0;ichk<_syncenemy.length;ichk++){
			// Any positive entry counts, and a sync always stores 2.
			if(0<_syncenemy[ichk]){
				ret=true;
				break;
			}			
		}
		return ret;
	}
	
	private Rect[] CreateEnemyPosition(int enemycnt){
		Rect[] rects;

		// Each box is 80x80 at y 64–144; for three enemies the middle box comes first (x 120),
		// then left (16) and right (224), and any other count gets one centred box.
		switch(enemycnt){
		case 2:	rects=new Rect[]{
				new Rect(8*7, 8*8, 8*(7+10), 8*(8+10)),
				new Rect(8*23, 8*8, 8*(23+10), 8*18),                
		};
		break;
		case 3:	
			 rects=new Rect[]{
					new Rect(8*15, 8*8, 8*(15+10), 8*(8+10)),
					new Rect(8*2, 8*8, 8*(2+10), 8*(8+10)),
					new Rect(8*28, 8*8, 8*(28+10), 8*(8+10)),
                  };
			break;
		default:
			rects=new Rect[]{
				new Rect(120, 8*8, 200, 8*18),
			};
			break;
		}
		return rects;
	}

	@Override
	public void AddSound(PlayerHoldData data) {
		
		// Checked only on frame 1, so the sound is requested once per effect.
		if(_NowFrame==1){
			if(3<_doublex ){
				data._playsoundID=9;
				
			}else if(3==_doublex ){
				data._playsoundID=8;
				
			}else if(2==_doublex ){
				data._playsoundID=7;
			}else{
				data._playsoundID=6;
			}
			
		}		
	}
}
