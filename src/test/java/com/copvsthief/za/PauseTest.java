/*
 * In two-player mode, back shows the options layer centred and freezes play: the power gauge stops
 * and a tap on the field does not touch the power. Restart at (520, 240) gives a fresh scene that
 * runs; exit at (280, 240) returns to the menu and marks the full ad shown.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.welnetia.GameWorld.weapon.WeaponManager;
import com.welnetia.Layer.OptionsLayer;
import com.welnetia.base.GameData;
import com.welnetia.manager.SceneManager;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.MainMenuScene;

import org.junit.Test;

public class PauseTest extends GameTestCase {
	@Test
	public void backPausesTheGameUnderTheOptionsLayerWhichRestartsOrExitsWithAnAd() {
		passSplash();
		GameScene scene = startGameScene(true);

		pressBack();
		assertTrue(SceneManager.getInstance().isLayerShown);
		idle(0.3f);
		assertEquals(240f, OptionsLayer.getInstance().getY(), 0f);
		// Two readings taken 0.2 s apart: equal while paused, different once play resumes.
		float power = gauge();
		idle(0.2f);
		assertEquals(power, gauge(), 0f);
		tap(700, 100);
		assertFalse(scene.isTouchedPower);

		tap(520, 240);
		idle(0.3f);
		GameScene next = (GameScene) activity.getEngine().getScene();
		assertNotSame(scene, next);
		assertFalse(SceneManager.getInstance().isLayerShown);
		power = gauge();
		idle(0.2f);
		assertNotEquals(power, gauge(), 0f);
		tap(700, 100);
		assertTrue(next.isTouchedPower);

		pressBack();
		idle(0.3f);
		assertFalse(GameData.getInstance().isfulladshowed);
		tap(280, 240);
		assertTrue(activity.getEngine().getScene() instanceof MainMenuScene);
		assertTrue(GameData.getInstance().isfulladshowed);
	}

	private static float gauge() {
		return WeaponManager.getInstance().getPowerWheel().getPowerReal().getScaleY();
	}
}
