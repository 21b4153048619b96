import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Menu screen; the selector's menuY value alone decides which option FIRE opens.
 */
class MainMenu extends FullCanvas {
	private KayakExtreme parent = null;
	private MainGame maingame = null;
	private Image introImage = null;
	private Image menuImage = null;
	private InstructionsCanvas instructions = null;
	private AboutCanvas about = null;
	private TopScoreCanvas scoretop=null;
		
	private int intScreenWidth;//The width of the screen
	private int intScreenHeight;//The height of the screen
	
	private int intMenu = 0;
	
	
	/**
	 * menuY moves in steps of 12 between 12 and 60. The FIRE switch matches these exact values, so
	 * any change to step or bounds must change both places.
	 */
	private int menuY = 12;//Position of the selector
	private int menuX = 28;//Position of the selector
	
	
	private int selected = 0;
	
	private boolean running = false;
	
	public Timer timer = null;
	public Timer timer2 = null;
	public MainGameTimerTask task1;
	
	public MainMenu(KayakExtreme parent)
	{
		this.parent = parent;
		
		this.intScreenWidth = this.getWidth();
		this.intScreenHeight = this.getHeight();
		
		
		// One MainGame is built here and reused for every new game.
		this.maingame = new MainGame(parent, this);
		this.about = new AboutCanvas(parent, this);
		this.scoretop=new TopScoreCanvas(parent, this);
		this.instructions=new InstructionsCanvas(parent, this);
			
		try
		{
			this.introImage = Image.createImage("/mainmenu.png");
			this.menuImage = Image.createImage("/rock1.png");
		}
		catch(Exception e)
		{
		}
	}
	
public void paint(Graphics g)//Repaints the screen
	{
		//Paint the background black
		g.setColor(0x00, 0x00, 0x00);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		
		//Display the Intro Screen
		g.drawImage(introImage, (this.getWidth() - introImage.getWidth()) / 2, (this.getHeight() - introImage.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		
		//Display Menu Selector
		g.drawImage(menuImage, menuX, menuY, Graphics.TOP|Graphics.LEFT); 
			
	}
  
protected void keyPressed(int keyCode) {
	  
	  switch (this.getGameAction(keyCode))
	  {
	  
	  	//Up Key moves the cursor up
		  case Canvas.UP:
			  	//Check if not at the top
			  	if(menuY>12)
			  		menuY = menuY - 12;//Move up
			  	this.repaint();//Repaint the screen
			  	this.serviceRepaints();//Repaint the screen right now
				break;
				
			//Down Key moves the cursor down
			case Canvas.DOWN:
			  //Check if not at the bottom
			  if(menuY<60)
			  	menuY = menuY + 12;//Move down
			  this.repaint();//Repaint the screen
			  this.serviceRepaints();//Repaint the screen right now
			  break;
				
			//Fire Button select current option
			case Canvas.FIRE:
				{
					switch (menuY)
					{
					case 12:/* Start Game */
						
						// A new Timer is needed for each start because MainGame's back softkey
						// cancels the old one and sets it to null. One tick per 100 ms gives about
						// ten frames per second.
						timer = new Timer(); //Used to Schedule the main game task
						task1 = new MainGameTimerTask(maingame);//Used as the main game task
						timer.schedule(task1, 0, 100);//Run every 100 milliseconds
						
						parent.setDisplayable(maingame);
						// Level 1 resets score, lives and the level counter.
						maingame.initialize(1);
						break;
					case 24:/* Instructions */
						parent.setDisplayable(instructions);
						break;
					case 36:/* High Scores */
						parent.setDisplayable(scoretop);
						break;
						
					case 48:/* About */
						parent.setDisplayable(about);
						break;
						
					case 60:/* Quit */
						parent.exitGame();
						break;
					}
					
				}

				System.out.println("2");
				this.repaint();//Repaint the screen
				this.serviceRepaints();//Repaint the screen right now
				
				break;
			default:
			this.repaint();//Repaint the screen
			this.serviceRepaints();//Repaint the screen right now
			break;
		  
		  case Canvas.KEY_NUM2:
				System.out.println("2");
			  	this.repaint();//Repaint the screen
			  	this.serviceRepaints();//Repaint the screen right now
				break;
		  
	  
	  }
	}
  
  protected void keyReleased(int keyCode) {
	}


  protected void keyRepeated(int keyCode) {
	}

  protected void pointerDragged(int arg0, int arg1) {
	}

  protected void pointerPressed(int arg0, int arg1) {
	}

  protected void pointerReleased(int arg0, int arg1) {
	}
}
