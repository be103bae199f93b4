/*
 * Checks the name-selection screen under Robolectric. It tests which names the spinner lists for a
 * stored unlock count, that the chosen name reaches the game screen as its first picture, and
 * where the menu items lead.
 */
package com.sellarix.babes_snake_v4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BabesSnakeTest {

	@After
	public void resetChosenName() {
		// actual is static and outlives each test, so it is set back to 0.
		BabesSnake.actual = 0;
	}

	private static String[] names(Spinner spinner) {
		String[] names = new String[spinner.getCount()];
		for (int i = 0; i < names.length; i++) {
			names[i] = (String) spinner.getItemAtPosition(i);
		}
		return names;
	}

	@Test
	public void spinnerListsNoraAndIvyByDefault() {
		Spinner spinner = Robolectric.setupActivity(BabesSnake.class).findViewById(R.id.spinner1);
		assertArrayEquals(new String[] {"Nora", "Ivy"}, names(spinner));
		assertEquals(0, spinner.getSelectedItemPosition());
	}

	@Test
	public void spinnerListsTheUnlockedNamesAndOpensOnTheNewest() {
		// With "ultima" at 3, the screen must list four names, at positions 0 to 3, and select the
		// newest.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("ultima", "3").commit();
		Spinner spinner = Robolectric.setupActivity(BabesSnake.class).findViewById(R.id.spinner1);
		// Runs the queued main-looper work before the selection and actual are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new String[] {"Nora", "Ivy", "Lena", "Mia"}, names(spinner));
		assertEquals(3, spinner.getSelectedItemPosition());
		assertEquals(3, BabesSnake.actual);
	}

	@Test
	public void chosenNameIsPlayed() {
		BabesSnake activity = Robolectric.setupActivity(BabesSnake.class);
		((Spinner) activity.findViewById(R.id.spinner1)).setSelection(1);
		// Runs the queued main-looper work so the selection takes effect before Go is pressed.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.ButtonGo).performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(Snake.class.getName(), play.getComponent().getClassName());
		Snake snake = Robolectric.buildActivity(Snake.class, play).setup().get();
		// Position 1 at score 0 gives picture 4 * 1 + 0, which is drawable b4.
		assertEquals(R.drawable.b4, ((SnakeView) snake.findViewById(R.id.snake)).pictureId());
	}

	@Test
	public void menuItemsOpenHelpTheStoreAndTheSharePages() {
		BabesSnake activity = Robolectric.setupActivity(BabesSnake.class);
		// Item 1 opens the help activity.
		shadowOf(activity).clickMenuItem(1);
		assertEquals(help.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		String[] pages = {"market://details?id=com.sellarix.babes_snake_roto2",
				"http://twitter.com/share?", "http://www.facebook.com/sharer.php?"};
		// Items 2 to 4 map to pages[item - 2]; each must start an ACTION_VIEW intent whose data
		// begins with that entry.
		for (int item = 2; item <= 4; item++) {
			shadowOf(activity).clickMenuItem(item);
			Intent page = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(true, page.getDataString().startsWith(pages[item - 2]));
		}
	}
}
