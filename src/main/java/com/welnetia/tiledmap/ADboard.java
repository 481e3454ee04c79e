/*
 * A touchable rectangle that init registers on the HUD. show records the board's waiting y and
 * slides it up with a 0.5 s strong-out move; a release while it is shown slides it back to that y.
 * isShown stops a repeated show from overwriting the waiting position with a mid-slide one.
 */
package com.welnetia.tiledmap;

import com.welnetia.base.GameData;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseStrongOut;

/**
 * The ad board of the main menu. It waits below the screen; show() slides it up until its bottom
 * edge meets the screen's, and a release on it slides it back.
 */
public class ADboard extends Rectangle {
	private float mHiddenY;
	private boolean isShown = false;

	public ADboard(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}

	public void init(HUD hud) {
		hud.registerTouchArea(this);
	}

	/**
	 * Showing the board counts as the full ad, so the next exit closes the game.
	 */
	public void show() {
		if (!isShown) {
			mHiddenY = getY();
			isShown = true;
			// The rectangle is placed by its centre, so a y of half its height puts its bottom
			// edge at 0. For example, a height of 128 gives y 64, as the exit test expects.
			slideTo(getHeight() * 0.5f);
		}
		GameData.getInstance().isfulladshowed = true;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp() && isShown) {
			isShown = false;
			slideTo(mHiddenY);
		}
		// Every touch on the board is consumed, whether or not it triggers a slide.
		return true;
	}

	private void slideTo(float pY) {
		// Clearing first stops a half-finished slide from competing with the new one.
		clearEntityModifiers();
		registerEntityModifier(new MoveModifier(0.5f, getX(), getY(), getX(), pY, EaseStrongOut.getInstance()));
	}
}
