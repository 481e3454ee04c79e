/* Stand-in for AndEngine's TMX extension: a Tiled object (top-left x, y down, in pixels) and its properties. */
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObject {
	private final int mX;
	private final int mY;
	private final int mWidth;
	private final int mHeight;
	private final ArrayList<TMXProperty> mProperties;

	TMXObject(int pX, int pY, int pWidth, int pHeight, ArrayList<TMXProperty> pProperties) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		mProperties = pProperties;
	}

	public int getX() {
		return mX;
	}

	public int getY() {
		return mY;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public ArrayList<TMXProperty> getTMXObjectProperties() {
		return mProperties;
	}
}
