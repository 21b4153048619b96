/*
 * Shows a two-page text screen across the whole display. The constructor runs each fixed string
 * through parseString into a Vector of lines. paint draws the lines of the current page centred on
 * a black background. The FIRE key moves from page one to page two, and from page two hands the
 * display back to the menu through the parent. The page number is the only state that changes
 * after construction.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class AboutCanvas extends FullCanvas
 {
 	private KayakExtreme parent = null;

  private MainMenu mainmenu = null;
  private parseString parse = null;

  private Vector lines;
  private Vector lines2;

  /**
   * Read once when the canvas is built; paint centres each line against this stored width, while
   * the black fill uses a fresh getWidth().
   */
  private int screenWidth = getWidth();
  private int screenHeight = getHeight();

  /**
   * Only 1 and 2 are ever assigned; for any other value paint clears the screen and draws no text.
   */
  private int pagenumber = 1;

  private String aboutText = "Riverbend Labs is a young team that creates cutting edge wireless technologies. Currently, it produces MMS-based applications, as well as Java games and applications for major wireless players in the Industry.";
  private String aboutText2 = "Log on to www.riverbend.example for more details.";
  
	public AboutCanvas(KayakExtreme parent, MainMenu mainmenu) 
	{
  	this.parent = parent;
    this.mainmenu = mainmenu;
    
    pagenumber = 1;

    lines = parseString.parseString(aboutText);
    lines2 = parseString.parseString(aboutText2);
  }

  public void paint(Graphics g)
 	{
		g.setColor(0x00000000);
   	g.fillRect(0, 0, this.getWidth(), this.getHeight());

		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));

    int myLineWidth;
    Enumeration iter;
    int m_FontHeight = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE).getHeight();

    String temp;

    g.setColor(163, 162, 213);

    if(pagenumber == 1)
    {
      if(lines != null)
      {
    	  iter = lines.elements();
        int linecount = 0;
    
        while(iter.hasMoreElements())
        {
        	temp = (String)iter.nextElement();
    	    myLineWidth = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE).stringWidth(temp);

		      // Lines after the 21st (counts 0 to 20) are skipped but still counted. Each row
		      // starts 30 pixels down plus one font height per earlier line, so with a 16-pixel
		      // font the third line lands at y = 62. The x value centres the line, e.g. (128 -
		      // 100) / 2 = 14, and a line wider than the screen gets a negative x.
		      if(linecount<=20)
    	      g.drawString(temp, (screenWidth-myLineWidth)/2, 30 + linecount * m_FontHeight, Graphics.LEFT | Graphics.TOP);

				  linecount ++;
        }
      }
    }
    else if(pagenumber == 2)
    {
      if(lines2 != null)
      {
    	  iter = lines2.elements();
        int linecount = 0;
    
        while(iter.hasMoreElements())
        {
        	temp = (String)iter.nextElement();
	    		myLineWidth = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE).stringWidth(temp);

		      if(linecount<=20)
    		    g.drawString(temp, (screenWidth-myLineWidth)/2, 30 + linecount * m_FontHeight, Graphics.LEFT | Graphics.TOP);

				  linecount ++;
        }
      }
    }
  }

  protected void keyPressed(int keyCode)
 	{
    switch(this.getGameAction(keyCode)) 
    {
 	  	case Canvas.FIRE:
        if(pagenumber == 1)
          pagenumber = 2;
        else
        {
          // Resetting before leaving means the next time this canvas is shown it opens on page
          // one.
          pagenumber = 1;
          parent.setDisplayable(mainmenu);
        }
 	      break;

	    default:
	      break;
    }
    // Runs after every key, not only FIRE, so any press redraws the current page.
    repaint();
  }

  protected void pointerPressed(int x, int y) {}
  protected void pointerDragged(int x, int y) {}
  protected void pointerReleased(int x, int y) {}
  protected void keyReleased(int keyCode) {}
  protected void keyRepeated(int keyCode) {}
}
