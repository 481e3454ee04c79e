/*
 * Used once per TMX object: each call adds a hidden rectangle to the scene and a static physics
 * body that matches it.
 */
package com.welnetia.tiledmap;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.welnetia.scene.GameScene;

import java.util.HashMap;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Turns the objects of a TMX map into bodies of the game scene's physics world.
 */
public class Entities {

	/**
	 * A TMX object is placed by its top-left corner with y growing down; the scene places by centre
	 * with y growing up, so the object is flipped within the layer's height. It becomes an invisible
	 * rectangle with a static box body whose user data is its properties with its "type".
	 */
	public static void addEntity(BaseGameActivity pActivity, GameScene pScene, float pX, float pY, float pWidth, float pHeight, String pType, float pLayerWidth, float pLayerHeight, HashMap<String, String> pProperties) {
		// Example: an object at x 100, y 50, sized 40x20, in a 480-high layer gets centre (100 +
		// 20, 480 - 60) = (120, 420).
		Rectangle entity = new Rectangle(pX + pWidth * 0.5f, pLayerHeight - (pY + pHeight * 0.5f), pWidth, pHeight, pActivity.getVertexBufferObjectManager());
		entity.setVisible(false);
		pScene.attachChild(entity);

		// A static body never moves; its fixture settings come from GameScene.STATIC_FIXTURE_DEF.
		Body body = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, entity, BodyDef.BodyType.StaticBody, GameScene.STATIC_FIXTURE_DEF);
		// The caller's map is changed in place and becomes the user data, so a "type" property
		// from the map is overwritten by pType, and later changes to the map show through the
		// body.
		pProperties.put("type", pType);
		body.setUserData(pProperties);
	}
}
