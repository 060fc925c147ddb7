/*
 * Maps every status-screen graphic to its area inside the statusparts drawable, which the
 * constructor decodes and passes to PartsBase. Single images are public Rect fields, and images
 * with several frames or states are Rect arrays. The getter methods either select one of those
 * fields by a number or enum, or compute a rectangle on a regular grid. Several getters hand back
 * the shared field instances, so a caller that mutates a returned Rect changes it for every later
 * call, while the grid getters build a new Rect each time.
 */
package CyleNor;

import Data.CharacterState;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class StatusParts extends PartsBase {
	
	//アイコン
	public Rect ICON_LEVEL=new Rect( 0, 0, 24*2, 8*2);
	/**
	 * Coordinates are written as sheet values times 2, so this icon spans x 104 to 120 and y 16 to
	 * 32 in the bitmap.
	 */
	public Rect ICON_LEVEL_SMALL=new Rect( 52*2, 8*2, 
										60*2, 16*2);
	
	public Rect ICON_GOLD=new Rect( 0, 8*2, 
									28*2, 16*2);
	/**
	 * Small icons reuse the top-left corner of the matching wide icon: this is the first 16 pixels
	 * of the 56-pixel-wide ICON_GOLD band.
	 */
	public Rect ICON_GOLD_SMALL=new Rect( 0, 8*2, 
										  8*2, 16*2);

	public Rect ICON_STAR=new Rect( 0, 16*2, 
									28*2, 24*2);
	public Rect ICON_STAR_SMALL=new Rect( 0, 16*2, 
										   8*2, 24*2);
	
	public Rect ICON_XP=new Rect( 0, 24*2, 
			28*2, 32*2);
	
	public Rect ICON_XP_SMALL=new Rect( 0, 24*2, 
			                                   8*2, 32*2);
	
	public Rect ICON_MAG=new Rect( 0, 32*2, 
			28*2, 40*2);
	
	public Rect ICON_JOB=new Rect( 0, 40*2, 
									28*2, 48*2);
	
	public Rect ICON_JOB_SMALL=new Rect( 0, 40*2, 
			 							 8*2, 48*2);
	
	public Rect ICON_OPTION_SMALL=new Rect( 56*2, 0*2, 
				 							64*2, 8*2);
	
	public Rect ICON_DECK=new Rect( 0, 48*2, 
									28*2, 56*2);
	
	public Rect ICON_TRASH=new Rect( 0, 56*2, 
									28*2, 64*2);
	
	public Rect ICON_ATK=new Rect( 0, 64*2, 
									28*2, 72*2);
	
	public Rect ICON_ATK_SMALL=new Rect( 0, 64*2, 
			 								8*2, 72*2);
	
	public Rect ICON_SPD=new Rect( 0, 72*2, 
									28*2, 80*2);
	
	public Rect ICON_SPD_SMALL=new Rect( 0, 72*2,
			 								8*2, 80*2);
	
	public Rect ICON_LIFE=new Rect( 0, 80*2, 
									28*2, 88*2);
	public Rect ICON_LIFE_SMALL=new Rect( 0, 80*2, 
			 								8*2, 88*2);
	
	public Rect ICON_HANDS=new Rect( 0, 88*2, 
									28*2, 96*2);
	
	/**
	 * Two frames stacked in the left column, directly above ICON_DECK_PT.
	 */
	public Rect[] ICON_HOWTO={new Rect( 0, 96*2, 
									28*2, 104*2),
							  new Rect( 0, 104*2, 
											28*2, 112*2)};
	
	public Rect ICON_DECK_PT=new Rect( 0, 112*2, 
									28*2, 120*2);
	public Rect ICON_CARD=new Rect( 80*2,88*2,
									  108*2,96*2); 
	
	public Rect ICON_BONUS=new Rect( 104*2,76*2,
									  132*2,84*2);
	
	/**
	 * Covers exactly the same area as ICO_REDUCE further down.
	 */
	public Rect ICON_DAMAGE_MINUS=new Rect( 40*2,128*2,
									  48*2,136*2);
	
	//スキルカテゴリの文字列画像の取得
	public  Rect[] SKILLKIND_TEXT = {
										//攻撃系
										new Rect(80*2, 156*2, 
											     96*2, 164*2),
										//補助系
										new Rect(96*2, 156*2,
												 112*2, 164*2),
										//デバフ系
										new Rect(96*2, 164*2,
												 112*2, 172*2),
										//防御系
										new Rect(80*2, 164*2,
												 96*2, 172*2)};
	
	public Rect SLOT_RED=new Rect( 28*2, 16*2, 
			 									44*2, 24*2);
	public Rect SLOT_BLUE=new Rect( 28*2, 24*2, 
				 								44*2,32*2);
	public Rect SLOT_GREEN=new Rect( 28*2, 32*2, 
				 							 	44*2, 40*2);
	public Rect SLOT_YELLOW=new Rect( 28*2, 40*2, 
 								 				44*2, 48*2);
	
	public Rect ICON_MASTARY=new Rect( 28*2, 8*2,
									    52*2, 16*2);
	
	

	//バー
	public Rect GAGE_FRM_EXP=new Rect( 72*2, 0,
									    132*2, 8*2);
	
	public Rect GAGE_FRM_ENEMY=new Rect( 72*2, 8*2,
											112*2, 16*2);
	
	public Rect TEXT_ACTION=new Rect( 112*2, 8*2,
									  136*2, 12*2);
	/**
	 * The three gauge fills are 8-pixel-wide strips placed side by side, starting where
	 * GAGE_FRM_EXP ends at x 264.
	 */
	public Rect GAGE_BLUE=new Rect( 132*2, 0,
			 						136*2, 8*2);
	public Rect GAGE_RED=new Rect( 136*2, 0,
			                       140*2, 8*2);
	public Rect GAGE_GREEN=new Rect( 140*2, 0,
			 						 144*2, 8*2);
	//ボタン文字
	public Rect TEXT_JOBHISTORY = new Rect(28*2, 56*2,
											80*2, 64*2);
	
	public Rect TEXT_JOBSTORE = new Rect(28*2, 64*2,
            80*2, 72*2);
	
	public Rect TEXT_STATUS = new Rect(28*2, 72*2,
            							80*2, 80*2);
	public Rect TEXT_PARTY = new Rect(28*2, 80*2,
			80*2, 88*2);
	public Rect TEXT_TOTALLIFE = new Rect( 80*2, 80*2, 
											116*2, 88*2 );
	
	public Rect TEXT_DECK = new Rect(80*2, 96*2,
            108*2, 104*2);
	

	public Rect TEXT_LEVELUP = new Rect(116*2, 88*2,
										152*2, 96*2);
	
	public Rect TEXT_CHANGE = new Rect(116*2, 96*2,
									   152*2, 104*2);
	public Rect TEXT_LIMITUP = new Rect(116*2,  104*2,
										152*2, 112*2);
	
	public Rect TEXT_SELL = new Rect(116*2, 112*2,
									 152*2, 120*2);
	
	public Rect TEXT_EQUIP = new Rect(116*2, 120*2,
									 152*2, 128*2);
	public Rect TEXT_UNLOCK = new Rect(116*2, 68*2,
									 152*2, 80*2);

	public Rect TEXT_EMPTY = new Rect(80*2, 68*2,
									 108*2, 80*2);
	public Rect TEXT_TAPTODECK = new Rect(80*2, 148*2,
									      116*2, 156*2);
	public Rect ICO_REDUCE = new Rect(40*2, 128*2,
										48*2, 136*2);
	public Rect TEXT_TAPTOSELL = new Rect(40*2, 164*2,
									    80*2, 172*2);
	public Rect TEXT_TAPTOGET = new Rect(40*2, 172*2,
			 					       80*2, 180*2);
	
	public Rect TEXT_TOUGH = new Rect(36*2, 136*2,
			 					     56*2, 144*2);
	public Rect TEXT_FIRST = new Rect(36*2, 144*2,
			 					     56*2, 152*2);
	public Rect TEXT_SYNC_TWO = new Rect(0, 136*2,
										 36*2, 144*2);
	public Rect TEXT_SYNC_THREE = new Rect(0, 144*2,
											36*2, 152*2);
	public Rect TEXT_SYNC_STRATE = new Rect(0, 152*2,
			36*2, 160*2);
	public Rect TEXT_SYNC_FLUSH = new Rect(0, 160*2,
			36*2, 168*2);
	
	public Rect TEXT_TAPTOSHUFFLE= new Rect(80*2, 172*2,
		   								    100*2,180*2);
	
	//搾りカスアイコン系
	public Rect ICO_LUCK = new Rect(60*2, 132*2,
									 76*2, 140*2);
	public Rect ICO_ATK_BUF = new Rect(60*2, 140*2,
			                            68*2, 148*2);
	public Rect ICO_ATK_DEBUF = new Rect(68*2, 140*2,
                76*2, 148*2);
	public Rect ICO_SPD_BUF = new Rect(60*2, 148*2,
				68*2, 156*2);

	public Rect ICO_SPD_DEBUF = new Rect(68*2, 148*2,
		76*2, 156*2);

	//レベルアップエフェクト
	public Rect[] EFFECT_LEVELUP =  		  { new Rect(116*2, 128*2,
		 							148*2, 136*2),
								new Rect(116*2, 136*2,
				 					148*2, 144*2),
								new Rect(116*2, 144*2,
					 				148*2, 152*2)};
	
	/**
	 * The particle frames sit in the 16-pixel column directly right of the EFFECT_LEVELUP frames.
	 */
	public Rect LVUP_PARTICLE_RED=new Rect( 148*2, 128*2,
			 								156*2, 136*2);
	public Rect LVUP_PARTICLE_WHITE=new Rect( 148*2, 136*2,
	 											156*2, 144*2);
	
	//服箱開閉時のスロットイメージ
	public  Rect[] EFFECT_OPEN={ new Rect(116*2, 152*2,
				136*2, 160*2),
				new Rect(116*2, 152*2,
				 136*2, 160*2),
			  	new Rect(116*2, 152*2,
				 136*2, 160*2)};			
					   									
	
	
	//着せ替え系ボタン
	public Rect[] ICON_EQUIP= {new Rect(148*2, 16*2,
			156*2, 24*2),
		                               	new Rect(148*2, 24*2,
		 							   	          156*2, 32*2),
		    							new Rect(148*2, 32*2,
		 				                               156*2, 40*2), 	
		                               	new Rect(148*2, 40*2,
		 				                               156*2, 48*2),
		 			                  	new Rect(148*2, 48*2,
		 				                               156*2, 56*2)};
	
	public Rect ICON_TAPTOATTACK = new Rect(28*2, 88*2,
											 64*2, 100*2);
	/**
	 * Entry 0 is the same area as TEXT_DECK.
	 */
	public  Rect[] TEXT_SELECT ={ new Rect(80*2, 96*2,
			 							108*2, 104*2),
											 new Rect(80*2, 104*2,
					 						108*2, 112*2)};
	
	public Rect TEXT_BATTLE = new Rect(28*2, 100*2,
			 							 64*2, 108*2);
	public Rect TEXT_LIMIT = new Rect(40*2, 156*2,
			 							72*2, 164*2);
	public  Rect[] TEXT_GET ={ new Rect(52*2, 108*2,
			 								80*2, 116*2),
											new Rect(52*2, 116*2,
			 									80*2, 124*2)};
	public Rect TEXT_TIPS = new Rect(52*2, 124*2,
			 						 76*2, 132*2);
	
	//設定ボタン
	public  Rect[] BUTTON_SPEED ={ new Rect(80*2, 112*2,
											92*2,  124*2),
            					   new Rect(80*2, 124*2,
		 			                		92*2,  136*2),
		 			               new Rect(80*2, 136*2,
		 					  				92*2,  148*2)};
	
	/**
	 * Both entries are the same area, while BUTTON_SE_ON has two different areas below it, so the
	 * off button looks the same at either index; BUTTON_BGM_OFF follows the same pattern.
	 */
	public  Rect[] BUTTON_SE_OFF ={ new Rect(92*2, 112*2,
			 								104*2,  124*2),
			 			            new Rect(92*2, 112*2,
			 					   			 104*2,  124*2)};
	
	public  Rect[] BUTTON_SE_ON ={ new Rect(92*2, 124*2,
			 								104*2,  136*2),
			 			          new Rect(92*2, 136*2,
			 					  			104*2,  148*2)};						
	
	public  Rect[] BUTTON_BGM_OFF ={ new Rect(104*2, 112*2,
			 								 116*2,  124*2),
			 			             new Rect(104*2, 112*2,
			 					   		      116*2,  124*2)};
	
	public  Rect[] BUTTON_BGM_ON ={ new Rect(104*2, 124*2,
			 								116*2,  136*2),
			 			          new Rect(104*2, 136*2,
			 					  			116*2,  148*2)};
	
	//シャッフル演出
	public  Rect[] ICON_SHUFFLE = { new Rect(116*2,  160*2,
											   148*2, 172*2),
									new Rect(116*2,  172*2,
											   148*2, 184*2)};
	
	public StatusParts(Resources r){
		super(GameSystemInfo.DecordResource(r, R.drawable.statusparts));
	}
	
	public Rect GetSlotPic(int colorNo){

		//スロット画像の取得
		Rect result = null;

		// 0, 1 and 2 pick red, blue and green; every other value, negative included, gets yellow.
		switch(colorNo){
		case 0:
			result = SLOT_RED;
			break;
		case 1:
			result = SLOT_BLUE;
			break;
		case 2:
			result = SLOT_GREEN;
			break;
		default:
			result = SLOT_YELLOW;
			break;
		}
		return result;

	}
	
	//SP画像の取得
	public Rect GetSP(int state){
		Rect result;
		// State 6 maps to TEXT_FIRST, out of layout order. Any value below 1 or above 6 returns a
		// new empty Rect with zero width and height.
		switch(state){
			case 1:
				result = TEXT_TOUGH;
			break;
			case 2:
				result = TEXT_SYNC_TWO;
			break;
			case 3:
				result = TEXT_SYNC_THREE;
			break;
			case 4:
				result = TEXT_SYNC_STRATE;
			break;
			case 5:
				result = TEXT_SYNC_FLUSH;
			break;
			case 6:
				result = TEXT_FIRST;
			break;
			default:
				result = new Rect();
			break;
		}
		return result ;
	}
	
	//属性アイコンの取得
	public Rect GetElement(int number){
		// Unlike most entries, the x offset is not doubled: icons are 16 pixels wide starting at x
		// 48, so number 2 gives (80, 0, 96, 16).
		return new Rect(48+ number*16, 0*2, 
				48+(number+1)*16, 8*2);
	}
	
	//攻撃パターンアイコンの取得
	public Rect GetAttackPattern(int kinds){
		// Each pattern is an 80-by-16 strip in the column from x 320 to 400, so kinds 3 gives
		// (320, 48, 400, 64); the 8*0 terms add nothing.
		return new Rect(160*2, 8*0 +kinds*8*2, 
				200*2, 8*0+(kinds+1)*8*2);
	}
	
	
	
	//オプションアイコン
	public Rect GetOptionIcon(int number){
		// Icons sit on a grid of ten per row, 32 pixels square, starting at y 368. Number 23 gives
		// column 3, row 2, which is (96, 432, 128, 464).
		int x = number % 10;
		int y = number / 10;
		return new Rect(x*32 + 0, y*32 + 184*2,
						x*32 + 32, y*32 + 200*2);
	}
	
	
	//白数字
	public Rect GetCardNumberWhite(int number){
		// Numbers start at 1: digit 1 begins at x 88 and each further digit lies 16 pixels to the
		// right, so 3 gives (120, 96, 136, 112).
		return new Rect(44*2+(number-1)*8*2,48*2,
						44*2+(number)*8*2,   56*2);
	}
	
	//カード数字
	public Rect GetCardNumber(int number){
		// The column comes from (number - 1) % 100 and the row from number / 100, with rows 16
		// pixels tall starting at y 32. So 5 gives (152, 32, 168, 48) and 105 gives (152, 48, 168,
		// 64).
		int x = (number-1)%100;
		int y = number/100;
		return new Rect(44*2+(x)*8*2,16*2+y*8*2,
						44*2+(x+1)*8*2,  24*2 +y*8*2);
	}
	
	//サイズを渡す
	public Point GetNumberSize(){
		return new Point(16*2,16*2);
	}
	
	//着せ替え用アイコン
	public Rect[] GetEquipIcon(int color){
		Rect[] result = null;
		// Always returns a new two-element array: the colour's own icon from ICON_EQUIP 0 to 3,
		// then the shared ICON_EQUIP[4]. Colours outside 0 to 3 reuse colour 0. The Rects inside
		// are the field instances, not copies.
		switch(color){
		case 0:
			result = new Rect[]{ICON_EQUIP[0], ICON_EQUIP[4]};

			break;
		case 1:
			result = new Rect[]{ICON_EQUIP[1], ICON_EQUIP[4]};
			break;
		case 2:
			result = new Rect[]{ICON_EQUIP[2], ICON_EQUIP[4]};
			break;
		case 3:
			result = new Rect[]{ICON_EQUIP[3], ICON_EQUIP[4]};
			break;
		default:
			result = new Rect[]{ICON_EQUIP[0], ICON_EQUIP[4]};
			break;
		}
		
		return result;
	}
	
	//状態異常Rect
	public Rect GetStatRect(CharacterState state){
		Rect result;
		// Switching on a null state throws NullPointerException. Each listed state gets a new
		// 16-pixel-square Rect from the rows at y 240 or 256, with Zombie at y 336; any state not
		// listed returns the shared ICON_LIFE_SMALL field.
		switch(state){
			case Avoid:
				result = new Rect(24*2, 128*2, 
					  32*2, 136*2);
				break;
			case Dark:
				result = new Rect(32*2, 120*2, 
									  40*2, 128*2);
				break;
			case Sleep:
				result = new Rect(40*2, 120*2, 
									  48*2, 128*2);
				break;
			case Heat:
				result = new Rect(24*2, 120*2, 
									  32*2, 128*2);
				break;
			case Paralyze:
				result = new Rect(16*2, 120*2, 
									  24*2, 128*2);
				break;
			case Poison:
				result = new Rect(8*2, 120*2, 
									  16*2, 128*2);
				break;
			case Guard:
				result = new Rect(0, 120*2, 
									  8*2, 128*2);
				break;
			case Seal:
				result = new Rect(0, 128*2, 
									  8*2, 136*2);
				break;
			case Confusion:
				result = new Rect(8*2, 128*2, 
									  16*2, 136*2);
				break;
			case NoCard:
				result = new Rect(32*2, 128*2, 
									  40*2, 136*2);
				break;
			case Zombie:
				result = new Rect(0, 168*2, 
									  8*2, 176*2);
				break;
			default:
				result = this.ICON_LIFE_SMALL;
				break;
		}
		return result;
	}
	
}
