/*
 * Checks that each help button opens a chooser around an e-mail intent with the expected
 * recipient, subject and body.
 */
package com.sellarix.babes_snake_v4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	/**
	 * Clicks the button, asserts that the started intent is a chooser wrapping an ACTION_SEND, and
	 * returns that inner intent for the field checks.
	 */
	private static Intent emailFrom(int button) {
		help activity = Robolectric.setupActivity(help.class);
		activity.findViewById(button).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		return email;
	}

	@Test
	public void requestOpensAnEmailToTheFeedbackAddress() {
		Intent email = emailFrom(R.id.btRequest);
		// The request e-mail must match recipient, subject and body exactly.
		assertArrayEquals(new String[] {"feedback@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Request", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I think it would be great if...", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareOpensAnEmailWithTheShareText() {
		Intent email = emailFrom(R.id.btShare);
		assertArrayEquals(new String[] {"YOURFRIENDS_EMAIL@gmail.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Share the bible", email.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the start of the share body is checked, not the whole text.
		assertEquals(true, email.getStringExtra(Intent.EXTRA_TEXT).startsWith("I discover a app for Android"));
	}
}
