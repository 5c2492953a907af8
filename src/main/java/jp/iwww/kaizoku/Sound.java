/*
 * Singleton holding one AudioMusicClip for each raw sound id in IDS. create rebuilds all of them.
 * play and stop look up a clip by id and do nothing for an id they do not hold.
 */
package jp.iwww.kaizoku;

import java.util.HashMap;

import jp.belranex.Audio.AudioMusicClip;
import jp.belranex.BASE._DEFINE;

public class Sound {
	
	private static final Sound _instance = new Sound();
	private static final int[] IDS = {R.raw.button, R.raw.tabbar_select, R.raw.dictionary_complete, R.raw.bgm_war};
	
	private final HashMap<Integer, AudioMusicClip> _clips = new HashMap<Integer, AudioMusicClip>();
	
	public static Sound instance() {
		return _instance;
	}
	
	public synchronized void create() {
		// Releasing the old clips first lets create be called again without keeping them alive.
		destroy();
		for(int id : IDS){
			_clips.put(id, new AudioMusicClip(id));
		}
	}
	
	public synchronized void play(int resId, boolean loop) {
		AudioMusicClip clip = _clips.get(resId);
		if(clip != null){
			// Volume is read from the player's master volume on each call, so a changed setting
			// takes effect on the next play.
			clip.play(_PlayerData.instance()._master_vol, (int)(100 * _DEFINE.BOOST), loop);
		}
	}
	
	public synchronized void stop(int resId) {
		AudioMusicClip clip = _clips.get(resId);
		if(clip != null){
			clip.stop();
		}
	}
	
	public synchronized void destroy() {
		for(AudioMusicClip clip : _clips.values()){
			clip.destroy();
		}
		_clips.clear();
	}
}
