/*
 * A power gauge whose inner bar fills and empties in a loop until the scene reports that the power
 * control is touched. While touched the bar freezes, which fixes the throw strength. Init must run
 * before the first update because the update scales the bar it creates.
 */
package com.welnetia.GameWorld.weapon;

import com.copvsthief.za.Registry;
import com.welnetia.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;

public class PowerWheel extends Sprite {
    private Sprite PowerReal;
    private float powerScale, powerPadding;

    public PowerWheel(float x, float y) {
        super(x,y, ResourcesManager.getInstance().PowerShowTextureRegion, ResourcesManager.getInstance().vbom);
    }
    public void Init() {
        // The bar sits halfway across and 72 up. It scales from its bottom centre, so changes in
        // height grow it upward. Its z-index of -1, followed by sortChildren, draws it behind the
        // gauge frame.
        PowerReal = new Sprite(getWidth()*0.5f, 72, ResourcesManager.getInstance().PowerRealTextureRegion, ResourcesManager.getInstance().vbom);
        PowerReal.setZIndex(-1);
        PowerReal.setScaleCenter(0.5f, 0f);
        powerScale = 0;
        powerPadding = 2.3f;
        PowerReal.setScale(1, powerScale);
        attachChild(PowerReal);
        sortChildren();
    }
    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (!Registry.sGameScene.isTouchedPower) {
            // The fill moves 2.3 units per second, so a full sweep from 0 to 1 takes about 0.43 s.
            // At each end the value is clamped and the direction is reversed. For example, 0.9 +
            // 2.3 × 0.05 = 1.015, which is clamped to 1 and then starts falling.
            powerScale += powerPadding*pSecondsElapsed;
            if (powerScale >= 1) {
                powerScale = 1;
                powerPadding = -powerPadding;
            }
            if (powerScale <= 0) {
                powerScale = 0;
                powerPadding = -powerPadding;
            }
            PowerReal.setScale(1, powerScale);
        }
    }

    public void changeTurn(boolean ischange) {
        // The frame and the bar are mirrored together so the gauge faces the side whose turn it
        // is.
        setFlippedHorizontal(ischange);
        PowerReal.setFlippedHorizontal(ischange);
    }

    public Sprite getPowerReal() {
        return PowerReal;
    }
}
