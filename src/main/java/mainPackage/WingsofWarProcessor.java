/*
 * Runs the game loop on its own thread: run repeats executeGame while WingsofWar.startApp holds,
 * and executeGame steps frames about every 50 ms until the app stops, the boss dies, the user dies
 * or killThread is set. Each unpaused frame builds the background managers if needed and generates
 * the level. While the plane has defence left, it also auto-fires on a frame schedule, handles the
 * one pending key, moves plane and shadow from the held key bits, and advances fire, enemies and
 * collisions. keyState and pendingKey are only read here, apart from pendingKey being cleared
 * after each handling.
 */
package mainPackage;

import applicationPackage.CollisionHandler;
import applicationPackage.Constants;
import applicationPackage.EnviromentGenerator;
import applicationPackage.GameController;
import applicationPackage.MusicPlayer;

import com.jarbull.jbf.JBManager;

import domainPackage.Fire;
import domainPackage.Location;
import domainPackage.UserPlane;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.game.GameCanvas;

public class WingsofWarProcessor implements Runnable {
	/**
	 * Taken from the "M2-autofire" menu setting; when true, executeGame issues fire key 205 every
	 * Constants.autoFireRate frames and the delayed fire task clears isKeyPressed.
	 */
	public static boolean autoFireTime;
	protected int keyState;
	protected int pendingKey;
	public static boolean playerLock;
	public static boolean isKeyPressed;
	public boolean killThread;
	public static int playerLockCounter;
	/**
	 * Target frame length in milliseconds; executeGame sleeps whatever is left of it, so a frame
	 * whose work took 12 ms sleeps 38 ms.
	 */
	private int frameDelay;
	/**
	 * Counts only frames in which the plane still has defence; it is tested modulo
	 * Constants.autoFireRate for auto-fire.
	 */
	private int frameCounter;
	private Location playerLocation;
	private Location fireLocation;
	/**
	 * One Timer is shared by every shot, so all delayed fire-state tasks run on its single
	 * background thread.
	 */
	private Timer fireTimer;
	private Fire fire;

	public WingsofWarProcessor() {

		this.killThread = false;
		WingsofWarProcessor.playerLock = true;
		WingsofWarProcessor.isKeyPressed = false;
		frameDelay = 50;
		playerLockCounter = 0;
		frameCounter = 0;
		fireTimer = new Timer();

		// Any volume value other than "LOW" or "MEDIUM" falls through to full volume 100.
		String sound_volume = JBManager.getInstance().menuSettings
				.get("M2-volume");

		if (sound_volume.equals("LOW")) {
			MusicPlayer.getInstance().setVolume(33);
		} else if (sound_volume.equals("MEDIUM")) {
			MusicPlayer.getInstance().setVolume(66);
		} else {
			MusicPlayer.getInstance().setVolume(100);
		}

		if (JBManager.getInstance().menuSettings.get("M2-autofire").equals(
				"ON")) {
			autoFireTime = true;
		} else {
			autoFireTime = false;
		}
	}

	public void start() {
		// Each call starts a separate thread running run(), so the game loop never blocks the
		// caller.
		Thread t = new Thread(this);
		t.start();
	}

	public void playerAct(int keyState) {
		// Movement runs first so the fire effect is aligned with the plane's new position before
		// overheat is adjusted.
		checkKeys(keyState);
		UserPlane.getInstance().adjustFireEffectCoordWithPlane();
		UserPlane.getInstance().adjustWeaponOverHeat();
	}

	/**
	 * Keeps the plane inside a 128-wide field with y between 40 and 160 minus its height, and
	 * moves the shadow at half the plane's speed. UP wins over DOWN, DOWN over LEFT, LEFT over
	 * RIGHT. A diagonal runs after the straight move, so UP+RIGHT at y=100 moves FORWARD at speed
	 * 4, then F_RIGHT at speed 2, ending on frame 2.
	 */
	public void checkKeys(int state) {
		playerLocation = UserPlane.getInstance().getLocation();


		if (state == 0) {
			setPlayerIdle();
			// drift the plane while no key is held
			if (playerLocation.getY() < 160
					- playerLocation.getHeight()) {
				UserPlane.getInstance().getUnitSprite().setFrame(0);
				UserPlane.getInstance().setDirection(Constants.BACKWARD);
				GameController.getInstance().userShadow
						.setDirection(Constants.BACKWARD);
				UserPlane.getInstance().setSpeed(2);
				GameController.getInstance().userShadow.setSpeed(1);
				UserPlane.getInstance().move();
				GameController.getInstance().userShadow.move();
			}
		} else {
			// UP Movement (bit 0x02)
			if ((state & GameCanvas.UP_PRESSED) != 0) {
				if (playerLocation.getY() > 40) {
					UserPlane.getInstance().getUnitSprite().setFrame(1);
					UserPlane.getInstance().setDirection(Constants.FORWARD);
					GameController.getInstance().userShadow
							.setDirection(Constants.FORWARD);
					UserPlane.getInstance().setSpeed(4);
					GameController.getInstance().userShadow.setSpeed(2);
					UserPlane.getInstance().move();
					GameController.getInstance().userShadow.move();
				}
				// UPRIGHT
				if ((state & GameCanvas.UP_PRESSED) != 0
						&& (state & GameCanvas.RIGHT_PRESSED) != 0
						&& playerLocation.getY() > 40
						&& playerLocation.getX() < 128
								- playerLocation.getWidth()) {
					UserPlane.getInstance().getUnitSprite().setFrame(2);
					UserPlane.getInstance().setDirection(Constants.F_RIGHT);
					GameController.getInstance().userShadow
							.setDirection(Constants.F_RIGHT);
					UserPlane.getInstance().setSpeed(2);
					GameController.getInstance().userShadow.setSpeed(1);
					UserPlane.getInstance().move();
					GameController.getInstance().userShadow.move();
				}
				// UPLEFT
				if ((state & GameCanvas.UP_PRESSED) != 0
						&& (state & GameCanvas.LEFT_PRESSED) != 0
						&& playerLocation.getY() > 40
						&& playerLocation.getX() > 0) {
					UserPlane.getInstance().getUnitSprite().setFrame(3);
					UserPlane.getInstance().setDirection(Constants.F_LEFT);
					GameController.getInstance().userShadow
							.setDirection(Constants.F_LEFT);
					UserPlane.getInstance().setSpeed(2);
					GameController.getInstance().userShadow.setSpeed(1);
					UserPlane.getInstance().move();
					GameController.getInstance().userShadow.move();
				}
			}
			// DOWN Movement (bit 0x40)
			else if ((state & GameCanvas.DOWN_PRESSED) != 0) {
				if (playerLocation.getY() < 160
						- playerLocation.getHeight()) {
					UserPlane.getInstance().getUnitSprite().setFrame(0);

					UserPlane.getInstance().setDirection(Constants.BACKWARD);
					GameController.getInstance().userShadow
							.setDirection(Constants.BACKWARD);
					UserPlane.getInstance().setSpeed(4);
					GameController.getInstance().userShadow.setSpeed(2);
					UserPlane.getInstance().move();
					GameController.getInstance().userShadow.move();
					// Advances the sprite past the frame 0 just set, so holding DOWN shows the
					// following frame.
					UserPlane.getInstance().getUnitSprite().nextFrame();
				}
				// DOWNRIGHT
				if ((state & GameCanvas.DOWN_PRESSED) != 0
						&& (state & GameCanvas.RIGHT_PRESSED) != 0
						&& playerLocation.getY() < 160
								- playerLocation.getHeight()
						&& playerLocation.getX() < 128
								- playerLocation.getWidth()) {
					UserPlane.getInstance().getUnitSprite().setFrame(2);
					UserPlane.getInstance().setDirection(Constants.B_RIGHT);
					GameController.getInstance().userShadow
							.setDirection(Constants.B_RIGHT);
					UserPlane.getInstance().setSpeed(2);
					GameController.getInstance().userShadow.setSpeed(1);
					UserPlane.getInstance().move();
					GameController.getInstance().userShadow.move();
				}
				// DOWNLEFT
				if ((state & GameCanvas.DOWN_PRESSED) != 0
						&& (state & GameCanvas.LEFT_PRESSED) != 0
						&& playerLocation.getY() < 160
								- playerLocation.getHeight()
						&& playerLocation.getX() > 0) {
					UserPlane.getInstance().getUnitSprite().setFrame(3);
					UserPlane.getInstance().setDirection(Constants.B_LEFT);
					GameController.getInstance().userShadow
							.setDirection(Constants.B_LEFT);
					UserPlane.getInstance().setSpeed(2);
					GameController.getInstance().userShadow.setSpeed(1);
					UserPlane.getInstance().move();
					GameController.getInstance().userShadow.move();
				}
			}

			// LEFT Movement (bit 0x04)
			else if ((state & GameCanvas.LEFT_PRESSED) != 0) {
				if (playerLocation.getX() > 0) {
					UserPlane.getInstance().getUnitSprite().setFrame(3);
					UserPlane.getInstance().setDirection(Constants.LEFT);
					GameController.getInstance().userShadow
							.setDirection(Constants.LEFT);
					UserPlane.getInstance().setSpeed(4);
					GameController.getInstance().userShadow.setSpeed(2);
					UserPlane.getInstance().move();
					GameController.getInstance().userShadow.move();
				}
			}
			// RIGHT Movement (bit 0x20)
			else if ((state & GameCanvas.RIGHT_PRESSED) != 0) {
				if (playerLocation.getX() < 128
						- playerLocation.getWidth()) {

					UserPlane.getInstance().getUnitSprite().setFrame(2);
					UserPlane.getInstance().setDirection(Constants.RIGHT);
					GameController.getInstance().userShadow
							.setDirection(Constants.RIGHT);
					UserPlane.getInstance().setSpeed(4);
					GameController.getInstance().userShadow.setSpeed(2);
					UserPlane.getInstance().move();
					GameController.getInstance().userShadow.move();
				}
			}
		}
		// Cleared after every call, whichever keys were held, including none.
		playerLock = false;
	}

	public void setPlayerIdle() {
		UserPlane.getInstance().getUnitSprite().setFrame(0);
	}

	/**
	 * Handle event when a key is pressed.
	 * 
	 * @param keyCode
	 *            the key code of the pressed key, or -1 for none
	 */
	private void handleKey(int keyCode) {
		// -1 marks "no key"; executeGame resets pendingKey to -1 after each handling, so a key
		// acts only once.
		if (keyCode == -1) {
			return;
		}

		switch (keyCode) {
		case -202:
		case 209:
			// Both codes -202 and 209 request a collection and open the pause menu.
			System.gc();
			WingsofWarCanvas.mainMidlet.openPauseMenu();
			break;
		case 205:
		case 225:
			// A press fires only while overheat is under the limit. It appends two shots to the
			// fire list and sprite manager, 6 left and 7 right of the plane's fire point and 4
			// above it, so a fire x of 60 gives shots at 54 and 67. Each press adds one to
			// weaponOverHeat.
			if (UserPlane.getInstance().weaponOverHeat
					< Constants.weaponOverHeatAmount) {
				// first fire
				isKeyPressed = true;
				fire = new Fire(1);
				GameController.getInstance().UserFireList.addFire(fire);
				GameController.getInstance().managerUserFire.append(fire
						.getUnitSprite());
				fireLocation = new Location(UserPlane.getInstance()
						.getFireLocation().getX() - 6, UserPlane.getInstance()
						.getFireLocation().getY() - 4, UserPlane.getInstance()
						.getFireLocation().getWidth(), UserPlane.getInstance()
						.getFireLocation().getHeight());
				fire.setLocation(fireLocation, fire.getUnitSprite());
				// second fire
				fire = new Fire(1);
				GameController.getInstance().UserFireList.addFire(fire);
				GameController.getInstance().managerUserFire.append(fire
						.getUnitSprite());
				fireLocation = new Location(UserPlane.getInstance()
						.getFireLocation().getX() + 7, UserPlane.getInstance()
						.getFireLocation().getY() - 4, UserPlane.getInstance()
						.getFireLocation().getWidth(), UserPlane.getInstance()
						.getFireLocation().getHeight());
				fire.setLocation(fireLocation, fire.getUnitSprite());
				// update the fire key state after a short delay
				fireTimer.schedule(new TimerTask() {
					public void run() {
						if (!autoFireTime) {
							isKeyPressed = true;
						} else {
							isKeyPressed = false;
						}
					}
				}, 50);
				UserPlane.getInstance().weaponOverHeat++;

			}
			break;
		}
	}

	public void executeGame() {

		// Any one of these conditions ends this call; run then decides whether to call it again.
		while (WingsofWar.isRunning && !WingsofWarCanvas.bossDead
				&& !(CollisionHandler.getInstance().isUserDead())
				&& !(killThread)) {
			long startTime = System.currentTimeMillis();
			if (!WingsofWar.pauseApp) {
				// generates background for current
				// level
				if (EnviromentGenerator.getInstance().managerBackGround == null
						&& EnviromentGenerator.getInstance().managerGroundParticle == null) {
					EnviromentGenerator.getInstance()
							.createBackGroundManagers();
				}
				// Generate the level
				WingsofWarCanvas.levelCreator.generateLevel();

				// only run if the userPlane is not destroyed
				if (UserPlane.getInstance().getDefence() > 0) {
					// simulate continuous firing (205 is the fire key code)

					if (frameCounter % Constants.autoFireRate == 0
							&& autoFireTime) {

						handleKey(205);
					}
					frameCounter++;
					// simulate continuous Key Presses
					handleKey(pendingKey);
					// pending key has been handled
					pendingKey = -1;
					// Player movement precedes enemy fire, enemy updates and collision checks, so
					// collisions see this frame's positions.
					playerAct(keyState);
					GameController.getInstance().generateFireAll();
					GameController.getInstance().actEnemyLifeCycle();
					CollisionHandler.getInstance().collideCheck();
				} else {
					// userplane is destroyed then just do the animations
					GameController.getInstance().actEnemyLifeCycle();
				}
			}

			try {
				// Subtracting the frame's work time keeps a steady pace; max clamps to 0 when a
				// frame overruns 50 ms.
				Thread.sleep(Math.max(0, frameDelay
						- (System.currentTimeMillis() - startTime)));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	public void run() {
		// Re-enters executeGame each time its loop ends, for as long as WingsofWar.startApp stays
		// true.
		while (WingsofWar.startApp) {
			executeGame();
		}
	}
}
