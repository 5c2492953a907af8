/*
 * Wraps one Android MediaPlayer loaded from a resource ID so a sound or music track can be played,
 * restarted, stopped and re-volumed. The constructor prepares the player synchronously, and play
 * acts only after the prepared callback has set _canUse. After destroy the field is null, so play,
 * setVol and stop do nothing.
 */
package jp.belranex.Audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import jp.belranex.Entry.BaseActivity;
import jp.belranex.LIB.CORE.MyLogWriter;

/**
 *
 * 音源再生用バッファ
 *
 */
public class AudioMusicClip
{
	private MediaPlayer audio;
	/**
	 * Start time in milliseconds of the last play; it throttles restarts of a non-looping clip,
	 * and stop sets it back to 0.
	 */
	private long _lastcallTime = 0;

	private boolean _canUse = false;


	public AudioMusicClip(final int resId)
	{
		audio = create(resId);
	}

	/**
	 * Returns a prepared player, or null when the descriptor is missing or setup throws; a partly
	 * built player is released before returning null.
	 */
	private synchronized MediaPlayer create(int resId)
	{
		MediaPlayer mp = null;
		try
		{
			final AssetFileDescriptor afd = BaseActivity.getAssetFileDescriptor(resId);
			if (afd == null)
			{//リソースＩＤが見つからん
				return null;
			}
			mp = new MediaPlayer();
			mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
			{
				@Override
				public void onPrepared(MediaPlayer mp)
				{
					_canUse = true;
				}
			});
			try
			{
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			}
			finally
			{
				afd.close();
			}
			// Cleared before prepare so that play waits until onPrepared reports readiness.
			_canUse = false;
			mp.prepare();
			return mp;
		}
		catch (final IOException e)
		{
			MyLogWriter.expLog(e);
		}
		catch (final IllegalArgumentException e)
		{
			MyLogWriter.expLog(e);
		}
		catch (final SecurityException e)
		{
			MyLogWriter.expLog(e);
		}
		if (mp != null)
		{
			mp.release();
		}
		return null;
	}

	/**
	 * バッファ破棄処理
	 */
	public synchronized void destroy()
	{
		if (audio != null)
		{
			audio.reset();
			audio.release();
			audio = null;
		}
	}

	/**
	 * 音源を再生する
	 */
	public synchronized void play(int mastervol, int vol, boolean loop)
	{
		if( audio != null && _canUse ) {
			final long now = System.currentTimeMillis();
			// Gain is vol times mastervol over 10000, so vol 50 with mastervol 80 gives 0.4 on
			// both channels.
			audio.setVolume((vol*mastervol)/10000.0f, (vol*mastervol)/10000.0f);

			// 再生されていない、またはループなしで前回から300ms以上経過
			if( !audio.isPlaying() || ( !loop && now -_lastcallTime >= 300 ) )
			{
				// Example: a non-looping start at 1000 ms, then a call at 1200 ms while still
				// playing is skipped, and a call at 1350 ms restarts from 0. A playing loop is
				// never restarted.
				audio.setLooping(loop);
				audio.seekTo(0);
				audio.start();
				_lastcallTime = now;
			}
		}
	}
	
	public void setVol(int mastervol, int vol)
	{
		if( audio != null )
		{
			audio.setVolume((vol*mastervol)/10000.0f, (vol*mastervol)/10000.0f);
		}
	}

	/**
	 * 停止する
	 */
	public synchronized void stop() throws IllegalStateException
	{
		if( audio != null && audio.isPlaying() )
		{
			audio.pause();
			audio.seekTo(0);
			_lastcallTime = 0;
		}
	}
}
