/*
 * One emulator and menu serve the whole class. Each test starts a new game and leaves it with the
 * right soft key, so the next test begins at the menu. Emulator.startGame cancels the menu's
 * timer, so the game moves only on frames the test paints. Private fields such as positions,
 * crash, LevelSpeed and LevelCtr are read or set by reflection.
 */
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import javax.microedition.lcdui.Canvas;

import com.nokia.mid.ui.FullCanvas;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainGameTest
{
	static MainMenu menu;
	MainGame game;
	/**
	 * Fetched once per game; later reads see the game's changes to this array.
	 */
	int[] obstacleY;

	@BeforeClass
	public static void startMIDlet() throws Exception
	{
		Emulator.start();
		menu = Emulator.menu();
	}

	@Before
	public void startGame() throws Exception
	{
		game = Emulator.startGame(menu);
		obstacleY = (int[]) Emulator.field(game, "obstacle_Y").get(game);
	}

	@After
	public void leaveGame() throws Exception
	{
		Emulator.key(game, FullCanvas.KEY_SOFTKEY2);
		Emulator.await(MainMenu.class);
	}

	int playerX() throws Exception
	{
		return Emulator.field(game, "playerX").getInt(game);
	}

	// Moves every obstacle of the level off the screen to the right, out of the kayak's way.
	void clearThePath() throws Exception
	{
		// 200 is to the right of the 128-pixel screen.
		Arrays.fill((int[]) Emulator.field(game, "obstacle_X").get(game), 200);
	}

	@Test
	public void kayakRisesAsTheRiverScrollsAndEachObstaclePassedScoresTen() throws Exception
	{
		// Out of the way of the first obstacles, down the left of the river
		for (int i = 0; i < 15; i++)
			Emulator.key(game, Canvas.KEY_NUM4);
		// The first frame shows Ready and already moves both the kayak and the first obstacle up
		// by 2.
		int playerY = Emulator.field(game, "playerY").getInt(game);
		int y = obstacleY[0];
		assertTrue(Emulator.frame(game).strings.contains("Ready"));
		assertEquals(playerY - 2, Emulator.field(game, "playerY").getInt(game));
		assertEquals(y - 2, obstacleY[0]);

		boolean go = false;
		// Go shows in some frame before the first obstacle is passed, which scores 10.
		while (game.score == 0)
			go |= Emulator.frame(game).strings.contains("Go");
		assertTrue(go);
		assertEquals(10, game.score);
		assertTrue(Emulator.frame(game).strings.contains("Score: 10"));
	}

	@Test
	public void eachObstaclePassedScoresTenAtTheFasterLevelsToo() throws Exception
	{
		// With the path cleared nothing crashes, so painting until the last obstacle's y drops
		// below 0 scores ten per obstacle.
		game.initialize(5);
		clearThePath();
		while (obstacleY[obstacleY.length - 1] >= 0)
			Emulator.frame(game);
		assertEquals(obstacleY.length * 10, game.score);
	}

	@Test
	public void keys4And6SteerByTheLevelSpeedAlsoWhenHeld() throws Exception
	{
		// At level 1 a press moves the kayak by 2: one 4 gives x-2, two 6s give x+2, and a held 4
		// brings it back to x.
		int x = playerX();
		Emulator.key(game, Canvas.KEY_NUM4);
		assertEquals(x - 2, playerX());
		Emulator.key(game, Canvas.KEY_NUM6);
		Emulator.key(game, Canvas.KEY_NUM6);
		assertEquals(x + 2, playerX());
		game.keyRepeated(Canvas.KEY_NUM4);
		game.serviceRepaints();
		assertEquals(x, playerX());
	}

	@Test
	public void aCrashCostsALifeAndPutsTheKayakBackUntilTheGameIsOver() throws Exception
	{
		// The start x is where each crash puts the kayak back.
		int middle = playerX();
		Object spin = Emulator.field(game, "spin1").get(game);
		Object life = Emulator.field(game, "life").get(game);
		for (int lives = 3; lives > 0; lives--)
		{
			Emulator.Frame frame = Emulator.frame(game);
			// Each life left is drawn as one life image, so the frames hold 3, then 2, then 1
			// copies.
			assertEquals(lives, Collections.frequency(frame.images, life));
			boolean spun = false;
			if (lives == 3)
			{
				// Left in the middle, the kayak runs into the first obstacle.
				while (Emulator.field(game, "crash").getInt(game) == 0)
					Emulator.frame(game);
			}
			else
			{
				// Then into the left bank
				while (Emulator.field(game, "crash").getInt(game) == 0)
					Emulator.key(game, Canvas.KEY_NUM4);
			}
			while (Emulator.field(game, "crash").getInt(game) != 0)
				spun |= Emulator.frame(game).images.contains(spin);
			assertTrue(spun);
			assertEquals(lives - 1, game.tries);
			assertEquals(middle, playerX());
		}
		// After the third crash tries is 0, and the frame shows the game-over choices with no life
		// image.
		Emulator.Frame over = Emulator.frame(game);
		assertTrue(over.strings.containsAll(Arrays.asList(new String[] {"Game Over", "New Game", "Exit"})));
		assertFalse(over.images.contains(life));
	}

	@Test
	public void keyZeroPausesTheGameUntilPressedAgain() throws Exception
	{
		// While paused, neither a frame nor key 4 moves the obstacle or the kayak; a second 0 lets
		// the next frame move the river again.
		Emulator.key(game, Canvas.KEY_NUM0);
		int y = obstacleY[0];
		int x = playerX();
		assertTrue(Emulator.frame(game).strings.contains("Game Paused!"));
		Emulator.key(game, Canvas.KEY_NUM4);
		Emulator.frame(game);
		assertEquals(y, obstacleY[0]);
		assertEquals(x, playerX());

		Emulator.key(game, Canvas.KEY_NUM0);
		Emulator.frame(game);
		assertTrue(obstacleY[0] < y);
	}

	@Test
	public void leftSoftKeyStartsAgainAndRightSoftKeyLeavesForTheMenu() throws Exception
	{
		// After a crash and a score set by hand, the left soft key resets score to 0, tries to 3
		// and speed to 2.
		Emulator.crash(game);
		game.score = 40;
		Emulator.key(game, FullCanvas.KEY_SOFTKEY1);
		assertEquals(0, game.score);
		assertEquals(3, game.tries);
		assertEquals(2, Emulator.field(game, "LevelSpeed").getInt(game));

		Emulator.key(game, FullCanvas.KEY_SOFTKEY2);
		Emulator.await(MainMenu.class);
		// Leaving cancels the menu timer, and no obstacle moves during 300 ms, which is three
		// timer periods.
		assertNull(menu.timer);
		int y = obstacleY[0];
		Thread.sleep(300);
		assertEquals(y, obstacleY[0]);

		// "Start Game" runs a fresh timer that moves the river by itself.
		Emulator.key(menu, menu.getKeyCode(Canvas.FIRE));
		Emulator.await(MainGame.class);
		y = obstacleY[0];
		Thread.sleep(500);
		assertTrue(obstacleY[0] < y);
	}

	@Test
	public void aClearedRiverLoadsTheNextLevelOnTheNinthFrameKeepingScoreAndLives() throws Exception
	{
		Emulator.crash(game);
		clearThePath();
		while (!Emulator.frame(game).strings.contains("Level 1 Completed"))
			assertTrue(obstacleY[obstacleY.length - 1] >= 0);
		// The count includes the first frame that showed the message, so 8 frames show it. The
		// ninth loads level 2 at speed 3, with the first obstacle back at y 300, the score kept,
		// and tries still at 2 from the crash.
		int frames = 1;
		while (Emulator.frame(game).strings.contains("Level 1 Completed"))
			frames++;
		// The ninth frame loads level 2.
		assertEquals(8, frames);
		assertEquals(3, Emulator.field(game, "LevelSpeed").getInt(game));
		assertEquals(300, obstacleY[0]);
		assertEquals(300, game.score);
		assertEquals(2, game.tries);

		// After the last level
		Emulator.field(game, "LevelCtr").setInt(game, 10);
		obstacleY[obstacleY.length - 1] = -10;
		assertTrue(Emulator.frame(game).strings.contains("Congratulations!"));
	}
}
