/*
 * Box2D contact listener that acts only when a body typed weaponbody begins touching one typed
 * PlatGround. Each body's user data is a string map whose "type" entry is matched in either
 * fixture order. If the game scene's isTouchedPower flag is set, it drops a bomb at the current
 * weapon, marks the weapon damaged and changes turn, all through the static objects in Registry.
 * The other three callbacks do nothing.
 */
package com.welnetia.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.copvsthief.za.GameActivity;
import com.copvsthief.za.Registry;
import com.welnetia.GameWorld.weapon.WeaponManager;

import java.util.HashMap;

public class WorldContact implements ContactListener{
	protected final GameActivity mParent;

	public WorldContact(GameActivity pApp){
		mParent = pApp;
	}
	
	/**
	 * True only if the two types equal the two components in either order and Box2D reports actual
	 * touching. For example, typeA "PlatGround" with typeB "weaponbody" matches through A.
	 */
	public boolean isTouching(Contact pContact, String pTypeA, String pComponentA, String pTypeB, String pComponentB) {
    	// At least one is null
    	if ((pTypeA == null) || (pTypeB == null)) return false;

    	boolean A = pTypeB.equals(pComponentA) && pTypeA.equals(pComponentB);
		boolean B = pTypeA.equals(pComponentA) && pTypeB.equals(pComponentB);

    return (A || B) && pContact.isTouching();
}

/**
 * A's map wins when both hold the key; null if neither does.
 */
public String findUserData(HashMap<String,String> pA, HashMap<String,String> pB, String pKey) {
	if (pA.containsKey(pKey)) return pA.get(pKey);
	if (pB.containsKey(pKey)) return pB.get(pKey);
	return null;
}
	
	@Override
	public void beginContact(Contact contact) {
		// Every body must carry a HashMap user data; a body without one makes the get below throw.
		HashMap<String,String> dataA = (HashMap<String, String>) contact.getFixtureA().getBody().getUserData();
        HashMap<String,String> dataB = (HashMap<String, String>) contact.getFixtureB().getBody().getUserData();
	    final String typeA = dataA.get("type");
        final String typeB = dataB.get("type");
        if(WorldContact.this.isTouching(contact, typeA, "weaponbody", typeB, "PlatGround")){
			if(Registry.sGameScene.isTouchedPower){
				// Uses the weapon's position before it is marked damaged and before the turn
				// passes.
				Registry.sGameScene.createBomb(WeaponManager.getInstance().getCurrentWeapon().getX(), WeaponManager.getInstance().getCurrentWeapon().getY());
				WeaponManager.getInstance().getCurrentWeapon().setDamaged(true);
				Registry.sGameWorld.changeTurn();
			}
		}
	}

	@Override
	public void endContact(Contact contact) {
		
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		
	}

}
