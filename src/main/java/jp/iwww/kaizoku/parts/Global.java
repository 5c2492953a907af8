/*
 * Static holders for the loaded hero and mission tables, plus a helper that builds a hero's
 * small-image path.
 */
package jp.iwww.kaizoku.parts;

import jp.belranex.BASE.ScriptHero;
import jp.belranex.BASE.ScriptWar;

public class Global {
	public static ScriptHero _heroScript = null;
	public static ScriptWar _warScript = null;
	
	/**
	 * 武将 no (1～) の小さな絵 仲間でなければシルエット
	 */
	public static String bushoMini(int no, boolean won) {
		// The number is zero-padded to two digits, so no 7 appears as 07 in the file name.
		return won ? String.format("busho_images/busho_small/%02d_mini@2x.png", no)
				: String.format("busho_images/busho_silet/%02d_mini_black@2x.png", no);
	}
}
