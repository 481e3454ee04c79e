/*
 * Calls GameScene methods directly rather than through play: the archive banner slides to (140,
 * 380) and back to (1000, 1000), the system notification shows a toast, GameOver saves a new best
 * score and resetGame installs a fresh scene in SceneManager, the engine and Registry.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welnetia.base.GameData;
import com.welnetia.manager.SceneManager;
import com.welnetia.scene.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UncalledCallsTest extends GameTestCase {
	@Test
	public void theArchiveSlidesInAndOutTheNotificationToastsGameOverSavesTheBestAndResetRestarts() {
		passSplash();
		GameScene scene = startGameScene(false);

		scene.showArchive(2, "God Like");
		idle(0.6f);
		assertEquals(140, scene.archiveFrame.getX(), 0.01f);
		assertEquals(380, scene.archiveFrame.getY(), 0.01f);
		assertEquals(2, ((AnimatedSprite) read(GameScene.class, scene, "archiveIcon")).getCurrentTileIndex());
		// 0.6 s plus 2.7 s: by 3.3 s the frame is back at its parked spot.
		idle(2.7f);
		assertEquals(1000, scene.archiveFrame.getX(), 0f);
		assertEquals(1000, scene.archiveFrame.getY(), 0f);

		scene.UseSystemNotification();
		idle(0.05f);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("God Like"));

		// Seven above the best, so GameOver has a record to save; the -1 default below proves the
		// write.
		GameData.getInstance().score = GameData.getInstance().bestscore + 7;
		scene.GameOver();
		assertEquals(GameData.getInstance().score, RuntimeEnvironment.getApplication()
				.getSharedPreferences("GAME", Context.MODE_PRIVATE).getInt("bestscore", -1));

		scene.resetGame();
		GameScene restarted = (GameScene) SceneManager.getInstance().getCurrentScene();
		assertNotSame(scene, restarted);
		assertSame(restarted, activity.getEngine().getScene());
		assertSame(restarted, Registry.sGameScene);
	}
}
