/*
 * Checks the score table kept in the record store "ppp", which each test empties first. The save
 * and load helpers each open a HighScores, read the table into the static names and scores arrays,
 * and close it. The game-over tests end a game started through PlayTest.play and watch which
 * screen follows.
 */
package Garvaria.sony;

import static Garvaria.sony.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

/** Game over, the name entry, the Highscores screen and the score table's rules. */
public class ScoresTest
{
	@Before
	public void emptyTable() throws Exception
	{
		boot();
		try
		{
			// Deleting a store that does not exist throws, so the exception is ignored.
			RecordStore.deleteRecordStore("ppp");
		}
		catch (Exception e)
		{
			// none stored yet
		}
	}

	/**
	 * Reads the table before saving and closes it afterwards, so each call leaves the store
	 * closed.
	 */
	static void save(String name, int score)
	{
		HighScores table = new HighScores();
		table.loadScores();
		table.saveScore(name, score);
		table.close();
	}

	static HighScores load()
	{
		// names and scores are static and stay readable after close; the returned table still
		// gives recordCount.
		HighScores table = new HighScores();
		table.loadScores();
		table.close();
		return table;
	}

	/** Loses the last life by drowning on the log level with the given points. */
	static void gameOverWith(int points) throws Exception
	{
		final FrogCanvas canvas = PlayTest.play(3);
		// With no lives left, the first hop on level 3 drowns the frog and ends the game; the
		// private gameOver field is read by reflection.
		FrogCanvas.lives = 0;
		FrogCanvas.points = points;
		canvas.keyPressed(50);
		assertTrue(within(3000, new Condition() { public boolean holds() throws Exception { return (Boolean) field(canvas, "gameOver"); } }));
	}

	@Test
	public void gameOverAsksForANameOnlyWhenThePointsBeatTheThirdBest() throws Exception
	{
		// The third best is 300: a final score of 300 only ties it and goes to the menu, while 301
		// asks for a name.
		save("A", 500);
		save("B", 400);
		save("C", 300);
		gameOverWith(300);
		waitFor(MainMenu.class);
		gameOverWith(301);
		waitFor(NameEntryForm.class);
	}

	@Test
	public void nameEntrySavesTheNameWithThePointsAndAnEmptyNameAsPlaceholder() throws Exception
	{
		FrogCanvas.points = 120;
		// Screen 4 shows the name form for the current points; the second save, with an empty
		// name, is stored as eight dashes.
		MIDP7210.screen = 4;
		midlet.startApp();
		NameEntryForm form = waitFor(NameEntryForm.class);
		form.nameField.setString("Ann");
		command(form, "saveCommand");
		waitFor(MainMenu.class);
		FrogCanvas.points = 80;
		form.nameField.setString("");
		command(form, "saveCommand");
		HighScores table = load();
		assertEquals(2, table.recordCount);
		assertEquals("Ann", HighScores.names[0]);
		assertEquals(120, HighScores.scores[0]);
		assertEquals("--------", HighScores.names[1]);
		assertEquals(80, HighScores.scores[1]);
	}

	@Test
	public void highscoresListTenRowsHighestFirstAndDeleteClearsThem() throws Exception
	{
		save("Low", 5);
		save("Top", 90);
		toMenu();
		choose(3);
		HighscoresForm form = waitFor(HighscoresForm.class);
		// Ten rows, written as rank, name and score, with empty slots shown as dashes and 0.
		assertEquals(10, form.size());
		assertEquals("1. Top 90\n", ((StringItem) form.get(0)).getText());
		assertEquals("2. Low 5\n", ((StringItem) form.get(1)).getText());
		assertEquals("10. -------- 0\n", ((StringItem) form.get(9)).getText());
		// Delete keeps the two records but blanks them to dashes and 0, and the next Highscores
		// shows that.
		command(form, "deleteCommand");
		waitFor(MainMenu.class);
		HighScores table = load();
		assertEquals(2, table.recordCount);
		assertEquals("--------", HighScores.names[0]);
		assertEquals(0, HighScores.scores[0]);
		choose(3);
		assertEquals("1. -------- 0\n", ((StringItem) waitFor(HighscoresForm.class).get(0)).getText());
	}

	@Test
	public void tableOrdersByScoreThenName() throws Exception
	{
		// Equal scores are ordered by name, so a comes before b.
		save("b", 5);
		save("c", 9);
		save("a", 5);
		load();
		assertArrayEquals(new String[] {"c", "a", "b"}, new String[] {HighScores.names[0], HighScores.names[1], HighScores.names[2]});
	}

	@Test
	public void aFullTableReplacesItsLowestOnlyForAHigherScore() throws Exception
	{
		// With scores from 10 to 100, the tie at 10 and the 5 stay out; 55 takes sixth place, p1
		// drops out, and the last score becomes 20.
		for (int i = 1; i <= 10; i++) save("p" + i, i * 10);
		save("tie", 10);
		save("low", 5);
		assertEquals("p1", HighScores.names[9]);
		save("new", 55);
		HighScores table = load();
		assertEquals(10, table.recordCount);
		assertEquals("new", HighScores.names[5]);
		assertEquals(20, HighScores.scores[9]);
	}
}
