/*
 * Holds shared stage helpers: a floor check with an optional percentage roll that the stage
 * classes call to decide on a fixed formation, and a lookup from stage id to a music number.
 */
package Stage;

public class StageUtility {
	/**
	 * Returns false whenever the floors differ. With ratio 100 it returns true with no roll.
	 * Otherwise rnd is 0..99, so ratio 30 succeeds on exactly 30 of 100 values, any ratio above
	 * 100 always succeeds, and 0 or below never does.
	 */
	public static boolean IsStageChallenge(int nowfloor, int checkfloor, int ratio) {
		boolean result = false;
		if (nowfloor == checkfloor) {
			if (ratio == 100) {
				result = true;
			} else {
				int rnd = ((int) (Math.random() * 1000)) % 100;
				if (rnd < ratio) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * haveboss overrides the stage lookup and yields 8. Stage ids that are not listed, such as 5,
	 * 10 or 37, keep 5.
	 */
	public static int GetStageBgm(int stageID, boolean haveboss) {
		int bgm = 5;
		if (haveboss) {
			bgm = 8;
		} else {
			switch (stageID) {
			case 1:
			case 17:
			case 20:
			case 25:
			case 50:
			case 64:
				bgm = 1;break;
			case 13:
			case 19:
			case 26:
			case 32:
			case 51:
			case 2:
			case 18:
				bgm = 2;break;
			case 14:
			case 21:
			case 27:
			case 52:
			case 8:
			case 3:
				bgm = 3;break;
			case 15:
			case 22:
			case 28:
			case 34:
			case 53:
			case 65:
			case 4:
			case 12:
				bgm = 4;break;
			case 23:
			case 30:
			case 36:
			case 55:
			case 59:
			case 62:
			case 6:
			case 11:
				bgm = 6;break;
			case 31:
			case 56:
			case 58:
			case 7:
			case 9:
			case 16:
				bgm = 7;break;
			case 24:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 57:
				bgm = 9;break;
			case 35:
			case 49:
			case 63:
				bgm = 11;break;
			case 48:
			case 60:
			case 66:
				bgm = 10;break;
			case 61:
			case 33:
				bgm = 12;
			}
		}
		return bgm;
	}
}
