/*
 * Holds the source rectangles for the assist and frame parts sheet: icons, small text glyphs,
 * check marks, selection-frame corners, arrows, buttons and help-area pieces. The constructor
 * loads the sheet through GameSystemInfo.DecordResource and hands it to PartsBase, and the public
 * Rect fields name regions of that sheet for drawing code to use. Callers read these fields
 * directly. Each field is one mutable Rect shared by everyone holding this object, so changing its
 * coordinates changes every later draw that uses it. Array fields group variants, such as
 * ICON_CHECK with ON at index 0 and OFF at index 1, and SELECTFRAME with the corners in the order
 * top-left, top-right, bottom-left, bottom-right.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

//アシストと枠関連部品
public class AssistParts extends PartsBase {

	//アイコン
	public Rect ICON_PREV = new Rect(0,0,80,32);		//プレヴ
	/**
	 * PREV and NEXT are two 80x32 cells side by side in the top strip, so NEXT starts at x 80,
	 * where PREV ends.
	 */
	public Rect ICON_NEXT = new Rect(80,0,160,32);		//ネクスト

	//文字OBJ
	public Rect TEXT_PAGE = new Rect(0,32,40,48);		//ぺージ
	/**
	 * The slash glyph is only 8 wide, against 16 for the sign glyphs below, because of its left
	 * and right of 40 and 48.
	 */
	public Rect TEXT_BAR = new Rect(40,32,48,48);		//スラ
	/**
	 * PLUS, MINUS and PERCENT are 16x16 cells in a row along y 32 to 48, at x 120, 136 and 152, so
	 * each one starts where the one before it ends.
	 */
	public Rect TEXT_PLUS = new Rect(120,32,136,48);	//ぷらす
	public Rect TEXT_MINUS = new Rect(136,32,152,48);	//まいなす
	public Rect TEXT_PERCENT = new Rect(152,32,168,48);	//パーセント

	//チェックマーク関連
	public Rect[] ICON_CHECK = new Rect[]{
			new Rect(96,296,128,312),						//ON
			new Rect(128,296,160,312),						//OFF
	};

	//選択枠
	//左上、右上、左下、右下
	public Rect[] SELECTFRAME = new Rect[]{
			new Rect(160,0,176,16),
			new Rect(176,0,192,16),
			new Rect(160,16,176,32),
			new Rect(176,16,192,32),
	};

	//黒塗り準備済
	public Rect FILL_BLACK = new Rect(192,0,200,8);

	//おしらせ文テキスト
	public Rect TEXT_NOTICE = new Rect(56,32,120,48);

	//メッセージウィンドウ背景枠
	public Rect MSG_BACK_FRM = new Rect(0,48,288,120);

	//Ｏｋ文字イメージ（枠外）
	public Rect TEXT_OK = new Rect(0,120,32,144);

	//もどる文字イメージ（枠外）
	public Rect TEXT_BACK = new Rect(32,120,88,144);

	//もどるボタン
	public Rect BTN_TEXT_BACK = new Rect(88,120,184,160);

	//もどるボタンdisable
	public Rect BTN_TEXT_BACK_DISABLE = new Rect(88,160,184,200);

	//選択枠のカーソル（白矢印）
	public Rect WHITE_ARROW = new Rect(264,0,296,16);

	//前ボタン（上ボタン）
	public Rect ARROW_UP = new Rect(200,0,232,32);

	//次ボタン（下ボタン）
	public Rect ARROW_DOWN = new Rect(232,0,264,32);

	//左矢印カーソル
	public Rect ARROW_LEFT = new Rect(288,48,320,80);

	//右矢印カーソル
	public Rect ARROW_RIGHT = new Rect(288,80,320,112);

	//接続中テキスト
	public Rect TEXT_CONNECTING = new Rect(184,120,312,152);

	//NEWテキスト
	public Rect[] TEXT_NEW = new Rect[]{
			new Rect(0,144,32,160),
			new Rect(32,144,64,160)
	};

	//選択テキスト
	public Rect[] TEXT_SELECT = new Rect[]{
			new Rect(0,160,56,176),
			new Rect(0,176,56,192)
	};

	//インフォ（＊）ボタン
	public Rect TEXT_INFO = new Rect(184,152,240,176);

	//ヘルプボタン
	public Rect ICON_HELP = new Rect(168,32,224,48);

	//ヘルプエリアのベース
	public Rect HELP_AREA_BACK = new Rect(0,200,288,296);

	//ヘルプボタンの文字
	public Rect[] ICON_HELP_BTN = new Rect[]{
			new Rect(0,296,48,320),
			new Rect(48,296,96,320)
	};


	/**
	 * The sheet is fixed to R.drawable.assistparts, so every rectangle in this class is only
	 * meaningful against that image.
	 */
	public AssistParts(Resources resource){
		//パーツリソースの読み込みとデコード
		super(GameSystemInfo.DecordResource(resource, R.drawable.assistparts)) ;
	}

}
