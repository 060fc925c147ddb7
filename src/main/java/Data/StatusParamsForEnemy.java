/*
 * Holds per-enemy counter, guard and charge values; its Initialize and UpdateForTurn methods have
 * empty bodies.
 */
package Data;

/**
 * 敵に適応する状態変数を制御するフラグ総括のクラス。
 * ターン単位での更新を行うためのメソッドも実装する
 */
public class StatusParamsForEnemy {

	/**
	 * 反撃を準備している場合のフラグ
	 */
	public boolean _isCounter = false;


	/**
	 * 被ダメージを削減する変数
	 */
	public int		_guard = 0;


	/**
	 * 気合を貯めている
	 */
	public int		_charge = 0;


	public void Initialize() {
	}

	public void UpdateForTurn() {
	}

}
