/*
 * In two-player mode, empties one bar after the other and checks the win sequence. The win sound
 * comes between 0.6 and 0.8 s later. The result layer is centred by 1.1 s, with winner tile 0 for
 * player one and 1 for player two. A tap on its right restarts with full bars, and a tap on its
 * left returns to the menu.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.welnetia.Layer.ResultLayer;
import com.welnetia.manager.SceneManager;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.MainMenuScene;

import org.andengine.entity.sprite.AnimatedSprite;

import org.junit.Test;

public class GameOverTest extends GameTestCase {
	@Test
	public void anEmptiedBarNamesTheWinnerAndTheResultLayerRestartsOrExits() {
		passSplash();
		GameScene scene = startGameScene(true);
		int wins = sound("GameWin").getPlayCount();

		// 100 points empty a full bar in one hit.
		scene.HudBloodEdit(scene.PlayerTwoBlood, 100);
		assertEquals(1, scene.winnerNo);
		idle(0.6f);
		// At 0.6 s neither the sound nor the layer has appeared yet.
		assertEquals(wins, sound("GameWin").getPlayCount());
		assertFalse(SceneManager.getInstance().isLayerShown);
		idle(0.2f);
		assertEquals(wins + 1, sound("GameWin").getPlayCount());
		idle(0.3f);
		// y 240 is the centre of the 480-high camera.
		assertEquals(240f, ResultLayer.getInstance().getY(), 0f);
		assertEquals(0, winnerTile());

		tap(600, 240);
		idle(0.3f);
		GameScene next = (GameScene) activity.getEngine().getScene();
		assertNotSame(scene, next);
		assertFalse(SceneManager.getInstance().isLayerShown);
		assertEquals(1f, next.PlayerOneBlood.getScaleX(), 0f);
		assertEquals(1f, next.PlayerTwoBlood.getScaleX(), 0f);

		next.HudBloodEdit(next.PlayerOneBlood, 100);
		assertEquals(2, next.winnerNo);
		idle(1.1f);
		assertEquals(240f, ResultLayer.getInstance().getY(), 0f);
		assertEquals(1, winnerTile());
		tap(200, 240);
		assertTrue(activity.getEngine().getScene() instanceof MainMenuScene);
	}

	private static int winnerTile() {
		AnimatedSprite winner = read(ResultLayer.class, ResultLayer.getInstance(), "Winner");
		return winner.getCurrentTileIndex();
	}
}
