/*
 * Runs the turn flow of a two-sided throwing duel. The constructor sets up the hero and weapon
 * singletons. changeTurn swaps the active side and resets the shared scene flags. The two launch
 * methods turn the power wheel reading into a horizontal speed and throw that side's weapon once
 * its attack animation ends. Turn state lives here, while touch, wind and hint state lives on
 * Registry.sGameScene, which must exist before construction.
 */
package com.welnetia.GameWorld;

import com.badlogic.gdx.math.Vector2;
import com.copvsthief.za.Registry;
import com.copvsthief.za.ShakeCamera;
import com.welnetia.GameWorld.Hero.HeroManager;
import com.welnetia.GameWorld.weapon.WeaponManager;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameWorld implements IUpdateHandler{
	protected ResourcesManager resourceManager = ResourcesManager.getInstance();
	protected Engine engine = resourceManager.engine;
	protected VertexBufferObjectManager vbom = resourceManager.vbom;
	protected ShakeCamera camera = resourceManager.camera;
	
	private boolean isPoliceTurn = true;
	
	private HeroManager heroManager;
	private WeaponManager weaponManager;
	private float power;
	/**
	 * power and vx are fields, so the speed thrown is whatever vx holds when the attack animation
	 * finishes.
	 */
	private float vx;
		
	/**
	 * Heroes are built before weapons; HeroManager.Init also attaches the players to the scene and
	 * shows the hand hint.
	 */
	public GameWorld(){	
		this.heroManager = HeroManager.getInstance();
		this.heroManager.Init();
		
		this.weaponManager = WeaponManager.getInstance();
		this.weaponManager.Init();
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {


	}

	@Override
	public void reset() {
		
	}
	
	/**
	 * Flips the side, clears the double-attack and power-touch flags and rolls new wind. It then
	 * moves the power wheel to that side's edge and selects that side's weapon.
	 */
	public void changeTurn(){
		isPoliceTurn = !isPoliceTurn;
		Registry.sGameScene.isDoubleAttack = false;
		Registry.sGameScene.isTouchedPower = false;
		Registry.sGameScene.RandomWind();
		
		if (isPoliceTurn){
			weaponManager.getPowerWheel().setPosition(65, 240);
			weaponManager.getPowerWheel().changeTurn(false);
			weaponManager.setCurrentWeapon(weaponManager.getPoliceWeapon());
						
			// In single-player mode the police side is the human player.
			if (Registry.sGameScene.isSingleGameMode)
				Registry.sGameScene.isPlayerTurn = true;
			
			Registry.sGameScene.ShowHand(HeroManager.getInstance().getPolicyPlayer().getX()+5, 
					                     HeroManager.getInstance().getPolicyPlayer().getY()+10);
			Registry.sGameScene.CouldTouch = true;
			
		}else{
			weaponManager.getPowerWheel().setPosition(735, 240);
			weaponManager.getPowerWheel().changeTurn(true);
			weaponManager.setCurrentWeapon(weaponManager.getThiefWeapon());
			
			Registry.sGameScene.CouldTouch = true;
			// In single-player mode the thief's turn is not the player's: touch is disabled, no
			// hand hint is shown and the boss-attacked flag is cleared.
			if (Registry.sGameScene.isSingleGameMode){
				Registry.sGameScene.isBossAttacked = false;
				Registry.sGameScene.isPlayerTurn = false;
				Registry.sGameScene.CouldTouch = false;
			}
			else
				Registry.sGameScene.ShowHand(HeroManager.getInstance().getThiefPlayer().getX()-5, 
                        HeroManager.getInstance().getThiefPlayer().getY()+10);
		}
	}

	public void LanuchFirePolice(){	
		Registry.sGameScene.isTouchedPower = true;
		Registry.sGameScene.HideHand();
		SFXManager.playPoliceAttack(1, 1); 
		// Folds the wheel's vertical scale into a strength. Scales below 1 are used as they are
		// and scales of 1 or more are mirrored, so 0.6 and 1.4 both give 0.6.
		if (weaponManager.getPowerWheel().getPowerReal().getScaleY()<1)
			power = weaponManager.getPowerWheel().getPowerReal().getScaleY();
		else
			power = 2-weaponManager.getPowerWheel().getPowerReal().getScaleY();
		// Speed grows with power and wind: power 0.6 and wind 2 give 6.5 + 3 + 1.4 = 10.9.
		vx = 6.5f + 5*power + Registry.sGameScene.CurrentWind*0.7f;
		// The throw waits until the one-shot attack animation, at 40 ms per frame, has finished.
		if (heroManager.getPolicyPlayer()!=null)
			heroManager.getPolicyPlayer().animate(40, false, new AnimatedSprite.IAnimationListener() {
	             
	            @Override
	            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {}

				@Override
				public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
						int pNewFrameIndex) {
					
				}

				@Override
				public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
						int pInitialLoopCount) {
				}

				@Override
				public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
					// Places the police weapon body at its fixed start point in physics units
					// before the throw. The pooled vector goes back to the pool right after
					// setTransform uses it.
					Vector2 vector = Vector2Pool.obtain(5.40625f, 5.5f);
					weaponManager.getPoliceWeapon().getWeaponBody().setTransform(vector, 0);
					Vector2Pool.recycle(vector);
					
					weaponManager.ThrowWeapon(weaponManager.getPoliceWeapon(), vx);				
				}
	        });
	}
	
	
	
	
	public void LanuchFireThief(){
		Registry.sGameScene.isTouchedPower = true;
		Registry.sGameScene.HideHand();
		SFXManager.playThiefAttack(1, 1); 
		if (weaponManager.getPowerWheel().getPowerReal().getScaleY()<1)
			power = weaponManager.getPowerWheel().getPowerReal().getScaleY();
		else
			power = 2-weaponManager.getPowerWheel().getPowerReal().getScaleY();
		// Negated so the thief throws the other way, with wind subtracted: power 0.6 and wind 2
		// give -(6.5 + 3 - 1.4) = -8.1, so positive wind shortens the thief's throw.
		vx = -(6.5f + 5*power - Registry.sGameScene.CurrentWind*0.7f);
		heroManager.getThiefPlayer().animate(40, false, new AnimatedSprite.IAnimationListener() {
            //1.第一个方法，动画开始播放
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				Vector2 vector = Vector2Pool.obtain(19.53125f, 5.5f);
				weaponManager.getThiefWeapon().getWeaponBody().setTransform(vector, 0);
				Vector2Pool.recycle(vector);
				
				weaponManager.ThrowWeapon(weaponManager.getThiefWeapon(), vx);
				// The spin is applied after the throw call has set the body moving.
				weaponManager.getThiefWeapon().getWeaponBody().setAngularVelocity(3);
			}
        });
	}

	public HeroManager getHeroManager() {
		return heroManager;
	}

	public WeaponManager getWeaponManager() {
		return weaponManager;
	}

	public boolean isPoliceTurn() {
		return isPoliceTurn;
	}

	public void setPoliceTurn(boolean isPoliceTurn) {
		this.isPoliceTurn = isPoliceTurn;
	}

}
