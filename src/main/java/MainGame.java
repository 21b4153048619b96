/*
 * Runs the kayak game screen, whose paint method both draws and advances one frame. Each frame it
 * scrolls the obstacles up toward the player, checks for crashes into the borders and obstacles,
 * counts score and lives, and moves on between levels. initialize(level) copies one of four
 * hard-coded obstacle tables into the working arrays obstacle, obstacle_X and obstacle_Y, and
 * paint then changes those arrays in place on every frame. The key handlers steer the kayak by
 * LevelSpeed pixels, toggle pause, restart at level 1 or go back to the menu. The top score is
 * read and written through HighScore, which is opened before each access and closed after it.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class MainGame extends FullCanvas {
	private KayakExtreme parent = null;
	private MainMenu mainmenu = null;
	private HighScore highscore = null;
	
	// Rank
	protected int RankNum = 30;
	
	// Borders
	private Image side1 = null;
	private Image side2 = null;
	private Image side3 = null;
	private Image side4 = null;
	// Player kayak
	private Image playerkayak1 = null;
	private Image playerkayak2 = null;
	private Image playerkayak1_orig = null;
	private Image playerkayak2_orig = null;
	private Image life = null;
	
	private Image spin1 = null;
	private Image spin2 = null;
	private Image spin3 = null;
	private Image spin4 = null;
	private Image spin5 = null;
	private Image spin6 = null;
	private Image spin7 = null;
	
	// Enemies
	private Image rock1 = null;
	private Image rock2 = null;
	private Image rock3 = null;
	private Image rock4 = null;
	private Image trees1 = null;
	private Image trees2 = null;
	
	private Image kayakleft = null;
	private Image kayakright = null;
	
	private boolean ispause = false;
	// Background
	private Image bg1 = null;
	private Image bg2 = null;
	
	private int lev = 1;
	// Dying animation frames and obstacle images
	private Vector kayakspin = new Vector(6);
	private Vector kayakenemy = new Vector(10);
	// Booleans to check if Main Game is running
	public boolean running;
	
	// Values for obstale types
	private int[] obstacle = {0,1,2,3,1,2,2,1,0,1,0,2,5,0,1,4,2,0,3,1,5,2,1,2,1,1,0,2,1,1};
	
	// X and Y values for the Obstacle
	
	private int[] obstacle_X = {50,70,90,55,50,60,20,80,70,50,70,100,30,90,40,60,100,20,90,90,30,40,60,70,70,90,30,80,70,100};
	/**
	 * These working arrays are indexed 0 to maxobstacles-1. The constructor's call to
	 * initialize(1) replaces their literal values before the first frame is drawn.
	 */
	private int[] obstacle_Y ={200,250,280,360,360,350,400,460,550,640,760,820,920,980,1020,1060,1100,1150,1200,1250,1300,1350,1390,1480,1550,1590,1620,1660,1720,1880};
	 
	// Obstacle types, X and Y values for level 1 (copied in on initialize)
	private int[] obstacle_orig   = {   0,1,2,3,1,2,2,1,0,1,0,2,5,0,1,4, 2,0,3,1,5,2,1,2,1,1,0,2,1,1};
	// X values Regular level
	private int[] obstacle_X_orig = {  50,70,90,55,50,50,90,70,30,50,70,20,60,30,40,60, 30,100,50,70,80,40,20,60,30,50,100,70,30,40};
	/**
	 * Only level 1 reads these tables, and it starts the first obstacle 210 pixels down.
	 */
	private int[] obstacle_Y_orig = {	210,270,350,390,450,510,570,630,690,750,810,870,930,1090,1050,1110,1170,1230,1290,1350,1410,1470,1530,1590,1650,1710,1770,1830,1890,1950};
	
	/**
	 * Level 2 tables, also used for levels 5, 8 and 10. Each table needs at least maxobstacles (30)
	 * entries.
	 */
	private int[] obstacle_orig2   = {3,0,1,2,1,4,5,1,5,1,0,2,3,5,1,4, 0,0,3,2,5,5,1,2,0,3,0,2, 1,1};
	// X values Level 2
	private int[] obstacle_X_orig2 = {40,100,40,90,50,30,60,40,80,50,65,100,60,100,30,60, 90,20,50,50,100,40,60,80,40,60,30,80,70,40};
	//Y values Level 2
	private int[] obstacle_Y_orig2 = {300,350,400,450,500,550,600,650,700,750,800,850,900,950,1000,1050,1100,1150,1200,1250,1300,1350,1400,1500,1550,1600,1650,1700,1750,1800};
	
	/**
	 * Level 3 tables; level 7 reuses them.
	 */
	private int[] obstacle_orig3   = {3,5,1,2,4,1,5,1,4,1,0,2,3,0,1,4,0,0,3,2,1,5,1,2,0,1,1,2,1,1};
	private int[] obstacle_X_orig3 = {50,85,30,60,25,40,85,55,70,30,75,100,40,100,35,85,20,45,60,50,100,40,60,60,20,60,40,80,70,100};
	private int[] obstacle_Y_orig3 = {310,420,500,580,640,700,760,820,880,940,1000,1060,1120,1180,1240,1300,1360,1420,1480,1540,1600,1660,1720,1780,1840,1900,1960,2020,2080,2140};

	/**
	 * Level 4 tables; levels 6 and 9 reuse them.
	 */
	private int[] obstacle_orig4   = {3,0,1,2,1,4,3,1,1,1,0,2,3,5,1,4,0,0,3,2,5,5,1,2,0,3,0,2,0,2};
	// X values Level 4
	private int[] obstacle_X_orig4 = {45,85,30,60,20,50,100,40,70,30,75,20,40,60,35,85,45,45,95,50,25,40,60,20,42,60,74,80,70,69};
	//Y values Level 4
	private int[] obstacle_Y_orig4 = {310,420,500,580,640,700,760,820,880,940,1000,1060,1120,1180,1240,1300,1360,1420,1480,1540,1600,1660,1720,1780,1840,1900,1960,2020,2080,2140};
	
	
	
	// Players current position
	private int playerX = 0;
	/**
	 * initialize sets playerY to the screen height and paint lowers it by LevelSpeed each frame,
	 * giving the Ready/Go climb. The kayak is drawn 20 pixels below playerY.
	 */
	private int playerY = 0;
	
	// Default values, number of tries and scroll positions
	protected int tries = 3;
	public int laneY = 0;
	public int laneY2 = 0;

	public int bgy = 0;
	public int bgy2 = 0;
	
	// Initializing Timers
	public Timer timer;
	
	private String keys = "";
	/**
	 * Index into kayakspin during the crash animation, from 0 to 3.
	 */
	private int spinframe = 0;
	/**
	 * A shared loop counter rather than a local, so initialize and each loop in paint reset it
	 * before they use it.
	 */
	private int y = 0;
	// default set to zero
	private int crash = 0;	
	// Dying animation
	private int spinctr = 0;
	
	// Background animation
	private int backctr = 1;
	
	// Number of obstacles per level
	private int maxobstacles = 30;
	
	// Level controller
	private int LevelCtr = 1;
	
	// Max level
	private int MaxLevel = 10;
	
	// Temporarty Obstacle controller.
	private int obstacle_ctr = 0;
	
	// Obstacle Width and Height
	private int[] kayakenemywidth = {0,0,0,0,0,0,0,0,0,0};
	/**
	 * Both arrays are indexed by obstacle type (0 to 5). initialize fills only the types that
	 * appear in the current level's table.
	 */
	private int[] kayakenemyheight = {0,0,0,0,0,0,0,0,0,0};
	
	// Frames counted after the last obstacle has passed before the next level starts
	private int LevelStart = 1;
	
	/**
	 * Set to level+1 by initialize, so level 1 moves 2 pixels per frame and level 10 moves 11. The
	 * same step is used for obstacles, the intro climb and each steering key press.
	 */
	private int LevelSpeed = 4;
	
	protected int score = 0;
	private String scorestr = "";
	
	/**
	 * initialize(1) at the end needs highscore, playerkayak1 and the rock and tree images to have
	 * loaded.
	 */
	public MainGame(KayakExtreme parent, MainMenu mainmenu) {
		this.parent = parent;
		this.mainmenu = mainmenu;
		try {
			// Loads background
			bg1 = Image.createImage("/kayakback1.png");
			bg2 = Image.createImage("/kayakback2.png");
			// Loads Border design
			side1 = Image.createImage("/kayakbranchleft1.png");
			side2 = Image.createImage("/kayakbranchleft2.png");
			side3 = Image.createImage("/kayakbranchright1.png");
			side4 = Image.createImage("/kayakbranchright2.png");
			// Loads object to be used (Players kayak original value)
			playerkayak1 = Image.createImage("/kayak1.png");
			playerkayak2 = Image.createImage("/kayak2.png");
			// Loads the players kayak again as the value to restore
			playerkayak1_orig = Image.createImage("/kayak1.png");
			playerkayak2_orig = Image.createImage("/kayak2.png");
			kayakleft = Image.createImage("/kayakleft.png");
			kayakright = Image.createImage("/kayakright.png");
			life = Image.createImage("/life.png");			
			
			// dying animation
			spin1 = Image.createImage("/kayakdie1.png");
			spin2 = Image.createImage("/kayakdie2.png");
			spin3 = Image.createImage("/kayakdie3.png");
			spin4 = Image.createImage("/kayakdie4.png");
			// Exactly four spin frames, matching spinframe cycling 0 to 3 in paint.
			kayakspin.addElement(spin1);
			kayakspin.addElement(spin2);
			kayakspin.addElement(spin3);
			kayakspin.addElement(spin4);
			// Obstacle
			rock1 = Image.createImage("/rock1.png");
			rock2 = Image.createImage("/rock2.png");
			rock3 = Image.createImage("/rock3.png");
			rock4 = Image.createImage("/rock9.png");
			trees1 = Image.createImage("/trees.png");
			trees2 = Image.createImage("/trees2.png");
			// The order of these additions fixes the obstacle type codes: 0 to 3 draw rock images
			// and 4 to 5 draw tree images.
			kayakenemy.addElement(rock1);
			kayakenemy.addElement(rock2);
			kayakenemy.addElement(rock3);
			kayakenemy.addElement(rock4);
			kayakenemy.addElement(trees1);
			kayakenemy.addElement(trees2);
			// Load Highscore
			highscore = new HighScore();
			
		} catch (Exception e) {
			
		}
		// Initialize
		initialize(1);
	}
	
	/**
	 * Resets positions and crash state and copies the given level's table into the working arrays;
	 * level 1 also resets score, lives and LevelCtr. It reads HighScore first so that getTopScore
	 * reflects the stored record before paint compares against it.
	 */
	public void initialize(int level) {
		highscore.openRMS();
		highscore.readRMS();
		highscore.closeRMS();		
		//background position
		bgy2 = 0 - this.getHeight();
		bgy = 0;
		// The kayak starts at screen height plus 20 and climbs from there.
		playerY = this.getHeight();
		// Centres the kayak: with a width of 128 and a kayak width of 16, playerX is 64 - 8 = 56.
		playerX = (this.getWidth() / 2) - (playerkayak1.getWidth() / 2);
		crash=0;
		spinctr=0;
		// The crash animation only moves and draws obstacles from obstacle_ctr on, so this
		// restarts it at the first obstacle.
		obstacle_ctr=0;
		y=obstacle_ctr;
		// Copies indices 0 to 29, so every level table needs at least maxobstacles entries.
		while (y <= maxobstacles - 1) {
			if (level==1){
				obstacle_Y[y] = obstacle_Y_orig[y];
				obstacle_X[y] = obstacle_X_orig[y];
				
				obstacle[y] = obstacle_orig[y];
				// Level 1 means a fresh game, so score, lives and the level counter start over
				// here.
				score=0;
				LevelSpeed=level+1;
				tries = 3;
				LevelCtr = 1;
			}
			if (level==2){
				obstacle_Y[y] = obstacle_Y_orig2[y];
				obstacle_X[y] = obstacle_X_orig2[y];
				obstacle[y] = obstacle_orig2[y];
				LevelSpeed=level+1;
			}
			if (level==3){
				obstacle_Y[y] = obstacle_Y_orig3[y];
				obstacle_X[y] = obstacle_X_orig3[y];
				obstacle[y] = obstacle_orig3[y];
				LevelSpeed=level+1;
			}
			if (level==4){
				obstacle_Y[y] = obstacle_Y_orig4[y];
				obstacle_X[y] = obstacle_X_orig4[y];
				obstacle[y] = obstacle_orig4[y];
				LevelSpeed=level+1;
			}
			if (level==5){
				obstacle_Y[y] = obstacle_Y_orig2[y];
				obstacle_X[y] = obstacle_X_orig2[y];
				obstacle[y] = obstacle_orig2[y];
				LevelSpeed=level+1;
			}
			if (level==6){
				obstacle_Y[y] = obstacle_Y_orig4[y];
				obstacle_X[y] = obstacle_X_orig4[y];
				obstacle[y] = obstacle_orig4[y];
				LevelSpeed=level+1;
			}
			if (level==7){
				obstacle_Y[y] = obstacle_Y_orig3[y];
				obstacle_X[y] = obstacle_X_orig3[y];
				obstacle[y] = obstacle_orig3[y];
				LevelSpeed=level+1;
			}
			if (level==8){
				obstacle_Y[y] = obstacle_Y_orig2[y];
				obstacle_X[y] = obstacle_X_orig2[y];
				obstacle[y] = obstacle_orig2[y];
				LevelSpeed=level+1;
			}
			if (level==9){
				obstacle_Y[y] = obstacle_Y_orig4[y];
				obstacle_X[y] = obstacle_X_orig4[y];
				obstacle[y] = obstacle_orig4[y];
				LevelSpeed=level+1;
			}
			if (level==10){
				obstacle_Y[y] = obstacle_Y_orig2[y];
				obstacle_X[y] = obstacle_X_orig2[y];
				obstacle[y] = obstacle_orig2[y];
				LevelSpeed=level+1;
			}
			// Stores the image size for this obstacle's type, which paint's collision test reads
			// through the type code. A type above 5 matches no case and leaves the size unchanged.
			switch (obstacle[y]) {
			case 0:{
				kayakenemywidth[0] = rock1.getWidth();
				kayakenemyheight[0] = rock1.getHeight();
			}
			break;
			case 1:{
				kayakenemywidth[1] = rock2.getWidth();
				kayakenemyheight[1] = rock2.getHeight();
			}
			break;
			case 2:{
				kayakenemywidth[2] = rock3.getWidth();
				kayakenemyheight[2] = rock3.getHeight();
			}
			break;
			case 3:{
				kayakenemywidth[3] = rock4.getWidth();
				kayakenemyheight[3] = rock4.getHeight();
			}
			break;
			case 4:{
				kayakenemywidth[4] = trees1.getWidth();
				kayakenemyheight[4] = trees1.getHeight();
			}
			break;
			case 5:{
				kayakenemywidth[5] = trees2.getWidth();
				kayakenemyheight[5] = trees2.getHeight();
			}
			break;
			
			}
			// Restarts the level-end frame count and the background flip cycle.
			LevelStart=1;
			backctr = 1;
			y++;
		
		
		}
		
	}
	/**
	 * Draws and advances one frame. When not paused it draws the background, lives and intro,
	 * checks the borders, then runs either the crash animation or normal play with scrolling,
	 * collision, scoring and the level-end check. While paused it only shows the pause screen.
	 * Either way it ends by requesting garbage collection.
	 */
	public void paint(Graphics g) {
		
		// Draws one frame of the game
		if(!ispause){
			g.setColor(237, 225, 5);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
		
		
			// Starting from 1, backctr takes the values 1, 2 and 3 on bg1 frames (3 jumps straight
			// to 5) and 5, 6 and 7 on bg2 frames (7 wraps to 1). So each background shows for
			// three frames and the value 4 is never drawn.
			if (backctr <= 4) {
				g.drawImage(bg1, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.drawImage(side1, 0, 0, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(side3, this.getWidth() -side3.getWidth(), 0, Graphics.TOP
						| Graphics.LEFT);
				backctr++;
				if (backctr == 4) {
					backctr = 5;
				}
				
			} else {
				g.drawImage(bg2, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.drawImage(side2, 0, 0, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(side4, this.getWidth() -side3.getWidth(), 0, Graphics.TOP
						| Graphics.LEFT);
				backctr++;

				if (backctr == 8) {

					backctr = 1;

				}
				
			}
			
			// Up to three life icons, 20 pixels apart. With no lives left the Game Over labels sit
			// over the soft keys that keyPressed handles: SOFTKEY1 starts a new game and SOFTKEY2
			// returns to the menu.
			if (tries==3){
				g.drawImage(life, 0, 10, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(life, 0, 30, Graphics.TOP
							| Graphics.LEFT);
				g.drawImage(life, 0, 50, Graphics.TOP
							| Graphics.LEFT);
			}
			else if (tries==2){
				g.drawImage(life, 0, 10, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(life, 0, 30, Graphics.TOP
							| Graphics.LEFT);
			}
			else if (tries==1){
				g.drawImage(life, 0, 10, Graphics.TOP
						| Graphics.LEFT);
			}
			else if (tries<=0){
				g.setColor(237, 225, 5);
				g.drawString("Game Over", 28, 60, Graphics.TOP
						| Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,Font.SIZE_SMALL ));
				g.drawString("New Game", 3, 115, Graphics.TOP| Graphics.LEFT);
				g.drawString("Exit", 105, 115, Graphics.TOP| Graphics.LEFT);
			}
			
				// Intro climb. With height 128 and LevelSpeed 2, playerY steps 128, 126 and so on
				// down to 2, and "Go" shows on the frames where playerY is 20 down to 4.
				if (playerY - LevelSpeed > 0) {
				g.setColor(237, 225, 5);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,Font.SIZE_SMALL ));
				if (playerY>=0 && playerY <=20){
					g.drawString("Go", 55, 50, Graphics.TOP| Graphics.LEFT);
				}
				else{
					g.drawString("Ready", 45, 50, Graphics.TOP| Graphics.LEFT);
				}
				playerY = playerY - LevelSpeed;
				
				}
				
			// crash 1 means the left border and crash 2 the right border or an obstacle. Both
			// sides are measured against side1's width.
			if (playerX <= side1.getWidth())
				crash = 1;
			
			if (playerX + playerkayak1.getWidth() >= this.getWidth()	- side1.getWidth())
				crash = 2;
			// Collision check for the left border (crash=1) and right border (crash=2) of the screen
		
			if (crash == 1| crash==2) {
				// The crash animation pushes every obstacle from obstacle_ctr onward down by 5
				// pixels per frame. Earlier obstacles are neither moved nor drawn.
				g.drawImage((Image) kayakspin.elementAt(spinframe), playerX, playerY + 15,
						Graphics.TOP | Graphics.LEFT);
					y=obstacle_ctr;					
					while (y <= maxobstacles - 1) {
					obstacle_Y[y] = obstacle_Y[y]+5;
					g.drawImage((Image) kayakenemy.elementAt(obstacle[y]), obstacle_X[y], obstacle_Y[y], Graphics.TOP|Graphics.LEFT);
					y++;
				}
				
				// loses one life during the crash animation
					if (spinframe==1 && spinctr==1){
						tries--;
					}
									
				if (spinframe==3){
					spinframe=0;
					spinctr++;
					// Re-centring here stops the border test from setting crash again on the next
					// frame.
					playerX = (this.getWidth() / 2) - (playerkayak1.getWidth() / 2);
				}
				else{
					spinframe++;
				}
				
				if (spinctr==2){
					spinctr=0;
					crash=0;				
				}
					
			} 
			else {
				// Gets highscore from record, if score is higher, updates high score
				if (tries==0 && highscore.getTopScore() < score ){
					
					highscore.openRMS();
					highscore.writeRMS(String.valueOf(score));
					highscore.closeRMS();
					// This branch runs only when no crash is active and lives have reached 0.
					score = highscore.getTopScore();
				}
				
					// With no lives left, normal play stops and only the background and Game Over
					// text are drawn.
					if (tries > 0) {
						// backctr has already been advanced by this point, so playerkayak1 appears
						// on frames ending at 1, 2, 3 and 5 and playerkayak2 on frames ending at 6
						// and 7.
						if (backctr <=5)
							g.drawImage(playerkayak1, playerX, playerY + 20, Graphics.TOP | Graphics.LEFT);
						else 
							g.drawImage(playerkayak2, playerX, playerY + 20, Graphics.TOP | Graphics.LEFT);
						playerkayak1 = playerkayak1_orig;
						playerkayak2 = playerkayak2_orig;
						y=0;
						// Displays all Obstacles
						while (y <= maxobstacles - 1) {
						// Every obstacle moves up each frame, including those already off-screen.
						obstacle_Y[y] = obstacle_Y[y]-LevelSpeed;				
						
						g.drawImage((Image) kayakenemy.elementAt(obstacle[y]), obstacle_X[y], obstacle_Y[y], Graphics.TOP|Graphics.LEFT);
						// Collision 
						
							if ((obstacle_Y[y] + kayakenemyheight[obstacle[y]] >= playerY + 20) 
								&& (obstacle_Y[y] <= playerY + 20 + playerkayak1.getHeight()) 
								&& (obstacle_X[y] + kayakenemywidth[obstacle[y]] >= playerX)
								&& (obstacle_X[y] < playerX + playerkayak1.getWidth())) {
								// Bounding-box hit against the kayak drawn at playerY + 20.
								// obstacle_ctr records the obstacle that was struck, so the crash
								// animation starts from it.
								obstacle_ctr=y;					
								crash = 2;
							}
						// this controls if the obstacle passed or not
							// adds score and passes it to the next obstacle, on the one frame that
							// moves it into the top LevelSpeed pixels
						if (obstacle_Y[y] > 0 && obstacle_Y[y] <= LevelSpeed) {
								// Each passed obstacle scores 10, so 30 obstacles give 300 per
								// level, and RankNum copies the score. With LevelSpeed 2 an
								// obstacle starting at 210 lands exactly on 2 once.
								obstacle_ctr++;
								score += 10;
								RankNum=score;
							}
							y++;
						}
						
							
						scorestr = String.valueOf(score);
						g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,Font.SIZE_SMALL ));
						g.drawString("Score: " + scorestr, 35, 115, Graphics.TOP
								| Graphics.LEFT);
						scorestr = null;
			
							
						// Level checking
						// Condition to complete level
						if (obstacle_Y[maxobstacles - 1] < 0) {
							// The level ends once the last obstacle's top is above the screen.
							// LevelStart then counts frames: the values 2 to 9 show the message (8
							// frames), and 10 loads the next level, with initialize setting
							// LevelStart back to 1.
							LevelStart++;
							g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,Font.SIZE_SMALL ));
							if (LevelStart==10) {
										// Checks if Game is complete
										if (MaxLevel == LevelCtr) {
											g.setColor(255, 255, 0);
											g.drawString("Congratulations!",
													15, 40, Graphics.TOP
															| Graphics.LEFT);
										
													// Starts again from level 1.
													LevelCtr = 1;
													// After the final level the game starts over at
													// level 1, and initialize(1) resets the score and
													// lives.
													initialize(LevelCtr);
														
										}
										// Otherwise advance to the next level
										else {
											System.out.println("LevelCTR:"+LevelCtr);
											LevelCtr++;
											initialize(LevelCtr);
										}
									} else {
										// if max level is reached
										if (MaxLevel == LevelCtr) {
											g.setColor(255, 255, 0);
											g.drawString("Congratulations!", 15,
													40, Graphics.TOP
															| Graphics.LEFT);
											//Attempt to write high score to record
											highscore.openRMS();
											highscore.writeRMS(String.valueOf(score));
											highscore.closeRMS();
										}
										// level completed
										else {
											g.setColor(255,255,0);
											g.drawString("Level " +LevelCtr + " Completed", 15,
													40, Graphics.TOP
															| Graphics.LEFT);
										}
									}
								}

							}
						}
					}
					else{
						// Nothing moves while paused, because the positions only advance in the
						// unpaused branch above.
						g.fillRect(0, 0, this.getWidth(), this.getHeight());
						g.setColor(237,225,5);
						g.drawString("Game Paused!", 25,15,Graphics.TOP| Graphics.LEFT);
					}
				
			

	
		// Runs once per frame after every draw, paused or not.
		System.gc();
		
	}
	/**
	 * SOFTKEY2 goes back to the menu and SOFTKEY1 restarts at level 1 at any time, even during
	 * Game Over. Pause and steering need lives left, steering moves by LevelSpeed, and every key
	 * press ends with a repaint.
	 */
	protected void keyPressed(int keyCode) {
		if (keyCode == FullCanvas.KEY_SOFTKEY2) {
			parent.setDisplayable(mainmenu);
			mainmenu.task1=null;
			// A cancelled java.util.Timer cannot be scheduled again. Clearing it here lets the
			// menu's Start Game create a fresh Timer and task.
			mainmenu.timer.cancel();
			mainmenu.timer=null;
		}	
		if (keyCode == FullCanvas.KEY_SOFTKEY1) {
			ispause = false;
			// initialize(1) restores tries to 3, which is how the Game Over screen's New Game
			// works.
			initialize(1);
		}
		if (tries > 0) {
			
			if (keyCode == KEY_NUM0) {
				if (!ispause)
					ispause = true;
				else
					ispause = false;
				
			}
						
			
			switch (this.getGameAction(keyCode))
			{
					
				case FullCanvas.LEFT:
					if (ispause==false){
					playerX = playerX -LevelSpeed;
					}
					break;
					
				case FullCanvas.RIGHT:
					if (ispause==false){
					playerX = playerX +LevelSpeed;
					}
					break;
					
			}
		}
		this.repaint();
	}
	
	/**
	 * Steering comes only from press and repeat events, so releasing a key needs no handling.
	 */
	protected void keyReleased(int keyCode) {
		
	}
	
	/**
	 * Like keyPressed, held keys move the kayak only while lives remain and the game is not paused.
	 */
	protected void keyRepeated(int keyCode) {
		if (tries > 0 && !ispause)
		switch (this.getGameAction(keyCode))
		{
				
			case FullCanvas.LEFT:
				playerX = playerX -LevelSpeed;
				break;
				
			case FullCanvas.RIGHT:
				playerX = playerX +LevelSpeed;
				break;
				
		}
		
		this.repaint();
	}
	
	/**
	 * Touch input is ignored; the game is played only with keys.
	 */
	protected void pointerDragged(int arg0, int arg1) {
		
	}
	
	protected void pointerPressed(int arg0, int arg1) {
		
	}
	
	protected void pointerReleased(int arg0, int arg1) {
		
	}
	
}
