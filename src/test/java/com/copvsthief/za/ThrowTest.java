/*
 * Follows one police throw in the mode started with true. The tap starts it, the weapon is above y
 * 176 and the power bar holds still. After the hit the thief has the turn and has lost health, the
 * hit sound has played once, and the weapon rests parked.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welnetia.GameWorld.Hero.HeroManager;
import com.welnetia.GameWorld.weapon.WeaponManager;
import com.welnetia.scene.GameScene;

import org.junit.Test;

public class ThrowTest extends GameTestCase {
	@Test
	public void aTapThrowsThePoliceWeaponWhichExplodesNearTheThiefAndPassesTheTurn() {
		passSplash();
		GameScene scene = startGameScene(true);
		// No wind, so the flight depends only on the power at the tap.
		scene.CurrentWind = 0;
		// Counted from here so that plays before the throw are left out.
		int thiefHits = sound("mThiefDamaged").getPlayCount();

		tap(400, 300);
		assertTrue(scene.isTouchedPower);
		float thrownPower = WeaponManager.getInstance().getPowerWheel().getPowerReal().getScaleY();
		idle(0.5f);
		assertTrue(WeaponManager.getInstance().getPoliceWeapon().getY() > 176);
		// The bar keeps exactly the scale it had at the tap while the weapon flies.
		assertEquals(thrownPower, WeaponManager.getInstance().getPowerWheel().getPowerReal().getScaleY(), 0f);

		idle(2f);
		assertFalse(Registry.sGameWorld.isPoliceTurn());
		assertEquals(1, scene.mBomb2.size());
		assertTrue(scene.PlayerTwoBlood.getScaleX() < 1);
		assertNotEquals(1000f, scene.damageNumber.getX(), 0f);
		assertEquals(thiefHits + 1, sound("mThiefDamaged").getPlayCount());
		// The hand hint now marks the thief, 5 to the left of him.
		assertEquals(HeroManager.getInstance().getThiefPlayer().getX() - 5, scene.HandSign.getX(), 0.01f);
		assertFalse(scene.isTouchedPower);
		// The spent weapon's body rests parked off screen instead of flying on.
		assertEquals(-1000f, WeaponManager.getInstance().getPoliceWeapon().getY(), 0.01f);
		assertEquals(0f, WeaponManager.getInstance().getPoliceWeapon().getWeaponBody().getLinearVelocity().len(), 0f);

		// The spent bomb goes back to its pool at the next sweep.
		idle(2.5f);
		assertTrue(scene.mBomb2.isEmpty());
	}
}
