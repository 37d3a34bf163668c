package com.prilevel.board;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.prilevel.activity.SniperView;
import com.prilevel.data.Preferences;

/*
 * Stand-in for the sniper gameplay, which is not in this code: a plain screen with the score and
 * health. A tap in the right half wins the level, a tap in the left half is a hit taken, and with
 * no health left the level is lost. The story level keeps the level in play as its saved game; the
 * endless level starts from Preferences.oldEndlessScore and stores its score there at its end.
 */
public class GameBoard implements Board {

	/** Set by the result board when the player continues a lost story level. */
	public static boolean isFromLoseToContinue = false;

	private static final int FULL_HEALTH = 3;
	private static final long LEVEL_TIME = 60000;

	private final SniperView sniperView;
	private final boolean story;
	private final SharedPreferences savedGame;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int score;
	private int health;
	private long startTime;

	public GameBoard(Context context, SniperView sv, boolean story) {
		this.sniperView = sv;
		this.story = story;
		this.savedGame = context.getSharedPreferences("savedGame", Context.MODE_PRIVATE);
		paint.setColor(Color.WHITE);
		paint.setTextSize(32);
	}

	public void openBoard() {
		startTime = System.currentTimeMillis();
		score = story ? 0 : Preferences.oldEndlessScore;
		health = FULL_HEALTH;
		if (story && savedGame.contains("health")) {
			score = savedGame.getInt("score", 0);
			health = savedGame.getInt("health", FULL_HEALTH);
			if (isFromLoseToContinue) {
				health = FULL_HEALTH;
				isFromLoseToContinue = false;
			}
		}
	}

	public void onDraw(Canvas c) {
		c.drawColor(story ? Color.rgb(30, 50, 30) : Color.rgb(30, 30, 60));
		c.drawText((story ? "STORY" : "ENDLESS") + "   SCORE: " + score + "   HEALTH: " + health, 40, 60, paint);
	}

	public void onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
			return;
		}
		if (event.getX() >= sniperView.getWidth() / 2f) {
			endLevel(true);
		} else if (--health == 0) {
			endLevel(false);
		}
	}

	private void endLevel(boolean win) {
		int healthBonus = health * 100;
		long secondsLeft = Math.max(0, LEVEL_TIME - (System.currentTimeMillis() - startTime)) / 1000;
		int timeBonus = (int) secondsLeft * 10;
		if (win) {
			score += healthBonus + timeBonus;
		}
		if (story) {
			savedGame.edit().putInt("score", score).putInt("health", health).apply();
		} else {
			Preferences.oldEndlessScore = score;
		}
		sniperView.go2ResultBoard(this, win, score, healthBonus, timeBonus);
	}

	public void deleteSavedGame() {
		savedGame.edit().clear().apply();
	}

	public void closeBoard() {
	}

	public boolean isHoldingOn() {
		return false;
	}
}
