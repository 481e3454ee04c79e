/* Stand-in for AndEngine's EaseElasticOut: overshoots and settles like a spring. */
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float p = pSecondsElapsed / pDuration;
		// Clamps p outside 0..1, unlike AndEngine, which special-cases only exactly zero and the
		// full duration.
		return (p <= 0 || p >= 1) ? Math.min(Math.max(p, 0), 1) : (float) (Math.pow(2, -10 * p) * Math.sin((p - 0.075) * 2 * Math.PI / 0.3) + 1);
	}
}
