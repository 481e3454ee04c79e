/*
 * Saves achievement1 as unlocked before launch, then checks that about 2 s into a game all three
 * flags are written back with that value kept.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AchievementsTest extends GameTestCase {
	@Override
	protected void beforeStart() {
		achievements().edit().putBoolean("achievement1", true).commit();
	}

	@Test
	public void aGameReadsTheSavedAchievementsAndSavesThemEveryTwoSeconds() {
		passSplash();
		startGameScene(false);
		// Clearing after the game starts shows that the written values come from memory, not from
		// the file.
		achievements().edit().clear().commit();

		// 2.1 s lets a 2 s interval fall due once.
		idle(2.1f);
		// Exactly keys achievement0 to achievement2, one per ACHIEVEMENT_COUNT.
		assertEquals(3, achievements().getAll().size());
		assertFalse(achievements().getBoolean("achievement0", true));
		assertTrue(achievements().getBoolean("achievement1", false));
		assertFalse(achievements().getBoolean("achievement2", true));
	}

	/** The activity's own preferences, named after it, where the achievements live. */
	private static SharedPreferences achievements() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GameActivity", Context.MODE_PRIVATE);
	}
}
