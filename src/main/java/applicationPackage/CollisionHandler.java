/*
 * Resolves each frame's hits and adds to the score. User shots are checked against enemy planes,
 * ground units and the boss, and enemy shots and enemy planes are checked against the user plane.
 * It edits GameController's shared lists and layer managers together, so a removed unit leaves
 * both its list and its drawing layer. The user and boss explosions are kept across calls, and
 * when their sprites turn invisible later, isUserDead and the canvas's bossDead flag change.
 */
package applicationPackage;

import mainPackage.WingsofWarCanvas;

import domainPackage.Unit;
import domainPackage.UserPlane;

import java.util.Vector;

import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

/*
 * CollisionHandler class checks the hits between the shots and the planes,
 * runs the explosions and keeps the score.
 */
public class CollisionHandler {
	private static CollisionHandler instance;
	/**
	 * Nothing here resets it when the level changes, so it is the running total that the
	 * level-pass screen shows.
	 */
	public int score;
	private Sprite userExplosion;
	private Sprite bossExplosion;

	public static CollisionHandler getInstance() {
		if (instance == null) {
			instance = new CollisionHandler();
		}
		return instance;
	}

	public boolean isUserDead() {
		// True only after an explosion was started for the user plane and its sprite has stopped
		// being visible, not at the moment defence reaches zero.
		return userExplosion != null && !userExplosion.isVisible();
	}

	public void collideCheck() {
		GameController controller = GameController.getInstance();
		UserPlane plane = UserPlane.getInstance();
		// Scores per call: an enemy plane gives 0 a hit and 50 a kill, a ground unit 30 a kill,
		// and the boss bossHitScore a hit and nothing on its kill. Two shots on a fresh plane
		// (defence 2) and three on a ground unit (defence 3) give 80.
		shoot(controller.enemyPlaneList, controller.managerEnemy, 0, 50,
				Constants.planeExplosion, Constants.planeExplosionSequence);
		shoot(controller.groundUnitList, EnviromentGenerator.getInstance().managerGroundParticle,
				0, 30, Constants.bulletExplosion,
				Constants.bulletExplosionSequence);
		Sprite explosion = shoot(controller.bossList, controller.managerEnemy,
				Constants.bossHitScore, 0, Constants.bossExplosion,
				Constants.bossExplosionSequence);
		if (explosion != null) {
			bossExplosion = explosion;
		}
		hitUser(controller.enemyFireList, 10, false);
		hitUser(controller.enemyPlaneList, 20, true);
		// The null check starts the user explosion once, even though defence stays at or below
		// zero on every later frame.
		if (plane.getDefence() <= 0 && userExplosion == null) {
			userExplosion = explode(plane, controller.managerEnemy,
					Constants.planeExplosion, Constants.planeExplosionSequence);
		}
		if (bossExplosion != null && !bossExplosion.isVisible()) {
			bossExplosion = null;
			WingsofWarCanvas.bossDead = true;
		}
	}

	// each user shot that hits an enemy is dropped and takes one from its
	// defence; at zero the enemy is dropped and explodes
	private Sprite shoot(Vector enemies, LayerManager manager, int hitScore,
			int killScore, String explosionString, int[] sequence) {
		Vector shots = GameController.getInstance().UserFireList;
		Sprite explosion = null;
		for (int i = enemies.size() - 1; i >= 0; i--) {
			Unit enemy = (Unit) enemies.elementAt(i);
			// Stops taking shots as soon as this enemy's defence reaches zero, so with three shots
			// on a defence-2 plane one shot is left to fly on.
			for (int j = shots.size() - 1; j >= 0 && enemy.getDefence() > 0; j--) {
				Unit shot = (Unit) shots.elementAt(j);
				if (shot.getUnitSprite().collidesWith(enemy.getUnitSprite(),
						false)) {
					shots.removeElementAt(j);
					GameController.getInstance().managerUserFire.remove(shot
							.getUnitSprite());
					enemy.setDefence(enemy.getDefence() - 1);
					score += hitScore;
				}
			}
			if (enemy.getDefence() <= 0) {
				enemies.removeElementAt(i);
				manager.remove(enemy.getUnitSprite());
				score += killScore;
				explosion = explode(enemy, manager, explosionString, sequence);
			}
		}
		return explosion;
	}

	// enemy shots and planes that hit the user plane take from its defence
	private void hitUser(Vector enemies, int damage, boolean explodes) {
		UserPlane plane = UserPlane.getInstance();
		LayerManager manager = GameController.getInstance().managerEnemy;
		for (int i = enemies.size() - 1; i >= 0; i--) {
			Unit enemy = (Unit) enemies.elementAt(i);
			if (enemy.getUnitSprite().collidesWith(plane.getUnitSprite(), false)) {
				enemies.removeElementAt(i);
				manager.remove(enemy.getUnitSprite());
				plane.setDefence(plane.getDefence() - damage);
				if (explodes) {
					explode(enemy, manager, Constants.planeExplosion,
							Constants.planeExplosionSequence);
				}
			}
		}
	}

	private Sprite explode(Unit unit, LayerManager manager,
			String explosionString, int[] sequence) {
		Unit explosion = new Unit(explosionString, sequence.length, 0);
		Sprite sprite = explosion.getUnitSprite();
		sprite.setFrameSequence(sequence);
		explosion.setLocation(unit.getLocation(), sprite);
		// Index 0 puts the explosion in front of every other layer of that manager.
		manager.insert(sprite, 0);
		new ExplosionBombard(sprite).start();
		return sprite;
	}
}
