/*
 * A tap on the menu's share button at (694, 448) must start a chooser that wraps a plain-text send
 * intent whose text begins with the game's title tag and ends with its store link.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class ShareTest extends GameTestCase {
	@Test
	public void aTapOnShareOpensTheChooserWithTheGameTextAndItsStoreLink() {
		passSplash();
		tap(694, 448);

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("#Cop VS Thief:Deluxe#"));
		assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.copvsthief.za"));
	}
}
