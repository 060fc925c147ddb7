/*
 * Names the screen modes the game switches between: logo, title, game main, result and the menu
 * screens.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.Enums;

public enum Gamemode {
	None,
	Logo,
	Title,
	GameMain,
	GameResult,
	MenuMode_Battle,
	MenuMode_Party,
	MenuMode_Jobs,
	MenuMode_Other,
	Menumode_Bonus,
	Menumode_Premium,
	Menumode_Joblsit,
	MenuMode_PartySelect,
	Menumode_Shop,
	Menumode_Exchange,
	Menumode_Mastery,
	Menumode_CharList
}
