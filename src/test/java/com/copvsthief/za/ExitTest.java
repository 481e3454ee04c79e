/*
 * Tests the menu's ad board, which waits on the HUD at y -164. Before any ad, exit or back slides
 * it to y 64 and marks the full ad shown, and a release on the board slides it back.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnetia.base.GameData;
import com.welnetia.scene.MainMenuScene;

import org.andengine.entity.IEntity;
import org.junit.Test;

public class ExitTest extends GameTestCase {
	@Test
	public void exitOrBackBeforeAnyAdSlidesInTheAdBoardAndAReleaseSlidesItAway() {
		passSplash();
		IEntity board = read(MainMenuScene.class, activity.getEngine().getScene(), "mADboard");
		assertTrue(activity.getEngine().getCamera().getHUD() == board.getParent());
		assertEquals(-164f, board.getY(), 0.01f);
		assertFalse(GameData.getInstance().isfulladshowed);

		tap(400, 120);
		idle(0.6f);
		// 0.6 s outlasts the 0.5 s slide, so the board is checked at rest.
		assertEquals(400f, board.getX(), 0.01f);
		assertEquals(64f, board.getY(), 0.01f);
		assertTrue(GameData.getInstance().isfulladshowed);

		tap(400, 64);
		idle(0.6f);
		assertEquals(-164f, board.getY(), 0.01f);

		// As before any ad, so that back shows the board instead of closing the game.
		GameData.getInstance().isfulladshowed = false;
		pressBack();
		idle(0.6f);
		assertEquals(64f, board.getY(), 0.01f);
		assertTrue(GameData.getInstance().isfulladshowed);
	}
}
