/*
 * Walks the turn between both sides. In the mode started with false, the change to the thief locks
 * touch, switches to his weapon and mirrors the power wheel, and no tool answers a tap; the change
 * back restores all of it. After pressBack, a tap and a new start with true, the thief's own tool
 * does answer in his turn.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welnetia.GameWorld.Hero.DoubleLunchTool;
import com.welnetia.GameWorld.Hero.HeroManager;
import com.welnetia.GameWorld.weapon.PowerWheel;
import com.welnetia.GameWorld.weapon.WeaponManager;
import com.welnetia.scene.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class TurnRulesTest extends GameTestCase {
	@Test
	public void theTurnPassesBetweenPoliceAndThiefAndTheToolsWorkOnlyForTheSideAndModeAllowed() {
		passSplash();
		GameScene scene = startGameScene(false);
		WeaponManager weapons = WeaponManager.getInstance();
		PowerWheel wheel = weapons.getPowerWheel();
		// Set so the check below can see that changing the turn clears it.
		scene.isBossAttacked = true;
		changeTurn(scene);
		assertFalse(scene.isPlayerTurn);
		assertFalse(scene.CouldTouch);
		assertFalse(scene.isBossAttacked);
		assertSame(weapons.getThiefWeapon(), weapons.getCurrentWeapon());
		assertEquals(735, wheel.getX(), 0f);
		assertTrue(wheel.isFlippedHorizontal());

		DoubleLunchTool double2 = read(GameScene.class, scene, "tooldouble2");
		// Thief double, police double and police heal are all tapped; none may change a count, the
		// double flag or the health.
		tap(630, 409);
		tap(270, 409);
		scene.PlayerOneBlood.setScaleX(0.5f);
		tap(230, 409);
		assertEquals(2, double2.getToolsNumber());
		assertFalse(scene.isDoubleAttack);
		assertEquals(0.5f, scene.PlayerOneBlood.getScaleX(), 0f);

		changeTurn(scene);
		assertTrue(scene.isPlayerTurn);
		assertTrue(scene.CouldTouch);
		assertFalse(wheel.isFlippedHorizontal());
		assertHandAbove(scene, HeroManager.getInstance().getPolicyPlayer(), 5);

		pressBack();
		idle(0.3f);
		tap(280, 240);
		idle(0.5f);
		scene = startGameScene(true);
		changeTurn(scene);
		assertTrue(scene.CouldTouch);
		assertHandAbove(scene, HeroManager.getInstance().getThiefPlayer(), -5);
		// The restart built a new scene, so its tool is read again; the old reference belongs to
		// the first scene.
		double2 = read(GameScene.class, scene, "tooldouble2");
		tap(630, 409);
		assertEquals(1, double2.getToolsNumber());
		assertTrue(scene.isDoubleAttack);
	}

	/** Passes the turn with both per-turn flags set, which the change must clear. */
	private static void changeTurn(GameScene pScene) {
		pScene.isDoubleAttack = true;
		pScene.isTouchedPower = true;
		Registry.sGameWorld.changeTurn();
		assertFalse(pScene.isDoubleAttack);
		assertFalse(pScene.isTouchedPower);
	}

	/** The hand hint bobs 100 to 120 above the player, pDx beside him. */
	private void assertHandAbove(GameScene pScene, Sprite pPlayer, float pDx) {
		// Lets the hand's movement run before its position is read.
		idle(0.2f);
		assertEquals(pPlayer.getX() + pDx, pScene.HandSign.getX(), 0.01f);
		float above = pScene.HandSign.getY() - pPlayer.getY();
		// The window is 110 to 130 with 0.1 slack, measured from the player's y up to the hand's.
		assertTrue(above >= 109.9f && above <= 130.1f);
	}
}
