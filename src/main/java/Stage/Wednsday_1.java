/*
 * Builds the enemy line-up and drop reward for a second stage type with the same flow as the other
 * stage classes. The base level comes from loop count and floor, and StageUtility decides whether
 * the floor is a challenge floor. A challenge floor gets the fixed ids 18, 15 and 14, while other
 * floors get random ids from GetEnemyID with id -1 filling unused slots. Drops favour jobs 4, 1, 2
 * and 3 over the rare 18.
 */
package Stage;

import Data.SingleEnemyData;

import java.util.ArrayList;
import java.util.List;

public class Wednsday_1 {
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
		// Adds one level per floor and STEPLEVEL per loop; for example, loop 1 on floor 0 gives 1
		// + 1 + 5 = 7.
		return BASELEVEL + (floor + 1) + // 通常のステージアップ
				STEPLEVEL * stageLevel; // ステージ毎のレベルアップ
	}

	/**
	 * ドロップジョブのリストを取得します。
	 */
	public static List<Integer> GetJobJobList() {
		// Holds each id that GetDropJob can return exactly once, with the rare 18 last.
		List<Integer> list = new ArrayList<Integer>();
		list.add(4);
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(18);
		return list;
	}

	public static int GetDropJob() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(4);
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(4);
		list.add(1);
		list.add(2);
		list.add(3);
		// 超激レア
		list.add(18);
		// The 0 to 999 random value modulo nine entries makes 4, 1, 2 and 3 each about twice as
		// likely as 18.
		return list.get(((int) (Math.random() * 1000)) % list.size());
	}

	private static int GetEnemyID() {
		// Each of 0, 12, 15 and 14 is drawn one time in four, since 1000 divides evenly by four.
		List<Integer> jobList = new ArrayList<Integer>();
		jobList.add(0);
		jobList.add(12);
		jobList.add(15);
		jobList.add(14);
		// ランダムで職業をとってくる。
		return jobList.get(((int) (Math.random() * 1000)) % jobList.size());
	}

	/**
	 * 敵を作成します。 stagelevelが何週目か
	 * floorが何Fか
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
					EnemyDataFactory.CreateEnemy(18, baseLevel),
					EnemyDataFactory.CreateEnemy(15, baseLevel),
					EnemyDataFactory.CreateEnemy(14, baseLevel) };

		} else {
			// 敵の数を取得します。
			int enemynum = GetEnemyNums(floor);
			// The first slot is always a random enemy; the later slots get id -1 unless enemynum
			// exceeds their index.
			enemylist = new SingleEnemyData[] {
					EnemyDataFactory.CreateEnemy(GetEnemyID(), baseLevel),
					1 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(),
							baseLevel) : EnemyDataFactory.CreateEnemy(-1,
							baseLevel),
					2 < enemynum ? EnemyDataFactory.CreateEnemy(GetEnemyID(),
							baseLevel) : EnemyDataFactory.CreateEnemy(-1,
							baseLevel) };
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
		// Only floor 2 gives three enemies and so fills every slot; every other floor leaves slots
		// two and three as id -1.
		switch (floor) {
		case 0:
			enemynum = 1;
			break;
		case 1:
			enemynum = 1;
			break;
		case 2:
			enemynum = 3;
			break;
		default:
			enemynum = 1;
		}
		return enemynum;
	}
}
