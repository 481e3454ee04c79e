/*
 * Builds and sets up GameActivity under Robolectric, advances the main looper 3 s, then prints the
 * scene type SceneManager reports next to the class of the engine's scene.
 */
package com.copvsthief.za;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.welnetia.manager.SceneManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start command (mvn -q -Pstart test): runs GameActivity past the splash and prints the scene shown. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// 3 s leaves a margin over the 2 s timer that replaces the splash with the menu.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("Scene shown: " + SceneManager.getInstance().getCurrentSceneType()
				+ " (" + activity.getEngine().getScene().getClass().getSimpleName() + ")");
	}
}
