/*
 * Holds the source rectangles for the background-frame sheet: the status bar, card back frames,
 * menu backgrounds in normal, disabled and pressed states, card option frames and stage-selection
 * backgrounds. The constructor gives the sheet from R.drawable.backframeparts to PartsBase, and
 * drawing code picks regions through these shared public Rect fields. CARD_BACK_FRM holds five
 * 64x80 frames laid out edge to edge across x 0 to 320. CARD_OPTION_FRM holds six 48x48 frames
 * across x 320 to 608. CARD_OPTION_DISABLE covers the same region as CARD_OPTION_FRM[4].
 * MENU_STATUSBACK's bottom works out to 328 + 64 = 392, so it is 64 tall.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

//背景画像グラフィックス部品データ
public class BackFrmParts extends PartsBase {

	//ステータス表示の背景枠
	public Rect TOP_STATUS_FRM = new Rect(0,0,320,48);

	//カードの背景枠（メイン画面）
	public Rect[] CARD_BACK_FRM = new Rect[]{
			new Rect(0,48,64,128),
			new Rect(64,48,128,128),
			new Rect(128,48,192,128),
			new Rect(192,48,256,128),
			new Rect(256,48,320,128)
	};


	//保持カードランクのバックグラウンド枠
	public Rect[] CARD_BACK_RANK = new Rect[]{
			new Rect(320,192,384,272),
			new Rect(384,192,448,272),
			new Rect(448,192,512,272)
	};

	//ヘルプテキストフレーム枠（２段）
	public Rect HELP_TXT_FRM = new Rect(0,128,320,160);

	//その他のメニューの背景枠
	public Rect OTHER_MENU_BACK = new Rect(0,160,288,208);

	//その他のメニューの背景枠（disable時）
	public Rect OTHER_MENU_BACK_DISABLE = new Rect(0,208,288,256);

	//その他のメニューの背景枠（clicked時）
	public Rect OTHER_MENU_BACK_HITTING = new Rect(0,256,288,304);

	//小タイトル
	public Rect MENU_MINITITLE_BACK = new Rect(0,304,120,328);


	//ステータス表示のバックグラウンド
	public Rect MENU_STATUSBACK = new Rect(0,328,224,328 + 64);

	//カード選択肢
	public Rect[] CARD_OPTION_FRM = new Rect[]{
			new Rect(320,104,368,152),
			new Rect(368,104,416,152),
			new Rect(416,104,464,152),
			new Rect(464,104,512,152),
			new Rect(512,104,560,152),
			new Rect(560,104,608,152),

	};

	//カード選択肢（disableの場合表示）
	public Rect CARD_OPTION_DISABLE = new Rect(512,104,560,152);

	//敵情報表示バック
	public Rect ENEMY_INFO_BACK = new Rect(320,152,416,192);


	//バトルステージ選択時のバックグラウンド
	//ノーマル
	public Rect STAGE_BACK_NORMAL = new Rect(320,0,608,24);
	//プッシュ状態
	public Rect STAGE_BACK_PUSH = new Rect(320,48,608,72);
	//ディスエーブル状態
	public Rect STAGE_BACK_DISABLE = new Rect(320,24,608,48);

	//パーティのカラー表示
	public Rect STAGE_PARTY_COLOR_BACK = new Rect(320,72,400,104);

	//パーティ選択時の背景
	public Rect STAGE_PARTY_COLOR_SELECTING = new Rect(400,72,480,104);



	/**
	 * The sheet is loaded once per instance, when the object is built. The rectangles above refer
	 * to that image only.
	 */
	public BackFrmParts(Resources resource){
		//パーツリソースの読み込みとデコード
		super(GameSystemInfo.DecordResource(resource, R.drawable.backframeparts)) ;
	}

}
