package jp.belranex.BASE;

import java.util.ArrayList;

/**
 *
 * ミッションデータ 1行目は見出し、以降 no,a,b,c,d (出会う武将)
 *
 */
public class ScriptWar
{
	private final ArrayList<int[]> _rows;

	public ScriptWar(final String path)
	{
		_rows = ScriptHero.read(path);
	}

	public int count()
	{
		return _rows.size();
	}

	/**
	 * ミッション mission (0～) の i 番目 (0～3) の武将番号
	 */
	public int busho(final int mission, final int i)
	{
		return _rows.get(mission)[1 + i];
	}
}
