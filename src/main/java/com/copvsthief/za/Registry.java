/*
 * Static references to the current game scene and its helpers, so classes such as
 * BackgroundManager and PlayerAchievements reach them without being passed anything; each is null
 * until assigned.
 */
package com.copvsthief.za;

import com.welnetia.GameWorld.Archive.PlayerAchievements;
import com.welnetia.GameWorld.Archive.PlayerStorageConnector;
import com.welnetia.GameWorld.BGManager.BackgroundManager;
import com.welnetia.GameWorld.GameWorld;
import com.welnetia.scene.GameScene;

/**
 * Global points of entry, set by the game scene while it is created.
 */
public class Registry {
	public static GameScene sGameScene;
	public static GameWorld sGameWorld;
	public static BackgroundManager sBackgroundManager;
	public static PlayerAchievements sPlayerAchievements;
	public static PlayerStorageConnector sPlayerStorageConnector;
}
