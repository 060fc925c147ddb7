/*
 * Draws whichever mode the activity holds at that moment and passes it every touch, so a mode swap
 * shows on the next draw.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode.ModeBase;

/**
 * The game's view: draws the current mode and hands it every touch.
 */
public class GameView extends View {
	ComboPokerActivity _activity;

	public GameView(Context context){
		super(context);
		// The context must be ComboPokerActivity, or this cast throws.
		_activity = (ComboPokerActivity)context;
	}

	@Override
	protected void onDraw(Canvas canvas){
		ModeBase mode = _activity._mode;
		canvas.drawColor(mode._BackColor);
		mode.Draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		_activity._mode.TouchAction(event);
		// Returning true claims the gesture, so later moves and the release also arrive here.
		return true;
	}
}
