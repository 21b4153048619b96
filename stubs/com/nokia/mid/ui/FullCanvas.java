/*
 * Stand-in for Nokia's UI API, which no package registry serves: only what the game uses.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas
{
	// The codes MicroEmulator sends for its left and right soft keys
	public static final int KEY_SOFTKEY1 = -6;
	public static final int KEY_SOFTKEY2 = -7;

	protected FullCanvas()
	{
		// The whole screen is the canvas's, and the soft keys reach keyPressed.
		setFullScreenMode(true);
	}

	/**
	 * As on a Nokia phone, keys 4 and 6 are LEFT and RIGHT; the emulator gives them no game action.
	 */
	public int getGameAction(int keyCode)
	{
		if (keyCode == KEY_NUM4)
			return LEFT;
		if (keyCode == KEY_NUM6)
			return RIGHT;
		return super.getGameAction(keyCode);
	}
}
