/* Stand-in for AndEngine's CameraScene: a scene fixed to a camera; its touches come in camera coordinates. */
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/**
 * No touch conversion happens here, while AndEngine's CameraScene maps each touch into camera
 * coordinates.
 */
public class CameraScene extends Scene {
	protected Camera mCamera;

	public CameraScene() {
		this(null);
	}

	public CameraScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public void setCamera(final Camera pCamera) {
		this.mCamera = pCamera;
	}
}
