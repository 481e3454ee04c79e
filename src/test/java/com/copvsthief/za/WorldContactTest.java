/*
 * Builds a small Box2D world to get one touching and one non-touching contact, checks
 * WorldContact.isTouching against them with the fixture types given either way round, then checks
 * findUserData on two plain maps.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.welnetia.scene.WorldContact;

import java.util.HashMap;

import org.junit.Test;

public class WorldContactTest {
	@Test
	public void contactsMatchTheirTypesEitherWayRoundOnlyWhileTouchingAndUserDataFallsBack() {
		World world = new World(new Vector2(0, 0), false);
		box(world, BodyDef.BodyType.StaticBody, 0);
		// Overlaps the static box by 0.5 m, so their contact is touching.
		box(world, BodyDef.BodyType.DynamicBody, 0.5f);
		// Leaves a 0.05 m gap to the static box: Box2D's AABB margin of 0.1 m still pairs them,
		// but the shapes do not touch.
		box(world, BodyDef.BodyType.DynamicBody, -1.05f);
		// One step creates the contacts and updates their touching state.
		world.step(1 / 60f, 8, 3);
		Contact touching = null;
		Contact apart = null;
		for (Contact contact : world.getContactList()) {
			if (contact.isTouching()) {
				touching = contact;
			} else {
				apart = contact;
			}
		}
		// A null argument suffices for the two methods called here.
		WorldContact listener = new WorldContact(null);

		assertFalse(listener.isTouching(touching, null, "weaponbody", "PlatGround", "PlatGround"));
		assertFalse(listener.isTouching(touching, "weaponbody", "weaponbody", null, "PlatGround"));
		assertTrue(listener.isTouching(touching, "weaponbody", "weaponbody", "PlatGround", "PlatGround"));
		// The wanted pair also matches when swapped; a type outside the pair fails.
		assertTrue(listener.isTouching(touching, "PlatGround", "weaponbody", "weaponbody", "PlatGround"));
		assertFalse(listener.isTouching(touching, "RoadBlock", "weaponbody", "weaponbody", "PlatGround"));
		assertFalse(listener.isTouching(apart, "weaponbody", "weaponbody", "PlatGround", "PlatGround"));
		world.dispose();

		HashMap<String, String> first = new HashMap<String, String>();
		first.put("type", "weaponbody");
		HashMap<String, String> second = new HashMap<String, String>();
		second.put("type", "PlatGround");
		second.put("name", "ground");
		assertEquals("weaponbody", listener.findUserData(first, second, "type"));
		// A key missing from the first map is taken from the second; missing from both gives null.
		assertEquals("ground", listener.findUserData(first, second, "name"));
		assertNull(listener.findUserData(first, second, "size"));
	}

	/** A 1 m square body centred at (x, 0). */
	private static void box(World pWorld, BodyDef.BodyType pType, float pX) {
		BodyDef def = new BodyDef();
		def.type = pType;
		def.position.set(pX, 0);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(0.5f, 0.5f);
		pWorld.createBody(def).createFixture(shape, 1);
		// The fixture keeps its own copy of the shape, so the native shape can be freed at once.
		shape.dispose();
	}
}
