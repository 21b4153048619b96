import java.util.TimerTask;

/**
 * Main game task that MainMenu schedules every 100 ms. MainGame does a frame's work in paint, so
 * each tick asks the display to repaint it.
 */
class MainGameTimerTask extends TimerTask
{
	private MainGame maingame = null;

	public MainGameTimerTask(MainGame maingame)
	{
		this.maingame = maingame;
	}

	public void run()
	{
		maingame.repaint();
	}
}
