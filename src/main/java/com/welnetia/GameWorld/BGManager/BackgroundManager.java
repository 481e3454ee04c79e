/*
 * Passes each scene update to its interval tasks in the order they were added. Nothing runs until
 * start registers it with Registry.sGameScene, so that scene must exist before start.
 */
package com.welnetia.GameWorld.BGManager;

import com.copvsthief.za.Registry;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Runs background tasks on the game scene's update loop once started.
 */
public class BackgroundManager implements IUpdateHandler {
	private ArrayList<BackgroundManagerIntervalTask> mTasks = new ArrayList<BackgroundManagerIntervalTask>();

	public void addTask(BackgroundManagerIntervalTask pTask) {
		mTasks.add(pTask);
	}

	public void start() {
		Registry.sGameScene.registerUpdateHandler(this);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (BackgroundManagerIntervalTask task : mTasks) {
			task.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
	}
}
