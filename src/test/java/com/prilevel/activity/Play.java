package com.prilevel.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;

import com.prilevel.billing.Billing;
import com.prilevel.board.Board;
import com.prilevel.board.GameBoard;
import com.prilevel.data.Preferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/*
 * The game as the start runs it, at 800x480, with the taps and checks the tests share. The places
 * tapped are the reference layout's: win buttons at y 410 (menu 190, rate 400, next 600), lose
 * buttons retry (120, 415), continue (400, 340) and menu (680, 415).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class Play {

	static final long FRAME = Start.FRAME;

	GameActivity activity;
	SniperView view;

	@Before
	public void start() {
		Preferences.oldEndlessScore = 0;
		GameBoard.isFromLoseToContinue = false;
		GameActivity.billing = new Billing();
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		view = activity.getSniperView();
	}

	/** Taps (x, y), then lets ms of frames run. */
	void tap(float x, float y, long ms) {
		Start.tap(view, x, y);
		Start.frames(view, ms);
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Draws one frame and tells what it drew: each bitmap with its place, then each text. */
	String screen() {
		Canvas c = new Canvas();
		view.draw(c);
		StringBuilder drawn = new StringBuilder(shadowOf(c).getDescription());
		for (int i = 0; i < shadowOf(c).getTextHistoryCount(); i++) {
			drawn.append('\n').append(shadowOf(c).getDrawnTextEvent(i).text);
		}
		return drawn.toString();
	}

	Board current() {
		return view.getCurrentBoard();
	}

	/** From the menu: a story level won at once, with full health and 60 seconds left. */
	void winStory() {
		tap(200, 240, 0);
		tap(400, 240, 0);
		tap(600, 240, 0);
	}

	/** From the menu: a story level lost by three hits, its board drawn once. */
	void loseStory() {
		tap(200, 240, 0);
		tap(400, 240, 0);
		loseLevel();
	}

	void loseEndless() {
		tap(600, 240, 0);
		loseLevel();
	}

	void loseLevel() {
		tap(100, 240, 0);
		tap(100, 240, 0);
		tap(100, 240, FRAME);
	}

	boolean savedGame() {
		return activity.getSharedPreferences("savedGame", 0).contains("health");
	}

	int savedLives() {
		return activity.getSharedPreferences("preferences", 0).getInt("lifeNumber", -1);
	}
}
