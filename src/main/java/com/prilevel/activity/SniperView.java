package com.prilevel.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.prilevel.board.Board;
import com.prilevel.board.GameBoard;
import com.prilevel.board.MenuBoard;
import com.prilevel.board.ResultBoard;
import com.prilevel.board.StoryBoard;

/*
 * The game's view: it draws the current board every frame, hands it the touches and switches boards.
 */
public class SniperView extends View {

	private Board currentBoard;
	private MenuBoard menuBoard;
	private StoryBoard storyBoard;
	private GameBoard storyGameBoard, endlessGameBoard;
	private ResultBoard storyResultBoard, endlessResultBoard;

	public SniperView(Context context) {
		super(context);
	}

	/**
	 * The boards are made once the size is known; ResultBoard's rects are given for 800x480.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (menuBoard != null) {
			return;
		}
		float scaleX = w / 800f;
		float scaleY = h / 480f;
		Context context = getContext();
		menuBoard = new MenuBoard(this);
		storyBoard = new StoryBoard(this);
		storyGameBoard = new GameBoard(context, this, true);
		endlessGameBoard = new GameBoard(context, this, false);
		storyResultBoard = new ResultBoard(w, h, scaleX, scaleY, context, this, true, storyGameBoard);
		endlessResultBoard = new ResultBoard(w, h, scaleX, scaleY, context, this, false);
		currentBoard = menuBoard;
		menuBoard.openBoard();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (currentBoard != null) {
			currentBoard.onDraw(canvas);
		}
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (currentBoard != null) {
			currentBoard.onTouchEvent(event);
		}
		return true;
	}

	public Board getCurrentBoard() {
		return currentBoard;
	}

	private void go2Board(Board from, Board to) {
		from.closeBoard();
		to.openBoard();
		currentBoard = to;
	}

	public void go2MenuBoard(Board from) {
		go2Board(from, menuBoard);
	}

	public void go2StoryBoard(Board from) {
		go2Board(from, storyBoard);
	}

	public void go2GameBoard(Board from) {
		go2Board(from, storyGameBoard);
	}

	public void go2EndlessGameBoard(Board from) {
		go2Board(from, endlessGameBoard);
	}

	/** Continues the saved story level; the game board reads GameBoard.isFromLoseToContinue. */
	public void contLstGame(Board from) {
		go2Board(from, storyGameBoard);
	}

	/** Ends a level: the game board's own result board shows its numbers. */
	public void go2ResultBoard(GameBoard from, boolean win, int score, int healthBonus, int timeBonus) {
		ResultBoard result = from == storyGameBoard ? storyResultBoard : endlessResultBoard;
		from.closeBoard();
		result.openBoard(win, score, healthBonus, timeBonus);
		currentBoard = result;
	}
}
