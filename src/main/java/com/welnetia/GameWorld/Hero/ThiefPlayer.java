/*
 * The thief character: a flipped animated sprite that breathes in a loop and plays a one-shot
 * attack animation. It tilts and squashes when hit, then goes back to breathing. It owns a mud
 * particle system that switches itself off 4.5 seconds after being shown, timed in
 * onManagedUpdate. It also owns a speech bubble on the scene's first layer that pops up to name a
 * tool or show a random phrase. Init must run before showMessage, showPS or the timer are used,
 * because it creates the bubble and the particle system.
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

public class ThiefPlayer extends AnimatedSprite {
    private boolean isPS;
    private Message thiefMessage;
    private SpriteParticleSystem particleSystem;
    private PointParticleEmitter ppe;
    private float psTime;

    public ThiefPlayer(float x, float y) {
        super(x, y, ResourcesManager.getInstance().PlayerTwoTest, ResourcesManager.getInstance().vbom);
        setFlippedHorizontal(true);
        // The pivot is set at 71.5% of the width along the bottom edge, which is the same point
        // Damaged rotates around when tilting right.
        setRotationCenter(0.715f, 0);
        setScaleCenter(0.5f, 0);
    }

    public void Init() {
        breath();
        initMUDPSystem();
        psTime = 0;
        // The bubble is attached to the scene layer, not to the thief. Its position is fixed at
        // 130 left of and 90 above the thief at the moment Init runs.
        thiefMessage = new Message(getX() - 130, getY() + 90);
        thiefMessage.setFlippedHorizontal(true);
        thiefMessage.init();
        thiefMessage.setScale(0);
        Registry.sGameScene.firstlayer.attachChild(thiefMessage);
        // initMUDPSystem turns spawning on, so this turns it off again; the system has to exist
        // before this call.
        showPS(false);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // psTime only counts while the effect is shown, and it is zeroed only here and in Init.
        // Once 4.5 seconds have built up, the effect hides itself.
        if (isPS) {
            psTime += pSecondsElapsed;
            if (psTime >= 4.5f) {
                showPS(false);
                psTime = 0;
            }
        }
    }

    public void showMessage(boolean isDouble, boolean isBloodPlus, boolean isNoWind, boolean isDD) {
        // Clearing first makes a new call restart the pop animation from scale 0 instead of
        // stacking on one already running.
        thiefMessage.clearEntityModifiers();
        // The flags are checked in order and each one overwrites what the previous one set. If
        // several are true, the last true flag decides what shows.
        if (isDouble) {
            thiefMessage.getToolName().setVisible(true);
            thiefMessage.getSpeaks().setVisible(false);
            thiefMessage.getToolName().setCurrentTileIndex(0);
        }
        if (isBloodPlus) {
            thiefMessage.getToolName().setVisible(true);
            thiefMessage.getSpeaks().setVisible(false);
            thiefMessage.getToolName().setCurrentTileIndex(1);
        }
        if (isNoWind) {
            thiefMessage.getToolName().setVisible(true);
            thiefMessage.getSpeaks().setVisible(false);
            thiefMessage.getToolName().setCurrentTileIndex(2);
        }
        if (isDD) {
            thiefMessage.getToolName().setVisible(false);
            thiefMessage.getSpeaks().setVisible(true);
            // isDD hides the tool name and shows one of the speech tiles 1 to 3, picked at random.
            thiefMessage.getSpeaks().setCurrentTileIndex(MathUtils.random(1, 3));
        }
        // The bubble grows over 0.5 s, holds for 0.7 s and shrinks over 0.2 s, so it is visible
        // for 1.4 s in all.
        thiefMessage.registerEntityModifier(new SequenceEntityModifier(
                new ScaleModifier(0.5f, 0.0f, 1.0f, EaseStrongOut.getInstance()),
                new DelayModifier(0.7f),
                new ScaleModifier(0.2f, 1.0f, 0.0f, EaseCircularOut.getInstance())
        ));
    }

    public void Attack() {
        // The animation plays at 80 ms per frame, runs once and is not looped.
        animate(80, false);
    }

    private void breath() {
        // A loop count of -1 repeats forever. Each second x eases between 0.7 and 0.695 while y
        // eases between 0.7 and 0.675, so the breathing shows mostly as a vertical squash.
        registerEntityModifier(new LoopEntityModifier(null, -1, null,
                new SequenceEntityModifier(
                        new ScaleModifier(1, 0.7f,0.695f, 0.7f,0.675f, EaseSineOut.getInstance()),
                        new ScaleModifier(1, 0.695f,0.7f, 0.675f,0.7f, EaseSineIn.getInstance())
                )
        ));
    }
    private void initMUDPSystem() {
        isPS = true;
        // The emitter jumps to a new random point on every update, before particles spawn. The
        // point stays 50 in from each side and ranges from 5 below the bottom to 120 below the
        // top, in the thief's local coordinates.
        ppe = new PointParticleEmitter(getWidth()*0.5f, getHeight()*0.5f){
            @Override
            public void onUpdate(float pSecondsElapsed) {
                float ppeX = MathUtils.random(50, getWidth()-50);
                float ppeY = MathUtils.random(-5, getHeight() - 120);
                setCenter(ppeX, ppeY);
                super.onUpdate(pSecondsElapsed);
            }
        };
        // Between 2 and 6 particles spawn per second, with at most 90 alive at once.
        particleSystem = new SpriteParticleSystem(ppe, 2, 6, 90, ResourcesManager.getInstance().mudTextureRegion,ResourcesManager.getInstance().vbom);
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA));
        // Particles move straight up at 60 to 110 per second with no sideways drift.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 0, 60, 110));
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
        particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(1));
        // Each particle lives between 1.4 and 2 seconds. Over its first 1.3 seconds it fades from
        // alpha 1 to 0.5 and shrinks from scale 1 to 0.6.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1.4f, 2));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1.3f, 1, 0.5f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 1.3f, 1, 0.6f));
        particleSystem.setZIndex(22);
        particleSystem.setParticlesSpawnEnabled(true);
        attachChild(particleSystem);
    }

    public void showPS(boolean isshow) {
        isPS = isshow;
        // Turning spawning off stops new particles, while ones already spawned finish their own
        // lifetimes.
        particleSystem.setParticlesSpawnEnabled(isshow);
    }

    public boolean isPS() {
        return isPS;
    }

    public void Damaged(boolean dToRight) {
        // Clearing the modifiers also stops the breathing loop. The sequence listener restarts it
        // once the hit animation ends.
        clearEntityModifiers();
        if (dToRight) {
            registerEntityModifier(new SequenceEntityModifier(
                    new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            breath();
                        }
                    },
                    new ParallelEntityModifier(
                            new RotationAtModifier(0.2f, 0, 20, 0.715f, 0, EaseStrongOut.getInstance()),
                            new ScaleModifier(0.2f,0.7f, 0.7f, 0.7f, 0.675f, EaseStrongOut.getInstance())

                    ),
                    new ParallelEntityModifier(
                            new RotationAtModifier(0.15f, 20, 0, 0.715f, 0, EaseStrongOut.getInstance()),
                            new ScaleModifier(0.15f,0.7f, 0.7f, 0.675f, 0.7f, EaseCircularOut.getInstance())

                            ),
                            new DelayModifier(0.2f)
            ));
        } else {
            registerEntityModifier(new SequenceEntityModifier(
                    new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            breath();
                        }
                    },
                    new ParallelEntityModifier(
                            new RotationAtModifier(0.2f, 0, -10, 0.285f, 0, EaseStrongOut.getInstance()),
                            new ScaleModifier(0.2f,0.7f, 0.7f, 0.7f, 0.675f, EaseStrongOut.getInstance())
                    ),
                    new ParallelEntityModifier(
                            new RotationAtModifier(0.15f, -10, 0, 0.285f, 0, EaseStrongOut.getInstance()),
                            new ScaleModifier(0.15f,0.7f, 0.7f, 0.675f, 0.7f, EaseCircularOut.getInstance())

                    ),
                    new DelayModifier(0.2f)
            ));
        }
    }
}
