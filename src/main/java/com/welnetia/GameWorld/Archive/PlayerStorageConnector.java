/*
 * Each achievement is one boolean stored under "achievement" plus its index, so index 1 is key
 * "achievement1".
 */
package com.welnetia.GameWorld.Archive;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the achievements' unlocked states in the activity's SharedPreferences.
 */
public class PlayerStorageConnector {
	private static final String ACHIEVEMENT_KEY = "achievement";

	private SharedPreferences mPreferences;

	public PlayerStorageConnector(Activity pActivity) {
		// getPreferences names the file after the activity's class, which is why the tests read
		// the "GameActivity" preferences.
		mPreferences = pActivity.getPreferences(Context.MODE_PRIVATE);
	}

	/**
	 * A missing key reads as false, so a fresh install loads all locked; the array always has
	 * pCount entries.
	 */
	public boolean[] loadAchievements(int pCount) {
		boolean[] unlocked = new boolean[pCount];
		for (int i = 0; i < pCount; i++) {
			unlocked[i] = mPreferences.getBoolean(ACHIEVEMENT_KEY + i, false);
		}
		return unlocked;
	}

	public void saveAchievements(boolean[] pUnlocked) {
		SharedPreferences.Editor editor = mPreferences.edit();
		for (int i = 0; i < pUnlocked.length; i++) {
			editor.putBoolean(ACHIEVEMENT_KEY + i, pUnlocked[i]);
		}
		// commit writes synchronously, so a load right after this sees the new values.
		editor.commit();
	}
}
