package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_8_1 {
	static public int BASELEVEL=50;
	static public int BASELEVELUP=1;
	static public int STEPLEVEL=8;


	public static int GetBaseLevel(int stagelevel,int floor )
	{
		// The base here is 50, so stagelevel 1 on floor 2 gives 1*3+50+8=61.
		return BASELEVELUP*(floor+1)+BASELEVEL+stagelevel*STEPLEVEL;
	}

	/*
	 * コーンポタージュ
	 * ドレッドノート
	 * ジャッジメント
	 * デッドエンド
	 */

	public static int GetDropJob()
	{
		List<Integer> droplist=new ArrayList<Integer>();
		droplist.add(37);
		droplist.add(31);
		droplist.add(50);
		droplist.add(48);

		droplist.add(37);
		droplist.add(31);
		droplist.add(50);
		droplist.add(48);

		droplist.add(58);
		// Nine entries: 37, 31, 50 and 48 twice each and 58 once, indexed by the truncated 0..999
		// random value modulo 9.
		return droplist.get((int) (Math.random()*1000)%droplist.size());

	}
	public static List<Integer> GetJobJobList()
	{
		List<Integer> jovelist=new ArrayList<Integer>();
		jovelist.add(37);
		jovelist.add(31);
		jovelist.add(50);
		jovelist.add(48);
		jovelist.add(58);

		return jovelist;
	}


	private static int GetEnemyID()
	{
		/*
		 *アクセローラー、ブリッツバグ、シャークリン、ブルーリザード
		 */
		List<Integer> enemylist=new ArrayList<Integer>();
		enemylist.add(62);
		enemylist.add(68);
		enemylist.add(65);
		enemylist.add(69);

		return enemylist.get((int) (Math.random()*1000)%enemylist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		SingleEnemyData[] enemys=null;
		int baselevel=GetBaseLevel(stagelevel,floor);

		if(StageUtility.IsStageChallenge(floor, 4,100))
		{
			 enemys=new SingleEnemyData[]{
					 EnemyDataFactory.CreateEnemy(99, baselevel),
					 EnemyDataFactory.CreateEnemy(62, baselevel),
					 EnemyDataFactory.CreateEnemy(68, baselevel),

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

	private static int GetEnemyNums(int floor)
	{
		// Floors 1, 3 and 4 fill three slots, floors 0 and 2 fill two, and anything else fills
		// one.
		switch(floor)
		{
		case 0:
			return 2;
		case 1:
			return 3;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 3;
		}

		return 1;
	}
}
