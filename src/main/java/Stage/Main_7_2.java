package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_7_2 {
	//ガイア
	static public int BASELEVEL=40;
	static public int BASELEVELUP=1;
	static public int STEPLEVEL=8;

	public static int GetBaseLevel(int stagelevel,int floor )
	{
		return BASELEVELUP*(floor+1)+BASELEVEL+stagelevel*STEPLEVEL;
	}
	/*
	 * ノーペンハイン
	 * ドレッドノート
	 * チャーィルデッド
	 * エントロピー
	 */

	public static int GetDropJob()
	{
		List<Integer> droplist=new ArrayList<Integer>();
		droplist.add(9);
		droplist.add(31);
		droplist.add(48);
		droplist.add(49);

		droplist.add(9);
		droplist.add(31);
		droplist.add(48);
		droplist.add(49);


		//ガイア
		droplist.add(56);
		// The remainder of the 0..999 value by 9 picks an index; 9, 31, 48 and 49 sit twice in the
		// list and 56 once.
		return droplist.get((int) (Math.random()*1000)%droplist.size());

	}
	public static List<Integer> GetJobJobList()
	{
		List<Integer> jovelist=new ArrayList<Integer>();
		jovelist.add(9);
		jovelist.add(31);
		jovelist.add(48);
		jovelist.add(49);
		jovelist.add(56);

		return jovelist;
	}

	private static int GetEnemyID()
	{
		/*
		 *ブリッツバグ、シャークリン、ボッコン、オーケー
		 */
		List<Integer> enemylist=new ArrayList<Integer>();
		enemylist.add(67);
		enemylist.add(68);
		enemylist.add(96);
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
					 EnemyDataFactory.CreateEnemy(105, baselevel),//ストリゴイ
					 EnemyDataFactory.CreateEnemy(105, baselevel),//フル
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

	private static int GetEnemyNums(int floor)
	{
		// Case 0 falls through to case 1, so floors 0 through 4 all fill two slots and only other
		// floors get one. The third slot is therefore never drawn from the pool.
		switch(floor)
		{
		case 0:
		case 1:
			return 2;
		case 2:
			return 2;
		case 3:
			return 2;
		case 4:
			return 2;
		}

		return 1;
	}
}
