/*
 * Checks single rules behind the result board: the two-digit lives counter, bitmap scaling, the
 * wait before story win buttons answer, and continue with no lives.
 */
package com.prilevel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;

import com.prilevel.board.ResultBoard;
import com.prilevel.data.Preferences;

import org.junit.Test;

/* The rules that the result board's screens and buttons rest on. */
public class RulesTest extends Play {

	@Test
	public void livesOverNinetyNineShowTheirLastTwoDigits() {
		loseStory();
		// 123 lives draw only 2 at 418 and 3 at 440.
		Preferences.lifeNumber = 123;
		String drawn = screen();
		assertTrue(drawn.contains("drawable/number_2 at (418.0,370.0)"));
		assertTrue(drawn.contains("drawable/number_3 at (440.0,370.0)"));
		assertFalse(drawn.contains("drawable/number_1 at"));
	}

	@Test
	public void scaleShrinksBitmapsOnlyAndSnapsNearOne() {
		// Scale 0.5 by 1.5 halves the bitmap width but keeps its height, while positions still
		// scale (y 582). Factors within 0.000001 of one draw unscaled.
		ResultBoard board = new ResultBoard(800, 480, 0.5f, 1.5f, activity, view, true, null);
		String drawn = drawLoseScreen(board);
		assertTrue(drawn.contains("drawable/gameover scaled to 400 x 480 "));
		assertTrue(drawn.contains("drawable/button_menu scaled to 78 x 55 with filter true at (299.5,582.0)"));
		board = new ResultBoard(800, 480, 1.000001f, 0.999999f, activity, view, true, null);
		assertTrue(drawLoseScreen(board).contains("drawable/gameover at (0.0,0.0)"));
	}

	private String drawLoseScreen(ResultBoard board) {
		board.openBoard(false, 0, 0, 0);
		Canvas c = new Canvas();
		board.onDraw(c);
		return shadowOf(c).getDescription();
	}

	@Test
	public void storyWinButtonsWaitForTheFade() {
		// Three seconds idle and ten frames are too soon for the rate button; four more seconds of
		// frames are enough.
		winStory();
		idle(3000);
		Start.frames(view, 10 * FRAME);
		tap(400, 410, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());
		Start.frames(view, 4000);
		tap(400, 410, 0);
		assertEquals("market://details?id=com.prilevel.activity",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void endlessContinueWithNoLifeOpensThePanel() {
		// Endless continue with no lives stays on the result board and spends nothing.
		Preferences.lifeNumber = 0;
		loseEndless();
		tap(400, 340, FRAME);
		assertTrue(current() instanceof ResultBoard);
		assertTrue(screen().contains("drawable/charge_bg"));
		assertEquals(0, Preferences.lifeNumber);
	}
}
