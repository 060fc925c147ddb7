/*
 * Gathers everything the player keeps between sessions and moves it to and from SharedPreferences.
 * LoadData reads the scalar settings under keys built from a shared prefix, creates the install
 * info and treasure box arrays, and lets each sub-object read its own keys. SaveData writes the
 * same keys back and commits them. LoadData must run with a non-null preferences object before
 * SaveData, because only LoadData fills the install info array. UpdateTime passes the real time
 * elapsed since its last call to the player data, the treasure boxes and the shop.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface;

import Data.AxesInstallInfo;
import Data.BattleData;
import Data.BonusTreasureBox;
import Data.HelpSwitches;
import Data.JobStore;
import Data.MasterBonus;
import Data.PlayerData;
import Data.ShopData;
import Data.StageManager;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PlayerHoldData
{
	//セーブキーの接頭辞
	public static String HOLDDATA_HEAD = "phd";
	public static	String HOLDDATA_SESWITCH = "swse";
	public static	String HOLDDATA_BGMSWITCH = "swbg";
	public static String HOLDDATA_GAMESPEED = "swgs";
	public static String HOLDDATA_EXCHANGE_RATE = "xlatvl";
	public static String HOLDDATA_LASTUPDATE_TREASURE = "lstg";
	public static String HOLDDATA_LASTPLAYEDPAGE = "lspg";
	
	public static String HOLDDATA_SORT_CARD = "stcd";
	public static String HOLDDATA_SORT_STAGE = "stst";
	
	/**ボーナスボックスの保有最大数*/
	public static int _CAPED_MAXLEVEL = 5;

	//現在再生しているID
	public  int _playsoundID = -1;
	//ＳＥ再生するかどうか
	public boolean _isplaySE = false;
	//ＢＧＭ再生するかどうか
	public boolean _isplayBGM = false;
	
	/**ゲームスピード*/
	public int _gamespeed = 1;
	
	/**精算比率*/
	public int _exchange_rate_Num = 1;
	
	/**最後に選択されたステージ番号*/
	public int _lastplayedstage = -1;
	
	public int _sortStage = 0;
	public int _sortCard = 0;
	
	/**ヘルプ用のスイッチ*/
	public HelpSwitches _helpSw = new HelpSwitches();
	/**アクセスプラグインの情報*/
	public AxesInstallInfo[] _installInfo = new AxesInstallInfo[8];
	/**ボーナスボックスの保持*/
	public BonusTreasureBox[] _treasures = new BonusTreasureBox[12];
	/**最後のアップデートの時間*/
	public long _lastupdateTreasure = -1;

	/**プレイヤー情報*/
	public PlayerData _pinfo  = new PlayerData();
	/**JOBストア情報*/
	public JobStore _jStore = new JobStore();
	/**ステージ状況の保持*/
	public StageManager _stgMng = new StageManager();
	/**バトルの詳細情報*/
	public BattleData _battledata = new BattleData();
	/**戦績情報*/
	public Data.RecordData _recdata = new Data.RecordData();
	/**ストア関係の情報*/
	public ShopData _shopdata = new ShopData();
	/**マスタリーステージの情報*/
	public MasterBonus _mastery = new MasterBonus();
	
	/**データ読み込み*/
	public void LoadData(SharedPreferences pref)
	{
		if( pref != null )
		{
			// These defaults apply when a key is absent: sound off, speed 1, rate 1, no last stage
			// and sort 0.
			_isplaySE = pref.getBoolean( HOLDDATA_HEAD + HOLDDATA_SESWITCH, false);
			_isplayBGM = pref.getBoolean(HOLDDATA_HEAD + HOLDDATA_BGMSWITCH, false);
			_gamespeed = pref.getInt(HOLDDATA_HEAD + HOLDDATA_GAMESPEED,1);
			_exchange_rate_Num = pref.getInt(HOLDDATA_HEAD + HOLDDATA_EXCHANGE_RATE,1);
			_lastplayedstage = pref.getInt(HOLDDATA_HEAD + HOLDDATA_LASTPLAYEDPAGE, -1);
			
			_sortCard = pref.getInt(HOLDDATA_HEAD + HOLDDATA_SORT_CARD,0);
			_sortStage = pref.getInt(HOLDDATA_HEAD + HOLDDATA_SORT_STAGE,0);
			
			// Game speed is capped at 3 on load, with no lower bound applied.
			if( 3 < _gamespeed )
			{
				_gamespeed = 3;
			}
			
			_lastupdateTreasure = pref.getLong( HOLDDATA_HEAD + HOLDDATA_LASTUPDATE_TREASURE,-1);

			// Array entries are created here rather than at declaration, so with a null pref both
			// arrays keep only null entries.
			for(int ichk = 0 ; ichk < _installInfo.length ;++ichk)
			{
				_installInfo[ichk] = new AxesInstallInfo();
				_installInfo[ichk].LoadData(pref,ichk);
			}
	
			for(int ichk =0 ; ichk < _treasures.length;++ichk)
			{
				// The first four boxes, indexes 0 to 3, are built with true and the other eight
				// with false. TreasureInitalize uses the same split.
				_treasures[ichk] = new BonusTreasureBox(ichk < 4);
				_treasures[ichk].LoadData(pref,ichk);
			}
			
			_pinfo.LoadData(pref);
			_helpSw.LoadData(pref);
			_jStore.LoadData(pref);
			_stgMng.LoadData(pref);
			_recdata.LoadData(pref);
			_shopdata.LoadData(pref);
			_mastery.LoadData(pref);
		}
	}

	/**データ保存*/
	public void SaveData(Editor pref)
	{
		pref.putBoolean(HOLDDATA_HEAD + HOLDDATA_SESWITCH, _isplaySE );
		pref.putBoolean(HOLDDATA_HEAD + HOLDDATA_BGMSWITCH, _isplayBGM);
	
		pref.putLong(HOLDDATA_HEAD + HOLDDATA_LASTUPDATE_TREASURE, _lastupdateTreasure);
		pref.putInt(HOLDDATA_HEAD + HOLDDATA_GAMESPEED, _gamespeed);
		pref.putInt(HOLDDATA_HEAD + HOLDDATA_EXCHANGE_RATE,_exchange_rate_Num);
		pref.putInt(HOLDDATA_HEAD + HOLDDATA_LASTPLAYEDPAGE, _lastplayedstage);
		pref.putInt(HOLDDATA_HEAD + HOLDDATA_SORT_CARD, _sortCard);
		pref.putInt(HOLDDATA_HEAD + HOLDDATA_SORT_STAGE, _sortStage);
		
		for(int ichk = 0 ; ichk < _installInfo.length ;++ichk)
		{
			_installInfo[ichk].SaveData(pref,ichk);
		}
	
		for(int ichk =0 ; ichk < _treasures.length;++ichk)
		{
			_treasures[ichk].SaveData(pref,ichk);
		}
			
		_helpSw.SaveData(pref);
		_pinfo.SaveData(pref);
		_jStore.SaveData(pref);
		_stgMng.SaveData(pref);
		_recdata.SaveData(pref);
		_shopdata.SaveData(pref);
		_mastery.SaveData(pref);
		
		// commit writes synchronously and returns whether the write succeeded.
		pref.commit();
	}

	private void UpdateTreasure(long span)
	{
		for(int ichk =0 ; ichk < _treasures.length;++ichk)
		{
			_treasures[ichk].Update(span);
		}
	}
	
	public void UpdateTime(GameSystemInfo sysInfo)
	{
		// A value of -1 means no timestamp was ever stored. It is set to now before the span is
		// taken, so the first call passes a span near 0 and starts with fresh treasure boxes.
		if( _lastupdateTreasure == -1 )
		{
			//未更新の場合は、一旦初期化する
			_lastupdateTreasure = System.currentTimeMillis();
			TreasureInitalize();
		}
		
    	long checkTime = System.currentTimeMillis();
    	// Milliseconds since the previous call or the loaded timestamp. For example, a stored
    	// 10,000 and a current 13,500 give 3,500.
    	long timespan = checkTime - _lastupdateTreasure;
    	
		_pinfo.MainTimeUpdate(timespan);
    	UpdateTreasure(timespan);
    	_shopdata.CheckUpdate(_pinfo._playerLevel, _recdata, sysInfo);
    	
    	// Stored last so the next call measures only the time after this one and no interval is
    	// counted twice. Once SaveData has written it, a later session also counts the time the
    	// app was closed.
    	_lastupdateTreasure = checkTime;
	}
	

	/**
	 * Replaces all twelve boxes with new ones and discards any loaded box state.
	 */
	public void TreasureInitalize()
	{
		for(int ichk =0 ; ichk < _treasures.length;++ichk)
		{
			_treasures[ichk] = new BonusTreasureBox(ichk < 4);
		}	
	}
	
	public boolean IsFullMastery()
	{
		return _stgMng.FullStageCount() == _mastery.CheckStages();
	}
}
