package mainPackage;

import static org.junit.Assert.assertTrue;

import applicationPackage.Constants;
import applicationPackage.EnviromentGenerator;
import applicationPackage.GameController;

import domainPackage.Fire;
import domainPackage.Location;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.microemu.app.Headless;

/*
 * Boots the real MIDlet once for each test class (each in a JVM of its own)
 * and leaves the game paused, so that a test steps it frame by frame.
 */
public abstract class GameBoot {
	static WingsofWarCanvas canvas;

	@BeforeClass
	public static void boot() throws Exception {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader",
				"system", "mainPackage.WingsofWar" });
		waitFor(() -> EnviromentGenerator.getInstance().backGround != null
				&& current() instanceof WingsofWarCanvas);
		canvas = (WingsofWarCanvas) current();
		pause();
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	static Object current() {
		return Display.getDisplay(WingsofWarCanvas.mainMidlet).getCurrent();
	}

	// runs the game's own frame loop until the condition holds
	static void live(BooleanSupplier condition) throws Exception {
		WingsofWar.pauseApp = false;
		waitFor(condition);
		pause();
	}

	static void pause() throws Exception {
		WingsofWar.pauseApp = true;
		Thread.sleep(100);
	}

	// a shot of the type at x, y: the user's or an enemy's
	static Fire fireAt(int type, int x, int y) {
		Fire fire = new Fire(type);
		fire.setLocation(new Location(x, y, fire.getLocation().getWidth(),
				fire.getLocation().getHeight()), fire.getUnitSprite());
		GameController controller = GameController.getInstance();
		(type == Constants.fire1 ? controller.UserFireList
				: controller.enemyFireList).addFire(fire);
		return fire;
	}

	// the background scrolls a pixel a frame: a frame clock
	static int frame() {
		return EnviromentGenerator.getInstance().backGround.getY();
	}
}
