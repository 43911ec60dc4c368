/*
 * Drives a level through calls to generateLevel. While the tiled background is still above y 0,
 * each call scrolls it down a pixel and tops up enemy planes and ground units by one each. Once
 * the background reaches 0, it brings in a single boss and from then on halts any boss that has
 * come down to y 0. Each new unit enters above the top edge at a random x, heading down.
 */
package applicationPackage;

import domainPackage.Location;
import domainPackage.Unit;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

/*
 * LevelCreator class scrolls the level's background and brings in its
 * enemies, then its boss.
 */
public class LevelCreator {
	private static final String[] enemyStrings = { Constants.enemyString1,
			Constants.enemyString2, Constants.enemyString3,
			Constants.enemyString4, Constants.enemyString5 };
	private static final String[] groundStrings = { Constants.groundString1,
			Constants.groundString2, Constants.groundString3,
			Constants.groundString4, Constants.groundString5,
			Constants.groundString6, Constants.groundString7,
			Constants.groundString8, Constants.groundString9,
			Constants.groundString10, Constants.groundString11,
			Constants.groundString12, Constants.groundString13 };
	public int level;
	private boolean bossCame;
	private Random random = new Random();

	public LevelCreator(int level) {
		this.level = level;
	}

	// boss 1 on odd levels, boss 2 on even ones
	public int getBossType() {
		return level % 2 == 1 ? Constants.bossPlane1 : Constants.bossPlane2;
	}

	public void generateLevel() {
		EnviromentGenerator enviroment = EnviromentGenerator.getInstance();
		GameController controller = GameController.getInstance();
		if (enviroment.backGround.getY() < 0) {
			enviroment.backGround.move(0, 1);
			if (controller.enemyPlaneList.size() < Constants.MAX_NO_ENEMYPLANE) {
				// The enemy image follows the level and wraps, so level 1 and level 6 both use the
				// first of the five. Planes get speed 3 and defence 2; ground units get speed 1,
				// matching the one-pixel background scroll, and defence 3.
				bringIn(controller.enemyPlaneList, controller.managerEnemy,
						enemyStrings[(level - 1) % enemyStrings.length],
						Constants.enemyPlaneMoveCount, 3, 2);
			}
			if (controller.groundUnitList.size() < Constants.MAX_NO_GROUNDUNIT) {
				bringIn(controller.groundUnitList,
						enviroment.managerGroundParticle, groundStrings[random
								.nextInt(groundStrings.length)], 1, 1, 3);
			}
		} else if (!bossCame) {
			bossCame = true;
			bringIn(controller.bossList, controller.managerEnemy,
					getBossType() == Constants.bossPlane1 ? Constants.bossString1
							: Constants.bossString2, 1, 1, 20 + 5 * level);
		}
		// the boss comes down into the playfield and stays there
		for (int i = 0; i < controller.bossList.size(); i++) {
			Unit boss = (Unit) controller.bossList.elementAt(i);
			if (boss.getLocation().getY() >= 0) {
				boss.setSpeed(0);
			}
		}
	}

	// the unit comes in from the top at a random x and goes down
	private void bringIn(Vector units, LayerManager manager,
			String imageString, int frameCount, int speed, int defence) {
		Unit unit = new Unit(imageString, frameCount, defence);
		Sprite sprite = unit.getUnitSprite();
		// x runs from 0 up to 127 minus the width, so the unit is fully inside the field; a sprite
		// 128 or wider makes nextInt throw. y = -height puts its bottom edge on the top of the
		// field.
		unit.setLocation(new Location(random.nextInt(128 - sprite.getWidth()),
				-sprite.getHeight(), sprite.getWidth(), sprite.getHeight()),
				sprite);
		unit.setDirection(Constants.BACKWARD);
		unit.setSpeed(speed);
		units.addElement(unit);
		manager.append(sprite);
	}
}
