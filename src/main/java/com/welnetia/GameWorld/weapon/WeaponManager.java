/*
 * A single shared manager that builds the police and thief weapons and the power gauge on the
 * scene's last layer, and then launches a weapon by giving its physics body a velocity. The scene
 * in Registry, along with its physics world, must exist before Init runs. Which weapon is current
 * is stored here, but the shown throw code takes the weapon as an argument instead of reading it.
 */
package com.welnetia.GameWorld.weapon;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.copvsthief.za.Registry;
import com.welnetia.manager.ResourcesManager;

import org.andengine.extension.physics.box2d.util.Vector2Pool;

public class WeaponManager implements IWeaponManager {
    private static final WeaponManager INSTANCE = new WeaponManager();

    private WeaponSprite currentWeapon;
    private WeaponSprite PoliceWeapon;
    private WeaponSprite ThiefWeapon;
    private PowerWheel powerWheel;
    /**
     * vy is the upward launch speed. It is reset on every throw, so its value outside a throw only
     * reflects the last throw.
     */
    private float vy;

    public static WeaponManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void Init() {
        createWeapon();
        // The gauge is placed at (65, 240), and the starting vertical speed is 15.
        createPower(65, 240);
        vy = 15f;
    }

    @Override
    public void ThrowWeapon(WeaponSprite weaponSprite, float vx) {
        // A double attack draws the weapon 1.5 times larger, raises vx by 7% (for example 10
        // becomes 10.7) and raises vy from 15 to 16.
        if (Registry.sGameScene.isDoubleAttack) {
            weaponSprite.setScale(1.5f);
            vx *= 1.07f;
            vy = 16f;
        } else {
            weaponSprite.setScale(1f);
            vy = 15f;
        }
        // Passing false only clears the hit flag. It is set here so the new throw can count a hit
        // again, while visibility and body type are restored by the next lines.
        weaponSprite.setDamaged(false);
        weaponSprite.setVisible(true);
        // The body has to be dynamic so gravity and the given velocity move it; before this it is
        // static or kinematic.
        weaponSprite.getWeaponBody().setType(BodyDef.BodyType.DynamicBody);
        final Vector2 vector = Vector2Pool.obtain(vx, vy);
        weaponSprite.getWeaponBody().setLinearVelocity(vector);
        // Box2D measures angular velocity in radians per second, so the weapon spins at a steady
        // -1.4 rad/s as it flies.
        weaponSprite.getWeaponBody().setAngularVelocity(-1.4f);
        // The pooled vector is returned right after use, so it must not be kept or read after this
        // line.
        Vector2Pool.recycle(vector);
    }

    private void createWeapon() {
        // Both weapons begin far above the view at y = -1000, so they stay out of sight until
        // thrown.
        PoliceWeapon = new WeaponSprite(200, -1000, ResourcesManager.getInstance().PoliceWeaponRegion);
        PoliceWeapon.Init();
        Registry.sGameScene.lastlayer.attachChild(PoliceWeapon);

        ThiefWeapon = new WeaponSprite(600, -1000, ResourcesManager.getInstance().ThiefWeaponRegion);
        ThiefWeapon.Init();
        // Only the thief's weapon icon animates continuously, at 70 ms per frame.
        ThiefWeapon.getWeaponIcon().animate(70, true);
        Registry.sGameScene.lastlayer.attachChild(ThiefWeapon);

        setCurrentWeapon(PoliceWeapon);
    }

    public void createPower(float x, float y) {
        powerWheel = new PowerWheel(x, y);
        powerWheel.Init();
        Registry.sGameScene.lastlayer.attachChild(powerWheel);
    }

    public WeaponSprite getPoliceWeapon() {
        return PoliceWeapon;
    }

    public WeaponSprite getThiefWeapon() {
        return ThiefWeapon;
    }

    public PowerWheel getPowerWheel() {
        return powerWheel;
    }

    public WeaponSprite getCurrentWeapon() {
        return currentWeapon;
    }

    public void setCurrentWeapon(WeaponSprite currentWeapon) {
        this.currentWeapon = currentWeapon;
    }
}
