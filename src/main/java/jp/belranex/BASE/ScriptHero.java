/*
 * Loads a comma-separated asset table of integers, skipping the first line and any blank lines,
 * and returns the second column of a row looked up by a 1-based number. read is static and
 * package-visible, so ScriptWar parses its table with the same code.
 */
package jp.belranex.BASE;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import jp.belranex.Entry.BaseActivity;
import jp.belranex.LIB.CORE.MyLogWriter;

/**
 *
 * 武将データ 1行目は見出し、以降 no,point
 *
 */
public class ScriptHero
{
	private final ArrayList<int[]> _rows;

	public ScriptHero(final String path)
	{
		_rows = read(path);
	}

	/**
	 * 武将 no (1～) を得るのに必要なポイント
	 */
	public int point(final int no)
	{
		// no is 1-based, so no 1 reads row index 0. Column 1 is the point value; column 0 is never
		// read here. An out-of-range no throws from ArrayList.get.
		return _rows.get(no - 1)[1];
	}

	/**
	 * assetsのcsvを見出しの次の行から数値の配列として読む
	 */
	static ArrayList<int[]> read(final String path)
	{
		final ArrayList<int[]> rows = new ArrayList<int[]>();
		try
		{
			final BufferedReader br = new BufferedReader(new InputStreamReader(BaseActivity.getActivity().getAssets().open(path)));
			// This first readLine consumes the header, and the loop condition overwrites its
			// value.
			String line = br.readLine();
			while ((line = br.readLine()) != null)
			{
				if (line.trim().isEmpty())
				{
					continue;
				}
				final String[] cols = line.split(",");
				final int[] row = new int[cols.length];
				for (int i = 0; i < cols.length; i++)
				{
					// Rows may differ in length. A non-numeric cell throws NumberFormatException,
					// which the IOException handler below does not catch.
					row[i] = Integer.parseInt(cols[i].trim());
				}
				rows.add(row);
			}
			br.close();
		}
		catch (final IOException e)
		{
			// On a read failure, the rows parsed so far are still returned, so a missing asset
			// gives an empty list.
			MyLogWriter.expLog(e);
		}
		return rows;
	}
}
