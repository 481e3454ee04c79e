/*
 * Calls GameScene's health rules directly. HudBloodEdit takes a hundredth of a bar per point and
 * caps healing at full. ShowHeartDamage picks a bar by the hit's x and doubles the damage under
 * isDoubleAttack. DamageNumber shows one or two digit sprites. A bar taken to zero names the other
 * player as winner.
 */
package com.copvsthief.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnetia.GameWorld.DamageNumber;
import com.welnetia.scene.GameScene;

import org.junit.Test;

public class DamageRulesTest extends GameTestCase {
	@Test
	public void damageShortensTheBarHealsUpToFullDoublesAndShowsItsDigitsAndAnEmptyBarNamesTheWinner() {
		passSplash();
		GameScene scene = startGameScene(false);
		DamageNumber number = scene.damageNumber;

		scene.PlayerTwoBlood.setScaleX(0.8f);
		// 20 points take 0.2 off: 0.8 becomes 0.6.
		scene.HudBloodEdit(scene.PlayerTwoBlood, 20);
		assertEquals(0.6f, scene.PlayerTwoBlood.getScaleX(), 1e-4f);
		scene.PlayerOneBlood.setScaleX(0.9f);
		// A negative value heals: 0.9 plus 0.2 would be 1.1, which is held at 1.
		scene.HudBloodEdit(scene.PlayerOneBlood, -20);
		assertEquals(1f, scene.PlayerOneBlood.getScaleX(), 0f);

		scene.PlayerTwoBlood.setScaleX(1f);
		scene.isDoubleAttack = true;
		// x 401 lies right of 400 and hits player two; the double attack turns 7 into 14, so 1
		// becomes 0.86 and the digits read 1 and 4.
		scene.ShowHeartDamage(401, 200, 7);
		assertEquals(0.86f, scene.PlayerTwoBlood.getScaleX(), 1e-4f);
		assertEquals(1f, scene.PlayerOneBlood.getScaleX(), 0f);
		assertEquals(1, number.OneAni.getCurrentTileIndex());
		assertEquals(4, number.TwoAni.getCurrentTileIndex());
		scene.isDoubleAttack = false;
		// At x 400 the hit goes to player one for 7 points, 1 becoming 0.93, and player two's bar
		// is left as it was.
		scene.ShowHeartDamage(400, 200, 7);
		assertEquals(0.93f, scene.PlayerOneBlood.getScaleX(), 1e-4f);
		assertEquals(0.86f, scene.PlayerTwoBlood.getScaleX(), 1e-4f);

		number.showNumber(7, 300, 250);
		assertEquals(7, number.OneAni.getCurrentTileIndex());
		assertFalse(number.TwoAni.isVisible());
		// 37 shows 3 on OneAni and 7 on TwoAni; a one-digit value hides TwoAni.
		number.showNumber(37, 300, 250);
		assertTrue(number.TwoAni.isVisible());
		assertEquals(3, number.OneAni.getCurrentTileIndex());
		assertEquals(7, number.TwoAni.getCurrentTileIndex());
		// A negative value is shown as 0.
		number.showNumber(-4, 300, 250);
		assertEquals(0, number.OneAni.getCurrentTileIndex());
		assertFalse(number.TwoAni.isVisible());
		// After 1.55 s the number is expected at the spot where it was shown, within half a pixel
		// in y.
		idle(1.55f);
		assertEquals(300, number.getX(), 0f);
		assertEquals(250, number.getY(), 0.5f);

		scene.PlayerOneBlood.setScaleX(0.1f);
		// 0.1 minus 0.3 stops at 0, and an empty bar for player one makes player two the winner;
		// the next lines check the same the other way round.
		scene.HudBloodEdit(scene.PlayerOneBlood, 30);
		assertEquals(0f, scene.PlayerOneBlood.getScaleX(), 0f);
		assertEquals(2, scene.winnerNo);
		scene.PlayerTwoBlood.setScaleX(0.1f);
		scene.HudBloodEdit(scene.PlayerTwoBlood, 30);
		assertEquals(0f, scene.PlayerTwoBlood.getScaleX(), 0f);
		assertEquals(1, scene.winnerNo);
	}
}
