/*
 * Drives the game activity under Robolectric. Tests either start from the ready screen or load a
 * hand-made board through a saved-state Bundle, then press D-pad keys, advance the main looper to
 * run ticks, and read results back through saveState and the status text. setMode(RUNNING) runs
 * one step at once, so a single UP press on a restored board plays exactly one move.
 */
package com.sellarix.babes_snake_v4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SnakeTest {

	/**
	 * Kept so a test can pause, resume and recreate the same activity.
	 */
	private ActivityController<Snake> controller;

	@After
	public void resetChosenName() {
		BabesSnake.actual = 0;
	}

	/** Opens the game screen on a board that the saved state arranges: paused, as restored. */
	private Snake openBoard(int[] trail, int[] apples, int direction, int next, long score) {
		// The keys mirror SnakeView.saveState, and mMoveDelay is fixed at 600.
		Bundle board = new Bundle();
		board.putIntArray("mSnakeTrail", trail);
		board.putIntArray("mAppleList", apples);
		board.putInt("mDirection", direction);
		board.putInt("mNextDirection", next);
		board.putLong("mScore", score);
		board.putLong("mMoveDelay", 600);
		Bundle saved = new Bundle();
		// The board is nested under "snake-view", the key this test expects the activity to
		// restore the view from.
		saved.putBundle("snake-view", board);
		controller = Robolectric.buildActivity(Snake.class).setup(saved);
		return controller.get();
	}

	private static void press(Snake snake, int keyCode) {
		snake.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private static Bundle state(Snake snake) {
		return ((SnakeView) snake.findViewById(R.id.snake)).saveState();
	}

	private static String status(Snake snake) {
		TextView text = snake.findViewById(R.id.text);
		// A hidden status text reads as "", as it is while running.
		return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
	}

	@Test
	public void gameScreenOpensReady() {
		Snake snake = Robolectric.setupActivity(Snake.class);
		assertEquals(snake.getString(R.string.mode_ready), status(snake));
		assertTrue(snake.findViewById(R.id.snake).isFocused());
	}

	@Test
	public void upStartsAndTheWallEndsTheGame() {
		Snake snake = Robolectric.setupActivity(Snake.class);
		press(snake, KeyEvent.KEYCODE_DPAD_UP);
		assertEquals("", status(snake));
		// DOWN queues direction 1. Each second of looper time runs ticks until the snake hits the
		// bottom wall and the lose text shows, for at most 30 rounds.
		press(snake, KeyEvent.KEYCODE_DPAD_DOWN);
		for (int i = 0; i < 30 && status(snake).isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		assertEquals(1, state(snake).getInt("mDirection"));
		assertTrue(status(snake).startsWith(snake.getString(R.string.mode_lose_prefix)));
	}

	@Test
	public void appleGrowsScoresAndUnlocksTheNextName() {
		BabesSnake.actual = 1;
		// Head at (5,8) heading right, with the apple at (6,8) and score 14; name 1 shows b6, as 4
		// + 14 / 5 = 6.
		Snake snake = openBoard(new int[] {5, 8, 4, 8, 3, 8}, new int[] {6, 8}, 3, 3, 14);
		SnakeView view = snake.findViewById(R.id.snake);
		assertEquals(R.drawable.b6, view.pictureId());
		// One step eats the apple: score 15, four points (8 ints), picture b7 and the level sound.
		// "ultima" goes from the default "1" to "2" because name 1 was the newest.
		press(snake, KeyEvent.KEYCODE_DPAD_UP);
		Bundle after = view.saveState();
		assertEquals(15, after.getLong("mScore"));
		assertEquals(8, after.getIntArray("mSnakeTrail").length);
		assertEquals(R.drawable.b7, view.pictureId());
		assertTrue(shadowOf(view.mSounds).wasResourcePlayed(R.raw.levelup));
		assertEquals("2", PreferenceManager.getDefaultSharedPreferences(snake).getString("ultima", "1"));
		assertEquals(snake.getString(R.string.unlock), status(snake));
	}

	@Test
	public void noUnlockPastTheLastName() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ultima", "13").commit();
		BabesSnake.actual = 13;
		// Same apple, but at name 13 with "ultima" 13; the test relies on 13 not being below
		// BabesSnake.MAXIMO, so nothing unlocks and the game keeps running.
		Snake snake = openBoard(new int[] {5, 8, 4, 8, 3, 8}, new int[] {6, 8}, 3, 3, 14);
		press(snake, KeyEvent.KEYCODE_DPAD_UP);
		assertEquals("13", PreferenceManager.getDefaultSharedPreferences(snake).getString("ultima", "1"));
		assertEquals("", status(snake));
	}

	@Test
	public void turningBackIsRefused() {
		Snake snake = openBoard(new int[] {5, 8, 4, 8, 3, 8}, new int[] {9, 2}, 3, 3, 0);
		// The resume step moves right, so LEFT is a reversal and is ignored, while DOWN is queued.
		press(snake, KeyEvent.KEYCODE_DPAD_UP);
		press(snake, KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(3, state(snake).getInt("mNextDirection"));
		press(snake, KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(1, state(snake).getInt("mNextDirection"));
	}

	@Test
	public void theSnakesOwnBodyEndsTheGame() {
		// heading up with the head at (5,5); turning left runs into the body at (4,5)
		Snake snake = openBoard(new int[] {5, 5, 5, 6, 4, 6, 4, 5, 3, 5}, new int[] {9, 2}, 0, 2, 4);
		// The preset direction 2 is committed on this first step, and the lose text carries the
		// score 4.
		press(snake, KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(snake.getString(R.string.mode_lose_prefix) + 4
				+ snake.getString(R.string.mode_lose_suffix), status(snake));
	}

	@Test
	public void leavingPausesAndTheGameComesBack() {
		controller = Robolectric.buildActivity(Snake.class).setup();
		press(controller.get(), KeyEvent.KEYCODE_DPAD_UP);
		// 600 ms of looper time lets one more tick run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		controller.pause();
		Bundle before = state(controller.get());
		// After pausing, two more seconds must not move the snake, so no tick is left running.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertArrayEquals(before.getIntArray("mSnakeTrail"), state(controller.get()).getIntArray("mSnakeTrail"));
		// Recreating restores the saved board paused, with the same trail and apples.
		controller.resume().recreate();
		Snake snake = controller.get();
		assertEquals(snake.getString(R.string.mode_pause), status(snake));
		assertArrayEquals(before.getIntArray("mSnakeTrail"), state(snake).getIntArray("mSnakeTrail"));
		assertArrayEquals(before.getIntArray("mAppleList"), state(snake).getIntArray("mAppleList"));
	}

	@Test
	public void menuItemsChangeTheSpeed() {
		Snake snake = Robolectric.setupActivity(Snake.class);
		RoboMenu menu = new RoboMenu(snake);
		snake.onCreateOptionsMenu(menu);
		// Item 2 lowers the delay by 50 and shows 550 as its title; item 1 then adds the 50 back.
		snake.onOptionsItemSelected(menu.findItem(2));
		assertEquals("550", menu.findItem(2).getTitle().toString());
		snake.onOptionsItemSelected(menu.findItem(1));
		assertEquals(600, state(snake).getLong("mMoveDelay"));
	}
}
