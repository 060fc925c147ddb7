/*
 * Maps each Gamemode value to a new instance of its mode class. Every constructor gets the same
 * mode, resources, general data and system info. Modes without a case reach default and yield
 * null.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

/**
 * モードを作成するためのファクトリー
 *
 */
public class ModeFactory {

	/**
	 * 要求するモードに対応した値を作成して返す
	 * @param mode 要求するモード
	 * @param r
	 * @return mode 新しいモードのインスタンス
	 */
	public static ModeBase CreateMode(Gamemode mode,Resources r,Generaldata gd,GameSystemInfo sysinfo){
		ModeBase newmode = null;
		switch(mode){
		case Logo:
			newmode = new Logo(mode, r,gd,sysinfo);
			break;
		case Title:
			newmode = new TitleMode(mode,r,gd,sysinfo);
			break;	
			
		case GameMain://メインゲーム
			newmode = new MainMode(mode,r,gd,sysinfo);
			break;			
		case GameResult://ゲーム結果
			newmode = new ResultMode(mode,r,gd,sysinfo);
			break;
			
		case MenuMode_Battle://バトル
			newmode = new MenuBattle(mode, r,gd,sysinfo);
			break;			
		case MenuMode_Party://パーティ装備
			newmode = new MenuParty(mode, r,gd,sysinfo);
			break;
		// MenuMode_PartySelect builds a MenuEquip, not a MenuParty.
		case MenuMode_PartySelect://パーティ装備
			newmode = new MenuEquip(mode, r,gd,sysinfo);
			break;			
		case MenuMode_Jobs://スキル設定
			newmode = new MenuJobs(mode, r,gd,sysinfo);
			break;
		case MenuMode_Other://その他
			newmode = new MenuOther(mode, r,gd,sysinfo);
			break;
			
		case Menumode_Bonus://ログインボーナス
			newmode = new MenuBonus(mode, r,gd,sysinfo);
			break;
		case Menumode_Shop://ゴールドを消費して購入するショップ
			newmode = new MenuShop(mode, r,gd,sysinfo);
			break;
			
		// The exchange menu is the ModeExchange class rather than a Menu-prefixed one.
		case Menumode_Exchange://ゴールドとスターを相互に変換するモード
			newmode = new ModeExchange(mode, r,gd,sysinfo);
			break;
		case Menumode_Mastery://ゴールドを消費して変換するモード
			newmode = new MenuMastery(mode, r,gd,sysinfo);
			break;
		case Menumode_Premium://スターを消費して変換するモード
			newmode = new ModePremium(mode, r,gd,sysinfo);
			break;
		case Menumode_CharList://セット中キャラクタの一覧リスト
			newmode = new MenuCharList(mode, r,gd,sysinfo);
			break;
			
		default:			
			break;
		}	
		// newmode is still null here unless one of the cases matched.
		return newmode;
	}
}
