/*
 * Saves both switches as off before launch. The music must never start, SFXManager must report
 * both muted, and the menu's sound button must show tile 1.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welnetia.manager.SFXManager;
import com.welnetia.scene.MainMenuScene;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MutedStartTest extends GameTestCase {
	@Override
	protected void beforeStart() {
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME", Context.MODE_PRIVATE).edit()
				.putBoolean("musicswitch", false).putBoolean("soundswitch", false).commit();
	}

	@Test
	public void aSavedMutedSwitchKeepsTheStartSilentAndTheSoundButtonMuted() {
		// Checked before the splash as well, since onCreateResources would start the music there.
		assertFalse(music().isPlaying());
		assertTrue(SFXManager.isMusicMuted());
		assertTrue(SFXManager.isSoundMuted());

		passSplash();
		assertFalse(music().isPlaying());
		assertEquals(1, ((MainMenuScene) activity.getEngine().getScene()).soundMenu.getCurrentTileIndex());
	}
}
