import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class QuitTest
{
	@Test
	public void fireOnTheLastEntryEndsTheMIDlet() throws Exception
	{
		KayakExtreme midlet = Emulator.start();
		final MainMenu menu = Emulator.menu(midlet);
		for (int i = 0; i < 4; i++)
			Emulator.key(menu, menu.getKeyCode(Canvas.DOWN));
		// Past notifyDestroyed the menu's serviceRepaints waits for a display that is gone, so the
		// key is pressed on a thread of its own.
		Thread fire = new Thread()
		{
			public void run()
			{
				menu.keyPressed(menu.getKeyCode(Canvas.FIRE));
			}
		};
		fire.setDaemon(true);
		fire.start();
		for (int i = 0; i < 100 && MIDletBridge.getMIDletContext(midlet) != null; i++)
			Thread.sleep(50);
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
