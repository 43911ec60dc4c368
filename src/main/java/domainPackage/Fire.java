package domainPackage;

import applicationPackage.Constants;

/*
 * Fire class is a shot: type fire1 is the user's, flying forward; the others
 * are the enemies', flying backward.
 */
public class Fire extends Unit {
	private static final String[] fireStrings = { Constants.userfireString1,
			Constants.enemyfireString1, Constants.enemyfireString2,
			Constants.enemyfireString3, Constants.enemyfireString4 };

	public Fire(int type) {
		super(fireStrings[type - 1], 1, 1);
		if (type == Constants.fire1) {
			setDirection(Constants.FORWARD);
			setSpeed(8);
		} else {
			setDirection(Constants.BACKWARD);
			setSpeed(4);
		}
	}
}
