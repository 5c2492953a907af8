/*
 * Checks the war tab: heroes are bought in order with points, and buying the last one advances the
 * mission. Mission 4's last hero leads to the completion scene, which loads the campaign page and
 * then returns to the game. Pixels, clip playback and scene names are checked after each step.
 */
package jp.iwww.kaizoku;

import static jp.iwww.kaizoku.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import jp.belranex.BASE._DEFINE;

@RunWith(RobolectricTestRunner.class)
public class WarTest {

	@Test
	public void heroesWonWithPointsLeadToTheNextMission() {
		start();
		_PlayerData pd = _PlayerData.instance();
		// 179 points buy the first three heroes (30 + 40 + 50 = 120, leaving 59) but are one short
		// of the fourth's 60.
		pd._point = 30 + 40 + 50 + 60 - 1;
		tap(192, 910);
		assertTrue(shadowOf(clip(3)).isReallyPlaying());
		tap(110, 600);
		tap(250, 600);
		tap(390, 600);
		assertEquals(59, pd._point);
		tap(530, 600);
		assertEquals(59, pd._point);
		assertFalse(pd._busho[3]);

		// The finger held on the fourth hero wins it and nothing in the next mission.
		pd._point += 1 + 80;
		drag(530, 600, 530, 600);
		assertTrue(pd._busho[3]);
		assertFalse(pd._busho[7]);
		// 59 + 81 = 140 points, minus the fourth hero's 60, leaves 80.
		assertEquals(80, pd._point);
		assertEquals(1, pd._mission);
		assertEquals(4, ShadowLog.getLogsForTag("FunctionalView").size());
		assertEquals(0xFF5A7D2E, screen().getPixel(600, 400));
		assertTrue(shadowOf(clip(3)).isReallyPlaying());

		tap(64, 910);
		// Leaving for the first tab stops the war scene's clip 3.
		assertFalse(shadowOf(clip(3)).isReallyPlaying());
	}

	@Test
	public void lastMissionLeadsToTheCompleteScene() {
		start();
		_PlayerData pd = _PlayerData.instance();
		pd._mission = 4;
		pd._busho[16] = pd._busho[17] = pd._busho[18] = true;
		// Mission 4 with heroes 16 to 18 already won: tapping the fourth cell buys its last hero.
		pd._point = 230;
		tap(192, 910);
		tap(530, 600);
		assertEquals("SceneComp", scene());
		assertEquals(5, pd._mission);
		assertTrue(shadowOf(clip(2)).isReallyPlaying());
		assertEquals(_DEFINE.COMPLETE_VEGE_CAMPAIGH_URL, shadowOf((WebView) view(1)).getLastLoadedUrl());
		// The completion scene lasts more than 16000 frames but ends within 17000.
		frames(16000);
		assertEquals("SceneComp", scene());
		frames(1000);
		assertEquals("SceneGame", scene());

		tap(192, 910);
		tap(530, 600);
		// With mission 5 the same tap no longer leaves the war scene.
		assertEquals("SceneWar", scene());
		assertEquals(0xFFFFD600, screen().getPixel(600, 400));
	}
}
