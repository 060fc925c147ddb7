/*
 * Supplies the enemy line-up and job drop tables for one floor of this stage. CreateStage computes
 * a level with GetBaseLevel. It returns enemy 54 with two of enemy 45 when
 * StageUtility.IsStageChallenge accepts the floor with 4 and 100, or else fills slots with random
 * ids from GetEnemyID up to the count from GetEnemyNums.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_3_1 {

	public static int BASELEVEL = 6;
	public static int BASELEVELUP =  1;
	public static int STEPLEVEL = 5;
	
	public static int GetBaseLevel(int stagelevel , int floor)
	{
		// For stagelevel 1 and floor 4 this gives 6 + 1*5 + 5*1 = 16.
		return BASELEVEL + BASELEVELUP * (floor + 1)+STEPLEVEL * stagelevel ;
	}
	
	//这个随机掉落职业
	public static int GetDropJob()
	{
		List<Integer> joblist = new ArrayList<Integer>();
	
		joblist.add(8);
		joblist.add(1);
		joblist.add(2);	
		joblist.add(3);
		joblist.add(8);
		joblist.add(1);
		joblist.add(2);	
		joblist.add(3);
		joblist.add(35);		
		return joblist.get((int) (Math.random()*1000) % joblist.size());
	}

	public static List<Integer> GetJobJobList()
	{
		List<Integer> joblist = new ArrayList<Integer>();
	
		joblist.add(8);
		joblist.add(1);
		joblist.add(2);	
		joblist.add(3);
		joblist.add(35);		
		return joblist;
	}
	
	
	private static int GetEnemyID()
	{
		List<Integer> idlist = new ArrayList<Integer>();
		idlist.add(3);
		idlist.add(4);
		idlist.add(28);
		idlist.add(33);	
		idlist.add(6);
		// Five ids split the 1000 possible values evenly, 200 each, so each is equally likely.
		return idlist.get((int) (Math.random()*1000) % idlist.size());
	}

	
	
	
	//创建关卡
	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		int levelvalue = GetBaseLevel(stagelevel, floor);			
		SingleEnemyData enemylist[] = null;	

		if(StageUtility.IsStageChallenge(floor, 4, 100))
		{
			enemylist = new SingleEnemyData[]{
					EnemyDataFactory.CreateEnemy(54, levelvalue),
					EnemyDataFactory.CreateEnemy(45, levelvalue),
					EnemyDataFactory.CreateEnemy(45, levelvalue),			
			};
		}
		else
		{		
			int enemynum = GetEnemyNums(floor);		
			// On floor 2 all three slots are random picks, and on floors 1 and 3 the last slot
			// gets id -1.
			enemylist = new SingleEnemyData[]{
					EnemyDataFactory.CreateEnemy(GetEnemyID(), levelvalue),
					1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), levelvalue) : EnemyDataFactory.CreateEnemy(-1, levelvalue),
					2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), levelvalue) : EnemyDataFactory.CreateEnemy(-1, levelvalue),			
				};		
		  }
				
		return enemylist ;		
	}
	/**
	 * 获得此关包含的敌人数量
	 */
	private static int GetEnemyNums(int floor) {
		// Floors 0 and 1 give one and two enemies, floor 2 gives three and floor 3 gives two. Any
		// other floor keeps this default of 1.
		int enemynum = 1;
		if(floor == 0)
		{
			enemynum = 1;
		}
		else if(floor == 1)
		{
			enemynum = 2;
		}
		else if(floor == 2)
		{
			enemynum = 3;
		}
		else if(floor == 3)
		{
			enemynum = 2;
		}		
		
		return enemynum;
	}
	
}
