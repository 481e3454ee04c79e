/*
 * Each test begins in startGame, which runs beforeStart and then builds the activity. The helpers
 * then turn camera points into view pixels, advance the main looper to pass game time, and read
 * the game's private fields by reflection.
 */
package com.copvsthief.za;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welnetia.manager.SFXManager;
import com.welnetia.scene.GameScene;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts GameActivity once and drives it as a player would: touches on its view given in camera
 * coordinates (800x480, y up), the back key, and game time on the main looper. The game's
 * singletons live as long as the JVM, so each test class holds one test and starts the game once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	@Before
	public void startGame() {
		beforeStart();
		// setup takes the activity through create, start and resume and makes it visible.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** Runs before the activity is created, e.g. to prepare saved preferences. */
	protected void beforeStart() {
	}

	protected void passSplash() {
		// 2.5 s passes the 2 s splash timer with a margin, leaving the main menu shown.
		idle(2.5f);
	}

	protected void idle(float pSeconds) {
		// Truncates to whole milliseconds: 1.55 s becomes 1550 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** Idles in 0.05 s steps while the police's turn is pPoliceTurn, for pMaxSeconds at most. */
	protected void idleWhile(boolean pPoliceTurn, float pMaxSeconds) {
		// Stops as soon as the turn changes, so the wait is at most pMaxSeconds rounded up to a
		// step; float steps drift slightly from exact multiples of 0.05.
		for (float t = 0; t < pMaxSeconds && Registry.sGameWorld.isPoliceTurn() == pPoliceTurn; t += 0.05f) {
			idle(0.05f);
		}
	}

	protected void touch(int pAction, float pX, float pY) {
		// The engine's render view is the first child of the content frame.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Camera y grows upward and view y grows downward, so y is flipped: on an 800x480 view,
		// camera point (400, 120) becomes view point (400, 360).
		MotionEvent event = MotionEvent.obtain(now, now, pAction, pX / 800f * view.getWidth(), (1 - pY / 480f) * view.getHeight(), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float pX, float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
		// The short idle lets the engine's next update act on the touch before the test goes on.
		idle(0.05f);
	}

	protected void pressBack() {
		// Calls onKeyDown directly, as a back press would, so the current scene's onBackKeyPressed
		// runs.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.05f);
	}

	/** From the menu: the single play button (mode 1) or the two-player button (mode 2). */
	protected GameScene startGameScene(boolean pTwoPlayers) {
		// Both menu buttons sit at y 240: x 336 for one player and 464 for two.
		tap(pTwoPlayers ? 464 : 336, 240);
		idle(0.5f);
		return (GameScene) activity.getEngine().getScene();
	}

	/** A private field of the game's, where the game keeps what a player hears or sees only. */
	@SuppressWarnings("unchecked")
	protected static <T> T read(Class<?> pClass, Object pTarget, String pField) {
		try {
			// getDeclaredField finds only fields declared on pClass itself, so pass the class that
			// declares the field, not a subclass.
			Field field = pClass.getDeclaredField(pField);
			field.setAccessible(true);
			return (T) field.get(pTarget);
		} catch (ReflectiveOperationException e) {
			// A missing or inaccessible field fails the test.
			throw new AssertionError(e);
		}
	}

	protected static Music music() {
		// The target is null because mMusic is a static field.
		return read(SFXManager.class, null, "mMusic");
	}

	/** One of SFXManager's sounds by its field name, e.g. "mThiefDamaged". */
	protected static Sound sound(String pField) {
		return read(SFXManager.class, null, pField);
	}
}
