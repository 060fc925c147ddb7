/*
 * Supplies the enemy line-up and job drop tables for one floor of this stage. CreateStage computes
 * a level with GetBaseLevel and returns one of two fixed three-slot sets when
 * StageUtility.IsStageChallenge accepts the floor, testing 5 first and then 6. Otherwise it draws
 * ids from GetEnemyID up to the count from GetEnemyNums.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Free_75_6 {

	public static int BASELEVEL = 55;
	public static int BASELEVELUP =  1;
	public static int STEPLEVEL = 10;
	
	public static int GetBaseLevel(int stagelevel , int floor)
	{
		// For stagelevel 1 and floor 0 this gives 55 + 1*1 + 10*1 = 66.
		return BASELEVEL + BASELEVELUP * (floor + 1) +STEPLEVEL * stagelevel ;
	}
	
	//这个随机掉落职业
	public static int GetDropJob()
	{
		List<Integer> joblist = new ArrayList<Integer>();
	
		// The list has 10 entries in which 46, 26, 35 and 47 each appear twice, so each of those
		// comes up 2 times in 10, and 84 and 86 come up 1 in 10.
		joblist.add(46);
		joblist.add(26);
		joblist.add(35);	
		joblist.add(47);
		joblist.add(46);
		joblist.add(26);
		joblist.add(35);	
		joblist.add(47);
		joblist.add(84);
		joblist.add(86);
		return joblist.get((int) (Math.random()*1000) % joblist.size());
	}
	
	
	private static int GetEnemyID()
	{
		List<Integer> idlist = new ArrayList<Integer>();
		
		idlist.add(154);
		idlist.add(120);
		idlist.add(118);
		idlist.add(150);
		idlist.add(101);
		
		
		// Five ids divide the 1000 possible values evenly, 200 each.
		return idlist.get((int) (Math.random()*1000) % idlist.size());
	}

	public static List<Integer> GetJobJobList()
	{
		List<Integer> joblist = new ArrayList<Integer>();
	
		joblist.add(46);
		joblist.add(26);
		joblist.add(35);	
		joblist.add(47);
		joblist.add(84);
		joblist.add(86);
			
		return joblist;
	}
	
	
	//创建关卡
	public static SingleEnemyData[] CreateStage(int stagelevel,int floor)
	{
		int levelvalue = GetBaseLevel(stagelevel, floor);			
		SingleEnemyData enemylist[] = null;
		
		// Checked before the 6 test, so a floor that both accept gets three of enemy 121.
		if(StageUtility.IsStageChallenge(floor, 5, 100))		
		{
			enemylist = new SingleEnemyData[]{
					EnemyDataFactory.CreateEnemy(121, levelvalue),
					EnemyDataFactory.CreateEnemy(121, levelvalue),
					EnemyDataFactory.CreateEnemy(121, levelvalue),			
			};
		}
		else if(StageUtility.IsStageChallenge(floor, 6, 100))
		{
			enemylist = new SingleEnemyData[]{
					EnemyDataFactory.CreateEnemy(160, levelvalue),
					EnemyDataFactory.CreateEnemy(160, levelvalue),
					EnemyDataFactory.CreateEnemy(-1, levelvalue),			
			};		
			
		}
		else
		{
		    int enemynum = GetEnemyNums(floor);			
			// With enemynum 2, as on floors 0, 3 and 4, the third slot gets id -1, while floors 1
			// and 2 fill all three.
			enemylist = new SingleEnemyData[]{
					EnemyDataFactory.CreateEnemy(GetEnemyID(), levelvalue),
					1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), levelvalue) :
					EnemyDataFactory.CreateEnemy(-1, levelvalue),
					2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), levelvalue) :
					EnemyDataFactory.CreateEnemy(-1, levelvalue),			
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
			enemynum = 3;
		}
		else if(floor == 2)
		{
			enemynum = 3;
		}
		else if(floor == 3)
		{
			enemynum = 2;
		}
		else if(floor == 4)
		{
			enemynum = 2;
		}
		else 
		{
			enemynum = 1;
		}
		return enemynum;
	}
	
}
