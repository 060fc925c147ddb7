/*
 * Finds enemy chips on the enemies sheet. GetCharPicture turns an enemy id into a 20x20 source
 * cell in a grid 40 columns wide. The two size methods give on-screen sizes of twice and four
 * times the chip, for lists and for battle.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;

//敵パーツ
public class EnemyParts extends PartsBase {
	//キャラチップサイズ
	int CHAR_SRCSIZE = 20;

	//キャラパーツ
	public EnemyParts(Resources resource){
		//パーツリソースの読み込みとデコード
		super(GameSystemInfo.DecordResource(resource, R.drawable.enemies));
	}

	//敵キャラクターイメージのソース範囲を返す
	//引数ID
	public Rect GetCharPicture(int enemyid){
		// The column is the id modulo 40.
		int x = enemyid%40;
		int y = enemyid/40;
		// For enemyid 45: x is 5 and y is 1, giving (100, 20, 120, 40). Each block of 40 ids takes
		// one 20-pixel row.
		return new Rect(0+CHAR_SRCSIZE*x, 0+CHAR_SRCSIZE*y,
				CHAR_SRCSIZE+CHAR_SRCSIZE*x, CHAR_SRCSIZE*y + CHAR_SRCSIZE);
	}

	//敵キャラクタのドローサイズを取得。チップの２倍
	public Point GetCharDrawSize(){
		// 40x40 is used outside battle.
		return new Point(CHAR_SRCSIZE*2,CHAR_SRCSIZE*2);
	}

	//バトル中の敵キャラ描画サイズを取得。ドットで考えると４倍
	public Point GetBattleEnemySize(){
		// In battle the enemy is drawn at 80x80.
		return new Point(CHAR_SRCSIZE*4,CHAR_SRCSIZE*4);
	}

}
