/*
 * Runs the application. startApp fetches the Display once and shows the splash screen.
 * setDisplayable switches screens for the other classes, and exitGame ends the MIDlet.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class KayakExtreme extends MIDlet
{
  private Display display = null;
  private SplashFullCanvas splash = new SplashFullCanvas(this);

  public void startApp()
  {
    if(display == null)
    {
      display = Display.getDisplay(this);
    }
    setDisplayable(splash);
  }
    
  public void pauseApp() {}

  public void destroyApp(boolean unconditional) {}

  public void setDisplayable(Displayable d)
  {
    // Needs startApp to have run first, because display stays null until then.
    display.setCurrent(d);
  }

  public void exitGame()
  {
  	try
    {
      destroyApp(true);
      // Any exception from shutdown is swallowed.
      notifyDestroyed();
    }
		catch (Exception ex)
    {
    }
  }
}
