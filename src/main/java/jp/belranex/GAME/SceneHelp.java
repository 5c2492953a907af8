/*
 * Runs a help screen with a volume slider and a tab bar. Booting builds the background, bar, knob
 * and tab bar and places the knob from the stored master volume. Each update turns a touch near
 * the bar into a volume and moves the knob, and on release stores it in the player data. Tab
 * selections swap in other scenes, and pausing saves the player data.
 */
package jp.belranex.GAME;

import android.content.Context;

import jp.iwww.kaizoku.R;
import jp.iwww.kaizoku.Sound;
import jp.iwww.kaizoku._PlayerData;
import jp.iwww.kaizoku.__Game;
import jp.iwww.kaizoku.parts.ScreenTab;
import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.LIB.View.Iscene;
import jp.belranex.TEXTURE.E2dCharcter;
import jp.belranex.TEXTURE.RenderHelper;

public class SceneHelp extends Iscene {
	
	private static final String back = "common/bg_help@2x.png";
	private static final String slider_back = "slider_back.png";
	private static final String slider_point = "slider_point.png";

	private E2dCharcter _back = null;
	private E2dCharcter _slider_back = null;
	private E2dCharcter _slider_point = null;
	private ScreenTab _screenTab = null;
	/**
	 * Volume as a percentage of the bar width, written to the player data only when a drag ends.
	 */
	private int _nowvol = 0;
	private boolean _dragged = false;
	

	@Override
	public void scene_boot(FunctionalView funcView, RenderHelper rh) {
		_back = new E2dCharcter(rh,true);
		_back.path(back).x(0).y(0).zorder(500);
		
		_slider_back = new E2dCharcter(rh,true);
		_slider_back.path(slider_back).x(320).y(168).zorder(400).center(true).w(500);
		
		_slider_point = new E2dCharcter(rh,true);
		_slider_point.path(slider_point).x(320).y(168).zorder(300).center(true);
		
		_screenTab = new ScreenTab();
		_screenTab.create(rh,300,4);
		
		_nowvol = _PlayerData.instance()._master_vol;
		float xx = _slider_back.x();
		// The knob's x is the bar's left edge plus the volume's share of the width: with x 320 and
		// width 500 the edge is 70, so volume 50 puts the knob at 320.
		float sx = xx-_slider_back.w()/2f;
		_slider_point.x( (int)(_nowvol*_slider_back.w()/100f + sx) );
	}

	@Override
	public void scene_update(FunctionalView funcView, RenderHelper rh, long scene_total_runtime) {
		
		long gameTime = System.currentTimeMillis();
		
		float xx = _slider_back.x();
		float yy = _slider_back.y();
		float ww = _slider_back.w();
		// The hit area is six bar heights tall, so a touch a little off the bar still drags the
		// knob.
		float hh =_slider_back.h()*6;
		float sx = xx-ww/2f;
		float sy = yy-hh/2f;
		
		if(0 != _touch){
			if(sx < _tx && _tx < sx+ww && sy < _ty && _ty < sy+hh){
				// The strict bounds keep this in 0 to 99: a touch at x 195 gives (125*100)/500 =
				// 25.
				_nowvol = (int) (((_tx-sx)*100f) / (ww));
				_slider_point.x( (int)(_nowvol*ww/100f + sx) );
				_dragged = true;
			}
		}else{
			// Committing on the first frame without a touch stores the volume and plays the click
			// once per drag, not on every frame.
			if( _dragged ){
				_dragged = false;
				_PlayerData.instance()._master_vol = _nowvol;
				
				Sound.instance().play(R.raw.button,false);
			}
			
		}

		
		// Any value other than 1, 2, 3 or 5 leaves this scene in place.
		int select = _screenTab.update(gameTime, _touch, _tx, _ty);
		if(1 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneGame();
		}
		if(2 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneWar();
		}	
		if(3 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneShop();
		}
		if(5 == select){
			Sound.instance().play(R.raw.tabbar_select, false);
			this._changeScene = new SceneOsusume1();
		}
	}

	@Override
	public void scene_destroy() {
		// Each part is destroyed and then nulled, so a second call does nothing.
		if(_back != null){
			_back.destroy();
			_back = null;
		}
		if(_slider_point != null){
			_slider_point.destroy();
			_slider_point = null;
		}
		if(_slider_back != null){
			_slider_back.destroy();
			_slider_back = null;
		}
		if(_screenTab != null){
			_screenTab.destroy();
			_screenTab = null;
		}
	}
	
	@Override
	public void scene_pause(Context context) {
		// The volume set here is saved, so the next scene's load keeps it.
		super.scene_pause(context);
		if(context instanceof __Game){
			_PlayerData.instance().save((__Game)context);
		}
	}
	
	@Override
	public void scene_resume(android.content.Context context) {
		if(context instanceof __Game){
			__Game game = (__Game)context;
			game.viewVisible(false, true, 0, false, 0, false);	
		}
		super.scene_resume(context);
	}



}
