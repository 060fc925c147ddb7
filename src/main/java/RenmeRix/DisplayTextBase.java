/*
 * Holds the game's Japanese display text and a few lookups over it. Help screens, shop, battle,
 * stage, bonus and tip text are stored as public, non-final instance fields, so each instance has
 * its own arrays and any caller can replace or edit them. Skill descriptions combine the
 * SKILL_SUMMERY entry chosen by JobParamFactory with a numeric value filled into the "XXX"
 * placeholder. Character names are read from CHARCTOR_NAME_RANK_1 by job index, and GetTipText
 * picks one entry of _tipsText at random.
 */
package RenmeRix;

import Data.SingleJobData;

import Factory.JobParamFactory;

/**
 * Has no constructor and no static state, so every text table is built when an instance is
 * created, and callers must hold an instance to read the text.
 */
public class DisplayTextBase {
	
    /**
     * Declared without an initializer, so it is null in a new instance and reading an element
     * throws NullPointerException until an array is assigned. The same holds for the next two
     * fields.
     */
    public String CHARCTOR_NAME_RANK_2[] ;  
    public String CHARCTOR_NAME_RANK_3[] ;
    public String SPOPTON_SUMMERY[];
    /**
     * Each element is one line of the party help text, and an empty string makes a blank spacer
     * line between paragraphs.
     */
    public String MORE_HELP_PARTY[] =
    {
		"この画面でパーティ編成が出来ます。",
		"",
		"キャラは4色それぞれに最大5枚ずつ、設定可能です。",
		"※プレイヤーレベルを上げることで増やせます。",
		"",
		"装備パーティの色の切り替えは「Next/Prev」ボタン",
		"もしくは対応する色パネルで行えます。",
		"",
		"なお、カードの色の「攻撃力」/「素早さ」は同じ色の",
		"装備カードの合計になります。"
	};
    /**
     * Card detail help in the same format: one display line per element, with empty strings as
     * spacer lines.
     */
    public String MORE_HELP_DETAIL[] =    
	{			
		"カードの詳細画面です。",
		"ここではカードのレベルアップとオプション解放",
		"を行うことができます。",
		"",		
		"「Lvup」ボタンでゴールドを消費して、カード",
		"レベルアップを行うことができます。",
		"なお、カードのレベルはプレイヤーレベルと同じ",
		"レベルまでしか育てることはできません。",
		"",
		"星のアイコンを持っているキャラクターは、",
		"解放可能なオプションがあることを示します。",
		"",
		"星のアイコンをタップすると、星を消費して",
		"オプションを解放することができます。"
	};
    /**
     * Short descriptions of the paid options, one per element.
     */
    public String PREMIUM_SUMMERY[] =
	{
		"すべての広告を非表示にします",
		"取得ゴールド/スター/経験値2倍",
		"日替わりステージを常時遊べます。",
		"カード所持枚数+30",
		"3つのオプションが詰まったお得なセット！",
		"お得なオプション全部いり！"
	};

    // ショップ系セリフ
    public String HELP_CHARLIST = "手に入れたキャラクターの一覧です。";
    public String HELP_PREMIUM = "ここは有料オプションです。";
    public String EMPTY_EQUIP = "未装備";
    /**
     * Kept as a one-element array, so it can be read with the same line-by-line handling as the
     * multi-line texts below.
     */
    public String ENTER_TEXT[] =
    {
    	"挑戦するレベルを選んでね！"
    };
    /**
     * Two-line message for when the card inventory is full.
     */
    public String FULL_TEXT[] =
    {
    	"所持カードがいっぱいです。",
    	"売却して減らしてください。"
    };
    /**
     * Two-line message for when a color has no character set, which blocks entering a battle.
     */
    public String EMPTY_TEXT[] =
    {
        "各色に最低1枚はキャラクターを", 
        "設定しないとバトルには挑めません。"
    };
    public String HELP_OTHER_HOWTO = "遊び方が詳しく見られます。";
    public String HELP_OTHER_BONUS = "見るといいことあるかも？";
    public String HELP_OTHER_JOBLIST = "ゴールドでキャラを買えます。";
    public String HELP_OTHER_PREMIUM = "有料オプションが購入できます。";
    public String HELP_BONUS = "PINEBOXのゲームを楽しんでくれてありがとう！";
    public String HELP_STAGE = "挑戦したいステージをタップしてね！";
    public String TEXT_SHOP_SOLDOUT = "売り切れ！";
    public String HELP_JOBSTORE = "カードタップで詳細が見れます。";
    public String HELP_JOBSTORE_DETAIL = "HELPボタンで解説が見れるよ！";
    public String HELP_PARTY = "詳しいヘルプは右側のHELPボタンで！";
    public String HELP_EXCHANGE = "余ったお金や星を変換できるおまけ機能だよ！";
    public String HELP_MASTERY = "ステージクリアの数だけ基礎能力を向上できます。";
    
    
    //バトル関連   
    public String BATTLE_HELP_ENEMY[] =
    {
        "たたかうモンスターです。",
        "手札を5枚えらんでから、攻撃したい",
        "モンスターをタップして攻撃開始します。"
    };
   
   /**
    * Battle tutorial text for choosing five cards to make a poker hand, one display line per
    * element.
    */
   public String BATTLE_HELP_CARDS[] =
   {
       "ここのカードを5枚えらんで", 
       "ポーカーの役を作ってください。"
   };   
   /**
    * Explains the shuffle, where the selected cards are discarded and redrawn.
    */
   public String BATTLE_HELP_SHUFFLE[] =
   {
       "カードを選んだ状態でここをタップすると",
       "カードを捨てて引き直しができます。"
   };
  
   /**
    * States both loss conditions: life reaching 0, or five or fewer cards left.
    */
   public String BATTLE_HELP_LIFE[] =
   {
       "体力0になるか、カードが5枚以下に", 
       "なると負けです。"
   };
   /**
    * Confirmation text shown before a unit is sold, warning that the sale cannot be undone.
    */
   public String SELL_TEXT[] =
   {
       "売却したユニットは二度と戻ってきません。",
       "売却しますか？"
   };
   
   /**
    * Indexed directly by job id in GetCharacterText, so the position of each entry is what links
    * it to a job. Reordering or inserting in the middle changes the name shown for every later id.
    * Repeated names such as 魔女 sit at separate indices and do not affect the lookup.
    */
   public String CHARCTOR_NAME_RANK_1[] =
   {
           "一般市民",
           "剣士",
           "炎術師",
           "弓手",
           "盗賊",
           "斧兵",
           "教徒",
           "行商",
           "軽装兵",
           "武道家",
           "槍兵",
           "コボルド",
           "フレイム",
           "スライム",
           "プラント",
           "プラズマ",
           "羊飼い",
           "牛戦士",
           "双術師",
           "キャンサー",
           "原住民",
           "うたうたい",
           "裁判官",
           "破戒僧",
           "射手",
           "奇術師",
           "侍女",
           "漁師",
           "防御兵",
           "リザードマン",
           "テンペスト",
           "鼓笛隊",
           "踊り子",
           "ペガサス",
           "ナーガ",
           "エンジェル",
           "ウイスプ",
           "魔女",
           "ジプシー",
           "宮廷術士",
           "ゴーレム",
           "リッチー",
           "マーメイド",
           "死霊術士",
           "ゴースト",
           "墓守",
           "バルキリー",
           "ラビット",
           "吟遊詩人",
           "魔法使い",
           "魔女",
           "僧侶",
           "ドラゴン",
           "マカラ",
           "アルラウネ",
           "パズス",
           "メデューサ",
           "ガネーシャ",
           "バンパイア",
           "騎士",
           "がしゃどくろ",
           "アヌビス",
           "ジャックランタン",
           "ディープミスト",
           "勇者",
           "黒司祭",
           "バンシー",
           "キマイラ",
           "マーダー",
           "ハーピー",
           "マジックブック",
           "クラウン",
           "ウロボロス",
           "スポアー",
           "シルフ",
           "スリーピー",
           "ヒートゴーレム",
           "ヘルシャドウ",
           "シャーマン",
           "キリン",
           "ワイトキング",
           "フェアリー",
           "ファラオ",
           "ソウルハンター",
           "ダイアバード",
           "エント",
           "タートル",
    };
   
   /**
    * Enemy display names; repeated names such as ゴーレム, スケルトン and レイス occupy separate indices, so
    * each position is its own entry.
    */
   public String ENEMY_NAME[] =
   {
           "スライム",
           "プラント",
           "フレイム",
           "ビースト",
           "コボルド",
           "バード",
           "ホース",
           "リザード",
           "リザードマン",
           "スケルトン",
           "レイス",
           "ゾンビ",
           "バット",
           "黒術士",
           "ゴースト",
           "マーマン",
           "羊飼い",
           "牛戦士",
           "双術士",
           "キャンサー",
           "原住民",
           "うたうたい",
           "裁判官",
           "破戒僧",
           "射手",
           "奇術師",
           "侍女",
           "漁師",
           "ラビット",
           "タートル",
           "スネイク",
           "ソウル",
           "エアー",
           "ウィスプ",
           "ミスト",
           "ゴーレム",
           "オーク",
           "マウス",
           "シャドウ",
           "ボーンビースト",
           "パンプキン",
           "スケアクロウ",
           "ユニコーン",
           "あらくれ",
           "ケルベロス",
           "パオーン",
           "リザードマージ",
           "ダークマウス",
           "スノーマン",
           "サラマンドラ",
           "シルフ",
           "トレント",
           "キングスライム",
           "ゴーレム",
           "エンジェル",
           "マーメイド",
           "スポアー",
           "ウンディーネ",
           "ガイスター",
           "スケルトン",
           "レイス",
           "バーサクゾンビ",
           "バンパイア",
           "ジャック",
           "マミー",
           "マジックブック",
           "プラズマ",
           "ナーガ",
           "サキュバス",
           "死霊術士",
           "ハイコボルド",
           "グリフォン",
           "シャドウゴーレム",
           "メラドレイク",
           "ロックタートル",
           "ベリアル",
           "遊牧民",
           "破戒僧",
           "射手",
           "侍女",
           "海の王子",
           "バルキリー",
           "墓守",
           "牛闘士",
           "双魔導",
           "シザーズ",
           "首長",
           "ソウルシンガー",
           "断罪者",
           "奇面術士",
           "ドラゴン",
           "ブレイズゴーレム",
           "スケルメイジ",
           "マカラ",
           "サハギン",
           "イグドラシル",
           "アルラウネ",
           "パズス",
           "ペガサス",
           "バンパイアロード",
           "アークエンジェル",
           "アグレアス",
           "ラヴァゴーレム",
           "ガネーシャ",
           "デュラハン",
           "メデューサ",
           "アモン",
           "魔王の偶像",
           "サタン",
           "マモン",
           "リヴァイアサン",
           "ベルゼブブ",
           "アスモデウス",
           "ベルフェゴール",
           "ルシファー",
           "ジエンド",
           "イビルソウル",
           "がしゃどくろ",
           "サイクロプス",
           "ヘルアイズ",
           "ミストドラゴン",
           "アビス",
           "ディープグリーン",
           "エルダーゴーレム",
           "エリゴール",
           "道化師",
           "エティン",
           "ボーンドラゴン",
           "グロリア",
           "リリス",
           "ハーピィ",
           "アルミラージ",
           "エアリアル",
           "フロストメイジ",
           "キマイラ",
           "ジャックランタン",
           "勇者",
           "拳王",
           "魔術師",
           "僧侶",
           "騎士",
           "マーダー",
           "ワイズブック",
           "アイスブック",
           "シャーマン",
           "暗黒司祭",
           "ウロボロス",
           "ヒュドラ",
           "ライトニング",
           "バンシー",
           "テラーソウル",
           "スクリーム",
           "シームルグ",
           "デスメイル",
           "ポーラベアー",
           "キリン",
           "ワイトキング",
           "精霊王",
           "ファラオ",
           "ソウルマスター",
           "ダイヤバード"
   };
   /**
    * Indexed by skill number in GetSkillText. Entries containing "XXX" receive the skill's numeric
    * value, and entries without it are returned unchanged. Identical texts at different indices,
    * such as 攻撃１回ブロック, are separate skills as far as the lookup is concerned.
    */
   public String SKILL_SUMMERY[] =
   {
   "特技なし",
   "[変化]赤",
   "[変化]青",
   "[変化]緑",
   "[変化]黄",
   "[変化]1",
   "[変化]2",
   "[変化]3",
   "[変化]4",
   "[変化]5",
   "[変化]6",
   "[変化]7",
   "[変化]8",
   "[変化]9",
   "[変化]10",
   "[変化]J",
   "[変化]Q",
   "[変化]K",
   "全体攻撃",
   "「毒」攻撃(3ターン)",
   "「マヒ」攻撃(2ターン)",
   "確率で1.5倍打(50%)",
   "「回復」攻撃",
   "「回避」状態にする",
   "攻撃１回ブロック",
   "このターン状態異常無効",
   "敵の攻撃力-XXX（全体）",
   "敵の速度-XXX（全体）",
   "同色カード攻撃力+XXX",
   "同色カード速度+XXX",
   "[捨て山回収]ランダム1枚",
   "「回避」で避けられない",
   "防御無視攻撃",
   "敵の攻撃補正を打ち消す",
   "敵の速度補正を打ち消す",
   "敵のライフが見える",
   "HP10%回復",
   "場のカードの攻撃力増加",
   "取得ゴールド+10%",
   "場のカードのスピード増加",
   "山札の攻撃力+XXX",
   "山札の速度+XXX",
   "[山札戻し]攻撃カード",
   "[山札戻し]手札",
   "運+5",
   "攻撃１回ブロック",
   "手札の状態異常回復",
   "[山札戻し]未攻撃カード",
   "吸収攻撃",
   "[捨て山回収]同番号カード",
   "[捨て山回収]同色カード",
   "必ず攻撃出来る",
   "攻撃キャラの攻撃力上昇+XXX",
   "攻撃キャラの速度上昇+XXX",
   "[山札戻し]このカード",
   "ダメージ軽減XXX",
   "ダメージ軽減XXX",
   "ダメージ軽減XXX",
   "敵の攻撃を「何もしない」に変更",
   "「睡眠」攻撃(2ターン)",
   "[捨て山回収]ランダム1枚",
   "捨て山の攻撃力+XXX",
   "捨て山の速度+XXX",
   "毒耐性(同色すべて）",
   "睡眠耐性（同色すべて）",
   "マヒ耐性（同色すべて）",
   "火傷耐性(同色すべて）",
   "暗闇耐性(同色すべて）",
   "封印耐性(同色すべて）", 
   "シャッフル回数＋１",
   "同数カード攻撃力+XXX", 
   "同数カード速度＋XXX",
   "同数カード攻撃力+XXX", 
   "同数カード速度＋XXX",
   "敵が状態異常時攻撃2倍",
   "自身が状態異常時攻撃2倍",
   "先制攻撃(XXX)",
   "同色カード攻撃力+XXX",
   "同色カード速度＋XXX",
   "[山札戻し]シャッフルカード",
   "敵の異常をクリア",
   "[捨て山回収]スキルカード1枚",
   "次ターン捨て山からドロー",
   "捨て山の能力+XXX"
   };
   
	/**
	 * Display names of the stages, one per stage.
	 */
	public String STAGE_NAME[] = {
			"始まりの平原",
	        "月光の墓場",
	        "火山の登山道",
	        "水脈の入り口",
	        "木霊の林道",
	        "黄金の草原",
	        "土竜の坑道",
	        "日輪の祭壇",
	        "トカゲの洞窟",
	        "風の神殿",
	        "天使の原っぱ",
	        "蛇女の洞窟",
	        "精霊の森",
	        "赤の山",
	        "青の水道",
	        "緑の森",
	        "黄の神殿",
	        "幽霊の墓場",
	        "祭壇の山道",
	        "岩人の山",
	        "共同墓地",
	        "聖なる水辺",
	        "あやかしの森",
	        "影の洞窟",
	        "魔の砦",
	        "月光の墓場・奥地",
	        "大火山・中腹",
	        "地下水脈・中流",
	        "木霊の森道",
	        "金色の丘陵",
	        "土竜の廃抗",
	        "日輪の祭壇・本殿",
	        "竜の棲む山",
	        "怪魚の湖",
	        "世界樹",
	        "雲上の嵐",
	        "蛇女の誘惑",
	        "白い巨象",
	        "吸血鬼の洞穴",
	        "魔王への道標",
	        "憤怒の魔王",
	        "強欲の魔王",
	        "嫉妬の魔王",
	        "暴食の魔王",
	        "色欲の魔王",
	        "怠惰の魔王",
	        "傲慢の魔王",
	        "最終決戦",
	        "幸せの雪原",
	        "鳥人の空域",
	        "ドクロの墓場",
	        "合成獣の火山",
	        "霧の水道",
	        "カボチャの森",
	        "勇者の草原",
	        "処刑人の洞窟",
	        "王宮図書館",
	        "秘密の教会",
	        "道化師の館",
	        "輪廻の洞窟",
	        "悲劇の雪原",
	        "精霊王の泉",
	        "王家の祠",
	        "神獣の庭",
	        "屍王の墓標",
	        "魂の森",
	        "吹雪の雪原"
	};
	
	/**
	 * Unlock condition text only; nothing in this class checks the conditions, so editing a string
	 * changes what is displayed, not when a stage unlocks.
	 */
	public String STAGE_SUMMERY[] = {
			"最初から",
			"最初から",
			"最初から",
			"最初から",
			"最初から",
			"最初から",
			"最初から",
			"最初から",
			"解放条件：初心者の平原Lv1",
			"解放条件：初心者の平原Lv1",
			"解放条件：トカゲの洞窟Lv1",
			"解放条件：風の神殿Lv1",
			"解放条件：初心者の平原Lv3",
			"プレイヤーレベル10で解放",
			"プレイヤーレベル10で解放",
			"プレイヤーレベル10で解放",
			"プレイヤーレベル10で解放",
			"プレイヤーレベル3で解放",
			"プレイヤーレベル3で解放",
			"解放条件：天使の原っぱLv2",
			"解放条件：蛇女の洞窟Lv2",
			"解放条件：精霊の森Lv2",
			"解放条件：岩人の山Lv2",
			"解放条件：共同墓地Lv2",
			"解放条件：聖なる水辺Lv2",
			"プレイヤーレベル20で解放",
			"プレイヤーレベル20で解放",
			"プレイヤーレベル20で解放",
			"プレイヤーレベル20で解放",
			"プレイヤーレベル20で解放",
			"プレイヤーレベル20で解放",
			"プレイヤーレベル20で解放",
			"解放条件：魔の砦Lv1",
			"解放条件：魔の砦Lv1",
			"解放条件：魔の砦Lv1",
			"解放条件：竜の住む山Lv1",
			"解放条件：怪魚の湖Lv1",
			"解放条件：世界樹Lv1",
			"解放条件：魔の砦Lv3",
			"解放条件：吸血鬼の洞穴Lv1",
			"解放条件:魔王への道標Lv1",
			"解放条件:魔王への道標Lv1",
			"解放条件:魔王への道標Lv1",
			"解放条件:魔王への道標Lv1",
			"解放条件:魔王への道標Lv1",
			"解放条件:魔王への道標Lv1",
			"解放条件:魔王への道標Lv1",
			"解放条件:7体の魔王を撃破",
			"プレイヤーレベル15で解放",
			"プレイヤーレベル15で解放",
			"プレイヤーレベル30で解放",
			"プレイヤーレベル30で解放",
			"プレイヤーレベル30で解放",
			"プレイヤーレベル30で解放",
			"プレイヤーレベル30で解放",
			"プレイヤーレベル30で解放",
			"プレイヤーレベル30で解放",
			"プレイヤーレベル50で解放",
			"プレイヤーレベル50で解放",
			"プレイヤーレベル50で解放",
			"プレイヤーレベル50で解放",
			"プレイヤーレベル75で解放",
			"プレイヤーレベル75で解放",
			"プレイヤーレベル75で解放",
			"プレイヤーレベル75で解放",
			"プレイヤーレベル75で解放",
			"プレイヤーレベル75で解放",			
	};
	
	
	/**
	 * Per-level effect text for each bonus; every string states the gain for one level.
	 */
	public String BONUS_SUMMERY[] = {
			"カード保持数＋1(Lv1あたり)",
			"SHOP価格－２%(Lv1あたり)",
			"交換レート＋２００(Lv1あたり)",
			"パーティ攻撃力＋５％(Lv1あたり)",
			"パーティ速度＋５％(Lv1あたり)",
			"総体力＋５％(Lv1あたり)",
			"獲得ゴールド＋５％(Lv1あたり)",
			"限界レベル＋５（1Lvあたり)",
			"運＋5（1Lvあたり)"
	};
	
	/**
	 * Text describing when each bonus appears; like the stage texts, it is for display only.
	 */
	public String BONUS_CONDITION[] = {
			"最初から出てる",
			"最初から出てる",
			"最初から出てる",
			"最初から出てる",
			"最初から出てる",
			"最初から出てる",
			"Discount Lv3以上",
			"Store+ Lv3以上",
			"Rate Lv3以上"
	};
   
   
   
	/**
	 * Pool of loading tips that GetTipText draws from at random.
	 */
	public String[] _tipsText =
	{
		"ノーペアは全員攻撃。",
		"スキルごとに発動タイミングは異なる。",
		"「シャッフル」は便利だけど使い過ぎに注意。",
		"スキルは装備キャラの数字に対応して発動する。",
		"キャラレベルは自分のレベル付近までしか上がらない。",
		"運が高いとオプションの多いキャラがでやすくなる。",
		"そのステージでのみ入手できるキャラがいるよ。",
		"一度手に入れたキャラはSHOPで購入出来るよ！",
		"カードが出せなくなっても負け。",
		"ステージをLv5までクリアすると。。。？",
		"「シンクロ」持ちの敵には注意！",
		"攻撃順は速度命！",
		"ステージレベルが高いほどお金がもらえる！"		
	};
   
   ////////////////////////////////////////////////////////////////////////////////
   // スキル説明文の取得
   public String GetSkillText(SingleJobData data)
   {
       // The skill depends on both the job id and the job level, so the same job can show
       // different skill text at different levels.
       int skillNo = JobParamFactory.GetSkill(data._jobid, data._joblv);
       return GetSkillText(skillNo, data);
   }
   
    /**
     * skillNo must be a valid index into SKILL_SUMMERY, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public String GetSkillText(int skillNo, SingleJobData data)
    {
        // 説明文中の "XXX" をスキル値で置き換える（値が -1 のときはそのまま）
        int val = JobParamFactory.GetSkillValue(skillNo, data);
        // String.replace substitutes every "XXX" in the entry. For example, with val 30,
        // "同色カード攻撃力+XXX" becomes "同色カード攻撃力+30". When val is -1, the entry is returned as written,
        // including any literal "XXX".
        return val != -1 ? SKILL_SUMMERY[skillNo].replace("XXX", String.valueOf(val)) : SKILL_SUMMERY[skillNo];
    }
   
   ////////////////////////////////////////////////////////////////////////////////
   // キャラクター名の取得（ランクに関わらずランク1の名前を返す）
   public String GetCharacterText(int job, int joblevel)
   {
       JobParamFactory.GetJobRank(joblevel);
       // job must lie in 0 to CHARCTOR_NAME_RANK_1.length - 1, or the access throws
       // ArrayIndexOutOfBoundsException.
       return CHARCTOR_NAME_RANK_1[job];
   }
   
   public String GetTweetText(int enemyId, long damage, boolean isDead, int killcnt)
   {
       String text = "";

           // The "%23" sequence is the percent-encoded form of '#', so the hashtag survives being
           // placed into a share URL.
           text = "https://play.google.com/store/apps/details?id=com.example.cardgame&hl=ja %23Power100k";        
       
       return text;
   }
   public String GetTipText()
   {
	   String rtn = "";
	   int cnt = _tipsText.length;
	   // Math.random() returns a value in [0, 1), so the product truncates to an index in 0 to cnt
	   // - 1. For example, with 13 tips, 0.99 * 13 = 12.87 becomes 12, the last tip.
	   int rtnCnt = (int)(Math.random() * cnt);
	   // Guards the index so it is never at or past the end. If _tipsText were empty, cnt and
	   // rtnCnt are both 0, and the access on the next line would still throw
	   // ArrayIndexOutOfBoundsException.
	   if (cnt <= rtnCnt)rtnCnt = 0;
	   rtn = _tipsText[rtnCnt];
	   return rtn;
	    
   }
}
