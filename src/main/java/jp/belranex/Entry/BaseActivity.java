/*
 * Hosts one FunctionalView, running the subclass's first scene, inside a FrameLayout. It keeps the
 * running activity in a static slot so that code without a Context can reach assets and resources.
 * Lifecycle callbacks are passed to the view, so the frame loop stops on pause and restarts on
 * resume. The game draws in a fixed 640 by 960 unit space, which the view scales to its real size.
 */
package jp.belranex.Entry;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.FrameLayout;

import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.LIB.View.Iscene;

/**
 *
 * ゲーム画面を持つアクティビティの基底クラス
 *
 */
public abstract class BaseActivity extends Activity
{
	/**
	 * 動いているアクティビティ
	 */
	private static BaseActivity _activity = null;

	/**
	 * Protected so that subclasses can stack more views over the game view after super.onCreate.
	 */
	protected FrameLayout _layout = null;
	protected FunctionalView _view = null;

	public static int gameScreenW()
	{
		return 640;
	}

	public static int gameScreenH()
	{
		return 960;
	}

	public static BaseActivity getActivity()
	{
		return _activity;
	}

	/**
	 * rawリソースを開く 無ければnull
	 */
	public static AssetFileDescriptor getAssetFileDescriptor(final int resId)
	{
		// Before onCreate or after onDestroy there is no activity to read resources from.
		if (_activity == null)
		{
			return null;
		}
		try
		{
			return _activity.getResources().openRawResourceFd(resId);
		}
		catch (final Resources.NotFoundException e)
		{
			return null;
		}
	}

	/**
	 * 最初のシーン
	 */
	protected abstract Iscene firstScene();

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before firstScene and the view are built, so anything they reach through getActivity
		// finds this instance.
		_activity = this;
		_view = new FunctionalView(this, firstScene());
		_layout = new FrameLayout(this);
		_layout.addView(_view);
		setContentView(_layout);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Set again on resume, so when two instances overlap the resumed one owns the slot.
		_activity = this;
		_view.onResume();
	}

	@Override
	protected void onPause()
	{
		_view.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		// Cleared only if the slot still holds this instance, so a newer activity that already
		// took the slot keeps it.
		if (_activity == this)
		{
			_activity = null;
		}
		super.onDestroy();
	}
}
