/*
 * Separates one-time setup from each showing: onShowManagedLayer runs onLoadLayer on the first
 * call only, then onShowLayer on every call. onHideLayer and onUnloadLayer are left to the caller.
 */
package com.welnetia.base;

import org.andengine.entity.scene.CameraScene;

/**
 * A layer shown over the current scene on the camera HUD. It is loaded the first time it is shown;
 * its background is off so the scene beneath shows through.
 */
public abstract class ManagedLayer extends CameraScene {
	/**
	 * Never reset in this class, so onLoadLayer runs at most once per instance.
	 */
	private boolean mLayerLoaded = false;

	public ManagedLayer() {
		super();
		setBackgroundEnabled(false);
	}

	public void onShowManagedLayer() {
		if (!mLayerLoaded) {
			mLayerLoaded = true;
			onLoadLayer();
		}
		onShowLayer();
	}

	public abstract void onLoadLayer();

	public abstract void onShowLayer();

	public abstract void onHideLayer();

	public abstract void onUnloadLayer();
}
