package jp.iwww.kaizoku;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import adserver.IconAdServer;

/**
 * The start: runs the game on Robolectric at 640 x 960 and plays the script named by -Dplay, a
 * line each: "tap X Y", "wait MS", "pause", "resume". After each line it prints the state and
 * saves the screen as target/play/N.png. The other tests drive the game through its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	static ActivityController<__Game> controller;
	static __Game game;
	/** The media players that the game created, in order: Sound makes one for each clip. */
	static List<MediaPlayer> players;

	@Test
	public void play() throws Exception {
		IconAdServer.start();
		start();
		String script = System.getProperty("play");
		List<String> lines = script == null ? Collections.<String>emptyList() : Files.readAllLines(Paths.get(script));
		report("start", 0);
		int n = 1;
		for (String line : lines) {
			String[] w = line.trim().split("\\s+");
			if (w[0].equals("tap")) {
				tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			} else if (w[0].equals("wait")) {
				frames(Long.parseLong(w[1]));
			} else if (w[0].equals("pause")) {
				controller.pause();
			} else if (w[0].equals("resume")) {
				controller.resume();
			} else {
				continue;
			}
			report(line, n++);
		}
	}

	/** Starts __Game and runs frames until the splash is done. */
	static __Game start() {
		players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		controller = Robolectric.buildActivity(__Game.class).setup();
		game = controller.get();
		for (int i = 0; i < 200 && scene().equals("SceneSplash"); i++) {
			frames(33);
		}
		return game;
	}

	/** The clip that Sound made at index (button, tabbar_select, dictionary_complete, bgm_war). */
	static MediaPlayer clip(int index) {
		return players.get(players.size() - 4 + index);
	}

	static void frames(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The scene that FunctionalView booted last. */
	static String scene() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FunctionalView");
		return logs.get(logs.size() - 1).msg;
	}

	/** The game's layout holds the game view, the WebView and the two icon ad buttons. */
	static View view(int index) {
		ViewGroup content = game.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
	}

	static void touch(int action, int x, int y) {
		View v = view(0);
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * v.getWidth() / 640f, y * v.getHeight() / 960f, 0));
	}

	static void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(100);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(100);
	}

	/** A finger down at one place, moved to another, then up. */
	static void drag(int x0, int y0, int x1, int y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		frames(100);
		touch(MotionEvent.ACTION_MOVE, x1, y1);
		frames(100);
		touch(MotionEvent.ACTION_UP, x1, y1);
		frames(100);
	}

	static Bitmap screen() {
		View root = game.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		return bmp;
	}

	static void report(String line, int n) throws Exception {
		_PlayerData pd = _PlayerData.instance();
		List<Integer> heroes = new ArrayList<Integer>();
		for (int i = 0; i < pd._busho.length; i++) {
			if (pd._busho[i]) {
				heroes.add(i + 1);
			}
		}
		StringBuilder sb = new StringBuilder(line + " | " + scene() + " | points " + pd._point
				+ " | mission " + pd._mission + " | heroes " + heroes);
		for (Intent i; (i = shadowOf(game).getNextStartedActivity()) != null; ) {
			sb.append(" | started ").append(i.getData());
		}
		WebView web = (WebView) view(1);
		sb.append(" | web ").append(web.getVisibility() == View.VISIBLE ? shadowOf(web).getLastLoadedUrl() : "-");
		System.out.println(sb);
		File file = new File("target/play/" + n + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream os = new FileOutputStream(file)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, os);
		}
	}
}
