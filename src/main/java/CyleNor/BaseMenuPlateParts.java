/*
 * Holds the source rectangles for the main-menu plate sheet: plate backgrounds, the plate caption
 * images, the SE and BGM on/off plates and the tweet plate. Most arrays hold two variants, and
 * drawing code chooses one by index. The constructor passes the sheet from R.drawable.plate to
 * PartsBase.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

//メインメニュー背景画像グラフィックス部品データ
public class BaseMenuPlateParts extends PartsBase {

	//プレート背景
	public Rect[] PLATE_BACK = new Rect[]{
			new Rect(0,176,80,240),
			new Rect(80,176,160,240)
	};

	//プレート文字イメージ
	//上から戦う、徴兵、ショップ、その他
	public Rect[] PLATE_TEXT_BATTLE = new Rect[]{
			new Rect(0,0,80,24),
			new Rect(80,0,160,24)
	};

	/**
	 * Each caption array follows the same layout: two 80x24 cells side by side, at x 0 and x 80,
	 * with each caption one 24-pixel row below the last.
	 */
	public Rect[] PLATE_TEXT_BARRACK = new Rect[]{
			new Rect(0,24,80,48),
			new Rect(80,24,160,48)
	};

	/**
	 * The shop caption sits at y 48 to 72, the third caption row.
	 */
	public Rect[] PLATE_TEXT_SHOP = new Rect[]{
			new Rect(0,48,80,72),
			new Rect(80,48,160,72)
	};

	/**
	 * The other-menu caption sits at y 72 to 96.
	 */
	public Rect[] PLATE_TEXT_OTHER = new Rect[]{
			new Rect(0,72,80,96),
			new Rect(80,72,160,96)
	};

	/**
	 * The back caption sits at y 96 to 120.
	 */
	public Rect[] PLATE_TEXT_BACK = new Rect[]{
			new Rect(0,96,80,120),
			new Rect(80,96,160,120)
	};
	/**
	 * The empty caption is the last row, at y 120 to 144, just above the plate backgrounds that
	 * start at y 176.
	 */
	public Rect[] PLATE_TEXT_EMPTY = new Rect[]{
			new Rect(0,120,80,144),
			new Rect(80,120,160,144)
	};

	//ＳＥ（効果音）プレートイメージ
	public Rect[] SE_PLATE_ON = new Rect[]{
			new Rect(160,176,240,208),
			new Rect(160,208,240,240)
	};
	/**
	 * Both entries name the same region, so the OFF plate looks the same whichever index is used.
	 */
	public Rect[] SE_PLATE_OFF = new Rect[]{
			new Rect(160,144,240,176),
			new Rect(160,144,240,176)
	};

	//ＢＧＭプレート
	public Rect[] BGM_PLATE_ON = new Rect[]{
			new Rect(160,80,240,112),
			new Rect(160,112,240,144)
	};
	/**
	 * As with SE_PLATE_OFF, both entries are identical, so the index does not change the BGM OFF
	 * image.
	 */
	public Rect[] BGM_PLATE_OFF = new Rect[]{
			new Rect(160,48,240,80),
			new Rect(160,48,240,80)
	};

	//ツイートボタン
	public Rect TWEET_PLATE = new Rect(160,16,240,48);

	/**
	 * The plate sheet comes from R.drawable.plate.
	 */
	public BaseMenuPlateParts(Resources resource){
		//パーツリソースの読み込みとデコード
		super(GameSystemInfo.DecordResource(resource, R.drawable.plate)) ;
	}

}
