/*
 * An animated hero that idles with a looping breathing squash, recoils when hit, can emit a timed
 * burst of mud particles and pops a speech bubble naming a tool or saying a line. Init must run
 * once after construction: it starts the breathing, builds the particle system and the bubble,
 * then turns spawning off. Damaged replaces all running modifiers and restarts the breathing when
 * the recoil ends. onManagedUpdate switches the particles off 4.5 s after showPS(true).
 */
package com.welnetia.GameWorld.Hero;

import com.copvsthief.za.Registry;
import com.welnetia.manager.ResourcesManager;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCircularOut;
import org.andengine.util.modifier.ease.EaseSineIn;
import org.andengine.util.modifier.ease.EaseSineOut;
import org.andengine.util.modifier.ease.EaseStrongOut;

public class HeroPlayer extends AnimatedSprite {	
	//Particle
	private SpriteParticleSystem particleSystem;
	/**
	 * The emitter's centre is moved to a random spot inside the sprite on every update.
	 */
	private PointParticleEmitter ppe;
	/**
	 * Seconds since spawning was switched on; it goes back to 0 when a burst ends.
	 */
	private float psTime;
	private boolean isPS;
	
	private Message heroMessage;
	
	public HeroPlayer(float x, float y) {		
		super(x, y, ResourcesManager.getInstance().PlayerOneTest, ResourcesManager.getInstance().vbom);
		
		// The rotation and scale pivots are relative to size and lie on the bottom edge, so
		// squashes keep the feet in place.
		this.setRotationCenter(0.285f, 0);
		this.setScaleCenter(0.5f, 0);			
	}
	
	/**
	 * The side flag picks the tilt: true rotates 10 degrees about a point at 0.725 of the width,
	 * and false rotates -20 degrees about 0.285. Both squash the height from 0.75 to 0.67 and back
	 * in 0.35 s, then wait 0.2 s. The listener restarts breathing only after the whole 0.55 s
	 * sequence.
	 */
	public void Damaged(boolean dToRight){
		// Clearing also stops the breathing loop, whose scale changes would otherwise run against
		// the recoil.
		this.clearEntityModifiers();
		if(dToRight){
			this.registerEntityModifier(new SequenceEntityModifier(
					new IEntityModifier.IEntityModifierListener() {
	                    @Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem){	
							breath();
						}
	                },
					new ParallelEntityModifier(
							new RotationAtModifier(0.2f, 0, 10,0.725f,0,EaseStrongOut.getInstance()),
							new ScaleModifier(0.2f, 0.75f, 0.75f, 0.75f,0.67f, EaseStrongOut.getInstance())),
							
					new ParallelEntityModifier(
							new RotationAtModifier(0.15f, 10, 0,0.725f,0,EaseStrongOut.getInstance()),
							new ScaleModifier(0.15f, 0.75f, 0.75f, 0.67f,0.75f, EaseCircularOut.getInstance())),
							
					new DelayModifier(0.2f)));
		}else{
			this.registerEntityModifier(new SequenceEntityModifier(
					new IEntityModifier.IEntityModifierListener() {
	                    @Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem){	
							breath();
						}
	                },
					new ParallelEntityModifier(
							new RotationAtModifier(0.2f, 0, -20,0.285f,0,EaseStrongOut.getInstance()),
							new ScaleModifier(0.2f, 0.75f, 0.75f, 0.75f,0.67f, EaseStrongOut.getInstance())),
							
					new ParallelEntityModifier(
							new RotationAtModifier(0.15f, -20, 0,0.285f,0,EaseStrongOut.getInstance()),
							new ScaleModifier(0.15f, 0.75f, 0.75f, 0.67f,0.75f, EaseCircularOut.getInstance())),
							
					new DelayModifier(0.2f)));
		}
		
	}
	
	public void Init(){
		breath();			
        //泥巴Particle
		initMUDPSystem();
        psTime = 0;
		
        // The bubble goes on the scene layer, not on the hero, so it does not take the hero's
        // scale or rotation. It starts at scale 0 and stays unseen until showMessage.
        heroMessage = new Message(this.getX()+140, this.getY()+80);
        heroMessage.setScale(0);
        heroMessage.init();
        Registry.sGameScene.firstlayer.attachChild(heroMessage);
        
        // Spawning was enabled while the system was built; switching it off here keeps the hero
        // quiet until showPS(true).
        showPS(false);
	}

	@Override
    protected void onManagedUpdate(float pSecondsElapsed){
		super.onManagedUpdate(pSecondsElapsed);
		
        // Example: after showPS(true), frame times add up, and once they reach 4.5 s spawning
        // stops and the timer returns to 0 for the next burst.
        if (isPS){
        	psTime+=pSecondsElapsed;
            if (psTime>=4.5f){
            	showPS(false);
            	psTime = 0;
            }
        }		
    }
	
	public void Attack(){		
		// Plays the animation once, at 80 ms per frame.
		animate(80, false);
	}
	
	/**
	 * The flags are checked in order and later ones overwrite earlier ones, so isDD wins over any
	 * tool flag. With no flag set, the bubble shows whichever child was last visible. The pop
	 * takes 1.4 s: it grows for 0.5 s, holds for 0.7 s and shrinks for 0.2 s.
	 */
	public void showMessage(boolean isDouble,boolean isBloodPlus,boolean isNoWind,boolean isDD){
		heroMessage.clearEntityModifiers();	
		if (isDouble){
			heroMessage.getToolName().setVisible(true);
			heroMessage.getSpeaks().setVisible(false);
			heroMessage.getToolName().setCurrentTileIndex(0);
		}
		if (isBloodPlus){
			heroMessage.getToolName().setVisible(true);
			heroMessage.getSpeaks().setVisible(false);
			heroMessage.getToolName().setCurrentTileIndex(1);
		}
		if (isNoWind){
			heroMessage.getToolName().setVisible(true);
			heroMessage.getSpeaks().setVisible(false);
			heroMessage.getToolName().setCurrentTileIndex(2);
		}
		if (isDD){
			heroMessage.getToolName().setVisible(false);
			heroMessage.getSpeaks().setVisible(true);
			// Picks a speech tile from 1 to 3.
			heroMessage.getSpeaks().setCurrentTileIndex(MathUtils.random(1, 3));
		}
		
		heroMessage.registerEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(0.5f, 0, 1,EaseStrongOut.getInstance()),
				new DelayModifier(0.7f),
				new ScaleModifier(0.2f, 1, 0,EaseCircularOut.getInstance())
				));
	}
	
	private void breath(){

		// A loop count of -1 repeats forever. Each 2 s cycle narrows X to 0.745 and Y to 0.725 and
		// back, and while it runs it rewrites any scale set from outside.
		this.registerEntityModifier(new LoopEntityModifier(null, -1, null,new SequenceEntityModifier(
    		new ScaleModifier(1f, 0.75f, 0.745f, 0.75f,0.725f, EaseSineOut.getInstance()),
    		new ScaleModifier(1f, 0.745f, 0.75f, 0.725f,0.75f, EaseSineIn.getInstance()))));
		
	}
	
	private void initMUDPSystem(){
		isPS = true;
        ppe = new PointParticleEmitter(this.getWidth()*0.5f, this.getHeight()*0.5f){
		     @Override
		       public void onUpdate(float pSecondsElapsed){
		            // Keeps the emitter 50 pixels in from each side, and vertically between 5
		            // below the bottom and 120 below the top.
		            float ppeX = MathUtils.random(50, HeroPlayer.this.getWidth() - 50);
		            float ppeY = MathUtils.random(-5, HeroPlayer.this.getHeight() - 120);
		            this.setCenter(ppeX, ppeY);
		            super.onUpdate(pSecondsElapsed);

		        }
        };
         
        // Spawns 2 to 6 particles per second, with at most 90 alive at once.
        particleSystem = new SpriteParticleSystem(ppe, 2, 6, 90,ResourcesManager.getInstance().mudTextureRegion,ResourcesManager.getInstance().vbom);
        
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA));
        // Particles move straight along y at 60 to 110 per second, with no sideways drift.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 0, 60f, 110f));
        
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
        particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(1));
        // Each particle lives 1.4 to 2 s. Over its first 1.3 s its alpha fades from 1 to 0.5 and
        // its scale shrinks from 1 to 0.6.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1.4f, 2.0f));
        
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1.3f, 1, 0.5f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0,1.3f,1,0.6f));
        particleSystem.setZIndex(22);
        particleSystem.setParticlesSpawnEnabled(true);
        // The system is a child of the hero, so the particles follow it.
        this.attachChild(particleSystem);
    }
	
	/**
	 * Sets both the flag that drives the timer in onManagedUpdate and spawning itself;
	 * particleSystem exists only after Init.
	 */
	public void showPS(boolean isshow){
		isPS = isshow;		
		particleSystem.setParticlesSpawnEnabled(isshow);		
	}
	
	public boolean isPS() {
		return isPS;
	}

}
