/*
 * Keeps the flags in memory: sync replaces them with what the storage connector loads, and save
 * writes them back, so Registry.sPlayerStorageConnector must be set before either call.
 */
package com.welnetia.GameWorld.Archive;

import com.copvsthief.za.Registry;

/**
 * The unlocked state of the three achievements the archive window shows, read and written through
 * Registry.sPlayerStorageConnector.
 */
public class PlayerAchievements {
	public static final int ACHIEVEMENT_COUNT = 3;

	/**
	 * Starts all locked; sync swaps in a new array and does not copy into this one.
	 */
	private boolean[] mUnlocked = new boolean[ACHIEVEMENT_COUNT];

	public void sync() {
		mUnlocked = Registry.sPlayerStorageConnector.loadAchievements(ACHIEVEMENT_COUNT);
	}

	public void save() {
		Registry.sPlayerStorageConnector.saveAchievements(mUnlocked);
	}
}
