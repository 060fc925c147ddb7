/*
 * Builds the enemy line-up and drop reward for one stage type from fixed id tables and
 * Math.random. CreateStage takes a level from GetBaseLevel and asks StageUtility whether the floor
 * is a challenge floor. It then fills a three-slot array through EnemyDataFactory, using id -1 for
 * slots left empty. GetDropJob and GetJobJobList share the same reward ids. The level fields are
 * public and mutable, so changing them affects every later GetBaseLevel call.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Tuseday_1 {

	// 基本レベル
	public static int BASELEVEL = 1;
	// レベルアップ量
	public static int BASELEVELUP = 1;
	// 増加量
	public static int STEPLEVEL = 5;
	/**
	 * レベルを取得します。 stageLevelが何週目かのステージレベルです。
	 * 
	 * @param stageLevel
	 * @param floor
	 * @return
	 */
	public static int GetBaseLevel(int stageLevel, int floor) {
		// Level rises by one per floor and by STEPLEVEL per loop; for example, stageLevel 2 and
		// floor 3 give 1 + 4 + 10 = 15.
		return BASELEVEL + (floor + 1) + // 通常のステージアップ
				STEPLEVEL * stageLevel; // ステージ毎のレベルアップ
	}
	/**
	 * ドロップジョブのリストを取得します。
	 */
	public static List<Integer> GetJobJobList() {
		// Holds each id that GetDropJob can return exactly once, with the rare 17 last.
		List<Integer> list = new ArrayList<Integer>();
		list.add(5);
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(17);
		return list;
	}
	
	public static int GetDropJob(){
		List<Integer> list = new ArrayList<Integer>();
		list.add(5);
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(5);
		list.add(1);
		list.add(2);
		list.add(3);
		//　超激レア
		list.add(17);
		// A random integer from 0 to 999 taken modulo the nine entries picks the index; 5, 1, 2
		// and 3 appear twice each, so each comes up roughly twice as often as 17.
		return list.get(((int) (Math.random()*1000)) % list.size());
	}

	/**
	 * 敵の種類を取得します。
	 * 
	 * @return
	 */
	private static int GetEnemyID() {
		// Because 1000 divides evenly by four, each of 2, 5, 3 and 6 is drawn exactly one time in
		// four.
		List<Integer> jobList = new ArrayList<Integer>();
		jobList.add(2);
		jobList.add(5);
		jobList.add(3);
		jobList.add(6);
		// ランダムで職業をとってくる。
		return jobList.get(((int) (Math.random()*1000)) % jobList.size());
	}

	/**
	 * 敵を作成します。
	 * stagelevelが何週目か floorが何Fか
	 * 
	 */
	public static SingleEnemyData[] CreateStage(int stagelevel, int floor) {
		// ベースとなるレベルを取得します。
		int baseLevel = GetBaseLevel(stagelevel, floor);

		SingleEnemyData[] enemylist;
		// チャレンジステージか確認します。
		if (StageUtility.IsStageChallenge(floor, 4, 100)) {
			// チャレンジステージの場合はチャレンジステージの設定が取得されます。
			enemylist = new SingleEnemyData[] {
					EnemyDataFactory.CreateEnemy(17, baseLevel),
					EnemyDataFactory.CreateEnemy(-1, baseLevel),
					EnemyDataFactory.CreateEnemy(-1, baseLevel) };

		} else {
			// 敵の数を取得します。
			int enemynum = GetEnemyNums(floor);
			// Slot one always gets a random id; a later slot gets one only while enemynum exceeds
			// its index, otherwise it gets id -1.
			enemylist = new SingleEnemyData[] {
					EnemyDataFactory.CreateEnemy(GetEnemyID(), baseLevel),
					1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baseLevel) : EnemyDataFactory.CreateEnemy(-1, baseLevel),
					2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(), baseLevel) : EnemyDataFactory.CreateEnemy(-1, baseLevel)
			};
		}
		return enemylist;
	}

	/**
	 * 敵の数を取得します。
	 * 
	 * @param floor
	 * @return
	 */
	private static int GetEnemyNums(int floor) {
		int enemynum;
		// Floors 1 and 3 give two enemies and every other floor gives one, so the third slot here
		// is always id -1.
		switch (floor) {
		case 0:
			enemynum = 1;
			break;
		case 1:
			enemynum = 2;
			break;
		case 2:
			enemynum = 1;
			break;
		case 3:
			enemynum = 2;
			break;
		default:
			enemynum = 1;
		}
		return enemynum;
	}
}
