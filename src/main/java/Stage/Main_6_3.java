package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_6_3 {
	//ジャバウォック
	static public int BASELEVEL=35;
	static public int BASELEVELUP=1;
	static public int STEPLEVEL=8;


	public static int GetBaseLevel(int stagelevel,int floor )
	{
		return BASELEVELUP*(floor+1)+BASELEVEL+stagelevel*STEPLEVEL;
	}
	/*
	 * ジャイブリン
	 * ヤークジャスティン
	 * ドレッドファクター
	 * エーデルレイン
	 */

	public static int GetDropJob()
	{
		List<Integer> droplist=new ArrayList<Integer>();
		droplist.add(7);
		droplist.add(31);
		droplist.add(38);
		droplist.add(50);

		droplist.add(7);
		droplist.add(31);
		droplist.add(38);
		droplist.add(50);

		//ガイア
		droplist.add(54);
		return droplist.get((int) (Math.random()*1000)%droplist.size());

	}
	public static List<Integer> GetJobJobList()
	{
		List<Integer> jovelist=new ArrayList<Integer>();
		jovelist.add(7);
		jovelist.add(31);
		jovelist.add(38);
		jovelist.add(50);
		jovelist.add(54);

		return jovelist;
	}

	private static int GetEnemyID()
	{
		/*
		 *ナンデミナイオン、スペクター、ロバ、フローラ
		 */
		List<Integer> enemylist=new ArrayList<Integer>();
		enemylist.add(96);
		enemylist.add(51);
		enemylist.add(53);
		enemylist.add(56);

		// Each call builds the list afresh; the truncated value 0..999 modulo 4 selects one of the
		// four IDs.
		return enemylist.get((int) (Math.random()*1000)%enemylist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		SingleEnemyData[] enemys=null;
		int baselevel=GetBaseLevel(stagelevel,floor);



		if(StageUtility.IsStageChallenge(floor, 4,100))
		{
			 enemys=new SingleEnemyData[]{
					 EnemyDataFactory.CreateEnemy(95, baselevel),//ストリゴイ
					 EnemyDataFactory.CreateEnemy(96, baselevel),//フル
					 EnemyDataFactory.CreateEnemy(96, baselevel),//フル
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
	 * Floors 1, 3 and 4 fill all three slots; floors 0 and 2, and any other value, fill one.
	 */
	private static int GetEnemyNums(int floor)
	{
		switch(floor)
		{
		case 0:
			return 1;
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 3;
		case 4:
			return 3;
		}

		return 1;
	}
}
