/*
 * Singleton holding the player's progress: volume, points, missions won, and which heroes are
 * owned. It is saved to and loaded from the activity's private preferences, with one key per
 * value.
 */
package jp.iwww.kaizoku;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import jp.belranex.BASE._DEFINE;

public class _PlayerData {
	
	private static final _PlayerData _instance = new _PlayerData();
	
	public int _master_vol = 100;
	public int _point = _DEFINE.DEFAULT_POINT_COUNT;
	/**
	 * 勝ったミッションの数
	 */
	public int _mission = 0;
	public boolean[] _busho = new boolean[_DEFINE.KINDMAX];
	
	public static _PlayerData instance() {
		return _instance;
	}
	
	public void save(Activity activity) {
		SharedPreferences.Editor e = activity.getPreferences(Context.MODE_PRIVATE).edit();
		e.putInt("master_vol", _master_vol);
		e.putInt("point", _point);
		e.putInt("mission", _mission);
		for(int i = 0; i < _busho.length; i++){
			// One boolean key per hero index, from busho0 upward.
			e.putBoolean("busho" + i, _busho[i]);
		}
		// commit writes synchronously, so the data is stored by the time save returns.
		e.commit();
	}
	
	public void load(Activity activity) {
		SharedPreferences p = activity.getPreferences(Context.MODE_PRIVATE);
		// Missing keys fall back to the same starting values as the field initializers.
		_master_vol = p.getInt("master_vol", 100);
		_point = p.getInt("point", _DEFINE.DEFAULT_POINT_COUNT);
		_mission = p.getInt("mission", 0);
		for(int i = 0; i < _busho.length; i++){
			_busho[i] = p.getBoolean("busho" + i, false);
		}
	}
}
