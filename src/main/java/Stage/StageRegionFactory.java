/*
 * Maps a region index to three lookup values: an icon number, a stage count and a rank. The
 * methods share no state; each is a switch with a default that covers any index it does not list,
 * including 0 and negative values.
 */
package Stage;

public class StageRegionFactory {
	/**
	 * Indexes 1 to 66 each have their own icon value, and any other index returns 4.
	 */
	public static int StageIcon(int index) {

		int type = 4;

		// The icon values do not follow index order; for example, index 1 gives 25 and index 2
		// gives 17. New regions need a case added here.
		switch (index) {

		case 1:type = 25;break;
		case 2:type = 17;break;
		case 3:type = 18;break;
		case 4:type = 20;break;
		case 5:type = 21;break;
		case 6:type = 19;break;
		case 7:type = 22;break;
		case 8:type = 8;break;
		case 9:type = 32;break;
		case 10:type = 54;break;
		case 11:type = 67;break;
		case 12:type = 50;break;
		case 13:type = 49;break;
		case 14:type = 52;break;
		case 15:type = 51;break;
		case 16:type = 66;break;
		case 17:type = 14;break;
		case 18:type = 33;break;
		case 19:type = 53;break;
		case 20:type = 60;break;
		case 21:type = 57;break;
		case 22:type = 69;break;
		case 23:type = 72;break;
		case 24:type = 75;break;
		case 25:type = 82;break;
		case 26:type = 77;break;
		case 27:type = 80;break;
		case 28:type = 78;break;
		case 29:type = 76;break;
		case 30:type = 81;break;
		case 31:type = 79;break;
		case 32:type = 90;break;
		case 33:type = 93;break;
		case 34:type = 95;break;
		case 35:type = 97;break;
		case 36:type = 105;break;
		case 37:type = 103;break;
		case 38:type = 99;break;
		case 39:type = 107;break;
		case 40:type = 108;break;
		case 41:type = 109;break;
		case 42:type = 110;break;
		case 43:type = 111;break;
		case 44:type = 112;break;
		case 45:type = 113;break;
		case 46:type = 114;break;
		case 47:type = 115;break;
		case 48:type = 131;break;
		case 49:type = 130;break;
		case 50:type = 117;break;
		case 51:type = 134;break;
		case 52:type = 120;break;
		case 53:type = 135;break;
		case 54:type = 136;break;
		case 55:type = 141;break;
		case 56:type = 142;break;
		case 57:type = 145;break;
		case 58:type = 125;break;
		case 59:type = 146;break;
		case 60:type = 149;break;
		case 61:type = 157;break;
		case 62:type = 158;break;
		case 63:type = 155;break;
		case 64:type = 156;break;
		case 65:type = 159;break;
		case 66:type = 160;break;

		}
		return type;
	}
	/**
	 * Returns 5 by default. Indexes 40 to 46 and 57 to 60 return 6, and 61 to 66 return 7.
	 */
	public static int GetMaxStage(int index) {

		int type = 5;

		switch (index) {
		
		// The cases are not in numeric order, so look up the whole switch before changing an
		// index.
		case 40:type = 6;break;
		case 41:type = 6;break;
		case 42:type = 6;break;
		case 43:type = 6;break;
		case 44:type = 6;break;
		case 45:type = 6;break;
		case 46:type = 6;break;
		case 61:type = 7;break;
		case 57:type = 6;break;
		case 58:type = 6;break;
		case 59:type = 6;break;
		case 60:type = 6;break;
		case 62:type = 7;break;
		case 63:type = 7;break;
		case 64:type = 7;break;
		case 65:type = 7;break;
		case 66:type = 7;break;

		}
		return type;
	}
	/**
	 * Explicit cases cover indexes 1 to 66; any other index falls back to 1. Ranks are not
	 * monotonic: index 17 drops back to 1 after 16 reached 4, and 48 drops to 5 after 47 reached
	 * 12.
	 */
	public static int GetStageRank(int index) {

		int type = 1;

		switch (index) {
		
		// Cases that set 1 match the default and are kept explicit, so removing them leaves the
		// result unchanged.
		case 1:type = 1;break;
		case 2:type = 1;break;
		case 3:type = 1;break;
		case 4:type = 1;break;
		case 5:type = 1;break;
		case 6:type = 1;break;
		case 7:type = 1;break;
		case 8:type = 2;break;
		case 9:type = 2;break;
		case 10:type = 3;break;
		case 11:type = 3;break;
		case 12:type = 3;break;
		case 13:type = 4;break;
		case 14:type = 4;break;
		case 15:type = 4;break;
		case 16:type = 4;break;
		case 17:type = 1;break;
		case 18:type = 1;break;
		case 19:type = 5;break;
		case 20:type = 5;break;
		case 21:type = 5;break;
		case 22:type = 6;break;
		case 23:type = 6;break;
		case 24:type = 7;break;
		case 25:type = 5;break;
		case 26:type = 5;break;
		case 27:type = 5;break;
		case 28:type = 5;break;
		case 29:type = 5;break;
		case 30:type = 5;break;
		case 31:type = 5;break;
		case 32:type = 7;break;
		case 33:type = 7;break;
		case 34:type = 7;break;
		case 35:type = 8;break;
		case 36:type = 8;break;
		case 37:type = 8;break;
		case 38:type = 9;break;
		case 39:type = 10;break;
		case 40:type = 11;break;
		case 41:type = 11;break;
		case 42:type = 11;break;
		case 43:type = 11;break;
		case 44:type = 11;break;
		case 45:type = 11;break;
		case 46:type = 11;break;
		case 47:type = 12;break;
		case 48:type = 5;break;
		case 49:type = 5;break;
		case 50:type = 7;break;
		case 51:type = 7;break;
		case 52:type = 7;break;
		case 53:type = 7;break;
		case 54:type = 7;break;
		case 55:type = 7;break;
		case 56:type = 7;break;
		case 57:type = 10;break;
		case 58:type = 10;break;
		case 59:type = 10;break;
		case 60:type = 10;break;
		case 61:type = 11;break;
		case 62:type = 11;break;
		case 63:type = 11;break;
		case 64:type = 11;break;
		case 65:type = 11;break;
		case 66:type = 11;break;

		}
		return type;
	}
}
