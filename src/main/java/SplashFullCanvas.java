/*
 * Shows a full-screen splash animation with a loading message on a black background, then hands
 * the display to the main menu. Construction builds the MainMenu and starts a one-shot Timer that
 * switches to it after 5000 ms; a key press makes the same switch at once. showNotify loads four
 * frames and starts an animation thread whose loop increments loadBar every 120 ms and repaints.
 * paint picks the frame from loadBar, and hideNotify clears running so the loop stops.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SplashFullCanvas extends FullCanvas implements Runnable
{
	KayakExtreme parent = null;  
	MainMenu mainmenu = null;
	
	private SplashFullCanvas splash;
	private Timer timer = null;
	private Image splashImage1 = null;
	private Image splashImage2 = null;
	private Image splashImage3 = null;
	private Image splashImage4 = null;
	/**
	 * Tick counter advanced only by run and never reset in this class; paint maps ticks 1 to 16 to
	 * frames 1,2,3,4,4,3,2,1, two ticks each.
	 */
	private int loadBar;
	/**
	 * Loop condition for run; set by showNotify and cleared by hideNotify so the animation stops
	 * while the canvas is hidden.
	 */
	private boolean running;
	private Thread animation = null;
	private int gameScreenHeight = getHeight();
	private int gameScreenWidth = getWidth();
	
	public SplashFullCanvas(KayakExtreme parent)
	{
		this.parent = parent;
		mainmenu = new MainMenu(parent);
		
		// The 5 second delay counts from construction, not from when the canvas is first shown.
		startTimer();
	}
	
	protected void instruct()
	{
		
	}
	
	protected void showNotify()
	{
	    try
	    {
			
			splashImage1 = Image.createImage("/fluxion1.png");
			splashImage2 = Image.createImage("/fluxion2.png");
			splashImage3 = Image.createImage("/fluxion3.png");
			splashImage4 = Image.createImage("/fluxion4.png");
	    }
	    catch (Exception e) { }
	    
	    this.running = true;
	    // A new thread starts on each show; reassigning this field makes any earlier thread fail
	    // the identity check in run and exit.
	    animation = new Thread(this);
	    animation.start();
	}

	@Override
	protected void hideNotify()
	{
	    this.running = false;
	}
	
	public void paint(Graphics g)
	{
		//background
		g.setColor(0x00000);
		// Frames advance every 120 ms, with each image covering two ticks. For example, tick 7
		// draws splashImage4 at about 840 ms. Past 16 only the background and text are drawn.
		g.fillRect(0, 0,this.getWidth(), this.getHeight());	
		
		//splash animation
			if (loadBar >= 1 && loadBar <= 2)
				g.drawImage(splashImage1,(this.getWidth()-splashImage1.getWidth())/2,
						(this.getHeight()-splashImage1.getHeight())/2,Graphics.TOP|Graphics.LEFT);
			else if(loadBar >= 3 && loadBar <= 4)
					g.drawImage(splashImage2,(this.getWidth()-splashImage2.getWidth())/2,
							(this.getHeight()-splashImage2.getHeight())/2,Graphics.TOP|Graphics.LEFT);
			else if(loadBar >= 5  && loadBar <= 6)
					g.drawImage(splashImage3,(this.getWidth()-splashImage3.getWidth())/2,
							(this.getHeight()-splashImage3.getHeight())/2,Graphics.TOP|Graphics.LEFT);
			else if(loadBar >= 7  && loadBar <= 8)
				g.drawImage(splashImage4,(this.getWidth()-splashImage4.getWidth())/2,
						(this.getHeight()-splashImage4.getHeight())/2,Graphics.TOP|Graphics.LEFT);
			else if(loadBar >= 9  && loadBar <= 10)
				g.drawImage(splashImage4,(this.getWidth()-splashImage4.getWidth())/2,
						(this.getHeight()-splashImage4.getHeight())/2,Graphics.TOP|Graphics.LEFT);
			else if(loadBar >= 11  && loadBar <= 12)
				g.drawImage(splashImage3,(this.getWidth()-splashImage3.getWidth())/2,
						(this.getHeight()-splashImage3.getHeight())/2,Graphics.TOP|Graphics.LEFT);
			else if(loadBar >= 13  && loadBar <= 14)
				g.drawImage(splashImage2,(this.getWidth()-splashImage2.getWidth())/2,
						(this.getHeight()-splashImage2.getHeight())/2,Graphics.TOP|Graphics.LEFT);
			else if(loadBar >= 15  && loadBar <= 16)
				g.drawImage(splashImage1,(this.getWidth()-splashImage1.getWidth())/2,
						(this.getHeight()-splashImage1.getHeight())/2,Graphics.TOP|Graphics.LEFT);
		
		//text
		g.setColor(0xffffff);
		g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN ,Font.SIZE_SMALL));
		 
		//start at 10,80	
		g.drawString("Loading please wait...", 10, 80, Graphics.TOP|Graphics.LEFT);	
	}
	
    protected void keyPressed(int keyCode)
    {	
    	// Cancelling first keeps the scheduled task from switching to the menu a second time
    	// later.
    	if (timer != null)
    		timer.cancel();
    	timer = null;
    	parent.setDisplayable(mainmenu);		
    }
    
    public void run()
    {
        try
        {
            // Both checks are needed: running stops the loop on hide, and the identity check stops
            // a thread that a later showNotify has replaced.
            while (running && animation == Thread.currentThread())
            {
            	loadBar++;
                // wait needs this object's monitor; here it acts as a 120 ms pause, and an
                // InterruptedException leaves the loop and ends the thread.
                synchronized (this)
                {
                    wait(120);
                    repaint();
                } 
            }
        }
        catch (InterruptedException ie){}
    }
    
    
	private void startTimer()
	{
		//switch to the main menu after a 5 second delay
		TimerTask task = new TimerTask()
		{
		    public void run()
		    {	
		       parent.setDisplayable(mainmenu);
		       // Nothing else is scheduled, so the Timer's thread can end.
		       timer.cancel();
		    }
		};
		// schedule the transition
		timer = new Timer();
		// Scheduled once with no period, so the task runs a single time.
		timer.schedule(task, 5000);
	}
}
