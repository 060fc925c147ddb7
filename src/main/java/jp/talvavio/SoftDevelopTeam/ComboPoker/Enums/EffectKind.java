/*
 * Names the five effect states, Effect_Ready through Effect_Change.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.Enums;

public enum EffectKind {
	Effect_Ready,
	Effect_Start,
	Effect_Finish,
	Effect_Elase,
	Effect_Change,
	
}
