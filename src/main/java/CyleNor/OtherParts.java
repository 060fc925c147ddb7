/*
 * Holds the source rectangles for the miscellaneous sheet: menu captions, chests, gold and star
 * rewards, critical bonus badges, small icons, mastery labels and TEXT_MASTER, which holds three
 * 56x16 stacked labels. The three lookup methods turn an index or multiplier into one of these
 * shared Rects, each with a fallback for values it does not list. The constructor passes the sheet
 * from R.drawable.otherparts to PartsBase. ICON_GROW covers the left 16 pixels of the GET_CHAR
 * region.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

//アイコンや文字テクスチャの部品データ
//主にキャラクター右横のデータの配置など
public class OtherParts extends PartsBase {
	//メインメニュー目のところの文字画像：使い方
	public Rect TEXT_HOWTO = new Rect(0,0,80,16);
	//メインメニュー目のところの文字画像：ボーナス
	public Rect TEXT_BONUS = new Rect(0,16,80,32);
	//プレミアムアイコン：プレミアム
	public Rect TEXT_PREMIUM = new Rect(0,32,80,48);
	//図鑑：情報
	public Rect TEXT_DATALIST = new Rect(0,48,80,64);
	//データのフレッシュ
	public Rect TEXT_REFLESH = new Rect(0,64,80,80);
	//名前の編集
	public Rect TEXT_NAMECHANGE = new Rect(0,88,80,104);
	//ツイート
	public Rect TEXT_TWEET = new Rect(0,104,80,120);
	//リスタート
	public Rect TEXT_RESTART = new Rect(0,120,80,136);
	//データ交換
	public Rect TEXT_EXCHANGE = new Rect(0,136,80,152);
	//広告表示
	public Rect TEXT_SHOWAD = new Rect(80,104,144,120);
	//ショップ
	public Rect TEXT_SHOP = new Rect(80,120,144,136);
	//売り切れ文字
	public Rect TEXT_SOLDOUT = new Rect(176,88,224,104);
	//秒文字
	public Rect TEXT_SEC = new Rect(0,80,16,88);
	//購入文字
	public Rect TEXT_BUY = new Rect(160,104,200,120);

	//宝箱イメージ
	//白い宝箱
	public Rect CHEST_CLOSE = new Rect(80,0,120,40);
	//あいた宝箱(金色)
	public Rect CHEST_OPEN = new Rect(120,0,160,40);

	//宝箱背景枠
	public Rect CHEST_BACK = new Rect(256,0,320,64);

	//宝箱背景枠（開けることが出来ない）
	public Rect CHEST_BACK_DISABLE = new Rect(256,88,320,152);

	//小タイトルバック
	public Rect MINITITLE_BACK = new Rect(232,64,320,88);

	//アイテムイメージ：金500枚
	public Rect GOLD_500 = new Rect(80,40,128,56);
	//アイテムイメージ：金1000枚
	public Rect GOLD_1000 = new Rect(80,56,128,72);
	//アイテムイメージ：金3000枚
	public Rect GOLD_3000 = new Rect(80,72,128,88);
	//アイテムイメージ：スター1個
	public Rect STAR_1 = new Rect(128,40,176,56);
	//アイテムイメージ：スター3個
	public Rect STAR_3 = new Rect(128,56,176,72);
	//アイテムイメージ：スター5個
	public Rect STAR_5 = new Rect(128,72,176,88);
	//アイテムイメージ：キャラ加入
	public Rect GET_CHAR = new Rect(176,40,224,56);

	//クリティカルのボーナス情報
	//x2
	public Rect BONUS_x2 = new Rect(160,16,184,32);
	//x5
	public Rect BONUS_x5 = new Rect(184,16,208,32);
	//x10
	public Rect BONUS_x10 = new Rect(208,16,232,32);

	//ゴールドアイコン
	public Rect ICON_GOLD = new Rect(160,0,176,16);

	//肥料アイコン
	public Rect ICON_GROW = new Rect(176,40,192,56);

	//ステージの先にすすめるよ
	public Rect ICON_PRESTAGE = new Rect(208,0,224,16);

	//キャラクター図鑑で未解放キャラに出るアイコン
	public Rect ICON_CHAR_UNKNOWN = new Rect(300,200,320,220);

	//★
	public Rect ICON_STAR = new Rect(176,0,192,16);

	//ゲット失敗
	public Rect ICON_GOLD_FAIL = new Rect(176,16,192,32);

	//次のステージ文字
	public Rect TEXT_PRESTAGE = new Rect(80,136,160,152);

	//完成
	public Rect TEXT_COMPLETE = new Rect(144,120,216,136);

	//矢印アイコン
	public Rect ICON_ARROW = new Rect(208,136,256,152);

	//＋１店舗
	public Rect TEXT_STOREPLUS = new Rect(0,152,88,168);

	//常時割引
	public Rect TEXT_DISCOUNT = new Rect(0,168,88,184);

	//商品出現率＋
	public Rect TEXT_RATEPLUS = new Rect(0,184,88,200);

	//ATK＋
	public Rect TEXT_ATKPLUS = new Rect(88,152,176,168);

	//SPD+
	public Rect TEXT_SPDPLUS = new Rect(88,168,176,184);

	//LIFE+
	public Rect TEXT_LIFEPLUS = new Rect(88,184,176,200);

	//収入+
	public Rect TEXT_INCOMEPLUS = new Rect(0,200,88,216);

	//キャラ限界＋
	public Rect TEXT_LIMITPLUS = new Rect(0,216,88,232);

	//ラッキーマン
	public Rect TEXT_LUKPLUS = new Rect(0,232,88,248);

	//感謝
	public Rect TEXT_THANKS = new Rect(88,200,176,216);

	//未開示
	public Rect TEXT_UNKNOWN = new Rect(88,216,176,232);

	//コンプリートアイコン
	public Rect ICON_COMPLETE = new Rect(192,168,264,184);

	//ステージマスター
	public Rect[] TEXT_MASTER = new Rect[]{
			new Rect(264,152,320,168),
			new Rect(264,168,320,184),
			new Rect(264,184,320,200),
	};


	/**
	 * The sheet comes from R.drawable.otherparts.
	 */
	public OtherParts(Resources resource){
		//パーツリソースの読み込みとデコード
		super(GameSystemInfo.DecordResource(resource, R.drawable.otherparts));
	}

	/**
	 * 0 through 8 map in order to store-plus, discount, rate-plus, ATK, SPD, LIFE, income, limit
	 * and luck. Any other value, negative ones included, gives the LIFE label, the same as 5.
	 */
	public Rect GetMasteryPic(int num){
		return (num == 0) ? TEXT_STOREPLUS :
			(num == 1) ? TEXT_DISCOUNT :
			(num == 2) ? TEXT_RATEPLUS :
			(num == 3) ? TEXT_ATKPLUS :
			(num == 4) ? TEXT_SPDPLUS :
			(num == 5) ? TEXT_LIFEPLUS :
			(num == 6) ? TEXT_INCOMEPLUS :
			(num == 7) ? TEXT_LIMITPLUS :
			(num == 8) ? TEXT_LUKPLUS:
				TEXT_LIFEPLUS;
	}

	/**
	 * Only the multipliers 2, 5 and 10 have their own badge. Any other value, such as 3, shows the
	 * x2 badge.
	 */
	public Rect GetCriticalBonus(int dbnum){
		return (dbnum == 2) ? BONUS_x2:
			(dbnum == 5) ? BONUS_x5:
			(dbnum == 10) ? BONUS_x10: BONUS_x2;
	}

	/**
	 * 0 to 2 are the 500, 1000 and 3000 gold images and 3 to 5 are the 1, 3 and 5 star images.
	 * Both 6 and every unlisted id give GET_CHAR.
	 */
	public Rect GetTreasureItem(int treasureID){
		return (treasureID == 0) ? GOLD_500:
			(treasureID == 1) ? GOLD_1000:
			(treasureID == 2) ? GOLD_3000:
			(treasureID == 3) ? STAR_1:
			(treasureID == 4) ? STAR_3:
			(treasureID == 5) ? STAR_5:
			(treasureID == 6) ? GET_CHAR:
				GET_CHAR;
	}

}
