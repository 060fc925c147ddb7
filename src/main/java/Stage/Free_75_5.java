/*
 * Builds the three-slot enemy line-up for one floor of this stage and supplies its job drop
 * tables. CreateStage takes a level from GetBaseLevel. It then returns a fixed trio when
 * StageUtility.IsStageChallenge accepts the floor, or otherwise fills slots from GetEnemyID up to
 * the count from GetEnemyNums.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_75_5 {

	public static int BASELEVEL = 55;
	public static int BASELEVELUP =  1;
	public static int STEPLEVEL = 10;
	
	public static int GetBaseLevel(int stagelevel , int floor)
	{
		// For stagelevel 2 and floor 3 this gives 55 + 1*4 + 10*2 = 79.
		return BASELEVEL + BASELEVELUP * (floor + 1) +STEPLEVEL * stagelevel ;
	}
	
	//这个随机掉落职业
	public static int GetDropJob()
	{
		List<Integer> joblist = new ArrayList<Integer>();
	
		// The first four ids are added twice, so each has a 2 in 10 chance while 83 and 86 have 1
		// in 10.
		joblist.add(48);
		joblist.add(32);
		joblist.add(60);	
		joblist.add(56);
		joblist.add(48);
		joblist.add(32);
		joblist.add(60);	
		joblist.add(56);
		joblist.add(83);
		joblist.add(86);
		// The truncated value runs from 0 to 999, and 1000 is a multiple of 10, so every index
		// gets an equal share of 100 values.
		return joblist.get((int) (Math.random()*1000) % joblist.size());
	}

	public static List<Integer> GetJobJobList()
	{
		List<Integer> joblist = new ArrayList<Integer>();	
		joblist.add(48);
		joblist.add(32);
		joblist.add(60);	
		joblist.add(56);
		joblist.add(83);
		joblist.add(86);
	
		return joblist;
	}
	private static int GetEnemyID()
	{
		List<Integer> idlist = new ArrayList<Integer>();
		
		idlist.add(150);
		idlist.add(152);
		idlist.add(119);
		idlist.add(95);	
		idlist.add(151);		
		return idlist.get((int) (Math.random()*1000) % idlist.size());
	}

	
	
	
	//创建关卡
	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		int levelvalue = GetBaseLevel(stagelevel, floor);			
		SingleEnemyData enemylist[] = null;		
		// This test runs before the one with 6, so a floor that both accept gets the set led by
		// enemy 150.
		if(StageUtility.IsStageChallenge(floor, 5, 100))
		{
			enemylist = new SingleEnemyData[]{
					EnemyDataFactory.CreateEnemy(150, levelvalue),
					EnemyDataFactory.CreateEnemy(145, levelvalue),
					EnemyDataFactory.CreateEnemy(145, levelvalue),			
			};
		}
		else if(StageUtility.IsStageChallenge(floor, 6, 100))
		{
			enemylist = new SingleEnemyData[]{
					EnemyDataFactory.CreateEnemy(159, levelvalue),
					EnemyDataFactory.CreateEnemy(145, levelvalue),
					EnemyDataFactory.CreateEnemy(99, levelvalue),			
			};			
		
		}
		else
		{	
			int enemynum = GetEnemyNums(floor);		
			// Slots past enemynum get id -1, and each filled slot calls GetEnemyID on its own, so
			// the same id can repeat.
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
		int enemynum = 0;
		if(floor == 0)
		{
			enemynum = 2;
		}
		else if(floor == 1)
		{
			enemynum = 1;
		}
		else if(floor == 2)
		{
			enemynum = 3;
		}
		else if(floor == 3)
		{
			enemynum = 3;
		}
		else if(floor == 4)
		{
			enemynum = 3;
		}
		else 
		{
			// Floors above 4 and negative floors fall here and get a single enemy.
			enemynum = 1;
		}
		return enemynum;
	}
	
}
