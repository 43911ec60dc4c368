package mainPackage;

import static org.junit.Assert.assertTrue;

import applicationPackage.EnviromentGenerator;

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

	// the background scrolls a pixel a frame: a frame clock
	static int frame() {
		return EnviromentGenerator.getInstance().backGround.getY();
	}
}
