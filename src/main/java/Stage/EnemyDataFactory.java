/*
 * Builds the combat stats of one enemy from a numeric kind id and a level. CreateEnemy first turns
 * the level into a multiplier with GetEnemyRatio, then a switch on the id picks that kind's
 * per-stat coefficients. Each coefficient is multiplied by the multiplier and truncated to int.
 * After the switch, an HP boost and a gold boost shared by all kinds are applied, and max HP is
 * set from the boosted HP. Nothing is kept between calls: each call fills and returns a newly
 * constructed SingleEnemyData, so calls need no set-up and no particular order.
 */
package Stage;

import Data.SingleEnemyData;

/**
 * Holds only static members and no fields, so it is a pure lookup table plus formula. Adding a new
 * enemy kind means adding a case to the switch in CreateEnemy; the shared scaling after the switch
 * then applies to it automatically.
 */
public class EnemyDataFactory {

	/**
	 * Returns a new enemy whose every stat is (int)(kind coefficient × ratio), with HP and gold
	 * then boosted. Because ratio is level × a tier factor, stats grow linearly with level inside
	 * a tier and jump where the tier changes. Example: id 0 at level 5 gives ratio 5.0, so HP is
	 * (int)15.0 = 15, boosted to (int)22.5 = 22, and gold is (int)7.5 = 7, doubled to 14. An id
	 * with no case still gets its id and level stored, and it still goes through the boosts below.
	 */
	public static SingleEnemyData CreateEnemy(int id, int level){
		// A new object is made on every call, so callers may change the returned stats freely
		// without affecting any other enemy built here.
		SingleEnemyData enemyData = new SingleEnemyData();
		// Id and level are stored before the switch, so they are set even when the id falls
		// through to default.
		enemyData._enemyId = id;
		enemyData._level = level;

		// Computed once and shared by every stat line of the chosen case, so all stats of one
		// enemy scale by the same factor. Level 0 gives ratio 0 and so zero for every scaled stat.
		// A negative level lands in the lowest tier and gives a negative ratio and negative stats:
		// at level -3, id 0 gets HP -9, then -13, because the int casts truncate toward zero.
		double ratio = GetEnemyRatio(level);
		// Ids 0 through 160 each have a case, and each case assigns all seven stat fields and ends
		// with break. Dropping a break would fall through and overwrite this kind's stats with the
		// next kind's.
		switch(id){

		case 0:
			//HP，攻撃力，反応速度の順
	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			// Every case builds a new five-element array, so arrays are never shared between
			// enemies. Entries range from 0 to 24, and 0 appears only in ids 0, 1, 2 and 9. Code
			// that reads this pattern can count on a length of exactly five for any id that has a
			// case.
			enemyData._attackPattern = new int[]{0, 1, 0, 1, 0};
			enemyData._exp = (int)(1.0 * ratio);
			// This is the value before the doubling after the switch. At level 1 it is (int)1.5 =
			// 1, which becomes 2.
			enemyData._gold = (int)(1.5 * ratio);
			// Ids 0 through 58 all use 0 here; the first nonzero value appears at id 59, and the
			// values used across all cases are 0 to 6.
			enemyData._spState = 0;
	    break;
		case 1:

	    	// Shows the cost of truncating twice. At level 3 (ratio 3.0), HP is (int)13.5 = 13,
	    	// and the boost gives (int)19.5 = 19. Multiplying 4.5 × 3 × 1.5 in one step would give
	    	// 20.
	    	enemyData._lifePoint = (int)(4.5 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{0, 1, 1,1,1};
			enemyData._exp = (int)(1.0 * ratio);
			enemyData._gold = (int)(1.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 2:

			// At level 1: HP (int)3.2 = 3, boosted to 4; attack (int)2.5 = 2; speed (int)1.2 = 1;
			// exp (int)1.5 = 1; gold 1, doubled to 2.
			enemyData._lifePoint = (int)(3.2 * ratio);
			enemyData._atk = (int)(2.5 * ratio);
			enemyData._spd = (int)(1.2 * ratio);
			enemyData._attackPattern = new int[]{1, 0, 1,0,1};
			enemyData._exp = (int)(1.5 * ratio);
			enemyData._gold = (int)(1.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 3:

	    	// At level 13 (ratio 19.5): HP 39, boosted to 58; attack (int)29.25 = 29; speed
	    	// (int)48.75 = 48; exp 29; gold 39, doubled to 78.
	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(1.5 * ratio);
			enemyData._spd = (int)(2.5 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(1.5 * ratio);
			enemyData._gold = (int)(2.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 4:

			// Coefficients, pattern and special state are the same as id 8, so ids 4 and 8 produce
			// equal stats at any level.
			enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(3.0 *ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 5:

			// At level 3 (ratio 3.0): HP (int)4.5 = 4, boosted to 6; attack (int)5.1 = 5; speed
			// (int)8.4 = 8; exp 4; gold 6, doubled to 12.
			enemyData._lifePoint = (int)(1.5 * ratio);
			enemyData._atk = (int)(1.7 * ratio);
			enemyData._spd = (int)(2.8 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(1.5 * ratio);
			enemyData._gold = (int)(2.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 6:

	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(2.2 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(1.5 * ratio);
			enemyData._gold = (int)(2.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 7:

	    	enemyData._lifePoint = (int)(2.2 * ratio);
			enemyData._atk = (int)(2.6 * ratio);
			// A coefficient below 1 can truncate to zero at low levels. At level 1 this speed is
			// (int)0.8 = 0, and at level 2 it is (int)1.6 = 1. HP here is (int)2.2 = 2 at level 1,
			// boosted to 3.
			enemyData._spd = (int)(0.8 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(1.5 * ratio);
			enemyData._gold = (int)(2.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 8:
	    	// Same values as id 4; see there.
	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 9:

	    	// At level 1, HP is 1 and the boost gives (int)1.5 = 1, so the boost adds nothing. At
	    	// level 2, HP 2 becomes 3.
	    	enemyData._lifePoint = (int)(1.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			// One of four kinds (ids 0, 1, 2 and 9) whose pattern contains the entry 0.
			enemyData._attackPattern = new int[]{1, 0, 0,0,0};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 10:

	    	enemyData._lifePoint = (int)(1.5 * ratio);
			// The int literal 4 is promoted to double before the multiply, so this yields the same
			// value as 4.0 × ratio.
			enemyData._atk = (int)(4 * ratio);
			enemyData._spd = (int)(1.5 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 11:
	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 12:

	    	enemyData._lifePoint = (int)(1.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			// At level 1, attack and speed are both 3 and HP is 1, which stays 1 after the boost.
			enemyData._attackPattern = new int[]{3, 1, 3,1,1};
			enemyData._exp = (int)(2.5 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 13:

	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{2, 1, 2,1,2};
			enemyData._exp = (int)(2.5 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 14:

	    	enemyData._lifePoint = (int)(1.5 * ratio);
			enemyData._atk = (int)(3.5 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 15:

	    	enemyData._lifePoint = (int)(3.5 * ratio);
			enemyData._atk = (int)(3.5 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 16:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			// At level 6 (ratio 6.0): HP 18, boosted to 27; attack 30; speed 18; exp 24; gold 30,
			// doubled to 60.
			enemyData._attackPattern = new int[]{2, 18, 2,18,1};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 17:

	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 18:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{4, 2, 4,1,1};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 19:

	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{5, 5, 5,1,1};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 20:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{3, 3, 1,1,1};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 21:
	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			// Every entry of this pattern is the same value, as in ids 28, 29, 32, 40 and others,
			// so its order does not matter for these kinds.
			enemyData._attackPattern = new int[]{4, 4, 4,4,4};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 22:

	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{5, 4, 1,5,5};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 23:

	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{18, 1, 4,1,4};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 24:

	    	enemyData._lifePoint = (int)(1.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{2, 1, 2,1,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 25:

	    	enemyData._lifePoint = (int)(1.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{2,1,2,1,2};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 26:

	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{4, 4, 1,4,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 27:

	    	// At level 14 (ratio 35.0): HP 280, boosted to 420; attack 70; speed 35; exp 70; gold
	    	// (int)87.5 = 87, doubled to 174.
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1, 2, 4,1,4};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 28:

	    	enemyData._lifePoint = (int)(1.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{4, 4, 4,4,4};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 29:

	    	// Ids 29 and 30 share every coefficient and the special state; only the pattern arrays
	    	// differ.
	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{5, 5, 5,5,5};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 30:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{6, 1, 6,1,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 31:

	    	// Ids 31 and 32 share every coefficient and the special state; only the pattern arrays
	    	// differ.
	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{18, 3, 1,3,1};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 32:

	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{3, 3, 3,3,3};
			enemyData._exp = (int)(2.0 * ratio);
			enemyData._gold = (int)(2.5 * ratio);
			enemyData._spState = 0;
	    break;
		case 33:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{4, 3, 4,3,4};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 34:

	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{9, 1, 9,1,1};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 35:

	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 36:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{1, 2, 1,1,1};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 37:

	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{18, 1, 3,1,3};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 38:

	    	enemyData._lifePoint = (int)(1.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{9,3,9,3,9};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 39:

	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 40:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{6,6,6,6,6};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 41:

	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{2,18,1,2,18};
			enemyData._exp = (int)(3.0 * ratio);
			enemyData._gold = (int)(3.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 42:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			// As with id 10, the int literal is promoted to double, so this equals 3.0 × ratio.
			enemyData._atk = (int)(3 *ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{18,3,3, 3,3};
			enemyData._exp = (int)(3.5 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 43:

	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{1, 1, 1,1,1};
			enemyData._exp = (int)(3.5 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 44:

	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{16, 16, 16, 16, 16};
			enemyData._exp = (int)(3.5 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 45:

	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{5 , 1, 5,1,1};
			enemyData._exp = (int)(3.5 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 46:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(7.0 * ratio);
			enemyData._attackPattern = new int[]{18, 2 , 1,2,18};
			enemyData._exp = (int)(3.5 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 47:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{2, 2, 1,2,2};
			enemyData._exp = (int)(3.5 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 48:

	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{17, 1, 1,17,1};
			enemyData._exp = (int)(3.5 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 49:
	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{8,8, 8,8,8};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(8.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 50:

	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{4, 4, 3,4,4};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(8.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 51:
	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{6, 6, 6,6,6};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(8.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 52:

	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{10, 10, 10,10,10};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(8.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 53:

	    	enemyData._lifePoint = (int)(11.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{5, 1 , 5,1,5};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 54:

	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{4 , 1, 4,1,4};
			enemyData._exp = (int)(3.5 * ratio);
			enemyData._gold = (int)(5.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 55:

	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{10, 4 , 10,4,10};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(8.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 56:

	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{6, 6, 6,6,6};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(8.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 57:

	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{18, 2, 4,4,4};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 58:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(7.0 * ratio);
			enemyData._attackPattern = new int[]{3, 1, 3,1,3};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 59:
	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{1 , 5, 1,1,1};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			// First kind with a nonzero special state. At level 20 (ratio 50.0): HP 250, boosted
			// to 375; attack 500; speed 100; exp 225; gold 600, doubled to 1200.
			enemyData._spState = 1;
	    break;
		case 60:

	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{2 , 5, 2,1,1};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 61:
	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{1 , 1, 1,1,1};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 62:

	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{2 , 19, 19,18,19};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 63:

	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{7 , 7, 7,7,7};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 64:

	    	enemyData._lifePoint = (int)(11.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1, 7, 1,7,1};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 65:

	    	enemyData._lifePoint = (int)(5.5 * ratio);
			enemyData._atk = (int)(5.5 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{15 , 7, 1,15,1};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 66:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(9.0 * ratio);
			enemyData._attackPattern = new int[]{7 , 7, 7,7, 7};
			enemyData._exp = (int)(4.0 * ratio);
			enemyData._gold = (int)(8.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 67:

	    	// Ids 67 and 68 share every coefficient and the special state; only the pattern arrays
	    	// differ.
	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{18 , 6, 6,2,6};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 68:

	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{18 , 19, 19,2,19};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 69:
	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{14 , 13, 11,11,11};
			// The only non-half fractional exp coefficient. At level 1 it gives (int)4.6 = 4, and
			// at level 2 it gives (int)9.2 = 9.
			enemyData._exp = (int)(4.6 * ratio);
			enemyData._gold = (int)(13.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 70:

	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{1 , 1, 1,1,1};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(18.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 71:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{3 , 3, 16,3,16};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(18.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 72:

	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(8.0 * ratio);
			enemyData._attackPattern = new int[]{9,9,9,9,9};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(18.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 73:

	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(7.0 * ratio);
			enemyData._attackPattern = new int[]{8,8,8,8,8};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(18.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 74:

	    	enemyData._lifePoint = (int)(15.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{2,1,2,1,18};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(18.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 75:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(7.0 * ratio);
			enemyData._attackPattern = new int[]{7,6,7,6,18};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(30.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 76:

	    	enemyData._lifePoint = (int)(11.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{10,10,10,10,10};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 77:

	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{5,5,5,1,1};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 78:

	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(9.0 * ratio);
			enemyData._attackPattern = new int[]{16,16,2,16,16};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 79:

	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{7,10,7,10,7};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 80:

	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{7,7,7,7,7};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 81:
	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{17,1,1,1,1};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 82:
	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(7.0 * ratio);
			enemyData._attackPattern = new int[]{9,9,9,9,9};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 83:

	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(12.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{1,1,1,1,1};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 84:

	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(8.0 * ratio);
			enemyData._attackPattern = new int[]{4,2,4,1,1};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 85:

			enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{5,1,5,1,5};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 86:
	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{3,3,6,6,6};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;

		case 87:

	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(9.0 * ratio);
			enemyData._attackPattern = new int[]{4,2,4,18,4};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 88:
	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(9.0 * ratio);
			enemyData._attackPattern = new int[]{7,5,7,5,4};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;

		case 89:

	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(8.0 * ratio);
			enemyData._attackPattern = new int[]{2,18,1,2,18};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 90:
	    	enemyData._lifePoint = (int)(11.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{8,8,8,8,8};
			enemyData._exp = (int)(5.5 * ratio);
			enemyData._gold = (int)(25.0 * ratio);
			// Ids 90 and 112 are the only kinds set to special state 3.
			enemyData._spState = 3;
	    break;
		case 91:

	    	enemyData._lifePoint = (int)(15.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			// Same pattern as id 90, but lower speed and a different special state, so these two
			// kinds are not interchangeable.
			enemyData._attackPattern = new int[]{8,8,8,8,8};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 92:
	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{13,14,8,8,8};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 2;
	    break;

		case 93:
	    	enemyData._lifePoint = (int)(16.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{17,17,1,17,17};
			enemyData._exp = (int)(5.5 * ratio);
			enemyData._gold = (int)(25.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 94:
	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(8.0 * ratio);
			enemyData._attackPattern = new int[]{17,24,17,24,17};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;

		case 95:

	    	enemyData._lifePoint = (int)(20.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{6,4,6,4,6};
			enemyData._exp = (int)(5.5 * ratio);
			enemyData._gold = (int)(25.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 96:

	    	enemyData._lifePoint = (int)(15.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{4,6,4,6,4};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 97:
	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(15.0 * ratio);
			enemyData._attackPattern = new int[]{7,3,7,3,7};
			enemyData._exp = (int)(5.5 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			// First kind set to special state 6, a value used by many later ids.
			enemyData._spState = 6;
	    break;
		case 98:

	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(13.0 * ratio);
			enemyData._attackPattern = new int[]{3,16,3,16,3};
			enemyData._exp = (int)(5.0 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 99:
	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{19,2,19,19,19};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			// First kind set to special state 5.
			enemyData._spState = 5;

	    break;
		case 100:
	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{17,4,17,4,17};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 101:
	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{11,17,11,17,11};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 6;
	    break;
		case 102:
	    	enemyData._lifePoint = (int)(18.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{8,8,8,8,8};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 103:
	    	enemyData._lifePoint = (int)(13.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{20,1,20,1,20};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 104:
	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(4.0 * ratio);
			enemyData._attackPattern = new int[]{21,20,20,20,17};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 0;
	    break;



		case 105:
	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(11.0 * ratio);
			enemyData._attackPattern = new int[]{11,11,11,11,11};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			// First kind set to special state 4.
			enemyData._spState = 4;
	    break;
		case 106:
	    	enemyData._lifePoint = (int)(14.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{8,9,8,9,8};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 107:
	    	enemyData._lifePoint = (int)(17.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(8.0 * ratio);
			enemyData._attackPattern = new int[]{9,9,9,9,9};
			enemyData._exp = (int)(8.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 5;
	    break;
		case 108:
	    	enemyData._lifePoint = (int)(13.0 * ratio);
			enemyData._atk = (int)(13.0 * ratio);
			enemyData._spd = (int)(14.0 * ratio);
			enemyData._attackPattern = new int[]{21,11,11,11,11};
			enemyData._exp = (int)(10.0 * ratio);
			// At level 30 (ratio 90.0): HP 1170, boosted to 1755; attack 1170; speed 1260; exp
			// 900; gold 9000, doubled to 18000.
			enemyData._gold = (int)(100.0 * ratio);
			enemyData._spState = 2;
	    break;

		case 109:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			// Together with ids 128 and 160, this has the largest speed coefficient in the table,
			// 22. At level 7 (ratio 10.5), that is (int)231.0 = 231.
			enemyData._spd = (int)(22.0 * ratio);
			enemyData._attackPattern = new int[]{3,16,16,3,16};
			enemyData._exp = (int)(10.0 * ratio);
			enemyData._gold = (int)(100.0 * ratio);
			enemyData._spState = 4;
	    break;

		case 110:
	    	enemyData._lifePoint = (int)(20.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{10,17,10,17,10};
			enemyData._exp = (int)(10.0 * ratio);
			enemyData._gold = (int)(100.0 * ratio);
			enemyData._spState = 2;
	    break;

		case 111:
	    	enemyData._lifePoint = (int)(15.0 * ratio);
			enemyData._atk = (int)(9.0 * ratio);
			enemyData._spd = (int)(16.0 * ratio);
			enemyData._attackPattern = new int[]{21,9,9,9,9};
			enemyData._exp = (int)(10.0 * ratio);
			enemyData._gold = (int)(100.0 * ratio);
			enemyData._spState = 6;
	    break;
		case 112:
	    	enemyData._lifePoint = (int)(18.0 * ratio);
			enemyData._atk = (int)(12.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{8,7,20,7,17};
			enemyData._exp = (int)(10.0 * ratio);
			enemyData._gold = (int)(100.0 * ratio);
			enemyData._spState = 3;
	    break;
		case 113:
	    	enemyData._lifePoint = (int)(25.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{21,9,20,9,16};
			enemyData._exp = (int)(10.0 * ratio);
			enemyData._gold = (int)(100.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 114:
	    	enemyData._lifePoint = (int)(14.0 * ratio);
			enemyData._atk = (int)(13.0 * ratio);
			enemyData._spd = (int)(13.0 * ratio);
			enemyData._attackPattern = new int[]{3,17,3,17,21};
			enemyData._exp = (int)(10.0 * ratio);
			enemyData._gold = (int)(100.0 * ratio);
			enemyData._spState = 2;
	    break;

		case 115:
	    	enemyData._lifePoint = (int)(20.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(15.0 * ratio);
			// This kind has the largest exp and gold coefficients in the table. At level 60 (ratio
			// 240.0): HP 4800, boosted to 7200; attack 2400; speed 3600; exp 4800; gold 48000,
			// doubled to 96000.
			enemyData._attackPattern = new int[]{11,24,17,20,20};
			enemyData._exp = (int)(20.0 * ratio);
			enemyData._gold = (int)(200.0 * ratio);
			enemyData._spState = 6;
	    break;
		case 116:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(16.0 * ratio);
			enemyData._attackPattern = new int[]{11,3,11,3,11};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 0;
	    break;

		case 117:
	    	enemyData._lifePoint = (int)(12.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{13,8,8,8,8};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 1;
	    break;

		case 118:
	    	enemyData._lifePoint = (int)(19.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{17,16,1,17,1};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 1;
	    break;

		case 119:
	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{11,20,11,20,11};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 120:
	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(20.0 * ratio);
			enemyData._attackPattern = new int[]{5,9,9,5,9};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 121:
	    	enemyData._lifePoint = (int)(25.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{10,2,10,2,10};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 2;
	    break;
		case 122:
	    	// Largest HP coefficient in the table. At level 30 (ratio 90.0): HP 2520, boosted to
	    	// 3780, while attack and speed stay at 90.
	    	enemyData._lifePoint = (int)(28.0 * ratio);
			enemyData._atk = (int)(1.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{14,14,6,6,6};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 5;
	    break;
		case 123:
	    	enemyData._lifePoint = (int)(18.0 * ratio);
			enemyData._atk = (int)(2.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{5,1,5,1,1};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 124:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(12.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{16,24,16,24,16};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 5;
	    break;
		case 125:
	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(14.0 * ratio);
			enemyData._attackPattern = new int[]{13,22,13,1,1};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 2;
	    break;
		case 126:
	    	enemyData._lifePoint = (int)(14.0 * ratio);
			enemyData._atk = (int)(14.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{21,20,20,20,20};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 127:
	    	enemyData._lifePoint = (int)(3.0 * ratio);
			// Largest attack coefficient in the table. At level 7 (ratio 10.5): attack 210; HP
			// (int)31.5 = 31, boosted to 46; speed (int)73.5 = 73.
			enemyData._atk = (int)(20.0 * ratio);
			enemyData._spd = (int)(7.0 * ratio);
			enemyData._attackPattern = new int[]{20,1,20,1,20};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 128:
	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(22.0 * ratio);
			enemyData._attackPattern = new int[]{2,13,2,13,5};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 2;
	    break;
		case 129:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(14.0 * ratio);
			enemyData._attackPattern = new int[]{14,19,14,19,2};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 6;
	    break;

		case 130:

	    	enemyData._lifePoint = (int)(2.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(11.0 * ratio);
			enemyData._attackPattern = new int[]{14,3,14,3,14};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 6;
	    break;
		case 131:
	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(9.0 * ratio);
			// The only kind whose pattern contains the entry 23.
			enemyData._attackPattern = new int[]{23,5,23,5,23};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 132:
	    	enemyData._lifePoint = (int)(1.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{14,3,3,3,3};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 6;
	    break;
		case 133:
	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{5,17,5,17,5};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;


		case 134:
	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{1,16,8,7,1};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 6;
	    break;


		case 135:
	    	enemyData._lifePoint = (int)(12.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(13.0 * ratio);
			enemyData._attackPattern = new int[]{8,8,8,8,8};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 2;
	    break;
		case 136:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(10.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{24,17,5,5,5};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 2;
	    break;

		case 137:
	    	enemyData._lifePoint = (int)(3.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(11.0 * ratio);
			// The only pattern here with three different leading entries (1, 2, 3) followed by a
			// repeat.
			enemyData._attackPattern = new int[]{1,2,3,3,3};
			enemyData._exp = (int)(5.5 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 6;
	    break;

		case 138:
	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{7,8,7,8,7};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;

		case 139:
	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(1.0 * ratio);
			enemyData._attackPattern = new int[]{4,4,4,4,4};
			enemyData._exp = (int)(4.5 * ratio);
			enemyData._gold = (int)(12.0 * ratio);
			enemyData._spState = 0;
	    break;

		case 140:
	    	enemyData._lifePoint = (int)(15.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(8.0 * ratio);
			enemyData._attackPattern = new int[]{21,24,20,24,20};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 6;
	    break;

		case 141:
	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(15.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{20,20,20,20,20};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 4;
	    break;

		case 142:
	    	enemyData._lifePoint = (int)(12.0 * ratio);
			enemyData._atk = (int)(6.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{15,15,15,15,15};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 5;
	    break;
		case 143:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(6.0 * ratio);
			enemyData._attackPattern = new int[]{17,4,17,4,17};
			enemyData._exp = (int)(5.5 * ratio);
			enemyData._gold = (int)(20.0 * ratio);
			enemyData._spState = 0;
	    break;
		case 144:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(11.0 * ratio);
			enemyData._attackPattern = new int[]{22,11,11,11,11};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 2;
	    break;
		case 145:
	    	enemyData._lifePoint = (int)(13.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{20,11,20,11,20};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 4;
	    break;
		case 146:
	    	enemyData._lifePoint = (int)(16.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{22,11,22,11,22};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 6;
	    break;

		case 147:
	    	enemyData._lifePoint = (int)(18.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{10,7,10,7,10};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 0;
	    break;

		case 148:
	    	enemyData._lifePoint = (int)(1.0 * ratio);
			enemyData._atk = (int)(3.0 * ratio);
			enemyData._spd = (int)(20.0 * ratio);
			// With HP coefficient 1.0 and speed coefficient 20.0, this kind at level 1 has HP 1
			// (still 1 after the boost) and speed 20.
			enemyData._attackPattern = new int[]{2,7,7,7,7};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 6;
	    break;

		case 149:
	    	enemyData._lifePoint = (int)(11.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(15.0 * ratio);
			enemyData._attackPattern = new int[]{9,9,9,9,9};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 4;
	    break;

		case 150:
	    	enemyData._lifePoint = (int)(6.0 * ratio);
			enemyData._atk = (int)(12.0 * ratio);
			enemyData._spd = (int)(12.0 * ratio);
			enemyData._attackPattern = new int[]{18,22,22,3,10};
			enemyData._exp = (int)(6.0 * ratio);
			enemyData._gold = (int)(35.0 * ratio);
			enemyData._spState = 6;
	    break;
		case 151:
	    	enemyData._lifePoint = (int)(7.0 * ratio);
			enemyData._atk = (int)(9.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{22,22,22,22,22};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 2;
	    break;
		case 152:
	    	enemyData._lifePoint = (int)(12.0 * ratio);
			enemyData._atk = (int)(9.0 * ratio);
			enemyData._spd = (int)(5.0 * ratio);
			enemyData._attackPattern = new int[]{2,9,9,9,9};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 6;
	    break;

		case 153:
	    	enemyData._lifePoint = (int)(12.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{20,20,20,20,20};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 6;
	    break;

		case 154:
	    	enemyData._lifePoint = (int)(16.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{20,17,20,17,20};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 155:
	    	enemyData._lifePoint = (int)(5.0 * ratio);
			enemyData._atk = (int)(15.0 * ratio);
			enemyData._spd = (int)(10.0 * ratio);
			enemyData._attackPattern = new int[]{18,3,7,3,7};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 6;
	    break;
		case 156:
	    	enemyData._lifePoint = (int)(20.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(2.0 * ratio);
			enemyData._attackPattern = new int[]{6,22,6,22,6};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 1;

	    break;
		case 157:
	    	enemyData._lifePoint = (int)(10.0 * ratio);
			enemyData._atk = (int)(7.0 * ratio);
			enemyData._spd = (int)(13.0 * ratio);
			enemyData._attackPattern = new int[]{15,15,15,15,15};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 4;
	    break;
		case 158:

	    	enemyData._lifePoint = (int)(22.0 * ratio);
			enemyData._atk = (int)(5.0 * ratio);
			enemyData._spd = (int)(3.0 * ratio);
			enemyData._attackPattern = new int[]{13,13,13,13,13};
			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 1;
	    break;
		case 159:
	    	enemyData._lifePoint = (int)(8.0 * ratio);
			enemyData._atk = (int)(8.0 * ratio);
			enemyData._spd = (int)(14.0 * ratio);
			enemyData._attackPattern = new int[]{22,21,15,22,15};

			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 2;
	    break;
		case 160:
	    	enemyData._lifePoint = (int)(4.0 * ratio);
			enemyData._atk = (int)(4.0 * ratio);
			enemyData._spd = (int)(22.0 * ratio);
			// Same pattern as id 97, but with a higher speed coefficient and lower gold.
			enemyData._attackPattern = new int[]{7,3,7,3,7};

			enemyData._exp = (int)(7.0 * ratio);
			enemyData._gold = (int)(60.0 * ratio);
			enemyData._spState = 6;
	    break;

		// An id with no case, such as a negative id or one above 160, assigns none of the stat
		// fields. They keep whatever SingleEnemyData's construction left in them, and the boosts
		// below still run on those values.
		default:
	    break;

		}
		//全敵共通でHPを1.5倍、ゴールドを2倍にする
		enemyData._lifePoint = (int)(enemyData._lifePoint * 1.5);
		// Must run after the HP boost, so max HP matches the boosted starting HP. Placed before
		// the boost, max would hold the smaller unboosted value.
		enemyData._lifePoint_max = enemyData._lifePoint;
		// Int arithmetic, so gold is always even unless it overflows. The earlier double-to-int
		// cast saturates at Integer.MAX_VALUE, and doubling that wraps to -2. For example, id 115
		// at level 10,000,000 (ratio 4.0e7) gives 8e9, capped to Integer.MAX_VALUE, then -2.
		enemyData._gold = enemyData._gold* 2;
		// Returns the same object filled above; nothing is cached, so each call yields an
		// independent enemy.
		return enemyData;
	}

	/**
	 * Maps a level to level × tier factor. The factor is 1.0 below 7, 1.5 for 7–13, 2.5 for 14–29,
	 * 3.0 for 30–59 and 4.0 from 60 up. Examples: level 6 gives 6.0, level 7 gives 10.5, level 13
	 * gives 19.5, level 14 gives 35.0, level 29 gives 72.5, level 30 gives 90.0, level 59 gives
	 * 177.0 and level 60 gives 240.0.
	 */
	private static  double GetEnemyRatio(int level){
		double baseratio;
		// Each boundary is an exclusive upper bound checked in rising order, so a level equal to a
		// boundary, such as 7, already takes the next tier's factor. Zero and negative levels fall
		// into the first branch.
		if(level < 7)
			baseratio = 1.0;
		else if(level < 14)
			baseratio = 1.5;
		else if(level < 30)
			baseratio = 2.5;
		else if(level < 60)
			baseratio = 3.0;
		else
			baseratio = 4.0;
		// Because the factor rises at each boundary while the level only rises by one, the ratio
		// is not continuous. Going from level 13 to 14 raises it from 19.5 to 35.0, almost
		// doubling every stat of the enemy.
		return level * baseratio;
	}
}
