package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_7_1 {
	//アヌビス
	static public int BASELEVEL=40;
	static public int BASELEVELUP=1;
	static public int STEPLEVEL=8;


	public static int GetBaseLevel(int stagelevel,int floor )
	{
		// With stagelevel 0 and floor 0 this is 1*1+40+0=41; each extra floor adds 1 and each
		// stage level adds 8.
		return BASELEVELUP*(floor+1)+BASELEVEL+stagelevel*STEPLEVEL;
	}
	/*
	 * ゲルド
	 * ヘルハウンド
	 * クレイファクター
	 * クルスナー
	 */

	public static int GetDropJob()
	{
		List<Integer> droplist=new ArrayList<Integer>();
		droplist.add(8);
		droplist.add(32);
		droplist.add(39);
		droplist.add(51);

		droplist.add(8);
		droplist.add(32);
		droplist.add(39);
		droplist.add(51);

		//地獄の猛火
		droplist.add(55);
		// Doubling the first four IDs makes the ninth entry, 55, the rarest pick.
		return droplist.get((int) (Math.random()*1000)%droplist.size());

	}
	public static List<Integer> GetJobJobList()
	{
		List<Integer> jovelist=new ArrayList<Integer>();
		jovelist.add(8);
		jovelist.add(32);
		jovelist.add(39);
		jovelist.add(51);
		jovelist.add(55);

		return jovelist;
	}


	private static int GetEnemyID()
	{
		/*
		 *ヘテロコメット、クランフローラ、ウェアストリーカー、エボルブアイ
		 */
		List<Integer> enemylist=new ArrayList<Integer>();
		enemylist.add(98);
		enemylist.add(71);
		enemylist.add(50);
		enemylist.add(66);

		return enemylist.get((int) (Math.random()*1000)%enemylist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		SingleEnemyData[] enemys=null;
		int baselevel=GetBaseLevel(stagelevel,floor);

		if(StageUtility.IsStageChallenge(floor, 4,100))
		{
			 enemys=new SingleEnemyData[]{
					 EnemyDataFactory.CreateEnemy(97, baselevel),//ヒュギエイ
					 EnemyDataFactory.CreateEnemy(100, baselevel),//フル
					 EnemyDataFactory.CreateEnemy(100, baselevel),//フル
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
	 * Floors 2 to 4 fill all three slots, floor 1 fills two, and floor 0 or any floor outside 0..4
	 * fills one.
	 */
	private static int GetEnemyNums(int floor)
	{
		switch(floor)
		{
		case 0:
			return 1;
		case 1:
			return 2;
		case 2:
			return 3;
		case 3:
			return 3;

		case 4:
			return 3;
		}

		return 1;
	}
}
