import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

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

		// A key press moves on at once.
		SplashFullCanvas splash = new SplashFullCanvas(midlet);
		midlet.setDisplayable(splash);
		Emulator.await(SplashFullCanvas.class);
		started = System.currentTimeMillis();
		Emulator.key(splash, Canvas.KEY_NUM1);
		assertSame(splash.mainmenu, Emulator.await(MainMenu.class));
		assertTrue(System.currentTimeMillis() - started < 2000);
	}
}
