/*
 * Checks parseString on a sample paragraph. It must give several lines, each under 25 characters
 * once trimmed, which joined with single spaces give back the text unchanged, so no word is split
 * or lost.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class parseStringTest
{
	@Test
	public void splitsTextIntoLinesOfUnder25CharactersKeepingWholeWords()
	{
		String text = "Get geared up and test your skills on the kayak. Avoid all obstacles like rocks, branches, and logs as you kayak your way down the river.";
		Vector lines = parseString.parseString(text);
		assertTrue(lines.size() > 1);
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < lines.size(); i++)
		{
			String line = ((String) lines.elementAt(i)).trim();
			assertTrue(line, line.length() < 25);
			joined.append(line).append(' ');
		}
		assertEquals(text, joined.toString().trim());
	}
}
