/*
 * Runs a snake game on a tile grid. While the mode is RUNNING, a Handler re-posts a tick every
 * mMoveDelay milliseconds, and each tick moves the snake one tile, feeds it or ends the game. Keys
 * only queue a direction for the next tick. Each draw rebuilds the grid over a picture chosen by
 * BabesSnake.actual and the score, and a restored board comes back paused.
 */
package com.sellarix.babes_snake_v4;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * The snake game: walls, the snake and its apples drawn as tiles over the pictures of the chosen
 * name (BabesSnake.actual); every 5 apples the next picture shows.
 */
public class SnakeView extends TileView {

	public static final int PAUSE = 0, READY = 1, RUNNING = 2, LOSE = 3;
	/**
	 * Keys start at 1 because TileView treats tile 0 as empty and never draws it.
	 */
	private static final int RED_STAR = 1, YELLOW_STAR = 2, GREEN_STAR = 3;
	// directions in the order of the D-pad key codes: up, down, left, right (d ^ 1 is the opposite)
	private static final int[] DX = {0, 0, -1, 1}, DY = {-1, 1, 0, 0};
	private static final long DELAY_STEP = 50;
	private static final Random RNG = new Random();

	private int mMode = READY;
	/**
	 * Both index into DX and DY, where 3 is right; mNextDirection holds a key press until the next
	 * tick commits it.
	 */
	private int mDirection = 3, mNextDirection = 3;
	private long mScore = 0, mMoveDelay = 600;
	/**
	 * Index 0 is the head.
	 */
	private ArrayList<Point> mSnakeTrail = new ArrayList<Point>();
	private ArrayList<Point> mAppleList = new ArrayList<Point>();
	private TextView mStatusText;
	final SoundPool mSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
	private final int mLevelUp;
	private final Handler mHandler = new Handler();
	private final Runnable mTick = new Runnable() {
		public void run() {
			update();
		}
	};

	public SnakeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusableInTouchMode(true);
		Resources r = getResources();
		// Sizes the bitmap array for keys 0 to 3, so it must come before any loadTile.
		resetTiles(4);
		loadTile(RED_STAR, r.getDrawable(R.drawable.redstar));
		loadTile(YELLOW_STAR, r.getDrawable(R.drawable.yellowstar));
		loadTile(GREEN_STAR, r.getDrawable(R.drawable.greenstar));
		mLevelUp = mSounds.load(context, R.raw.levelup, 1);
	}

	private void initNewGame() {
		mSnakeTrail.clear();
		mAppleList.clear();
		// Four tiles at x 5 down to 2 on the middle row, head first; this needs mYTileCount, so
		// the view must already be sized.
		for (int x = 5; x > 1; x--) {
			mSnakeTrail.add(new Point(x, mYTileCount / 2));
		}
		mDirection = mNextDirection = 3;
		mScore = 0;
		mMoveDelay = 600;
		addRandomApple();
		addRandomApple();
	}

	private void addRandomApple() {
		Point p;
		do {
			// Picks only inside the wall ring: with 20 columns, nextInt(18) gives x from 1 to 18.
			// It retries until no snake or apple is on the tile.
			p = new Point(1 + RNG.nextInt(mXTileCount - 2), 1 + RNG.nextInt(mYTileCount - 2));
		} while (mSnakeTrail.contains(p) || mAppleList.contains(p));
		mAppleList.add(p);
	}

	public void setTextView(TextView newView) {
		mStatusText = newView;
	}

	public void setMode(int newMode) {
		int oldMode = mMode;
		mMode = newMode;
		if (newMode == RUNNING) {
			mStatusText.setVisibility(INVISIBLE);
			if (oldMode != RUNNING) {
				update();
			}
			return;
		}
		// Any mode but RUNNING cancels the pending tick, which stops the game loop.
		mHandler.removeCallbacks(mTick);
		Resources res = getResources();
		CharSequence str = "";
		if (newMode == PAUSE) {
			str = res.getText(R.string.mode_pause);
		} else if (newMode == READY) {
			str = res.getText(R.string.mode_ready);
		} else if (newMode == LOSE) {
			str = res.getString(R.string.mode_lose_prefix) + mScore
					+ res.getString(R.string.mode_lose_suffix);
		}
		mStatusText.setText(str);
		mStatusText.setVisibility(VISIBLE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// The four D-pad codes are consecutive (up, down, left, right), so only they pass this
		// range check.
		if (keyCode < KeyEvent.KEYCODE_DPAD_UP || keyCode > KeyEvent.KEYCODE_DPAD_RIGHT) {
			return super.onKeyDown(keyCode, msg);
		}
		if (mMode != RUNNING) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
				// UP resumes a paused board that still has a snake; from READY or LOSE it starts a
				// new game, and other keys are swallowed.
				if (mMode != PAUSE || mSnakeTrail.isEmpty()) {
					initNewGame();
				}
				setMode(RUNNING);
			}
			return true;
		}
		int d = keyCode - KeyEvent.KEYCODE_DPAD_UP;
		// d equal to mDirection ^ 1 is a reversal (3 ^ 1 = 2, right to left); it checks the last
		// step taken, not the queued one.
		if (d != (mDirection ^ 1)) {
			mNextDirection = d;
		}
		return true;
	}

	/** Moves the snake one tile and, while running, asks for the next move after the delay. */
	void update() {
		// Keeps at most one tick queued, whether update came from setMode or from the tick itself.
		mHandler.removeCallbacks(mTick);
		if (mMode == RUNNING) {
			updateSnake();
		}
		// Checked again because updateSnake may have switched to LOSE or PAUSE, and then no tick
		// is reposted.
		if (mMode == RUNNING) {
			mHandler.postDelayed(mTick, mMoveDelay);
		}
		invalidate();
	}

	private void updateSnake() {
		mDirection = mNextDirection;
		Point head = mSnakeTrail.get(0);
		Point next = new Point(head.x + DX[mDirection], head.y + DY[mDirection]);
		// Play stays in 1 to count minus 2, inside the walls; the current tail tile still counts
		// as body.
		if (next.x < 1 || next.y < 1 || next.x > mXTileCount - 2 || next.y > mYTileCount - 2
				|| mSnakeTrail.contains(next)) {
			setMode(LOSE);
			Snake.pideAD();
			return;
		}
		mSnakeTrail.add(0, next);
		// Without an apple the tail is dropped, so the length stays the same; eating keeps the
		// tail and grows the snake by one.
		if (!mAppleList.remove(next)) {
			mSnakeTrail.remove(mSnakeTrail.size() - 1);
			return;
		}
		mScore++;
		// Integer tenth: 600, then 540, then 486.
		mMoveDelay -= mMoveDelay / 10;
		addRandomApple();
		// Fires only at scores 5, 10 and 15.
		if (mScore % 5 == 0 && mScore <= 15) {
			mSounds.play(mLevelUp, 1, 1, 0, 0, 1);
			if (mScore == 15) {
				unlockNext();
			}
		}
	}

	/** The fourth picture of the newest unlocked name unlocks the next name. */
	private void unlockNext() {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
		int ultima = Integer.parseInt(pref.getString("ultima", "1"));
		// Only playing the newest unlocked name unlocks another, and only below BabesSnake.MAXIMO;
		// the count is stored as a string that defaults to "1".
		if (BabesSnake.actual == ultima && ultima < BabesSnake.MAXIMO) {
			pref.edit().putString("ultima", String.valueOf(ultima + 1)).commit();
			setMode(PAUSE);
			// Overwrites the pause text that setMode just set; because the trail is kept, UP then
			// resumes this same game.
			mStatusText.setText(R.string.unlock);
		}
	}

	/** The drawable of the picture that shows now: name k has pictures b(4k) to b(4k+3). */
	int pictureId() {
		// Name 1 at score 14 gives 4 + 2, picture b6; from score 15 on, the offset stays 3.
		long picture = 4 * BabesSnake.actual + Math.min(mScore / 5, 3);
		return getResources().getIdentifier("b" + picture, "drawable", getContext().getPackageName());
	}

	@Override
	public void onDraw(Canvas canvas) {
		Drawable picture = getResources().getDrawable(pictureId());
		picture.setBounds(0, 0, getWidth(), getHeight());
		picture.draw(canvas);
		// The grid is rebuilt from scratch each frame, and super.onDraw then paints the tiles over
		// the picture.
		clearTiles();
		for (int x = 0; x < mXTileCount; x++) {
			setTile(GREEN_STAR, x, 0);
			setTile(GREEN_STAR, x, mYTileCount - 1);
		}
		for (int y = 1; y < mYTileCount - 1; y++) {
			setTile(GREEN_STAR, 0, y);
			setTile(GREEN_STAR, mXTileCount - 1, y);
		}
		for (Point p : mAppleList) {
			setTile(RED_STAR, p.x, p.y);
		}
		for (Point p : mSnakeTrail) {
			setTile(YELLOW_STAR, p.x, p.y);
		}
		super.onDraw(canvas);
	}

	public void setMoreDelay() {
		mMoveDelay += DELAY_STEP;
	}

	public long setLessDelay() {
		// A delay of 60 becomes 10, but 50 stays 50, so the delay stays above zero.
		if (mMoveDelay > DELAY_STEP) {
			mMoveDelay -= DELAY_STEP;
		}
		return mMoveDelay;
	}

	private static int[] toArray(ArrayList<Point> list) {
		// The points (5,8),(4,8) become {5,8,4,8}; toList reads the pairs back the same way.
		int[] array = new int[list.size() * 2];
		for (int i = 0; i < list.size(); i++) {
			array[2 * i] = list.get(i).x;
			array[2 * i + 1] = list.get(i).y;
		}
		return array;
	}

	private static ArrayList<Point> toList(int[] array) {
		ArrayList<Point> list = new ArrayList<Point>();
		for (int i = 0; i < array.length; i += 2) {
			list.add(new Point(array[i], array[i + 1]));
		}
		return list;
	}

	public Bundle saveState() {
		Bundle map = new Bundle();
		map.putIntArray("mAppleList", toArray(mAppleList));
		map.putInt("mDirection", mDirection);
		map.putInt("mNextDirection", mNextDirection);
		map.putLong("mMoveDelay", mMoveDelay);
		map.putLong("mScore", mScore);
		map.putIntArray("mSnakeTrail", toArray(mSnakeTrail));
		return map;
	}

	public void restoreState(Bundle icicle) {
		// Pausing first cancels any pending tick before the lists are swapped, and it shows the
		// pause text.
		setMode(PAUSE);
		mAppleList = toList(icicle.getIntArray("mAppleList"));
		mDirection = icicle.getInt("mDirection");
		mNextDirection = icicle.getInt("mNextDirection");
		mMoveDelay = icicle.getLong("mMoveDelay");
		mScore = icicle.getLong("mScore");
		mSnakeTrail = toList(icicle.getIntArray("mSnakeTrail"));
	}
}
