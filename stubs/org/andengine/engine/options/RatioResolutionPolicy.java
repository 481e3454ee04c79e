/* Stand-in for AndEngine's RatioResolutionPolicy: nothing is rendered, so it only names the ratio. */
package org.andengine.engine.options;

public class RatioResolutionPolicy {
	/**
	 * Ignores both ratios, which AndEngine uses to size the view.
	 */
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
