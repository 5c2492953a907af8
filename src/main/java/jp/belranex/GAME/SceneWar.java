/*
 * War scene pairing a WarBackground with the tab bar. The background's update result is checked
 * first: 1 queues a fresh SceneWar and 2 queues SceneComp, and either one returns before the tab
 * bar is polled that frame. Otherwise, tab results 1, 3, 4 and 5 switch scenes with the tab sound.
 * Pause saves player data, then pauses the background. Resume resumes the background before
 * loading player data and setting the views.
 */
package jp.belranex.GAME;

import android.content.Context;

import jp.iwww.kaizoku.R;
import jp.iwww.kaizoku.Sound;
import jp.iwww.kaizoku._PlayerData;
import jp.iwww.kaizoku.__Game;
import jp.iwww.kaizoku.parts.ScreenTab;
import jp.iwww.kaizoku.war.WarBackground;
import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.LIB.View.Iscene;
import jp.belranex.TEXTURE.RenderHelper;

public class SceneWar extends Iscene {
	
	private WarBackground _war = null;
	private ScreenTab _screenTab = null;

	@Override
	public void scene_boot(FunctionalView funcView, RenderHelper rh) {
		_war = new WarBackground();
		_war.create(rh);

		_screenTab = new ScreenTab();
		_screenTab.create(rh,100,2);
	}

	@Override
	public void scene_update(FunctionalView funcView, RenderHelper rh, long scene_total_runtime) {
		
		// Any other result, such as 0, keeps the scene in place and lets the tab bar see the touch
		// in this frame.
		final int result = _war.update(rh, scene_total_runtime, _touch, _tx, _ty);
		if(1 == result){
			//場所遷移
			this._changeScene = new SceneWar();
			return;
		}else if(2 == result){
			//完了
			this._changeScene = new SceneComp();
			return;
		}
		
		{
			int select = _screenTab.update(scene_total_runtime, _touch, _tx, _ty);
			if(1 == select){
				Sound.instance().play(R.raw.tabbar_select, false);
				this._changeScene = new SceneGame();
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
	}

	@Override
	public void scene_destroy() {
		if(this._war!=null){
			this._war.destroy();
			this._war = null;
		}
		if(this._screenTab != null){
			this._screenTab.destroy();
			this._screenTab = null;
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
		
		// The null check covers a pause that arrives before boot or after destroy has cleared the
		// field.
		if(_war!=null){
			_war.pause();
		}
	}
	
	@Override
	public void scene_resume(Context context) {
		
		if(_war!=null){
			_war.resume();
		}

		if(context instanceof __Game){
			__Game game = (__Game)context;
			// 350 is the only nonzero fifth argument passed to viewVisible across these scenes.
			game.viewVisible(false,false,2,false,350,false);		
			_PlayerData.instance().load(game);
		}
		super.scene_resume(context);
	}


	

}
