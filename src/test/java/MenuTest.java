/*
 * One emulator and menu serve the class. Before each test five UPs bring the selector to the first
 * entry, since UP stops there.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest
{
	static MainMenu menu;

	@BeforeClass
	public static void startMIDlet() throws Exception
	{
		Emulator.start();
		menu = Emulator.menu();
	}

	// The selector back on the first entry
	@Before
	public void toTheTop() throws Exception
	{
		for (int i = 0; i < 5; i++)
			press(menu, Canvas.UP);
	}

	/**
	 * Sends the key code that the screen maps to the game action.
	 */
	static void press(Canvas screen, int gameAction) throws Exception
	{
		Emulator.key(screen, screen.getKeyCode(gameAction));
	}

	@Test
	public void selectorStopsAtTheFirstAndLastEntryAndFireOpensTheOneUnderIt() throws Exception
	{
		// UP on the first entry stays put, so two DOWNs reach the third entry, top score.
		press(menu, Canvas.UP);
		press(menu, Canvas.DOWN);
		press(menu, Canvas.DOWN);
		press(menu, Canvas.FIRE);
		press(Emulator.await(TopScoreCanvas.class), Canvas.FIRE);
		Emulator.await(MainMenu.class);

		// Six DOWNs stop on the last entry, and one UP gives About, so FIRE never lands on the
		// entry that ends the MIDlet.
		for (int i = 0; i < 6; i++)
			press(menu, Canvas.DOWN);
		press(menu, Canvas.UP);
		press(menu, Canvas.FIRE);
		Emulator.await(AboutCanvas.class);
	}

	@Test
	public void instructionsAndAboutShowTwoPagesAndStartOnTheFirstAgain() throws Exception
	{
		Class[] screens = {InstructionsCanvas.class, AboutCanvas.class};
		for (int entry = 0; entry < screens.length; entry++)
		{
			// Instructions is the second entry, About the fourth.
			press(menu, Canvas.DOWN);
			if (entry > 0)
				press(menu, Canvas.DOWN);
			press(menu, Canvas.FIRE);
			Canvas screen = (Canvas) Emulator.await(screens[entry]);
			Emulator.Frame page1 = Emulator.frame(screen);
			press(screen, Canvas.FIRE);
			Emulator.Frame page2 = Emulator.frame(screen);
			assertFalse(page2.strings.isEmpty());
			assertFalse(page1.strings.equals(page2.strings));
			press(screen, Canvas.FIRE);
			Emulator.await(MainMenu.class);

			// Opened again, the screen starts on page 1.
			press(menu, Canvas.FIRE);
			Emulator.await(screens[entry]);
			assertEquals(page1.strings, Emulator.frame(screen).strings);
			press(screen, Canvas.FIRE);
			press(screen, Canvas.FIRE);
			Emulator.await(MainMenu.class);
		}
	}
}
