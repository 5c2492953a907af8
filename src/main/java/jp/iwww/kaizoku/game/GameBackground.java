/*
 * A training screen in which the player picks one of four durations and earns that many points
 * once the time has passed. create builds the sprites, then update runs each frame. update starts
 * a session from a tap while idle, ends it when enough realTime has elapsed, and then redraws the
 * comment, hero animation, progress meter, buttons and point count. _start and _seconds are the
 * only session state, and save/load persist them through SharedPreferences. destroy releases every
 * sprite that create made.
 */
package jp.iwww.kaizoku.game;

import android.content.Context;
import android.content.SharedPreferences;

import jp.iwww.kaizoku._PlayerData;
import jp.iwww.kaizoku.__Game;
import jp.iwww.kaizoku.parts.ScreenNumber;
import jp.belranex.Entry.BaseActivity;
import jp.belranex.TEXTURE.E2dCharcter;
import jp.belranex.TEXTURE.RenderHelper;

/**
 * 特訓画面 ボタンの秒数だけ特訓すると、その数のポイントが入る
 */
public class GameBackground {
	
	/**
	 * Each entry pairs with the same index in BUTTON_X and _buttons, and is both the session
	 * length in seconds and the points it awards.
	 */
	private static final int[] SECONDS = {30, 50, 80, 120};
	private static final int[] BUTTON_X = {20, 175, 330, 485};
	private static final int BUTTON_Y = 650;
	private static final int BUTTON_W = 140;
	private static final int BUTTON_H = 100;
	private static final int METER_W = 500;
	private static final String HERO = "busho_images/busho_small/a_mini";
	
	private E2dCharcter _bg = null;
	private E2dCharcter _pointBg = null;
	private E2dCharcter _comment = null;
	private E2dCharcter _hero = null;
	private E2dCharcter _meter = null;
	private E2dCharcter _meter2 = null;
	private E2dCharcter[] _buttons = new E2dCharcter[SECONDS.length];
	private ScreenNumber _point = new ScreenNumber();
	
	/**
	 * 特訓の開始時刻と秒数 秒数0は特訓していない
	 */
	private long _start = 0;
	/**
	 * Zero means idle; any other value marks a running session and selects the highlighted button
	 * image.
	 */
	private int _seconds = 0;
	/**
	 * Makes the viewVisible call happen once, on the first update that receives a non-null
	 * context.
	 */
	private boolean _adShown = false;
	
	public void create(RenderHelper rh) {
		_bg = new E2dCharcter(rh, true).path("game/bg_tokun@2x.png").x(0).y(0).w(BaseActivity.gameScreenW()).h(BaseActivity.gameScreenH()).zorder(1000);
		_pointBg = new E2dCharcter(rh, true).path("game/bg_point@2x.png").x(20).y(120).zorder(900);
		_point.create(rh, 40, 130, 800);
		_comment = new E2dCharcter(rh, true).path("game/tokkun_start_comment@2x.png").x(320).y(250).center(true).zorder(900);
		_hero = new E2dCharcter(rh, true).x(320).y(380).center(true).zorder(900);
		_meter = new E2dCharcter(rh, true).path("game/meter/bar_meter@2x.png").x(70).y(560).w(METER_W).h(40).zorder(900);
		_meter2 = new E2dCharcter(rh, true).path("game/meter/bar_meter2@2x.png").x(70).y(560).h(40).zorder(800);
		for(int i = 0; i < _buttons.length; i++){
			_buttons[i] = new E2dCharcter(rh, true).x(BUTTON_X[i]).y(BUTTON_Y).w(BUTTON_W).h(BUTTON_H).zorder(900);
		}
	}
	
	public void update(Context context, RenderHelper rh, long realTime, long time, int touch, int tx, int ty) {
		if(!_adShown && context != null){
			_adShown = true;
			((__Game)context).viewVisible(false, false, 0, true, 0, false);
		}
		
		// Taps are ignored while a session runs. The button rectangles do not overlap, so at most
		// one matches; a tap at (200,700) hits 175..315 by 650..750 and starts a 50-second
		// session.
		if(0 == _seconds && 0 != touch){
			for(int i = 0; i < _buttons.length; i++){
				if(BUTTON_X[i] <= tx && tx < BUTTON_X[i] + BUTTON_W && BUTTON_Y <= ty && ty < BUTTON_Y + BUTTON_H){
					_seconds = SECONDS[i];
					_start = realTime;
				}
			}
		}
		// The multiply is done in long. A 80-second session started at realTime 10000 completes
		// once realTime reaches 90000, adding 80 points.
		if(0 != _seconds && realTime - _start >= _seconds * 1000L){
			_PlayerData.instance()._point += _seconds;
			_seconds = 0;
		}
		
		boolean training = 0 != _seconds;
		_comment.visible(!training);
		// While training, the image switches every 500 ms of time, using the "2" variant on odd
		// half-seconds.
		_hero.path(HERO + (training && (time / 500) % 2 == 1 ? "2" : "") + "@2x.png");
		// Completion above has already reset _seconds, so a nonzero divisor is guaranteed here;
		// 15000 ms into a 30-second session gives 500*15000/30000 = 250.
		_meter2.w(training ? (int)(METER_W * (realTime - _start) / (_seconds * 1000L)) : 0);
		for(int i = 0; i < _buttons.length; i++){
			_buttons[i].path("game/practice_buttons/btn_" + SECONDS[i]
					+ (SECONDS[i] == _seconds ? "_highlighted" : "") + "@2x.png");
		}
		_point.set(_PlayerData.instance()._point);
	}
	
	public void save(SharedPreferences prefs) {
		// load reads the same two keys, and its defaults of 0 mean no session is running.
		prefs.edit().putLong("train_start", _start).putInt("train_seconds", _seconds).commit();
	}
	
	public void load(SharedPreferences prefs) {
		_start = prefs.getLong("train_start", 0);
		_seconds = prefs.getInt("train_seconds", 0);
	}
	
	public void destroy() {
		_bg.destroy();
		_pointBg.destroy();
		_point.destroy();
		_comment.destroy();
		_hero.destroy();
		_meter.destroy();
		_meter2.destroy();
		for(E2dCharcter b : _buttons){
			b.destroy();
		}
	}
}
