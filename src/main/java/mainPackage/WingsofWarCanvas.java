/*
 * Draws the game on its own thread about every 50 ms plus drawing time, choosing one screen per
 * frame. It shows the level-pass text while bossDead is set, the game-over image once the user is
 * dead, and otherwise the playfield once its background exists. During play, key presses go to the
 * processor; on those two screens a key moves to the next level or exits. levelCreator is the
 * static level state that other classes read.
 */
package mainPackage;

import applicationPackage.CollisionHandler;
import applicationPackage.Constants;
import applicationPackage.EnviromentGenerator;
import applicationPackage.GameController;
import applicationPackage.LevelCreator;

import domainPackage.Unit;
import domainPackage.UserPlane;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/*
 * WingsofWarCanvas class draws the game, hands the keys on to the processor
 * and shows the screens between the levels.
 */
public class WingsofWarCanvas extends GameCanvas implements Runnable {
	public static WingsofWar mainMidlet;
	public static volatile boolean bossDead;
	public static LevelCreator levelCreator;
	WingsofWarProcessor processor;
	private Image gameOver = Unit.loadImage(Constants.gameOverScreen);

	public WingsofWarCanvas() {
		// false keeps key events flowing to keyPressed and keyReleased.
		super(false);
		setFullScreenMode(true);
		levelCreator = new LevelCreator(1);
		processor = new WingsofWarProcessor();
	}

	public void start() {
		processor.start();
		new Thread(this).start();
	}

	public void run() {
		Graphics g = getGraphics();
		while (WingsofWar.isRunning) {
			// Key states are copied for the processor at the start of each frame.
			processor.keyState = getKeyStates();
			g.setColor(0);
			g.fillRect(0, 0, getWidth(), getHeight());
			if (bossDead) {
				g.setColor(0xFFFFFF);
				// the small font fits the lines in the screen's width
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
						Font.SIZE_SMALL));
				g.drawString(Constants.stringLevelPass1 + levelCreator.level
						+ Constants.stringLevelPass2, 0, 60, Graphics.TOP
						| Graphics.LEFT);
				g.drawString(Constants.stringTotalScore1
						+ CollisionHandler.getInstance().score
						+ Constants.stringTotalScore2, 0, 90, Graphics.TOP
						| Graphics.LEFT);
				g.drawString(Constants.stringPressAnyKey1, 0, 120,
						Graphics.TOP | Graphics.LEFT);
			} else if (CollisionHandler.getInstance().isUserDead()) {
				g.drawImage(gameOver, 0, 0, Graphics.TOP | Graphics.LEFT);
			} else if (EnviromentGenerator.getInstance().managerBackGround != null) {
				paintPlayfield(g);
			}
			flushGraphics();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private void paintPlayfield(Graphics g) {
		GameController controller = GameController.getInstance();
		UserPlane plane = UserPlane.getInstance();
		EnviromentGenerator.getInstance().managerBackGround.paint(g, 0, 0);
		EnviromentGenerator.getInstance().managerGroundParticle.paint(g, 0, 0);
		controller.userShadow.getUnitSprite().paint(g);
		controller.managerEnemy.paint(g, 0, 0);
		controller.managerUserFire.paint(g, 0, 0);
		// The plane and its flame disappear at zero defence, leaving the explosion in their place.
		if (plane.getDefence() > 0) {
			plane.fireEffect.paint(g);
			plane.getUnitSprite().paint(g);
		}
	}

	protected void keyPressed(int keyCode) {
		if (bossDead) {
			// On the last level any key ends the game instead of building a next one.
			if (levelCreator.level == Constants.lastLevel) {
				mainMidlet.exit();
			} else {
				// the next level: a fresh background, no enemies or shots
				levelCreator = new LevelCreator(levelCreator.level + 1);
				GameController.clear();
				EnviromentGenerator.getInstance().managerBackGround = null;
				EnviromentGenerator.getInstance().managerGroundParticle = null;
				bossDead = false;
			}
		} else if (CollisionHandler.getInstance().isUserDead()) {
			mainMidlet.exit();
		} else {
			// During play the key is only stored for the processor.
			processor.pendingKey = keyCode;
		}
	}

	protected void keyReleased(int keyCode) {
		// Any key release clears the shared flag, which lets the user's gun cool each frame.
		WingsofWarProcessor.isKeyPressed = false;
	}
}
