/*
 * Displays the stored top score on a full-screen black canvas and returns to the main menu on the
 * FIRE action. Each paint opens the HighScore store, reads it, takes the top score and closes it,
 * so every repaint shows the current stored value. The text is split into short lines by
 * parseString and each line is drawn horizontally centered, one font height below the last.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class TopScoreCanvas extends FullCanvas
{
	private HighScore highscore = null;
	private KayakExtreme parent = null;
	private MainMenu mainmenu = null;
	private parseString parse = null;
    private Vector lines;
	private int screenWidth = this.getWidth();
	private int	screenHeight = this.getHeight();
	private int pagenumber = 1;
	private int iscore = 0;
	private int topscore = 0;
	private String label = "Top Score: ";
	
	public TopScoreCanvas(KayakExtreme parent, MainMenu mainmenu)
	{
		this.parent = parent;
		this.mainmenu = mainmenu;
		pagenumber = 1;
		highscore = new HighScore();
	}
	
	public void paint(Graphics g)
	{
		highscore.openRMS();
		highscore.readRMS();
		topscore = highscore.getTopScore();
		highscore.closeRMS();
		
		System.out.println(topscore);
		String text = label + topscore;
		// For a score of 120, the words "Top", "Score:" and "120" stay under the 25-character line
		// limit, so one line "Top Score: 120 " comes back, trailing space included, and is
		// centered at y = 30.
		lines = parseString.parseString(text);
		System.out.println(text);
		int j = 0;
		g.setColor(0,0,0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		// Line height and widths come from the same proportional font used for drawing.
		int lineHeight = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight();
		g.setColor(163, 162, 213);
		if (pagenumber == 1 && lines != null)
		{
			Enumeration e = lines.elements();
			while(e.hasMoreElements())
			{
				String st = (String) e.nextElement();
				int stringWidth = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL).stringWidth(st);
				// Only the first 21 lines, j from 0 to 20, are drawn; later lines are counted but
				// skipped.
				if(j <= 20)
				{ 
					g.drawString(st, (screenWidth-stringWidth)/2, 30+(j * lineHeight), Graphics.LEFT | Graphics.TOP);
				}
				j++;
			}
		}
	}
	
    protected void keyPressed(int keyCode)
    {    	  
		switch (getGameAction(keyCode))
    	{
			case Canvas.FIRE:
				// Reset to 1, the only page paint draws, before leaving for the menu.
				pagenumber = 1;
				parent.setDisplayable(mainmenu);
				break;
			default:
				break;
	    }
		// Repaints after every key, which also rereads the score store.
		repaint();
    }
	
    protected void pointerPressed(int x, int y) 
    {
    }
    
    protected void pointerReleased(int x, int y) 
    {
    }	
    
    protected void pointerDragged(int x, int y) 
    {
    }
        
    /**
     * Released and repeated keys are ignored; only keyPressed reacts to input.
     */
    protected void keyReleased(int keyCode)
    {
    	
    }
    
    protected void keyRepeated(int keyCode)
    {
    	
    }
}
