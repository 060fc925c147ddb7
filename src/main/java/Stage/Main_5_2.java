/*
 * Returns a stage's enemy lineup by difficulty and floor, plus its droppable job IDs. A level from
 * GetBaseLevel is shared by all three slots. CreateStage uses a fixed pair with an empty slot when
 * StageUtility.IsStageChallenge accepts the floor. Otherwise it uses random GetEnemyID picks,
 * capped by GetEnemyNums.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Main_5_2 {
		
	public static int BASELEVEL = 25;	//基准等级
	public static int BASELEVELUP = 1;	//冒险等级升级
	public static int STEPLEVEL = 7;	//关卡等级升级	
	
	/**
	 * 获取基准等级
	 * 关卡等级+冒险等级 下标从 0 开始 传 就加 1
	 */
	public static int GetBaseLevel(int stagelevel, int floor){
		// One level per floor counted from 1 and seven per difficulty step; difficulty 3, floor 1
		// gives 25 + 2 + 21 = 48.
		return BASELEVEL + BASELEVELUP * (floor+1) + STEPLEVEL * stagelevel;
	}
	
	/**
	 * 随机获取掉落职业
	 */
	public static int GetDropJob()
	{
		// The first four IDs appear twice among nine entries, giving 2/9 each and 1/9 to the last.
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(4);
		joblist.add(5);
		joblist.add(3);
		joblist.add(6);
		joblist.add(4);
		joblist.add(5);
		joblist.add(3);
		joblist.add(6);
		joblist.add(44);
		//每次从List中随机取一个
		return joblist.get((int) (Math.random() * 1000) % joblist.size());
	}
	
	/**
	 * 获取职业列表
	 */
	public static List<Integer> GetJobJobList()
	{
		// Same IDs as the drop table without repeats, in a list built per call.
		List<Integer> joblist = new ArrayList<Integer>();
		joblist.add(4);
		joblist.add(5);
		joblist.add(3);
		joblist.add(6);
		joblist.add(44);		
		return joblist;
	}
	
	/**
	 * 随机敌人ID
	 */
	private static int GetEnemyID(){
		List<Integer> ennemlist = new ArrayList<Integer>();
		ennemlist.add(38);
		ennemlist.add(34);
		ennemlist.add(58);
		ennemlist.add(63);
		ennemlist.add(60);
		// Each call draws independently, so slots may repeat an ID.
		return ennemlist.get((int) (Math.random() * 1000) % ennemlist.size());
	}
	
	
	/**
	 * 通过传入的 关卡层数和关卡难度 获取关卡怪物数据
	 * @param stagelevel 关卡难度 
	 * @param floor 关卡层数
	 */
	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {		
		int baselevel = GetBaseLevel(stagelevel, floor);
		SingleEnemyData[] stagedata;		
		//达到关卡挑战要求
		if(StageUtility.IsStageChallenge(floor, 4, 100)){
			stagedata = new SingleEnemyData[]{
					EnemyDataFactory.CreateEnemy(72, baselevel),
					EnemyDataFactory.CreateEnemy(72, baselevel),
					//无
					EnemyDataFactory.CreateEnemy(-1, baselevel),
			};
		}else{
			
			int numenems = GetEnemyNums(floor);
			
			// Every floor from 0 to 4 counts 2, so on this path the third slot always gets ID -1,
			// and other floors leave two -1 slots.
			stagedata = new SingleEnemyData[]{
				//主怪
				EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel),
				//根据数量随机次怪
				1 < numenems ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
				2 < numenems ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baselevel) : EnemyDataFactory.CreateEnemy(-1, baselevel),
			};			
		}
		return stagedata;
	}	

	/**
	 * 获取敌人数量
	 */
	private static int GetEnemyNums(int floor) {
		// Floors outside 0 to 4 fall back to a single enemy.
		switch (floor) {
		case 0: 
			return 2;
		case 1:
			return 2;
		case 2:
			return 2;
		case 3:
			return 2;
		case 4:
			return 2;
		default:
			return 1;
		}
	}
	
	
	
}
