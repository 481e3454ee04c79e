/*
 * Adds up frame times and calls onTaskDue once the total reaches the interval, then counts from
 * zero again.
 */
package com.welnetia.GameWorld.BGManager;

/**
 * A background task that falls due each time its interval has passed.
 */
public abstract class BackgroundManagerIntervalTask {
	private float mInterval;
	private float mSecondsElapsed = 0;

	public BackgroundManagerIntervalTask(float pInterval) {
		mInterval = pInterval;
	}

	public void onUpdate(float pSecondsElapsed) {
		// Example: with interval 2 and 0.7 s frames, the task falls due on the third frame with
		// 2.1 s, and the 0.1 s overshoot is dropped.
		mSecondsElapsed += pSecondsElapsed;
		if (mSecondsElapsed >= mInterval) {
			onTaskDue(mSecondsElapsed);
			mSecondsElapsed = 0;
		}
	}

	/**
	 * pSecondsElapsed is the time since the task was last due.
	 */
	public abstract void onTaskDue(float pSecondsElapsed);
}
