/*
 * Drives the running game through shared singletons (the user plane, the game controller and the
 * music player), so each test resets the lists, heat or flags it relies on before acting. Input
 * goes in two ways: directly as GameCanvas key-state bits to the processor's playerAct, or as raw
 * key codes to the canvas, after which live() polls frame() until the game loop has advanced. The
 * settings test rewrites the settings table and builds a new processor, then reads the volume and
 * autofire state that result.
 */
package mainPackage;

import static org.junit.Assert.*;

import applicationPackage.GameController;
import applicationPackage.MusicPlayer;

import com.jarbull.jbf.JBManager;

import domainPackage.Location;
import domainPackage.Unit;
import domainPackage.UserPlane;

import java.util.Hashtable;

import javax.microedition.lcdui.game.GameCanvas;

import org.junit.Test;

public class GameTest extends GameBoot {
	UserPlane plane = UserPlane.getInstance();
	GameController controller = GameController.getInstance();

	@Test
	public void startShowsTheCanvasAndScrollsTheBackground() throws Exception {
		assertTrue(canvas.isShown());
		assertEquals(176, canvas.getWidth());
		assertEquals(220, canvas.getHeight());
		int y = frame();
		live(() -> frame() >= y + 3);
	}

	@Test
	public void settingsSetVolumeAndAutofire() {
		Hashtable<String, String> settings = JBManager.getInstance().menuSettings;
		// Lowercase "low" expects 100, the same as "HIGH", so only an exact "LOW" or "MEDIUM"
		// lowers the volume.
		String[] volumes = { "LOW", "MEDIUM", "low", "HIGH" };
		int[] levels = { 33, 66, 100, 100 };
		for (int i = 0; i < volumes.length; i++) {
			settings.put("M2-volume", volumes[i]);
			new WingsofWarProcessor();
			assertEquals(levels[i], MusicPlayer.getInstance().volume);
		}
		settings.put("M2-autofire", "ON");
		new WingsofWarProcessor();
		assertTrue(WingsofWarProcessor.autoFireTime);
		// Only the exact "ON" turns autofire on; lowercase leaves it off.
		settings.put("M2-autofire", "on");
		new WingsofWarProcessor();
		assertFalse(WingsofWarProcessor.autoFireTime);
	}

	@Test
	public void musicStartsWithTheGame() {
		assertNotNull(MusicPlayer.getInstance().player);
		assertEquals(100, MusicPlayer.getInstance().volume);
	}

	@Test
	public void arrowsFlyThePlaneAndShadowWithinLimits() {
		Location shadow = controller.userShadow.getLocation();
		int y = plane.getLocation().getY();
		int shadowY = shadow.getY();
		// One UP step moves the plane 4 pixels and its shadow 2, half as far.
		canvas.processor.playerAct(GameCanvas.UP_PRESSED);
		assertEquals(y - 4, plane.getLocation().getY());
		assertEquals(shadowY - 2, shadow.getY());
		// Forty up-left steps reach 160 pixels, enough to pin the plane at both its top and left
		// limits.
		for (int i = 0; i < 40; i++) {
			canvas.processor.playerAct(GameCanvas.UP_PRESSED);
			canvas.processor.playerAct(GameCanvas.LEFT_PRESSED);
		}
		assertTrue(plane.getLocation().getY() <= 40);
		assertTrue(plane.getLocation().getX() <= 0);
		int x = plane.getLocation().getX();
		y = plane.getLocation().getY();
		// A further step at the limits must leave both coordinates unchanged.
		canvas.processor.playerAct(GameCanvas.UP_PRESSED);
		canvas.processor.playerAct(GameCanvas.LEFT_PRESSED);
		assertEquals(x, plane.getLocation().getX());
		assertEquals(y, plane.getLocation().getY());
		canvas.processor.playerAct(GameCanvas.RIGHT_PRESSED);
		assertEquals(x + 4, plane.getLocation().getX());
		// with no key the plane drifts down to its bottom limit
		canvas.processor.playerAct(0);
		assertEquals(y + 2, plane.getLocation().getY());
		// A hundred idle steps of 2 pixels reach the bottom limit, 160 minus the plane's height.
		for (int i = 0; i < 100; i++) {
			canvas.processor.playerAct(0);
		}
		y = plane.getLocation().getY();
		assertTrue(y >= 160 - plane.getLocation().getHeight());
		canvas.processor.playerAct(GameCanvas.DOWN_PRESSED);
		assertEquals(y, plane.getLocation().getY());
	}

	@Test
	public void fireKeyShootsUntilTheGunOverheats() throws Exception {
		controller.UserFireList.removeAllElements();
		plane.weaponOverHeat = 0;
		canvas.keyPressed(225);
		// The volley is two shots; the first sits 6 pixels left of the gun point and the second 7
		// pixels right, and one volley adds 1 to the heat.
		live(() -> controller.UserFireList.size() == 2);
		int gunX = plane.getFireLocation().getX();
		assertEquals(gunX - 6, shot(0).getLocation().getX());
		assertEquals(gunX + 7, shot(1).getLocation().getX());
		assertEquals(1, plane.weaponOverHeat);
		// the shots fly up and are dropped once off the playfield
		int y = shot(0).getLocation().getY();
		// Each lifecycle step moves a shot up 8 pixels, so 26 steps carry it about 208 pixels and
		// off the field, leaving the fire list and the layer manager empty.
		controller.actEnemyLifeCycle();
		assertEquals(y - 8, shot(0).getLocation().getY());
		for (int i = 0; i < 25; i++) {
			controller.actEnemyLifeCycle();
		}
		assertEquals(0, controller.UserFireList.size());
		assertEquals(0, controller.managerUserFire.getSize());
		// at 25 the gun fires no more, and it cools while the key is up
		plane.weaponOverHeat = 25;
		canvas.keyPressed(205);
		int start = frame();
		live(() -> frame() >= start + 3);
		assertEquals(0, controller.UserFireList.size());
		assertEquals(25, plane.weaponOverHeat);
		canvas.keyReleased(205);
		// With the key up the heat must fall at least 3 from 25.
		live(() -> plane.weaponOverHeat <= 22);
	}

	@Test
	public void autofireSendsAVolleyEveryFifthFrame() throws Exception {
		controller.UserFireList.removeAllElements();
		controller.enemyPlaneList.removeAllElements();
		controller.groundUnitList.removeAllElements();
		plane.weaponOverHeat = 0;
		// With no enemies or ground units and a start at y 140, shots stay in the list until they
		// are counted.
		plane.getLocation().setY(140);
		WingsofWarProcessor.autoFireTime = true;
		int start = frame();
		live(() -> frame() >= start + 10);
		WingsofWarProcessor.autoFireTime = false;
		int volleys = controller.UserFireList.size() / 2;
		int frames = frame() - start;
		// One volley per five frames, with one extra allowed for where the count starts; 12 frames
		// give 2 or 3.
		assertTrue(volleys >= frames / 5 && volleys <= frames / 5 + 1);
	}

	private Unit shot(int i) {
		return (Unit) controller.UserFireList.elementAt(i);
	}
}
