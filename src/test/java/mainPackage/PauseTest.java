/*
 * Checks that key 209 pauses the game behind a Form with frames frozen, that the resume command
 * brings back the canvas with frames advancing, and that a press on an autofire frame, forced by
 * zeroing the frame counter through reflection, still pauses before the exit command clears
 * isRunning.
 */
package mainPackage;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class PauseTest extends GameBoot {
	@Test
	public void pauseKeyStopsTheGameUntilResumeOrExit() throws Exception {
		WingsofWar midlet = WingsofWarCanvas.mainMidlet;
		canvas.keyPressed(209);
		// Cleared after the press, so the later assertion shows the pause itself set it.
		WingsofWar.pauseApp = false;
		waitFor(() -> current() instanceof Form);
		assertTrue(WingsofWar.pauseApp);
		int y = frame();
		Thread.sleep(200);
		assertEquals(y, frame());
		midlet.commandAction(midlet.resumeCommand, (Form) current());
		waitFor(() -> current() == canvas && frame() > y + 2);
		// a press on an autofire frame still pauses
		pause();
		WingsofWarProcessor.autoFireTime = true;
		Field counter = WingsofWarProcessor.class.getDeclaredField("frameCounter");
		counter.setAccessible(true);
		counter.setInt(canvas.processor, 0);
		canvas.keyPressed(209);
		WingsofWar.pauseApp = false;
		waitFor(() -> current() instanceof Form);
		midlet.commandAction(midlet.exitCommand, canvas);
		assertFalse(WingsofWar.isRunning);
	}
}
