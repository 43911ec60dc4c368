package domainPackage;

/*
 * Location class holds the position and the size of a unit on the screen.
 */
public class Location {
	private int x;
	private int y;
	private int width;
	private int height;

	public Location(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
