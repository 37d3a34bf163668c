package com.prilevel.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/*
 * The start: runs GameActivity under Robolectric, the Android host here, at 800x480 landscape. It
 * gives SniperView each tap of -Dtaps="x,y x,y ..." as a touch down and up, lets six seconds of
 * frames run after it and writes the screen to target/screen-N.png (screen-0 before any tap).
 * Its name keeps it out of a plain mvn test; the tests use its tap and frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	static final long FRAME = 33;

	/** A touch down and up at (x, y), delivered as the phone delivers it. */
	static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** Lets the clock and the frames run for ms milliseconds and returns the last frame. */
	static Bitmap frames(View root, long ms) {
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		for (long t = 0; t < ms; t += FRAME) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME));
			root.draw(new Canvas(screen));
		}
		return screen;
	}

	@Test
	public void run() throws Exception {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		View root = activity.getWindow().getDecorView();
		String[] taps = System.getProperty("taps", "").trim().split("\\s+");
		new File("target").mkdirs();
		for (int i = 0; i <= taps.length; i++) {
			if (i > 0 && !taps[i - 1].isEmpty()) {
				String[] xy = taps[i - 1].split(",");
				tap(activity.getSniperView(), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			}
			try (FileOutputStream out = new FileOutputStream("target/screen-" + i + ".png")) {
				frames(root, 6000).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
