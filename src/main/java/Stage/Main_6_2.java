package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_6_2 {
	//ガイア
	static public int BASELEVEL=35;
	static public int BASELEVELUP=1;
	static public int STEPLEVEL=8;

	public static int GetBaseLevel(int stagelevel,int floor )
	{
		return BASELEVELUP*(floor+1)+BASELEVEL+stagelevel*STEPLEVEL;
	}
	/*
	 * デスブラッシャー
	 * リーパー
	 * ジェネラルバグ
	 * ジェネラルエントロピー
	 */

	public static int GetDropJob()
	{
		List<Integer> droplist=new ArrayList<Integer>();
		droplist.add(6);
		droplist.add(32);
		droplist.add(28);
		droplist.add(49);

		droplist.add(6);
		droplist.add(32);
		droplist.add(28);
		droplist.add(49);


		//ガイア
		droplist.add(53);
		return droplist.get((int) (Math.random()*1000)%droplist.size());

	}
	public static List<Integer> GetJobJobList()
	{
		// Builds a fresh list on each call holding every drop ID once, so a caller may change it
		// without touching later results.
		List<Integer> jovelist=new ArrayList<Integer>();
		jovelist.add(6);
		jovelist.add(32);
		jovelist.add(28);
		jovelist.add(49);
		jovelist.add(53);

		return jovelist;
	}

	private static int GetEnemyID()
	{
		/*
		 *セラフィム、ウロボロス、キャリバン、デッドエンド
		 */
		List<Integer> enemylist=new ArrayList<Integer>();
		enemylist.add(94);
		enemylist.add(8);
		enemylist.add(55);
		enemylist.add(57);
		return enemylist.get((int) (Math.random()*1000)%enemylist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		SingleEnemyData[] enemys=null;
		int baselevel=GetBaseLevel(stagelevel,floor);

		if(StageUtility.IsStageChallenge(floor, 4,100))
		{
			 enemys=new SingleEnemyData[]{
					 EnemyDataFactory.CreateEnemy(93, baselevel),//ライカン
					 EnemyDataFactory.CreateEnemy(-1, baselevel),
					 EnemyDataFactory.CreateEnemy(-1, baselevel),
			  };
		}
		else
		{


			int enemynum=GetEnemyNums(floor);

			  enemys=new SingleEnemyData[]{
					  EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
					  enemynum>1?EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel):	EnemyDataFactory.CreateEnemy(-1, baselevel),
					  enemynum>2?EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel):	EnemyDataFactory.CreateEnemy(-1, baselevel),

			  };
		}

		return enemys;
	}

	/**
	 * Floor 0 gives 2 filled slots, floor 1 gives 3 and floor 2 gives 1; any floor outside 0..4
	 * falls to the default of 1.
	 */
	private static int GetEnemyNums(int floor)
	{
		switch(floor)
		{
		case 0:
			return 2;
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 2;
		case 4:
			return 3;
		}

		return 1;
	}
}
