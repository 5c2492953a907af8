/*
 * Boot screen that spreads start-up loading across update frames, keyed by a counter. Textures
 * load at frame 15, sound at 70, and the two CSV scripts at 80 and 90. SceneGame is queued once
 * the counter reaches 100 and chkTexSafe returns true. At frame 10 the counter does not advance
 * until that check passes, so every later step waits for it. Destroy deletes the splash and
 * loading textures and the sprites drawn from them.
 */
package jp.belranex.GAME;

import android.content.Context;

import jp.iwww.kaizoku.Sound;
import jp.iwww.kaizoku.__Game;
import jp.iwww.kaizoku.parts.Global;
import jp.belranex.BASE.ScriptHero;
import jp.belranex.BASE.ScriptWar;
import jp.belranex.BASE._DEFINE;
import jp.belranex.Entry.BaseActivity;
import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.LIB.View.Iscene;
import jp.belranex.TEXTURE.E2dCharcter;
import jp.belranex.TEXTURE.RenderHelper;
import jp.belranex.TEXTURE.TextureManager;

public class SceneSplash extends Iscene {
	

	private static final String SPLASH = "Default@2x.png";
	private static final String LOADING = "loading.png";
	
	private E2dCharcter _back = null;
	private E2dCharcter _loading = null;
	
	private int _cnt = 0;
	

	@Override
	public void scene_boot(FunctionalView f, RenderHelper screen) {
		TextureManager tm = TextureManager.instance();
		tm.createTexture(SPLASH);
		tm.createTexture(LOADING);
		
		_back = new E2dCharcter(screen, true);
		_back.path(SPLASH).x(0).y(0)
		.w(BaseActivity.gameScreenW()).h(BaseActivity.gameScreenH());
		
		_loading = new E2dCharcter(screen,true);
		_loading.path(LOADING).x(320).y(900).center(true);
		
		_cnt = 0;
	}

	@Override
	public void scene_update(FunctionalView f, RenderHelper screen,
			long scene_total_runtime) {
		
		// Returning before the increment at the end keeps the counter at 10, so this check repeats
		// every frame until it passes.
		if(10 == _cnt){
			if(false == TextureManager.instance().chkTexSafe()){
				return;
			}
		}
		
		// Z-order follows the counter, for example 110 at frame 10 and 200 at frame 100.
		_back.zorder(_cnt+100);
		
		if(15 == _cnt){
			//テクスチャをここで読み込み
			_DEFINE.loadTex();
		}
		if(70 == _cnt){
			Sound.instance().create();
		}
		
		if(80 == _cnt){
			Global._heroScript = new ScriptHero("csv/busho_info.csv");
		}
		if(90 == _cnt){
			Global._warScript = new ScriptWar("csv/mission_info.csv");
		}
		
		// The test uses <= rather than ==, so if textures are not yet safe at 100, the counter
		// keeps rising and the switch happens on the first later frame that passes.
		if( 100 <= _cnt && TextureManager.instance().chkTexSafe() ){
			this._changeScene = new SceneGame();
		}
		
		_cnt++;
	}

	@Override
	public void scene_destroy() {
		TextureManager.instance().deleteTexture(SPLASH);
		TextureManager.instance().deleteTexture(LOADING);
		
		if(_back!=null){
			_back.destroy();
			_back = null;
		}
		if(_loading!=null){
			_loading.destroy();
			_loading = null;
		}
	}
	
	@Override
	public void scene_resume(Context context) {
		
		if(context instanceof __Game){
			__Game game = (__Game)context;
			game.viewVisible(false, false, 0, false, 0, true);	
		}
		
		// Resetting on resume restarts the whole loading sequence, so textures, sound and both
		// scripts are set up again.
		_cnt = 0;
		super.scene_resume(context);
	}


}
