/*
 * A conquest screen for the mission stored in _PlayerData. It shows that mission's four busho;
 * tapping an unowned one the player can afford spends its point cost and marks it owned. When a
 * purchase completes the set, update advances the saved mission and reports whether another
 * remains. Past the last mission, create shows only a final background and leaves _header null,
 * which makes update and destroy skip everything else. resume and pause start and stop the looping
 * war music.
 */
package jp.iwww.kaizoku.war;

import jp.iwww.kaizoku.R;
import jp.iwww.kaizoku.Sound;
import jp.iwww.kaizoku._PlayerData;
import jp.iwww.kaizoku.parts.Global;
import jp.iwww.kaizoku.parts.ScreenNumber;
import jp.belranex.Entry.BaseActivity;
import jp.belranex.TEXTURE.E2dCharcter;
import jp.belranex.TEXTURE.RenderHelper;

/**
 * 制圧画面 ポイントを使ってミッションの武将4人を仲間にする
 */
public class WarBackground {
	
	private static final int[] BUSHO_X = {110, 250, 390, 530};
	private static final int BUSHO_Y = 600;
	private static final int BUSHO_SIZE = 120;
	private static final int GAUGE_W = 500;
	
	private E2dCharcter _bg = null;
	private E2dCharcter _header = null;
	private E2dCharcter _gauge = null;
	private E2dCharcter[] _busho = new E2dCharcter[BUSHO_X.length];
	private ScreenNumber _point = new ScreenNumber();
	private int _mission = 0;
	private int _lastTouch = 0;
	
	public void create(RenderHelper rh) {
		_mission = _PlayerData.instance()._mission;
		if(_mission >= Global._warScript.count()){
			_bg = new E2dCharcter(rh, true).path("war/ishin_fin@2x.png").x(0).y(0).w(BaseActivity.gameScreenW()).h(BaseActivity.gameScreenH()).zorder(1000);
			return;
		}
		_bg = new E2dCharcter(rh, true).path("war/mission0" + (_mission + 1) + "_a_bg@2x.png").x(0).y(0).w(BaseActivity.gameScreenW()).h(BaseActivity.gameScreenH()).zorder(1000);
		_header = new E2dCharcter(rh, true).path("war/bg_header@2x.png").x(0).y(0).w(BaseActivity.gameScreenW()).h(100).zorder(900);
		_point.create(rh, 40, 26, 800);
		_gauge = new E2dCharcter(rh, true).path("war/bar_ishin_gauge@2x.png").x(70).y(240).h(30).zorder(900);
		for(int i = 0; i < _busho.length; i++){
			_busho[i] = new E2dCharcter(rh, true).x(BUSHO_X[i]).y(BUSHO_Y).w(BUSHO_SIZE).h(BUSHO_SIZE).center(true).zorder(900);
		}
	}
	
	/**
	 * @return 1:次のミッションへ 2:全ミッション完了 0:そのまま
	 */
	public int update(RenderHelper rh, long time, int touch, int tx, int ty) {
		// Edge detection so one tap buys at most once, even while held.
		boolean press = 0 != touch && 0 == _lastTouch;
		_lastTouch = touch;
		// A null _header is the final-screen mode set up by create.
		if(null == _header){
			return 0;
		}
		
		_PlayerData pd = _PlayerData.instance();
		int won = 0;
		boolean got = false;
		for(int i = 0; i < _busho.length; i++){
			// Busho numbers are 1-based, hence the no - 1 index into _busho.
			int no = Global._warScript.busho(_mission, i);
			int point = Global._heroScript.point(no);
			// The hit area is a 120-pixel square centred on the busho; a tap at (260,610) lies
			// within 60 of (250,600) and targets slot 1.
			if(press && !pd._busho[no - 1] && pd._point >= point
					&& Math.abs(tx - BUSHO_X[i]) < BUSHO_SIZE / 2 && Math.abs(ty - BUSHO_Y) < BUSHO_SIZE / 2){
				pd._point -= point;
				pd._busho[no - 1] = true;
				got = true;
			}
			_busho[i].path(Global.bushoMini(no, pd._busho[no - 1]));
			won += pd._busho[no - 1] ? 1 : 0;
		}
		// Three of four owned gives 500*3/4 = 375 pixels.
		_gauge.w(GAUGE_W * won / _busho.length);
		_point.set(pd._point);
		
		// got limits this to the frame whose purchase finished the set. The field _mission is left
		// unchanged, so it still names this mission.
		if(got && won == _busho.length){
			pd._mission = _mission + 1;
			return pd._mission < Global._warScript.count() ? 1 : 2;
		}
		return 0;
	}
	
	public void resume() {
		Sound.instance().play(R.raw.bgm_war, true);
	}
	
	public void pause() {
		Sound.instance().stop(R.raw.bgm_war);
	}
	
	public void destroy() {
		_bg.destroy();
		if(null != _header){
			_header.destroy();
			_point.destroy();
			_gauge.destroy();
			for(E2dCharcter b : _busho){
				b.destroy();
			}
		}
	}
}
