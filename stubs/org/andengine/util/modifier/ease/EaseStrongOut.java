/* Stand-in for AndEngine's EaseStrongOut: fast, then slow (fifth power). */
package org.andengine.util.modifier.ease;

public class EaseStrongOut implements IEaseFunction {
	private static final EaseStrongOut INSTANCE = new EaseStrongOut();

	public static EaseStrongOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float p = pSecondsElapsed / pDuration;
		return 1 - (1 - p) * (1 - p) * (1 - p) * (1 - p) * (1 - p);
	}
}
