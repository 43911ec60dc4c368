/*
 * Plays a boss fight through real game calls, then checks the level change. NAME_ASCENDING runs
 * the boss test before the next-level test, and both use the running game from the same boot.
 */
package mainPackage;

import static org.junit.Assert.*;

import applicationPackage.CollisionHandler;
import applicationPackage.Constants;
import applicationPackage.EnviromentGenerator;
import applicationPackage.GameController;
import applicationPackage.LevelCreator;

import domainPackage.Location;
import domainPackage.Unit;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BossTest extends GameBoot {
	CollisionHandler handler = CollisionHandler.getInstance();

	@Test
	public void bossComesFiresAndEndsTheMission() throws Exception {
		GameController controller = GameController.getInstance();
		// With the background one pixel above 0, the first generateLevel scrolls it to 0 and the
		// second brings in the boss.
		EnviromentGenerator.getInstance().backGround.setPosition(0, -1);
		for (int i = 0; i < 3; i++) {
			WingsofWarCanvas.levelCreator.generateLevel();
		}
		assertEquals(1, controller.bossList.size());
		Unit boss = (Unit) controller.bossList.elementAt(0);
		// A hundred steps bring the boss down from its entry above the field and stop it at y 0.
		for (int i = 0; i < 100; i++) {
			WingsofWarCanvas.levelCreator.generateLevel();
			controller.actEnemyLifeCycle();
		}
		Location at = boss.getLocation();
		assertEquals(0, at.getY());
		controller.enemyPlaneList.removeAllElements();
		controller.groundUnitList.removeAllElements();
		controller.enemyFireList.removeAllElements();
		// With only the boss left and its shots cleared, any 30 calls fire exactly one volley.
		for (int i = 0; i < 30; i++) {
			controller.generateFireAll();
		}
		assertEquals(Constants.bossfireCount1, controller.enemyFireList.size());
		// Each boss shot starts at the boss's bottom edge, which is y 0 plus its height.
		assertEquals(at.getHeight(), ((Unit) controller.enemyFireList
				.elementAt(1)).getLocation().getY());
		controller.enemyFireList.removeAllElements();
		int score = handler.score;
		int defence = boss.getDefence();
		fireAt(Constants.fire1, at.getX(), at.getY());
		handler.collideCheck();
		assertEquals(defence - 1, boss.getDefence());
		assertEquals(score + Constants.bossHitScore, handler.score);
		assertTrue(controller.bossList.contains(boss));
		boss.setDefence(1);
		fireAt(Constants.fire1, at.getX(), at.getY());
		handler.collideCheck();
		assertEquals(0, controller.bossList.size());
		// The boss is gone, but the mission ends only when its explosion sprite turns invisible,
		// and that needs live frames.
		assertFalse(WingsofWarCanvas.bossDead);
		live(() -> WingsofWarCanvas.bossDead);
	}

	@Test
	public void nextWaveStartsTheNextLevelAndEndsAfterTheLast()
			throws Exception {
		WingsofWarCanvas.bossDead = true;
		canvas.keyPressed(0);
		assertFalse(WingsofWarCanvas.bossDead);
		assertEquals(2, WingsofWarCanvas.levelCreator.level);
		assertEquals(0, GameController.getInstance().managerEnemy.getSize());
		live(() -> EnviromentGenerator.getInstance().managerBackGround != null
				&& frame() < 0);
		WingsofWarCanvas.levelCreator = new LevelCreator(Constants.lastLevel);
		WingsofWarCanvas.bossDead = true;
		canvas.keyPressed(0);
		assertFalse(WingsofWar.isRunning);
	}
}
