/*
 * Runs a completion step: boot plays a completion sound once and zeroes a frame counter, and each
 * update increments it until it passes 500, then hands a new SceneGame to the inherited
 * _changeScene field.
 */
package jp.belranex.GAME;

import android.content.Context;

import jp.iwww.kaizoku.R;
import jp.iwww.kaizoku.Sound;
import jp.iwww.kaizoku.__Game;
import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.LIB.View.Iscene;
import jp.belranex.TEXTURE.RenderHelper;

public class SceneComp extends Iscene {
	
	
	private int _cnt = 0;
	

	@Override
	public void scene_boot(FunctionalView f, RenderHelper screen) {
		_cnt = 0;
		
		Sound.instance().play(R.raw.dictionary_complete, false);
	}

	@Override
	public void scene_update(FunctionalView f, RenderHelper screen,
			long scene_total_runtime) {
		_cnt++;
		// The count is incremented before this test, so the 501st update is the first one to
		// switch.
		if(500 < _cnt){
			this._changeScene = new SceneGame();
			return;
		}
	}

	@Override
	public void scene_destroy() {
	}
	
	@Override
	public void scene_resume(Context context) {
		if(context instanceof __Game){
			__Game game = (__Game)context;
			game.viewVisible(true, false, 0, false, 0, false);	
		}
		super.scene_resume(context);
	}

	

	

}
