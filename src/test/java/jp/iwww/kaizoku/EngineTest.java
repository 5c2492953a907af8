/*
 * Robolectric tests that start the game through Play's helpers. They check the scene reached after
 * the splash, values from the two script tables, deferred texture loading, sound volume and
 * looping, the icon ad's click behaviour, and where each scene places the WebView and icons.
 */
package jp.iwww.kaizoku;

import static jp.iwww.kaizoku.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import adserver.IconAdServer;
import jp.belranex.BASE.ViewIconAdButton;
import jp.belranex.BASE._DEFINE;
import jp.belranex.TEXTURE.TextureManager;
import jp.iwww.kaizoku.parts.Global;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

	@Test
	public void startGoesThroughTheSplashWithTexturesAndScripts() {
		// Dropping textures first means the texture asserted below must have been loaded again
		// during start.
		_DEFINE.destoryTex();
		start();
		assertEquals("SceneGame", scene());
		assertNotNull(TextureManager.instance().get("war/bg_popup@2x.png"));
		// point is 1-based, so these read the first and twentieth data rows of the hero table.
		assertEquals(30, Global._heroScript.point(1));
		assertEquals(230, Global._heroScript.point(20));
		assertEquals(5, Global._warScript.count());
		// busho(4, 3) is the last hero of the fifth mission.
		assertEquals(20, Global._warScript.busho(4, 3));
	}

	@Test
	public void texturesLoadOnTheNextFrameAndAreDropped() {
		start();
		TextureManager tm = TextureManager.instance();
		_DEFINE.destoryTex();
		assertNull(tm.get("common/kirakira@2x.png"));
		assertNull(tm.get("war/bg_popup@2x.png"));
		_DEFINE.loadTex();
		// Requested textures stay queued until a frame runs TextureManager.load.
		assertFalse(tm.chkTexSafe());
		// Idling for one frame period lets the posted run call load.
		frames(33);
		assertTrue(tm.chkTexSafe());
		assertNotNull(tm.get("common/kirakira@2x.png"));
		assertNotNull(tm.get("war/bg_popup@2x.png"));
	}

	@Test
	public void soundPlaysWithVolumeLoopAndRetriggerGap() {
		start();
		ShadowMediaPlayer button = shadowOf(clip(0));
		_PlayerData.instance()._master_vol = 50;
		Sound.instance().play(R.raw.button, false);
		assertTrue(button.isReallyPlaying());
		// A master volume of 50 shows up as a left volume of 0.5.
		assertEquals(0.5f, button.getLeftVolume(), 0.001f);
		frames(100);
		Sound.instance().play(R.raw.button, false);
		frames(0);
		// A replay 100 ms after the first play leaves the position running on from the first play.
		assertTrue(button.getCurrentPositionRaw() >= 100);
		frames(300);
		Sound.instance().play(R.raw.button, false);
		frames(0);
		// After a further 300 ms, a replay starts again from position 0.
		assertEquals(0, button.getCurrentPositionRaw());
		Sound.instance().stop(R.raw.button);
		assertFalse(button.isReallyPlaying());

		Sound.instance().play(R.raw.bgm_war, true);
		assertTrue(clip(3).isPlaying());
		assertTrue(clip(3).isLooping());
	}

	@Test
	public void iconAdOpensItsPageOnceLoaded() throws Exception {
		IconAdServer.start();
		start();
		// A button whose icon has not loaded ignores clicks and starts no activity.
		ViewIconAdButton unloaded = new ViewIconAdButton(game, 1, 1f);
		unloaded.performClick();
		assertNull(shadowOf(game).getNextStartedActivity());

		ImageView icon = (ImageView) view(2);
		// Waits up to 100 rounds of 50 ms real time, plus a frame each round, for the icon image
		// to arrive from the test ad server.
		for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
			Thread.sleep(50);
			frames(33);
		}
		icon.performClick();
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(_DEFINE.ICONADURL + "homeicon1.html", intent.getDataString());
	}

	@Test
	public void eachSceneShowsItsPageBandAndIcons() {
		start();
		// The first scene after the splash shows the game ad in the 100-unit top band, with no
		// icons.
		assertWeb(_DEFINE.GAMEADURL, 0, 100);
		assertEquals(View.GONE, view(2).getVisibility());
		// Tabs are picked by x/128 + 1, so x 448 is tab 4, 192 is tab 2 and 320 is tab 3.
		tap(448, 910);
		assertEquals("SceneHelp", scene());
		assertWeb(_DEFINE.HELP_PAGE_URL, 250, 610);
		tap(192, 910);
		assertEquals("SceneWar", scene());
		assertEquals(View.GONE, view(1).getVisibility());
		for (int i = 2; i <= 3; i++) {
			assertEquals(View.VISIBLE, view(i).getVisibility());
			// The test display is 640 pixels wide, so the ratio is 1 and a game-unit y of 350
			// becomes a 350-pixel margin.
			assertEquals(350, ((FrameLayout.LayoutParams) view(i).getLayoutParams()).topMargin);
		}
		tap(320, 910);
		assertEquals(0, ((FrameLayout.LayoutParams) view(3).getLayoutParams()).topMargin);
	}

	/**
	 * Checks that the WebView is visible with the given URL, top margin and height; with a ratio
	 * of 1, pixels equal game units.
	 */
	static void assertWeb(String url, int top, int height) {
		View web = view(1);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertEquals(url, shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
		assertEquals(top, ((FrameLayout.LayoutParams) web.getLayoutParams()).topMargin);
		assertEquals(height, web.getLayoutParams().height);
	}
}
