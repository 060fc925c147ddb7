package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_7_3 {
	//ジャバウォック
	static public int BASELEVEL=40;
	static public int BASELEVELUP=1;
	static public int STEPLEVEL=8;


	public static int GetBaseLevel(int stagelevel,int floor )
	{
		// Starts at 41 on stage level 0, floor 0, and rises by 1 per floor and 8 per stage level;
		// stage 1 on floor 4 gives 5+40+8=53.
		return BASELEVELUP*(floor+1)+BASELEVEL+stagelevel*STEPLEVEL;
	}
	/*
	 * トナリ
	 * カルクブレム
	 * ササソリ
	 * フィアエラー
	 */

	public static int GetDropJob()
	{
		List<Integer> droplist=new ArrayList<Integer>();
		droplist.add(10);
		droplist.add(32);
		droplist.add(50);
		droplist.add(51);

		droplist.add(10);
		droplist.add(32);
		droplist.add(50);
		droplist.add(51);

		//ガイア
		droplist.add(57);
		return droplist.get((int) (Math.random()*1000)%droplist.size());

	}
	public static List<Integer> GetJobJobList()
	{
		List<Integer> jovelist=new ArrayList<Integer>();
		jovelist.add(10);
		jovelist.add(32);
		jovelist.add(50);
		jovelist.add(51);
		jovelist.add(57);

		return jovelist;
	}

	private static int GetEnemyID()
	{
		/*
		 *クランフローラ、クランフク、ハドラミデズ、アロンデレッドノート
		 */
		List<Integer> enemylist=new ArrayList<Integer>();
		enemylist.add(71);
		enemylist.add(70);
		enemylist.add(94);
		enemylist.add(45);

		return enemylist.get((int) (Math.random()*1000)%enemylist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		SingleEnemyData[] enemys=null;
		int baselevel=GetBaseLevel(stagelevel,floor);


		if(StageUtility.IsStageChallenge(floor, 4,100))
		{
			 enemys=new SingleEnemyData[]{
					 EnemyDataFactory.CreateEnemy(103, baselevel),//ヒュギエイ
					 EnemyDataFactory.CreateEnemy(45, baselevel),//フル
					 EnemyDataFactory.CreateEnemy(45, baselevel),//フル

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
		// Only floors 1 and 3 fill all three slots; floors 0, 2, 4 and every other value leave the
		// second and third slots to CreateEnemy(-1, ...).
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
			return 1;
		}

		return 1;
	}
}
