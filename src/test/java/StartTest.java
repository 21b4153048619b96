import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import org.junit.Test;

public class StartTest
{
	@Test
	public void splashShowsFirstAndGivesWayToTheMenu() throws Exception
	{
		long started = System.currentTimeMillis();
		KayakExtreme midlet = Emulator.start();
		Emulator.await(SplashFullCanvas.class);
		// Left alone, the splash moves on by itself after 5 s.
		Emulator.await(MainMenu.class);
		assertTrue(System.currentTimeMillis() - started >= 5000);

		// A key press moves on at once, also when a second one reaches the splash before the switch.
		SplashFullCanvas splash = new SplashFullCanvas(midlet);
		midlet.setDisplayable(splash);
		Emulator.await(SplashFullCanvas.class);
		started = System.currentTimeMillis();
		final CountDownLatch pressed = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(new Runnable()
		{
			public void run()
			{
				try { pressed.await(); } catch (InterruptedException e) {}
			}
		});
		DisplayAccess keys = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		keys.keyPressed(Canvas.KEY_NUM1);
		keys.keyPressed(Canvas.KEY_NUM1);
		pressed.countDown();
		assertSame(splash.mainmenu, Emulator.await(MainMenu.class));
		assertTrue(System.currentTimeMillis() - started < 2000);
	}
}
