/*
 * Lists the status effects a character can carry, with None as the cleared state.
 */
package Data;

public enum CharacterState
{
    None,
    Avoid,
    Poison,
    Dark,
    Heat,
    Sleep,
    Paralyze,
    Weak,
    Slow,
    Guard,
    Seal,
    Confusion,
    Skip,
    NoCard,
    Regist,
    Zombie,
}
