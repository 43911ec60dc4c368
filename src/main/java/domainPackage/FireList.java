package domainPackage;

import java.util.Vector;

/*
 * FireList class holds the shots that are on the screen.
 */
public class FireList extends Vector {
	public void addFire(Fire fire) {
		addElement(fire);
	}
}
