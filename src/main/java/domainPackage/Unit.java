/*
 * Ties a sprite to a Location and moves both together. The constructor cuts the image into
 * frameCount equal frames, and move turns the direction and speed into a step along x and y. The
 * Location is changed in place, so a reference taken from getLocation sees each move.
 */
package domainPackage;

import applicationPackage.Constants;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/*
 * Unit class is the base of every thing on the screen: a sprite of the
 * image's frames, its location, direction, speed and defence.
 */
public class Unit {
	private Sprite unitSprite;
	private Location location;
	private int direction;
	private int speed;
	private int defence;

	public Unit(String imageString, int frameCount, int defence) {
		Image image = loadImage(imageString);
		// Frame width is the image width over frameCount: a 60-pixel image with 3 frames gives
		// 20-pixel frames.
		unitSprite = new Sprite(image, image.getWidth() / frameCount,
				image.getHeight());
		location = new Location(0, 0, unitSprite.getWidth(),
				unitSprite.getHeight());
		this.defence = defence;
	}

	public static Image loadImage(String imageString) {
		try {
			return Image.createImage(imageString);
		} catch (IOException e) {
			// Turns a missing image into an unchecked error that names the image.
			throw new RuntimeException(imageString + ": " + e);
		}
	}

	public Sprite getUnitSprite() {
		return unitSprite;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location, Sprite sprite) {
		this.location = location;
		sprite.setPosition(location.getX(), location.getY());
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getDefence() {
		return defence;
	}

	public void setDefence(int defence) {
		this.defence = defence;
	}

	public void move() {
		int x = 0;
		int y = 0;
		// Screen y grows downward, so the forward group steps y by -speed and the backward group
		// by +speed. A direction in neither group for an axis leaves that axis still.
		if (direction == Constants.LEFT || direction == Constants.F_LEFT
				|| direction == Constants.B_LEFT) {
			x = -speed;
		} else if (direction == Constants.RIGHT
				|| direction == Constants.F_RIGHT
				|| direction == Constants.B_RIGHT) {
			x = speed;
		}
		if (direction == Constants.FORWARD || direction == Constants.F_LEFT
				|| direction == Constants.F_RIGHT) {
			y = -speed;
		} else if (direction == Constants.BACKWARD
				|| direction == Constants.B_LEFT
				|| direction == Constants.B_RIGHT) {
			y = speed;
		}
		location.setX(location.getX() + x);
		location.setY(location.getY() + y);
		unitSprite.setPosition(location.getX(), location.getY());
	}
}
