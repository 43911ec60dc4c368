package domainPackage;

import mainPackage.WingsofWarProcessor;

import applicationPackage.Constants;

import javax.microedition.lcdui.game.Sprite;

/*
 * UserPlane class is the player's plane, with its engine flame and its gun.
 */
public class UserPlane extends Unit {
	private static UserPlane instance;
	public int weaponOverHeat;
	public Sprite fireEffect;
	private Location fireLocation;

	private UserPlane() {
		super(Constants.playerString1, Constants.playerMovementCount, 100);
		Location location = getLocation();
		setLocation(new Location((128 - location.getWidth()) / 2, 160
				- location.getHeight(), location.getWidth(), location
				.getHeight()), getUnitSprite());
		fireEffect = new Unit(Constants.fireString, 1, 0).getUnitSprite();
		Sprite shot = new Fire(Constants.fire1).getUnitSprite();
		fireLocation = new Location(0, 0, shot.getWidth(), shot.getHeight());
		adjustFireEffectCoordWithPlane();
	}

	public static UserPlane getInstance() {
		if (instance == null) {
			instance = new UserPlane();
		}
		return instance;
	}

	public Location getFireLocation() {
		return fireLocation;
	}

	// the flame goes behind the plane, the gun point on its nose
	public void adjustFireEffectCoordWithPlane() {
		Location location = getLocation();
		int centre = location.getX() + location.getWidth() / 2;
		fireEffect.setPosition(centre - fireEffect.getWidth() / 2, location
				.getY()
				+ location.getHeight());
		fireLocation.setX(centre - fireLocation.getWidth() / 2);
		fireLocation.setY(location.getY() - fireLocation.getHeight());
	}

	// the gun cools by one a frame while the fire key is up
	public void adjustWeaponOverHeat() {
		if (!WingsofWarProcessor.isKeyPressed && weaponOverHeat > 0) {
			weaponOverHeat--;
		}
	}
}
