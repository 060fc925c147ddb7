/*
 * Mutable values passed between modes, such as the chosen deck and the battle result. Stage
 * results start at 0 and the last BGM starts at -1.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface;

public class GameParameter 
{
	public int _selectingDeck;//戦闘で使うデッキ
	public int _selectingColor;//色々情報を入れるのの使い道の一つ
	public int _lastBgm = -1;
	public int _selectingPos;
	public boolean _isWin = false;
	public int _clearedStage = 0;//バトルの結果でクリアしたステージ
	public int _clearedStagelv = 0;
	
}
