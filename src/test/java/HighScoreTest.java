/*
 * Two tests share one emulator and its in-memory record store, and they run in name order. The
 * game test expects an empty store and then stores a played score. The direct HighScore test then
 * writes 500, so with the order swapped the first check would read 500.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import com.nokia.mid.ui.FullCanvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The record store is kept through the class: the game's score is stored first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HighScoreTest
{

	@BeforeClass
	public static void startMIDlet()
	{
		Emulator.start();
	}

	@Test
	public void aGameThatEndsWithAScoreShowsItOnTheHighScoresScreen() throws Exception
	{
		MainMenu menu = Emulator.menu();
		// Two DOWNs from the first entry reach the third entry, the top-score screen, which shows
		// 0 while nothing is stored.
		Emulator.key(menu, menu.getKeyCode(Canvas.DOWN));
		Emulator.key(menu, menu.getKeyCode(Canvas.DOWN));
		Emulator.key(menu, menu.getKeyCode(Canvas.FIRE));
		TopScoreCanvas scores = Emulator.await(TopScoreCanvas.class);
		assertTrue(Emulator.frame(scores).strings.contains("Top Score: 0 "));
		Emulator.key(scores, scores.getKeyCode(Canvas.FIRE));
		// Back to the first entry, which startGame fires.
		Emulator.key(menu, menu.getKeyCode(Canvas.UP));
		Emulator.key(menu, menu.getKeyCode(Canvas.UP));

		MainGame game = Emulator.startGame(menu);
		// Down the left of the river, out of the first obstacle's way
		for (int i = 0; i < 15; i++)
			Emulator.key(game, Canvas.KEY_NUM4);
		while (game.score == 0)
			Emulator.frame(game);
		int score = game.score;
		// Each Emulator.crash steers into the left bank and plays the crash out, costing one try.
		while (game.tries > 0)
			Emulator.crash(game);
		// The first frame over stores the score.
		Emulator.frame(game);

		Emulator.key(game, FullCanvas.KEY_SOFTKEY2);
		Emulator.await(MainMenu.class);
		Emulator.key(menu, menu.getKeyCode(Canvas.DOWN));
		Emulator.key(menu, menu.getKeyCode(Canvas.DOWN));
		Emulator.key(menu, menu.getKeyCode(Canvas.FIRE));
		assertTrue(Emulator.frame(scores).strings.contains("Top Score: " + score + " "));
	}

	@Test
	public void aLowerScoreWrittenAfterAHigherOneLeavesTheTopScore()
	{
		HighScore highscore = new HighScore();
		highscore.openRMS();
		// writeRMS stores 500; 20 is below it, so the record is left alone.
		highscore.writeRMS("500");
		highscore.writeRMS("20");
		assertEquals(500, highscore.getTopScore());
		highscore.closeRMS();

		// A new HighScore shows that the value is read back from the store, not kept in the first
		// object's field.
		highscore = new HighScore();
		highscore.openRMS();
		highscore.readRMS();
		highscore.closeRMS();
		assertEquals(500, highscore.getTopScore());
	}
}
