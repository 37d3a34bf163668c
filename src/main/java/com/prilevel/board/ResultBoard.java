/*
 * Draws the screens that follow a level: a win screen and a game-over screen, for both story and
 * endless mode, and turns taps on them into navigation, life use or billing messages. A caller
 * builds it with the screen size and scale factors, calls openBoard(result, ...) to load the
 * bitmaps for that outcome and store the scores, then calls onDraw each frame and passes touches
 * to onTouchEvent. closeBoard recycles most bitmaps and clears the ready and fade flags, so the
 * next openBoard reloads them. All layout rectangles start in a fixed design coordinate space and
 * are scaled once to the screen in initResultBoard. The story win screen plays a timed,
 * sound-marked animation followed by an alpha fade, and its buttons respond only after that fade
 * ends.
 */
package com.prilevel.board;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MotionEvent;

import com.prilevel.activity.GameActivity;
import com.prilevel.activity.R;
import com.prilevel.activity.SniperView;
import com.prilevel.activity.SoundManager;
import com.prilevel.data.Preferences;
import com.prilevel.util.Debug;

/*
 * The class is responsible to draw Game lost and win  Board as well as transitions in the game.
 */

public class ResultBoard implements Board{

	private final boolean WIN = true;
	private final boolean LOSE = false;
	
	/**
	 * STORY and ENDLESS are the two values of Mode: true selects the story drawing and touch
	 * branches, false the endless ones.
	 */
	private final boolean STORY = true;
	private final boolean ENDLESS = false;
	/**
	 * Both constructors overwrite this default with their story argument.
	 */
	private boolean Mode = STORY;
	
	private Resources res;
	private BitmapFactory.Options options;

	private int screenWidth;
	private int screenHeight;

	/**
	 * scaleX and scaleY map design coordinates to screen pixels per axis; scale is the smaller of
	 * the two, so scaled text fits along both axes.
	 */
	private float scaleX, scaleY,scale;
	private GameActivity context; 
	private SniperView sniperView;
	/**
	 * Set by openBoard from its result argument; it picks the win or lose branch in both onDraw
	 * and onTouchEvent.
	 */
	private boolean FLAG_WIN;
	
	private boolean GAME_WIN;
	/**
	 * Set true by every onDraw and false by closeBoard, so touches are ignored from closing until
	 * the board has been drawn again.
	 */
	private boolean FLAG_isReady;
	
	/**
	 * Start of the win animation clock, set by openBoard; drawWinAnimation measures elapsed
	 * milliseconds from it.
	 */
	private long lastUpdateTime;
	private long currentTime;
	/**
	 * Pressed flags: ACTION_DOWN over a button sets one, and ACTION_UP acts on it and clears it,
	 * wherever the finger is lifted.
	 */
	private boolean  bMenuBtn= false;
	private boolean bRateBtn = false;
	private boolean bNextBtn = false;
	private int Health;
	private int Score;
	/**
	 * These rectangles hold design coordinates until initResultBoard scales them once; scaling
	 * them a second time would misplace every hit test.
	 */
	private   RectF rectBackground;
	private   RectF rectMission;
	private   RectF rectBulletHole1;
	private   RectF rectBulletHole2;
	private   RectF rectBulletHole3;
	private   RectF rectResult;
    private   RectF rectMenuBtn;
    private   RectF rectRateBtn;
    private   RectF rectNextBtn;
    private Bitmap resultBackground, mission,bullethole1,bullethole2,bullethole3, resultBmp,
    nextBtnBmp , rateBtnBmp, menuBtnBmp; // decoding the bitmap needed in the game
    /**
     * The 0 variants are the released button images and the 1 variants the pressed ones;
     * menuBtnBmp, rateBtnBmp and nextBtnBmp only point at one of them.
     */
    private Bitmap nextBtnBmp0, rateBtnBmp0, menuBtnBmp0; // decoding the bitmap needed in the game
    private Bitmap nextBtnBmp1, rateBtnBmp1, menuBtnBmp1;
    private Paint resultPaint;
    /**
     * Becomes true when the win fade reaches full alpha; the story win buttons ignore presses
     * until then.
     */
    private boolean FLAG_Result;
    /**
     * Alpha of the fading-in win results, stepped by 3 per frame from 0 up to 255.
     */
    private int resultAlpha = 0;
    /**
     * Text size and position in design units; initResultBoard multiplies them by the scale
     * factors.
     */
    private float resultSize = 27.63f;
    private float resultLeft = 154, resultTop = 200;
    private float resultMargin = 40;
	/**
	 * Carries the grey multiply filter set in initResultBoard and is used only to dim the
	 * game-over background behind the purchase panel.
	 */
	Paint mPaint = new Paint();
    
	private Typeface resultFace;
	
	// health and time bonus
	private int healthBonus;
	private int timeBonus;
	private long levelUsedTime;
	
	/**
	 * True only when both scale factors snap to exactly 1; scaleFrom then returns decoded bitmaps
	 * without resizing them.
	 */
	private boolean scaleFlag;
	
	/**
	 * Only the first constructor sets this; the story-mode taps that delete the saved game call
	 * it, so story boards need that constructor.
	 */
	GameBoard gameBoard;
	
	/**
	 * The context must be a GameActivity because it is cast on assignment. initResultBoard runs
	 * before gameBoard is stored, which works because it does not use it.
	 */
	public ResultBoard(int w, int h, float sX, float sY, Context cx, SniperView sv, boolean story,GameBoard gameBoard){

		this.resultPaint = new Paint(Paint.ANTI_ALIAS_FLAG
				| Paint.FAKE_BOLD_TEXT_FLAG);
		
		this.screenWidth = w;
		this.screenHeight = h;
		this.scaleX = sX;
		this.scaleY = sY;
		this.context = (GameActivity) cx;
		this.sniperView = sv;
		this.Mode = story;
		initResultBoard();
		this.gameBoard = gameBoard;
		// The purchase panel starts hidden, so a game-over screen first shows retry, continue and
		// menu.
		isMoreLifeBgShow = false;
		
		if(mPaint == null){
			mPaint = new Paint();
		}
		mPaint.setColor(Color.GRAY);
	}
	
	/**
	 * This constructor leaves gameBoard null.
	 */
	public ResultBoard(int w, int h, float sX, float sY, Context cx, SniperView sv, boolean story){

		this.resultPaint = new Paint(Paint.ANTI_ALIAS_FLAG
				| Paint.FAKE_BOLD_TEXT_FLAG);
		
		this.screenWidth = w;
		this.screenHeight = h;
		this.scaleX = sX;
		this.scaleY = sY;
		this.context = (GameActivity) cx;
		this.sniperView = sv;
		this.Mode = story;
		initResultBoard();
	}

	/**
	 * Scales every layout rectangle and text metric to the screen, prepares the text paint and
	 * records whether bitmaps need resizing; the constructors call it once.
	 */
	private void initResultBoard() {
		// The background is built from the pixel screen size, so it is not scaled again below.
		rectBackground = new RectF(0, 0, screenWidth, screenHeight);
		rectMission = new RectF(58, 160, 710, 298);
		rectBulletHole1 = new RectF(513, 351, 575, 418);
		rectBulletHole2 = new RectF(103, 39, 216, 161);
		rectBulletHole3 = new RectF(390, 331, 492, 439);
		rectResult = new RectF(185, 99, 615, 164);
		rectMenuBtn = new RectF(115, 384, 272, 438);
		rectRateBtn = new RectF(321, 384, 478, 438);
		rectNextBtn = new RectF(531, 384, 688, 438);
		res = context.getResources();

		options = new BitmapFactory.Options();
		options.inScaled = false;
		// The minimum is taken before the snapping below, so a value like 0.999995 still feeds
		// scale unsnapped.
		scale = scaleX < scaleY ? scaleX :scaleY;
		boolean flagx = false;
		boolean flagy = false;
		scaleFlag = false;
		// Factors within 0.00001 of 1 snap to exactly 1; for example scaleX 1.000004 becomes 1.0
		// and sets flagx.
		if(scaleX >0.99999 && scaleX <1.00001){
			scaleX = 1.00000f;
			flagx = true;
		}
		if(scaleY >0.99999 && scaleY <1.00001){
			scaleY = 1.00000f;
			flagy = true;
		}
		if(flagx && flagy){
			scaleFlag = true;
		}
		
		// The rectangles declared at the end of the class already hold their field initializer
		// values here, because Java runs field initializers before the constructor body.
		scaleRect(rectMission);
		scaleRect(rectBulletHole1);
		scaleRect(rectBulletHole2);
		scaleRect(rectBulletHole3);
		scaleRect(rectResult);
		scaleRect(rectMenuBtn);
		scaleRect(rectRateBtn);
		scaleRect(rectNextBtn);
		
		scaleRect(buttonContinue);
		scaleRect(buttonRetry);
		scaleRect(buttonMenu);
		scaleRect(leftWord);
		scaleRect(numberF);
		scaleRect(rightKuohaoF);
		scaleRect(leftKuohaoF);
		scaleRect(gameOverMoneyBg);
		scaleRect(redNumberF);
		scaleRect(numberF10);
		
		scaleRect(g1F);
		
		scaleRect(g2F);
		
		scaleRect(g3F);
		
		scaleRect(g4F);
		
		scaleRect(g5F);
		
		scaleRect(g6F);
		
		scaleRect(closeF);
		
		scaleRect(titleF);
		
		// For example, with scaleY 1.5, resultTop 200 becomes 300 and resultMargin 40 becomes 60,
		// so the three text lines sit at 300, 360 and 420.
		resultLeft *= scaleX;
		resultTop *= scaleY;
		resultMargin *= scaleY;
		resultSize *= scale;
		
		
		resultFace = Typeface.createFromAsset(context.getAssets(), "fonts/bnk.ttf");
		resultPaint.setTypeface(resultFace);
		resultPaint.setTextSize(resultSize);
		// The alpha of 250 set here holds until the win fade first calls setAlpha on this same
		// paint.
		resultPaint.setColor(Color.argb(250, 223, 196, 88));

		// Starting false makes the win screen run its fade from the beginning.
		FLAG_Result = false;
		// A paint's colour alone leaves a bitmap's pixels as they are; this filter greys the
		// background behind the purchase panel.
		mPaint.setColorFilter(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY));
	}
	

	/**
	 * Chooses one of four screens from Mode and FLAG_WIN. Win screens are drawn by helper methods;
	 * both lose screens are drawn inline, either the button layout with the life count or the
	 * purchase panel.
	 */
	public void onDraw(Canvas c) {
		// Marks the board ready, which enables onTouchEvent.
		FLAG_isReady = true;
		if (Mode == STORY) {
			if (FLAG_WIN) {
				drawWinSurface(c);
			} else {
				// The lose bitmaps exist only after openBoard was called with a false result.
				if (gameOverBmp != null) {
					// While the purchase panel shows, the background goes through mPaint's grey
					// filter so the panel stands out.
					if(isMoreLifeBgShow){
						c.drawBitmap(gameOverBmp, null, rectBackground,mPaint);
					}else{
						c.drawBitmap(gameOverBmp, null,rectBackground, null);
					}
				}
				// The panel replaces the retry, continue and menu buttons; only one of the two
				// layouts is drawn per frame.
				if(isMoreLifeBgShow){
					c.drawBitmap(gameOverMoneyBgBitmap, null, gameOverMoneyBg, null);
					c.drawBitmap(titleBitmap, null, titleF, null);
					c.drawBitmap(closeBitmap, null, closeF, null);

					c.drawBitmap(g1, null, g1F, null);
					c.drawBitmap(g2, null, g2F, null);
					c.drawBitmap(g3, null, g3F, null);
					c.drawBitmap(g4, null, g4F, null);
					c.drawBitmap(g5, null, g5F, null);
					c.drawBitmap(g6, null, g6F, null);
				}else{
					c.drawBitmap(gameOverRetryBitmap, null, buttonRetry, null);
					c.drawBitmap(gameOverContinueBitmap, null, buttonContinue, null);
					c.drawBitmap(gameOverMenuBitmap, null, buttonMenu, null);
					
					c.drawBitmap(leftKuohaoBitmap, null, leftKuohaoF, null);
					c.drawBitmap(leftWordBitmap, null, leftWord, null);
					c.drawBitmap(rightKuohaoBitmap, null, rightKuohaoF, null);

					c.drawBitmap(gameOverMenuBitmap, null, buttonMenu, null);
					c.drawBitmap(gameOverMenuBitmap, null, buttonMenu, null);
					// The life count is drawn as up to two digit bitmaps: for lifeNumber 27, digit
					// 2 goes in numberF10 and digit 7 in numberF; for 123 only 2 and 3 appear.
					if(Preferences.lifeNumber >= 10){
					    switch(Preferences.lifeNumber/10%10){
					    case 0:
					    	c.drawBitmap(yellowNumber0, null, numberF10, null);
					    	break;
					    case 1:
					    	c.drawBitmap(yellowNumber1, null, numberF10, null);
				    		break;
					    case 2:
					    	c.drawBitmap(yellowNumber2, null, numberF10, null);
				    		break;
					    case 3:
					    	c.drawBitmap(yellowNumber3, null, numberF10, null);
				    		break;
					    case 4:
					    	c.drawBitmap(yellowNumber4, null, numberF10, null);
				    		break;
					    case 5:
					    	c.drawBitmap(yellowNumber5, null, numberF10, null);
				    		break;
					    case 6:
					    	c.drawBitmap(yellowNumber6, null, numberF10, null);
				    		break;
					    case 7:
					    	c.drawBitmap(yellowNumber7, null, numberF10, null);
				    		break;
					    case 8:
					    	c.drawBitmap(yellowNumber8, null, numberF10, null);
				    		break;
					    case 9:
				    		c.drawBitmap(yellowNumber9, null, numberF10, null);
				    		break;
					    }
					}
					 // The units digit is always attempted; a negative count gives a negative
					 // remainder that matches no case, so no digit is drawn.
					 switch(Preferences.lifeNumber%10){
					 case 0:
					    	c.drawBitmap(yellowNumber0, null, numberF, null);
					    	break;
					 case 1:
					    	c.drawBitmap(yellowNumber1, null, numberF, null);
				    		break;
					 case 2:
					    	c.drawBitmap(yellowNumber2, null, numberF, null);
				    		break;
					 case 3:
					    	c.drawBitmap(yellowNumber3, null, numberF, null);
				    		break;
					 case 4:
					    	c.drawBitmap(yellowNumber4, null, numberF, null);
				    		break;
					 case 5:
					    	c.drawBitmap(yellowNumber5, null, numberF, null);
				    		break;
					 case 6:
					    	c.drawBitmap(yellowNumber6, null, numberF, null);
				    		break;
					 case 7:
					    	c.drawBitmap(yellowNumber7, null, numberF, null);
				    		break;
					 case 8:
					    	c.drawBitmap(yellowNumber8, null, numberF, null);
				    		break;
					 case 9:
				    		c.drawBitmap(yellowNumber9, null, numberF, null);
				    		break;
					 }
				  	
				}
			}
		} else {
			if (FLAG_WIN) {
				drawEndlessWin(c);
			} else {
				// The endless lose screen uses the same layout and life-count drawing as the story
				// lose screen above.
				if (gameOverBmp != null) {
					if(isMoreLifeBgShow){
						c.drawBitmap(gameOverBmp, null, rectBackground,mPaint);
					}else{
						c.drawBitmap(gameOverBmp, null,rectBackground, null);
					}
				}
				if(isMoreLifeBgShow){
					c.drawBitmap(gameOverMoneyBgBitmap, null, gameOverMoneyBg, null);
					c.drawBitmap(titleBitmap, null, titleF, null);
					c.drawBitmap(closeBitmap, null, closeF, null);

					c.drawBitmap(g1, null, g1F, null);
					c.drawBitmap(g2, null, g2F, null);
					c.drawBitmap(g3, null, g3F, null);
					c.drawBitmap(g4, null, g4F, null);
					c.drawBitmap(g5, null, g5F, null);
					c.drawBitmap(g6, null, g6F, null);
				}else{
					c.drawBitmap(gameOverRetryBitmap, null, buttonRetry, null);
					c.drawBitmap(gameOverContinueBitmap, null, buttonContinue, null);
					c.drawBitmap(gameOverMenuBitmap, null, buttonMenu, null);
					
					c.drawBitmap(leftKuohaoBitmap, null, leftKuohaoF, null);
					c.drawBitmap(leftWordBitmap, null, leftWord, null);
					c.drawBitmap(rightKuohaoBitmap, null, rightKuohaoF, null);

					c.drawBitmap(gameOverMenuBitmap, null, buttonMenu, null);
					c.drawBitmap(gameOverMenuBitmap, null, buttonMenu, null);
			 	// Same tens-digit rule as the story branch: only counts of 10 or more draw a
			 	// second digit.
			 	if(Preferences.lifeNumber >= 10){
					    switch(Preferences.lifeNumber/10%10){
					    case 0:
					    	c.drawBitmap(yellowNumber0, null, numberF10, null);
					    	break;
					    case 1:
					    	c.drawBitmap(yellowNumber1, null, numberF10, null);
				    		break;
					    case 2:
					    	c.drawBitmap(yellowNumber2, null, numberF10, null);
				    		break;
					    case 3:
					    	c.drawBitmap(yellowNumber3, null, numberF10, null);
				    		break;
					    case 4:
					    	c.drawBitmap(yellowNumber4, null, numberF10, null);
				    		break;
					    case 5:
					    	c.drawBitmap(yellowNumber5, null, numberF10, null);
				    		break;
					    case 6:
					    	c.drawBitmap(yellowNumber6, null, numberF10, null);
				    		break;
					    case 7:
					    	c.drawBitmap(yellowNumber7, null, numberF10, null);
				    		break;
					    case 8:
					    	c.drawBitmap(yellowNumber8, null, numberF10, null);
				    		break;
					    case 9:
				    		c.drawBitmap(yellowNumber9, null, numberF10, null);
				    		break;
					    }
					}
					 switch(Preferences.lifeNumber%10){
					 case 0:
					    	c.drawBitmap(yellowNumber0, null, numberF, null);
					    	break;
					 case 1:
					    	c.drawBitmap(yellowNumber1, null, numberF, null);
				    		break;
					 case 2:
					    	c.drawBitmap(yellowNumber2, null, numberF, null);
				    		break;
					 case 3:
					    	c.drawBitmap(yellowNumber3, null, numberF, null);
				    		break;
					 case 4:
					    	c.drawBitmap(yellowNumber4, null, numberF, null);
				    		break;
					 case 5:
					    	c.drawBitmap(yellowNumber5, null, numberF, null);
				    		break;
					 case 6:
					    	c.drawBitmap(yellowNumber6, null, numberF, null);
				    		break;
					 case 7:
					    	c.drawBitmap(yellowNumber7, null, numberF, null);
				    		break;
					 case 8:
					    	c.drawBitmap(yellowNumber8, null, numberF, null);
				    		break;
					 case 9:
				    		c.drawBitmap(yellowNumber9, null, numberF, null);
				    		break;
					 }
				}
			}
		}
		// Message 100 is sent on every frame while the feature view is not showing; openBoard also
		// sends 100 and closeBoard sends 101.
		if(!context.isFeatureViewShowing() ){
			context.getHandler().sendEmptyMessage(100);
		}
	}

	
	/**
	 * Scales in place: rectMenuBtn (115, 384, 272, 438) with scaleX 1.5 and scaleY 2 becomes
	 * (172.5, 768, 408, 876).
	 */
	private void scaleRect(RectF rectf){
		rectf.left *= scaleX;
		rectf.top *= scaleY;
		rectf.right *= scaleX;
		rectf.bottom *= scaleY;
	}
	
	/**
	 * The endless win screen draws its results at once, with no timeline or fade, and shows the
	 * buttons in their current pressed or released state.
	 */
	private void drawEndlessWin(Canvas c){
		
		c.drawBitmap(resultBackground, null, rectBackground, null);
		c.drawBitmap(resultBmp, null, rectResult, null);
		// Integer division recovers the multiplier: healthBonus 750 reads "7 x 100 = 750", and
		// timeBonus 85 reads "8 x 10 = 85".
		c.drawText("HEALTH BONUS: " + healthBonus/100 + " x 100 = " + healthBonus, resultLeft,
				resultTop, resultPaint);
		c.drawText("TIME BONUS: " + timeBonus/ 10 + " x 10 = " + timeBonus, resultLeft,
				resultTop + resultMargin, resultPaint);
		c.drawText("SCORE: " + Score, resultLeft, 
				resultTop + resultMargin*2,resultPaint);
		c.drawBitmap(menuBtnBmp, null, rectMenuBtn, null);
		c.drawBitmap(rateBtnBmp, null, rectRateBtn, null);
		c.drawBitmap(nextBtnBmp, null, rectNextBtn, null);

	}
	
	/**
	 * Frees the win and lose bitmaps and resets the ready and fade flags; the yellow and red digit
	 * bitmaps and the leftKuohao, rightKuohao and leftWord bitmaps are kept, so openBoard loads
	 * those only once per instance.
	 */
	public void closeBoard() {
		Log.w("closeing Result Borad", "---------------closing result board");
		context.getHandler().sendEmptyMessage(101);
		// Each bitmap is recycled and nulled, so the null checks in openBoard load it again next
		// time.
		if( resultBackground != null && !resultBackground.isRecycled()){
			resultBackground.recycle();
			resultBackground = null;
	  	}
		if( mission != null && !mission.isRecycled()){
			mission.recycle();
			mission = null;
	  	}
		if( bullethole1 != null && !bullethole1.isRecycled()){
			bullethole1.recycle();
			bullethole1 = null;
	  	}
		if( bullethole2 != null && !bullethole2.isRecycled()){
			bullethole2.recycle();
			bullethole2 = null;
	  	}
		if( bullethole3 != null && !bullethole3.isRecycled()){
			bullethole3.recycle();
			bullethole3 = null;
	  	}
		if( resultBmp != null && !resultBmp.isRecycled()){
			resultBmp.recycle();
			resultBmp = null;
	  	}
		
		if (gameOverBmp != null && !gameOverBmp.isRecycled()) {
			gameOverBmp.recycle();
			gameOverBmp = null;
		}
		
		if (gameOverContinueBitmap != null && !gameOverContinueBitmap.isRecycled()) {
			gameOverContinueBitmap.recycle();
			gameOverContinueBitmap = null;
		}
		
		if (gameOverMenuBitmap != null && !gameOverMenuBitmap.isRecycled()) {
			gameOverMenuBitmap.recycle();
			gameOverMenuBitmap = null;
		}
		
		if (gameOverMoneyBgBitmap != null && !gameOverMoneyBgBitmap.isRecycled()) {
			gameOverMoneyBgBitmap.recycle();
			gameOverMoneyBgBitmap = null;
		}
		
		if (g1 != null && !g1.isRecycled()) {
			g1.recycle();
			g1 = null;
		}
		if (g2 != null && !g2.isRecycled()) {
			g2.recycle();
			g2 = null;
		}
		if (g3 != null && !g3.isRecycled()) {
			g3.recycle();
			g3 = null;
		}
		if (g4 != null && !g4.isRecycled()) {
			g4.recycle();
			g4 = null;
		}
		if (g5 != null && !g5.isRecycled()) {
			g5.recycle();
			g5 = null;
		}
		if (g6 != null && !g6.isRecycled()) {
			g6.recycle();
			g6 = null;
		}
		
		if (closeBitmap != null && !closeBitmap.isRecycled()) {
			closeBitmap.recycle();
			closeBitmap = null;
		}
		
		if (gameOverRetryBitmap != null && !gameOverRetryBitmap.isRecycled()) {
			gameOverRetryBitmap.recycle();
			gameOverRetryBitmap = null;
		}
		
		// menuBtnBmp is the same object as menuBtnBmp0 or menuBtnBmp1, so one of those is already
		// recycled when reached and is skipped without being nulled.
		if( menuBtnBmp != null && !menuBtnBmp.isRecycled()){
			menuBtnBmp.recycle();
			menuBtnBmp = null;
	  	}
		if( menuBtnBmp0 != null && !menuBtnBmp0.isRecycled()){
			menuBtnBmp0.recycle();
			menuBtnBmp0 = null;
	  	}
		if( menuBtnBmp1 != null && !menuBtnBmp1.isRecycled()){
			menuBtnBmp1.recycle();
			menuBtnBmp1 = null;
	  	}
		if( rateBtnBmp != null && !rateBtnBmp.isRecycled()){
			rateBtnBmp.recycle();
			rateBtnBmp = null;
	  	}
		if( rateBtnBmp0 != null && !rateBtnBmp0.isRecycled()){
			rateBtnBmp0.recycle();
			rateBtnBmp0 = null;
	  	}
		if( rateBtnBmp1 != null && !rateBtnBmp1.isRecycled()){
			rateBtnBmp1.recycle();
			rateBtnBmp1 = null;
	  	}
		if( nextBtnBmp != null && !nextBtnBmp.isRecycled()){
			nextBtnBmp.recycle();
			nextBtnBmp = null;
	  	}
		if( nextBtnBmp0 != null && !nextBtnBmp0.isRecycled()){
			nextBtnBmp0.recycle();
			nextBtnBmp0 = null;
	  	}
		if( nextBtnBmp1 != null && !nextBtnBmp1.isRecycled()){
			nextBtnBmp1.recycle();
			nextBtnBmp1 = null;
	  	}
		if( titleBitmap != null && !titleBitmap.isRecycled()){
			titleBitmap.recycle();
			titleBitmap = null;
	  	}
		// Only a hint to the runtime; the recycle calls above already release the pixel memory.
		System.gc();
		// Clearing FLAG_isReady makes onTouchEvent ignore input until the next onDraw.
		FLAG_isReady =false;
		FLAG_Result = false;
	}

	/**
	 * Does nothing; the result screen is opened through the four-argument overload, which needs
	 * the outcome and the scores.
	 */
	public void openBoard(){}

	/**
	 * Loads only the bitmaps for the given outcome, skipping any still held, then stores the
	 * outcome and scores and restarts the win animation clock. It must run before onDraw, which
	 * draws these bitmaps without null checks.
	 */
	public void openBoard(boolean result, int Score, int healthBonus, int timeBonus) {
		Log.w("open result Board", "-------------- opening result board");
		if(result){
			if( resultBackground == null){
				resultBackground = scaleFrom( R.drawable.resultbackgrond);
		  	}
			if( mission == null){
				mission = scaleFrom( R.drawable.mission);
		  	}
			if( bullethole1 == null){
				bullethole1 = scaleFrom( R.drawable.bullethole1);
		  	}
			if( bullethole2 == null){
				bullethole2 = scaleFrom( R.drawable.bullethole2);
		  	}
			if( bullethole3 == null){
				bullethole3 = scaleFrom( R.drawable.bullethole3);
		  	}
			if( resultBmp == null){
				resultBmp = scaleFrom( R.drawable.result);
		  	}
			// Button variants are checked for recycling as well as null because closeBoard can
			// leave a recycled variant non-null through its alias.
			if( menuBtnBmp0 == null || menuBtnBmp0.isRecycled()){
				menuBtnBmp0 = scaleFrom( R.drawable.score_menu);
		  	}
			if( menuBtnBmp1 == null || menuBtnBmp1.isRecycled()){
				menuBtnBmp1 = scaleFrom( R.drawable.score_menu1);
		  	}
			if( rateBtnBmp0 == null || rateBtnBmp0.isRecycled()){
				rateBtnBmp0 = scaleFrom( R.drawable.score_rate);
		  	}
			if( rateBtnBmp1 == null || rateBtnBmp1.isRecycled()){
				rateBtnBmp1 = scaleFrom( R.drawable.score_rate1);
		  	}
			if( nextBtnBmp0 == null || nextBtnBmp0.isRecycled()){
				nextBtnBmp0 = scaleFrom( R.drawable.score_next);
		  	}
			if( nextBtnBmp1 == null || nextBtnBmp1.isRecycled()){
				nextBtnBmp1 = scaleFrom( R.drawable.score_next1);
		  	}
			// Buttons start in their released look; touch handling swaps in the pressed variants.
			menuBtnBmp = menuBtnBmp0;
			rateBtnBmp = rateBtnBmp0;
			nextBtnBmp = nextBtnBmp0;
		}else{
			// A null check alone is enough here because closeBoard nulls each of these bitmaps
			// after recycling it.
			if (gameOverBmp == null) {
				gameOverBmp = scaleFrom(R.drawable.gameover);
			}
			if (gameOverContinueBitmap == null) {
				gameOverContinueBitmap = scaleFrom(R.drawable.button_continue);
			}
			if (gameOverMenuBitmap == null) {
				gameOverMenuBitmap = scaleFrom(R.drawable.button_menu);
			}
			
			if (gameOverMoneyBgBitmap == null) {
				gameOverMoneyBgBitmap = scaleFrom(R.drawable.charge_bg);
			}
			
			if (g1 == null || g1.isRecycled()) {
				g1 = scaleFrom(R.drawable.g1);
			}
			if (g2 == null || g2.isRecycled()) {
				g2 = scaleFrom(R.drawable.g2);
			}
			if (g3 == null || g3.isRecycled()) {
				g3 = scaleFrom(R.drawable.g3);
			}
			if (g4 == null || g4.isRecycled()) {
				g4 = scaleFrom(R.drawable.g4);
			}
			if (g5 == null || g5.isRecycled()) {
				g5 = scaleFrom(R.drawable.g5);
			}
			if (g6 == null || g6.isRecycled()) {
				g6 = scaleFrom(R.drawable.g6);
			}
			
			
			if (titleBitmap == null || titleBitmap.isRecycled()) {
				titleBitmap = scaleFrom(R.drawable.title);
			}
			if (closeBitmap == null || closeBitmap.isRecycled()) {
				closeBitmap = scaleFrom(R.drawable.close);
			}
			
			if (gameOverRetryBitmap == null) {
				gameOverRetryBitmap = scaleFrom(R.drawable.button_retry);
			}
			//load images
			if(yellowNumber0 == null)
			{
				yellowNumber0 = scaleFrom(R.drawable.number_0);
			}
			if(yellowNumber1 == null)
			{
				yellowNumber1 = scaleFrom(R.drawable.number_1);
			}
			if(yellowNumber2 == null)
			{
				yellowNumber2 = scaleFrom(R.drawable.number_2);
			}
			if(yellowNumber3 == null)
			{
				yellowNumber3 = scaleFrom(R.drawable.number_3);
			}
			if(yellowNumber4 == null)
			{
				yellowNumber4 = scaleFrom(R.drawable.number_4);
			}
			if(yellowNumber5 == null)
			{
				yellowNumber5 = scaleFrom(R.drawable.number_5);
			}
			if(yellowNumber6 == null)
			{
				yellowNumber6 = scaleFrom(R.drawable.number_6);
			}
			if(yellowNumber7 == null)
			{
				yellowNumber7 = scaleFrom(R.drawable.number_7);
			}
			if(yellowNumber8 == null)
			{
				yellowNumber8 = scaleFrom(R.drawable.number_8);
			}
			if(yellowNumber9 == null)
			{
				yellowNumber9 = scaleFrom(R.drawable.number_9);
			}
			
			//red numbers add_0  rednumber
			if(redNumber0 == null)
			{
				redNumber0 = scaleFrom(R.drawable.add_0);
			}
			
			if(redNumber1 == null)
			{
				redNumber1 = scaleFrom(R.drawable.add_1);
			}
			
			if(redNumber2 == null)
			{
				redNumber2 = scaleFrom(R.drawable.add_2);
			}
			
			if(redNumber3 == null)
			{
				redNumber3 = scaleFrom(R.drawable.add_3);
			}
			
			if(redNumber4 == null)
			{
				redNumber4 = scaleFrom(R.drawable.add_4);
			}
			
			if(redNumber5 == null)
			{
				redNumber5 = scaleFrom(R.drawable.add_5);
			}
			
			if(redNumber6 == null)
			{
				redNumber6 = scaleFrom(R.drawable.add_6);
			}
			
			
			if(redNumber7 == null)
			{
				redNumber7 = scaleFrom(R.drawable.add_7);
			}
			
			
			if(redNumber8 == null)
			{
				redNumber8 = scaleFrom(R.drawable.add_8);
			}
			
			
			if(redNumber9 == null)
			{
				redNumber9 = scaleFrom(R.drawable.add_9);
			}
			
			
			//kuohao
			if(leftKuohaoBitmap == null)
			{
				leftKuohaoBitmap = scaleFrom(R.drawable.number_left);
			}
			
			if(rightKuohaoBitmap == null)
			{
				rightKuohaoBitmap = scaleFrom(R.drawable.number_right);
			}
			
			if(leftWordBitmap == null)
			{
				leftWordBitmap = scaleFrom(R.drawable.number_left_word);
			}
			
			
		}
		// Resetting alpha and the clock restarts the win timeline from its first stage on the next
		// frame.
		resultAlpha = 0;
		lastUpdateTime = System.currentTimeMillis();
		FLAG_WIN = result;
		this.Score = Score;
		this.healthBonus = healthBonus;
		this.timeBonus = timeBonus;
		// Sends the same handler message that onDraw sends each frame.
		context.getHandler().sendEmptyMessage(100);
		
	}

		
	//============================= Win Level Board================================
	private void drawWinSurface(Canvas c) {
		// The background is drawn first so the animated layers appear on top of it.
		c.drawBitmap(resultBackground, null, rectBackground, null);
		drawWinAnimation(c);
	}


	/**
	 * Runs a timeline from lastUpdateTime: 0 to 400 ms shows the mission, and bullet holes are
	 * added at 400, 900 and 1500 ms. From 2800 ms the mission layers fade out while the results
	 * and buttons fade in.
	 */
	private void drawWinAnimation(Canvas c) {
		currentTime = System.currentTimeMillis();
		if (currentTime - lastUpdateTime < 400) {
			c.drawBitmap(mission, null, rectMission, null);
		}
		else if (currentTime - lastUpdateTime < 900 ) {
			// The sound plays on each frame drawn within the first 40 ms of a stage, so how many
			// times it plays depends on the frame rate, and a long frame gap can skip it.
			if(currentTime - lastUpdateTime < 440){
				SoundManager.playSound(10);
			}
			c.drawBitmap(mission, null, rectMission, null);
			c.drawBitmap(bullethole1, null, rectBulletHole1, null);
		}
		else if (currentTime - lastUpdateTime < 1500) {
			if(currentTime - lastUpdateTime < 940){
				SoundManager.playSound(10);
			}
			c.drawBitmap(mission, null, rectMission, null);
			c.drawBitmap(bullethole1, null, rectBulletHole1, null);
			c.drawBitmap(bullethole2, null, rectBulletHole2, null);
		}
		else if (currentTime - lastUpdateTime < 2800) {
			if(currentTime - lastUpdateTime < 1540){
				SoundManager.playSound(10);
			}
			c.drawBitmap(mission, null, rectMission, null);
			c.drawBitmap(bullethole1, null, rectBulletHole1, null);
			c.drawBitmap(bullethole2, null, rectBulletHole2, null);
			c.drawBitmap(bullethole3, null, rectBulletHole3, null);
		}
		else {
			// The fade steps once per drawn frame, so it takes 85 frames (255 / 3), whatever the
			// elapsed time.
			if(!FLAG_Result){
				resultAlpha += 3;
				if(resultAlpha >= 255){
					resultAlpha = 255;
					FLAG_Result = true;
				}
				// One paint serves both layers: mission layers use alpha 255 - resultAlpha and
				// results use resultAlpha, so at resultAlpha 90 they draw at 165 and 90.
				resultPaint.setAlpha(255 - resultAlpha);
				c.drawBitmap(mission, null, rectMission, resultPaint);
				c.drawBitmap(bullethole1, null, rectBulletHole1, resultPaint);
				c.drawBitmap(bullethole2, null, rectBulletHole2, resultPaint);
				c.drawBitmap(bullethole3, null, rectBulletHole3, resultPaint);
				resultPaint.setAlpha(resultAlpha);
				c.drawBitmap(resultBmp, null, rectResult, resultPaint);
				c.drawText("HEALTH BONUS: " + healthBonus/100 + " x 100 = " + healthBonus, resultLeft,
						resultTop, resultPaint);
				c.drawText("TIME BONUS: " + timeBonus/ 10 + " x 10 = " + timeBonus, resultLeft,
						resultTop + resultMargin, resultPaint);
				c.drawText("SCORE: " + Score, resultLeft, 
						resultTop + resultMargin*2,resultPaint);
				// During the fade the buttons show their pressed variants; after it they switch to
				// the released ones held in menuBtnBmp and the others.
				c.drawBitmap(menuBtnBmp1, null, rectMenuBtn, resultPaint);
				c.drawBitmap(rateBtnBmp1, null, rectRateBtn, resultPaint);
				c.drawBitmap(nextBtnBmp1, null, rectNextBtn, resultPaint);
			}
			else{
				// After the fade the text keeps the paint alpha of 255 left by the last fade
				// frame.
				c.drawBitmap(resultBmp, null, rectResult, null);
				c.drawText("HEALTH BONUS: " + healthBonus/100 + " x 100 = " + healthBonus, resultLeft,
						resultTop, resultPaint);
				c.drawText("TIME BONUS: " + timeBonus/ 10 + " x 10 = " + timeBonus, resultLeft,
						resultTop + resultMargin, resultPaint);
				c.drawText("SCORE: " + Score, resultLeft, 
						resultTop + resultMargin*2,resultPaint);
				c.drawBitmap(menuBtnBmp, null, rectMenuBtn, null);
				c.drawBitmap(rateBtnBmp, null, rectRateBtn, null);
				c.drawBitmap(nextBtnBmp, null, rectNextBtn, null);
			}
		}
	}

	// create the bitmap based on Screen resolution and scale
	private Bitmap scaleFrom(int id) {
			// Decodes a resource at its stored pixel size (inScaled is false) and, unless
			// scaleFlag is set, shrinks each axis whose scale factor is below 1; larger factors
			// keep the native size and leave enlargement to drawBitmap's destination rectangle.
			Bitmap bmp = BitmapFactory.decodeResource(res, id, options);
			if(bmp == null){
				Debug.debug("decode wrong", "---------------------wrong");
			}
			
			if(!scaleFlag)
			{
				int dstWidth;
				if(scaleX < 1.0){
					dstWidth = (int) (bmp.getWidth() * scaleX);
				}
				else{
					dstWidth = bmp.getWidth();
				}
				int dstHeight;
				if(scaleY < 1.0){
					dstHeight = (int) (bmp.getHeight() * scaleY);
				}
				else{
					dstHeight = bmp.getHeight();
				}
				// For example, a 200x100 bitmap with scaleX 0.75 and scaleY 1.2 becomes 150x100.
				Bitmap image = Bitmap.createScaledBitmap(bmp, dstWidth, dstHeight, true);
		        // createScaledBitmap can return the source itself when the size is unchanged, so
		        // the source is recycled only when a new bitmap was made.
		        if (image != bmp) {
		        	bmp.recycle();
		        }
				bmp = image;
			}
			return bmp;
	}


	/**
	 * Always returns false.
	 */
	@Override
	public boolean isHoldingOn() {
		return false; 
	}


    //============================== click Button while in result board ================================
	
	public void onTouchEvent(MotionEvent event) {
		// Dispatches on Mode and FLAG_WIN like onDraw. Win screens press a button on ACTION_DOWN
		// and act on ACTION_UP, while lose screens act on whichever game-over button or panel tile
		// contains the lift point.
		float x = event.getX();
		float y = event.getY();
		
		int action;
		// Nothing happens until onDraw has run since the board was last closed.
		if (FLAG_isReady) {
			if (Mode == STORY) {
				if (FLAG_WIN) {
					action = event.getAction();
					switch (action & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:

						// Story win presses count only after the fade, when the buttons are fully
						// shown.
						if (FLAG_Result) {
							if (rectMenuBtn.contains(x, y)) {
								bMenuBtn = true;
								menuBtnBmp = menuBtnBmp1;
							} else if (rectRateBtn.contains(x, y)) {
								bRateBtn = true;
								rateBtnBmp = rateBtnBmp1;
							} else if (rectNextBtn.contains(x, y)) {
								bNextBtn = true;
								nextBtnBmp = nextBtnBmp1;
							}

						}
						break;

					// The action follows the button pressed on ACTION_DOWN, even if the finger
					// moved off it before lifting.
					case MotionEvent.ACTION_UP:
						if (FLAG_Result) {
							if (bMenuBtn) {
								bMenuBtn = false;
								menuBtnBmp = menuBtnBmp0;
								// Each story win action first deletes the saved game through
								// gameBoard.
								gameBoard.deleteSavedGame();
								sniperView.go2MenuBoard(this);
							} else if (bRateBtn) {
								gameBoard.deleteSavedGame();
								bRateBtn = false;
								rateBtnBmp = rateBtnBmp0;
								context.rateApp();
							} else if (bNextBtn) {
								gameBoard.deleteSavedGame();
								bNextBtn = false;
								nextBtnBmp = nextBtnBmp0;
								sniperView.go2StoryBoard(this);
							}
						}
						break;

					}
				} else {
					// The lose screen hit-tests the win button rectangles on ACTION_DOWN only to
					// set pressed flags, which the end of ACTION_UP clears without any action.
					action = event.getAction();
					switch (action & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
						if (rectMenuBtn.contains(x, y)) {
							bMenuBtn = true;
							menuBtnBmp = menuBtnBmp1;
						} else if (rectRateBtn.contains(x, y)) {
							bRateBtn = true;
							rateBtnBmp = rateBtnBmp1;
						} else if (rectNextBtn.contains(x, y)) {
							bNextBtn = true;
							nextBtnBmp = nextBtnBmp1;
						}
						break;

					case MotionEvent.ACTION_UP:
						// The else branch keeps the tap that opens the panel from also being read
						// as a tile tap.
						if(!isMoreLifeBgShow){
							if (buttonMenu.contains(x, y)) {
								gameBoard.deleteSavedGame();
								sniperView.go2MenuBoard(this);
							}
							// The continue flag on GameBoard is set even when no lives remain and
							// the panel is shown instead.
							if (buttonContinue.contains(x, y)) {
								GameBoard.isFromLoseToContinue = true;
								if(Preferences.lifeNumber > 0){
									// The game is continued before the life is spent and saved.
									sniperView.contLstGame(this);
									Preferences.lifeNumber--;
									Preferences.saveLifeNumber();
								}else{
									isMoreLifeBgShow = true;
								}
							}
							if (buttonRetry.contains(x, y)) {
								gameBoard.deleteSavedGame();
								sniperView.go2GameBoard(this);
							}
						}else{
							// Each of the six tiles sends its own code, 256 to 261, to
							// GameActivity.billingHandler and closes the panel; the close
							// rectangle closes it without a message.
							if(g1F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(256);
								isMoreLifeBgShow = false;
							}

							if(g2F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(257);
								isMoreLifeBgShow = false;
							}
							if(g3F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(258);
								isMoreLifeBgShow = false;
							}
							if(g4F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(259);
								isMoreLifeBgShow = false;
							}
							if(g5F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(260);
								isMoreLifeBgShow = false;
							}
							if(g6F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(261);
								isMoreLifeBgShow = false;
							}
							
							if(closeF.contains(x, y)){
								isMoreLifeBgShow = false;
							}
						}
						
						// Clears whichever pressed flag ACTION_DOWN set and restores that button's
						// released look.
						if (bMenuBtn) {
							bMenuBtn = false;
							menuBtnBmp = menuBtnBmp0;
						} else if (bRateBtn) {
							bRateBtn = false;
							rateBtnBmp = rateBtnBmp0;
						} else if (bNextBtn) {
							bNextBtn = false;
							nextBtnBmp = nextBtnBmp0;
						}
						break;

					}
				}
			} else {
				// Unlike story mode, endless win buttons respond at once, since drawEndlessWin has
				// no fade, and no saved game is deleted.
				if (FLAG_WIN) {
					action = event.getAction();
					switch (action & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:

						if (rectMenuBtn.contains(x, y)) {
							bMenuBtn = true;
							menuBtnBmp = menuBtnBmp1;
						} else if (rectRateBtn.contains(x, y)) {
							bRateBtn = true;
							rateBtnBmp = rateBtnBmp1;
						} else if (rectNextBtn.contains(x, y)) {
							bNextBtn = true;
							nextBtnBmp = nextBtnBmp1;
						}
						break;

					case MotionEvent.ACTION_UP:
						if (bMenuBtn) {
							bMenuBtn = false;
							menuBtnBmp = menuBtnBmp0;
							sniperView.go2MenuBoard(this);
						} else if (bRateBtn) {
							bRateBtn = false;
							rateBtnBmp = rateBtnBmp0;
							context.rateApp();
						} else if (bNextBtn) {
							bNextBtn = false;
							nextBtnBmp = nextBtnBmp0;
							sniperView.go2EndlessGameBoard(this);
						}
						break;

					}
				} else {
					action = event.getAction();
					switch (action & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
						if (rectMenuBtn.contains(x, y)) {
							bMenuBtn = true;
							menuBtnBmp = menuBtnBmp1;
						} else if (rectRateBtn.contains(x, y)) {
							bRateBtn = true;
							rateBtnBmp = rateBtnBmp1;
						} else if (rectNextBtn.contains(x, y)) {
							bNextBtn = true;
							nextBtnBmp = nextBtnBmp1;
						}
						break;
					
					case MotionEvent.ACTION_UP:
						if(!isMoreLifeBgShow){
							if (buttonMenu.contains(x, y)) {
								// Menu and retry zero Preferences.oldEndlessScore, while continue
								// leaves it as it is.
								Preferences.oldEndlessScore = 0;
								sniperView.go2MenuBoard(this);
							}
							if (buttonContinue.contains(x, y)) {
								// Here the life is spent and saved before the endless game
								// restarts.
								if(Preferences.lifeNumber > 0){
									Preferences.lifeNumber--;
									Preferences.saveLifeNumber();
									sniperView.go2EndlessGameBoard(this);
								}else{
									isMoreLifeBgShow = true;
								}
							}
							if (buttonRetry.contains(x, y)) {
								Preferences.oldEndlessScore = 0;
								sniperView.go2EndlessGameBoard(this);
							}
							
						}else{
							if(g1F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(256);
								isMoreLifeBgShow = false;
							}

							if(g2F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(257);
								isMoreLifeBgShow = false;
							}
							if(g3F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(258);
								isMoreLifeBgShow = false;
							}
							if(g4F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(259);
								isMoreLifeBgShow = false;
							}
							if(g5F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(260);
								isMoreLifeBgShow = false;
							}
							if(g6F.contains(x, y)){
								GameActivity.billingHandler.sendEmptyMessage(261);
								isMoreLifeBgShow = false;
							}
							
							if(closeF.contains(x, y)){
								isMoreLifeBgShow = false;
							}
						}
						
						if (bMenuBtn) {
							bMenuBtn = false;
							menuBtnBmp = menuBtnBmp0;
						} else if (bRateBtn) {
							bRateBtn = false;
							rateBtnBmp = rateBtnBmp0;
						} else if (bNextBtn) {
							bNextBtn = false;
							nextBtnBmp = nextBtnBmp0;
						}
						break;

					}
				}
			}
		}
	}
	/**
	 * True while the purchase panel covers the game-over screen; tile taps and the close rectangle
	 * set it back to false.
	 */
	private boolean isMoreLifeBgShow;
	
	 private Bitmap closeBitmap;
	  private Bitmap g1;
	  private Bitmap g2;
	  private Bitmap g3;
	  private Bitmap g4;
	  private Bitmap g5;
	  private Bitmap g6;
	  
	  private Bitmap titleBitmap;
	  /**
	   * Panel layout in design coordinates: a title, a close rectangle, and the six tiles in two
	   * rows of three.
	   */
	  private RectF titleF = new RectF(190,114,610,161);
	
	  private RectF closeF = new RectF(626,162,667,201);
	  private RectF g1F = new RectF(160,190,300,279);
	  private RectF g2F = new RectF(318,190,458,279);
	  private RectF g3F = new RectF(477,190,617,279);
	  
	  private RectF g4F = new RectF(160,291,300,380);
	  private RectF g5F = new RectF(318,291,458,380);
	  private RectF g6F = new RectF(477,291,617,380);
  	
	private static final float DIFF_Y = 100;

	private Bitmap gameOverBmp;
	private Bitmap gameOverContinueBitmap;
	private Bitmap gameOverMenuBitmap;
	private Bitmap gameOverRetryBitmap;
	private Bitmap gameOverMoneyBgBitmap;
	
	/**
	 * Game-over button rectangles in design coordinates; they do not overlap, so ACTION_UP
	 * triggers at most one of them.
	 */
	private RectF buttonContinue = new RectF(228, 321, 581, 445);
	private RectF buttonMenu = new RectF(599, 388, 756, 443);
	private RectF buttonRetry = new RectF(47, 387, 204, 442);
	
	private RectF gameOverMoneyBg = new RectF(124, 162, 667, 406);
	
	//import  unchaged images
	private Bitmap leftKuohaoBitmap;
	private Bitmap rightKuohaoBitmap;
	private Bitmap leftWordBitmap;
	
	/**
	 * The life count sits between the leftKuohaoF and rightKuohaoF images, with the tens digit at
	 * numberF10 just left of the units digit at numberF.
	 */
	private RectF leftKuohaoF = new RectF(412, 370, 428, 397);
	private RectF rightKuohaoF = new RectF(538, 370, 553, 397);
	private RectF leftWord = new RectF(460, 370, 537, 395);
	
	private RectF numberF = new RectF(440, 370, 462, 396);
	private RectF numberF10 = new RectF(418, 370, 440, 396);
	
	private Bitmap redNumber0;
	private Bitmap redNumber1;
	private Bitmap redNumber2;
	private Bitmap redNumber3;
	private Bitmap redNumber4;
	private Bitmap redNumber5;
	private Bitmap redNumber6;
	private Bitmap redNumber7;
	private Bitmap redNumber8;
	private Bitmap redNumber9;
	private RectF   redNumberF = new RectF(252, 167, 270, 182);
	


	/**
	 * The yellow digits are picked by the switches in onDraw according to the value of each
	 * decimal digit of the life count.
	 */
	private Bitmap yellowNumber0;
	private Bitmap yellowNumber1;
	private Bitmap yellowNumber2;
	private Bitmap yellowNumber3;
	private Bitmap yellowNumber4;
	private Bitmap yellowNumber5;
	private Bitmap yellowNumber6;
	private Bitmap yellowNumber7;
	private Bitmap yellowNumber8;
	private Bitmap yellowNumber9;
}
