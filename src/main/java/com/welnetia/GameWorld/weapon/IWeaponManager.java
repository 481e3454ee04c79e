/*
 * A contract for setting up weapons and launching one with a given horizontal speed.
 */
package com.welnetia.GameWorld.weapon;

public interface IWeaponManager {
    public void Init();
    public void ThrowWeapon(WeaponSprite weaponSprite, float vx);
}
