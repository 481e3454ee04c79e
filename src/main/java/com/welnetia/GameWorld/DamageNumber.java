/*
 * Shows a damage value as digit tiles from a shared numbers sheet, with a leading sign tile, and
 * animates it dropping into place. Init must run once to build the three child sprites before
 * showNumber, which picks the digit tiles and restarts the motion.
 */
package com.welnetia.GameWorld;

import com.welnetia.manager.ResourcesManager;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseStrongIn;

public class DamageNumber extends Rectangle{

	public AnimatedSprite OneAni,TwoAni,plusAni;

	public DamageNumber(float x, float y) {
		super(x, y,0,0,ResourcesManager.getInstance().vbom);
	}
	
	public void Init(){

		// The 0.77 scale applies to all three digit sprites, since they hang off this zero-size
		// rectangle.
		setScale(0.77f);
		
		plusAni = new AnimatedSprite(0,0, ResourcesManager.getInstance().NumbersTiledRegion, ResourcesManager.getInstance().vbom);
		plusAni.setCurrentTileIndex(10);
		attachChild(plusAni);		
		
		OneAni = new AnimatedSprite(0,0, ResourcesManager.getInstance().NumbersTiledRegion, ResourcesManager.getInstance().vbom);	
		OneAni.setCurrentTileIndex(1);
		attachChild(OneAni);
		
		TwoAni = new AnimatedSprite(0,0, ResourcesManager.getInstance().NumbersTiledRegion, ResourcesManager.getInstance().vbom);
		TwoAni.setCurrentTileIndex(2);
		attachChild(TwoAni);
		
		// The sign sits left of the middle digit and the second digit sits right of it, each
		// overlapping it by 20 pixels.
		plusAni.setPosition(-plusAni.getWidth()+20, 0);		
		TwoAni.setPosition(TwoAni.getWidth()-20, 0);
	}
	
	public void showNumber(int number,float pX,float pY){
		
		// Drops any running motion, so a repeated hit restarts the drop instead of stacking moves.
		this.clearEntityModifiers();
		
		if (number<0) number = 0;
		
		if (number<10) {
			TwoAni.setVisible(false);
			OneAni.setCurrentTileIndex(number);
		}else {		
			TwoAni.setVisible(true);
			// Splits the value into tens and units: 47 gives 4.7, truncated to 4, and units 7. A
			// units digit of 0 is replaced by a random digit from 0 to 2.
			int Shi = (int)(number*0.1f);
			int Ge = number%10;
			if (Ge==0)
				Ge = MathUtils.random(0, 2);
			
			OneAni.setCurrentTileIndex(Shi);		
			TwoAni.setCurrentTileIndex(Ge);
		}
		
		// Elastic drop from 80 above the target to the target over 1.6 s, then a 0.1 s move from y
		// -100 to -200.
		this.registerEntityModifier(new SequenceEntityModifier(
				new MoveModifier(1.6f, pX, pY-80, pX, pY,EaseElasticOut.getInstance()),
				new MoveModifier(0.1f, pX, -100, pX, -200,EaseStrongIn.getInstance())));
	}


}
