/*
 * Owns the level's units: enemy planes, ground units, the boss and both sides' shots, each list
 * paired with the layer manager that draws it. generateFireAll adds enemy shots at a fixed frame
 * cadence, and actEnemyLifeCycle moves every listed unit and drops any that leave the 128 by 160
 * field. CollisionHandler and LevelCreator edit the same public lists. clear discards the whole
 * instance, so the next getInstance starts empty.
 */
package applicationPackage;

import mainPackage.WingsofWarCanvas;

import domainPackage.Fire;
import domainPackage.FireList;
import domainPackage.Location;
import domainPackage.Unit;
import domainPackage.UserPlane;

import java.util.Vector;

import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

/*
 * GameController class holds the level's enemies and shots, lets the enemies
 * fire and moves everything that is not the user plane.
 */
public class GameController {
	private static GameController instance;
	public Unit userShadow;
	public FireList UserFireList = new FireList();
	public FireList enemyFireList = new FireList();
	public Vector enemyPlaneList = new Vector();
	public Vector groundUnitList = new Vector();
	public Vector bossList = new Vector();
	public LayerManager managerUserFire = new LayerManager();
	public LayerManager managerEnemy = new LayerManager();
	private int fireCounter;

	private GameController() {
		userShadow = new Unit(Constants.shadowString, 1, 0);
		// Reads the user plane, creating it first if needed, to place the shadow 10 pixels right
		// of and below it.
		Location plane = UserPlane.getInstance().getLocation();
		userShadow.setLocation(new Location(plane.getX() + 10,
				plane.getY() + 10, userShadow.getLocation().getWidth(),
				userShadow.getLocation().getHeight()), userShadow
				.getUnitSprite());
	}

	public static GameController getInstance() {
		if (instance == null) {
			instance = new GameController();
		}
		return instance;
	}

	// the next level starts with no enemies and no shots
	public static void clear() {
		instance = null;
	}

	// every 30 frames each enemy fires down, the boss a few shots side by side
	public void generateFireAll() {
		// Fires on every 30th call: calls 1 to 29 return and call 30 fires, so any 30 consecutive
		// calls fire exactly once.
		if (++fireCounter % 30 != 0) {
			return;
		}
		fireAll(enemyPlaneList, Constants.fire2, 1);
		fireAll(groundUnitList, Constants.fire3, 1);
		int bossType = WingsofWarCanvas.levelCreator.getBossType();
		fireAll(bossList, Constants.fire3 + bossType,
				bossType == Constants.bossPlane1 ? Constants.bossfireCount1
						: Constants.bossfireCount2);
	}

	private void fireAll(Vector units, int type, int count) {
		for (int i = 0; i < units.size(); i++) {
			Location location = ((Unit) units.elementAt(i)).getLocation();
			for (int j = 0; j < count; j++) {
				Fire fire = new Fire(type);
				Sprite sprite = fire.getUnitSprite();
				// The x offset centres count shots of width w across the unit, 2w apart: count 1
				// gives one centred shot, and count 3 gives shots at -2w, 0 and +2w from the
				// centre. y is the unit's bottom edge.
				fire.setLocation(new Location(location.getX()
						+ location.getWidth() / 2 + (2 * j + 1 - count)
						* sprite.getWidth() - sprite.getWidth() / 2, location
						.getY()
						+ location.getHeight(), sprite.getWidth(), sprite
						.getHeight()), sprite);
				enemyFireList.addFire(fire);
				managerEnemy.append(sprite);
			}
		}
	}

	public void actEnemyLifeCycle() {
		act(enemyPlaneList, managerEnemy);
		act(groundUnitList, EnviromentGenerator.getInstance().managerGroundParticle);
		act(bossList, managerEnemy);
		act(enemyFireList, managerEnemy);
		act(UserFireList, managerUserFire);
	}

	// moves the units and drops each that has left the playfield
	private void act(Vector units, LayerManager manager) {
		for (int i = units.size() - 1; i >= 0; i--) {
			Unit unit = (Unit) units.elementAt(i);
			unit.move();
			Location location = unit.getLocation();
			// A unit just brought in at y = -height has its bottom at 0, which is not below 0, so
			// it is kept.
			if (location.getY() > 160
					|| location.getY() + location.getHeight() < 0
					|| location.getX() > 128
					|| location.getX() + location.getWidth() < 0) {
				units.removeElementAt(i);
				manager.remove(unit.getUnitSprite());
			}
		}
	}
}
