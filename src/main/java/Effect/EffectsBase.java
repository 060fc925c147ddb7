/*
 * Holds the frame counter shared by timed battle effects, along with empty hooks that subclasses
 * override. StepUpFrame advances _NowFrame toward _AllFrame, and IsFinished reports when it gets
 * there. Subclasses read _NowFrame in Draw to choose what each frame shows, and use StartEffect
 * and FinishEffect to change game data before and after the animation.
 */
package Effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class EffectsBase
{
	EffectKind _EffectKind;

	int _AllFrame; //全フレーム
	int _NowFrame; //現在のフレーム
	/**
	 * When true, StepUpFrame wraps the counter to 0 instead of holding it at the last frame.
	 */
	public boolean _isLoop = false;

	Point _Position; //フレームの描画左上座標
	Point _Size; //エフェクトサイズ
	
	Bitmap _bmpSrc; //画像ソース



	/**
	 * コンストラクタ
	 * @param EffectKind 種別
	 * @param Position
	 * @param EffectSize
	 * @param bitmap
	 */
	public EffectsBase(EffectKind EffectKind,Point Position,Point EffectSize,Bitmap bitmap)
	{
		this._EffectKind = EffectKind;
		this._AllFrame = 0;
		this._NowFrame = 0;
		this._Position = Position;
		this._Size = EffectSize;
		
		this._bmpSrc = bitmap;
	}

	/**
	 * 現時点で指定フレーム数を経過しているか
	 * @return
	 */
	public boolean IsFinished()
	{
		// With _AllFrame 20, this becomes true once the counter reaches frame 20.
		return this._NowFrame >= this._AllFrame;
	}
	
	/**
	 * コマを進める
	 */
	public void StepUpFrame()
	{
		this._NowFrame++;
		// The counter may equal _AllFrame; only going past it triggers a wrap or clamp.
		if(this._AllFrame < this._NowFrame)
		{
			// For example, with _AllFrame 20, stepping from 20 gives 21, which becomes 0 when
			// looping or stays 20 otherwise.
			if(this._isLoop)
			{
				this._NowFrame = 0;
			}
			else
			{
				this._NowFrame = this._AllFrame;
			}
		}
	}
	
	/**
	 * フレームをリセット
	 */
	public void Reset()
	{
		this._NowFrame = 0;
	}
	
	
	/**
	 * メイン描画処理
	 * @param sysinfo
	 * @param canvas
	 * @param paint
	 */
	public void Draw(GameSystemInfo sysinfo, Canvas canvas,Paint paint)
	{
		//とりあえず空の実装
	}
	
	
	/**
	 * 開始
	 */
	public void StartEffect(Generaldata data)
	{
		//Data変更が必要なもの
	}
	
	/**
	 * 終了
	 */
	public void FinishEffect(Generaldata data)
	{
		//Data変更が必要なもの
	}
	
	/**
	 * サウンド追加
	 */
	public void AddSound(PlayerHoldData data)
	{
		//Data変更が必要なもの
	}

}
