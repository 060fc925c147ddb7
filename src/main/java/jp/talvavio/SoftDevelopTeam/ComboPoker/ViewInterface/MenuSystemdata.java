/*
 * Remembers the page and item last selected in the job battle menu, starting at page 0 and item 5.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface;

public class MenuSystemdata {
	//ジョブ内のバトルで選択している段階
	public int _LastSelectedUpdatePage = 0;
	//ジョブ内のバトルで選択している項目
	public int _LastSelectedUpdateJob = 5;
}
