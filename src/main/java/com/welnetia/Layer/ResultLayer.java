/*
 * A singleton end-of-round overlay that shares the slide-in and slide-out design of the options
 * overlay. onLoadLayer builds a dimmed panel holding a result board, a two-frame winner sprite, an
 * exit button and a restart button, then parks the layer one camera height from the centre.
 * SlideIn brings the layer to the centre and only then picks the winner frame from
 * Registry.sGameScene.winnerNo. The restart button sets isReset and starts SlideOut, which hides
 * the layer and reloads the tooth scene once it is off screen.
 */
package com.welnetia.Layer;

import com.copvsthief.za.Registry;
import com.welnetia.base.ManagedLayer;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class ResultLayer extends ManagedLayer {
	private static final ResultLayer INSTANCE = new ResultLayer();
	/**
	 * Kept as a field so that SlideIn can switch its frame after the layer has arrived.
	 */
	private AnimatedSprite Winner; 
	/**
	 * Written by the restart button, then read and cleared by SlideOut after the layer is hidden.
	 */
	private boolean isReset;
	
	public static ResultLayer getInstance() {
		return INSTANCE;
	}

	@Override
	public void onLoadLayer() {
		// Reset on each load so an earlier restart cannot carry over into this use.
		isReset = false;
		Rectangle background = new Rectangle(0, 0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp() && pTouchAreaLocalX < this.getWidth() && pTouchAreaLocalX > 0 && pTouchAreaLocalY < this.getHeight()) {

				}
				return true;
			}
		};
		background.setColor(0, 0, 0, 0.6f);
		attachChild(background);	
		
		// Centred horizontally and set slightly above mid-height, at 55% of the background height.
		Sprite ResultBoard = new Sprite(background.getWidth()*0.5f, background.getHeight()*0.55f, ResourcesManager.getInstance().ResultBoardRegion, ResourcesManager.getInstance().vbom);
		background.attachChild(ResultBoard);
		
		// Centred on the board using the board's own size, because it is attached as the board's
		// child.
		Winner = new AnimatedSprite(ResultBoard.getWidth()*0.5f, ResultBoard.getHeight()*0.5f, ResourcesManager.getInstance().WinnerRegion, ResourcesManager.getInstance().vbom);
		ResultBoard.attachChild(Winner);	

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
					// Unlike the options overlay, exit here shows no interstitial ad, and the
					// layer does not slide out first.
					Registry.sGameScene.exitGameScene();
				}
				return true;
			}
		};
		// The buttons sit wider apart than in the options overlay, at 25% and 75% of the width; on
		// an 800-wide camera that is x=200 and x=600.
		exittMenu.setPosition(background.getWidth()*0.25f, background.getHeight()*0.5f);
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
					// SlideOut runs on a later update, so setting isReset just after this still
					// takes effect.
					ResultLayer.this.onHideLayer();
					isReset = true;
				}
				return true;
			}
		};
		restartMenu.setPosition(background.getWidth()*0.75f, background.getHeight()*0.5f);
		registerTouchArea(restartMenu);
		background.attachChild(restartMenu);
					
		// Parked one camera height from the centre, for example y = 240 + 480 = 720 when the
		// height is 480.
		setPosition(ResourcesManager.getInstance().CAMERA_WIDTH/2, ResourcesManager.getInstance().CAMERA_HEIGHT/2+ResourcesManager.getInstance().CAMERA_HEIGHT);
	}
	
	IUpdateHandler SlideIn = new IUpdateHandler(){

		@Override
		public void onUpdate(float pSecondsElapsed) {

			// Moves toward the centre at 3600 units per second, and Math.max clamps the last step
			// so the layer stops exactly at CAMERA_HEIGHT/2.
			if(ResultLayer.getInstance().getY() > ResourcesManager.getInstance().CAMERA_HEIGHT/2){
				ResultLayer.getInstance().setPosition(ResultLayer.getInstance().getX(), Math.max(ResultLayer.getInstance().getY() - 3600f*pSecondsElapsed, ResourcesManager.getInstance().CAMERA_HEIGHT/2));
			}
			else{
				// winnerNo 1 selects frame 0 and any other value selects frame 1, so a value such
				// as 0 or 2 shows the second frame.
				if(Registry.sGameScene.winnerNo == 1)
					Winner.setCurrentTileIndex(0);
				else 
					Winner.setCurrentTileIndex(1);
				ResultLayer.getInstance().unregisterUpdateHandler(this);
			}
		}

		@Override
		public void reset() {
			
		}
		
	};
	
	IUpdateHandler SlideOut = new IUpdateHandler(){

		@Override
		public void onUpdate(float pSecondsElapsed) {

			// Moves back at the same speed, and Math.min stops exactly at the parked position.
			if(ResultLayer.getInstance().getY() < ResourcesManager.getInstance().CAMERA_HEIGHT/2+ResourcesManager.getInstance().CAMERA_HEIGHT){
				ResultLayer.getInstance().setPosition(ResultLayer.getInstance().getX(), Math.min(ResultLayer.getInstance().getY() + 3600f*pSecondsElapsed, ResourcesManager.getInstance().CAMERA_HEIGHT/2+ResourcesManager.getInstance().CAMERA_HEIGHT));
			}
			else{
				ResultLayer.getInstance().unregisterUpdateHandler(this);
				// The layer is hidden before the reload, so the new scene does not start with this
				// overlay still showing.
				SceneManager.getInstance().hideLayer();
				if(isReset){
					// Cleared first so that only one reload happens for each restart press.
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
		registerUpdateHandler(SlideIn);		
	}

	@Override
	public void onHideLayer() {
		// This is also the method the restart button calls, so any caller that hides the layer
		// triggers the same slide and the same isReset check.
		registerUpdateHandler(SlideOut);
	}

	@Override
	public void onUnloadLayer() {

	}
}
