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
		MainMenu menu = Emulator.menu();
		for (int i = 0; i < 4; i++)
			Emulator.key(menu, menu.getKeyCode(Canvas.DOWN));
		// Pressed as the host does, without waiting for a repaint on a display that is then gone
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(menu.getKeyCode(Canvas.FIRE));
		for (int i = 0; i < 100 && MIDletBridge.getMIDletContext(midlet) != null; i++)
			Thread.sleep(50);
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
