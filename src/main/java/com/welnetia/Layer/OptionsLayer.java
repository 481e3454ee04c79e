/*
 * A singleton pause overlay. onLoadLayer builds a dimmed full-screen panel with an exit button and
 * a restart button, then parks the layer one camera height away from the screen centre.
 * onShowLayer and onHideLayer only register the SlideIn or SlideOut update handler, and these move
 * the layer a little each frame. The isReset flag links the restart button to SlideOut, so the
 * tooth scene is reloaded only after the overlay has finished sliding away and SceneManager has
 * hidden it.
 */
package com.welnetia.Layer;

import com.copvsthief.za.Registry;
import com.welnetia.base.ManagedLayer;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class OptionsLayer extends ManagedLayer {
	private static final OptionsLayer INSTANCE = new OptionsLayer();
	/**
	 * Set by the restart button, then read and cleared by SlideOut once the layer is back at its
	 * parked position.
	 */
	private boolean isReset;
	public static OptionsLayer getInstance() {
		return INSTANCE;
	}

	@Override
	public void onLoadLayer() {
		// Cleared on every load so that a restart request left over from an earlier use cannot
		// trigger a reload.
		isReset =false;
		Rectangle background = new Rectangle(0, 0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp() && pTouchAreaLocalX < this.getWidth() && pTouchAreaLocalX > 0 && pTouchAreaLocalY < this.getHeight()) {

				}
				return true;
			}
		};
		// Black at 70% alpha darkens the game behind the buttons without hiding it.
		background.setColor(0, 0, 0, 0.7f);
		attachChild(background);		

		Sprite exittMenu = new Sprite(0, 0, ResourcesManager.getInstance().mExitMenu, ResourcesManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(1.1f);
				}
				if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					SFXManager.playClick(1.0f, 0.5f);
					// Exit leaves the game scene at once, with no slide-out, and then asks the
					// activity to show an interstitial ad.
					Registry.sGameScene.exitGameScene();
					ResourcesManager.getInstance().activity.showInterstitialAds();
				}
				return true;
			}
		};
		// The buttons are placed relative to the background, at 35% and 65% of its width and at
		// half its height; with an 800-wide camera that puts them at x=280 and x=520.
		exittMenu.setPosition(background.getWidth()*0.35f, background.getHeight()*0.5f);
		registerTouchArea(exittMenu);
		background.attachChild(exittMenu);
		
		Sprite restartMenu = new Sprite(0, 0, ResourcesManager.getInstance().mRestartMenu, ResourcesManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(1.1f);
				}
				if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					SFXManager.playClick(1.0f, 0.5f);
					// This starts SlideOut before isReset is set, but the handler only runs on a
					// later update, so it always sees the flag as true.
					OptionsLayer.this.onHideLayer();
					isReset = true;
				}
				return true;
			}
		};
		restartMenu.setPosition(background.getWidth()*0.65f, background.getHeight()*0.5f);
		registerTouchArea(restartMenu);
		background.attachChild(restartMenu);
					
		// Parks the layer centred horizontally and offset by one full camera height; for a height
		// of 480 that gives y = 240 + 480 = 720, a full screen of travel for SlideIn.
		setPosition(ResourcesManager.getInstance().CAMERA_WIDTH/2, ResourcesManager.getInstance().CAMERA_HEIGHT/2+ResourcesManager.getInstance().CAMERA_HEIGHT);
	}
	
	/**
	 * Each frame this moves y toward CAMERA_HEIGHT/2 at 3600 units per second, and Math.max stops
	 * it from overshooting; at about 0.0167 s per frame a step is 60 units, so 480 units take 8
	 * frames. On arrival it unregisters itself.
	 */
	IUpdateHandler SlideIn = new IUpdateHandler(){

		@Override
		public void onUpdate(float pSecondsElapsed) {

			if(OptionsLayer.getInstance().getY() > ResourcesManager.getInstance().CAMERA_HEIGHT/2){
				OptionsLayer.getInstance().setPosition(OptionsLayer.getInstance().getX(), Math.max(OptionsLayer.getInstance().getY() - 3600f*pSecondsElapsed, ResourcesManager.getInstance().CAMERA_HEIGHT/2));
			}
			else
				OptionsLayer.getInstance().unregisterUpdateHandler(this);
		}

		@Override
		public void reset() {
			
		}
		
	};
	
	/**
	 * This mirrors SlideIn, and Math.min clamps y at the parked position. Only on arrival does it
	 * unregister, hide the layer through SceneManager and, if restart was pressed, reload the
	 * scene.
	 */
	IUpdateHandler SlideOut = new IUpdateHandler(){

		@Override
		public void onUpdate(float pSecondsElapsed) {

			if(OptionsLayer.getInstance().getY() < ResourcesManager.getInstance().CAMERA_HEIGHT/2+ResourcesManager.getInstance().CAMERA_HEIGHT){
				OptionsLayer.getInstance().setPosition(OptionsLayer.getInstance().getX(), Math.min(OptionsLayer.getInstance().getY() + 3600f*pSecondsElapsed, ResourcesManager.getInstance().CAMERA_HEIGHT/2+ResourcesManager.getInstance().CAMERA_HEIGHT));
			}
			else{
				OptionsLayer.getInstance().unregisterUpdateHandler(this);
				SceneManager.getInstance().hideLayer();
				if(isReset){
					// The flag is cleared before the reload so that a later slide-out without
					// restart does not reload again.
					isReset = false;
					SceneManager.getInstance().loadToothScene(ResourcesManager.getInstance().engine);
				}
			}
		}

		@Override
		public void reset() {

		}};
	
	@Override
	public void onShowLayer() {
		// The layer must already be loaded and parked by onLoadLayer, because this only starts the
		// motion.
		registerUpdateHandler(SlideIn);		
	}

	@Override
	public void onHideLayer() {
		registerUpdateHandler(SlideOut);
	}

	@Override
	public void onUnloadLayer() {

	}
}
