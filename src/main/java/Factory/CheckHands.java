/*
 * Classifies a poker hand by counting how often each display number from 1 to 13 occurs, tests the
 * cards for a single shared color, and converts character states to and from integer codes.
 * CheckHands returns a rank from 0 to 7 and stores the numbers that formed it in the shared static
 * array attacknum. When every color matches, CheckFlush overwrites that array with every card
 * number, so CheckHands must run first because only it allocates the array. GetPowerupValue turns
 * the rank and the flush flag into a multiplier.
 */
package Factory;

import Data.CharacterState;
import Data.SingleCardData;

public class CheckHands {
	/**
	 * Each CheckHands call resets this to five -1 entries and then fills it from index 0; slots
	 * that are never filled stay -1.
	 */
	public static int[] attacknum;

	public static int CheckHands(SingleCardData[] handslist)
	{
		//Pairとかをチェック
		//0=役なし
		//1=ワンペア
		//2=ツーペア
		//3=スリーカード
		//4=ストレート
		//5=フルハウス
		//6=フォーカード
		//7=ファイブカード

        attacknum = new int[]{-1, -1, -1, -1, -1};

		// A card showing 1 counts in index 0 and a card showing 13 in index 12. minnumber starts
		// at 13, above every index, so the first card always lowers it.
		int[] memocnt = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int minnumber = 13;
		int ichk = 0;
		for (ichk = 0; ichk < handslist.length ;ichk++) {
			int num = handslist[ichk].GetDisplayNumber() - 1;
			memocnt[num] = memocnt[num] + 1;
			if (num < minnumber) {
				minnumber = num;
			}
		}
		boolean onepairfound = false;
		boolean threecardfound = false;
		int watchchk = 0;
		int atknumcnt = 0;
		// Scans the counts from low to high and returns when a second group settles the rank: a
		// pair then another pair is two pair (2), and a pair with a triple in either order is a
		// full house (5). Four or five of a kind return at once.
		for (watchchk = 0; watchchk  < memocnt.length; watchchk++) {
			if (onepairfound) {
				if (memocnt[watchchk] == 2) {
					//ツーペア
					attacknum[atknumcnt] = watchchk + 1;;
					atknumcnt++;
					return 2;
				} else if (memocnt[watchchk] == 3) {
					//フルハウス
					attacknum[atknumcnt] = watchchk + 1;;
					atknumcnt++;
					return 5;
				}
			} else if (threecardfound) {
				if (memocnt[watchchk] == 2) {
					//フルハウス
					attacknum[atknumcnt] = watchchk + 1;;
					atknumcnt++;
					return 5;
				}
			} else {
				if (memocnt[watchchk] == 2) {
					//ツーペアか、ワンペア
					attacknum[atknumcnt] = watchchk + 1;;
					atknumcnt++;
					onepairfound = true;
				}
				if (memocnt[watchchk] == 3) {
					attacknum[atknumcnt] = watchchk + 1;;
					atknumcnt++;
					threecardfound = true;
				}
				if (memocnt[watchchk] == 4) {
					//フォーカード
					attacknum[atknumcnt] = watchchk + 1;;
					atknumcnt++;
					return 6;
				}
				if (memocnt[watchchk] == 5) {
					//ファイブカード
					attacknum[atknumcnt] = watchchk + 1;
					atknumcnt++;
					return 7;
				}
			}
		}
		// Only one group was seen, so a lone pair gives 1 and a lone triple gives 3.
		if (onepairfound) {
			return 1;
		} else if (threecardfound) {
			return 3;
		} else {
			//残ってるものはストレートか見る。これも通らなければ0
			boolean isStrate = true;
			// Needs a count of exactly 1 at each of five consecutive indices from the lowest card,
			// and indices past 12 are skipped. Example: 3,4,5,6,7 gives minnumber 2 and fills
			// attacknum with 3 to 7. These numbers are written even when the test fails.
			for (ichk = minnumber; ichk < minnumber + 5; ichk++) {
				if (ichk < memocnt.length) {
					if (memocnt[ichk] != 1) {
						isStrate = false;
					}
					attacknum[atknumcnt] = ichk + 1;
					atknumcnt++;
				}
			}

			if (isStrate) {
				return 4;
			} else {
				//ロイヤルストレート。memocnt[0]の1,10,11,12,13が１
				//上で抜ける時に1がでていた時
				if ((minnumber == 0) && (memocnt[0] == 1) && (memocnt[9] == 1) && (memocnt[10] == 1)  && (memocnt[11] == 1) && (memocnt[12] == 1) ) {
					attacknum[0] = 1;
					attacknum[1] = 10;
					attacknum[2] = 11;
					attacknum[3] = 12;
					attacknum[4] = 13;
					return 4;
				} else {
					return 0;
				}
			}
		}
	}
	
	//flushのチェック。全てのカードが色フラッシュ。
	public static int CheckFlush(SingleCardData[] handslist)
	{
		//basecolor=色がない場合は-1、カラーが一致すれば、その色コード。
		int baseColor;
		// Reads the first card, so the hand must hold at least one card.
		baseColor = handslist[0].GetDisplayColor();
		int ichk = 0;
		for (ichk = 0;ichk < handslist.length; ichk++){
			if (baseColor != handslist[ichk].GetDisplayColor()) { return -1;}
		}
		
		for (ichk = 0;ichk < handslist.length; ichk++){
			attacknum[ichk] = handslist[ichk].GetDisplayNumber();
		}
		return baseColor;
	}

	
	
	//攻撃力補正値(パワーアップ状態時)・・・flushの場合倍。
	public static int GetPowerupValue(int hands,boolean isFlush)
	{
		int basevaluse = 1;
		
		// Case 1 falls into case 2 and case 3 into case 4, which set the same values. Example: a
		// flush full house gives 4 * 2 = 8.
		switch (hands) {
			case 1:
				basevaluse = 2;
			case 2:
				basevaluse = 2;
				break;
			case 3:
				basevaluse = 3;
			case 4:
				basevaluse = 3;
				break;
			case 5:
				//フルハウス
				basevaluse = 4;
				break;
			case 6:
				//フォーカード
				basevaluse = 5;
				break;
			case 7:
				//ファイブカード
				basevaluse = 8;
				break;
			default:
				break;	
		}

		if (isFlush) { basevaluse = basevaluse * 2; }
		return basevaluse;
	}
	
	//Int <-> Enum変換
	public static int CharacterState2StateInt(CharacterState state)
	{
		
		// The codes 1 to 15 mirror StateInt2CharacterState; any other state gives -1, which maps
		// back to None.
		switch (state) {
		case Avoid:
			return 1;
		case Dark:
			return 2;
		case Paralyze:
			return 3;
		case Poison:
			return 4;
		case Heat:
			return 5;
		case Sleep:
			return 6;
		case Slow:
			return 7;
		case Weak:
			return 8;
		case Seal:
			return 9;
		case Confusion:
			return 10;
		case Guard:
			return 11;	
		case NoCard:
			return 12;
		case Regist:
			return 13;
		case Skip:
			return 14;
		case Zombie:
			return 15;
		default:
			return -1;
		}
	}
	public static CharacterState StateInt2CharacterState(int state)
	{
		switch (state) {
		case 1:
			return CharacterState.Avoid;
		case 2:
			return CharacterState.Dark;
		case 3:
			return CharacterState.Paralyze;
		case 4:
			return CharacterState.Poison;
		case 5:
			return CharacterState.Heat;
		case 6:
			return CharacterState.Sleep;
		case 7:
			return CharacterState.Slow;
		case 8:
			return CharacterState.Weak;
		case 9:
			return CharacterState.Seal;
		case 10:
			return CharacterState.Confusion;
		case 11:
			return CharacterState.Guard;	
		case 12:
			return CharacterState.NoCard;	
		case 13:
			return CharacterState.Regist;
		case 14:
			return CharacterState.Skip;
		case 15:
			return CharacterState.Zombie;
		default:
			return CharacterState.None;	
		}
	}
}
