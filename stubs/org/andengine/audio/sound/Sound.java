/* Stand-in for AndEngine's Sound: keeps its rate, volume and how often it was played, but makes no sound. */
package org.andengine.audio.sound;

public class Sound {
	private float mRate = 1;
	private float mVolume = 1;
	private int mPlayCount;

	public void play() {
		this.mPlayCount++;
	}

	/**
	 * Not in AndEngine's Sound; the tests count plays with it.
	 */
	public int getPlayCount() {
		return this.mPlayCount;
	}

	public void setRate(final float pRate) {
		this.mRate = pRate;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
