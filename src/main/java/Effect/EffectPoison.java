/*
 * Runs one poison tick in battle as a 20-frame effect. StartEffect works out poison damage to the
 * player from poisoned hand cards and to each poisoned enemy. Draw uses _NowFrame to show
 * staggered particle bursts and damage numbers for those amounts. FinishEffect takes the damage
 * off the stored life values. StartEffect must run before Draw and FinishEffect, since both read
 * the _Damage and _HeroDamage values it fills. Drawing uses sprites from the parts objects passed
 * to the constructor, not the base class bitmap, which is passed as null.
 */
package Effect;

import Data.BattleData;
import Data.CharacterState;
import Data.SingleCardData;
import Data.SingleDeckData;
import Data.SingleEnemyData;
import Data.SingleJobData;

import RenmeRix.DisplayTextBase;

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
 * Effect
 *
 */
public class EffectPoison extends EffectsBase {

	/**
	 * コンストラクタ
	 */
	public EffectPoison(CharctorParts cparts, EnemyParts eparts,StatusParts statparts, BackFrmParts frmparts, EffectParts src,
			BitmapNumber bmpNum, BattleData binfo, PlayerHoldData holddata)
	{
		// The base position and size are zero points and the bitmap is null; every draw call below
		// places sprites by absolute coordinates from the parts sheets.
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
		this._effectParts = src;
		this._stParts = statparts;
		this._frmParts = frmparts;
		this._enemyParts = eparts;
		this._charParts = cparts;
		this._bmpNum = bmpNum;
		// Sets the run length; base StepUpFrame clamps _NowFrame to 0..20, and all staged timings
		// below fit inside that range.
		this._AllFrame = 20;
		this._hdata = holddata;
		this._binfo = binfo;
		
		// Screen slots are chosen once from the enemy count, so their order matches the indices of
		// _binfo._enemyData and _Damage.
		_enemyPosition = CreateEnemyPosition(_binfo.GetEnemyLen());
		
	}

	/**
	 * 描画
	 * 
	 * 敵に毒ダメージ
	 * プレイヤーに毒ダメージ
	 * 
	 * 敵と全体からエフェクト
	 * 
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) 
	{
			// Only enemies that are present, alive and were given damage above zero by StartEffect
			// get a burst and a number. An enemy whose 20% share rounds down to 0 shows nothing.
			for(int ichk = 0; ichk < _binfo._enemyData.length; ichk++)
			{
				if(!_binfo._enemyData[ichk].IsEmpty() && 
						!_binfo._enemyData[ichk].IsDead()  &&
						_Damage[ichk] > 0)
				{
					DrawAttackEffect(new Point(_enemyPosition[ichk].centerX(),_enemyPosition[ichk].centerY()), 
							sysinfo, canvas, paint);
					DrawTotalDamage(2, _Damage[ichk], false, new Point(_enemyPosition[ichk].left + 64,_enemyPosition[ichk].top + 32), 
							sysinfo, canvas, paint);
				}
			}
			// _HeroDamage is the sum from StartEffect; it stays 0 when no hand card is poisoned,
			// and then the player effect is skipped.
			if(_HeroDamage > 0)
			{
				DrawEffectToPlayer(_HeroDamage,false, 
					sysinfo, canvas, paint,_effectParts.EFFECT_POISON);
			}
	}
	
	/**
	 * プレイヤーにエフェクトを描画する
	 * @param damage
	 * @param isHeal
	 * @param sysInfo
	 * @param canvas
	 * @param draw
	 * @param particle
	 */
	private void DrawEffectToPlayer(int damage, boolean isHeal,
			GameSystemInfo sysInfo,Canvas canvas,Paint draw,Rect particle)
	{
		// The player effect comes in two waves, starting at frames 2 and 4, spread over the lower
		// area where the hand is drawn.
		DrawParticleEffect(2, new Point(58,224), sysInfo, canvas, particle);
		DrawParticleEffect(2, new Point(260,272), sysInfo, canvas, particle);
		DrawParticleEffect(2, new Point(80,324), sysInfo, canvas, particle);
		DrawParticleEffect(2, new Point(178,312), sysInfo, canvas, particle);
		
		DrawParticleEffect(4, new Point(200,224), sysInfo, canvas, particle);
		DrawParticleEffect(4, new Point(48,324), sysInfo, canvas, particle);
		DrawParticleEffect(4, new Point(120,256), sysInfo, canvas, particle);
		DrawParticleEffect(4, new Point(280,324), sysInfo, canvas, particle);
		
		// The damage number starts with the first particle wave at frame 2.
		DrawTotalDamage(2, damage, isHeal, new Point(224,312), 
				sysInfo, canvas, draw);
	}
	
	/**
	 * 敵へのエフェクトを描く
	 * 
	 * @param pts
	 * @param sysInfo
	 * @param canvas
	 * @param draw
	 */
	private void DrawAttackEffect(Point pts,GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{
		//数種類の開始タイミングで切り替え
		DrawParticleEffect(3, new Point(pts.x + 32, pts.y - 32), sysInfo, canvas, _effectParts.EFFECT_POISON);
		// Pairs of bursts start at frames 3, 4 and 5 around the enemy centre, so the cloud builds
		// up over three frames.
		DrawParticleEffect(3, new Point(pts.x - 32, pts.y + 32), sysInfo, canvas, _effectParts.EFFECT_POISON);
		
		DrawParticleEffect(4, new Point(pts.x + 16, pts.y + 32), sysInfo, canvas, _effectParts.EFFECT_POISON);
		DrawParticleEffect(4, new Point(pts.x - 32, pts.y - 16), sysInfo, canvas, _effectParts.EFFECT_POISON);
		
		DrawParticleEffect(5, new Point(pts.x, pts.y + 48), sysInfo, canvas, _effectParts.EFFECT_POISON);
		DrawParticleEffect(5, new Point(pts.x - 32, pts.y), sysInfo, canvas, _effectParts.EFFECT_POISON);
	}
	
	/**
	 * ダメージの描画を制御
	 * どのタイミングでダメージのフキダシを描画するか
	 * 
	 * @return
	 */
	private boolean IsDamagedDraw()
	{
		// Returns true only for frames 3 through 9. For example, frame 2 goes to the else branch
		// and gives false, frame 5 gives true, and frame 10 gives false.
		boolean isDamaged = true;
		if(2 < this._NowFrame)
		{
			if(this._NowFrame >= 10)
			{
				isDamaged = false;
			}
		}
		else
		{
			if(2 >= _NowFrame)
			{
				isDamaged = false;
			}
		}
		return isDamaged;
	}
	
	/**
	 * 敵を描画
	 */
	protected void DrawSingleEnemy(Point pts, int damage, boolean isdead,boolean isMiss,
			SingleEnemyData data,
			GameSystemInfo sysInfo,Canvas canvas,Paint draw)
	{
		// An id of -1 marks an empty slot. Empty and already dead enemies draw nothing, not even a
		// gauge.
		if(data._enemyId == -1 || data.IsDead())
		{
			//空虚はここではなにもしないで抜ける
			return;
		}
		Rect eneRect = _enemyParts.GetCharPicture(data._enemyId);

		if(isdead)
		{
			//死亡時のアニメーション(バラバラの横移動)
			int deadfrm = this._NowFrame - 5 ;
			// The death split starts at frame 5 and completes over 7 frames. For example, at frame
			// 8 the ratio is 3/7 ≈ 0.43, so the offset is 34 px and alpha is about 145.
			double ratio = deadfrm / 7.0;
			if(ratio < 0) ratio = 0;
			else if(1.0 < ratio) ratio = 1.0;
			int offst = (int)(80.0 * ratio);
			
			//透過
			Paint deadDraw = new Paint();
			deadDraw.setAlpha((int)((1.0 - ratio) * 255));
			
			// Two copies of the same sprite slide apart left and right while they fade out.
			FrameBase baseBacklf = new FrameBase(
					new Point(pts.x - offst, pts.y), _enemyParts.GetBattleEnemySize(), eneRect);
			baseBacklf.draw(_enemyParts._bmpUse, sysInfo, canvas, deadDraw);
			
			FrameBase baseBackrt = new FrameBase(
					new Point(pts.x + offst, pts.y), _enemyParts.GetBattleEnemySize(), eneRect);
			baseBackrt.draw(_enemyParts._bmpUse, sysInfo, canvas, deadDraw);
			
		}
		else
		{
			//小さく震える
			Point ptDamaged = new Point(0,0);
			// The shake runs only during the IsDamagedDraw window (frames 3–9), for a hit that was
			// not a miss and did some damage.
			if(IsDamagedDraw() && !isMiss && damage > 0)
			{
				// Cycles through the four ptDmg offsets by frame, e.g. frame 6 gives index 2,
				// which is (-5,4).
				ptDamaged = this.ptDmg[this._NowFrame % ptDmg.length];
			}
			pts = new Point(pts.x + ptDamaged.x,pts.y + ptDamaged.y);
			FrameBase baseBack = new FrameBase(
					pts, _enemyParts.GetBattleEnemySize(), eneRect);
			baseBack.draw(_enemyParts._bmpUse, sysInfo, canvas, draw);
		}
		
		//ゲージ
		int gageWidth = DrawUtility.GetWidthForGage(72,data._lifePoint,data._lifePoint_max);
		Rect gageColor = this._stParts.GAGE_BLUE;
		// The cast to double avoids integer division. For example, 29/100 = 0.29 gives the red
		// gauge, and 30/100 keeps it blue.
		if(((double)data._lifePoint / data._lifePoint_max) < 0.3)
		{
			//３割を切ったら赤
			gageColor = this._stParts.GAGE_RED;
		}
		
		//名前状態
		Rect iconstate = _stParts.GetStatRect(data.GetState());
		FrameBase icolife = new FrameBase(
				new Point(pts.x - 8, pts.y + 72)
				,PartsBase.GetPartsSize(iconstate), iconstate);
		icolife.draw(_stParts._bmpUse, sysInfo, canvas, draw);
		
		//ゲージ
		FrameBase icogage = new FrameBase(
				new Point(pts.x + 12, pts.y + 72)
				,new Point(gageWidth,16), gageColor);
		icogage.draw(_stParts._bmpUse, sysInfo, canvas, draw);

		// The frame is drawn after the fill so it overlays it; the state icon sits at x-8, the
		// fill at x+12 and the frame at x+8.
		FrameBase frmgage = new FrameBase(
				new Point(pts.x + 8, pts.y + 72)
				,PartsBase.GetPartsSize(this._stParts.GAGE_FRM_ENEMY), this._stParts.GAGE_FRM_ENEMY);
		frmgage.draw(_stParts._bmpUse, sysInfo, canvas, draw);
		
	}

	
	/**
	 * カードを描画
	 * カード背景フレーム
	 * カードから、敵にカット
	 * 
	 */
	protected void SingleCardData(Point pts, boolean isSelecting,
			PlayerHoldData holddata,
			SingleCardData card, GameSystemInfo sysInfo, Canvas canvas,
			Paint draw)
	{
		if(!card.IsEmpty())
		{
			Paint drawPaint = new Paint();
			//カード自体が徐々に消える。
			double bratio = (6 - this._NowFrame) / 6.0;
			// The card fades out over the first 6 frames. For example, frame 3 gives (6-3)/6 =
			// 0.5, so alpha is 127, and from frame 6 on it is invisible.
			if(bratio < 0) bratio = 0;
			if(1.0 < bratio) bratio = 1.0;
			
			drawPaint.setAlpha((int)(255 * (bratio)));
			
			int color = card.GetDisplayColor();
			Rect picBack = this._frmParts.CARD_BACK_FRM[0];
			// Background index 0 is for a card with no colour (-1), otherwise it is colour+1. For
			// example, colour 2 uses CARD_BACK_FRM[3].
			if(-1 != card.GetDisplayColor()) picBack = this._frmParts.CARD_BACK_FRM[color + 1];
			
			//フレーム
			FrameBase baseBack = new FrameBase(
					pts, PartsBase.GetPartsSize(picBack), picBack);
			baseBack.draw(_frmParts._bmpUse, sysInfo, canvas, drawPaint);
			
			//描画順はジョブ番号順が基本
			SingleDeckData deckdata = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
			
			//プレイヤーの持っている、且つ、同じ色のキャラクターのみ描画
			//最大5名
			int[] equipjobs = deckdata.GetDeckForColor(color);
			int cnt = 0;
			List<SingleJobData> equipingJobList = new ArrayList<SingleJobData>();
			// Collects the non-empty job data for deck slots of the card's colour. The order of
			// the list sets which character gets which offset and start frame below.
			for(int ichk =0; ichk < equipjobs.length; ichk++)
			{
				if(equipjobs[ichk] != -1)
				{
					SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);
					if(jdata.IsEmpty()) continue;
					cnt++;
					equipingJobList.add(jdata);
					
					if(jdata._number == card._truthNo % 100)
					{
					}
				}
			}
			
			//描画枚数によりオフセット変更
			Point[] drawcharOffset = GetCharDrawOffset(cnt);
			
			//カットする相手の位置
			Point endPoint = new Point(this._enemyPosition[_enemyindex].left + 30, this._enemyPosition[_enemyindex].top + 30);
			
			// Each character's dash toward the target enemy takes 5 frames.
			int attackfrm = 5;
			
			for(int ichk =0; ichk < drawcharOffset.length; ichk++)
			{
				Point movePoint = new Point(pts.x + drawcharOffset[ichk].x,pts.y + drawcharOffset[ichk].y);

				// Character ichk starts its dash ichk frames late, giving a staggered launch.
				int now = this._NowFrame - ichk;
				// Before its start the character is drawn at rest; once now reaches 5 it is no
				// longer drawn.
				if(0 <= now && now < attackfrm)
				{
					// Linear movement: for example, character 1 at frame 3 has now = 2 and ratio
					// 0.4, so it covers 40% of the way to the point 30 px inside the target's
					// top-left.
					double ratio = ((double) now) / attackfrm;
					//移動予定
					int xoffset = (int)((endPoint.x - movePoint.x) * ratio);
					int yoffset = (int)((endPoint.y - movePoint.y) * ratio);
					
					SingleJobData jdata = equipingJobList.get(ichk);
					Rect charico = this._charParts.GetCharPicture(jdata._jobid, jdata._joblv);
					
					FrameBase charDraw = new FrameBase(
							new Point(pts.x + drawcharOffset[ichk].x + xoffset,pts.y + drawcharOffset[ichk].y + yoffset)
							, PartsBase.GetPartsSize(charico), charico);
					charDraw.draw(_charParts._bmpUse, sysInfo, canvas, draw);
					
				}

				else if(now < 0)
				{
					SingleJobData jdata = equipingJobList.get(ichk);
					Rect charico = this._charParts.GetCharPicture(jdata._jobid, jdata._joblv);
					
					FrameBase charDraw = new FrameBase(
							new Point(pts.x + drawcharOffset[ichk].x,pts.y + drawcharOffset[ichk].y)
							, PartsBase.GetPartsSize(charico), charico);
					charDraw.draw(_charParts._bmpUse, sysInfo, canvas, draw);
					
				}
			}
			
			//ナンバーとマーク表示
			int num = card._displayNo;
			//数字
			Rect picNum = this._stParts.GetCardNumber(num);
			FrameBase numpic = new FrameBase(
					new Point(pts.x, pts.y), this._stParts.GetNumberSize(), picNum);
			numpic.draw(_stParts._bmpUse, sysInfo, canvas, drawPaint);

		}
		
	}
	
	/**
	 * カードからのキャラクター描画位置の特定
	 * @param counts
	 * @return
	 */
	private Point[] GetCharDrawOffset(int counts)
	{
		Point[] points;
		// Gives a layout for 2 to 5 characters on the card. Any other count falls to the single
		// centred default.
		switch(counts)
		{
		case 2:
			points = new Point[]{new Point(12,42),new Point(32,42)};
			break;
		case 3:
			points = new Point[]{new Point(2,42),new Point(22,42),new Point(42,42)};
			break;
		case 4:
			points = new Point[]{
					new Point(12,32),new Point(32,32),
					new Point(12,52),	new Point(32,52)
						};
			break;
		case 5:
			points = new Point[]{
					new Point(12,32),new Point(32,32),
					new Point(2,52),	new Point(22,52),new Point(42,52)
						};
			break;
		default:
			points = new Point[]{new Point(22,42)};
		}
		
		return points;
		
	}
	

	
	//差分(px)
	public Point[] ptDmg = {new Point(4,2),new Point(-3,-2),new Point(-5,4),new Point(3,-4) };
	
	/**
	 * エネミーの位置を作る
	 * 
	 * @param len
	 * @return
	 */
	private Rect[] CreateEnemyPosition(int len)
	{
		Rect[] pos;
		// Each slot is an 80×80 rect. With two enemies they sit side by side. With three, index 0
		// is the centre, then left, then right.
		switch(len)
		{
		case 2:
			pos = new Rect[]{
					new Rect(56,64,136,144),
					new Rect(184,64,264,144)
			};
			break;
		case 3:
			pos = new Rect[]{
					new Rect(120,64,200,144),
					new Rect(16,64,96,144),
					new Rect(224,64,304,144)
			};
			break;
		// Any count other than 2 or 3 gets one centred slot.
		default:
			pos = new Rect[]{
					new Rect(120,64,200,144)
			};
		}
		return pos;
	}
	
	
	/**
	 * 時間差エフェクト描画
	 * @param startFrm
	 * @param position
	 * @param sysInfo
	 * @param canvas
	 * @param drawPic
	 */
	public void DrawParticleEffect(int startFrm, Point position,
			GameSystemInfo sysInfo, Canvas canvas,
			Rect drawPic)
	{
		// A burst is visible from its start frame through 5 frames later, inclusive, so it covers
		// 6 frames.
		int nowFrm = this._NowFrame - startFrm;
		if(nowFrm >=0 && 5 >= nowFrm)
		{
			double ratio = ((double)nowFrm / 5);
			// Grows from 8 px to 32 px and fades in from alpha 0 to 255. For example, nowFrm 2
			// gives ratio 0.4, a size of 17 px and alpha 102. Subtracting half the size keeps the
			// burst centred on position.
			int drwsize = 8 + (int)(24 * ratio);
			Paint draw = new Paint();
			draw.setAlpha((int)(255 * ratio));

			FrameBase basePic = new FrameBase(
					new Point(position.x - drwsize / 2, position.y - drwsize / 2)
					, new Point(drwsize,drwsize)
					, drawPic);
		
			basePic.draw(_effectParts._bmpUse, sysInfo, canvas, draw);
		}
	}
	
	/**
	 * 文字のようなエフェクトを描く
	 * 
	 * @param startfrm
	 *            開始フレーム
	 * @param pos
	 *            描画場所
	 * @param isUp
	 *            上昇するかどうか
	 * @param sysinfo
	 * @param canvas
	 * @param draw
	 * @param text
	 */
	public void DrawEffectText(int startfrm, Point pos, boolean isUp,
			GameSystemInfo sysinfo, Canvas canvas, Paint draw, Rect text) 
	{
		int nowfrm = this._NowFrame - startfrm;
		// For the first 6 frames after startfrm the text fades in and, if isUp, rises by up to 32
		// px.
		if (nowfrm >= 0 && nowfrm < 6) {
			Paint dwPaint = new Paint();
			
			double ratio = (double) nowfrm / 6;
			if (1.0 < ratio)
				ratio = 1.0;

			dwPaint.setAlpha((int) (255*ratio));
			int offset = 0;
			if (isUp) {
				offset = AnimetionUtitlity.GetLinerOffset(nowfrm, 6, 32);
			}
			FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - offset),
					PartsBase.GetPartsSize(text), text);
			baseico.draw(_effectParts._bmpUse, sysinfo, canvas, dwPaint);
		} else if (nowfrm >= 0 && 6 < nowfrm) {
			int upOffset = 0;
			if(isUp) upOffset = 32;
			FrameBase baseico = new FrameBase(new Point(pos.x, pos.y - upOffset),
					PartsBase.GetPartsSize(text), text);
			baseico.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
		}
	}

	/**
	 * 最終ダメージを表示
	 * @param startFrm
	 * @param damage
	 * @param isHeal
	 * @param pos
	 * @param sysinfo
	 * @param canvas
	 * @param paint
	 */
	public void DrawTotalDamage(int startFrm,long damage,boolean isHeal,Point pos,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint)
	{
		int nowFrm = this._NowFrame - startFrm;
		// Nothing is drawn before startFrm or for a zero amount.
		if (nowFrm >= 0 && damage > 0) {
			
			int nowfrm = this._NowFrame - startFrm;
			
			int frm = 6;
			if (nowfrm < frm) {
				// During the first 6 frames the number fades in, moved by an offset from
				// AnimetionUtitlity, and then settles at pos with the caller's paint.
				int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm,
						frm, 32);
				Paint drawDmg = new Paint();
				drawDmg.setAlpha((int) (255 * ((double) nowfrm / frm)));
				
				_bmpNum.DrawBigNumber(new Point(pos.x, pos.y - offset), damage, 0, sysinfo, canvas,
						drawDmg, true);
				Rect pic;
				if (isHeal) {
					pic = _effectParts.TEXT_HEAL;
				} else {
					pic = _effectParts.TEXT_DAMAGE;
				}
				Point ptDrawTextSize = PartsBase.GetPartsSize(pic);
				
				// The damage or heal label is drawn at twice its sheet size, 24 px below the
				// number; while animating it is also moved 8 px left.
				FrameBase baseTitle = new FrameBase(
						new Point(pos.x - 8, pos.y
								+ 24 - offset),
						new Point(ptDrawTextSize.x * 2,
								ptDrawTextSize.y * 2), pic);
				baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas,
						drawDmg);
			} else {
				
				// Settled state: number and label sit at their final positions with no offset.
				_bmpNum.DrawBigNumber(new Point(pos.x, pos.y), damage, 0, sysinfo, canvas,
						paint, true);
				Rect rect;;
				if (isHeal) {
					rect = _effectParts.TEXT_HEAL;
				} else {
					rect = _effectParts.TEXT_DAMAGE;
				}
				Point ptDrawTextSize = PartsBase.GetPartsSize(rect);
				
				FrameBase baseTitle = new FrameBase(
						new Point(pos.x, pos.y + 24),
						new Point(ptDrawTextSize.x * 2,
								ptDrawTextSize.y * 2), rect);
				baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas,
						paint);
			}
		}
	}
	
	/**
	 * 開始
	 */
	@Override
	public void StartEffect(Generaldata data)
	{
		//ダメージ計算
		SingleDeckData deckdata = data._playerHoldData._pinfo._jobCharacter[data._playerHoldData._pinfo._selectdeckNo];
		// Player damage is summed per poisoned card in the current hand and ends up in
		// _HeroDamage.
		int poisonDmg = 0;
		for(int ichk = 0; ichk < _binfo._deckData._hands.length; ichk++)
		{
			SingleCardData card = _binfo._deckData._hands[ichk];
			if(card.IsEmpty() || card.GetState() != CharacterState.Poison) continue;
			//ライフの10%、最低1
			int dmg = (int)(card.GetLIFE(deckdata, data._playerHoldData._mastery,data._playerHoldData._jStore,data._playerHoldData._pinfo._playerLevel) * 0.1);

			// For example, a card with LIFE 35 adds 3, and LIFE 8 gives 0 but adds 1 because of
			// this floor.
			if(dmg <= 0) dmg = 1;
			poisonDmg += dmg;
		}
		_HeroDamage = poisonDmg;
		//とりあえず2割ダメージ
		for(int ichk = 0; ichk < _binfo._enemyData.length; ichk++)
		{
			// A poisoned, living enemy takes 20% of its maximum life, truncated, with no floor.
			// For example, a max of 47 gives 9 and a max of 4 gives 0. Other slots keep their
			// current _Damage value.
			if(!_binfo._enemyData[ichk].IsEmpty() && 
					!_binfo._enemyData[ichk].IsDead() &&
					_binfo._enemyData[ichk].GetState() == CharacterState.Poison)
				_Damage[ichk] = (int)(_binfo._enemyData[ichk]._lifePoint_max * 0.2);
		}
		
	}
	
	/**
	 * ライフを減らす
	 */
	@Override
	public void FinishEffect(Generaldata data)
	{
		for(int ichk = 0; ichk < _binfo._enemyData.length; ichk++)
		{
			if(!_binfo._enemyData[ichk].IsEmpty() && 
					!_binfo._enemyData[ichk].IsDead()
					&& _Damage[ichk] > 0)
			{
				// Life is reduced only for slots that got damage in StartEffect and are still
				// alive.
				_binfo._enemyData[ichk]._lifePoint -= _Damage[ichk];
				// Poison never kills: life is clamped to 1, so a 5-life enemy hit for 9 is left at
				// 1.
				if(_binfo._enemyData[ichk]._lifePoint < 1)
					_binfo._enemyData[ichk]._lifePoint = 1;
			}
		}
		// The player is clamped the same way, so poison alone cannot end the battle.
		_binfo._heroLife -= _HeroDamage;
		if(_binfo._heroLife < 1) _binfo._heroLife = 1;
	}
	
	/**
	 * サウンド
	 */
	@Override
	public void AddSound(PlayerHoldData data)
	{
		// The sound request is made only on frame 2, when the first particles and damage numbers
		// appear.
		if(_NowFrame == 2)
		{
			data._playsoundID = 4;
		}
	}
	
	/************************************************************/

	boolean _isCritical = false; //クリティカルかどうか
	boolean _isHeal = false; //回復かどうか
	boolean _isCancel = false; //打ち消し効果
	
	int _AddValue; //修整が乗る場合のみ
	
	int _AddBlockCnt = 0; //追加ブロック
	/**
	 * Per-enemy damage, indexed like _binfo._enemyData, with room for three enemies.
	 */
	int[] _Damage = {0,0,0}; //ダメージ
	/**
	 * Total poison damage to the player, set in StartEffect.
	 */
	int _HeroDamage; //自分にダメージ
	boolean[] _isDead = {false,false,false}; //敵死亡
	boolean[] _isMiss = {false,false,false}; //ミスかどうか
	CharacterState[] _addStateEnemy = {CharacterState.None,CharacterState.None,CharacterState.None}; //条件付加の攻撃
	int[] _selectingHands = new int[5]; //選択したハンド
	CharacterState _addState = CharacterState.None; //攻撃などにより変化する場合、その状態
	int _addTurn = 0; //追加ターン数
	
	List<Integer> _skills; //スキル効果呼び出し状態
	int _handsindex = -1; //攻撃対象カード　敵の通常攻撃他用　まだ使ってない
	/**
	 * Index of the target enemy, used to place the end point of the card characters' dash.
	 */
	int _enemyindex = -1; //攻撃対象
	boolean _isBoss = false; //ボスモード
	boolean _isAllattack = false; //全体攻撃
	
	/**
	 * The screen rects from CreateEnemyPosition; particles centre on them and numbers are drawn 64
	 * px right and 32 px down from their top-left.
	 */
	Rect[] _enemyPosition; //描画座標
	
	
	EffectParts _effectParts;
	StatusParts _stParts;
	BackFrmParts _frmParts;
	EnemyParts _enemyParts;
	CharctorParts _charParts;
	PlayerHoldData _hdata;
	BattleData _binfo;
	
	BitmapNumber _bmpNum; //数字
	/**
	 * Ten 64×80 rects in two rows of five, the second row 80 px below the first.
	 */
	public Rect[] _rectcards = {
			new Rect(0,208,64,288),
			new Rect(64,208,128,288),
			new Rect(128,208,192,288),
			new Rect(192,208,256,288),
			new Rect(256,208,320,288),
			new Rect(0,288,64,368),
			new Rect(64,288,128,368),
			new Rect(128,288,192,368),
			new Rect(192,288,256,368),
			new Rect(256,288,320,368)
	};
	
	List<SingleJobData> _jobData; //ジョブデータ

	DisplayTextBase _base;
	
}
