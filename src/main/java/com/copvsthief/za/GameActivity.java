/*
 * Boots the game through AndEngine's four callbacks, which it calls in order.
 * onCreateEngineOptions makes the camera. onCreateResources gives that camera to the managers and
 * starts the music unless it is muted. onCreateScene shows the splash. onPopulateScene arms a
 * timer that builds the menu. Afterwards the activity passes back presses to the current scene,
 * pauses and resumes the music with the activity, and lets callers load and show the interstitial
 * ad on the UI thread.
 */
package com.copvsthief.za;

import android.view.KeyEvent;

import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.RatioResolutionPolicy;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

import stub.ads.InterstitialAd;

/**
 * The start: builds the engine on an 800x480 landscape camera, prepares the managers, shows the
 * splash and, about 2 s later, the main menu.
 */
public class GameActivity extends BaseGameActivity {
	public static final boolean DEBUG = false;

	/**
	 * Created in onCreateEngineOptions and kept so that onCreateResources can pass the same camera
	 * to ResourcesManager.
	 */
	private ShakeCamera camera;
	private InterstitialAd mInterstitialAd;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new ShakeCamera(0, 0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT);
		// The first argument turns on full screen; the ratio policy keeps the view at the camera's
		// aspect ratio on any screen.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// SceneManager copies the engine once, so the managers are prepared before anything reads it.
		ResourcesManager.prepareManager(mEngine, this, camera, getApplicationContext(), getVertexBufferObjectManager());
		mInterstitialAd = new InterstitialAd(this);
		// SFXManager reads the saved music switch when it is first used.
		if (!SFXManager.isMusicMuted()) {
			SFXManager.playMusic();
		}
		// Until this callback fires, the engine does not go on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// The timer fires once and then unregisters itself, so the menu is created a single time,
		// 2 s after the splash is populated.
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed and handed to the current scene, so the system never closes the
		// activity by itself; each scene decides what back does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Android also calls onPause and onResume while the game is still starting, so no music
		// call is made until AndEngine reports the game loaded.
		if (isGameLoaded()) {
			SFXManager.pauseMusic();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isGameLoaded()) {
			SFXManager.resumeMusic();
		}
	}

	public void loadInterstitialAds() {
		// The ad calls are posted to the UI thread, so this works when called from the engine's
		// update thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mInterstitialAd.loadAd();
			}
		});
	}

	public void showInterstitialAds() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only an ad that has finished loading is shown and flagged; if none is loaded,
				// nothing happens and isfulladshowed keeps its value.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					GameData.getInstance().isfulladshowed = true;
				}
			}
		});
	}

	/**
	 * Keeps the best score: the current score is saved only when it beats the stored one.
	 */
	public void savePreferences() {
		GameData gameData = GameData.getInstance();
		// With score 120 and bestscore 90, bestscore becomes 120 and is saved; an equal or lower
		// score writes nothing.
		if (gameData.score > gameData.bestscore) {
			gameData.bestscore = gameData.score;
			gameData.saveBestScore();
		}
	}
}
