/*
 * Holds the game's constants: the game name, store and sharing URLs, ad, help and campaign pages,
 * a sound boost factor, time spans, counts and a list of texture paths. The ad, help and campaign
 * pages are ICONADURL plus a file name, and ViewIconAdButton builds its icon image and link paths
 * on the same prefix. The two sharing URLs are format patterns: %1$s and %2$s are positional
 * slots, and %% turns into a literal %, so %%20 becomes %20 after formatting. MIN is 60 × 1000 =
 * 60000 ms, so VEGE_ROTTEN_TIME_LIMIT is 3600000 ms. ENEMYMAX is 20 / 4 = 5, and SCREENTAB_HEIGHT
 * is 100. loadTex and destoryTex walk TextureData to create or delete every listed texture.
 */
package jp.belranex.BASE;

import jp.belranex.TEXTURE.TextureManager;

//----------------------------------------------------------------------
//	定数クラス
//----------------------------------------------------------------------
public class _DEFINE
{
	/**
	 * ゲーム名
	 */
	public static final String GAMENAME	= "育てて海賊王";

	/**
	 * ゲームURL
	 */
	public static final String GAMEURL	= "https://play.google.com/store/apps/details?id=jp.iwww.kaizoku";

	/**
	 * ツイッターに投稿するURL
	 */
	public static final String TWITTERURL ="http://twitter.com/intent/tweet?text=%1$s%%20%2$s";

	/**
	 * FaceBookに投稿するURL
	 */
	public static final String FACEBOOKURL = "http://www.facebook.com/sharer.php?u=%1$s&amp;t=%2$s";

	/**
	 * アイコンの広告
	 */
	public static final String ICONADURL = "http://app.example/apps/kaizoku_android/";

	/**
	 * ヘルプページ
	 */
	public static final String HELP_PAGE_URL = ICONADURL + "help.html";

	/**
	 * キャンペーン終了後のアナウンス
	 */
	public static final String COMPLETE_VEGE_CAMPAIGH_URL = ICONADURL + "fin.html";

	/**
	 * 大きい広告
	 */
	public static final String BIGADURL	= ICONADURL + "ad_big.html";

	/**
	 * ゲーム用広告
	 */
	public static final String GAMEADURL = ICONADURL + "ad_game.html";

	/**
	 * 図鑑用広告
	 */
	public static final String ZUKANADURL = ICONADURL + "ad_zukan.html";

	/**
	 * おすすめアプリ広告
	 */
	public static final String AD_URL_RECOMMEND1			= "market://details?id=jp.iwww.yasainoen";
	/**
	 * サウンドの音量ブースト
	 */
	public static final float BOOST	= 1.0f;

	/**
	 * 分を算出するための定数
	 */
	public final static long MIN = 60 * 1000;

	/**
	 * クオリティ時間初期　60分
	 */
	public static final long VEGE_ROTTEN_TIME_LIMIT = MIN * 60;

	/**
	 * 野菜を生成させる最大値
	 */
	public static final int VEGE_DISPLAY_GENERATE_MAX = 18;

	/**
	 * 野菜のタッチ範囲
	 */
	public static final int VEGE_TOUCH_RANGE = 45;


	/**
	 * 画面タブの高さ
	 */
	public static final int SCREENTAB_HEIGHT = 50 + 50;

	/**
	 * 種類の最大数
	 */
	public static final int KINDMAX = 20;

	/**
	 * 敵の最大数
	 */
	public static final int ENEMYMAX = KINDMAX / 4;

	/**
	 * キラキラの数
	 */
	public static final int KIRAKIRA_MAX = 20;

	/**
	 * ポイントの初期値
	 */
	public static final int DEFAULT_POINT_COUNT = 0;

	/**
	 * Relative texture paths, which also serve as the names passed to TextureManager; loadTex and
	 * destoryTex both read this one array, so adding or removing an entry here changes what both
	 * of them handle. The trailing numbers on the digit, unit and slider entries count from 0 at
	 * n0.png and are not array positions: n0.png sits at index 15, after the four common images
	 * and the eleven bottom tab images. The shown code never refers to an entry by its index.
	 */
	static private final String[] TextureData = {

		"common/kirakira@2x.png",
		"common/pop_bg@2x.png",
		"red.png",
		"common/tokkun_firsthelp@2x.png",

		"common/bottom_tab/bg_tab@2x.png",
		"common/bottom_tab/btn_osusume@2x.png",
		"common/bottom_tab/btn_osusume_highlighted@2x.png",
		"common/bottom_tab/btn_ranking@2x.png",
		"common/bottom_tab/btn_ranking_highlighted@2x.png",
		"common/bottom_tab/btn_seiatu@2x.png",
		"common/bottom_tab/btn_seiatu_highlighted@2x.png",
		"common/bottom_tab/btn_tokun@2x.png",
		"common/bottom_tab/btn_tokun_highlighted@2x.png",
		"common/bottom_tab/btn_zukan@2x.png",
		"common/bottom_tab/btn_zukan_highlighted@2x.png",

		"n0.png",			//0
		"n1.png",			//1
		"n2.png",			//2
		"n3.png",			//3
		"n4.png",			//4
		"n5.png",			//5
		"n6.png",			//6
		"tanni.png",		//7
		"n7.png",			//8
		"n8.png",			//9
		"n9.png",			//10
		"slider_back.png",	//11
		"slider_point.png",	//12
		"common/bg_help@2x.png",

		"busho_images/busho_large/01_zukan@2x.png",
		"busho_images/busho_large/02_zukan@2x.png",
		"busho_images/busho_large/03_zukan@2x.png",
		"busho_images/busho_large/04_zukan@2x.png",
		"busho_images/busho_large/05_zukan@2x.png",
		"busho_images/busho_large/06_zukan@2x.png",
		"busho_images/busho_large/07_zukan@2x.png",
		"busho_images/busho_large/08_zukan@2x.png",
		"busho_images/busho_large/09_zukan@2x.png",
		"busho_images/busho_large/10_zukan@2x.png",
		"busho_images/busho_large/11_zukan@2x.png",
		"busho_images/busho_large/12_zukan@2x.png",
		"busho_images/busho_large/13_zukan@2x.png",
		"busho_images/busho_large/14_zukan@2x.png",
		"busho_images/busho_large/15_zukan@2x.png",
		"busho_images/busho_large/16_zukan@2x.png",
		"busho_images/busho_large/17_zukan@2x.png",
		"busho_images/busho_large/18_zukan@2x.png",
		"busho_images/busho_large/19_zukan@2x.png",
		"busho_images/busho_large/20_zukan@2x.png",

		"busho_images/busho_silet/01_mini_black@2x.png",
		"busho_images/busho_silet/02_mini_black@2x.png",
		"busho_images/busho_silet/03_mini_black@2x.png",
		"busho_images/busho_silet/04_mini_black@2x.png",
		"busho_images/busho_silet/05_mini_black@2x.png",
		"busho_images/busho_silet/06_mini_black@2x.png",
		"busho_images/busho_silet/07_mini_black@2x.png",
		"busho_images/busho_silet/08_mini_black@2x.png",
		"busho_images/busho_silet/09_mini_black@2x.png",
		"busho_images/busho_silet/10_mini_black@2x.png",
		"busho_images/busho_silet/11_mini_black@2x.png",
		"busho_images/busho_silet/12_mini_black@2x.png",
		"busho_images/busho_silet/13_mini_black@2x.png",
		"busho_images/busho_silet/14_mini_black@2x.png",
		"busho_images/busho_silet/15_mini_black@2x.png",
		"busho_images/busho_silet/16_mini_black@2x.png",
		"busho_images/busho_silet/17_mini_black@2x.png",
		"busho_images/busho_silet/18_mini_black@2x.png",
		"busho_images/busho_silet/19_mini_black@2x.png",
		"busho_images/busho_silet/20_mini_black@2x.png",

		"busho_images/busho_small/01_mini@2x.png",
		"busho_images/busho_small/02_mini@2x.png",
		"busho_images/busho_small/03_mini@2x.png",
		"busho_images/busho_small/04_mini@2x.png",
		"busho_images/busho_small/05_mini@2x.png",
		"busho_images/busho_small/06_mini@2x.png",
		"busho_images/busho_small/07_mini@2x.png",
		"busho_images/busho_small/08_mini@2x.png",
		"busho_images/busho_small/09_mini@2x.png",
		"busho_images/busho_small/10_mini@2x.png",
		"busho_images/busho_small/11_mini@2x.png",
		"busho_images/busho_small/12_mini@2x.png",
		"busho_images/busho_small/13_mini@2x.png",
		"busho_images/busho_small/14_mini@2x.png",
		"busho_images/busho_small/15_mini@2x.png",
		"busho_images/busho_small/16_mini@2x.png",
		"busho_images/busho_small/17_mini@2x.png",
		"busho_images/busho_small/18_mini@2x.png",
		"busho_images/busho_small/19_mini@2x.png",
		"busho_images/busho_small/20_mini@2x.png",
		"busho_images/busho_small/a_mini2@2x.png",
		"busho_images/busho_small/a_mini@2x.png",

		"dictionary/bg_navi@2x.png",
		"dictionary/bg_page@2x.png",
		"dictionary/bg_pop@2x.png",
		"dictionary/bg_shouzai@2x.png",
		"dictionary/bg_zukan@2x.png",
		"dictionary/bg_zukan_hader@2x.png",
		"dictionary/btn_back@2x.png",
		"dictionary/btn_page_left@2x.png",
		"dictionary/btn_page_right@2x.png",
		"dictionary/icon_new@2x.png",

		"game/bg_point@2x.png",
		"game/bg_tokun@2x.png",
		"game/tokkun_start_comment@2x.png",

		"game/meter/bar_meter2@2x.png",
		"game/meter/bar_meter@2x.png",
		"game/meter/icon_batu@2x.png",
		"game/meter/icon_katana@2x.png",

		"game/practice_buttons/btn_0@2x.png",
		"game/practice_buttons/btn_0_highlighted@2x.png",
		"game/practice_buttons/btn_120@2x.png",
		"game/practice_buttons/btn_120_highlighted@2x.png",
		"game/practice_buttons/btn_30@2x.png",
		"game/practice_buttons/btn_30_highlighted@2x.png",
		"game/practice_buttons/btn_50@2x.png",
		"game/practice_buttons/btn_50_highlighted@2x.png",
		"game/practice_buttons/btn_80@2x.png",
		"game/practice_buttons/btn_80_highlighted@2x.png",

		"game/purchase/bg_popup@2x.png",
		"game/purchase/btn_no@2x.png",
		"game/purchase/btn_yes@2x.png",
		"game/purchase/bt_close@2x.png",

		"war/action@2x.png",
		"war/action_a@2x.png",
		"war/action_b@2x.png",
		"war/action_c@2x.png",
		"war/action_d@2x.png",
		"war/bar_ishin_gauge@2x.png",
		"war/bg_header@2x.png",
		"war/bg_ishin_point@2x.png",
		"war/bg_ishin_shotoku@2x.png",
		"war/bg_name@2x.png",
		"war/bg_shotoku@2x.png",

		"war/btn_hasha@2x.png",
		"war/btn_hasha_highlighted@2x.png",
		"war/btn_left@2x.png",
		"war/btn_missionleft@2x.png",
		"war/btn_missionright@2x.png",
		"war/btn_right@2x.png",
		"war/ishin_fin@2x.png",
		"war/mission01_a@2x.png",
		"war/mission01_a_bg@2x.png",
		"war/mission02_a@2x.png",
		"war/mission02_a_bg@2x.png",
		"war/mission03_a@2x.png",
		"war/mission03_a_bg@2x.png",
		"war/mission04_a@2x.png",
		"war/mission04_a_bg@2x.png",
		"war/mission05_a@2x.png",
		"war/mission05_a_bg@2x.png",
		"war/mission05_kumo@2x.png",
		"war/text_gauge0@2x.png",
		"war/text_gauge100@2x.png",
		"war/tutu@2x.png",
		"war/bt_close@2x.png",
		"war/bg_popup@2x.png",
	};

	/**
	 * Walks TextureData from first to last and asks the TextureManager instance to delete each
	 * name, undoing loadTex for the same set of paths. The loop holds no state of its own and
	 * checks nothing, so it deletes by name whether or not loadTex was called first. What
	 * deleteTexture does with a name that was never created is up to TextureManager.
	 */
	public static void	destoryTex( )
	{
		final TextureManager tm = TextureManager.instance();

		final int count = TextureData.length;
		for( int i = 0; i < count; i++)
		{
			final String name = TextureData[i];
			tm.deleteTexture(name);
		}
	}

	/**
	 * Walks TextureData from first to last and asks the TextureManager instance to create each
	 * name, so textures are created in array order, common images first and the war screen images
	 * last. Nothing here stops two calls in a row, and whether a second createTexture for the same
	 * name loads it again is up to TextureManager. Pair this with destoryTex, which deletes the
	 * same list.
	 */
	static public void	loadTex( )
	{
		final TextureManager tm = TextureManager.instance();

		final int count = TextureData.length;
		for( int i = 0; i < count; i++)
		{
			final String name = TextureData[i];
			tm.createTexture(name);
		}
	}
}
