/*
 * A speech bubble sprite with a randomly chosen frame, carrying two overlaid tiled children: a
 * tool name and a spoken line, whose visibility callers toggle. init must run before the getters
 * return anything but null. It picks the frame and shifts both children to sit over that frame's
 * body.
 */
package com.welnetia.GameWorld.Hero;

import com.welnetia.manager.ResourcesManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.math.MathUtils;

public class Message extends AnimatedSprite {

	private AnimatedSprite ToolName;
	private AnimatedSprite Speaks;
	

	public Message(float x, float y) {
		super(x, y, ResourcesManager.getInstance().MessageFrameTiled,ResourcesManager.getInstance().vbom);
	}

	public void init() {
		// Frame 0 or 1; the child offsets below depend on which one was picked.
		this.setCurrentTileIndex(MathUtils.random(0, 1));
		ToolName = new AnimatedSprite(this.getWidth()*0.52f,this.getHeight()*0.5f, ResourcesManager.getInstance().ToolNameTiledRegion, ResourcesManager.getInstance().vbom);
		attachChild(ToolName);
		
		Speaks = new AnimatedSprite(this.getWidth()*0.54f,this.getHeight()*0.5f, ResourcesManager.getInstance().Message2Tiled, ResourcesManager.getInstance().vbom);
		attachChild(Speaks);
		Speaks.setVisible(false);
		
		if (this.getCurrentTileIndex()==0){
			ToolName.setPosition(this.getWidth()*0.46f, this.getHeight()*0.5f);
			Speaks.setPosition(this.getWidth()*0.47f, this.getHeight()*0.5f);
		}
		
		// The flip is read only here, so it must be set before init for these offsets to apply.
		if (this.isFlippedHorizontal()){
			if (this.getCurrentTileIndex()==0){
				ToolName.setPosition(this.getWidth()*0.54f, this.getHeight()*0.5f);
				Speaks.setPosition(this.getWidth()*0.52f, this.getHeight()*0.5f);
			}else{
				ToolName.setPosition(this.getWidth()*0.48f, this.getHeight()*0.5f);
				Speaks.setPosition(this.getWidth()*0.48f, this.getHeight()*0.5f);
			}
			
		}
	}

	public AnimatedSprite getToolName() {
		return ToolName;
	}
	
	public AnimatedSprite getSpeaks() {
		return Speaks;
	}

}
