/*
 * Runs one enemy's turn as a timed effect. StartEffect reads the attacking enemy's current attack
 * pattern, works out the damage, heal or buff amount and which hand slots are hit, and settles
 * avoid or block from the player's state and the battle's block count. Draw and AddSound then run
 * frame by frame off _NowFrame, and the same pattern number picks the sprites, particles, floating
 * numbers and sound. FinishEffect writes the results into BattleData, the enemies and the hand
 * cards, restores the enemy's draw flag and advances its attack pattern. These steps share the
 * pattern, amount and flag fields, so StartEffect must run before the first drawn frame and
 * FinishEffect must run last.
 */
package Effect;

import Data.BattleData;
import Data.CharacterState;
import Data.SingleDeckData;
import Data.SingleEnemyData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrmParts;
import CyleNor.CharctorParts;
import CyleNor.EffectParts;
import CyleNor.EnemyParts;
import CyleNor.PartsBase;
import CyleNor.StatusParts;

import RalveTra.AnimetionUtitlity;

import Utility.DrawUtility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/**
 * プレイヤーに敵からの攻撃を行う
 *
 */
public class EnemyAttackEffect extends EffectsBase
{

	int _handsindex = -1;
	int _enemyindex = -1;
	boolean _isBoss = false;
	boolean _isAllattack = false;

	int _attackPattern = 0;
	/**
	 * Attacker's ATK minus the battle's damage reduction, never below zero. StartEffect sets it
	 * back to zero when the player avoids or blocks, so the AddPlayerDamage calls in FinishEffect
	 * then add nothing and DrawTotalDamage shows no number.
	 */
	int _Damage = 0;
	/**
	 * Heal amount: the attacker's ATK for patterns 4 and 23, and half of _Damage (integer
	 * division) for the drain pattern 19.
	 */
	int _Heal = 0;
	/**
	 * Amount added to each living enemy's attack buff (pattern 2) or speed buff (pattern 18), and
	 * the number drawn beside the buff text.
	 */
	int _Addvalue = 0;
	/**
	 * Set when the player is in the Avoid state. Pattern 19 also sets it when a block charge
	 * remains. While set, damage, status and card effects are skipped and the avoid text is drawn.
	 */
	boolean _isAvoid = false;
	/**
	 * Set by checkSpState when a block charge is available and the player is not avoiding. The
	 * guard text replaces the effect, and _Damage is already zero.
	 */
	boolean _isBlock = false;
	List<Integer> _effectTargets = new ArrayList<Integer>();

	//位置のだけ持っておく
	public Rect[] _rectcards = {
			new Rect(0, 208, 64, 288), new Rect(64, 208, 128, 288), new Rect(128, 208, 192, 288),
			new Rect(192, 208, 256, 288), new Rect(256, 208, 320, 288),
			new Rect(0, 288, 64, 368), new Rect(64, 288, 128, 368), new Rect(128, 288, 192, 368),
			new Rect(192, 288, 256, 368), new Rect(256, 288, 320, 368)
	};

	/**
	 * アニメーションの為の座標オフセット用
	 */
	int animeoffsetpattern = 0;

	/**
	 * Hand slots hit by this attack, each 0..9 and without duplicates. The same number indexes
	 * _rectcards for drawing and _binfo._deckData._hands in FinishEffect. Slots 0-4 are the top
	 * row of 64x80 card rects at y 208, and slots 5-9 are the bottom row at y 288.
	 */
	public List<Integer> _effectindexes = new ArrayList<Integer>();

	/**
	 * エフェクト
	 */
	EffectParts _effectParts;
	StatusParts _stParts;
	BackFrmParts _frmParts;
	EnemyParts _enemyParts;
	CharctorParts _charParts;

	BitmapNumber _bmpNum;
	PlayerHoldData _hdata;
	BattleData _binfo;

	/**
	 * One 80x80 sprite rect per enemy slot, built by CreateEnemyPosition. It is indexed with the
	 * same index as _binfo._enemyData.
	 */
	Rect[] _enemyPosition;

	/**
	 * コンストラクタ
	 * @param cparts　キャラクターパーツクラス
	 * @param eparts　敵パーツクラス
	 * @param statparts　ステータスパーツクラス
	 * @param frmparts　フレームパーツクラス
	 * @param src　エフェクトパーツ
	 * @param bmpNum　数字描画クラス
	 * @param binfo　バトルデータ
	 * @param hdata　プレイヤーデータ
	 * @param targetindex　攻撃する敵のインデックス
	 */
	public EnemyAttackEffect(CharctorParts cparts,EnemyParts eparts,StatusParts statparts,BackFrmParts frmparts,EffectParts src,BitmapNumber bmpNum,BattleData binfo,PlayerHoldData hdata,int targetindex)
	{
		// The base receives fixed zero points. Screen positions for this effect come from
		// _enemyPosition, _rectcards and the fixed coordinates in the draw helpers.
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);

		_effectParts = src;

		_stParts = statparts;
		_frmParts = frmparts;
		_enemyParts = eparts;
		_charParts = cparts;

		_bmpNum = bmpNum;

		// Effect length in frames. Particles start between frames 2 and 6 and last six frames
		// each, and the texts finish moving six frames after their start, so every animation
		// settles before frame 20.
		_AllFrame = 20;
		_hdata = hdata;
		_binfo = binfo;

		// Index into _binfo._enemyData of the attacking enemy. StartEffect, FinishEffect and the
		// self-targeted draw helpers all read this slot.
		_enemyindex = targetindex;

		//敵座標を決める
		_enemyPosition = CreateEnemyPosition(_binfo.GetEnemyLen());
	}

	//描画関数
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint draw)
	{
		// Draws only the attacker's sprite unless _isAllattack is set. StartEffect clears the
		// attacker's _drawFlag and FinishEffect sets it again.
		for(int ichk = 0; ichk < _binfo._enemyData.length ; ichk++ ){
			//敵が対象になっていない場合は描画しない
			if(!_isAllattack && !(_enemyindex == ichk))continue;

			//一匹描画する
			SingleEnemyData edata = _binfo._enemyData[ichk];
			if(!edata.IsDead()){
				// The lunge or hop from animeoffsetpattern is added to the vertical position (top)
				// even though the variable is named offsetx. It is zero from frame 8 on.
				int offsetx = animeoffsetpattern(edata);
				DrawSingleEnemy(new Point(_enemyPosition[ichk].left, _enemyPosition[ichk].top + offsetx),edata, sysinfo, canvas, draw);
			}


		}
		//エフェクトを描画する
		AttackEffect(sysinfo,canvas,draw);
	}

	private void AttackEffect(GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{
		// Uses the same pattern numbers as StartEffect and FinishEffect. A number with no case
		// draws no effect because there is no default branch.
		switch (_attackPattern){
		case 0 :
			//行動なし
			DrawSpEffectMySelf(_effectParts.EFFECT_TEXT_NOACTION, sysInfo, canvas, draw);
			break;
		case 1 :
		// Pattern 16 is drawn exactly like pattern 1: the avoid text, the guard text, or the full
		// damage burst.
		case 16:
			//通常攻撃
			if(!_isAvoid){
				if(_isBlock){
					DrawSpTextPlayer(_effectParts.EFFECT_TEXT_GUARD,sysInfo,canvas,draw);
				}else{
					DrawDamageToPlayer(_Damage, sysInfo, canvas, draw);
				}
			}else{
				//回避する
				DrawSpTextPlayer(_effectParts.EFFECT_TEXT_AVOID,sysInfo,canvas,draw);
			}
			break;
		case 2 :
			//強化系:対象を　強化する
			DrawSpEffectAll(_Addvalue, _effectParts.EFFECT_TEXT_CHARGE,sysInfo,canvas,draw);
			break;
		case 3 :
			//回避を　行う
			DrawSpEffectMySelf(_effectParts.EFFECT_TEXT_AVOID,sysInfo,canvas,draw);
			break;
		case 4 :
			//回復系：　対象を　回復する
			DrawHealEnemy(_Heal,sysInfo,canvas,draw,false);
			break;
		case 5 :
			//防御を　行う
			DrawSpEffectMySelf(_effectParts.EFFECT_TEXT_GUARD, sysInfo, canvas, draw);
			break;
		case 6 :
			//毒系：毒状態を付与する
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_POISON, sysInfo, canvas, draw);
			break;
		case 7 :
			//麻痺系：麻痺状態を付与する
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_ATTACK, sysInfo, canvas, draw);
			break;
		case 8 :
			//火傷系：火傷状態を付与する
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_BOMB, sysInfo, canvas, draw);
			break;
		case 9 :
			//暗闇系：暗闇状態を付与する
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_DARK, sysInfo, canvas, draw);
			break;
		case 10:
			//睡眠系：睡眠状態を付与する
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_SLEEP,sysInfo,canvas,draw);
			break;
		case 11:
			//封印系：封印状態を付与する
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_SEAL,sysInfo,canvas,draw);
			break;
		case 12:
			//為語系：為語状態を付与する
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_ATTACK,sysInfo,canvas,draw);
			break;
		case 13:
			//威嚇系：攻撃力を下げる
		case 14:
			//威嚇系：　素早さを　下げる
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_DOWN,sysInfo,canvas,draw);
			break;
		case 15:
			//スキル寺系：効果を　すべて除外する
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_HEAL,sysInfo,canvas,draw);
			break;
		case 17:
			//気絶系：　気絶状態を付与＋ダメージ
			DrawStunEffect(_Damage,sysInfo,canvas,draw);
			break;
		case 18:
			//能力上昇系：　速度を上げる効果を付与
			DrawSpEffectAll(_Addvalue, _effectParts.EFFECT_TEXT_SPEED,sysInfo,canvas,draw);
			break;
		case 19:
			//吸血系：与ダメージの半分回復
			if(!_isAvoid){
				DrawDamageToPlayer(_Damage, sysInfo, canvas, draw);
				// Drain draws the player hit and then the heal burst over the attacker only
				// (isMyself true).
				DrawHealEnemy(_Heal,sysInfo,canvas,draw,true);
			}else{
				//回避する
				DrawSpTextPlayer(_effectParts.EFFECT_TEXT_AVOID,sysInfo,canvas,draw);
			}
			break;

		case 20:
			//捨て札系：捨て札に送る
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_ATTACK, sysInfo, canvas, draw);
			break;
		case 21:
			//消去系：すべてのカードを消去する（捨て札含む）
			if(!_isAvoid){
				// The ERASE text is drawn at the fixed point (8,184) from frame 2, together with
				// the damage burst.
				DrawEffectText(2,new Point(8,184),true,sysInfo, canvas, draw,_effectParts.EFFECT_TEXT_ERASE);
				DrawDamageToPlayer(_Damage, sysInfo, canvas, draw);
			}else{
				//回避する
				DrawSpTextPlayer(_effectParts.EFFECT_TEXT_AVOID,sysInfo,canvas,draw);
			}
			break;
		case 22:
			//変化系 :
			DrawBadStateEffect(_Damage,_effectParts.EFFECT_CHANGE, sysInfo, canvas, draw);
			break;

		case 23:
			//回復系：味方全員を回復する
			{
				//与ダメージは無し
				//ダメージは無し
				DrawHealEnemy(_Heal,sysInfo,canvas,draw,false);

				// Heals every living enemy and then draws the YELL text with _Addvalue over each
				// of them.
				DrawSpEffectAll(_Addvalue, _effectParts.EFFECT_TEXT_YELL,sysInfo,canvas,draw);
			}
			break;
		case 24:
			// No avoid branch here. On avoid, StartEffect has already zeroed _Damage and
			// DrawTotalDamage skips zero, so only the particles appear.
			DrawDamageToPlayer(_Damage, sysInfo, canvas, draw);
			break;
		}
	}
	/**
	 * Draws the damage burst and the STUN text on the player side, or only the avoid text. A
	 * blocked stun is not avoided, so it still shows the particles and STUN text, with no number
	 * because _Damage is zero.
	 */
	private void DrawStunEffect(int value, GameSystemInfo sysInfo, Canvas canvas, Paint draw)
	{
		if(!_isAvoid){
			DrawDamageToPlayer(_Damage, sysInfo, canvas, draw);
			DrawSpTextPlayer(_effectParts.EFFECT_TEXT_STUN, sysInfo, canvas, draw);
		}else{
			//回避する
			DrawSpTextPlayer(_effectParts.EFFECT_TEXT_AVOID,sysInfo,canvas,draw);
		}

	}
	/**
	 * Draws heal particles and the heal number over each living, non-empty enemy. With isMyself
	 * true, the loop keeps only the attacker's slot. The number drawn is _Heal.
	 */
	private void DrawHealEnemy(int value, GameSystemInfo sysInfo, Canvas canvas, Paint draw, boolean isMyself)
	{
		for(int ichk = 0; ichk < _binfo._enemyData.length ; ichk++){
			if(isMyself && !(_enemyindex == ichk))continue;
			if(_binfo._enemyData[ichk].IsEmpty() || _binfo._enemyData[ichk].IsDead() )continue;

			Point pts = new Point(_enemyPosition[ichk].centerX(), _enemyPosition[ichk].centerY());

			DrawParticleEffect(3,new Point(pts.x + 32,pts.y - 32), sysInfo, canvas, _effectParts.EFFECT_HEAL);
			DrawParticleEffect(3,new Point(pts.x - 32,pts.y + 32), sysInfo, canvas, _effectParts.EFFECT_HEAL);
			DrawParticleEffect(4,new Point(pts.x + 16,pts.y + 32), sysInfo, canvas, _effectParts.EFFECT_HEAL);
			DrawParticleEffect(4,new Point(pts.x - 32,pts.y - 16), sysInfo, canvas, _effectParts.EFFECT_HEAL);

			// The number starts at frame 3 beside the lower-right particle and uses the HEAL
			// label.
			DrawTotalDamage(3,_Heal,new Point(pts.x + 16,pts.y + 32),sysInfo,canvas,draw,_effectParts.TEXT_HEAL);
		}
	}
	/**
	 * Draws the text and value at the top-left of every living, non-empty enemy's slot, starting
	 * at frame 2.
	 */
	private void DrawSpEffectAll(int value, Rect text,GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{
		for(int ichk = 0; ichk < _binfo._enemyData.length ; ichk++){
			if(_binfo._enemyData[ichk].IsEmpty() || _binfo._enemyData[ichk].IsDead() )continue;

			DrawEffectTextWithVal(2,new Point(_enemyPosition[ichk].left,_enemyPosition[ichk].top),value,true,sysInfo,canvas,draw,text);
		}
	}
	/**
	 * Draws the text only over the attacker, at its left edge and vertical centre, and only while
	 * it is alive and not empty.
	 */
	private void DrawSpEffectMySelf(Rect text,GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{
		SingleEnemyData edata = _binfo._enemyData[_enemyindex];
		if(!edata.IsEmpty() && !edata.IsDead()) DrawEffectText(2,new Point(_enemyPosition[_enemyindex].left,_enemyPosition[_enemyindex].centerY()),true,sysInfo,canvas,draw,text );
	}
	/**
	 * Text goes to the fixed player-side point (80,312). It is still gated on the attacker being
	 * alive and not empty.
	 */
	private void DrawSpTextPlayer(Rect text,GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{
		SingleEnemyData edata = _binfo._enemyData[_enemyindex];
		if(!edata.IsEmpty() && !edata.IsDead()) DrawEffectText(2,new Point(80,312),true,sysInfo,canvas,draw,text );
	}
	/**
	 * Eight fixed hit points on the player's card area, in two waves starting at frames 2 and 4.
	 * The number starts at frame 2 and is skipped when damage is zero.
	 */
	private void DrawDamageToPlayer(int damage,GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{

		//ランダムパーティクルで数カ所にたたきつける
		DrawParticleEffect(2,new Point(58,224), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
		DrawParticleEffect(2,new Point(260,272), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
		DrawParticleEffect(2,new Point(80,324), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
		DrawParticleEffect(2,new Point(178,312), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
		DrawParticleEffect(4,new Point(200,224), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
		DrawParticleEffect(4,new Point(48,324), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
		DrawParticleEffect(4,new Point(120,256), sysInfo, canvas, _effectParts.EFFECT_ATTACK);
		DrawParticleEffect(4,new Point(280,324), sysInfo, canvas, _effectParts.EFFECT_ATTACK);

		//ダメージを表示する
		DrawTotalDamage(2,damage,new Point(224,312),sysInfo,canvas,draw,_effectParts.TEXT_DAMAGE);
	}
	/**
	 * Chooses avoid first, then block, otherwise per-card particles plus the damage number. If
	 * _effectindexes is empty, for example when the card state was Regist, only the number is
	 * drawn.
	 */
	private void DrawBadStateEffect(int damage,Rect particle,GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{
		if(_isAvoid){
			DrawSpTextPlayer(_effectParts.EFFECT_TEXT_AVOID, sysInfo, canvas, draw);
		}
		else if(_isBlock){
			DrawSpTextPlayer(_effectParts.EFFECT_TEXT_GUARD, sysInfo, canvas, draw);
		}
		else{
			// Each targeted card gets six bursts around its centre in three waves (frames 2, 4,
			// 6). With slot 7 the centre is (160,328), so the first burst is at (184,352).
			for(int ichk = 0; ichk < _effectindexes.size() ;ichk++ ){
				int num = _effectindexes.get(ichk);
				Point ptCenter = new Point(_rectcards[num].centerX(),_rectcards[num].centerY());

				//状態に対応したパーティクルを表示する
				DrawParticleEffect(2,new Point(ptCenter.x + 24,ptCenter.y + 24), sysInfo, canvas, particle);
				DrawParticleEffect(2,new Point(ptCenter.x + 8,ptCenter.y - 8), sysInfo, canvas, particle);
				DrawParticleEffect(4,new Point(ptCenter.x - 24,ptCenter.y + 40), sysInfo, canvas, particle);
				DrawParticleEffect(4,new Point(ptCenter.x + 8,ptCenter.y - 32), sysInfo, canvas, particle);
				DrawParticleEffect(6,new Point(ptCenter.x - 16,ptCenter.y - 40), sysInfo, canvas, particle);
				DrawParticleEffect(6,new Point(ptCenter.x + 16,ptCenter.y + 8), sysInfo, canvas, particle);
			}

			DrawTotalDamage(2,damage,new Point(224,312),sysInfo,canvas,draw,_effectParts.TEXT_DAMAGE);
		}
	}
	/**
	 * Returns the vertical sprite offset for the first 8 frames and 0 afterwards. Pattern 0 and
	 * any unlisted pattern never move.
	 */
	private int animeoffsetpattern(SingleEnemyData data)
	{
		int offsetx = 0;
		switch(_attackPattern){
		case 2:
		case 3:
		case 4:
		case 5:
		case 18:
		case 23:
			//強化系、防御系
			if(_NowFrame < 8){
				// Buff, guard, avoid and heal patterns flip the sign and pass the smaller
				// amplitude argument (16 instead of 32), so these enemies move the opposite way to
				// attackers.
				offsetx = - AnimetionUtitlity.GetEnemyAttackOffset(_NowFrame,8,16);
			}
			break;
			//攻撃を行う
		case 1:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
		case 20:
		case 21:
		case 22:
		case 24:
			// Every damaging or status pattern uses the positive offset with amplitude argument
			// 32.
			if(_NowFrame < 8){
				offsetx = AnimetionUtitlity.GetEnemyAttackOffset(_NowFrame,8,32);
			}
			break;
		}
		return offsetx;
	}

	/**
	 * 敵　一体を描画する
	 * @param pts
	 * @param data
	 * @param sysInfo
	 * @param canvas
	 * @param draw
	 */
	protected void DrawSingleEnemy(Point pts,SingleEnemyData data,GameSystemInfo sysInfo,Canvas canvas,Paint draw){

		// An id of -1 marks an empty slot. Dead enemies are not drawn.
		if(data._enemyId == -1 || data.IsDead() )return;
		//敵の画像描く
		Rect eneRect = _enemyParts.GetCharPicture(data._enemyId);
		FrameBase baseBack = new FrameBase(pts,_enemyParts.GetBattleEnemySize(),eneRect);
		baseBack.draw(_enemyParts._bmpUse, sysInfo, canvas, draw);

		//HPの割合でゲージ幅を決め、３割未満なら赤
		int gageWidth = DrawUtility.GetWidthForGage(72,data._lifePoint,data._lifePoint_max);
		Rect gageColor = _stParts.GAGE_BLUE;
		double halflife = data._lifePoint;
		halflife /= data._lifePoint_max;
		// Example: 20 of 80 HP gives 0.25, so the gauge is red; 24 of 80 gives exactly 0.3, so it
		// stays blue.
		if(halflife < 0.3){
			gageColor = _stParts.GAGE_RED;
		}
		//ゲージを描く
		Rect iconstate = _stParts.GetStatRect(data.GetState());
		// Order matters: the state icon is drawn first, then the bar, then the frame on top of the
		// bar.
		FrameBase icolife = new FrameBase(new Point(pts.x - 8,pts.y + 72),PartsBase.GetPartsSize(iconstate),iconstate);
		icolife.draw(_stParts._bmpUse, sysInfo, canvas, draw);

		FrameBase icogage = new FrameBase(new Point(pts.x + 12,pts.y + 72),new Point(gageWidth,16),gageColor);
		icogage.draw(_stParts._bmpUse, sysInfo, canvas, draw);

		FrameBase frmgage = new FrameBase(new Point(pts.x + 8,pts.y + 72),PartsBase.GetPartsSize(_stParts.GAGE_FRM_ENEMY),_stParts.GAGE_FRM_ENEMY);
		frmgage.draw(_stParts._bmpUse, sysInfo, canvas, draw);
	}

	/**
	 * 敵の人数によって座標を変えるもの
	 * @param enemycnt
	 * @return
	 */
	private Rect[] CreateEnemyPosition(int enemycnt){

		// All slots are 80x80 at y 64. Any count other than 2 or 3 gets the single centred slot,
		// so indexes beyond 0 have no rect then.
		Rect[] rects;
		switch(enemycnt){
		case 2:
			rects = new Rect[]{
					new Rect(56,64,56 + 80,64 + 80),
					new Rect(184,64,184 + 80,64 + 80),
			};
			break;
		case 3:
			// With three enemies, index 0 is the centre slot (x 120), index 1 the left slot (x 16)
			// and index 2 the right slot (x 224).
			rects = new Rect[]{
					new Rect(120,64,120 + 80,64 + 80),
					new Rect(16,64,16 + 80,64 + 80),
					new Rect(224,64,224 + 80,64 + 80),
			};
			break;
		default:
			//一体か問答無用の場合
			rects = new Rect[]{
					new Rect(120,64,120 + 80,64 + 80),
			};
			break;
		}
		return rects;
	}

	/**
	 * Sets the sound id on the player data only on the exact frame 2, picked from the pattern.
	 * Pattern 0 plays nothing. Buffs 2 and 18 use 2, avoid uses 12, heals 4 and 23 use 5, and
	 * every other pattern, guard 5 included, uses 4.
	 */
	@Override
	public void AddSound(PlayerHoldData data) {
		//２フレーム目の場合
		if(_NowFrame == 2){
			//効果音を追加する。
			switch(_attackPattern){
			case 0:
				break;
			case 2:
			case 18:
				//強化
				data._playsoundID = 2;
				break;
			case 3:
				//回避
				data._playsoundID = 12;
				break;
			case 4:
			case 23:
				//回復
				data._playsoundID = 5;
				break;

			default:
				//通常攻撃
				data._playsoundID = 4;
				break;

			}

		}

	}


	/**
	 * パーティクルエフェクトを描画する
	 * @param startFrm
	 * @param position
	 * @param sysInfo
	 * @param canvas
	 * @param drawPic
	 */
	public void DrawParticleEffect(int startFrm,Point position,GameSystemInfo sysInfo,Canvas canvas,Rect drawPic)
	{
		//ターゲットにエフェクトを描画する
		//５フレームで８から３２サイズまで大きくなる
		int nowFrm = _NowFrame - startFrm;
		// Visible for the six frames where nowFrm is 0..5. Example: startFrm 2 at _NowFrame 5
		// gives nowFrm 3, ratio 0.6, size 22 and alpha 153.
		if(0 > nowFrm || 5 < nowFrm ){
			return;
		}
		double ratio;
		ratio = nowFrm;
		ratio /= 5.0;
		//サイズを計算
		int drwsize = (int)(24.0 * ratio) + 8;

		//アルファ値を計算
		Paint draw = new Paint();
		// The particle fades in from alpha 0 while it grows from 8 to 32 pixels. It uses its own
		// Paint, so the caller's paint is not changed.
		draw.setAlpha((int)(255.0 * ratio));

		// The top-left is moved back by half the size so the burst stays centred on position as it
		// grows.
		FrameBase basePic = new FrameBase(new Point(position.x - (drwsize / 2),position.y - (drwsize / 2)),new Point(drwsize,drwsize),drawPic);
		basePic.draw(_effectParts._bmpUse, sysInfo, canvas, draw);
	}
	/**
	 * 特殊な表示文字を描画する。数字じゃない文字
	 * -エネミー用-
	 *
	 * @param pos
	 * @param text
	 */
	public void DrawEffectText(int startfrm,Point pos,boolean isUpdown,GameSystemInfo sysinfo,Canvas canvas,Paint draw,Rect text)
	{
		// For the six frames from startfrm the text fades in (alpha 255*n/6) and moves by the
		// offset AnimetionUtitlity gives for frame n of 6. Afterwards it stays 32 pixels above pos
		// with the caller's paint. Before startfrm nothing is drawn.
		int nowfrm = _NowFrame - startfrm;

		//アニメーション中
		if(nowfrm >= 0 && nowfrm < 6){
			//数値等を表示する。
			Paint dwPaint = new Paint();
			dwPaint.setAlpha((int)(255.0 * nowfrm / 6.0));

			//画像の座標を設定する
			int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm,6,32);
			FrameBase baseico = new FrameBase(new Point(pos.x,pos.y - offset),PartsBase.GetPartsSize(text),text);
			baseico.draw(_effectParts._bmpUse, sysinfo, canvas, dwPaint);
		}else if(6 <= nowfrm ){
			//通常描画
			FrameBase baseico = new FrameBase(new Point(pos.x,pos.y - 32),PartsBase.GetPartsSize(text),text);
			baseico.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
		}
	}

	/**
	 * 特殊な表示文字を描画する。数字もはいる
	 * -エネミー用-
	 *
	 * @param pos
	 * @param value
	 */
	public void DrawEffectTextWithVal(int startfrm,Point pos,int value,boolean isUpdown,GameSystemInfo sysinfo,Canvas canvas,Paint draw,Rect text)
	{
		// Same timing and placement as DrawEffectText, with the value drawn as small digits 16
		// pixels below the top of the text.
		int nowfrm = _NowFrame - startfrm;

		//アニメーション中
		if(nowfrm >= 0 && nowfrm < 6){
			//数値等を表示する。
			Paint dwPaint = new Paint();
			dwPaint.setAlpha((int)(255.0 * nowfrm / 6.0));

			//画像の座標を設定する
			int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm,6,32);
			FrameBase baseico = new FrameBase(new Point(pos.x,pos.y - offset),PartsBase.GetPartsSize(text),text);
			baseico.draw(_effectParts._bmpUse, sysinfo, canvas, dwPaint);

			//数値を出す
			_bmpNum.DrawSmallNumber(new Point(pos.x,pos.y - offset + 16), value, sysinfo, canvas, draw, true);
		}else if(6 <= nowfrm ){
			//通常描画
			FrameBase baseico = new FrameBase(new Point(pos.x,pos.y - 32),PartsBase.GetPartsSize(text),text);
			baseico.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
			//数値を出す
			_bmpNum.DrawSmallNumber(new Point(pos.x,pos.y - 32+ 16), value, sysinfo, canvas, draw, true);

		}
	}

	/**
	 * 総合ダメージを表す
	 * @param pos
	 * @param damage
	 */
	public void DrawTotalDamage(int startFrm,long damage,Point pos,GameSystemInfo sysinfo,Canvas canvas,Paint paint,Rect dmgText)
	{
		// Nothing is drawn before startFrm or for a zero or negative amount. This is how avoided
		// and blocked hits show no number.
		int nowFrm = _NowFrame - startFrm;
		if(nowFrm < 0 || damage <= 0)return;

		//６フレーム目まではアニメする
		int nowfrm = _NowFrame - startFrm;
		int frm = 6;
		// Frames 0..5 after the start fade the number in with its own Paint and move it by the
		// AnimetionUtitlity offset. From frame 6 on it sits at pos with the caller's paint.
		if(nowfrm < frm){
			//上に移動する
			int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm,frm,32);
			Paint drawDmg = new Paint();
			//アルファ値を計算
			drawDmg.setAlpha((int)(255.0 * (double)nowfrm  / (double)frm));
			_bmpNum.DrawBigNumber(new Point(pos.x,pos.y - offset), damage, 0, sysinfo, canvas, drawDmg, true);

			//ダメージと書き歌う
			Point ptDrawTextSize = PartsBase.GetPartsSize(dmgText);
			// The label is drawn at twice its part size, 24 pixels under the number and 8 pixels
			// further left while it moves.
			FrameBase baseTitle = new FrameBase(new Point(pos.x - 8,pos.y + 24 - offset),new Point(ptDrawTextSize.x * 2,ptDrawTextSize.y * 2), dmgText);
			baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, drawDmg);

		}else{
			_bmpNum.DrawBigNumber(new Point(pos.x,pos.y), damage, 0, sysinfo, canvas, paint, true);

			//ダメージと書き歌う
			Point ptDrawTextSize = PartsBase.GetPartsSize(_effectParts.TEXT_DAMAGE);
			FrameBase baseTitle = new FrameBase(new Point(pos.x,pos.y + 24),new Point(ptDrawTextSize.x * 2,ptDrawTextSize.y * 2), dmgText);
			baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		}
	}

	/**
	 * 総合回復量を表す
	 * @param pos
	 * @param damage
	 */
	public void DrawTotalHeal(int startFrm,long damage,Point pos,GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{

		// Same timing and layout as DrawTotalDamage, but the label rect and its size are fixed
		// parts of _effectParts instead of a parameter.
		int nowFrm = _NowFrame - startFrm;
		if(nowFrm < 0 || damage <= 0)return;

		//６フレーム目まではアニメする
		int nowfrm = _NowFrame - startFrm;
		int frm = 6;
		if(nowfrm < frm){
			//上に移動する
			int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm,frm,32);
			Paint drawDmg = new Paint();
			//アルファ値を計算
			drawDmg.setAlpha((int)(255.0 * (double)nowfrm  / (double)frm));
			_bmpNum.DrawBigNumber(new Point(pos.x,pos.y - offset), damage, 0, sysinfo, canvas, drawDmg, true);

			//ダメージと書き歌う
			Point ptDrawTextSize = PartsBase.GetPartsSize(_effectParts.TEXT_HEAL);
			FrameBase baseTitle = new FrameBase(new Point(pos.x - 8,pos.y + 24 - offset),new Point(ptDrawTextSize.x * 2,ptDrawTextSize.y * 2), _effectParts.TEXT_DAMAGE);
			baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, drawDmg);

		}else{
			_bmpNum.DrawBigNumber(new Point(pos.x,pos.y), damage, 0, sysinfo, canvas, paint, true);

			//ダメージと書き歌う
			Point ptDrawTextSize = PartsBase.GetPartsSize(_effectParts.TEXT_HEAL);
			FrameBase baseTitle = new FrameBase(new Point(pos.x,pos.y + 24),new Point(ptDrawTextSize.x * 2,ptDrawTextSize.y * 2), _effectParts.TEXT_DAMAGE);
			baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		}

	}


	/**
	 * Must run before the first frame: it fixes the pattern, amounts, targets and avoid or block
	 * flags that Draw, AddSound and FinishEffect read. It also uses up one block charge for
	 * block-able patterns.
	 */
	@Override
	public void StartEffect(Generaldata data)
	{
		//効果対象の情報を取得する
		SingleEnemyData edata = _binfo._enemyData[_enemyindex];
		//描画フラグをオフる
		edata._drawFlag = false;

		//個当たりのエフェクトを作成する
		//対象のエネミーが攻撃するエネミーになる
		_attackPattern = edata.GetNowAttackPattern();

		//ノーマル攻撃の場合は共通化する
		_Damage = DamageReduce(edata.GetATK());

		// Patterns that only act on enemies clear this flag, so they do not use up the player's
		// block charge.
		boolean canBlock = true;
		//攻撃
		switch (_attackPattern) {
		// Pattern 0 does nothing: no damage and no block check, but canBlock stays true, so a
		// block charge is still spent at the end.
		case 0:
		{
			//行動なし
			_Damage = 0;
		}

		break;
		case 1:
		{

			//通常攻撃
			//プレイヤーにダメージを与える
			checkSpState(data);
		}

		break;
		case 2:
		{
			//強化系：　自身を強化する
			//攻撃力のみ強化する
			//ダメージは入らない
			_Damage = 0;
			// The buff equals the attacker's full ATK, without the damage reduction.
			_Addvalue = edata.GetATK();
			canBlock = false;
		}

		break;
		case 3:
		{
			//回避系
			canBlock = false;
		}

		break;
		case 4:
		{
			//回復系：　対象を　回復する
			//ダメージはなし
			_Damage = 0;
			_Heal = edata.GetATK();
			canBlock = false;
		}

		break;
		case 5:
		{
			//防御を　行う
			canBlock = false;
		}

		break;
		// Target draws scale with the attacker's level but are never fewer than 10. A level 50
		// poisoner gets 50/10 = 5, raised to 10 draws.
		case 6:
		{
			//毒系：　ランダムなカードを 毒にする
			SetSpEffectTarget(edata,edata._level / 10);
			checkSpState(data);

		}

		break;
		case 7:
		{
			//麻痺系：　両遍ランダムなカードを　麻痺にする（移動２できない）
			SetSpEffectTarget(edata,edata._level / 12);
			checkSpState(data);

		}

		break;
		case 8:
		{
			//火傷系：　両遍ランダムなカードを　火傷にする（攻撃力が下がる）
			SetSpEffectTarget(edata,edata._level / 20);
			checkSpState(data);

		}

		break;
		case 9:
		{
			//暗闇系：　両遍ランダムなカードを　暗傷にする（見えなくなる）
			SetSpEffectTarget(edata,edata._level / 20);
			checkSpState(data);

		}

		break;
		case 10:
		{
			//睡眠系：　両遍ランダムなカードを　睡眠にする
			SetSpEffectTarget(edata,edata._level / 20);
			checkSpState(data);

		}

		break;
		case 11:
		{
			//封印系：　スキルを　封印する
			SetSpEffectTarget(edata,edata._level / 10);
			checkSpState(data);

		}

		break;
		case 12:
		{
			//為語系：　カードを 勝手に移動させる
			SetSpEffectTarget(edata,edata._level / 25);
			checkSpState(data);

		}

		break;
		case 13:
		{
			//威嚇系：　攻撃力を　時的に　下げる
			SetSpEffectTarget(edata,edata._level / 15);
			checkSpState(data);

		}

		break;
		case 14:
		{
			//威嚇系：　素早さを　下げる
			SetSpEffectTarget(edata,edata._level / 15);
			checkSpState(data);

		}

		break;
		case 15:
		{
			//スキル寺系：　すべての効果を除去する
			SetSpTargetAll();
			checkSpState(data);

		}

		break;
		case 16:
		{
			//通常攻撃
			checkSpState(data);
		}

		break;
		case 17:
		{
			//気絶系：　全員の動きを封じる
			SetSpTargetAll();
			checkSpState(data);

		}

		break;
		case 18:
		{
			//能力上昇系：　全ての素早さが上がる
			_Damage = 0;
			_Addvalue = edata.GetATK();
			canBlock = false;
		}

		break;
		case 19:
		{
			//吸血系;与ダメージの半分回復する
			//プレイヤーにダメージを与える
			_Heal = _Damage / 2;
			// Drain checks avoid and block itself, and both cases set _isAvoid, so a blocked drain
			// is drawn with the avoid text. The heal is halved from the already reduced damage,
			// e.g. 25 gives 12.
			if(data._playerHoldData._battledata.GetState() == CharacterState.Avoid){
				_Heal = 0;
				_Damage = 0;
				_isAvoid = true;

			}else if(_binfo._blockCount > 0){
				_Heal = 0;
				_Damage = 0;
				_isAvoid = true;

			}

		}

		break;

		case 20:
		{
			//捨て札系：ランダムなカードを捨て札に送る
			SetSpEffectTarget(edata,edata._level / 25);
			checkSpState(data);
		}

		break;
		case 21:
		{
			//消去系：すべてのカードを消去する（捨て札含む）
			checkSpState(data);
		}

		break;
		case 22:
		{
			//変化系：カードを勝手に変更する
			SetSpEffectTarget(edata,edata._level / 10);
			checkSpState(data);
		}

		break;
		case 23:
		{
			//味方の回復
			_Damage = 0;
			_Heal = edata.GetATK();
			canBlock = false;
		}

		break;

		case 24:
			// Pattern 24 uses raw ATK, ignoring _reducedamage, and only avoid cancels it. canBlock
			// stays true, so a block charge is still spent without blocking.
			_Damage = edata.GetATK();
			if (data._playerHoldData._battledata.GetState() == CharacterState.Avoid) {
				_Heal = 0;
				_Damage = 0;
				_isAvoid = true;

			}
			break;
		}

		//攻撃した為、ブロック回数を減らす
		if (data._playerHoldData._battledata.GetState() != CharacterState.Avoid
				&& canBlock
				&& _binfo._blockCount > 0)
		{
			// At most one charge is used per enemy action, and never while the player is avoiding.
			_binfo._blockCount--;
		}
	}

	/**
	 * Avoid takes priority over block. When neither applies, _Damage and both flags stay
	 * unchanged.
	 */
	private void checkSpState(Generaldata data) {
		if (data._playerHoldData._battledata.GetState() == CharacterState.Avoid) {
			//回避
			_Damage = 0;
			_isAvoid = true;
		}
		else if (_binfo._blockCount > 0) {
			//防御
			_Damage = 0;
			_isBlock = true;
		}
	}

	/**
	 * Example: ATK 30 with reduction 12 gives 18; with reduction 40 the result is clamped to 0.
	 */
	private int DamageReduce(int damage)
	{
		// 軽減値を確認する
		int num = damage - _binfo._reducedamage;
		if (num < 0) {
			num = 0;
		}
		return num;
	}

	/**
	 * Targets all ten hand slots once, for the clear-all pattern 15 and the stun pattern 17.
	 */
	private void SetSpTargetAll(){
		for(int ichk = 0; ichk < 10 ;ichk++ ){
			_effectindexes.add(ichk);
		}
	}
	/**
	 * Picks random hand slots for a status pattern. Nothing is picked when the battle state is
	 * Regist, so the later card loops do nothing.
	 */
	private void SetSpEffectTarget(SingleEnemyData edata,int tagNum){

		//カードの状態が止まっていない場合
		if(_binfo.GetState() != CharacterState.Regist ){
			int tagcards = tagNum;

			//最低でも１０回抽選する
			if(tagcards <= 10){
				tagcards = 10;
			}

			for(int ichk = 0; ichk < tagcards ;ichk++ ){
				//効果を与えるカードを決定する
				int rnd = (int)((Math.random() * 100 ) % 10);
				boolean isfound = false;
				for(int chkn = 0; chkn < _effectindexes.size() ; chkn++){
					if(_effectindexes.get(chkn) == rnd){
						isfound = true;
					}
				}
				if(isfound == false){
					//見つからない＝＞加える　
					_effectindexes.add(rnd);
				}
			}
		}
	}
	/**
	 * Applies the turn's results, using the flags and amounts StartEffect fixed. The status
	 * patterns skip cards that are empty, in state Regist, or protected when CheckHaveSkill
	 * returns more than 0 for the card's display colour. At the end the attacker's draw flag is
	 * restored and NextAttack moves it to its next pattern.
	 */
	@Override
	public void FinishEffect(Generaldata data) {
		// 状態異常を加える
		SingleDeckData deckData = data._playerHoldData._pinfo._jobCharacter[data._playerHoldData._pinfo._selectdeckNo];
		// The attacker's data, used by the self-state patterns 3 and 5, the level-based debuffs
		// and the final flag reset.
		SingleEnemyData edata = _binfo._enemyData[_enemyindex];

		switch (_attackPattern) {
		case 0:
		{
			//行動なし
		}
		break;
		case 1:
		{
			//ダメージを与える
			_binfo.AddPlayerDamage(_Damage);

		}
		break;
		case 2:
		{
			//強化系：　対象を強化する
			for(int ichk = 0; ichk < _binfo._enemyData.length ;ichk++ ){
				if(!_binfo._enemyData[ichk].IsEmpty() && !_binfo._enemyData[ichk].IsDead() ){
					// Every living, non-empty enemy gets the attack buff, not only the attacker.
					_binfo._enemyData[ichk]._atkbuf+= _Addvalue;
				}
			}
		}
		break;
		case 3:
			//回避系：回避状態になる
			edata.SetState(CharacterState.Avoid, 1);
			break;
		case 4:
		{
			//回復系：対象を回復する
			for(int ichk = 0; ichk < _binfo._enemyData.length ;ichk++ ){
				if(!_binfo._enemyData[ichk].IsEmpty() && !_binfo._enemyData[ichk].IsDead() ){
					_binfo._enemyData[ichk].Heal(_Heal);
				}
			}
		}
		break;
		case 5:
			//防御を行う
			edata.SetState(CharacterState.Guard, 1);
			break;
		case 6:
			//毒系：毒状態を付与する
			_binfo.AddPlayerDamage(_Damage);

			//かつ毒状態にする
			if (!_isAvoid && !_isBlock) {
				// Damage is added first (zero if avoided or blocked), then each targeted hand card
				// is poisoned for 4.
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);

					//手札があり、状態異常無効化を所持していない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& deckData.CheckHaveSkill(63, data._playerHoldData._mastery, data._playerHoldData._jStore, _binfo._deckData._hands[num].GetDisplayColor()) <= 0
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						// Durations set here: poison, paralysis, heat and dark use 4, sleep uses
						// 2, seal and confusion use 3.
						_binfo._deckData._hands[num].SetState(CharacterState.Poison, 4);
					}
				}

			}
			break;
		case 7:
		{
			//麻痺系：麻痺状態を付与する
			_binfo.AddPlayerDamage(_Damage);

			//かつ麻痺状態にする
			if (!_isAvoid && !_isBlock) {
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);

					//手札があり、状態異常無効化を所持していない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& deckData.CheckHaveSkill(65, data._playerHoldData._mastery, data._playerHoldData._jStore, _binfo._deckData._hands[num].GetDisplayColor()) <= 0
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						_binfo._deckData._hands[num].SetState(CharacterState.Paralyze, 4);
					}
				}
			}

		}
		break;
		case 8:
		{
			//火傷系：火傷状態を付与する
			_binfo.AddPlayerDamage(_Damage);

			//判定はもう行っているのでそのままつける

			if (!_isAvoid && !_isBlock) {
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);

					//手札があり、状態異常無効化を所持していない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& deckData.CheckHaveSkill(66, data._playerHoldData._mastery, data._playerHoldData._jStore, _binfo._deckData._hands[num].GetDisplayColor()) <= 0
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						_binfo._deckData._hands[num].SetState(CharacterState.Heat, 4);
					}
				}
			}
		}
			break;
		case 9:
		{

			//暗闇系：暗闇状態を付与する
			_binfo.AddPlayerDamage(_Damage);

			//判定はもう行っているのでそのままつける
			if (!_isAvoid && !_isBlock) {
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);

					//手札があり、状態異常無効化を所持していない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& deckData.CheckHaveSkill(67, data._playerHoldData._mastery, data._playerHoldData._jStore, _binfo._deckData._hands[num].GetDisplayColor()) <= 0
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						_binfo._deckData._hands[num].SetState(CharacterState.Dark, 4);
					}
				}
			}
		}
			break;
		case 10:
		{
			//睡眠系：睡眠状態を付与する
			_binfo.AddPlayerDamage(_Damage);

			//かつ睡眠状態にする
			if (!_isAvoid && !_isBlock) {
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);

					//手札があり、状態異常無効化を所持していない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
						&& deckData.CheckHaveSkill(64, data._playerHoldData._mastery, data._playerHoldData._jStore, _binfo._deckData._hands[num].GetDisplayColor()) <= 0
						&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						_binfo._deckData._hands[num].SetState(CharacterState.Sleep, 2);
					}
				}
			}
		}
		break;
		case 11:
		{
			//封印系：スキルを封印する
			_binfo.AddPlayerDamage(_Damage);

			//かつ封印状態にする
			if (!_isAvoid && !_isBlock) {
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);

					//手札があり、状態異常無効化を所持していない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& deckData.CheckHaveSkill(68, data._playerHoldData._mastery, data._playerHoldData._jStore, _binfo._deckData._hands[num].GetDisplayColor()) <= 0
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						_binfo._deckData._hands[num].SetState(CharacterState.Seal, 3);
					}
				}
			}
		}

		break;
		case 12:
		{
			//為語系：勝手に移動させる
			_binfo.AddPlayerDamage(_Damage);

			//かつ為語状態にする
			if (!_isAvoid && !_isBlock) {
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);
					//手札があり、状態が固定されていない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						// Confusion checks only for empty cards and Regist; there is no skill
						// check.
						_binfo._deckData._hands[num].SetState(CharacterState.Confusion, 3);
					}
				}
			}

		}
		break;
		case 13:
		{
			//威嚇系：攻撃力を下げる
			_binfo.AddPlayerDamage(_Damage);

			//かつ攻撃力を下げる
			if (!_isAvoid && !_isBlock) {
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);
					//手札があり、状態が固定されていない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						// Lowers the card's attack buff by half the enemy level, e.g. level 15
						// gives 7. Repeated hits keep stacking downwards.
						_binfo._deckData._hands[num]._atkBuf -= (edata._level / 2);
					}
				}
			}
		}

		break;
		case 14:
		{

			//威嚇系：素早さを下げる
			_binfo.AddPlayerDamage(_Damage);

			//かつ素早さを下げる
			if (!_isAvoid && !_isBlock) {
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);
					//手札があり、状態が固定されていない場合
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						// Same rule as pattern 13 but on the speed buff.
						_binfo._deckData._hands[num]._spdBuf -= (edata._level / 2);
					}
				}
			}
		}
		break;
		case 15:
		{
			//スキル寺系：効果を　すべて除外する
			//ダメージも入る
			_binfo.AddPlayerDamage(_Damage);

			//かつ全ての効果を除去する
			if (!_isAvoid && !_isBlock) {
				// Resets state and both buffs on every non-empty targeted card, even in state
				// Regist, then clears the battle's own state.
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);
					//手札がある場合
					if (!_binfo._deckData._hands[num].IsEmpty()) {
						_binfo._deckData._hands[num].SetState(CharacterState.None, 0);
						_binfo._deckData._hands[num]._atkBuf = 0;
						_binfo._deckData._hands[num]._spdBuf = 0;
					}
				}
				//自身も状態異常回復
				_binfo.SetState(CharacterState.None, 0);
			}
		}
		break;
		case 16:
		{
			_binfo.AddPlayerDamage(_Damage);
		}
		break;
		case 17:
		{
			//気絶系：プレイヤーの動きが止まる
			_binfo.AddPlayerDamage(_Damage);
			// Sets the battle state to NoCard with a count of 1 unless the stun was avoided or
			// blocked.
			if (!_isAvoid && !_isBlock) {

				//バトル領域に影響する
				_binfo.SetState(CharacterState.NoCard, 1);
			}
		}
		case 18:
		{
			//能力上昇系：素早さが上がる
			for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
				// Every living, non-empty enemy gets the speed buff _Addvalue.
				if (!_binfo._enemyData[ichk].IsEmpty() && !_binfo._enemyData[ichk].IsDead()) {
					//気にしないでブーストする
					_binfo._enemyData[ichk]._spdbuf += _Addvalue;
				}
			}
		}
		break;
		case 19:
			//吸血系:与えたダメージの半分だけ回復する
			_binfo.AddPlayerDamage(_Damage);
			// Only the attacker heals. _Heal is zero when the drain was avoided or blocked.
			_binfo._enemyData[_enemyindex].Heal(_Heal);
			break;
		case 20:
		{
			//捨て札系:ランダムなカードを捨て札にする
			_binfo.AddPlayerDamage(_Damage);
			if (!_isAvoid && !_isBlock) {
				//捨て札に送る
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);
					if (!_binfo._deckData._hands[num].IsEmpty()) {
						// HandToTrash is called only for targeted slots that still hold a card.
						_binfo._deckData.HandToTrash(num);
					}
				}
			}
		}
		break;
		case 21:
		{
			//消去系：すべてのカードを消去する（捨て札含む
			_binfo.AddPlayerDamage(_Damage);
			// Only the trash list is cleared here. The damage is still added above.
			if (!_isAvoid && !_isBlock) {
				//捨て札を消去する
				_binfo._deckData._trash.clear();
			}
		}
		break;
		case 22:
		{
			//変化系:カードの数字が変化する
			_binfo.AddPlayerDamage(_Damage);
			if (!_isAvoid && !_isBlock) {
				//対象カードの絵柄を変更する
				for (int ichk = 0; ichk < _effectindexes.size(); ichk++) {
					int num = _effectindexes.get(ichk);
					//手札があり、状態が固定されていない場合は絵柄を変更する
					if (!_binfo._deckData._hands[num].IsEmpty()
							&& _binfo._deckData._hands[num].GetState() != CharacterState.Regist) {
						// The card number becomes 1..13 and keeps its colour in the hundreds.
						// Example: colour 2 and a roll of 84 give 84%13+1 = 7, so the number is
						// 207.
						int newnum = (int) (Math.random() * 130) % 13 + 1;
						newnum += _binfo._deckData._hands[num].GetDisplayColor() * 100;
						_binfo._deckData._hands[num]._displayNo = newnum;
					}
				}
			}
		}
		break;

		case 23:
			//回復＆状態の延長
			//与ダメージは無し
			for (int ichk = 0; ichk < _binfo._enemyData.length; ichk++) {
				if (!_binfo._enemyData[ichk].IsEmpty() && !_binfo._enemyData[ichk].IsDead()) {
					_binfo._enemyData[ichk].Heal(_Heal);
					if(_binfo._enemyData[ichk].GetState() != CharacterState.None){
						// Any enemy with a non-None state has it extended by one step of
						// _laststate.
						_binfo._enemyData[ichk]._laststate++;
					}
				}
			}
		break;
		case 24:
			_binfo.AddPlayerDamage(_Damage);
			break;
		// Unknown pattern numbers change nothing, but the draw flag is still restored and the
		// pattern still advances.
		default:
			break;
		}
		//描画フラグを戻す
		edata._drawFlag = true;
		//攻撃パターンを進める
		edata.NextAttack();

	}
}
