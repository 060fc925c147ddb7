/*
 * Bundles the player save data, the per-session game parameters and the sound box. The constructor
 * creates all three, so callers can use them at once.
 */
package jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface;

import SoundBox.Soundbox;

import android.media.MediaPlayer;

public class Generaldata 
{
	public int SOUND_CHAIN_MAX = 9;
	public PlayerHoldData		_playerHoldData;
	public GameParameter		_gameParameter;
	MediaPlayer					_mediaBooth		= null;
	public Soundbox				_SoundBox;

	public void DestoryData()
	{
	}
	public Generaldata()
	{
		_playerHoldData = new PlayerHoldData();
		_gameParameter = new GameParameter();
		_SoundBox = new Soundbox();
	}

}
