/*
 * GenericPool hands back a recycled sprite or allocates a new one. Allocation creates a sprite at
 * the origin and attaches it to the scene. ObtainSprite moves the sprite and makes it visible, and
 * recycling only hides it. Sprites are never detached here, so the scene holds every sprite the
 * pool has ever made.
 */
package com.welnetia.tiledmap;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of animated sprites of one tiled region. Each sprite is made on the given scene once and
 * stays attached; a recycled sprite is only hidden.
 */
public class AniPool extends GenericPool<AnimatedSprite> {
	private ITiledTextureRegion mTextureRegion;
	private BaseGameActivity mActivity;
	private Scene mScene;

	public AniPool(ITiledTextureRegion pTextureRegion, BaseGameActivity pActivity, Scene pScene) {
		mTextureRegion = pTextureRegion;
		mActivity = pActivity;
		mScene = pScene;
	}

	@Override
	protected AnimatedSprite onAllocatePoolItem() {
		AnimatedSprite sprite = new AnimatedSprite(0, 0, mTextureRegion, mActivity.getVertexBufferObjectManager());
		mScene.attachChild(sprite);
		return sprite;
	}

	@Override
	protected void onHandleRecycleItem(AnimatedSprite pItem) {
		pItem.setVisible(false);
	}

	public AnimatedSprite ObtainSprite(float pX, float pY) {
		// A recycled sprite keeps its last tile and animation; only its position and visibility
		// are set here.
		AnimatedSprite sprite = obtainPoolItem();
		sprite.setPosition(pX, pY);
		sprite.setVisible(true);
		return sprite;
	}
}
