/*
 * Writes an exception's text and stack trace to the error log under one fixed tag.
 */
package jp.belranex.LIB.CORE;

import android.util.Log;

/**
 *
 * ログ出力
 *
 */
public class MyLogWriter
{
	public static void expLog(final Exception e)
	{
		Log.e("MyLogWriter", e.toString(), e);
	}
}
