/* Stand-in for AndEngine's Box2D extension: copies a body's position and angle onto an entity after each step. */
package org.andengine.extension.physics.box2d;

import org.andengine.entity.IEntity;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class PhysicsConnector {
	private final IEntity mEntity;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(IEntity pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		mEntity = pEntity;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
		mUpdateRotation = pUpdateRotation;
	}

	void update() {
		if (mUpdatePosition) {
			Vector2 position = mBody.getPosition();
			mEntity.setPosition(position.x * PhysicsWorld.PIXELS_PER_METER, position.y * PhysicsWorld.PIXELS_PER_METER);
		}
		if (mUpdateRotation) {
			mEntity.setRotation(-mBody.getAngle() * MathUtils.radiansToDegrees);
		}
	}
}
