/*
 * Stand-in for AndEngine's AnimatedSprite: shows one tile of its tiled region and steps through all
 * of them by time, once or in a loop, telling its listener.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private boolean mAnimationStarted;
	private long mFrameDuration;
	private boolean mLoop;
	private float mAnimationSeconds;
	private int mLoopsFinished;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		this.animate(pFrameDurationEach, pLoop, null);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.mFrameDuration = pFrameDurationEach;
		this.mLoop = pLoop;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationSeconds = 0;
		this.mLoopsFinished = 0;
		this.mAnimationStarted = false;
		this.mAnimationRunning = true;
	}

	public void stopAnimation(final int pTileIndex) {
		this.mAnimationRunning = false;
		this.setCurrentTileIndex(pTileIndex);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		final IAnimationListener listener = this.mAnimationListener;
		final int loopCount = this.mLoop ? -1 : 0;
		if (!this.mAnimationStarted) {
			this.mAnimationStarted = true;
			if (listener != null) {
				listener.onAnimationStarted(this, loopCount);
			}
		}
		this.mAnimationSeconds += pSecondsElapsed;
		final int frame = (int) (this.mAnimationSeconds * 1000 / this.mFrameDuration);
		final int loops = frame / this.mTileCount;
		if (!this.mLoop && loops > 0) {
			this.mAnimationRunning = false;
			this.changeTile(this.mTileCount - 1, listener);
			if (listener != null) {
				listener.onAnimationFinished(this);
			}
			return;
		}
		while (this.mLoopsFinished < loops) {
			this.mLoopsFinished++;
			if (listener != null) {
				listener.onAnimationLoopFinished(this, -1, loopCount);
			}
		}
		this.changeTile(frame % this.mTileCount, listener);
	}

	private void changeTile(final int pTileIndex, final IAnimationListener pAnimationListener) {
		final int oldTileIndex = this.mCurrentTileIndex;
		this.mCurrentTileIndex = pTileIndex;
		if (oldTileIndex != pTileIndex && pAnimationListener != null) {
			pAnimationListener.onAnimationFrameChanged(this, oldTileIndex, pTileIndex);
		}
	}

	public static interface IAnimationListener {
		public void onAnimationStarted(final AnimatedSprite pAnimatedSprite, final int pInitialLoopCount);

		public void onAnimationFrameChanged(final AnimatedSprite pAnimatedSprite, final int pOldFrameIndex, final int pNewFrameIndex);

		public void onAnimationLoopFinished(final AnimatedSprite pAnimatedSprite, final int pRemainingLoopCount, final int pInitialLoopCount);

		public void onAnimationFinished(final AnimatedSprite pAnimatedSprite);
	}
}
