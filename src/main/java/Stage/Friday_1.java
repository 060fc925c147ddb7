/*
 * Supplies the enemy line-up and job drop tables for one floor of this stage. CreateStage turns
 * stagelevel and floor into a level. It returns enemy 21 with two of enemy 4 when
 * StageUtility.IsStageChallenge accepts the floor with 4 and 100, or else picks random ids from
 * GetEnemyID for as many slots as GetEnemyNums allows.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Friday_1 {

	public static int BASELEVEL = 1;
	public static int BASELEVELUP =  1;
	public static int STEPLEVEL = 5;
	
	public static int GetBaseLevel(int stagelevel , int floor)
	{
		// For stagelevel 3 and floor 2 this gives 1 + 3 + 5*3 = 19.
		return BASELEVEL + (floor + 1)+STEPLEVEL * stagelevel ;
	}
	
	//这个随机掉落职业
	public static int GetDropJob()
	{
		List<Integer> joblist = new ArrayList<Integer>();
	
		joblist.add(7);
		joblist.add(0);
		joblist.add(1);	
		joblist.add(3);
		joblist.add(7);
		joblist.add(0);
		joblist.add(1);	
		joblist.add(3);
		joblist.add(21);
		
		// Nine entries do not divide 1000 evenly: index 0 gets 112 of the values and every other
		// index gets 111.
		return joblist.get((int) (Math.random()*1000) % joblist.size());
	}

	public static List<Integer> GetJobJobList()
	{
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(7);
		joblist.add(0);
		joblist.add(1);	
		joblist.add(3);
		joblist.add(21);
		return joblist;
	}
	
	private static int GetEnemyID()
	{
		List<Integer> idlist = new ArrayList<Integer>();
		idlist.add(3);
		idlist.add(5);
		idlist.add(6);
		idlist.add(4);		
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
					EnemyDataFactory.CreateEnemy(21, levelvalue),
					EnemyDataFactory.CreateEnemy(4, levelvalue),
					EnemyDataFactory.CreateEnemy(4, levelvalue),			
			};		
			
		}
		else
       {	
			int enemynum = GetEnemyNums(floor);		
			// The first slot always gets a random pick, since GetEnemyNums never returns less than
			// 1.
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
		// Starting at 1 covers floors above 3 and negative floors, which match no branch.
		int enemynum = 1;
		if(floor == 0)
		{
			enemynum = 1;
		}
		else if(floor == 1)
		{
			enemynum = 3;
		}
		else if(floor == 2)
		{
			enemynum = 1;
		}
		else if(floor == 3)
		{
			enemynum = 3;
		}
		
		return enemynum;
	}
	
}
