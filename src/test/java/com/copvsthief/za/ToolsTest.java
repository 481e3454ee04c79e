/*
 * Uses each police tool by tapping its icon in the police turn, then throws to check that the
 * double launch enlarged the weapon, and finally that a tool tap in the thief's turn is ignored.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnetia.GameWorld.Hero.BloodAddTool;
import com.welnetia.GameWorld.Hero.DoubleLunchTool;
import com.welnetia.GameWorld.Hero.HeroManager;
import com.welnetia.GameWorld.Hero.NoWindTool;
import com.welnetia.GameWorld.Hero.PlayerTools;
import com.welnetia.GameWorld.weapon.WeaponManager;
import com.welnetia.scene.GameScene;

import java.util.List;

import org.andengine.entity.sprite.Sprite;

import org.junit.Test;

public class ToolsTest extends GameTestCase {
	@Test
	public void thePoliceToolsWorkByTapsInHisTurnAndADoubleLaunchThrowsALargerWeapon() {
		passSplash();
		GameScene scene = startGameScene(true);
		// mTools is private to PlayerTools and PlayerOneTools to GameScene, so both are read by
		// reflection; the taps below show the list order matches the icons at x 270, 230 and 190.
		List<Sprite> tools = read(PlayerTools.class, read(GameScene.class, scene, "PlayerOneTools"), "mTools");
		DoubleLunchTool doubleLaunch = (DoubleLunchTool) tools.get(0);
		BloodAddTool bloodAdd = (BloodAddTool) tools.get(1);
		NoWindTool noWind = (NoWindTool) tools.get(2);

		tap(270, 409);
		assertEquals(1, doubleLaunch.getToolsNumber());
		assertTrue(scene.isDoubleAttack);

		scene.PlayerOneBlood.setScaleX(0.5f);
		tap(230, 409);
		assertEquals(2, bloodAdd.getToolsNumber());
		// 0.5 plus 0.2; from 0.9 the next heal stops at 1 rather than reaching 1.1.
		assertEquals(0.7f, scene.PlayerOneBlood.getScaleX(), 0.001f);
		assertTrue(HeroManager.getInstance().getPolicyPlayer().isPS());
		scene.PlayerOneBlood.setScaleX(0.9f);
		tap(230, 409);
		assertEquals(1f, scene.PlayerOneBlood.getScaleX(), 0f);

		scene.CurrentWind = 3;
		scene.Wind.setCurrentTileIndex(3);
		tap(190, 409);
		assertEquals(1, noWind.getToolsNumber());
		assertEquals(0, scene.CurrentWind);
		assertEquals(0, scene.Wind.getCurrentTileIndex());
		// A tool tap must not start a throw.
		assertFalse(scene.isTouchedPower);

		tap(400, 300);
		idle(0.5f);
		assertEquals(1.5f, WeaponManager.getInstance().getPoliceWeapon().getScaleX(), 0f);
		idleWhile(true, 5f);
		tap(190, 409);
		// Still 1: after the throw the turn has moved on, and the tap at 190 changes nothing.
		assertEquals(1, noWind.getToolsNumber());
	}
}
