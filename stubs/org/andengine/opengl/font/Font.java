/* Stand-in for AndEngine's Font: a typeface at a size; no glyphs are drawn. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;
	private final float mSize;

	public Font(final Typeface pTypeface, final float pSize) {
		this.mTypeface = pTypeface;
		this.mSize = pSize;
	}

	/**
	 * Empty; AndEngine's Font loads its glyph texture here.
	 */
	public void load() {
	}
}
