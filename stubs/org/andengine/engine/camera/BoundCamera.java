/* Stand-in for AndEngine's BoundCamera: a camera whose centre stays inside its bounds when they are on. */
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	private boolean mBoundsEnabled;
	private float mBoundsXMin;
	private float mBoundsXMax;
	private float mBoundsYMin;
	private float mBoundsYMax;

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBounds(final float pBoundsXMin, final float pBoundsYMin, final float pBoundsXMax, final float pBoundsYMax) {
		this.mBoundsXMin = pBoundsXMin;
		this.mBoundsYMin = pBoundsYMin;
		this.mBoundsXMax = pBoundsXMax;
		this.mBoundsYMax = pBoundsYMax;
		this.setCenter(this.getCenterX(), this.getCenterY());
	}

	public void setBoundsEnabled(final boolean pBoundsEnabled) {
		this.mBoundsEnabled = pBoundsEnabled;
		this.setCenter(this.getCenterX(), this.getCenterY());
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		if (!this.mBoundsEnabled) {
			super.setCenter(pCenterX, pCenterY);
			return;
		}
		final float halfWidth = this.getWidth() * 0.5f;
		final float halfHeight = this.getHeight() * 0.5f;
		super.setCenter(this.clamp(pCenterX, this.mBoundsXMin + halfWidth, this.mBoundsXMax - halfWidth), this.clamp(pCenterY, this.mBoundsYMin + halfHeight, this.mBoundsYMax - halfHeight));
	}

	/** A bound narrower than the camera centres it. */
	private float clamp(final float pValue, final float pMin, final float pMax) {
		if (pMin > pMax) {
			return (pMin + pMax) * 0.5f;
		}
		return Math.max(pMin, Math.min(pMax, pValue));
	}
}
