/*
 * Checks RandomWind's range, stored value and sprite over 500 draws, then calls the computer's
 * PC_Operation with chosen rolls: at full health it uses the double launch or clears the wind, at
 * 0.7 or 0.75 health it heals, and once a tool runs out the same roll does nothing.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnetia.GameWorld.Hero.BloodAddTool;
import com.welnetia.GameWorld.Hero.DoubleLunchTool;
import com.welnetia.GameWorld.Hero.NoWindTool;
import com.welnetia.scene.GameScene;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.andengine.util.math.MathUtils;
import org.junit.Test;

public class WindAndComputerTest extends GameTestCase {
	@Test
	public void windIsDrawnInMinusFiveToFiveAndTheComputerPicksItsToolByTheRoll() {
		passSplash();
		GameScene scene = startGameScene(false);
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 500; i++) {
			int wind = scene.RandomWind();
			seen.add(wind);
			assertTrue(wind >= -5 && wind <= 5);
			assertEquals(wind, scene.CurrentWind);
			assertEquals(Math.abs(wind), scene.Wind.getCurrentTileIndex());
			if (wind != 0) {
				assertEquals(wind < 0, scene.Wind.isFlippedHorizontal());
				// Negative wind flips the sprite and puts it at 18% of VS's width, positive wind
				// at 82%.
				assertEquals(scene.VS.getWidth() * (wind < 0 ? 0.18f : 0.82f), scene.Wind.getX(), 0.01f);
			}
		}
		// If each value is equally likely, the chance that 500 draws miss one of the 11 is about
		// 11 × (10/11)^500, near 2e-20.
		assertEquals(11, seen.size());

		DoubleLunchTool double2 = read(GameScene.class, scene, "tooldouble2");
		BloodAddTool heal2 = read(GameScene.class, scene, "toolbloodadd2");
		NoWindTool calm2 = read(GameScene.class, scene, "toolnowind2");
		scene.PlayerTwoBlood.setScaleX(1f);
		assertTrue(roll(scene, 14));
		assertEquals(1, double2.getToolsNumber());
		assertTrue(scene.isDoubleAttack);
		scene.CurrentWind = 3;
		assertTrue(roll(scene, 15));
		assertEquals(0, scene.CurrentWind);
		scene.CurrentWind = 3;
		assertTrue(roll(scene, 39));
		assertEquals(0, scene.CurrentWind);
		scene.CurrentWind = 3;
		// Roll 20 changes nothing, and the calm tool count now reads 0 after the two uses above.
		assertFalse(roll(scene, 20));
		assertEquals(3, scene.CurrentWind);
		assertEquals(0, calm2.getToolsNumber());

		scene.PlayerTwoBlood.setScaleX(0.7f);
		assertTrue(roll(scene, 40));
		assertEquals(0.9f, scene.PlayerTwoBlood.getScaleX(), 1e-4f);
		scene.PlayerTwoBlood.setScaleX(0.75f);
		assertTrue(roll(scene, 79));
		assertEquals(0.95f, scene.PlayerTwoBlood.getScaleX(), 1e-4f);
		scene.PlayerTwoBlood.setScaleX(0.8f);
		// At 0.8 the roll that healed at 0.7 does nothing.
		assertFalse(roll(scene, 40));
		scene.PlayerTwoBlood.setScaleX(0.7f);
		assertFalse(roll(scene, 80));
		assertFalse(roll(scene, 99));
		assertEquals(0.7f, scene.PlayerTwoBlood.getScaleX(), 0f);
		assertEquals(1, heal2.getToolsNumber());

		scene.isDoubleAttack = false;
		scene.PlayerTwoBlood.setScaleX(0.5f);
		// At 0.5 health roll 0 heals instead of using the remaining double launch.
		assertTrue(roll(scene, 0));
		assertEquals(0.7f, scene.PlayerTwoBlood.getScaleX(), 1e-4f);
		assertFalse(scene.isDoubleAttack);
		assertEquals(1, double2.getToolsNumber());
		scene.PlayerTwoBlood.setScaleX(1f);
		double2.setToolsNumber(0);
		assertFalse(roll(scene, 0));
		assertFalse(scene.isDoubleAttack);
	}

	/**
	 * PC_Operation with MathUtils.RANDOM seeded so that its roll of 0..99 is pFirst and a redraw
	 * in 40..90 (nextInt(51)) heals.
	 */
	private static boolean roll(GameScene pScene, int pFirst) {
		long seed = 0;
		// Tries seeds 0, 1, 2 and on until the first draw is pFirst and the second is under 40;
		// each seed passes with chance 1/100 × 40/51, so about 128 are tried on average.
		Random random = new Random(seed);
		while (random.nextInt(100) != pFirst || random.nextInt(51) >= 40) {
			random = new Random(++seed);
		}
		// setSeed puts the shared Random into the same state as new Random(seed), so PC_Operation
		// replays the draws just checked.
		MathUtils.RANDOM.setSeed(seed);
		return pScene.PC_Operation();
	}
}
