/*
 * Supplies the enemy line-up and job drop tables for one floor of this stage. CreateStage computes
 * a level with GetBaseLevel. It returns two of enemy 67 plus an id -1 slot when
 * StageUtility.IsStageChallenge accepts the floor with 4 and 100, or else fills slots with random
 * ids from GetEnemyID up to the count from GetEnemyNums.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_3_2 {

	public static int BASELEVEL = 6;
	public static int BASELEVELUP =  1;
	public static int STEPLEVEL = 5;
	
	public static int GetBaseLevel(int stagelevel , int floor)
	{
		// For stagelevel 2 and floor 5 this gives 6 + 1*6 + 5*2 = 22.
		return BASELEVEL + BASELEVELUP * (floor + 1)+STEPLEVEL * stagelevel ;
	}
	
	//这个随机掉落职业
	public static int GetDropJob()
	{
		List<Integer> joblist = new ArrayList<Integer>();
	
		joblist.add(9);
		joblist.add(1);
		joblist.add(2);	
		joblist.add(3);
		joblist.add(9);
		joblist.add(1);
		joblist.add(2);	
		joblist.add(3);
		joblist.add(34);	
		// Job 34 appears once among nine entries, so it comes up about 1 in 9, while 9, 1, 2 and 3
		// each come up about 2 in 9.
		return joblist.get((int) (Math.random()*1000) % joblist.size());
	}

	public static List<Integer> GetJobJobList()
	{
		List<Integer> joblist = new ArrayList<Integer>();
	
		joblist.add(9);
		joblist.add(1);
		joblist.add(2);	
		joblist.add(3);
		joblist.add(34);		
		return joblist;
	}
	
	
	private static int GetEnemyID()
	{
		List<Integer> idlist = new ArrayList<Integer>();
		idlist.add(30);
		idlist.add(31);
		idlist.add(12);
		idlist.add(13);	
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
					EnemyDataFactory.CreateEnemy(67, levelvalue),
					EnemyDataFactory.CreateEnemy(67, levelvalue),
					EnemyDataFactory.CreateEnemy(-1, levelvalue),			
			};
	
			
		}
		else
		{		
			int enemynum = GetEnemyNums(floor);		
			// No floor here gives three enemies, so the third slot in this branch always gets id
			// -1.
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
		// Floors 0 to 4 give two enemies, floor 5 gives one, and any other floor keeps this
		// default of 1.
		int enemynum = 1;
		if(floor == 0)
		{
			enemynum = 2;
		}
		else if(floor == 1)
		{
			enemynum = 2;
		}
		else if(floor == 2)
		{
			enemynum = 2;
		}
		else if(floor == 3)
		{
			enemynum = 2;
		}		
		else if(floor == 4)
		{
			enemynum = 2;
		}		
		else if(floor == 5)
		{
			enemynum = 1;
		}	
		
		return enemynum;
	}
	
}
