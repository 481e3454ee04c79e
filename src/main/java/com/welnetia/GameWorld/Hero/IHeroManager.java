/*
 * A contract for a manager that builds the police and thief players and gets per-frame updates.
 */
package com.welnetia.GameWorld.Hero;

public interface IHeroManager {
	public void Init();
	public void Update(float pSeconds);
	
	public HeroPlayer createPolice();
	public ThiefPlayer createThief();
}
