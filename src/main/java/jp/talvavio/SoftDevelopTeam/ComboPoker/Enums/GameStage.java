/*
 * Names the three stages of a game: Ready, Main and Finish.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.Enums;

public enum GameStage {
	Ready,
	Main,
	Finish
}
