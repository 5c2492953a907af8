/*
 * Checks that points from a finished training count once, even across a tab change or an activity
 * restart. It also checks the number the tab bar gives for a touch, and that the slider's master
 * volume survives a scene change.
 */
package jp.iwww.kaizoku;

import static jp.iwww.kaizoku.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.belranex.TEXTURE.RenderHelper;
import jp.iwww.kaizoku.parts.ScreenTab;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

	@Test
	public void trainingAddsItsPointsWhenItHasRunAcrossATabChange() {
		start();
		_PlayerData pd = _PlayerData.instance();
		tap(75, 700);
		tap(250, 700);
		// After 29000 frames the training is still unfinished, so nothing is paid yet.
		frames(29000);
		assertEquals(0, pd._point);
		tap(192, 910);
		assertEquals("SceneWar", scene());
		frames(1000);
		tap(64, 910);
		assertEquals("SceneGame", scene());
		assertEquals(30, pd._point);
		// Running long after payment adds nothing, so a training pays only once.
		frames(60000);
		assertEquals(30, pd._point);

		tap(75, 700);
		// The activity is destroyed and started again mid-training, yet 30000 frames later the 30
		// points still arrive.
		controller.pause().stop().destroy();
		start();
		frames(30000);
		assertEquals(60, _PlayerData.instance()._point);
	}

	@Test
	public void tabGivesTheNumberUnderTheFinger() {
		ScreenTab tab = new ScreenTab();
		tab.create(new RenderHelper(), 100, 1);
		for (int i = 0; i < 5; i++) {
			// Tabs are 128 wide at y 910, so x = 64 + 128·i hits tab i + 1.
			assertEquals(i + 1, tab.update(0, 1, 64 + 128 * i, 910));
		}
		// A touch above the bar, or with the second argument 0, gives no tab.
		assertEquals(0, tab.update(0, 1, 64, 850));
		assertEquals(0, tab.update(0, 0, 64, 910));
	}

	@Test
	public void volumeSetOnTheSliderStaysAfterTheNextScene() {
		start();
		tap(448, 910);
		drag(320, 168, 195, 168);
		assertEquals(25, _PlayerData.instance()._master_vol);
		assertTrue(shadowOf(clip(0)).isReallyPlaying());
		// The slider's 25 reaches the first clip as a volume of 0.25.
		assertEquals(0.25f, shadowOf(clip(0)).getLeftVolume(), 0.001f);
		tap(64, 910);
		assertEquals("SceneGame", scene());
		assertEquals(25, _PlayerData.instance()._master_vol);
	}
}
