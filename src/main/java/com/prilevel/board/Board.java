package com.prilevel.board;

import android.graphics.Canvas;
import android.view.MotionEvent;

/*
 * A screen of the game. SniperView draws the current board each frame and hands it the touches.
 */
public interface Board {

	void onDraw(Canvas c);

	void onTouchEvent(MotionEvent event);

	void openBoard();

	void closeBoard();

	boolean isHoldingOn();
}
