/*
 * Checks the launch sequence: the splash scene shows with music at once, is still the engine's
 * scene and undisposed at 1.5 s, and by 2.5 s has been disposed and replaced by the menu, which
 * SceneManager also reports.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnetia.manager.SceneManager;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.scene.SplashScene;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

public class StartTest extends GameTestCase {
	@Test
	public void theSplashGivesWayToTheMenuAfterAboutTwoSecondsWithTheMusicPlaying() {
		Scene splash = activity.getEngine().getScene();
		assertTrue(splash instanceof SplashScene);
		assertTrue(music().isPlaying());

		// Together with the 1 s idle below, this puts the switch between 1.5 s and 2.5 s.
		idle(1.5f);
		assertTrue(activity.getEngine().getScene() == splash);
		assertFalse(splash.isDisposed());

		idle(1f);
		assertTrue(activity.getEngine().getScene() instanceof MainMenuScene);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene);
		assertTrue(splash.isDisposed());
		assertTrue(music().isPlaying());
	}
}
