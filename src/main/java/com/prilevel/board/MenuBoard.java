package com.prilevel.board;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.prilevel.activity.SniperView;

/*
 * Stand-in for the game's menu, which is not in this code: a tap in the left half goes to the story
 * board, in the right half to an endless level.
 */
public class MenuBoard implements Board {

	private final SniperView sniperView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MenuBoard(SniperView sv) {
		this.sniperView = sv;
		paint.setColor(Color.WHITE);
		paint.setTextSize(40);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void onDraw(Canvas c) {
		int w = c.getWidth();
		c.drawColor(Color.rgb(20, 20, 20));
		c.drawText("STORY", w / 4f, c.getHeight() / 2f, paint);
		c.drawText("ENDLESS", w * 3 / 4f, c.getHeight() / 2f, paint);
	}

	public void onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
			return;
		}
		if (event.getX() < sniperView.getWidth() / 2f) {
			sniperView.go2StoryBoard(this);
		} else {
			sniperView.go2EndlessGameBoard(this);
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
