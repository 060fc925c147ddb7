/*
 * Declares four constants and carries no fields or behavior of its own.
 */
package Data;

/**
 * 特殊な個別の敵のステータス
 *
 */
public enum SpecialEnemyState {
	tough,
	Sync_2Pair,
	Sync_3Card,
	Sync_Strate
}
