/*
 * Collects the purchasable item id strings as public static fields, and PremiumItemList gathers
 * them into a single array.
 */
package Utility;

/**
 * 追加機能の商品IDをまとめたユーティリティです。
 */
public class ShopItemUtlity {

	// 広告の除去
	public static String REMOVE_ADOPTION = "cp_removead"; 
	// ドロップ2倍
	public static String DROP_OPTION = "cp_dropx2";
	// デイリータスクの開放
	public static String UNLOCK_DAILY = "cp_daily";
	// 保管庫の追加
	public static String STORE_30 = "cp_storeadd";
	// バリューセット
	public static String VALUE_SET = "cp_value";
	// オールインワン
	public static String ALL_IN_ONE = "cp_allinone";
	
	
	/**
	 * Builds a new array of all six ids in declaration order on each call, reading the fields'
	 * current values.
	 */
	public static String[] PremiumItemList(){
		return new String[]{
				REMOVE_ADOPTION,
				DROP_OPTION,
				UNLOCK_DAILY,
				STORE_30,
				VALUE_SET,
				ALL_IN_ONE
		};
	}
}
