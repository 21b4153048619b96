import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet as the host does, headless on a 128x128 screen with a record store in memory,
 * and drives its screens. Each test class runs in a JVM of its own.
 */
class Emulator
{
	static KayakExtreme midlet;

	static KayakExtreme start()
	{
		Headless.main(new String[] {"--resizableDevice", "128", "128", "--rms", "memory",
				"--appclassloader", "system", "KayakExtreme"});
		midlet = (KayakExtreme) MIDletBridge.getCurrentMIDlet();
		return midlet;
	}

	// setCurrent lands a moment later, so this waits up to 10 s for the screen.
	static <T> T await(Class<T> screen) throws InterruptedException
	{
		Object current = null;
		for (int i = 0; i < 200 && !screen.isInstance(current); i++)
		{
			Thread.sleep(50);
			current = Display.getDisplay(midlet).getCurrent();
		}
		if (!screen.isInstance(current))
			throw new AssertionError("expected " + screen.getName() + " but showing " + current);
		return screen.cast(current);
	}

	// Passes the splash with a key press.
	static MainMenu menu() throws Exception
	{
		key(await(SplashFullCanvas.class), Canvas.KEY_NUM5);
		return await(MainMenu.class);
	}

	/**
	 * "Start Game" from the menu's first entry. The menu's timer is cancelled, so that the test
	 * steps the frames itself: paint is not safe on two threads.
	 */
	static MainGame startGame(MainMenu menu) throws Exception
	{
		key(menu, menu.getKeyCode(Canvas.FIRE));
		MainGame game = await(MainGame.class);
		menu.timer.cancel();
		Thread.sleep(150);
		game.serviceRepaints();
		return game;
	}

	/**
	 * A key press as the host makes it: to the screen shown, on the event thread that also paints.
	 * Waits for it, and for the repaint that it asks for.
	 */
	static void key(Canvas screen, int keyCode) throws Exception
	{
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(keyCode);
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(new Runnable()
		{
			public void run()
			{
				done.countDown();
			}
		});
		done.await(10, TimeUnit.SECONDS);
		screen.serviceRepaints();
	}

	// One frame painted off screen.
	static Frame frame(Canvas screen) throws Exception
	{
		Method paint = Canvas.class.getDeclaredMethod("paint", Graphics.class);
		paint.setAccessible(true);
		Frame frame = new Frame();
		paint.invoke(screen, frame);
		return frame;
	}

	// Steers left until a crash starts, then plays the crash through.
	static void crash(MainGame game) throws Exception
	{
		Field crash = field(game, "crash");
		while (crash.getInt(game) == 0)
			key(game, Canvas.KEY_NUM4);
		while (crash.getInt(game) != 0)
			frame(game);
	}

	// What a screen keeps to itself
	static Field field(Object screen, String name) throws Exception
	{
		Field field = screen.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/**
	 * A Graphics that draws nothing and keeps the strings and images drawn.
	 */
	static class Frame extends Graphics
	{
		Vector strings = new Vector();
		Vector images = new Vector();

		public void drawString(String s, int x, int y, int anchor) { strings.addElement(s); }
		public void drawImage(Image img, int x, int y, int anchor) { images.addElement(img); }
		public void fillRect(int x, int y, int width, int height) {}
		public void setColor(int rgb) {}
		public void setFont(Font font) {}
	}
}
