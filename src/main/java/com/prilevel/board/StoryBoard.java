/*
 * Shows one mission screen, and the first finger-down anywhere asks the SniperView to switch to
 * the story game board. Opening and closing keep no state.
 */
package com.prilevel.board;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.prilevel.activity.SniperView;

/*
 * Stand-in for the story (mission) board, which is not in this code: a tap starts the story level.
 */
public class StoryBoard implements Board {

	private final SniperView sniperView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public StoryBoard(SniperView sv) {
		this.sniperView = sv;
		paint.setColor(Color.WHITE);
		paint.setTextSize(40);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void onDraw(Canvas c) {
		c.drawColor(Color.rgb(40, 30, 20));
		c.drawText("MISSION: TAP TO START", c.getWidth() / 2f, c.getHeight() / 2f, paint);
	}

	public void onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN counts. The up event of the same tap then goes to the game board, which
		// ignores it.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			sniperView.go2GameBoard(this);
		}
	}

	public void openBoard() {
	}

	public void closeBoard() {
	}

	public boolean isHoldingOn() {
		return false;
	}
}
