/*
 * Builds the main menu: a background, a sound toggle, a share button, a pulsing logo, two play
 * buttons, an exit button, and a HUD holding an ad board. Each button enlarges to 1.1 on touch
 * down and acts on touch up. The play buttons hand control to SceneManager, which loads the game
 * scene. Exit and back either end the process or show the ad board, depending on a GameData flag.
 * Installing its own HUD on the camera means a later SceneManager.showLayer finds a HUD and leaves
 * it in place when the layer is hidden.
 */
package com.welnetia.scene;

import android.content.Intent;

import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.tiledmap.ADboard;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MainMenuScene extends BaseScene implements IOnSceneTouchListener{

	private HUD hud;
	public Sprite  sharebutton;
	private ADboard mADboard;
	public Sprite logo;
	public Sprite playbutton;
	public Sprite singleplaybutton;
	public Sprite exitbutton;
	public AnimatedSprite soundMenu;
	@Override
	public void createScene() {
		// Runs first, because the music switch read below comes from GameData.
		GameData.getInstance().init(ResourcesManager.getInstance().context);
		createBackground();
		soundMenu = new AnimatedSprite(0.0f, 0.0f, ResourcesManager.getInstance().soundMenuRegion, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			                final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp())
				{
					// Tile 0 means sound on. A tap on it moves to tile 1, pauses music and mutes
					// both sound and music. A tap on tile 1 moves back to 0, unmutes, and resumes
					// music.
					if(getCurrentTileIndex()==0)
					{
						setCurrentTileIndex(1);						
						SFXManager.pauseMusic();
						SFXManager.setSoundMuted(true);
						SFXManager.setMusicMuted(true);
					}else
					{
						setCurrentTileIndex(0);
						SFXManager.setSoundMuted(false);
						SFXManager.setMusicMuted(false);
						SFXManager.playMusic();
					}
				}
				// Returning true consumes every touch on the icon, down and move events included,
				// not only the up that toggles.
				return true;
			};
		};
		// Places the icon half its size in from the right and top edges. With a 64-pixel-wide
		// region, posX is CAMERA_WIDTH minus 32.
		float posX=ResourcesManager.CAMERA_WIDTH - (soundMenu.getWidth() * 0.5f);
		float posY=ResourcesManager.CAMERA_HEIGHT - (soundMenu.getHeight() * 0.5f);
		soundMenu.setPosition(posX, posY);
		registerTouchArea(soundMenu);
		attachChild(soundMenu);
		// Matches the icon to the saved music switch. When the switch is off, music is paused as
		// well.
		if(!GameData.getInstance().getmMusicSwitch())
		{
			soundMenu.setCurrentTileIndex(1);
			SFXManager.pauseMusic();
		}else
		{
			soundMenu.setCurrentTileIndex(0);
		}
		
		
		// At the same height as the sound icon, one sound-icon width plus 10 pixels to its left.
		sharebutton = new Sprite(soundMenu.getX() - soundMenu.getWidth()-10, ResourcesManager.CAMERA_HEIGHT - (soundMenu.getHeight() * 0.5f), ResourcesManager.getInstance().mShareButtonRegion, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					setScale(1.1f);
	
				}
				if(pSceneTouchEvent.isActionUp()){
						setScale(1.0f);
						// Sends a plain-text ACTION_SEND with a subject and a message that ends
						// with this app's package name. A chooser titled with the activity title
						// plus " SHARE" opens, started as a new task.
						Intent i = new Intent(android.content.Intent.ACTION_SEND);
						i.setType("text/plain");
						i.putExtra(android.content.Intent.EXTRA_SUBJECT, "SHARE FUNNY GAME");
						i.putExtra(android.content.Intent.EXTRA_TEXT, "#Cop VS Thief:Deluxe#"+" \n"+"Hi Pal! Coming to enjoy Fighting Funny!"+"\n"+"https://play.google.com/store/apps/details?id="+resourcesManager.activity.getApplicationContext().getPackageName());
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						resourcesManager.activity.startActivity(Intent.createChooser(i, resourcesManager.activity.getTitle()+" SHARE"));
				}
				return true;
			}
		};
		registerTouchArea(sharebutton);
		attachChild(sharebutton);
		
		 logo = new Sprite(360f, 388.8f, ResourcesManager.getInstance().ShakeBKRegion, vbom);
		 // Loop count -1 repeats forever; each 1.2 s step scales 0.95 to 1.0 and back, so the logo
		 // pulses once every 2.4 s.
		 logo.registerEntityModifier(new LoopEntityModifier(null, -1, null,
	                new SequenceEntityModifier(
	                        new ScaleModifier(1.2f, 0.95f, 1.0f),
	                        new ScaleModifier(1.2f, 1.0f, 0.95f))));
		 // sortChildren orders the children attached so far by z-index, putting the logo at 9
		 // after the background and the two buttons.
		 logo.setZIndex(9);
		 attachChild(logo);
		 sortChildren();
		
		// Both play buttons set a game mode (2 here, 1 for single play), ask the activity to load
		// interstitial ads, then have SceneManager dispose any earlier game scene and show a new
		// one.
		playbutton = new Sprite(464.0f, 240.0f, ResourcesManager.getInstance().mPlayButtonRegion, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.1f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1.0f);
						GameData.getInstance().setCurrentMode(2);			
						ResourcesManager.getInstance().activity.loadInterstitialAds();	
						SceneManager.getInstance().loadToothScene(engine);	
					}
					return true;
		};
	};
		
		registerTouchArea(playbutton);
		attachChild(playbutton);	
		
		singleplaybutton = new Sprite(336.0f, 240.0f, ResourcesManager.getInstance().mSinglePlayButtonRegion, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.1f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1.0f);
						GameData.getInstance().setCurrentMode(1);						
						ResourcesManager.getInstance().activity.loadInterstitialAds();
						SceneManager.getInstance().loadToothScene(engine);
					}
					return true;
		};
	};
		
		registerTouchArea(singleplaybutton);
		attachChild(singleplaybutton);
		
		// Exit and the back key use the same logic: if GameData says the full ad was shown, the
		// process ends with System.exit(0); otherwise the ad board is shown.
		exitbutton = new Sprite(400.0f, 120f , ResourcesManager.getInstance().mExitButtonRegion, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown()){
						
						setScale(1.1f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1.0f);
						if(GameData.getInstance().isfulladshowed)
						{
							System.exit(0);
						}else{
						mADboard.show();
						}
					}
					return true;
		};
	};
		
		registerTouchArea(exitbutton);
		attachChild(exitbutton);

		createHUD();
	}
	private void createHUD()
	{
		hud = new HUD();
		// Spans the camera width and is 128 high. Its y is minus half its height minus 100, for
		// example -64 - 100 = -164 when getHeight returns 128.
		mADboard = new ADboard(0,0, ResourcesManager.CAMERA_WIDTH, 128,vbom);
		mADboard.setPosition(400f, 0 - (mADboard.getHeight() * 0.5f)-100);
		mADboard.init(hud);
		hud.attachChild(mADboard);	
		// Replaces whatever HUD the camera had with this one.
		ResourcesManager.getInstance().camera.setHUD(hud);
		}
	
	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
		// Returns false, so scene-level touches are never consumed here.
		return false;
	}

	@Override
	public void onBackKeyPressed() {
		if(GameData.getInstance().isfulladshowed)
		{
			System.exit(0);
		}else{
			mADboard.show();
		}
	}

	@Override
	public SceneManager.SceneType getSceneType() {
    	return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		// Releases children, modifiers, update handlers and touch areas before dispose, then
		// requests garbage collection.
		detachChildren();
		clearEntityModifiers();
        clearUpdateHandlers();
        clearTouchAreas();
        dispose();
        System.gc();
		
	}
	private void createBackground()
	{
		// Background centred at 400, 240.
		Sprite bk =new Sprite(400f, 240f, resourcesManager.menu_background_region, vbom);
		attachChild(bk);
	}
}
