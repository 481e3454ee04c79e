/*
 * Starts single play with a fixed random seed. The mode must be saved as 1, an interstitial ad
 * loaded, and the computer thief must hold its seven tools for 1.5 s. By 2.4 s it must have
 * started the power touch or used one tool, and within 8 s the turn must return to the police with
 * the thief's weapon damaged.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welnetia.GameWorld.Hero.BloodAddTool;
import com.welnetia.GameWorld.Hero.DoubleLunchTool;
import com.welnetia.GameWorld.Hero.NoWindTool;
import com.welnetia.GameWorld.weapon.WeaponManager;
import com.welnetia.scene.GameScene;

import org.andengine.util.math.MathUtils;

import org.junit.Test;

import stub.ads.InterstitialAd;

public class SinglePlayTest extends GameTestCase {
	@Test
	public void singlePlaySavesModeOneRequestsAnAdAndTheComputerThiefActsAfterAboutTwoSeconds() {
		passSplash();
		// Seed 3 has the computer use a tool first and throw some 2 s later, the longer path.
		MathUtils.RANDOM.setSeed(3);
		GameScene scene = startGameScene(false);
		assertEquals(1, activity.getSharedPreferences("GAME", Context.MODE_PRIVATE).getInt("currentmode", 0));
		assertTrue(((InterstitialAd) read(GameActivity.class, activity, "mInterstitialAd")).isLoaded());
		assertTrue(scene.isSingleGameMode);

		// A tap in the police turn, then a wait of up to 5 s for the turn to pass to the thief.
		tap(400, 300);
		idleWhile(true, 5f);
		assertFalse(Registry.sGameWorld.isPoliceTurn());
		// A tap during the thief's turn must not start the power touch, since the computer plays
		// the thief.
		tap(400, 300);
		idle(1.5f);
		assertFalse(scene.isTouchedPower);
		assertEquals(7, thiefTools(scene));

		idle(0.9f);
		// Either outcome passes: the computer has touched the power or has used one of its tools.
		assertTrue(scene.isTouchedPower || thiefTools(scene) == 6);
		idleWhile(false, 8f);
		assertTrue(Registry.sGameWorld.isPoliceTurn());
		assertTrue(WeaponManager.getInstance().getThiefWeapon().isDamaged());
	}

	private static int thiefTools(GameScene pScene) {
		// The sum of the thief side's three tool counts, 7 at the start.
		DoubleLunchTool tool1 = read(GameScene.class, pScene, "tooldouble2");
		BloodAddTool tool2 = read(GameScene.class, pScene, "toolbloodadd2");
		NoWindTool tool3 = read(GameScene.class, pScene, "toolnowind2");
		return tool1.getToolsNumber() + tool2.getToolsNumber() + tool3.getToolsNumber();
	}
}
