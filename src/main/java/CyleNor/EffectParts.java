/*
 * Holds the source rectangles for the battle effect sheet: frames, stage and result captions,
 * colour mask tiles, animation frames, state labels, icons and skill-timing labels. The lookup
 * methods map numbers or a CharacterState to one of these shared Rects, falling back to a default
 * for values they do not list. GetHandsPicture is the one that builds a new Rect, stepping down a
 * column of hand-list images. The constructor hands the sheet from R.drawable.effectparts to
 * PartsBase. TEXT_HEAL and TEXT_SKILL name the same region.
 */
package CyleNor;

import Data.CharacterState;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

//エフェクト関連画像グラフィックス部品データ
public class EffectParts extends PartsBase {

	//スキル説明枠
	public Rect SKILL_BACK_FRM = new Rect(160,40,360,80);

	//バトル時バックグラウンド枠
	public Rect BATTLE_BACK_FRM = new Rect(160,96,448,160);

	//ステージテキスト
	public Rect TEXT_STAGE = new Rect(160,160,264,200);
	//BOSSテキスト
	public Rect TEXT_BOSS = new Rect(160,200,232,232);
	//STAGE_CLEARテキスト
	public Rect TEXT_STAGE_CLEAR = new Rect(264,160,440,200);
	//ステージ失敗テキスト
	public Rect TEXT_LOSE = new Rect(264,200,352,240);
	//ダメージテキスト
	public Rect TEXT_DAMAGE = new Rect(232,200,264,208);
	//回復テキスト
	public Rect TEXT_HEAL = new Rect(232,208,264,216);
	//スキルテキスト
	public Rect TEXT_SKILL = new Rect(232,208,264,216);


	//各種大きさ違いバー画像準備

	//黒い枠
	public Rect TEXT_BAR_RED = new Rect(216,80,224,96);

	//塗りつぶし
	public Rect MASK_RED = new Rect(272,80,280,88);
	/**
	 * MASK_RED, MASK_WHITE, MASK_GOLD and MASK_BLUE are 8x8 tiles forming one 2x2 block at x 272
	 * to 288 and y 80 to 96.
	 */
	public Rect MASK_WHITE = new Rect(280,80,288,88);
	/**
	 * Gold is the tile below red.
	 */
	public Rect MASK_GOLD = new Rect(272,88,280,96);
	/**
	 * Blue is the tile below white, the bottom-right of the block.
	 */
	public Rect MASK_BLUE = new Rect(280,88,288,96);

	//エフェクトアニメーション準備

	//地面からスラッシュ
	public Rect EFFECT_ATTACK = new Rect(160,232,184,256);
	//下から
	public Rect EFFECT_HEAL = new Rect(184,232,208,256);
	//炎転滅
	public Rect EFFECT_CHANGE = new Rect(208,232,232,256);
	//紫
	public Rect EFFECT_POISON = new Rect(232,232,256,256);
	//眠り
	public Rect EFFECT_SLEEP = new Rect(256,240,280,264);
	//爆発
	public Rect EFFECT_BOMB = new Rect(256,264,280,288);

	//封印マーク
	public Rect EFFECT_SEAL = new Rect(280,240,304,264);
	//上下
	public Rect EFFECT_UP = new Rect(160,256,176,280);
	/**
	 * DOWN is the 16x24 cell just below UP, in the same column.
	 */
	public Rect EFFECT_DOWN = new Rect(160,280,176,304);
	//闇
	public Rect EFFECT_DARK = new Rect(184,256,208,280);
	//麻痺
	public Rect[] EFFECT_PARALYZE = new Rect[]{
			new Rect(208,256,256,272),
			new Rect(208,272,256,288),
	};

	//エフェクト：炎オーラ
	public Rect[] EFFECT_HEAT = new Rect[]{
			new Rect(176,280,208,312),
			new Rect(176,312,208,344),
	};

	//暗黒カード
	public Rect[] EFFECT_DARK_CARD = new Rect[]{
			new Rect(336,272,400,352),
			new Rect(400,272,464,352),
	};

	//エフェクトテキスト：チャージ
	public Rect EFFECT_TEXT_CHARGE = new Rect(448,0,512,16);
	//回避
	public Rect EFFECT_TEXT_AVOID = new Rect(448,16,512,32);
	//会心
	public Rect EFFECT_TEXT_CRETICAL = new Rect(512,16,576,32);
	//命中
	public Rect EFFECT_TEXT_HIT = new Rect(448,32,512,48);
	//貫通
	public Rect EFFECT_TEXT_PIERCE = new Rect(512,32,576,48);
	//毒
	public Rect EFFECT_TEXT_POISON = new Rect(448,48,512,64);
	//暗黒
	public Rect EFFECT_TEXT_DARK = new Rect(512,48,576,64);
	//灼熱
	public Rect EFFECT_TEXT_HEAT = new Rect(448,64,512,80);
	//睡眠
	public Rect EFFECT_TEXT_SLEEP = new Rect(512,64,576,80);
	//ゾンビ化
	public Rect EFFECT_TEXT_ZONBIE = new Rect(448,80,512,96);
	//麻痺
	public Rect EFFECT_TEXT_PARALYZE = new Rect(512,80,576,96);
	//指定
	public Rect EFFECT_TEXT_REGIST = new Rect(448,176,512,192);
	//斬撃
	public Rect EFFECT_TEXT_CUT = new Rect(448,192,512,208);
	//吠え
	public Rect EFFECT_TEXT_YELL = new Rect(448,208,512,224);
	//健やか
	public Rect EFFECT_TEXT_HEALTY = new Rect(448,224,512,240);
	//死者蘇生
	public Rect EFFECT_TEXT_RETURN = new Rect(448,96,512,112);
	//封印
	public Rect EFFECT_TEXT_SEAL = new Rect(512,96,576,112);
	//脆弱
	public Rect EFFECT_TEXT_WEAK = new Rect(448,112,512,128);
	//浄化
	public Rect EFFECT_TEXT_CLEAR = new Rect(512,112,576,128);
	//鈍足
	public Rect EFFECT_TEXT_SLOW = new Rect(448,128,512,144);
	//転化
	public Rect EFFECT_TEXT_CHANGE = new Rect(512,128,576,144);
	//スタン
	public Rect EFFECT_TEXT_STUN = new Rect(512,144,576,160);
	//加速
	public Rect EFFECT_TEXT_SPEED = new Rect(512,160,576,176);
	//半減
	public Rect EFFECT_TEXT_REDUCE = new Rect(512,176,576,192);
	//消去
	public Rect EFFECT_TEXT_ERASE = new Rect(512,192,576,208);
	//同調
	public Rect EFFECT_TEXT_SYNC = new Rect(512,208,576,224);
	//無動作
	public Rect EFFECT_TEXT_NOACTION = new Rect(448,144,512,160);
	//防御
	public Rect EFFECT_TEXT_GUARD = new Rect(448,160,512,176);

	//エフェクトテキスト：ミス
	public Rect EFFECT_TEXT_MISS = new Rect(512,0,576,16);

	//アイコン
	//X
	public Rect ICO_X = new Rect(224,80,240,96);

	//＋
	public Rect ICO_PLUS = new Rect(240,80,256,96);

	//-
	public Rect ICO_MINUS = new Rect(256,80,272,96);

	//バツ
	public Rect ICO_BATSU = new Rect(304,272,336,304);

	//ハンドリストイメージ
	public Rect ICO_HANDLIST = new Rect(304,240,448,272);

	//シャッフル
	public Rect ICO_SHUFFLE = new Rect(160,344,288,376);

	//スキルテキスト：ドロー
	public Rect SKILL_TEXT_DRAW = new Rect(360,40,392,56);
	//ターン
	public Rect SKILL_TEXT_TURN = new Rect(392,56,424,72);
	//アクション
	public Rect SKILL_TEXT_ACTION = new Rect(392,40,424,56);
	//パッシブ
	public Rect SKILL_TEXT_PASSIVE = new Rect(360,56,392,72);

	/**
	 * The sheet comes from R.drawable.effectparts.
	 */
	public EffectParts(Resources resource){
		//パーツリソースの読み込みとデコード
		super(GameSystemInfo.DecordResource(resource, R.drawable.effectparts));
	}

	//ハンドリストテキストの取得（番号を指定）
	//ｙ方向に32ずつ並ぶ。横幅は160
	public Rect GetHandsPicture(int num){
		// For num 2 the region is (0, 64, 160, 96). Nothing limits num, so a negative value gives
		// a region above the top of the sheet.
		return new Rect(0,0+num*32, 160,32+num*32);
	}

	//引数のスキルタイミングのアイコンを取得
	//0:ドロー、1:アクション、2:ターン、3:パッシブ
	public Rect GetSkillIcon(int skilltiming){
		// 0 gives DRAW, 1 ACTION, 2 TURN and 3 PASSIVE, and any other value also falls back to
		// DRAW. The label order differs from the field layout, where TURN sits under ACTION.
		return (skilltiming == 0)?SKILL_TEXT_DRAW:
	((skilltiming == 1)?SKILL_TEXT_ACTION:
	(skilltiming == 2)?SKILL_TEXT_TURN:
	((skilltiming == 3)?SKILL_TEXT_PASSIVE:SKILL_TEXT_DRAW));
	}

	//指定の状態の画像を取得する
	public Rect GetStateParts(CharacterState state){
		// The result is one of the shared EFFECT_TEXT fields, not a copy.
		Rect rect;
		// Switching on a null state throws NullPointerException. Any state not listed here falls
		// to the default.
		switch (state) {
			case Avoid:		//回避
				rect = EFFECT_TEXT_AVOID;
				break;
			case Poison:	//毒
				rect = EFFECT_TEXT_POISON;
				break;
			case Dark:		//暗黒
				rect = EFFECT_TEXT_DARK;
				break;
			case Heat:		//灼熱
				rect = EFFECT_TEXT_HEAT;
				break;
			case Sleep:		//睡眠
				rect = EFFECT_TEXT_SLEEP;
				break;
			case Paralyze:	//麻痺
				rect = EFFECT_TEXT_PARALYZE;
				break;
			case Seal:		//封印
				rect = EFFECT_TEXT_SEAL;
				break;
			// NoCard is shown with the stun label.
			case NoCard:	//スタン
				rect = EFFECT_TEXT_STUN;
				break;
			case Zombie:	//ゾンビ
				rect = EFFECT_TEXT_ZONBIE;
				break;
			// Regist uses the label at y 176 to 192.
			case Regist:	//指定
				rect = EFFECT_TEXT_REGIST;
				break;
			// Unlisted states, such as whatever is not an avoid, poison, dark, heat, sleep,
			// paralyze, seal, NoCard, zombie or regist state, get the no-action label.
			default:
				rect = EFFECT_TEXT_NOACTION;
				break;
		}
		return rect;
	}
}
