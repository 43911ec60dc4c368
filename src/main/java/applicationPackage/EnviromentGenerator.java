package applicationPackage;

import domainPackage.Unit;

import java.util.Random;

import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.TiledLayer;

/*
 * EnviromentGenerator class builds the level's background and the layer of
 * its ground units.
 */
public class EnviromentGenerator {
	private static EnviromentGenerator instance;
	public LayerManager managerBackGround;
	public LayerManager managerGroundParticle;
	public TiledLayer backGround;
	private Random random = new Random();

	// the drawing thread asks for it too, from its first frame
	public static synchronized EnviromentGenerator getInstance() {
		if (instance == null) {
			instance = new EnviromentGenerator();
		}
		return instance;
	}

	// random tiles, numofScreen screens high, with the bottom at the
	// playfield's bottom
	public void createBackGroundManagers() {
		backGround = new TiledLayer(5, Constants.numofTileScreen / 5
				* Constants.numofScreen, Unit
				.loadImage(Constants.backgroundBoardString),
				Constants.tileXWidth, Constants.tileYHeight);
		for (int row = 0; row < backGround.getRows(); row++) {
			for (int col = 0; col < backGround.getColumns(); col++) {
				backGround.setCell(col, row, 1 + random
						.nextInt(Constants.numTileBackGroundSet1));
			}
		}
		backGround.setPosition(0, 160 - backGround.getHeight());
		managerGroundParticle = new LayerManager();
		managerBackGround = new LayerManager();
		managerBackGround.append(backGround);
	}
}
