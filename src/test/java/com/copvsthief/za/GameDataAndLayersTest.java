/*
 * GameData must write the two switches and the mode to the "GAME" preferences straight away.
 * SceneManager must show a layer as the HUD's child scene and give the game scene a child scene of
 * its own, then hide both. When the camera has no HUD, it must install one for the layer and
 * remove it on hide.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.welnetia.Layer.OptionsLayer;
import com.welnetia.base.GameData;
import com.welnetia.manager.SceneManager;
import com.welnetia.scene.GameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameDataAndLayersTest extends GameTestCase {
	@Test
	public void theSwitchesAndModeAreSavedAndLayersGoOnTheHudOrOnOneInstalledForThem() {
		passSplash();
		GameScene scene = startGameScene(false);
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("GAME", Context.MODE_PRIVATE);
		GameData.getInstance().setmSoundSwitch(false);
		GameData.getInstance().setmMusicSwitch(false);
		GameData.getInstance().setCurrentMode(2);
		assertFalse(saved.getBoolean("soundswitch", true));
		assertFalse(saved.getBoolean("musicswitch", true));
		assertEquals(2, saved.getInt("currentmode", 0));

		SceneManager manager = SceneManager.getInstance();
		// Asking for the loading scene here is expected to leave the engine showing the same game
		// scene.
		manager.setScene(SceneManager.SceneType.SCENE_LOADING);
		assertSame(scene, activity.getEngine().getScene());
		OptionsLayer layer = OptionsLayer.getInstance();
		Camera camera = activity.getEngine().getCamera();
		HUD hud = camera.getHUD();
		manager.showLayer(layer, false, true, true);
		assertSame(layer, hud.getChildScene());
		// The scene gets a child scene too, but not the layer itself.
		assertNotNull(scene.getChildScene());
		assertNotSame(layer, scene.getChildScene());
		manager.hideLayer();
		assertFalse(hud.hasChildScene());
		assertFalse(scene.hasChildScene());
		assertSame(hud, camera.getHUD());

		// With no HUD, showLayer has to install one for the layer, and hideLayer has to take it
		// away again.
		camera.setHUD(null);
		manager.showLayer(layer, false, true, true);
		assertTrue(camera.hasHUD());
		assertSame(layer, camera.getHUD().getChildScene());
		manager.hideLayer();
		assertFalse(camera.hasHUD());

		// A hideLayer with nothing shown must leave the restored HUD in place.
		camera.setHUD(hud);
		manager.hideLayer();
		assertSame(hud, camera.getHUD());
	}
}
