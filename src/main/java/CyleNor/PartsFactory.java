/*
 * Builds StageBackGround objects from drawable resources. Each static method decodes one drawable
 * through GameSystemInfo.DecordResource with the caller's Resources and wraps the result in a new
 * StageBackGround. Nothing is cached, so every call decodes the image again. GetStageBackGround is
 * the only method that chooses among images: it maps a stage number to one of several backgrounds.
 */
package CyleNor;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

public class PartsFactory {
	
	//メイン画像の設置
	public static StageBackGround GetMainBackGroundPicture(Resources res){
		// Decodes the same drawable as GetMenuBackGroundPicture, so the two differ only in name,
		// and each call returns a separate object.
		return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu));
	}
	
	//メニュー画像の設置
	public static StageBackGround GetMenuBackGroundPicture(Resources res){
		return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu));
	}
	
	//ステージごとの背景を取得
	public static StageBackGround GetStageBackGround(Resources res,int stageid){
		StageBackGround back = null;
		//ステージ番号別背景
		switch(stageid){
		case 0:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_normal));
			break;
		case 1:
		case 17:
		case 20:
		case 25:
		case 50:
		case 64:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_monday));
			break;
		case 2:
		case 13:
		case 18:
		case 19:
		case 26:
		case 51:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_tuseday));
			break;

		case 3:
		case 8:
		case 14:
		case 21:
		case 27:
		case 52:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_wendsday));
			break;
		case 12:
		case 15:
		case 22:
		case 28:
		case 34:
		case 53:
		case 65:
		case 4:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_thursday));
			break;
		case 29:
		case 10:
		case 37:
		case 5:
		case 54:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_friday));
			break;
			
		case 6:
		case 23:
		case 11:
		case 30:
		case 36:
		case 55:
		case 59:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_saturday));
			break;
		case 31:
		case 16:
		case 58:
		case 56:
		case 9:
		case 7:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_sunday));
			break;
			
		// Stage 24 is grouped with 40 to 47 here, apart from its neighbours 23 and 25.
		case 24:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_dark_catsle));
			break;
			
		case 32:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_firemountain));
			break;
			
		case 33:
		case 61:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_rake));
			break;
			
		case 63:
		case 49:
		case 35:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_croudpng));
			break;
			
		case 38:
		case 39:
		case 62:
		case 57:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_silver));
			break;
			
			
		case 48:
		case 60:
		case 66:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_snow));
			break;
			
		// 999 has its own all-clear image. Any number not listed, such as 67 or a negative value,
		// reaches default and gets the same normal image as stage 0, so back is never returned as
		// null.
		case 999:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_wendsday_allclear));
			break;
		default:
			back = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_normal));
			break;
		}
		
		return back;
	}

	
}
