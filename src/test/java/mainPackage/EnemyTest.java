/*
 * Checks enemy life cycles and hit rules against the running game. Enemies come in and leave, user
 * shots wear them down and kill them for points, and enemy shots and rams drain the user plane
 * until the game ends. The tests share one booted game and run in name order, and each leaves the
 * lists in a state the next one builds on.
 */
package mainPackage;

import static org.junit.Assert.*;

import applicationPackage.CollisionHandler;
import applicationPackage.Constants;
import applicationPackage.GameController;

import domainPackage.Location;
import domainPackage.Unit;
import domainPackage.UserPlane;

import javax.microedition.lcdui.game.Sprite;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EnemyTest extends GameBoot {
	GameController controller = GameController.getInstance();
	CollisionHandler handler = CollisionHandler.getInstance();
	UserPlane plane = UserPlane.getInstance();

	@Test
	public void enemiesComeFireDownAndLeave() throws Exception {
		live(() -> controller.enemyPlaneList.size() == Constants.MAX_NO_ENEMYPLANE
				&& controller.groundUnitList.size() == Constants.MAX_NO_GROUNDUNIT);
		controller.enemyFireList.removeAllElements();
		for (int i = 0; i < 30; i++) {
			controller.generateFireAll();
		}
		// One volley is one shot for each enemy plane and ground unit, with both lists full and no
		// boss yet.
		assertEquals(6, controller.enemyFireList.size());
		Location enemy = ((Unit) controller.enemyPlaneList.elementAt(0))
				.getLocation();
		Location shot = ((Unit) controller.enemyFireList.elementAt(0))
				.getLocation();
		assertEquals(enemy.getY() + enemy.getHeight(), shot.getY());
		int y = shot.getY();
		controller.actEnemyLifeCycle();
		// Enemy shots move 4 pixels down each step.
		assertEquals(y + 4, shot.getY());
		// With no generateLevel calls nothing new comes in, and 200 steps carry every unit past
		// the bottom edge.
		for (int i = 0; i < 200; i++) {
			controller.actEnemyLifeCycle();
		}
		assertEquals(0, controller.enemyPlaneList.size()
				+ controller.groundUnitList.size()
				+ controller.enemyFireList.size());
	}

	@Test
	public void shotsDownEnemyPlanesAndGroundUnits() throws Exception {
		WingsofWarCanvas.levelCreator.generateLevel();
		Unit enemy = (Unit) controller.enemyPlaneList.elementAt(0);
		Unit ground = (Unit) controller.groundUnitList.elementAt(0);
		enemy.setLocation(new Location(0, 0, 20, 20), enemy.getUnitSprite());
		ground.setLocation(new Location(100, 0, 16, 16), ground.getUnitSprite());
		int score = handler.score;
		Unit miss = fireAt(Constants.fire1, 0, 100);
		// This shot hits the plane: its defence drops from 2 to 1 with no points, since a plane
		// hit scores 0, and the shot that missed stays in the list.
		fireAt(Constants.fire1, 0, 0);
		handler.collideCheck();
		assertEquals(1, enemy.getDefence());
		assertSame(miss, controller.UserFireList.elementAt(0));
		assertEquals(1, controller.UserFireList.size());
		assertTrue(controller.enemyPlaneList.contains(enemy));
		assertEquals(score, handler.score);
		fireAt(Constants.fire1, 0, 0);
		for (int i = 0; i < 3; i++) {
			fireAt(Constants.fire1, 100, 0);
		}
		handler.collideCheck();
		assertFalse(controller.enemyPlaneList.contains(enemy));
		assertFalse(controller.groundUnitList.contains(ground));
		// 80 is a plane kill worth 50 plus a ground unit kill worth 30.
		assertEquals(score + 80, handler.score);
		// The plane's explosion was inserted at layer 0 of the enemy manager.
		Sprite explosion = (Sprite) controller.managerEnemy.getLayerAt(0);
		assertTrue(explosion.isVisible());
		waitFor(() -> !explosion.isVisible());
	}

	@Test
	public void userPlaneIsHitExplodesAndTheGameEnds() throws Exception {
		Location at = plane.getLocation();
		int defence = plane.getDefence();
		fireAt(Constants.fire2, at.getX(), at.getY());
		handler.collideCheck();
		// An enemy shot costs 10 defence and is used up.
		assertEquals(defence - 10, plane.getDefence());
		assertEquals(0, controller.enemyFireList.size());
		// an enemy plane rams it
		controller.enemyPlaneList.removeAllElements();
		WingsofWarCanvas.levelCreator.generateLevel();
		Unit enemy = (Unit) controller.enemyPlaneList.elementAt(0);
		enemy.setLocation(new Location(at.getX(), at.getY(), 20, 20), enemy
				.getUnitSprite());
		handler.collideCheck();
		// A ram costs 20 more and removes the enemy plane.
		assertEquals(defence - 30, plane.getDefence());
		assertEquals(0, controller.enemyPlaneList.size());
		plane.setDefence(10);
		fireAt(Constants.fire2, at.getX(), at.getY());
		handler.collideCheck();
		assertFalse(handler.isUserDead());
		live(() -> handler.isUserDead());
		WingsofWar.pauseApp = false;
		// The test expects the background to stop scrolling once the user is dead, even when the
		// game is unpaused.
		int y = frame();
		Thread.sleep(200);
		assertEquals(y, frame());
		canvas.keyPressed('a');
		assertFalse(WingsofWar.isRunning);
	}

}
