/*
 * Shows an icon that is downloaded in the background and, once shown, opens a web page when
 * tapped. The constructor sizes the view and makes it its own click listener. start() runs
 * LoadAsync on a new thread to fetch the image. On success, LoadAsync posts the image to the main
 * thread and sets _canPress, which onClick checks before it builds the page URI and starts an
 * ACTION_VIEW intent. destroy() clears the image and the listener.
 */
package jp.belranex.BASE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

//----------------------------------------------------------------------
//
// アイコン広告
//
//----------------------------------------------------------------------
@SuppressLint("ViewConstructor")
public class ViewIconAdButton extends ImageView implements View.OnClickListener
{

	/**
	 * URLのパス
	 */
	private final static String PATH = _DEFINE.ICONADURL + "img/homeicon";
	/**
	 * リンク先のパス
	 */
	private final static String GOTO = _DEFINE.ICONADURL +"homeicon";

	/**
	 * 画像番号
	 */
	private int _number = 0;

	/**
	 * ボタン制御用
	 */
	private boolean _canPress = false;

	/**
	 * サイズ
	 */
	private final static int SIZE = 95;

	//----------------------------------------------------------------------
	/**
	 * コンストラクタ
	 * 
	 * @param context
	 * @param number
	 * @param ratio
	 */
	//----------------------------------------------------------------------
	public ViewIconAdButton(final Context context, final int number, final float ratio)
	{
		super(context);
		_number = number;

		// Both sides scale the fixed 95 by ratio, and the cast truncates: a ratio of 1.5 gives
		// 142.5, so the view is a 142-pixel square.
		setLayoutParams(new ViewGroup.LayoutParams(
			(int)(SIZE*ratio),
			(int)(SIZE*ratio)));
		
		setOnClickListener(this);
	}

	//----------------------------------------------------------------------
	/**
	 * デストラクタ
	 */
	//----------------------------------------------------------------------
	public void destroy()
	{
		setImageDrawable(null);
		setOnClickListener(null);
	}

	//----------------------------------------------------------------------
	/**
	 * クリックしたときの処理
	 */
	//----------------------------------------------------------------------
	@Override
	public void onClick(final View v)
	{
		// _canPress only becomes true after an icon has been set, so taps before a successful
		// load, or after a failed one, are ignored.
		if (_canPress)
		{
			try
			{
				//---------------------------------------------------
				// ブラウザにリンクを渡す
				//---------------------------------------------------
				final Uri uri = Uri.parse(GOTO + _number + ".html");
				// With number 3 the URI is GOTO followed by "3.html"; ACTION_VIEW lets the system
				// choose an app that can show it.
				final Intent i = new Intent(Intent.ACTION_VIEW, uri);
				getContext().startActivity(i);
			}
			catch (final Exception e)
			{
				// If no activity can be started, the error is printed and the tap is dropped.
				e.printStackTrace();
			}
		}
	}

	//----------------------------------------------------------------------
	/**
	 * 開始させる処理
	 */
	//----------------------------------------------------------------------
	public void start()
	{
		// Each call starts a new thread for the network fetch; with number 3 it requests PATH
		// followed by "3.png".
		final Thread t = new Thread(new LoadAsync(PATH + _number + ".png"), "ViewIconAdButton");
		t.start();
	}

	//----------------------------------------------------------------------
	/**
	 * 
	 * 非同期的に処理させるクラス
	 * 
	 */
	//----------------------------------------------------------------------
	class LoadAsync implements Runnable
	{
		//----------------------------------------------------------------------
		private String _url = "";

		//----------------------------------------------------------------------
		/**
		 * コンストラクタ
		 * 
		 * @param url
		 */
		//----------------------------------------------------------------------
		public LoadAsync(final String url)
		{
			_url = url;
		}

		//----------------------------------------------------------------------
		/**
		 * バックグランドでの処理
		 */
		//----------------------------------------------------------------------
		@Override
		public void run()
		{
			Drawable icon;
			InputStream is = null;

			try
			{
				final URL url = new URL(_url);

				final URLConnection con = url.openConnection();
				// Both connecting and reading give up after 30 seconds.
				con.setReadTimeout(30000);
				con.setConnectTimeout(30000);
				con.connect();

				is = con.getInputStream();
				// createFromStream returns null for bytes it cannot decode, which is handled like
				// a failed download below.
				icon = Drawable.createFromStream(is, "");
				is.close();
			}
			catch (final MalformedURLException e)
			{
				// A bad URL or any I/O error leaves icon null, so nothing is posted and the button
				// never becomes pressable.
				icon = null;
			}
			catch (final IOException e)
			{
				icon = null;
			}

			// If an exception skipped the earlier close, the stream is still open and is closed
			// here; a failure while closing also discards the icon.
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (final IOException e)
				{
					icon = null;
				}
			}

			if (icon != null)
			{
				// The image and the flag are changed through the main looper, because views must
				// be updated on the UI thread.
				final Handler mainThread = new Handler(getContext().getMainLooper());
				// The final copy lets the anonymous Runnable capture the icon.
				final Drawable finalicon = icon;
				mainThread.post(new Runnable()
				{
					//----------------------------------------------------------------------
					/**
					 * メインスレッドでの処理
					 */
					//----------------------------------------------------------------------
					@Override
					public void run()
					{
						ViewIconAdButton.this.setImageDrawable(finalicon);
						_canPress = true;
					}
				});
			}
		}
	}

}
