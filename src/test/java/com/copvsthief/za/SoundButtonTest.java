/*
 * Drives the main menu's sound button through two taps and checks, after each, the button's frame,
 * the SFXManager mute flags, whether the music plays, and the two switches saved in the "GAME"
 * preferences.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.welnetia.manager.SFXManager;
import com.welnetia.scene.MainMenuScene;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SoundButtonTest extends GameTestCase {
	@Test
	public void eachReleaseOnTheSoundButtonFlipsSoundAndMusicAndSavesThem() {
		passSplash();
		MainMenuScene menu = (MainMenuScene) activity.getEngine().getScene();
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("GAME", Context.MODE_PRIVATE);

		tap(768, 448);
		assertEquals(1, menu.soundMenu.getCurrentTileIndex());
		assertTrue(SFXManager.isSoundMuted());
		assertTrue(SFXManager.isMusicMuted());
		assertFalse(music().isPlaying());
		// Each read uses the opposite default (true here, false after the second tap), so it
		// passes only if the key was actually written.
		assertFalse(prefs.getBoolean("soundswitch", true));
		assertFalse(prefs.getBoolean("musicswitch", true));

		// The same point again restores frame 0, sound, music and both saved switches.
		tap(768, 448);
		assertEquals(0, menu.soundMenu.getCurrentTileIndex());
		assertFalse(SFXManager.isSoundMuted());
		assertFalse(SFXManager.isMusicMuted());
		assertTrue(music().isPlaying());
		assertTrue(prefs.getBoolean("soundswitch", false));
		assertTrue(prefs.getBoolean("musicswitch", false));
	}
}
