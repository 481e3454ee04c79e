/* Stand-in for AndEngine's IEaseFunction: the share of the change done after pSecondsElapsed of pDuration. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	public float getPercentage(final float pSecondsElapsed, final float pDuration);
}
