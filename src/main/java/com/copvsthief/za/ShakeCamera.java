/*
 * A BoundCamera that passes its position and size straight through; GameActivity creates it
 * together with the engine.
 */
package com.copvsthief.za;

import org.andengine.engine.camera.BoundCamera;

/**
 * The game's camera, bounded to the 800x480 play field by GameScene.
 */
public class ShakeCamera extends BoundCamera {

	public ShakeCamera(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
