/*
 * Picks enemies, levels and job drops for one stage from fixed tables, with only static members.
 * CreateStage derives one base level shared by all three slots. It then uses a fixed lineup when
 * StageUtility.IsStageChallenge(floor, 4, 100) returns true, and otherwise fills as many slots
 * with random pool IDs as GetEnemyNums allows.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_6_1 {
	//アヌビス
	static public int BASELEVEL=35;
	static public int BASELEVELUP=1;
	static public int STEPLEVEL=8;


	public static int GetBaseLevel(int stagelevel,int floor )
	{
		// Adds BASELEVELUP per floor counted from one and STEPLEVEL per stage level; stagelevel 2
		// on floor 3 gives 1*4+35+2*8=55.
		return BASELEVELUP*(floor+1)+BASELEVEL+stagelevel*STEPLEVEL;
	}
	/*
	 * バグる敵
	 * エントロピー
	 * ドレッドノート
	 * アトラス
	 */

	public static int GetDropJob()
	{
		List<Integer> droplist=new ArrayList<Integer>();
		droplist.add(5);
		droplist.add(31);
		droplist.add(37);
		droplist.add(48);

		droplist.add(5);
		droplist.add(31);
		droplist.add(37);
		droplist.add(48);

		//地獄の猛火
		droplist.add(52);
		// The four IDs added twice each get about 2 in 9 odds and 52 about 1 in 9; the random
		// value is truncated to 0..999 before the remainder by 9 picks an index.
		return droplist.get((int) (Math.random()*1000)%droplist.size());

	}
	public static List<Integer> GetJobJobList()
	{
		List<Integer> jovelist=new ArrayList<Integer>();
		jovelist.add(5);
		jovelist.add(31);
		jovelist.add(37);
		jovelist.add(48);
		jovelist.add(52);

		return jovelist;
	}

	private static int GetEnemyID()
	{
		/*
		 *モップ、フリーランナー、ギガント、ノードラミデズ
		 */
		List<Integer> enemylist=new ArrayList<Integer>();
		enemylist.add(49);
		enemylist.add(73);
		enemylist.add(91);
		enemylist.add(92);

		return enemylist.get((int) (Math.random()*1000)%enemylist.size());
	}

	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		SingleEnemyData[] enemys=null;
		int baselevel=GetBaseLevel(stagelevel,floor);

		if(StageUtility.IsStageChallenge(floor, 4,100))
		{
			 enemys=new SingleEnemyData[]{
					 EnemyDataFactory.CreateEnemy(90, baselevel),//アヌビス
					 EnemyDataFactory.CreateEnemy(73, baselevel),//フル
					 EnemyDataFactory.CreateEnemy(73, baselevel),//フル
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
		switch(floor)
		{
		case 0:
			return 1;
		case 1:
			return 2;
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
