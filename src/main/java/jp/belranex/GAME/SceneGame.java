/*
 * Home scene built from a GameBackground and a ScreenTab created on boot. Each update feeds the
 * inherited touch state to both, and tab results 2 to 5 play the tab sound and queue SceneWar,
 * SceneShop, SceneHelp or SceneOsusume1. When the context is the game activity, resume loads
 * player data and background state from the activity's private preferences, and pause saves both
 * back. Pause and resume therefore bracket the time the scene is active.
 */
package jp.belranex.GAME;

import android.content.Context;

import jp.iwww.kaizoku.R;
import jp.iwww.kaizoku.Sound;
import jp.iwww.kaizoku._PlayerData;
import jp.iwww.kaizoku.__Game;
import jp.iwww.kaizoku.game.GameBackground;
import jp.iwww.kaizoku.parts.ScreenTab;
import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.LIB.View.Iscene;
import jp.belranex.TEXTURE.RenderHelper;

public class SceneGame extends Iscene {
	
	
	/**
	 * Set on resume and cleared on pause and destroy; update passes it to the background, so it is
	 * null there before the first resume.
	 */
	private Context _context = null;
	private GameBackground _back = null;
	private ScreenTab _screenTab = null;
	

	@Override
	public void scene_boot(FunctionalView funcView, RenderHelper rh) {
		_back = new GameBackground();
		_back.create(rh);

		_screenTab = new ScreenTab();
		_screenTab.create(rh,100,1);
	}

	@Override
	public void scene_update(FunctionalView funcView, RenderHelper rh, long scene_total_runtime) {
		
		// Wall-clock time is passed to the background alongside the scene runtime, so the
		// background receives both clocks.
		long realTime = System.currentTimeMillis();
		_back.update(_context, rh, realTime, scene_total_runtime, _touch, _tx, _ty);
		
		int select = _screenTab.update(scene_total_runtime, _touch, _tx, _ty);
		if(2 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneWar();
		}
		if(3 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneShop();
		}
		if(4 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneHelp();
		}
		if(5 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneOsusume1();
		}
	}

	@Override
	public void scene_destroy() {
		this._back.destroy();
		this._screenTab.destroy();
		this._context = null;
	}
	
	@Override
	public void scene_pause(Context context) {
		super.scene_pause(context);
		this._context = null;
		
		//PlayerDataの読み書き
		if(context instanceof __Game){
			__Game game = (__Game)context;
			_PlayerData.instance().save(game);
			_back.save(game.getPreferences(Context.MODE_PRIVATE));
		}
	}
	
	@Override
	public void scene_resume(Context context) {
		_context = context;
		
		if(context instanceof __Game){
			__Game game = (__Game)context;	
			_PlayerData.instance().load(game);
			this._back.load(game.getPreferences(Context.MODE_PRIVATE));
		}
		
		super.scene_resume(context);
	}
	

	

}
