/*
 * Finds the player-character chips on the character sheet. GetCharPicture turns a job kind and a
 * level into the 20x20 source cell for that job's rank, using JobParamFactory.GetJobRank.
 * GetCharDrawSize gives the on-screen size, which is double the chip.
 */
package CyleNor;

import Factory.JobParamFactory;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

//味方キャラパーツ
public class CharctorParts extends PartsBase {
	//キャラチップサイズ
	int CHAR_SRCSIZE = 20;

	//キャラパーツ
	public CharctorParts(Resources resource){
		//パーツリソースの読み込みとデコード
		super(GameSystemInfo.DecordResource(resource, R.drawable.charparts));
	}

	//キャラクターイメージのソース範囲を返す
	//引数：職業種別とレベル（レベルからランクを求める）
	public Rect GetCharPicture(int jobkind, int level){
		// The rank picks the row within a job's band of three rows.
		int rank = JobParamFactory.GetJobRank(level);
		// The sheet is 40 jobs wide, so the column is the remainder after dividing by 40.
		int lenx = jobkind % 40;
		int leny = jobkind / 40;
		// For jobkind 41 at rank 1: lenx is 1 and leny is 1, so the cell is (20, 20+60, 40, 100).
		// Each band of 40 jobs takes three 20-pixel rows, so a rank of 3 or more would reach into
		// the next band.
		return new Rect(0+CHAR_SRCSIZE*lenx, 0 + CHAR_SRCSIZE*rank + leny * CHAR_SRCSIZE*3,
				CHAR_SRCSIZE+CHAR_SRCSIZE*lenx, CHAR_SRCSIZE*rank + leny * CHAR_SRCSIZE*3 + CHAR_SRCSIZE);
	}

	//キャラクタのドローサイズを取得。チップの２倍
	public Point GetCharDrawSize(){
		// The result is 40x40 on screen.
		return new Point(CHAR_SRCSIZE*2,CHAR_SRCSIZE*2);
	}
}
