/*
 * An eagerly built singleton that creates the police and thief players, attaches them to the game
 * scene's first layer and keeps references for other code. Init needs Registry.sGameScene and its
 * firstlayer to exist, and it ends by showing the hand hint over the police player.
 */
package com.welnetia.GameWorld.Hero;

import com.copvsthief.za.Registry;

public class HeroManager implements IHeroManager{
	private static final HeroManager INSTANCE = new HeroManager();
	
	private HeroPlayer policyPlayer;
	private ThiefPlayer thiefPlayer;
	
	public static HeroManager getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void Init(){
        policyPlayer =  createPolice();
        thiefPlayer = createThief();
        
        Registry.sGameScene.ShowHand(policyPlayer.getX()+5, policyPlayer.getY()+10);
	}

	@Override
	public void Update(float pSeconds) {
		
	}
	
	
	@Override
	public HeroPlayer createPolice() {
		// Create the police player
		 HeroPlayer P1Test = new HeroPlayer(150, 186);
		 P1Test.Init();
		 P1Test.setScale(0.8f);
		 // The police player starts stopped on frame 5.
		 P1Test.stopAnimation(5);
		 Registry.sGameScene.firstlayer.attachChild(P1Test);	
		 
		 return P1Test;
	}

	@Override
	public ThiefPlayer createThief() {
		// Create the thief player
		ThiefPlayer P2Test = new ThiefPlayer(650, 178);
		P2Test.Init();
		P2Test.setScale(0.8f);
		Registry.sGameScene.firstlayer.attachChild(P2Test);		
		
		return P2Test;
	}
	
	public HeroPlayer getPolicyPlayer() {
		return policyPlayer;
	}

	public ThiefPlayer getThiefPlayer() {
		return thiefPlayer;
	}

}
