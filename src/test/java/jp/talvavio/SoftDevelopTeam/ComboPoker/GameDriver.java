package jp.talvavio.SoftDevelopTeam.ComboPoker;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode.ModeMenuBase;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

/**
 * Runs the launcher Activity in Robolectric (the host) and plays it as a person would: taps in game
 * units on a 320x480 display, frames of about 50 ms. Tests use it with
 * {@code @Config(qualifiers = "w320dp-h480dp")} and {@code @GraphicsMode(NATIVE)}.
 */
public class GameDriver {
	public ActivityController<ComboPokerActivity> controller;
	public ComboPokerActivity activity;

	/** Starts the app; the logo shows first. */
	public static GameDriver Start(){
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		GameDriver driver = new GameDriver();
		driver.controller = Robolectric.buildActivity(ComboPokerActivity.class).setup();
		driver.activity = driver.controller.get();
		return driver;
	}

	/** Starts the app and runs it past the logo to the title. */
	public static GameDriver Launch(){
		GameDriver driver = Start();
		driver.Frames(20);
		return driver;
	}

	/** Starts the app and taps the title, which opens the battle menu. */
	public static GameDriver LaunchToMenu(){
		GameDriver driver = Launch();
		driver.Tap(160, 200, 10);
		return driver;
	}

	/** Lets n frames of the game loop run. */
	public void Frames(int n){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)ComboPokerActivity.FRAME_MS * n));
	}

	/** A press and release at (x, y) in game units, then n frames. */
	public void Tap(int x, int y, int frames){
		Touch(MotionEvent.ACTION_DOWN, x, y);
		Touch(MotionEvent.ACTION_UP, x, y);
		Frames(frames);
	}

	public void Touch(int action, int x, int y){
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		activity._view.dispatchTouchEvent(ev);
		ev.recycle();
	}

	public PlayerHoldData Hold(){
		return activity._data._playerHoldData;
	}

	public ModeBase Mode(){
		return activity._mode;
	}

	public Gamemode NowMode(){
		return activity._mode._nowmode;
	}

	/**
	 * Runs frames until the screen is {@code mode} and, for a menu, has faded in and takes taps (a menu
	 * names its next mode at once, while it still fades out), at least one and at most {@code max} frames.
	 */
	public boolean WaitMode(Gamemode mode, int max){
		int count = 0;
		do{
			Frames(1);
		}while(++count < max && !IsReady(mode));
		return IsReady(mode);
	}

	boolean IsReady(Gamemode mode){
		return NowMode() == mode
				&& (!(Mode() instanceof ModeMenuBase) || ((ModeMenuBase)Mode())._menuFlow._nowNum == 1);
	}

	/** A tap that opens another screen: taps (x, y), then waits until a new {@code mode} takes taps. */
	public boolean TapTo(int x, int y, Gamemode mode){
		ModeBase before = Mode();
		Tap(x, y, 0);
		for(int ichk = 0; ichk < 40 && (Mode() == before || !IsReady(mode)); ichk++){
			Frames(1);
		}
		return Mode() != before && IsReady(mode);
	}

	/** The screen as drawn now. */
	public Bitmap Screen(){
		Bitmap bmp = Bitmap.createBitmap(activity._view.getWidth(), activity._view.getHeight(), Bitmap.Config.ARGB_8888);
		activity._view.draw(new Canvas(bmp));
		return bmp;
	}

	/** Writes the screen as target/NAME.png. */
	public void SavePng(String name) throws Exception {
		try(FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))){
			Screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Pauses and destroys the Activity (saving as the app does), then starts it anew. */
	public GameDriver Restart(){
		controller.pause().stop().destroy();
		return Launch();
	}
}
