/*
 * Runs the MIDlet life cycle. The first startApp creates the canvas and starts its threads and the
 * music. Every startApp, including the resume from the pause menu, clears the pause flag and shows
 * the canvas again. The static flags are shared with the rest of the game, and isRunning ends the
 * canvas's drawing loop.
 */
package mainPackage;

import applicationPackage.MusicPlayer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/*
 * WingsofWar class is the MIDlet: it starts the game and its music and shows
 * the pause menu.
 */
public class WingsofWar extends MIDlet implements CommandListener {
	public static boolean isRunning;
	public static boolean pauseApp;
	public static volatile boolean startApp;
	private WingsofWarCanvas canvas;
	Command resumeCommand = new Command("Resume", Command.OK, 1);
	Command exitCommand = new Command("Exit", Command.EXIT, 2);

	protected void startApp() {
		// The null check keeps a resume from starting the threads and the music a second time.
		if (canvas == null) {
			isRunning = true;
			startApp = true;
			WingsofWarCanvas.mainMidlet = this;
			canvas = new WingsofWarCanvas();
			canvas.start();
			MusicPlayer.getInstance().play();
		}
		pauseApp = false;
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp() {
		pauseApp = true;
	}

	protected void destroyApp(boolean unconditional) {
		isRunning = false;
		startApp = false;
		MusicPlayer.getInstance().stop();
	}

	public void exit() {
		destroyApp(true);
		notifyDestroyed();
	}

	public void openPauseMenu() {
		pauseApp = true;
		Form pauseMenu = new Form("Paused");
		pauseMenu.addCommand(resumeCommand);
		pauseMenu.addCommand(exitCommand);
		pauseMenu.setCommandListener(this);
		Display.getDisplay(this).setCurrent(pauseMenu);
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command == exitCommand) {
			exit();
		} else {
			// Any command other than Exit acts as Resume.
			startApp();
		}
	}
}
