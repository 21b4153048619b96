import javax.microedition.rms.RecordStore;

/**
 * Keeps the game's top score in a record store, so that it outlives the MIDlet. Record-store
 * errors are ignored, leaving the top score as it was.
 */
class HighScore
{
	private RecordStore rs = null;
	private int topScore = 0;

	// Opens the store, creating it the first time.
	public void openRMS()
	{
		try
		{
			rs = RecordStore.openRecordStore("KayakHighScore", true);
		}
		catch (Exception e) { }
	}

	// Reads the stored score into the top score; a new store has no record and leaves it at 0.
	public void readRMS()
	{
		try
		{
			if (rs.getNumRecords() > 0)
				topScore = Integer.parseInt(new String(rs.getRecord(1)));
		}
		catch (Exception e) { }
	}

	public int getTopScore()
	{
		return topScore;
	}

	/**
	 * Stores the score only when it beats the stored one, so a lower score never replaces the top.
	 */
	public void writeRMS(String score)
	{
		readRMS();
		try
		{
			int value = Integer.parseInt(score);
			if (value > topScore)
			{
				byte[] data = score.getBytes();
				if (rs.getNumRecords() == 0)
					rs.addRecord(data, 0, data.length);
				else
					rs.setRecord(1, data, 0, data.length);
				topScore = value;
			}
		}
		catch (Exception e) { }
	}

	public void closeRMS()
	{
		try
		{
			rs.closeRecordStore();
		}
		catch (Exception e) { }
	}
}
