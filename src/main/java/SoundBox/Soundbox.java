/*
 * Plays short sound effects through a SoundPool and one looping background track through a
 * MediaPlayer. CreateSoundBox must run first: it stores the Context and loads the effects, and
 * until then PlaySound and BgmPlay return without doing anything. _nowPlayBgm holds the track
 * number that BgmPlay, SetPlayMusic, ResumeBgm and StopSound all read or write. BgmPlay uses it to
 * skip restarting a track that is already current, and ResumeBgm rebuilds the player from it.
 * Dispose frees the pool and the player together.
 */
package SoundBox;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import jp.talvavio.SoftDevelopTeam.ComboPoker.R;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

//サウンドボックス
public class Soundbox {

    /**
     * Slots 0 to 12 hold the sample IDs returned by SoundPool.load, indexed by the sound number
     * that PlayerHoldData carries. The other slots keep 0.
     */
    public int[] _SoundBoxes = new int[30];
    SoundPool _soundPool;
    Context _ctx;
    MediaPlayer _bgmPlayer;
    /**
     * A track number in GetBgmResNo's table, or -1 when no track is current.
     */
    int _nowPlayBgm = -1;


    public void CreateSoundBox(Context ctx){
        _ctx = ctx;
        // Allows up to 20 effects to sound at once on the music stream. SoundPool.load works
        // asynchronously, so an effect played right after this call may not sound yet.
        _soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        _SoundBoxes[0] = _soundPool.load(ctx, R.raw.decide, 1);
        _SoundBoxes[1] = _soundPool.load(ctx, R.raw.buy, 1);
        _SoundBoxes[2] = _soundPool.load(ctx, R.raw.powup, 1);
        _SoundBoxes[3] = _soundPool.load(ctx, R.raw.treasure, 1);
        _SoundBoxes[4] = _soundPool.load(ctx,R.raw.panch, 1);
        _SoundBoxes[5] = _soundPool.load(ctx,R.raw.heal, 1);
        _SoundBoxes[6] = _soundPool.load(ctx,R.raw.cp_nohands, 1);
        _SoundBoxes[7] = _soundPool.load(ctx,R.raw.cp_x2hands, 1);
        _SoundBoxes[8] = _soundPool.load(ctx,R.raw.cp_x3hands, 1);
        _SoundBoxes[9] = _soundPool.load(ctx,R.raw.cp_xhighhands, 1);
        _SoundBoxes[10] = _soundPool.load(ctx,R.raw.win_fanfale, 1);
        _SoundBoxes[11] = _soundPool.load(ctx,R.raw.dead_lose, 1);
        _SoundBoxes[12] = _soundPool.load(ctx,R.raw.cp_shuffle, 1);
    }

    /**
     * 今演奏中のBGMを返す
     */
    public int GetNowPlayingBGM(){
        return _nowPlayBgm;
    }

    /**
     * 演奏したことにするのみ
     * @param bgmId
     */
    public void SetPlayMusic(int bgmId){
        // Records the number without touching the player. A later BgmPlay with the same number
        // then does nothing, and ResumeBgm starts that track.
        _nowPlayBgm = bgmId;
    }


    /**
     * プレイヤーデータの曲を取得して再生
     * @param data
     */
    public void PlaySound(PlayerHoldData data){
        if(data == null)return;
        if(_soundPool == null)return;

        PlaySound(data._playsoundID, data._isplaySE);
        // Clearing the ID makes each request play once. The caller has to set a new ID before
        // anything sounds again.
        data._playsoundID = -1;//鳴らしたのでいったんクリア
    }

    private void PlaySound(int soundid, boolean isPlaySE){
        // A negative ID means nothing is queued. IDs at or past the array length are ignored, and
        // so are all effects while isPlaySE is false.
        if(soundid < 0)return;
        if(_SoundBoxes.length <= soundid)return;
        if(!isPlaySE)return;
        // Plays at full left and right volume, with priority 0, no loop and normal rate.
        _soundPool.play(_SoundBoxes[soundid], 1, 1, 0, 0, 1);
    }



    /**
     * BGM再生
     * @param number
     */
    public void BgmPlay(int number, boolean isPlay){
        if(_ctx == null)return;
        // Switching off forgets the current number, so the next play request starts a track fresh,
        // even the same one.
        if(!isPlay){
            _nowPlayBgm = -1;

            if(_bgmPlayer != null)_bgmPlayer.release();
            _bgmPlayer = null;

        }else{
            // If the requested number is already current, the track keeps playing without a
            // restart.
            if(_nowPlayBgm != number) {
                if (_bgmPlayer != null){
                    _bgmPlayer.stop();
                    _bgmPlayer.release();
                }

                //ここでリソース取得メソッド
                int bgmNo = GetBgmResNo(number);
                if(bgmNo != -1){
                    _bgmPlayer = MediaPlayer.create(_ctx, bgmNo);
                    if(_bgmPlayer != null)_bgmPlayer.setVolume(0.5f, 0.5f);
                }else{
                    _bgmPlayer = null;
                }


                if(_bgmPlayer != null) {
                    _bgmPlayer.start();
                    _bgmPlayer.setLooping(true);
                    _nowPlayBgm = number;
                }else{
                    // The number is recorded even when no player was made. For example, 13 maps to
                    // -1, and repeated requests for 13 then skip this block.
                    _nowPlayBgm = number;
                }
            }
        }
    }

    /**
     * Bgmの再開を行う
     */
    public void ResumeBgm(){
        // Makes a new player from _nowPlayBgm instead of restarting the old one, which is stopped
        // and released first.
        if (_bgmPlayer != null){
            _bgmPlayer.stop();
            _bgmPlayer.release();
        }
        //ここでリソース取得メソッド
        int bgmNo = GetBgmResNo(_nowPlayBgm);
        if(bgmNo != -1){
            _bgmPlayer = MediaPlayer.create(_ctx, bgmNo);
            _bgmPlayer.setVolume(0.5f, 0.5f);
        }else{
            _bgmPlayer = null;
        }

        if(_bgmPlayer != null) {
            _bgmPlayer.start();
            _bgmPlayer.setLooping(true);
        }
    }

    /**
     * BGMを停止して解放
     */
    public void StopSound(){
        _nowPlayBgm = -1;
        if(_bgmPlayer != null){
            _bgmPlayer.stop();
            _bgmPlayer.release();
        }

        _bgmPlayer = null;
    }


    /**
     * 番号からBgmResIDを取得する
     * @param bgmNo
     * @return
     */
    public int GetBgmResNo(int bgmNo){
        // Numbers outside 0 to 12 fall through the switch and return -1. Callers treat -1 as no
        // track.
        int rtn = -1;
        switch (bgmNo){
            case 0:
                rtn = R.raw.cp_main;
                break;
            case 1:
                rtn = R.raw.cp_grave;
                break;
            case 2:
                rtn = R.raw.cp_mountain;
                break;
            case 3:
                rtn = R.raw.cp_water;
                break;
            case 4:
                rtn = R.raw.cp_forest;
                break;
            case 5:
                rtn = R.raw.cp_plane;
                break;
            case 6:
                rtn = R.raw.cp_cave;
                break;
            case 7:
                rtn = R.raw.cp_palece;
                break;
            case 8:
                rtn = R.raw.cp_boss;
                break;
            case 9:
                rtn = R.raw.cp_maou;
                break;
            case 10:
                rtn = R.raw.cp_snow;
                break;
            case 11:
                rtn = R.raw.cp_clowd;
                break;
            case 12:
                rtn = R.raw.cp_rake;
                break;

        }

        return rtn;
    }


    public void Dispose() {
        if(_soundPool != null)_soundPool.release();
        if(_bgmPlayer!= null) {
            _bgmPlayer.stop();
            _bgmPlayer.release();
            _bgmPlayer = null;
        }
    }


}
