package jp.iwww.kaizoku.parts;

import jp.belranex.BASE.ScriptHero;
import jp.belranex.BASE.ScriptWar;

public class Global {
	public static ScriptHero _heroScript = null;
	public static ScriptWar _warScript = null;
}
