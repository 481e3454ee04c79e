/*
 * A tool icon sprite for the double-launch item that shows the remaining count as half-scale
 * centered text; the count and its label change together through setToolsNumber.
 */
package com.welnetia.GameWorld.Hero;

import com.welnetia.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;

public class DoubleLunchTool extends Sprite {

	private int ToolsNumber;
	private Text NumberText;

	public DoubleLunchTool(ITextureRegion pTexture, int number) {
		super(0, 0, pTexture,ResourcesManager.getInstance().vbom);
		
		ToolsNumber = number;
		//初始化文本------------------------------	
		NumberText = new Text(getWidth()*0.66f, getHeight()*.33f, ResourcesManager.getInstance().font, String.valueOf(number), 3, ResourcesManager.getInstance().vbom); 
		NumberText.setScaleCenter(0.5f, 0.5f);
		NumberText.setScale(0.5f);
		NumberText.setHorizontalAlign(HorizontalAlign.CENTER);		
		attachChild(NumberText);		
	}

	public int getToolsNumber() {
		return ToolsNumber;
	}

	/**
	 * Stores the new count and redraws the label from it.
	 */
	public void setToolsNumber(int toolsNumber) {
		ToolsNumber = toolsNumber;
		
		NumberText.setText(String.valueOf(ToolsNumber));
	}

}
