/*
 * Shop scene pairing a ShopBackground with the tab bar. Each update passes the inherited touch
 * state to both. Tab results 1, 2, 4 and 5 play the tab sound and queue SceneGame, SceneWar,
 * SceneHelp or SceneOsusume1. When the context is the game activity, resume loads player data and
 * pause saves it, bracketing the time the shop is active.
 */
package jp.belranex.GAME;

import android.content.Context;

import jp.iwww.kaizoku.R;
import jp.iwww.kaizoku.Sound;
import jp.iwww.kaizoku._PlayerData;
import jp.iwww.kaizoku.__Game;
import jp.iwww.kaizoku.parts.ScreenTab;
import jp.iwww.kaizoku.shop.ShopBackground;
import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.LIB.View.Iscene;
import jp.belranex.TEXTURE.RenderHelper;

public class SceneShop extends Iscene {
	
	private ShopBackground _shop = null;
	private ScreenTab _screenTab = null;

	@Override
	public void scene_boot(FunctionalView funcView, RenderHelper rh) {
		
		_shop = new ShopBackground();
		_shop.create(rh);

		_screenTab = new ScreenTab();
		_screenTab.create(rh,100,3);
	}

	@Override
	public void scene_update(FunctionalView funcView, RenderHelper rh, long scene_total_runtime) {
		
		// The shop updates before the tab bar, so even in a frame where a tab is chosen, the shop
		// has already processed that touch. Unlike GameBackground, it takes no context.
		_shop.update(rh, scene_total_runtime, _touch, _tx, _ty);
		
		int select = _screenTab.update(scene_total_runtime, _touch, _tx, _ty);
		if(1 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneGame();
		}
		if(2 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneWar();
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
		if(this._shop != null){
			this._shop.destroy();
			this._shop = null;
		}
		
		if(this._screenTab != null){
			this._screenTab.destroy();
		}
	}
	
	@Override
	public void scene_pause(Context context) {
		super.scene_pause(context);
		//PlayerDataの読み書き
		if(context instanceof __Game){
			__Game game = (__Game)context;
			_PlayerData.instance().save(game);
		}
	}
	
	@Override
	public void scene_resume(Context context) {
		if(context instanceof __Game){
			__Game game = (__Game)context;
			// The third argument is 2 here, as in SceneWar, while SceneGame, SceneHelp and the
			// other scenes pass 0.
			game.viewVisible(false, false, 2, false, 0, false);		
			_PlayerData.instance().load(game);
		}
		super.scene_resume(context);
	}



}
