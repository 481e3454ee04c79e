/*
 * In the mode started with true, checks that the mode is saved as 2 and an interstitial ad is
 * loaded, then that the same screen tap throws first for the police and, once the turn has passed,
 * for the thief, whose weapon is spent before the police turn returns.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welnetia.GameWorld.weapon.WeaponManager;
import com.welnetia.GameWorld.weapon.WeaponSprite;
import com.welnetia.scene.GameScene;

import org.junit.Test;

import stub.ads.InterstitialAd;

public class TwoPlayersTest extends GameTestCase {
	@Test
	public void playSavesModeTwoRequestsAnAdAndTapsThrowForWhicheverSideHasTheTurn() {
		passSplash();
		GameScene scene = startGameScene(true);
		// Default 0, so the check needs the key written.
		assertEquals(2, activity.getSharedPreferences("GAME", Context.MODE_PRIVATE).getInt("currentmode", 0));
		assertTrue(((InterstitialAd) read(GameActivity.class, activity, "mInterstitialAd")).isLoaded());
		assertFalse(scene.isSingleGameMode);

		tap(400, 300);
		idleWhile(true, 5f);
		assertFalse(Registry.sGameWorld.isPoliceTurn());
		idle(3f);
		assertFalse(scene.isTouchedPower);

		WeaponSprite weapon = WeaponManager.getInstance().getThiefWeapon();
		// The same tap point now throws the thief's weapon.
		tap(400, 300);
		assertTrue(scene.isTouchedPower);
		idle(0.5f);
		assertTrue(weapon.isVisible());
		assertTrue(weapon.getY() > 176);
		assertTrue(weapon.getX() < 625);
		idleWhile(false, 5f);
		assertTrue(Registry.sGameWorld.isPoliceTurn());
		assertTrue(weapon.isDamaged());
	}
}
