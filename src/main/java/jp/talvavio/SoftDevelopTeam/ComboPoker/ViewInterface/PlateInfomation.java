/*
 * Lookup tables for weapon and life upgrades, with one array per stat per weapon kind, each read
 * using the skill level as its index. The getters clamp levels above MAX_LEVEL down to it and
 * choose the table by weapon kind 0 to 7, returning 0 for any other kind. Levels must not be
 * negative, because there is no lower clamp and a negative index throws. The static knock-back
 * helper computes its value from a formula per kind instead of a table.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface;

public class PlateInfomation
{
	public int MAX_LEVEL = 10;

	/**
	 * Indexed by life skill level. The clamp in GetLifeCost and GetLife reads at most index
	 * MAX_LEVEL, which is the last of these 11 entries.
	 */
	public int[] LifeCosts = { 0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500, 6000 };

	public int[] LifePoint = { 0, 4, 6, 8, 10, 12, 14, 16,22,26,30 };

	/**
	 * Each weapon kind has four tables: bullet count, attack, speed and cost. GetBulletNumber,
	 * GetPower, GetReload and GetCost read them, in that order.
	 */
	public int[] NormalBulletNumbers = { 0, 6,7,8,9,10,11,12,13,14,16 };
	public int[] NormalAttack = { 0, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 };
	public int[] NormalSpeed = { 0, 50,50, 45,45, 45,40,40,40,35,35};
	public int[] NormalCosts = { 0,200,400,800,1400,2200,3400,4800,6400,8200,10200 };

	public int[] PetitBulletNumbers = { 0, 14, 16, 18, 20, 22, 24, 26, 28,32,36};
	public int[] PetitAttack = { 0, 8,8,9,9,10,10,11,12,13,15};
	public int[] PetitSpeed = { 0, 80, 75,75,70,70,65,65,60,55,50};
	/**
	 * Unlike NormalCosts, the cost tables for kinds 1 to 7 have a nonzero entry at index 0, so
	 * GetCost at level 0 returns a price for those kinds.
	 */
	public int[] PetitCosts = { 200, 300, 600, 1200, 2100, 3300, 4800,6600,8700,11100, 13800};

	public int[] HeavyBulletNumbers = { 0, 4,5,5,6,6,7,7,8,9,10};
	public int[] HeavyAttack = { 0, 15, 17,20,22,24,27,30,33,36,40};
	public int[] HeavySpeed = { 0, 55, 55,55,50,50,50,45,45,40,35};
	public int[] HeavyCosts = { 600, 350, 700,1400,2450,3850,5600,7700,10150,12950, 19600};

	public int[] SlowBulletNumbers = { 0, 8, 9,10,11,12,13,14,16,18,20};
	public int[] SlowAttack = { 0, 10, 10,11,11,12,13,14,15,16,18};
	public int[] SlowSpeed = { 0, 65, 60,60,55,55,50,50,45,45,40};
	public int[] SlowCosts = { 400, 500, 1000,1750,2750,4000,5500,7250,9250,11500,14000};

	public int[] ThreeWayBulletNumbers = { 0,5,5,6,6,7,7,8,8,8,8};
	/**
	 * The attack tables for kinds 4 to 6 also start above 0 at level 0, with 8, 10 and 4.
	 */
	public int[] ThreeWayBulletAttack = { 8,9,10,11,12,13,14,15,16,17,18};
	public int[] ThreeWayBulletSpeed = { 0,80,80,75,75,70,70,70,65,65,65};
	public int[] ThreeWayBulletCosts = { 1000,1000,2000,3500,5500,8000,11000,14500,18500,23000,28000};


	public int[] BombBulletNumbers = { 0,6,6,7,7,8,8,9,10,11,12 };
	public int[] BombBulletAttack = { 10, 11, 12, 13, 14, 15, 16, 17,18,19,20  };
	public int[] BombBulletSpeed = { 0, 60, 60, 55,55,50,50,45,45,40,40};
	public int[] BombBulletCosts = { 900,900,1800,3150,4950,7200,9900,13050,16650,20700,25200};

	public int[] DrillBulletNumbers = { 0, 6,6,7,7,8,8,9,9,10,10};
	public int[] DrillBulletAttack = { 4, 4, 5,5,6,6,7,7,8,8,9};
	public int[] DrillBulletSpeed = { 0, 60, 60,60,60,60,55,55,55,55,50};
	public int[] DrillBulletCosts = { 1200,1200,2400,4200,6600,9600,13200,17400,22200,27600,33600};
	
	public int[] WideBulletNumbers = { 0, 6,7,8,9,10,11,12,13,14,16};
	public int[] WideAttack = { 0, 10, 12,13,15,16,18,19,21,23,25};
	public int[] WideSpeed = { 0, 60, 60,55,55,50,50,45,45,40,35};
	public int[] WideCosts = { 1050,1050,1950,3300,5100,7350,10050,13200,16800,20850,25350 };




	public int GetBulletNumber(int weaponkind, int weaponskillLv)
	{
		int rtn = 0;

		// Levels at or above MAX_LEVEL read the top entry. For example, kind 1 at level 14 reads
		// PetitBulletNumbers[10], which is 36.
		if (MAX_LEVEL <= weaponskillLv)
		{
			weaponskillLv = MAX_LEVEL;
		}
		// Kinds outside 0 to 7 match no case, so the result stays 0.
		switch (weaponkind)
		{
			case 0:
				rtn = NormalBulletNumbers[weaponskillLv];
				break;

			case 1:
				rtn = PetitBulletNumbers[weaponskillLv];
				break;

			case 2:
				rtn = HeavyBulletNumbers[weaponskillLv];
				break;

			case 3:
				rtn = SlowBulletNumbers[weaponskillLv];
				break;

			case 4:
				rtn = ThreeWayBulletNumbers[weaponskillLv];
				break;

			case 5:
				rtn = BombBulletNumbers[weaponskillLv];
				break;

			case 6:
				rtn = DrillBulletNumbers[weaponskillLv];
				break;

			case 7:
				rtn = WideBulletNumbers[weaponskillLv];
				break;
		}


		return rtn;
	}

	public  int GetPower(int weaponkind, int weaponskillLv)
	{
		int rtn = 0;

		// Example: GetPower(2, 12) clamps the level to 10 and returns HeavyAttack[10], which is
		// 40.
		if (MAX_LEVEL <= weaponskillLv)
		{
			weaponskillLv = MAX_LEVEL;
		}
		switch (weaponkind)
		{
			case 0:
				rtn = NormalAttack[weaponskillLv];
				break;

			case 1:
				rtn = PetitAttack[weaponskillLv];
				break;

			case 2:
				rtn = HeavyAttack[weaponskillLv];
				break;

			case 3:
				rtn = SlowAttack[weaponskillLv];
				break;

			case 4:
				rtn = ThreeWayBulletAttack[weaponskillLv];
				break;

			case 5:
				rtn = BombBulletAttack[weaponskillLv];
				break;

			case 6:
				rtn = DrillBulletAttack[weaponskillLv];
				break;

			case 7:
				rtn = WideAttack[weaponskillLv];
				break;
		}


		return rtn;
	}

	public int GetReload(int weaponkind, int weaponskillLv)
	{
		int rtn = 0;

		if (MAX_LEVEL <= weaponskillLv)
		{
			weaponskillLv = MAX_LEVEL;
		}
		// Values come from the Speed tables. For example, kind 3 at level 4 returns SlowSpeed[4],
		// which is 55.
		switch (weaponkind)
		{
			case 0:
				rtn = NormalSpeed[weaponskillLv];
				break;

			case 1:
				rtn = PetitSpeed[weaponskillLv];
				break;

			case 2:
				rtn = HeavySpeed[weaponskillLv];
				break;

			case 3:
				rtn = SlowSpeed[weaponskillLv];
				break;

			case 4:
				rtn = ThreeWayBulletSpeed[weaponskillLv];
				break;

			case 5:
				rtn = BombBulletSpeed[weaponskillLv];
				break;

			case 6:
				rtn = DrillBulletSpeed[weaponskillLv];
				break;

			case 7:
				rtn = WideSpeed[weaponskillLv];
				break;
		}


		return rtn;
	}

	public  int GetCost(int weaponkind, int weaponskillLv)
	{
		int rtn = 0;

		if (MAX_LEVEL <= weaponskillLv)
		{
			weaponskillLv = MAX_LEVEL;
		}

		// Example: kind 7 at level 2 returns WideCosts[2], which is 1950.
		switch (weaponkind)
		{
			case 0:
				rtn = NormalCosts[weaponskillLv];
				break;

			case 1:
				rtn = PetitCosts[weaponskillLv];
				break;

			case 2:
				rtn = HeavyCosts[weaponskillLv];
				break;

			case 3:
				rtn = SlowCosts[weaponskillLv];
				break;

			case 4:
				rtn = ThreeWayBulletCosts[weaponskillLv];
				break;

			case 5:
				rtn = BombBulletCosts[weaponskillLv];
				break;

			case 6:
				rtn = DrillBulletCosts[weaponskillLv];
				break;

			case 7:
				rtn = WideCosts[weaponskillLv];
				break;
		}


		return rtn;
	}

	public int GetLifeCost(int lifeSkillLevel)
	{
		int slv = lifeSkillLevel;
		// Example: level 11 clamps to 10 and returns LifeCosts[10], which is 6000.
		if (MAX_LEVEL <= lifeSkillLevel)
		{
			slv = MAX_LEVEL;
		}
		return LifeCosts[slv];
	}

	public int GetLife(int lifeSkillLevel)
	{
		int slv = lifeSkillLevel;
		// Example: level 3 returns LifePoint[3], which is 8.
		if (MAX_LEVEL <= lifeSkillLevel)
		{
			slv = MAX_LEVEL;
		}
		return LifePoint[slv];
	}



	// パネル種別とレベルから、パネルのノックバック量を取得する
	public static int GetKnockBackCount( int kind, int weaponLevel )
	{
		// Unlisted kinds keep this default of 10. Unlike the table getters, the level is not
		// clamped here, so higher levels keep raising the count.
		int count = 10;
		switch( kind )
		{
			case 0:
				count = 9 + weaponLevel;
				break;

			case 1:
				// Integer division halves the level and rounds down, so kind 1 at level 5 gives 8
				// plus 2, which is 10.
				count = 8+weaponLevel/2;
				break;

			case 2:
				// Kind 2 grows by 2 per level, so level 3 gives 15 plus 6, which is 21.
				count = 15+( weaponLevel*2 );
				break;

			case 3:
				count = 8+weaponLevel/2;
				break;

			case 4:
				count = 5+weaponLevel;
				break;

			case 5:
				count = 9+weaponLevel;
				break;

			case 7:
				count = 8+weaponLevel;
				break;

			case 6:
				// Kind 6 is fixed at 2 whatever the level.
				count = 2;
				break;
		}

		return count;
	}

	public static int GetSpeedCount(int[] panelIDs)
	{
		int count = 4;

			
		return count;
	}
}
