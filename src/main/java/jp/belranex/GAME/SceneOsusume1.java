/*
 * Opens a store page, then moves on to the game scene. The first resume of an instance hides the
 * views and posts the store launch to the main thread. Updates count frames and switch to the game
 * scene on the tenth.
 */
package jp.belranex.GAME;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import jp.iwww.kaizoku.__Game;
import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.LIB.CORE.MyLogWriter;
import jp.belranex.LIB.View.Iscene;
import jp.belranex.TEXTURE.RenderHelper;

public class SceneOsusume1 extends Iscene {
	

	
	private int _cnt = 0;
	
	/**
	 * Cleared on the first resume, so the store opens once per instance.
	 */
	private boolean _openStore = true;


	@Override
	public void scene_boot(FunctionalView f, RenderHelper screen) {
		_cnt = 0;
	}

	@Override
	public void scene_update(FunctionalView f, RenderHelper screen,
			long scene_total_runtime) {
		
		_cnt++;
		
		if(10 == _cnt){
			this._changeScene = new SceneGame();
			return;
		}
		
	}

	@Override
	public void scene_destroy() {
	}
	
	@Override
	public void scene_resume(final Context context) {
		
		if(context instanceof __Game){
			__Game game = (__Game)context;
			game.viewVisible(false, false, 0, false, 0, false);	
		}
		
		if(_openStore){
				_openStore = false;
			    // Posting to the main looper makes startActivity run on the main thread.
			    Handler handler = new Handler(context.getMainLooper());
			    handler.post(new Runnable(){
			        public void run() {
			            // ↓Handler内の処理として記述される
			            Uri uri = Uri.parse( "market://details?id=com.example.recommended" );
			  
				        Intent i = new Intent(Intent.ACTION_VIEW,uri);
				        try {
					    context.startActivity(i);
				        } catch (ActivityNotFoundException e) {
					        // If no app can open the market link, the failure is only logged and
					        // the scene still moves on to the game.
					        MyLogWriter.expLog(e);
				        }
			 
			        }
			    });
		}
		
		// Resetting the count restarts the ten-frame wait after each resume.
		_cnt = 0;
		
		super.scene_resume(context);
	}


}
