/* Stand-in for AndEngine's Text: keeps its string and alignment; glyphs are not laid out. */
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class Text extends Shape {
	private CharSequence mText;
	private HorizontalAlign mHorizontalAlign = HorizontalAlign.LEFT;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// Width and height always stay 0, and pCharactersMaximum is ignored; AndEngine's Text
		// sizes itself to its laid-out glyphs.
		super(pX, pY, 0, 0, pVertexBufferObjectManager);
		this.mText = pText;
	}

	public void setText(final CharSequence pText) {
		this.mText = pText;
	}

	public void setHorizontalAlign(final HorizontalAlign pHorizontalAlign) {
		this.mHorizontalAlign = pHorizontalAlign;
	}
}
