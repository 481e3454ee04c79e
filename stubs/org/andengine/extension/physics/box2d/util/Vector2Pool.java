/* Stand-in for AndEngine's Box2D extension: a simple pool of libGDX Vector2s. */
package org.andengine.extension.physics.box2d.util;

import java.util.ArrayList;

import com.badlogic.gdx.math.Vector2;

public class Vector2Pool {
	private static final ArrayList<Vector2> FREE = new ArrayList<Vector2>();

	public static synchronized Vector2 obtain(float pX, float pY) {
		if (FREE.isEmpty()) {
			return new Vector2(pX, pY);
		}
		return FREE.remove(FREE.size() - 1).set(pX, pY);
	}

	public static synchronized void recycle(Vector2 pVector) {
		FREE.add(pVector);
	}
}
