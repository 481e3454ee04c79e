/*
 * A 32×32 invisible rectangle that carries a weapon's animated icon and a hidden collision box. It
 * is linked to a Box2D box body that drives its position and rotation. Init builds the children
 * and the body, and it must run before setDamaged or the getters are used. The body starts static;
 * WeaponManager.ThrowWeapon makes it dynamic, and setDamaged(true) stills it and parks it out of
 * view.
 */
package com.welnetia.GameWorld.weapon;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.copvsthief.za.Registry;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.scene.GameScene;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class WeaponSprite extends Rectangle {
    private boolean isDamaged;
    private Body WeaponBody;
    private Rectangle weaponcollies;
    private ITiledTextureRegion mTexture;
    private AnimatedSprite weaponIcon;

    public WeaponSprite(float x, float y, ITiledTextureRegion pTexture) {
        super(x, y, 32, 32, ResourcesManager.getInstance().vbom);
        mTexture = pTexture;
        // Standard alpha blending is set so the icon's transparent pixels blend with what is
        // behind it.
        setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    public void Init() {
        final Map<String, String> userData = new HashMap<String, String>();
        isDamaged = false;
        // The icon is centred in the 32×32 rectangle and tilted 10 degrees.
        weaponIcon = new AnimatedSprite(getWidth()*0.5f, getHeight()*0.5f, mTexture, ResourcesManager.getInstance().vbom);
        weaponIcon.setRotation(10);
        attachChild(weaponIcon);

        weaponcollies = new Rectangle(getWidth()*0.5f, getHeight()*0.5f, 32, 32, ResourcesManager.getInstance().vbom);
        attachChild(weaponcollies);
        // The box body is built from this rectangle's size and position, in the scene's physics
        // world. It starts static so it does not fall before a throw.
        WeaponBody = PhysicsFactory.createBoxBody(Registry.sGameScene.mPhysicsWorld, this, BodyDef.BodyType.StaticBody, GameScene.OBJECT_FIXTURE_DEF);
        // The two true flags make the connector copy both the body's position and its rotation
        // onto this rectangle on every physics step.
        Registry.sGameScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, WeaponBody, true, true));
        // The user data map marks this body with type "weaponbody", so code that reads a body's
        // user data can recognise it.
        userData.put("type", "weaponbody");
        WeaponBody.setUserData(userData);

        // The carrier rectangle and the collision box are hidden, and only the icon is drawn at
        // full opacity.
        setAlpha(0);
        weaponcollies.setVisible(false);
        weaponcollies.setAlpha(0);
        weaponIcon.setAlpha(1);
    }

    public boolean isDamaged() {
        return isDamaged;
    }

    /**
     * Passing true makes the body kinematic so gravity stops, stills it and parks it with the
     * hidden sprite at (1000, -1000), 32 px a metre. Passing false only clears the flag.
     * ThrowWeapon restores visibility and body type.
     */
    public void setDamaged(boolean isDamaged) {
        this.isDamaged = isDamaged;
        if (this.isDamaged) {
            WeaponBody.setType(BodyDef.BodyType.KinematicBody);
            WeaponBody.setLinearVelocity(0, 0);
            WeaponBody.setTransform(1000 / 32f, -1000 / 32f, 0);
            this.setVisible(false);
            setPosition(1000, -1000);
        }
    }

    public Rectangle getWeaponcollies() {
        return weaponcollies;
    }

    public Body getWeaponBody() {
        return WeaponBody;
    }

    public AnimatedSprite getWeaponIcon() {
        return weaponIcon;
    }
}
