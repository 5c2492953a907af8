/*
 * Drives the game under Robolectric to check the shop tab's dictionary and its recommend link.
 * Each test calls start(), then acts through screen taps and frame runs. It checks the scene name,
 * pixels probed on the screen and the activities started.
 */
package jp.iwww.kaizoku;

import static jp.iwww.kaizoku.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/**
	 * Expected pixels: MINI for a won hero's small picture, SILHOUETTE for one not won, LARGE for
	 * an opened picture, BACK where no picture is open.
	 */
	static final int MINI = 0xFFE65100, SILHOUETTE = 0xFF000000, LARGE = 0xFFC62828, BACK = 0xFF795548;

	@Test
	public void dictionaryShowsTheHeroesWonAndOpensTheirPictures() {
		start();
		_PlayerData pd = _PlayerData.instance();
		// Only heroes 0 and 2 are won, so the first and third cells of the top row differ from the
		// second.
		pd._busho[0] = pd._busho[2] = true;
		tap(320, 910);
		assertEquals("SceneShop", scene());
		assertEquals(MINI, screen().getPixel(95, 150));
		assertEquals(SILHOUETTE, screen().getPixel(245, 150));
		assertEquals(MINI, screen().getPixel(395, 150));
		assertEquals(SILHOUETTE, screen().getPixel(545, 710));

		tap(95, 200);
		assertEquals(LARGE, screen().getPixel(320, 250));
		// A second tap on the open hero closes the picture again.
		tap(95, 200);
		assertEquals(BACK, screen().getPixel(320, 250));
		// A hero not yet won opens nothing.
		tap(245, 200);
		assertEquals(BACK, screen().getPixel(320, 250));
	}

	@Test
	public void recommendOpensTheStoreOnceAndGoesBack() {
		start();
		tap(576, 910);
		assertEquals("SceneOsusume1", scene());
		// getNextStartedActivity removes the intent it returns, so the null check below shows just
		// one was started.
		Intent store = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.recommended", store.getDataString());
		assertNull(shadowOf(game).getNextStartedActivity());
		frames(300);
		assertEquals("SceneGame", scene());
	}

	@Test
	public void recommendWithoutAStoreAppStillGoesBack() {
		start();
		// With checkActivities on, starting an activity no app can handle throws, so this checks
		// that the scene still returns when the store can't open.
		shadowOf(game.getApplication()).checkActivities(true);
		tap(576, 910);
		frames(300);
		assertEquals("SceneGame", scene());
	}
}
