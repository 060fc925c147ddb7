/*
 * Starts the game by loading saved player data and sounds and creating the logo mode. It then
 * drives a 50 ms loop on the main thread. Each frame runs the current mode, swaps in the next mode
 * when the current one asks, and acts on its requests to open store or help pages, buy items or
 * show an interstitial ad, then redraws. GameView reads the same _mode to draw and to pass on
 * touches. onResume starts the loop, and onPause stops it and saves, so frames run only while the
 * activity is resumed.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker;

import Data.AxesInstallInfo;

import Stubs.InterstitialAd;
import Stubs.PlayBilling;

import Utility.ShopItemUtlity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import jp.talvavio.SoftDevelopTeam.ComboPoker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.ComboPoker.GameMode.ModeFactory;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;

/**
 * The app's start: builds the game data and the first mode, runs the frame loop and acts on the
 * modes' requests to the host.
 */
public class ComboPokerActivity extends Activity {
	public static String PREF_NAME = "combopoker";
	//フレーム間隔（約20fps）
	static int FRAME_MS = 50;

	public GameSystemInfo _sysInfo;
	public Generaldata _data;
	public ModeBase _mode;
	GameView _view;
	int _frameCount = 0;
	/**
	 * The main looper keeps the frames and the view's draw and touch callbacks on one thread.
	 */
	Handler _handler = new Handler(Looper.getMainLooper());
	PlayBilling _billing = new PlayBilling();
	InterstitialAd _interstitial = new InterstitialAd();

	/**
	 * Each run schedules the next one, so the loop continues until onPause removes it. The delay
	 * starts after Step, so each frame takes Step's time plus 50 ms.
	 */
	Runnable _frame = new Runnable(){
		public void run(){
			Step();
			_handler.postDelayed(this, FRAME_MS);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_sysInfo = new GameSystemInfo(getWindowManager());
		_sysInfo._AppPref = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
		// One editor is created here and kept for later saves.
		_sysInfo._AppEditor = _sysInfo._AppPref.edit();
		_data = new Generaldata();
		// Saved data is loaded before any mode is built, since every mode receives _data.
		_data._playerHoldData.LoadData(_sysInfo._AppPref);
		_data._SoundBox.CreateSoundBox(this);
		_mode = ModeFactory.CreateMode(Gamemode.Logo, getResources(), _data, _sysInfo);
		//購入状況（スタンドインは常に未購入）
		_sysInfo._isRemoveAd = _billing.IsOwned(ShopItemUtlity.REMOVE_ADOPTION);
		_sysInfo._Dropx2 = _billing.IsOwned(ShopItemUtlity.DROP_OPTION);
		_sysInfo._IsDailyUnlock = _billing.IsOwned(ShopItemUtlity.UNLOCK_DAILY);
		_sysInfo._jobslotplus[0] = _billing.IsOwned(ShopItemUtlity.STORE_30);
		// The view comes last: its constructor casts this activity, and its draws read _mode,
		// which must already be set.
		_view = new GameView(this);
		setContentView(_view);
	}

	//１フレーム分の処理
	void Step(){
		// _frameCount is post-incremented, so the first frame passes 0.
		_mode.Action(_frameCount++);
		if(_mode.IsChangeMode()){
			// The old mode leaves before the next one is built.
			_mode.LeaveMode();
			ModeBase next = ModeFactory.CreateMode(_mode.GetNextMode(), getResources(), _data, _sysInfo);
			// With no next mode, the old mode stays and its change flag is cleared, so it does not
			// ask again every frame.
			if(next != null){
				_mode = next;
			}else{
				_mode.SetChangeMode(false);
			}
		}
		// Requests are read from whichever mode is current after any swap.
		HostRequests();
		_mode.PlaySound();
		// invalidate only schedules onDraw, so drawing happens after this frame's logic.
		_view.invalidate();
	}

	//モードからの表示要求を処理し、リセットする
	void HostRequests(){
		// Each flag is cleared after it is acted on, so each request fires once.
		if(_mode.IsShowRate()){
			OpenUri("market://details?id=" + getPackageName());
			_mode.SetRateMode(false);
		}
		if(_mode.IsShowMore()){
			OpenUri("market://search?q=jp.talvavio.SoftDevelopTeam");
			_mode.SetMoreMode(false);
		}
		if(_mode.IsShowHelp()){
			OpenUri(getString(R.string.help_url));
			_mode.SetMoreHelp(false);
		}
		if(_mode.IsShowShop()){
			// The shop id the mode stored is used, and clearing the request resets it to null.
			_billing.Purchase(_mode.GetShopID());
			_mode.SetShowShop(false, null);
		}
		if(_mode.IsShowStatial()){
			// The ad shows only when the ad-removal item is not owned, but the request is cleared
			// either way.
			if(!_sysInfo._isRemoveAd){
				_interstitial.Show(this);
			}
			_mode.SetShowStatial(false);
		}
	}

	void OpenUri(String uri){
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	@Override
	protected void onResume(){
		super.onResume();
		// Install checks run again on every resume, so an app installed while the game was paused
		// is seen.
		for(int ichk = 0; ichk < _sysInfo._AppInstalled.length; ichk++){
			_sysInfo._AppInstalled[ichk] = AxesInstallInfo.CheckApkInstall(ichk, this);
		}
		_data._SoundBox.ResumeBgm();
		// post, unlike postDelayed, runs the first frame at once.
		_handler.post(_frame);
	}

	@Override
	protected void onPause(){
		super.onPause();
		// The loop is stopped first so no frame runs while the activity is paused.
		_handler.removeCallbacks(_frame);
		_data._playerHoldData.SaveData(_sysInfo.GetEditor());
		//BGMは止めるが番号は残す
		int bgm = _data._SoundBox.GetNowPlayingBGM();
		_data._SoundBox.StopSound();
		// The number is read before StopSound and put back after it, so the track that was playing
		// at pause is the one kept.
		_data._SoundBox.SetPlayMusic(bgm);
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Sound resources are released only when the activity is destroyed.
		_data._SoundBox.Dispose();
	}
}
