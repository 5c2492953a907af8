/*
 * Process-wide bitmap cache keyed by asset path. createTexture only queues a name. The frame loop
 * calls load, which decodes each queued asset and empties the queue, so a texture appears on the
 * frame after it is requested. All methods synchronize on the single instance.
 */
package jp.belranex.TEXTURE;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import jp.belranex.LIB.CORE.MyLogWriter;

/**
 *
 * テクスチャ管理 assetsの画像を次のフレームで読み込む
 *
 */
public class TextureManager
{
	private static final TextureManager _instance = new TextureManager();

	private final HashMap<String, Bitmap> _tex = new HashMap<String, Bitmap>();
	private final ArrayList<String> _wait = new ArrayList<String>();

	public static TextureManager instance()
	{
		return _instance;
	}

	public synchronized void createTexture(final String name)
	{
		// A name that is already loaded or already queued is not queued twice.
		if (!_tex.containsKey(name) && !_wait.contains(name))
		{
			_wait.add(name);
		}
	}

	/**
	 * 待っている画像を読み込む
	 */
	public synchronized void load(final AssetManager am)
	{
		for (final String name : _wait)
		{
			try
			{
				final InputStream is = am.open(name);
				_tex.put(name, BitmapFactory.decodeStream(is));
				is.close();
			}
			catch (final IOException e)
			{
				// A failed open is logged and skipped. The queue is still cleared below, so the
				// name is not retried unless it is requested again.
				MyLogWriter.expLog(e);
			}
		}
		_wait.clear();
	}

	public synchronized boolean chkTexSafe()
	{
		// True once nothing is waiting, meaning each requested texture has been attempted.
		return _wait.isEmpty();
	}

	public synchronized Bitmap get(final String name)
	{
		return _tex.get(name);
	}

	public synchronized void deleteTexture(final String name)
	{
		// Removing the name from the queue too stops a pending load from bringing back a deleted
		// texture. The removed bitmap is recycled, so callers must not keep using it.
		_wait.remove(name);
		final Bitmap bmp = _tex.remove(name);
		if (bmp != null)
		{
			bmp.recycle();
		}
	}
}
