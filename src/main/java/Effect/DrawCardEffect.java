/*
 * Animates a drawn card flying into a hand slot, then runs the card's draw-time job skills against
 * the battle state. The constructor stores the card, target slot and drawing parts. StartEffect
 * must run before Draw, because it fills the skill lists that Draw and FinishEffect iterate.
 * StartEffect collects the matching skills and the value and targets for each, and lengthens the
 * animation by ten frames per skill. Draw is called every frame to move the card and stagger each
 * skill's banner and popups. FinishEffect applies the stored skill results, rewrites the card's
 * display number and places the card in its slot.
 */
package Effect;

import Data.BattleData;
import Data.CharacterState;
import Data.SingleCardData;
import Data.SingleDeckData;
import Data.SingleJobData;

import RenmeRix.DisplayTextBase;

import Factory.JobParamFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrmParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import RalveTra.AnimetionUtitlity;

import Utility.DrawUtility;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class DrawCardEffect extends EffectsBase {

	/**
	 * Ten 64x80 hand slots in two rows of five: row one spans y 208 to 288 and row two y 288 to
	 * 368. _putindex and the hand-index targets index this array directly, so a hand index above 9
	 * would be out of range here.
	 */
	public Rect[] _rectcards = new Rect[]{
			//1Line
			new Rect(1 * 0,208,64 + 64 * 0,288),
			new Rect(1 * 64,208,64 + 64 * 1,288),
			new Rect(1 * 128,208,64 + 64 * 2,288),
			new Rect(1 * 192,208,64 + 64 * 3,288),
			new Rect(1 * 256,208,64 + 64 * 4,288),
			//2Line
			new Rect(1 * 0,288,64 + 64 * 0,368),
			new Rect(1 * 64,288,64 + 64 * 1,368),
			new Rect(1 * 128,288,64 + 64 * 2,368),
			new Rect(1 * 192,288,64 + 64 * 3,368),
			new Rect(1 * 256,288,64 + 64 * 4,368),
	};
	/**
	 * Sprite sheet and rectangles for skill banners, particles and popup labels.
	 */
	EffectParts _effectParts;
	BackFrmParts _backParts;
	/**
	 * Player data passed to the constructor; StartEffect and FinishEffect use the Generaldata
	 * argument instead.
	 */
	PlayerHoldData _data;
	SingleCardData _carddata;
	/**
	 * These lists, together with _value and _target, are index-aligned: StartEffect appends to all
	 * four once per kept skill, so entry i of each describes the same skill.
	 */
	List<Integer> _skills;
	List<SingleJobData> _jobData;
	/**
	 * Hand slot that the drawn card moves to and is stored into; it indexes _rectcards.
	 */
	int _putindex;
	DisplayTextBase _text;
	BattleData _bInfo;

	//basis data
	int _changeColor = -1;
	/**
	 * A value of -1 means no change is pending; skills 1 to 17 set one of these, and when several
	 * fire the last one processed wins.
	 */
	int _changeNumber = -1;

	BitmapNumber _bmpNum;
	/**
	 * Screen rectangles for the enemies, built once from the enemy count at construction.
	 */
	Rect[] _enemyPosition;
	/**
	 * Chooses the start point of the flight in Draw: (48,190) when true, otherwise (276,190).
	 */
	boolean _isDrawTrash;

	/**
	 * Per-skill amount, -1 when the skill carries none; enemy targets are stored as index + 10,
	 * hand targets as the plain slot index, and 20, 30 or 40 are single markers that
	 * ApplySkillAction tests.
	 */
	List<Integer> _value;
	List<List<Integer>> _target;

	public DrawCardEffect(PlayerHoldData data, SingleCardData	 carddata,int addindex,DisplayTextBase text,
						  BattleData battleInfo,EffectParts src,BackFrmParts frmParts,BitmapNumber bmpNum,boolean isDrawTrash){
		super(EffectKind.Effect_Change,new Point(0,0),new Point(0,0),null);
		_data =data;
		_effectParts = src;
		_backParts = frmParts;
		_carddata = carddata;
		_putindex = addindex;
		// Base length of the flight animation; StartEffect adds ten frames for each kept skill.
		_AllFrame = 10;
		_text = text;
		_bInfo = battleInfo;
		_changeColor = -1;
		_changeNumber = -1;
		_bmpNum = bmpNum;
		// Positions depend only on the count at this moment, so enemies added later are not
		// reflected.
		_enemyPosition = CreateEnemyPosition(_bInfo.GetEnemyLen());

		_value = new ArrayList<Integer>();
		_target = new ArrayList<List<Integer>>();

		_isDrawTrash = isDrawTrash;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

		// The back-frame table is indexed one above the display color, so color 0 uses entry 1.
		Rect viewRect = _backParts.CARD_BACK_FRM[_carddata.GetDisplayColor() + 1];
		Point cardSize = PartsBase.GetPartsSize(viewRect);

		//カードの位置
		Point startPoint = null;

		//開始点を設定
		if(_isDrawTrash){
			startPoint = new Point(48,190);
		}
		else{
			startPoint = new Point(276,190);
		}


		//カードの終端点を設定
		Point endPoint = new Point(_rectcards[_putindex].left + cardSize.x / 2,_rectcards[_putindex].top + cardSize.y / 2);

		//間隔点を設定
		Point distance = new Point(endPoint.x - startPoint.x,endPoint.y - startPoint.y);

		//大きさをフレーム単位に納めるよう変形
		if(_NowFrame < 7){
			double ratio = ((double)_NowFrame) / 7;
			cardSize = new Point((int)(cardSize.x * ratio),(int)(cardSize.y * ratio));
			distance = new Point((int)(distance.x * ratio),(int)(distance.y * ratio));
		}

		// The card is centered on the current point by subtracting half of the scaled size.
		FrameBase baseBack = new FrameBase(new Point(startPoint.x + distance.x - cardSize.x / 2,startPoint.y + distance.y - cardSize.y / 2),cardSize,viewRect);
		baseBack.draw(_backParts._bmpUse,sysinfo,canvas,paint);

		// Skill i starts at frame i*5+10, so banners overlap; with two skills they begin at frames
		// 10 and 15 while _AllFrame is 30.
		for(int ichk=0;ichk<_skills.size();ichk++){
			SpSkillEffect(ichk * 5 + 10,ichk,sysinfo,canvas,paint);
		}
	}

	/**
	 * Draws the banner for skill index and its popup, reading the value and targets that seteffect
	 * stored at the same index.
	 */
	public void SpSkillEffect(int startFrm,int index,GameSystemInfo sysInfo,Canvas canvas,Paint draw){

		DrawSkill(startFrm,index,sysInfo,canvas);

		//ロードした効果の値を設定
		int value = _value.get(index);
		List<Integer> targets = _target.get(index);


		// _NowFrame is tested here; each helper then applies its own window relative to startFrm.
		if(_NowFrame >= 0){
			switch(_skills.get(index)){
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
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
				case 17:{
					// Four particles sit at the corners of a 16-pixel square around the slot
					// center, and only when some color or number change is pending.
					if(_changeColor != -1 || _changeNumber != -1){
						DrawParticleEffect(startFrm, new Point(_rectcards[_putindex].centerX() - 8, _rectcards[_putindex].centerY() - 8), sysInfo, canvas, _effectParts.EFFECT_CHANGE);
						DrawParticleEffect(startFrm, new Point(_rectcards[_putindex].centerX() + 8, _rectcards[_putindex].centerY() + 8), sysInfo, canvas, _effectParts.EFFECT_CHANGE);
						DrawParticleEffect(startFrm, new Point(_rectcards[_putindex].centerX() + 8, _rectcards[_putindex].centerY() - 8), sysInfo, canvas, _effectParts.EFFECT_CHANGE);
						DrawParticleEffect(startFrm, new Point(_rectcards[_putindex].centerX() - 8, _rectcards[_putindex].centerY() + 8), sysInfo, canvas, _effectParts.EFFECT_CHANGE);
					}
					break;
				}
				case 26:{
					for(int ichk=0;ichk<targets.size();ichk++){
						// Enemy targets were stored as index + 10, so subtracting 10 recovers the
						// enemy index; the bounds check drops anything that does not map to an
						// enemy.
						int enemyindex = targets.get(ichk) - 10;

						if(enemyindex >= 0 && enemyindex < _bInfo._enemyData.length){
							DrawEffectTextWithVal(startFrm, new Point(_enemyPosition[enemyindex].left, _enemyPosition[enemyindex].centerY()), value, false, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_WEAK);
						}
					}
					break;
				}
				case 27:{
					for(int ichk=0;ichk<targets.size();ichk++){
						int enemyindex = targets.get(ichk) - 10;

						if(enemyindex >= 0 && enemyindex < _bInfo._enemyData.length){
							DrawEffectTextWithVal(startFrm, new Point(_enemyPosition[enemyindex].left, _enemyPosition[enemyindex].centerY()), value, false, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_SLOW);
						}
					}
					break;
				}
				case 28:
				case 37:
				case 72:{
					for(int ichk=0;ichk<targets.size();ichk++){
						int handsindex = targets.get(ichk);

						// Hand targets are raw slot indices and are drawn over the matching
						// _rectcards slot.
						if(handsindex >= 0 && handsindex < _bInfo._deckData._hands.length){
							DrawEffectTextWithVal(startFrm, new Point(_rectcards[handsindex].left, _rectcards[handsindex].centerY()), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_CHARGE);
						}
					}
					break;
				}
				case 29:
				case 39:
				case 73:{
					for(int ichk=0;ichk<targets.size();ichk++){
						int handsindex = targets.get(ichk);

						if(handsindex >= 0 && handsindex < _bInfo._deckData._hands.length){
							DrawEffectTextWithVal(startFrm, new Point(_rectcards[handsindex].left, _rectcards[handsindex].centerY()), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_SPEED);
						}
					}
					break;
				}
				case 61:{
					// These skills store a single marker rather than indices; the popup appears at
					// a fixed point only when that marker is present.
					int handsindex = targets.get(0);
					if(handsindex == 30){
						DrawEffectTextWithVal(startFrm, new Point(48,176), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_CHARGE);
					}
					break;
				}
				case 62:{
					int handsindex = targets.get(0);
					if(handsindex == 30){
						DrawEffectTextWithVal(startFrm, new Point(48,176), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_SPEED);
					}
					break;
				}
				case 40:{
					int handsindex = targets.get(0);
					if(handsindex == 20){
						DrawEffectTextWithVal(startFrm, new Point(240,176), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_CHARGE);
					}
					break;
				}
				case 41:{
					int handsindex = targets.get(0);
					if(handsindex == 20){
						DrawEffectTextWithVal(startFrm, new Point(240,176), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_SPEED);
					}
					break;
				}
				case 83:{
					int handsindex = targets.get(0);
					if(handsindex == 30){
						DrawEffectTextWithVal(startFrm, new Point(48,166), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_CHARGE);
						DrawEffectTextWithVal(startFrm, new Point(48,186), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_SPEED);
					}
					break;
				}
				case 36:{
					// Uses the big-number heal display with the value computed in seteffect (10%
					// of max life).
					DrawTotalDamage(startFrm,value,true,new Point(224,312),sysInfo,canvas,draw);
					break;
				}
				case 45:{
					DrawEffectTextWithVal(startFrm, new Point(88,240), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_GUARD);
					break;
				}
				case 46:{
					for(int ichk=0;ichk<targets.size();ichk++){
						int handsindex = targets.get(ichk);

						if(handsindex >= 0 && handsindex < _bInfo._deckData._hands.length){
							DrawEffectTextWithVal(startFrm, new Point(_rectcards[handsindex].left, _rectcards[handsindex].centerY()), value, true, sysInfo, canvas, draw, _effectParts.EFFECT_TEXT_HEALTY);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Shows the skill banner for frames 0 to 10 after startFrm, at half alpha on the first and
	 * last frame, with the timing icon and the job's skill text.
	 */
	private void DrawSkill(int startFrm,int index,GameSystemInfo sysInfo,Canvas canvas){
		int nowfrm = _NowFrame - startFrm;
		if(nowfrm >= 0 && 10 >= nowfrm){

			int startx = 60;
			int starty = 166;
			Paint draw = new Paint();
			if(nowfrm == 0 || nowfrm == 10){
				draw.setAlpha(128);
			}

			SingleJobData jobdat = _jobData.get(index);
			// The skill is looked up again from job id and level so that its timing icon can be
			// chosen.
			int skillnum = JobParamFactory.GetSkill(jobdat._jobid, jobdat._joblv);
			int skilltiming = JobParamFactory.SkillTiming(skillnum);
			FrameBase frame = new FrameBase(new Point(startx,starty),PartsBase.GetPartsSize(_effectParts.SKILL_BACK_FRM),_effectParts.SKILL_BACK_FRM);
			frame.draw(_effectParts._bmpUse,sysInfo,canvas,draw);

			Rect pictiming = _effectParts.GetSkillIcon(skilltiming);
			FrameBase txSkill = new FrameBase(new Point(startx,starty),PartsBase.GetPartsSize(pictiming),pictiming);
			txSkill.draw(_effectParts._bmpUse,sysInfo,canvas,draw);

			DrawUtility.drawText(new Point(68,190),_text.GetSkillText(jobdat),Color.BLACK,12,sysInfo,canvas);
		}
	}

	/**
	 * Label popup without a number: over frames 0 to 5 it fades in (alpha 255*nowfrm/6, so 127 at
	 * frame 3) while sliding by an offset from AnimetionUtitlity. From frame 6 on it is held 32
	 * pixels away with the caller's paint. isUpdown true moves it up, false moves it down.
	 */
	public void DrawEffectText(int startfrm, Point pos,boolean isUpdown,GameSystemInfo sysinfo, Canvas canvas, Paint draw,Rect text){
		int nowfrm = _NowFrame - startfrm;
		if(nowfrm >= 0 && nowfrm < 6){
			Paint dwPaint = new Paint();
			dwPaint.setAlpha(255 * nowfrm / 6);

			int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm, 6, 32);
			if(!isUpdown){
				offset = -offset;
			}

			FrameBase baseico = new FrameBase(new Point(pos.x,pos.y - offset),PartsBase.GetPartsSize(text),text);
			baseico.draw(_effectParts._bmpUse,sysinfo,canvas,dwPaint);
		}
		else if(6 <= nowfrm){
			int i = isUpdown ? 32 : -32;
			FrameBase baseico = new FrameBase(new Point(pos.x,pos.y - i),PartsBase.GetPartsSize(text),text);
			baseico.draw(_effectParts._bmpUse,sysinfo,canvas,draw);
		}
	}

	/**
	 * Same motion as DrawEffectText, with the value drawn as small digits 16 pixels below the
	 * label and moving with it.
	 */
	public void DrawEffectTextWithVal(int startfrm, Point pos,int value,boolean isUpdown,GameSystemInfo sysinfo, Canvas canvas, Paint draw,Rect text){
		int nowfrm = _NowFrame - startfrm;
		if(nowfrm >= 0 && nowfrm < 6){
			Paint dwPaint = new Paint();
			dwPaint.setAlpha(255 * nowfrm / 6);

			int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm, 6, 32);
			if(!isUpdown){
				offset = -offset;
			}

			FrameBase baseico = new FrameBase(new Point(pos.x,pos.y - offset),PartsBase.GetPartsSize(text),text);
			baseico.draw(_effectParts._bmpUse,sysinfo,canvas,dwPaint);
			_bmpNum.DrawSmallNumber(new Point(pos.x, pos.y - offset + 16), value, sysinfo, canvas, draw,true);
		}
		else if(6 <= nowfrm){
			int i = isUpdown ? 32 : -32;
			FrameBase baseico = new FrameBase(new Point(pos.x,pos.y - i),PartsBase.GetPartsSize(text),text);
			baseico.draw(_effectParts._bmpUse,sysinfo,canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(pos.x, pos.y - i + 16), value, sysinfo, canvas, draw,true);
		}
	}

	/**
	 * Particle for frames 0 to 7 after startFrm: its size grows from 24 to 48 pixels and its alpha
	 * from 0 to 255. At frame 3 the ratio is 3/7, giving size 34 and alpha 109. The image stays
	 * centered on position.
	 */
	public void DrawParticleEffect(int startFrm, Point position,GameSystemInfo sysInfo, Canvas canvas, Rect drawPic){

		int nowFrm = _NowFrame - startFrm;
		if(nowFrm >= 0 && 7 >= nowFrm){
			double ratio = nowFrm / 7.0;
			int drwsize = (int)(24 * ratio) + 24;
			Paint draw = new Paint();
			draw.setAlpha((int)(255 * ratio));
			FrameBase basePic = new FrameBase(new Point(position.x-drwsize/2,position.y-drwsize/2),new Point(drwsize, drwsize),drawPic);
			basePic.draw(_effectParts._bmpUse,sysInfo,canvas,draw);
		}
	}

	@Override
	public void AddSound(PlayerHoldData data) {
		// The sound id is set on exactly one frame so that it is requested once.
		if(_NowFrame == 2){
			data._playsoundID = 3;
		}
	}

	/**
	 * Returns the non-empty jobs equipped for the card's true color in the selected deck whose
	 * _number equals the card's true number. Empty slots marked -1 are skipped before lookup, and
	 * an empty list means no skill fires.
	 */
	private List<SingleJobData> GetSkillNos(PlayerHoldData holddata,SingleCardData card){
		List<SingleJobData> tagJob = new ArrayList<SingleJobData>();

		SingleDeckData deckdata = holddata._pinfo._jobCharacter[holddata._pinfo._selectdeckNo];
		int[] equipjobs = deckdata.GetDeckForColor(card.GetTruthColor());

		for(int ichk=0;ichk<equipjobs.length;ichk++) {
			if (equipjobs[ichk] != -1) {
				SingleJobData jdata = holddata._jStore.GetJobData(equipjobs[ichk]);

				if(!jdata.IsEmpty()) {
					if (card.GetTruthNumber() == jdata._number) {
						tagJob.add(jdata);
					}
				}
			}
		}

		return tagJob;
	}

	@Override
	public void StartEffect(Generaldata data) {
		List<SingleJobData> skillnums = GetSkillNos(data._playerHoldData,_carddata);
		_skills = new ArrayList<Integer>();
		_jobData = new ArrayList<SingleJobData>();
		for(int ichk = 0;ichk<skillnums.size();ichk++) {

			//封印状態のカードではスキルを発動しない
			if(_carddata.GetState() != CharacterState.Seal) {

				SingleJobData jobID = skillnums.get(ichk);
				if(!jobID.IsEmpty()){
					//引いたときスキル以外は除外
					int skillNum = JobParamFactory.GetSkill(jobID._jobid, jobID._joblv);

					// Only skills whose timing is 0 are kept here; any others are left out of all
					// four lists.
					if (JobParamFactory.SkillTiming(skillNum) == 0) {
						_skills.add(skillNum);
						_jobData.add(jobID);
						seteffect(skillNum, jobID);
						//アニメーションを追加
						_AllFrame += 10;
					}
				}
			}
		}
	}

	/**
	 * Records one skill's outcome without touching battle state. Skills 1 to 4 pick color 0 to 3,
	 * and skills 5 to 17 pick number 1 to 13. Other skills compute an amount and a target list.
	 * Exactly one entry is appended to _value and _target per call, which keeps them aligned with
	 * _skills.
	 */
	private void seteffect(int skillID,SingleJobData data){
		int setval = -1;
		List<Integer> tag = new ArrayList<Integer>();
		switch(skillID){
			case 1:{
				_changeColor = 0;
				break;
			}
			case 2:{
				_changeColor = 1;
				break;
			}
			case 3:{
				_changeColor = 2;
				break;
			}
			case 4:{
				_changeColor = 3;
				break;
			}
			case 5:{
				_changeNumber = 1;
				break;
			}
			case 6:{
				_changeNumber = 2;
				break;
			}
			case 7:{
				_changeNumber = 3;
				break;
			}
			case 8:{
				_changeNumber = 4;
				break;
			}
			case 9:{
				_changeNumber = 5;
				break;
			}
			case 10:{
				_changeNumber = 6;
				break;
			}
			case 11:{
				_changeNumber = 7;
				break;
			}
			case 12:{
				_changeNumber = 8;
				break;
			}
			case 13:{
				_changeNumber = 9;
				break;
			}
			case 14:{
				_changeNumber = 10;
				break;
			}
			case 15:{
				_changeNumber = 11;
				break;
			}
			case 16:{
				_changeNumber = 12;
				break;
			}
			case 17:{
				_changeNumber = 13;
				break;
			}
			case 40:
			case 41:{
				setval = JobParamFactory.GetSkillValue(skillID,data);
				tag.add(20);
				break;
			}
			case 61:
			case 62:
			case 83:{
				setval = JobParamFactory.GetSkillValue(skillID,data);
				tag.add(30);
				break;
			}
			case 45:{
				setval = 1;
				tag.add(40);
				break;
			}
			case 55:{
				setval = JobParamFactory.GetSkillValue(skillID,data);
				tag.add(40);
				break;
			}
			case 46:{
				setval = JobParamFactory.GetSkillValue(skillID,data);
				// Targets the non-empty hand cards whose state is not None; ApplySkillAction later
				// resets them to None.
				for(int ichk=0;ichk<_bInfo._deckData._hands.length;ichk++){
					if(!_bInfo._deckData._hands[ichk].IsEmpty()){
						if(_bInfo._deckData._hands[ichk].GetState() != CharacterState.None){
							tag.add(ichk);
						}
					}
				}
				break;
			}
			case 26:
			case 27:{
				setval = JobParamFactory.GetSkillValue(skillID,data);
				// Enemy targets exclude empty, dead and Regist-state enemies and are encoded as
				// index + 10.
				for(int ichk=0;ichk<_bInfo._enemyData.length;ichk++){
					if(!_bInfo._enemyData[ichk].IsEmpty() && !_bInfo._enemyData[ichk].IsDead() && _bInfo._enemyData[ichk].GetState() != CharacterState.Regist){
						tag.add(ichk+10);
					}
				}
				break;
			}
			case 28:
			case 29:{
				setval = JobParamFactory.GetSkillValue(skillID,data);
				for(int ichk=0;ichk<_bInfo._deckData._hands.length;ichk++){
					// Color matching uses this card's display color at start time, before any
					// change from FinishEffect takes effect.
					if(!_bInfo._deckData._hands[ichk].IsEmpty() && _bInfo._deckData._hands[ichk].GetDisplayColor() == _carddata.GetDisplayColor()){
						tag.add(ichk);
					}
				}
				break;
			}
			case 72:
			case 73:{
				setval = JobParamFactory.GetSkillValue(skillID,data);
				for(int ichk=0;ichk<_bInfo._deckData._hands.length;ichk++){
					if(!_bInfo._deckData._hands[ichk].IsEmpty() && _bInfo._deckData._hands[ichk].GetDisplayNumber() == _carddata.GetDisplayNumber()){
						tag.add(ichk);
					}
				}
				break;
			}
			case 37:
			case 39:{
				setval = JobParamFactory.GetSkillValue(skillID,data);
				for(int ichk=0;ichk<_bInfo._deckData._hands.length;ichk++){
					if(!_bInfo._deckData._hands[ichk].IsEmpty()){
						tag.add(ichk);
					}
				}
				break;
			}
			case 36:{
				// The amount truncates toward zero, so a max life of 95 gives 9.
				setval = (int)(_bInfo._heroLife_Max * 0.1);
				tag.add(40);
				break;
			}
		}

		_value.add(setval);
		_target.add(tag);
	}

	@Override
	public void FinishEffect(Generaldata data) {
		//手札ボーナスをリセット
		_carddata._handsbonus = 1;

		//状態を更新
		int newNum = _carddata.GetTruthNumber();
		// Changes start from the card's true number and color and are overridden only where a
		// skill set them.
		int newCol = _carddata.GetTruthColor();

		if(_changeColor  != -1){
			newCol = _changeColor;
		}
		if(_changeNumber != -1){
			newNum = _changeNumber;
		}

		// Skills apply in the order they were collected, and each is given its own value and
		// targets.
		for(int ichk=0;ichk<_skills.size();ichk++){
			ApplySkillAction(_skills.get(ichk),_value.get(ichk),_target.get(ichk));
		}

		//カード情報を設定
		_carddata._displayNo = newCol * 100 + newNum;

		data._playerHoldData._battledata._deckData.SetHands(_putindex,_carddata);
	}

	/**
	 * Mutates battle state for one skill. Each list-based case re-tests the conditions used when
	 * its targets were collected, so a slot that became empty, dead or mismatched in between is
	 * skipped. Marker cases act only when the expected marker is first in targets.
	 */
	private void ApplySkillAction(int skillID,int value,List<Integer> targets){
		switch(skillID){
			case 26:{
				// A value of -1 means no amount was computed, and it is not subtracted.
				if(value != -1){
					for(int ichk=0;ichk<targets.size();ichk++){
						int enemyindex = targets.get(ichk) - 10;
						if(enemyindex >= 0 && enemyindex < _bInfo._enemyData.length) {
							if (!_bInfo._enemyData[enemyindex].IsEmpty() && !_bInfo._enemyData[enemyindex].IsDead() && _bInfo._enemyData[enemyindex].GetState() != CharacterState.Regist) {
								_bInfo._enemyData[enemyindex]._atkbuf -= value;
							}
						}
					}
				}
				break;
			}
			case 27:{
				if(value != -1){
					for(int ichk=0;ichk<targets.size();ichk++){
						int enemyindex = targets.get(ichk) - 10;
						if(enemyindex >= 0 && enemyindex < _bInfo._enemyData.length) {
							if (!_bInfo._enemyData[enemyindex].IsEmpty() && !_bInfo._enemyData[enemyindex].IsDead() && _bInfo._enemyData[enemyindex].GetState() != CharacterState.Regist) {
								_bInfo._enemyData[enemyindex]._spdbuf -= value;
							}
						}
					}
				}
				break;
			}
			case 28:{
				for(int ichk=0;ichk<targets.size();ichk++){
					int tagNum = targets.get(ichk);
					if(tagNum >=0 && tagNum < _bInfo._deckData._hands.length){
						if(!_bInfo._deckData._hands[tagNum].IsEmpty() && _bInfo._deckData._hands[tagNum].GetDisplayColor() == _carddata.GetDisplayColor()){
							_bInfo._deckData._hands[tagNum]._atkBuf += value;
						}
					}
				}
				break;
			}
			case 29:{
				for(int ichk=0;ichk<targets.size();ichk++){
					int tagNum = targets.get(ichk);
					if(tagNum >=0 && tagNum < _bInfo._deckData._hands.length){
						if(!_bInfo._deckData._hands[tagNum].IsEmpty() && _bInfo._deckData._hands[tagNum].GetDisplayColor() == _carddata.GetDisplayColor()){
							_bInfo._deckData._hands[tagNum]._spdBuf += value;
						}
					}
				}
				break;
			}
			case 36:{
				// The heal is clamped so life never ends above its maximum.
				_bInfo._heroLife += value;
				if(_bInfo._heroLife_Max < _bInfo._heroLife){
					_bInfo._heroLife = _bInfo._heroLife_Max;
				}
				break;
			}
			case 37:{
				for(int ichk=0;ichk<targets.size();ichk++){
					int tagNum = targets.get(ichk);
					if(tagNum >=0 && tagNum < _bInfo._deckData._hands.length){
						if(!_bInfo._deckData._hands[tagNum].IsEmpty() ){
							_bInfo._deckData._hands[tagNum]._atkBuf += value;
						}
					}
				}
				break;
			}
			case 39:{
				for(int ichk=0;ichk<targets.size();ichk++){
					int tagNum = targets.get(ichk);
					if(tagNum >=0 && tagNum < _bInfo._deckData._hands.length){
						if(!_bInfo._deckData._hands[tagNum].IsEmpty() ){
							_bInfo._deckData._hands[tagNum]._spdBuf += value;
						}
					}
				}
				break;
			}
			case 40:{
				// Marker 20 buffs every non-empty card in the draw deck, not only hand cards.
				if(targets.get(0) == 20){
					for(int ichk=0;ichk<_bInfo._deckData._deck.size();ichk++){
						SingleCardData chkDeck = _bInfo._deckData._deck.get(ichk);
						if(!chkDeck.IsEmpty()){
							chkDeck._atkBuf += value;
						}
					}
				}
				break;
			}
			case 41:{
				if(targets.get(0) == 20){
					for(int ichk=0;ichk<_bInfo._deckData._deck.size();ichk++){
						SingleCardData chkDeck = _bInfo._deckData._deck.get(ichk);
						if(!chkDeck.IsEmpty()){
							chkDeck._spdBuf += value;
						}
					}
				}
				break;
			}
			case 45:{
				// The stored value is ignored here; each firing adds exactly one block.
				_bInfo._blockCount ++;
				break;
			}
			case 46:{
				for(int ichk=0;ichk<targets.size();ichk++){
					int tagNum = targets.get(ichk);
					if(tagNum >=0 && tagNum < _bInfo._deckData._hands.length){
						if(!_bInfo._deckData._hands[tagNum].IsEmpty()){
							if(_bInfo._deckData._hands[tagNum].GetState() != CharacterState.None){
								_bInfo._deckData._hands[tagNum].SetState(CharacterState.None,0);
							}
						}
					}
				}
				break;
			}
			case 55:{
				if(targets.get(0) == 40){
					_bInfo._reducedamage += value;
				}
				break;
			}
			case 61:{
				if(targets.get(0) == 30){
					// Marker 30 buffs every non-empty card in the trash list.
					for(int ichk=0;ichk<_bInfo._deckData._trash.size();ichk++){
						SingleCardData chkDeck = _bInfo._deckData._trash.get(ichk);
						if(!chkDeck.IsEmpty()){
							chkDeck._atkBuf += value;
						}
					}
				}
				break;
			}
			case 62:{
				if(targets.get(0) == 30){
					for(int ichk=0;ichk<_bInfo._deckData._trash.size();ichk++){
						SingleCardData chkDeck = _bInfo._deckData._trash.get(ichk);
						if(!chkDeck.IsEmpty()){
							chkDeck._spdBuf += value;
						}
					}
				}
				break;
			}
			case 72:{
				for(int ichk=0;ichk<targets.size();ichk++){
					int tagNum = targets.get(ichk);
					if(tagNum >=0 && tagNum < _bInfo._deckData._hands.length){
						if(!_bInfo._deckData._hands[tagNum].IsEmpty() ){
							if(_bInfo._deckData._hands[tagNum].GetDisplayNumber() == _carddata.GetDisplayNumber()){
								_bInfo._deckData._hands[tagNum]._atkBuf += value;
							}
						}
					}
				}
				break;
			}
			case 73:{
				for(int ichk=0;ichk<targets.size();ichk++){
					int tagNum = targets.get(ichk);
					if(tagNum >=0 && tagNum < _bInfo._deckData._hands.length){
						if(!_bInfo._deckData._hands[tagNum].IsEmpty() ){
							if(_bInfo._deckData._hands[tagNum].GetDisplayNumber() == _carddata.GetDisplayNumber()){
								_bInfo._deckData._hands[tagNum]._spdBuf += value;
							}
						}
					}
				}
				break;
			}
			case 83:{
				if(targets.get(0) == 30){
					for(int ichk=0;ichk<_bInfo._deckData._trash.size();ichk++){
						SingleCardData chktrash = _bInfo._deckData._trash.get(ichk);
						if(!chktrash.IsEmpty()){
							chktrash._spdBuf += value;
							chktrash._atkBuf += value;
						}
					}
				}
				break;
			}

		}
	}

	/**
	 * Returns the layouts for two or three enemies; any other count, including 0, gets the single
	 * centered rectangle. With three enemies index 0 is the middle rectangle, 1 the left and 2 the
	 * right.
	 */
	private Rect[] CreateEnemyPosition(int enemycnt){
		Rect[] rects = null;
		switch(enemycnt){
			default:{
				rects = new Rect[]{
						new Rect(120,64,200,144),
				};
				break;
			}
			case 2:{
				rects = new Rect[]{
						new Rect(56,64,136,144),
						new Rect(184,64,264,144),
				};
				break;
			}
			case 3:{
				rects = new Rect[]{
						new Rect(120,64,200,144),
						new Rect(16,64,96,144),
						new Rect(224,64,304,144),
				};
				break;
			}
		}
		return rects;
	}

	/**
	 * Draws a big number with a heal or damage label only when damage is above zero. For the first
	 * six frames both rise in and fade in with a shared paint. After that they are drawn at pos
	 * with the caller's paint. The label is drawn at twice its part size, 24 pixels below the
	 * number. During the animation it is also shifted 8 pixels left.
	 */
	public void DrawTotalDamage(int startFrm, long damage,boolean isHeal,Point pos, GameSystemInfo sysinfo, Canvas canvas,Paint paint) {
		int nowFrm = _NowFrame - startFrm;
		if (nowFrm >= 0 && damage > 0) {
			int nowfrm = _NowFrame - startFrm;
			int frm = 6;
			if(nowfrm < frm){
				int offset = AnimetionUtitlity.GetEnemyAttackOffset(nowfrm, frm, 32);
				Paint drawDmg = new Paint();
				drawDmg.setAlpha((int)(255 * nowfrm / frm));

				_bmpNum.DrawBigNumber(new Point(pos.x, pos.y - offset), damage,0, sysinfo, canvas, drawDmg, true);

				//回復か
				Rect pic = null;
				if (isHeal) {
					pic = _effectParts.TEXT_HEAL;
				} else {
					pic = _effectParts.TEXT_DAMAGE;
				}
				Point ptDrawTextSize = PartsBase.GetPartsSize(pic);
				FrameBase baseTitle = new FrameBase(new Point(pos.x - 8, pos.y + 24 - offset), new Point(ptDrawTextSize.x * 2, ptDrawTextSize.y * 2), pic);
				baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, drawDmg);
			}
			else {
				_bmpNum.DrawBigNumber(new Point(pos.x, pos.y), damage,0, sysinfo, canvas, paint, true);

				//回復か
				Rect pic = null;
				if (isHeal) {
					pic = _effectParts.TEXT_HEAL;
				} else {
					pic = _effectParts.TEXT_DAMAGE;
				}
				Point ptDrawTextSize = PartsBase.GetPartsSize(pic);
				FrameBase baseTitle = new FrameBase(new Point(pos.x, pos.y + 24), new Point(ptDrawTextSize.x * 2, ptDrawTextSize.y * 2), pic);
				baseTitle.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			}
		}
	}
}
