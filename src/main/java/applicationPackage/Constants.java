/*
 * Gathers the game's shared settings as public static final values: integer type codes for bosses,
 * enemy planes, ground units, fires, bonuses and weapons, resource paths for their images, screen
 * and tile sizes, animation frame counts and sequences, movement direction codes, level limits,
 * and menu and story text. Nothing is computed at run time, and there is no state beyond these
 * constants. The int and String members are compile-time constants, so Java copies their values
 * into each class that reads them, and those classes must be recompiled when a value here changes.
 */
package applicationPackage;

/*
 * Constants class is used to set a bunch of constants for all the classes.
 */
public class Constants {
	//Types of bosses
	public static final int bossPlane1 = 1;
	public static final int bossPlane2 = 2;
	//number of fires for bosses
	public static final int bossfireCount1 = 2;
	public static final int bossfireCount2 = 2;
	//image sources of bosses
	public static final String bossString1 = "/images/enemy/boss1.png";
	/**
	 * Every image path in this class starts with a slash. Resource loaders such as
	 * Class.getResourceAsStream and the MIDP Image.createImage treat such a path as relative to
	 * the root of the application's resources, not to this package.
	 */
	public static final String bossString2 = "/images/enemy/boss2.png";
	//Types of enemy planes
	public static final int enemyPlane1 = 1;
	/**
	 * Each enemy plane code from 1 to 5 has a path with the same number, from enemyString1 to
	 * enemyString5, so a code can pick its image by that matching suffix.
	 */
	public static final int enemyPlane2 = 2;
	public static final int enemyPlane3 = 3;
	public static final int enemyPlane4 = 4;
	public static final int enemyPlane5 = 5;
	//image sources of enemy planes
	public static final String enemyString1 = "/images/enemy/enemy1.png";
	public static final String enemyString2 = "/images/enemy/enemy2.png";
	public static final String enemyString3 = "/images/enemy/enemy3.png";
	public static final String enemyString4 = "/images/enemy/enemy4.png";
	public static final String enemyString5 = "/images/enemy/enemy5.png";
	//Types of ground units
	public static final int groundUnit1 = 1;
	public static final int groundUnit2 = 2;
	public static final int groundUnit3 = 3;
	public static final int groundUnit4 = 4;
	public static final int groundUnit5 = 5;
	public static final int groundUnit6 = 6;
	public static final int groundUnit7 = 7;
	public static final int groundUnit8 = 8;
	public static final int groundUnit9 = 9;
	public static final int groundUnit10 = 10;
	public static final int groundUnit11 = 11;
	public static final int groundUnit12 = 12;
	public static final int groundUnit13 = 13;
	public static final int groundUnit14 = 14;
	// image sources of ground units
	public static final String groundString1 = "/images/enemy/ground1.png";
	public static final String groundString2 = "/images/enemy/ground2.png";
	public static final String groundString3 = "/images/enemy/ground3.png";
	public static final String groundString4 = "/images/enemy/ground4.png";
	public static final String groundString5 = "/images/enemy/ground5.png";
	public static final String groundString6 = "/images/enemy/ground6.png";
	public static final String groundString7 = "/images/enemy/ground7.png";
	public static final String groundString8 = "/images/enemy/ground8.png";
	public static final String groundString9 = "/images/enemy/ground9.png";
	public static final String groundString10 = "/images/enemy/ground10.png";
	public static final String groundString11 = "/images/enemy/ground11.png";
	public static final String groundString12 = "/images/enemy/ground12.png";
	public static final String groundString13 = "/images/enemy/ground13.png";
	
	//Types of fires of each enemy planes.
	public static final int fire1 = 1;
	public static final int fire2 = 2;
	public static final int fire3 = 3;
	public static final int fire4 = 4;
	public static final int fire5 = 5;
	public static final int fire6 = 6;
	public static final int fire7 = 7;
	public static final int fire8 = 8;
	public static final int fire9 = 9;
	public static final int fire10 = 10;
	//image sources of enemy fires
	public static final String enemyfireString1 = "/images/fire/burnerEnemy1.png";
	public static final String enemyfireString2 = "/images/fire/burnerEnemy2.png";
	public static final String enemyfireString3 = "/images/fire/burnerEnemy3.png";
	public static final String enemyfireString4 = "/images/fire/burnerEnemy4.png";

	//Types of the player planes
	public static final int player1 = 1;
	//image source of player 1
	public static final String playerString1 = "/images/animations/player1.png";
	public static final String shadowString = "/images/background/shadow.png";
	public static final String fireString = "/images/background/fire.png";
	//image source of user fire
	public static final String userfireString1 = "/images/fire/burnerUser1.png";
	
	//Types of bonuses
	public static final int bonus1 = 1;
	public static final int bonus2 = 2;
	//health bonus
	public static final int bonusHealth = 15;
	//image source of bonuses
	public static final String bonusString1 = "/images/bonus/bonus1.png";
	
	//image source of game over screen
	public static final String gameOverScreen = "/images/background/gameOver.png";
	
	//enemy maximum number 
	public static final int MAX_NO_ENEMYPLANE = 2;
	public static final int MAX_NO_GROUNDUNIT = 4;
	
	//Explosion images
	public static final String planeExplosion = "/images/animations/planeExplosion.png";
	public static final String bulletExplosion = "/images/animations/bulletExplosion.png";
	public static final String bossExplosion = "/images/animations/bossExplosion.png";
	public static final int groundUnitFireAnimation = 3;
	/**
	 * These are frame totals, and where a sequence below also exists it holds one index per frame.
	 * For example, bossExplosionCount 5 matches the five entries 0 to 4 of bossExplosionSequence,
	 * and the plane and bullet counts of 8 match their eight-entry sequences, so a count and its
	 * sequence must change together.
	 */
	public static final int bombardExplosionCount = 8;
	public static final int enemyPlaneExplosionCount = 8;
	public static final int userPlaneExplosionCount = 12;
	public static final int bulletExplosionCount = 8;
	public static final int bossExplosionCount = 5;
	public static final int portraitAnimationCount = 4;
	public static final int playerMovementCount = 4;
	public static final int razorMovementCount = 3;
	public static final int enemyPlaneMoveCount = 4;
	/**
	 * Each array lists frame indices in play order, in the form Sprite.setFrameSequence takes. If
	 * an array is passed there, every entry must be below the number of frames cut from the image,
	 * or the call throws.
	 */
	public static final int[] planeExplosionSequence = {0,1,2,3,4,5,6,7};
	public static final int[] bulletExplosionSequence = {0,1,2,3,4,5,6,7};
	public static final int[] bossExplosionSequence = {0,1,2,3,4};
	/**
	 * Sixteen steps over frames 0 to 3, all below portraitAnimationCount of 4. Frame 3 appears ten
	 * times, frame 2 three times, frame 1 twice and frame 0 once, so stepping through the array
	 * shows frame 3 for most of the cycle.
	 */
	public static final int[] portraitSequence = {3,0,1,2,2,3,3,3,3,1,2,3,3,3,3,3};
	
	
	//Background board images
	public static final String backgroundBoardString = "/images/background/backgroundBoard.png";
	public static final String groundUnitBoardString1 = "/images/background/groundUnitBoard1.png";
	public static final String groundUnitBoardString2 = "/images/background/groundUnitBoard2.png";
	
	//Top Bar 
	public static final String screenBar1 = "/images/background/bar.png";
	public static final String healthBar = "/images/background/health.png";
	public static final String bonusBar1 = "/images/background/bonus1.png";
	public static final String bonusBar2 = "/images/background/bonus2.png";
	public static final String bonusBar3 = "/images/background/bonus3.png";
	public static final String bonusBar4 = "/images/background/bonus4.png";
	public static final String bonusBar5 = "/images/background/bonus5.png";
	
	//margins 
	public static final int X_LOW_BOUND = 0;
	public static final int X_HIGH_BOUND = 176;
	/**
	 * X_HIGH_BOUND_240, X_HIGH_BOUND_BB and Y_HIGH_BOUND_320 are upper limits separate from
	 * X_HIGH_BOUND and Y_HIGH_BOUND. None is computed from another, so each must be edited on its
	 * own.
	 */
	public static final int X_HIGH_BOUND_240 = 240;
	public static final int X_HIGH_BOUND_BB = 480;
	public static final int Y_LOW_BOUND = 0;
	public static final int Y_HIGH_BOUND = 220;
	public static final int Y_HIGH_BOUND_320 = 320;
	public static final int D_SHIFT_AMT_X = 56;
	public static final int D_SHIFT_AMT_Y = 80;
	public static final int BB_SHIFT_AMT = 120;
	
	//screen tile bar height
	public static final int screenBarHeight = 20;
	//tile x width
	public static final int tileXWidth = 48;
	//tile y height
	public static final int tileYHeight = 64;
	/**
	 * Direction and movement codes are distinct values from 0 to 16, but they are not in name
	 * order. T_USER 9 and D_USER 10 sit between B_RIGHT 8 and B_LEFT_X 11, and B_LEFT_Y 13 comes
	 * after B_RIGHT_X 12. A new code needs an unused value, such as 17, to stay distinct.
	 */
	public static final int IDLE = 0;
	public static final int FORWARD = 1;
	public static final int BACKWARD = 2;
	public static final int LEFT = 3;
	public static final int RIGHT = 4;
	public static final int F_LEFT = 5;
	public static final int F_RIGHT = 6;
	public static final int B_LEFT = 7;
	public static final int B_RIGHT = 8;
	public static final int B_LEFT_X = 11;
	public static final int B_RIGHT_X = 12;
	public static final int T_USER = 9;
	public static final int D_USER = 10;
	public static final int B_LEFT_Y = 13;
	public static final int B_RIGHT_Y = 14;
	public static final int F_LEFT_X = 15;
	public static final int F_RIGHT_X = 16;
	
	//Default colors
	public static final int DEFAULT_COLOR1 = 0x00FFFF00;
	public static final int DEFAULT_COLOR2 = 0x00FF0000;
	
	/**
	 * These are single-bit masks, 4 being bit 2 and 32 being bit 5, so both can be tested against
	 * one key-state int with bitwise AND. They equal GameCanvas.LEFT_PRESSED and RIGHT_PRESSED in
	 * the MIDP game package.
	 */
	public static final int LEFT_PRESSED = 4;
	public static final int RIGHT_PRESSED = 32;
	
	//Weapon Class Keys
	public static final int weapon0 = 0;
	/**
	 * Weapon keys start at 0, unlike the other type codes in this class, which start at 1.
	 */
	public static final int weapon1 = 1;
	public static final int weapon2 = 2;
	public static final int weapon3 = 3;
	public static final int weapon4 = 4;
	public static final int weapon5 = 5;
	
	//Auto Fire rate value
	public static final int autoFireRate = 5;
	//Weapon overheat values
	public static final int weaponOverHeatAmount = 25;
	public static final int weaponOverHeatLimit = 5;
	
	//Level related Constants
	public static final int lastLevel = 8;
	public static final int gameFinishScore = 5000;
	public static final int bossHitScore = 10;
	public static final int numTileBackGroundSet1 = 51;
	public static final int numTileBackGroundSet2 = 62;
	public static final int numofTileScreen = 25;
	public static final int numofScreen = 11;
	//STATIC TEXT for story line
	public static final byte STORY_TEXT__ALIGNMENT = 0;
    /**
     * Line breaks are written as paired <br> tokens inside the string, roughly every thirty
     * characters. The text holds no newline characters, so any code that lays it out must split on
     * those tokens.
     */
    public static final String STORY_TEXT = "Our airforce is number one in <br> <br> the world. Developing countries <br> <br> need our help to get rid of <br> <br> terrorist forces which are <br> <br> threatening the area. Our <br> <br> help is needed in every possible <br> <br> way. There will be a wide range <br> <br> operation against terrorist forces <br> <br> and will consist of air and sea <br> <br> operations. As the airforce leader, <br> <br> your duty is to go to the battle <br> <br> zone first and collect information. <br> <br> If you engage the enemy and battle <br> <br> is inevitable, kill them all and <br> <br> dodge the rest as soon as possible. <br> <br> Dogfights are vital and must be <br> <br> won. Success of the operation is <br> <br> in your hands... <br> <br> ";
    // the text area for the STORY_TEXT:
    public static final int STORY_TEXT_AREA__X = 5;
    public static final int STORY_TEXT_AREA__Y = 100;
    /**
     * The area spans x 5 to 205 and y 100 to 205, so it ends within the Y_HIGH_BOUND of 220 but
     * extends past the X_HIGH_BOUND of 176.
     */
    public static final int STORY_TEXT_AREA__WIDTH = 200;
    public static final int STORY_TEXT_AREA__HEIGHT = 105;	
    
    //BITMAPFONT for menu
	public static final String stringFontOyun = "font-oyun";
	public static final String stringFontScore =  "font-score";
	
	public static final String stringEnableSounds = "ENABLE SOUNDS?";
	public static final String stringYes = "YES";
	public static final String stringNo = "NO";
	public static final String stringPressAnyKey1 = "Press Any Key for the next wave. ";
	/**
	 * The trailing space here and the leading space in stringLevelPass2 let a level number sit
	 * between them, giving for example "Mission 3 accomplished".
	 */
	public static final String stringLevelPass1 = "Mission ";
	public static final String stringLevelPass2 = " accomplished";
	/**
	 * The score text follows the same pattern: stringTotalScore1 + 1200 + stringTotalScore2 yields
	 * "Total Score: 1200 point achieved."
	 */
	public static final String stringTotalScore1 = "Total Score: ";
	public static final String stringTotalScore2 = " point achieved.";
}
