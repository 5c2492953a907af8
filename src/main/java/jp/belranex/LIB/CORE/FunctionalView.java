/*
 * Drives the current scene as a fixed-step loop on the main thread. While resumed, run posts
 * itself every 33 ms. Each run loads queued textures, swaps in any scene named by _changeScene,
 * updates the scene with the time since it booted, and requests a redraw. onDraw scales the canvas
 * from 640x960 game units to the view size and lets RenderHelper paint the sprites. Touch events
 * write the pressed state and game-unit coordinates straight into the scene's fields.
 */
package jp.belranex.LIB.CORE;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import jp.belranex.Entry.BaseActivity;
import jp.belranex.LIB.View.Iscene;
import jp.belranex.TEXTURE.RenderHelper;
import jp.belranex.TEXTURE.TextureManager;

/**
 *
 * シーンを33msごとに動かして描画するビュー
 *
 */
public class FunctionalView extends View implements Runnable
{
	/**
	 * Frame delay in milliseconds, about 30 frames a second.
	 */
	private static final long FRAME = 33;

	private final RenderHelper _rh = new RenderHelper();
	private final Handler _handler = new Handler(Looper.getMainLooper());
	private Iscene _scene;
	private boolean _booted = false;
	private boolean _resumed = false;
	private long _bootTime = 0;

	public FunctionalView(final Context context, final Iscene first)
	{
		super(context);
		_scene = first;
	}

	public void onResume()
	{
		// Only the first onResume boots the first scene; later calls just resume it.
		if (_booted)
		{
			_scene.scene_resume(getContext());
		}
		else
		{
			_booted = true;
			boot(_scene);
		}
		_resumed = true;
		// Removing before posting keeps a single pending run, so repeated resumes do not speed up
		// the loop.
		_handler.removeCallbacks(this);
		_handler.post(this);
	}

	public void onPause()
	{
		_resumed = false;
		_handler.removeCallbacks(this);
		_scene.scene_pause(getContext());
	}

	private void boot(final Iscene scene)
	{
		Log.i("FunctionalView", scene.getClass().getSimpleName());
		_scene = scene;
		// The runtime passed to scene_update restarts from zero for each booted scene.
		_bootTime = SystemClock.uptimeMillis();
		scene.scene_boot(this, _rh);
		scene.scene_resume(getContext());
	}

	/**
	 * 1フレームの処理
	 */
	@Override
	public void run()
	{
		TextureManager.instance().load(getContext().getAssets());
		// The old scene is paused and destroyed before the next one boots. The update below then
		// runs the new scene in the same frame.
		final Iscene next = _scene._changeScene;
		if (next != null)
		{
			_scene.scene_pause(getContext());
			_scene.scene_destroy();
			boot(next);
		}
		_scene.scene_update(this, _rh, SystemClock.uptimeMillis() - _bootTime);
		invalidate();
		if (_resumed)
		{
			// Posted only while resumed. onPause clears _resumed and removes the pending callback,
			// which ends the loop.
			_handler.postDelayed(this, FRAME);
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event)
	{
		// A finger counts from its own DOWN, so one held across a scene change does not press in the new scene.
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
		{
			_scene._touch = 1;
		}
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
		{
			_scene._touch = 0;
		}
		// Converts view pixels to game units. For example, x 540 on a 1080-wide view gives
		// 540*640/1080 = 320.
		_scene._tx = (int)(event.getX() * BaseActivity.gameScreenW() / getWidth());
		_scene._ty = (int)(event.getY() * BaseActivity.gameScreenH() / getHeight());
		return true;
	}

	@Override
	protected void onDraw(final Canvas canvas)
	{
		canvas.save();
		canvas.scale((float)getWidth() / BaseActivity.gameScreenW(), (float)getHeight() / BaseActivity.gameScreenH());
		_rh.draw(canvas);
		canvas.restore();
	}
}
