/*
 * The music stops when the activity pauses and plays on resume; after the tap at (768, 448) in the
 * menu turns it off, it stays silent through pause and resume.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackgroundTest extends GameTestCase {
	@Test
	public void theMusicPausesInTheBackgroundAndResumesUnlessMuted() {
		passSplash();
		assertTrue(music().isPlaying());

		controller.pause();
		assertFalse(music().isPlaying());
		controller.resume();
		assertTrue(music().isPlaying());

		tap(768, 448);
		controller.pause();
		controller.resume();
		assertFalse(music().isPlaying());
	}
}
