/*
 * A sprite showing a tool icon with its remaining count drawn as a small text label in its upper
 * right area. The count is kept both as an int field and as the label text, and setToolsNumber
 * updates both together.
 */
package com.welnetia.GameWorld.Hero;

import com.welnetia.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;

public class NoWindTool extends Sprite {
    private int ToolsNumber;
    private Text NumberText;

    public NoWindTool(ITextureRegion pTexture, int number) {
        super(0, 0, pTexture, ResourcesManager.getInstance().vbom);
        ToolsNumber = number;
        // The label sits at 66% of the icon's width and 33% of its height. It has room for at most
        // 3 characters, so counts from -99 to 999 fit.
        NumberText = new Text(getWidth()*0.66f, getHeight()*0.33f, ResourcesManager.getInstance().font, String.valueOf(number), 3, ResourcesManager.getInstance().vbom);
        NumberText.setScaleCenter(0.5f,0.5f);
        NumberText.setScale(0.5f);
        NumberText.setHorizontalAlign(HorizontalAlign.CENTER);
        attachChild(NumberText);
    }

    public int getToolsNumber() {
        return ToolsNumber;
    }

    public void setToolsNumber(int toolsNumber) {
        ToolsNumber = toolsNumber;
        NumberText.setText(String.valueOf(ToolsNumber));
    }
}
