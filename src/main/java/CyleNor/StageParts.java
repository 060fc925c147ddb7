/*
 * Records where each stage-select graphic sits inside the stageselectparts drawable, which the
 * constructor decodes and hands to PartsBase. Public Rect fields give fixed areas. The getters
 * translate a sort number or stage number into one of those fields. They return the field object
 * itself rather than a copy, so a caller that changes a returned Rect changes what every later
 * lookup gets.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class StageParts extends PartsBase {
	
	
	//曜日アイコン
	public Rect TEXT_MAIN=new Rect( 0, 0, 
							48*2, 72-48);
	/**
	 * Day labels stack in one 96-pixel-wide column, 24 pixels per band: TEXT_MAIN above covers y 0
	 * to 24, this label 24 to 48, and TEXT_FREESTAGE ends the column at 192 to 216.
	 */
	public Rect TEXT_MONDAY =new Rect( 0, 48-24, 
				 					 48*2, 72-24);
	public Rect TEXT_TUESDAY =new Rect( 0, 72-24, 
						 					 48*2, 96-24);
	public Rect TEXT_WEDNESDAY =new Rect( 0, 96-24,
	 					 						48*2, 120-24);
	
	public Rect TEXT_THURSDAY =new Rect( 0, 120-24,
											48*2, 144-24);
	
	public Rect TEXT_FRIDAY =new Rect( 0, 144-24, 
	 					 						48*2, 168-24);
	
	public Rect TEXT_SATURDAY =new Rect( 0, 168-24, 
			 								48*2, 192-24);
	
	public Rect TEXT_SUNDAY =new Rect( 0, 192-24, 
			 							48*2, 216-24);	
	
	public Rect TEXT_FREESTAGE =new Rect( 0, 216-24, 
										48*2, 240-24);	
	//討伐ランク
	public Rect TEXT_RANK =new Rect( 80*2, 8*2,
				 						104*2, 16*2);
	/**
	 * From here on, coordinates are written as a value times 2, so TEXT_MASTER covers x 96 to 160
	 * and y 0 to 16 in the bitmap.
	 */
	public Rect TEXT_MASTER =new Rect( 48*2, 0*2,
			 								80*2, 8*2);
	public Rect TEXT_CLEAR =new Rect( 48*2, 8*2,
			 								80*2, 16*2);
	public Rect ICON_LEVEL_SMALL =new Rect( 48*2, 16*2,
			 								56*2, 24*2);	

	//ステージ選択（セレクト）枠
	public Rect TEXT_STAGE_SELECT = new Rect( 80*2, 0*2,
											 128*2, 8*2);
	public Rect ICON_UNKNOWN_ENEMY = new Rect( 150*2,0*2,
			 								160*2, 10*2);
	public Rect ICON_LOCKING = new Rect(48*2, 24*2,
										76*2, 36*2);
	/**
	 * Two areas stacked 16 pixels apart, chosen by index 0 or 1.
	 */
	public Rect[] ICON_STG_COMPLETE = {new Rect( 128*2,12*2,
												152*2, 20*2),
									   new Rect( 128*2,20*2,
											   	 152*2, 28*2)};
	public Rect TEXT_COMPLETE = new Rect( 80*2, 16*2,
			 								120*2, 24*2);
	public Rect TEXT_SORT = new Rect( 80*2, 24*2,
 										104*2, 32*2);
	public Rect TEXT_SORT_ALL = new Rect( 80*2, 32*2,
											 100*2, 40*2);
	public Rect TEXT_SORT_RANK = new Rect( 80*2, 40*2,
												100*2, 48*2);
	
	public Rect TEXT_SORT_NOCLEAR = new Rect( 80*2, 48*2,
			 									100*2, 56*2);
	
	public Rect TEXT_SORT_NUMBER = new Rect( 100*2,32*2,
			 								116*2, 40*2);
	
	public Rect TEXT_SORT_LEVEL = new Rect( 100*2, 40*2,
			116*2, 48*2);
	
	public Rect TEXT_SORT_ATK = new Rect( 100*2, 48*2,
		 								  116*2, 56*2);
	
	public Rect TEXT_SORT_SPD = new Rect( 100*2, 56*2,
		 								  116*2, 64*2);
	
	public Rect TEXT_SORT_LIFE = new Rect( 100*2, 64*2,
		  								  116*2, 72*2);
	
	public Rect TEXT_TAPTOSORT_UP = new Rect( 128*2, 0*2,
		 								  	148*2, 8*2);
	/**
	 * Starts 8 pixels below TEXT_TAPTOSORT_UP, so the two areas overlap by 8 pixels.
	 */
	public Rect TEXT_TAPTOSORT_DOWN = new Rect( 128*2, 4*2,
		  								  	148*2, 12*2);
	
	
	public Rect GetSortCardPic(int sortNo){

		//カードソート画像の取得
		Rect result = null;

		// Values 0 to 4 pick the number, level, attack, speed and life labels in turn; any other
		// value, negative included, falls back to the number label.
		switch(sortNo){
		case 0:
			result = this.TEXT_SORT_NUMBER;
			break;
		case 1:
			result = this.TEXT_SORT_LEVEL;
			break;
		case 2:
			result = this.TEXT_SORT_ATK;
			break;
		case 3:
			result = this.TEXT_SORT_SPD;
			break;
		case 4:
			result = this.TEXT_SORT_LIFE;
			break;
		default:
			result = this.TEXT_SORT_NUMBER;
			break;
		}
		return result;

	}
	
	public Rect GetSortStagePic(int sortNo){

		//ステージソート画像の取得
		Rect result = null;

		// Only 0 and 999 are singled out; every other value, such as 1 or 5, shows the rank label.
		switch(sortNo){
		case 0:
			result = this.TEXT_SORT_ALL;
			break;
		case 999:
			result = this.TEXT_SORT_NOCLEAR;
			break;
		default:
			result = this.TEXT_SORT_RANK;
			break;
		}
		return result;

	}
	

	//ステージ文字画像の取得
	public Rect GetStageTxIcon(int stageindex){
		Rect result = null;
		// Weekday labels come in fixed triples, such as 1, 25 and 40 for monday. The listed free
		// stages, for example 13 or 56, get TEXT_FREESTAGE, and anything else, including 0, falls
		// back to TEXT_MAIN.
		switch(stageindex){
		case 1:
		case 25:
		case 40:
			result =  this.TEXT_MONDAY;

			break;
		case 2:
		case 26:
		case 41:
			result = TEXT_TUESDAY;

			break;
		case 3:
		case 27:
		case 42:
			result = TEXT_WEDNESDAY;
			break;
		case 4:
		case 28:
		case 43:
			result = TEXT_THURSDAY;
			break;
		case 5:
		case 29:
		case 44:
			result = TEXT_FRIDAY;
			break;
		case 6:
		case 30:
		case 45:
			result = TEXT_SATURDAY;
			break;
		case 7:
		case 31:
		case 46:
			result = TEXT_SUNDAY;
			break;
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 14:
		case 53:
		case 54:
		case 13:
		case 15:
		case 16:
		case 56:
		case 17:
		case 18:
			result = TEXT_FREESTAGE;
			break;
		default:
			result = TEXT_MAIN;
			break;
		
		
		}
		return result;
		
	}
	
		

	public StageParts(Resources r){
		super(GameSystemInfo.DecordResource(r, R.drawable.stageselectparts));
	}
}
