/* Stand-in for AndEngine's ITextureRegion: a part of a texture, as large as its image. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	public float getWidth();

	public float getHeight();
}
