/*
 * Plays the game from the menu through Play's taps into story and endless levels. It checks the
 * canvas description, started intents, saved preferences and fields read by reflection to see what
 * the result board draws and where each button leads. Every test starts from Play.start, which
 * resets the endless score, the continue flag and billing.
 */
package com.prilevel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;

import com.prilevel.billing.Billing;
import com.prilevel.board.Board;
import com.prilevel.board.GameBoard;
import com.prilevel.board.MenuBoard;
import com.prilevel.board.ResultBoard;
import com.prilevel.board.StoryBoard;
import com.prilevel.data.Preferences;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/* Each screen and button of the result board, played from the start. */
public class ResultBoardTest extends Play {

	private static final String STORE = "market://details?id=com.prilevel.activity";

	/**
	 * getNextStartedActivity takes the intent off Robolectric's queue, so each check needs its own
	 * rate tap.
	 */
	private void assertRated() {
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
	}

	@Test
	public void startReachesBothLevelsAndTheirResults() throws Exception {
		ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.screenOrientation);
		assertEquals(800, view.getWidth());
		assertEquals(480, view.getHeight());
		assertTrue(current() instanceof MenuBoard);
		tap(200, 240, 0);
		assertTrue(current() instanceof StoryBoard);
		tap(400, 240, 0);
		assertTrue(current() instanceof GameBoard);
		// Seven seconds of frames after the win let the result finish appearing, so the menu
		// button at (190, 410) answers.
		tap(600, 240, 7000);
		assertTrue(screen().contains("drawable/resultbackgrond"));
		tap(190, 410, 0);
		assertTrue(current() instanceof MenuBoard);
		loseEndless();
		assertTrue(current() instanceof ResultBoard);
		assertTrue(screen().contains("drawable/gameover"));
	}

	@Test
	public void storyWinShowsStampHolesThenFadesInResult() {
		winStory();
		// Each pass idles 10 ms and may add at most one bullet hole. A new hole must come with the
		// shot sound, and no sound may play before the first hole.
		for (int shown = 0; shown < 3; idle(10)) {
			shadowOf(SoundManager.soundPool).clearPlayed();
			String drawn = screen();
			boolean shot = shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.shot);
			int holes = 0;
			while (holes < 3 && drawn.contains("drawable/bullethole" + (holes + 1))) {
				holes++;
			}
			assertTrue(drawn.contains("drawable/mission"));
			assertTrue(holes == shown || holes == shown + 1);
			assertTrue(holes > 0 || !shot);
			assertTrue(holes == shown || shot);
			shown = holes;
		}
		// With the clock held after the idle, 85 more draws still lack the next button, and the
		// draw after them shows the full result.
		idle(1400);
		for (int frame = 0; frame < 85; frame++) {
			assertFalse(screen().contains("drawable/score_next at"));
		}
		String result = screen();
		// Full health gives 3 x 100 and an instant win keeps all 60 seconds, 60 x 10, so from 0
		// the score is 300 + 600 = 900.
		assertTrue(result.contains("HEALTH BONUS: 3 x 100 = 300"));
		assertTrue(result.contains("TIME BONUS: 60 x 10 = 600"));
		assertTrue(result.contains("SCORE: 900"));
		assertTrue(result.contains("drawable/score_menu at"));
		assertTrue(result.contains("drawable/score_rate at"));
		assertTrue(result.contains("drawable/score_next at"));
		assertFalse(result.contains("drawable/mission"));
	}

	@Test
	public void storyWinButtonsDeleteTheSavedGame() {
		winStory();
		Start.frames(view, 7000);
		assertTrue(savedGame());
		// Rate starts the store page and already clears the saved game; menu after a second win
		// clears it too.
		tap(400, 410, 0);
		assertRated();
		assertFalse(savedGame());
		tap(600, 410, 0);
		assertTrue(current() instanceof StoryBoard);
		tap(400, 240, 0);
		tap(600, 240, 7000);
		assertTrue(savedGame());
		tap(190, 410, 0);
		assertTrue(current() instanceof MenuBoard);
		assertFalse(savedGame());
	}

	@Test
	public void endlessWinShowsResultAtOnceAndCarriesTheScore() {
		// The endless level starts from the carried 100: 100 + 300 + 600 = 1000. Next opens a new
		// endless level that shows that total again.
		Preferences.oldEndlessScore = 100;
		tap(600, 240, 0);
		tap(600, 240, FRAME);
		String result = screen();
		assertTrue(result.contains("HEALTH BONUS: 3 x 100 = 300"));
		assertTrue(result.contains("TIME BONUS: 60 x 10 = 600"));
		assertTrue(result.contains("SCORE: 1000"));
		assertTrue(result.contains("drawable/score_next at"));
		tap(400, 410, 0);
		assertRated();
		tap(600, 410, 0);
		assertTrue(current() instanceof GameBoard);
		assertTrue(screen().contains("SCORE: 1000"));
		tap(600, 240, FRAME);
		tap(190, 410, 0);
		assertTrue(current() instanceof MenuBoard);
	}

	@Test
	public void storyLoseShowsButtonsAndLivesLeft() {
		loseStory();
		// Lives are set after the loss and read when drawn. 7 is one digit at x 440, with nothing
		// at 418.
		Preferences.lifeNumber = 7;
		String drawn = screen();
		for (String part : new String[] {"gameover", "button_retry", "button_continue", "button_menu",
				"number_left at", "number_left_word", "number_right", "number_7 at (440.0,370.0)"}) {
			assertTrue(part, drawn.contains("drawable/" + part));
		}
		assertFalse(drawn.contains("at (418.0,370.0)"));
	}

	@Test
	public void storyLoseButtons() {
		loseStory();
		assertTrue(savedGame());
		// Continue with 2 lives spends one, saves 1 and reopens the saved level at full health
		// with the flag cleared. Retry and menu both delete the saved game.
		Preferences.lifeNumber = 2;
		tap(400, 340, 0);
		assertTrue(current() instanceof GameBoard);
		assertFalse(GameBoard.isFromLoseToContinue);
		assertTrue(screen().contains("HEALTH: 3"));
		assertEquals(1, Preferences.lifeNumber);
		assertEquals(1, savedLives());
		loseLevel();
		tap(120, 415, 0);
		assertTrue(current() instanceof GameBoard);
		assertFalse(savedGame());
		loseLevel();
		tap(680, 415, 0);
		assertTrue(current() instanceof MenuBoard);
		assertFalse(savedGame());
	}

	@Test
	public void endlessLoseButtons() {
		// Endless continue keeps the carried 500; retry and menu set it back to 0.
		Preferences.oldEndlessScore = 500;
		Preferences.lifeNumber = 2;
		loseEndless();
		tap(400, 340, 0);
		assertTrue(current() instanceof GameBoard);
		assertTrue(screen().contains("SCORE: 500"));
		assertEquals(1, savedLives());
		loseLevel();
		tap(120, 415, 0);
		assertTrue(current() instanceof GameBoard);
		assertEquals(0, Preferences.oldEndlessScore);
		Preferences.oldEndlessScore = 500;
		loseLevel();
		tap(680, 415, 0);
		assertTrue(current() instanceof MenuBoard);
		assertEquals(0, Preferences.oldEndlessScore);
	}

	@Test
	public void purchasePanelBuysLivesOnlyWhenPaid() {
		Preferences.lifeNumber = 0;
		loseStory();
		tap(400, 340, FRAME);
		String panel = screen();
		assertTrue(panel.contains("drawable/gameover with PorterDuffColorFilter"));
		for (String part : new String[] {"charge_bg", "title", "close", "g1", "g6"}) {
			assertTrue(part, panel.contains("drawable/" + part + " at"));
		}
		assertFalse(panel.contains("drawable/button_continue"));
		tap(646, 181, FRAME);
		assertTrue(screen().contains("drawable/button_continue"));
		tap(400, 340, FRAME);
		tap(388, 235, FRAME);
		assertTrue(screen().contains("drawable/button_continue"));
		assertEquals(0, Preferences.lifeNumber);
		String[] asked = new String[1];
		GameActivity.billing = new Billing() {
			@Override
			public boolean purchase(String product) {
				asked[0] = product;
				return true;
			}
		};
		tap(400, 340, FRAME);
		tap(388, 235, FRAME);
		assertEquals("lives_10", asked[0]);
		assertEquals(10, Preferences.lifeNumber);
		assertEquals(10, savedLives());
	}

	@Test
	public void featureViewShowsWhileTheResultBoardIsOpen() {
		assertFalse(activity.isFeatureViewShowing());
		tap(600, 240, 0);
		tap(600, 240, FRAME);
		assertTrue(activity.isFeatureViewShowing());
		tap(190, 410, FRAME);
		assertFalse(activity.isFeatureViewShowing());
	}

	@Test
	public void closedBoardDropsItsBitmapsAndWaitsForADraw() {
		tap(200, 240, 0);
		tap(400, 240, 0);
		for (int hit = 0; hit < 3; hit++) {
			tap(100, 240, 0);
		}
		Board board = current();
		tap(680, 415, 0);
		assertTrue(current() == board);
		Bitmap background = ReflectionHelpers.getField(board, "gameOverBmp");
		Start.frames(view, FRAME);
		tap(680, 415, 0);
		assertTrue(current() instanceof MenuBoard);
		assertTrue(background.isRecycled());
		assertNull(ReflectionHelpers.getField(board, "gameOverBmp"));
		loseStory();
		Bitmap again = ReflectionHelpers.getField(board, "gameOverBmp");
		assertFalse(again.isRecycled());
	}
}
