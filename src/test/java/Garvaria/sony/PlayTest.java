/*
 * Starts games on the booted MIDlet at chosen levels and checks play on the running FrogCanvas by
 * pressing keys and reading its fields. Points, lives, level, the frog's position and the screen
 * width are statics that every test in the JVM shares, so each test sets the ones it relies on,
 * and play first returns to the menu. Key code 50 is the MIDP code of the 2 key and moves the frog
 * up 20 pixels, from 116 to 96.
 */
package Garvaria.sony;

import static Garvaria.sony.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** A new game from the menu and the rules of play on the running game screen. */
public class PlayTest
{
	/** Shows the game screen at the given level, as the menu does, with a fresh game's points and lives. */
	static FrogCanvas play(int level) throws Exception
	{
		// Leaving a running game first joins its loop, so an old loop cannot change the lives or
		// points that are reset below.
		toMenu();
		FrogCanvas.points = 0;
		FrogCanvas.lives = 3;
		FrogCanvas.level = level;
		// For screen 2, startApp shows the game screen, and the fresh game's statics are already
		// in place.
		MIDP7210.screen = 2;
		midlet.startApp();
		final FrogCanvas canvas = waitFor(FrogCanvas.class);
		// Returns only once the game loop thread exists, so the caller's key presses reach a
		// running game.
		assertTrue(within(3000, new Condition() { public boolean holds() { return canvas.thread != null; } }));
		return canvas;
	}

	/**
	 * Polls for up to 15 seconds for the life count to reach count, and returns false instead of
	 * throwing so callers can assert on it.
	 */
	static boolean lives(final int count) throws Exception
	{
		return within(15000, new Condition() { public boolean holds() { return FrogCanvas.lives == count; } });
	}

	@Test
	public void newGameResetsPointsLivesAndLevelAndRunsLevelOne() throws Exception
	{
		// Stale values from a finished game, so the checks below show that choosing entry 0 resets
		// them.
		FrogCanvas.points = 70;
		FrogCanvas.lives = 0;
		FrogCanvas.level = 6;
		toMenu();
		choose(0);
		FrogCanvas canvas = waitFor(FrogCanvas.class);
		assertEquals(0, FrogCanvas.points);
		assertEquals(3, FrogCanvas.lives);
		assertEquals(1, FrogCanvas.level);
		assertEquals(116, Player.y);
		// vehicle1 must move left and vehicle4 right from where they start, which shows that the
		// loop is running.
		final Vehicle left = (Vehicle) field(canvas, "vehicle1");
		final Vehicle right = (Vehicle) field(canvas, "vehicle4");
		final int leftStart = left.x, rightStart = right.x;
		assertTrue(within(3000, new Condition() { public boolean holds() { return left.x < leftStart && right.x > rightStart; } }));
	}

	@Test
	public void aCarCostsALifeAndSendsTheFrogBack() throws Exception
	{
		FrogCanvas canvas = play(1);
		// On level 1 the first hop lands at 96 in a car's lane; the car takes a life and the frog
		// is put back at 116.
		canvas.keyPressed(50);
		assertEquals(96, Player.y);
		assertTrue(lives(2));
		assertEquals(116, Player.y);
	}

	@Test
	public void homesFillOnceAndFourGiveTheNextLevelWithTheTimeLeft() throws Exception
	{
		final FrogCanvas canvas = play(4);
		// Above the last chair lane nothing can hit or drown the frog.
		FrogCanvas.home1 = true;
		Player.x = 22;
		Player.y = 25;
		canvas.keyPressed(50);
		assertEquals(25, Player.y);

		FrogCanvas.home1 = false;
		canvas.keyPressed(50);
		assertTrue(within(2000, new Condition() { public boolean holds() { return FrogCanvas.home1; } }));
		assertEquals(116, Player.y);
		assertEquals(3, FrogCanvas.lives);

		FrogCanvas.home2 = FrogCanvas.home3 = true;
		Player.x = 97;
		Player.y = 25;
		// The test expects the points after the fourth home to equal this time left, because play
		// started them at zero.
		int timeLeft = canvas.timeLeft;
		// a width that the wipe's steps of 4 pass over
		FrogCanvas.screenWidth = 126;
		canvas.keyPressed(50);
		// The level change ends with the canvas waiting for a key and no loop thread.
		assertTrue(within(8000, new Condition() { public boolean holds() { return canvas.waitForKey; } }));
		// Restored at once so that later tests see the 128-pixel width.
		FrogCanvas.screenWidth = 128;
		assertEquals(5, FrogCanvas.level);
		assertEquals(timeLeft, FrogCanvas.points);
		assertNull(canvas.thread);
		// 49, the 1 key, starts the loop of level 5, and hops work again.
		canvas.keyPressed(49);
		assertNotNull(canvas.thread);
		canvas.keyPressed(50);
		assertEquals(96, Player.y);
	}

	@Test
	public void runningOutOfTimeCostsALifeAndSaysSoWithoutHoldingThePaint() throws Exception
	{
		final FrogCanvas canvas = play(1);
		// Pushes the clock past its end so the loop's next pass takes the time-up path; state 4 is
		// the frog state the test waits for.
		canvas.timeLeft = -1;
		canvas.elapsed = 401;
		assertTrue(within(3000, new Condition() { public boolean holds() { return canvas.player.state == 4; } }));
		// While the loss plays, a repaint must return within 500 ms, so painting does not wait on
		// the loop.
		long start = System.currentTimeMillis();
		canvas.repaint();
		canvas.serviceRepaints();
		assertTrue(System.currentTimeMillis() - start < 500);
		assertTrue(lives(2));
		assertTrue(canvas.timeUp);
		// After the loss the clock restarts at 54 on level 1.
		assertEquals(54, canvas.timeLeft);
	}

	@Test
	public void aLeafCarriesTheFrogAndMissingItDrowns() throws Exception
	{
		final FrogCanvas canvas = play(3);
		// Right after the start no leaf is under the frog's hop.
		canvas.keyPressed(50);
		assertTrue(lives(2));
		assertEquals(116, Player.y);

		// Three pixels in from the leaf's left edge, the hop lands on it; the frog then stays at
		// 96 and drifts left with the leaf by more than 5 pixels, losing no life.
		Platform leaf = (Platform) field(canvas, "platform1");
		Player.x = leaf.x + 3;
		canvas.keyPressed(50);
		assertTrue(within(2000, new Condition() { public boolean holds() { return Player.y == 96; } }));
		final int carriedFrom = Player.x;
		assertTrue(within(2000, new Condition() { public boolean holds() { return Player.x < carriedFrom - 5; } }));
		assertEquals(2, FrogCanvas.lives);
	}

	@Test
	public void fivePausesAndResumesAndZeroLeavesForHighscores() throws Exception
	{
		FrogCanvas canvas = play(1);
		// 53, the 5 key, clears the thread and the game ignores hops; a second press resumes. -1
		// moves the frog as 50 does, and 48, the 0 key, stops the loop and opens Highscores.
		canvas.keyPressed(53);
		assertNull(canvas.thread);
		canvas.keyPressed(50);
		assertEquals(116, Player.y);
		canvas.keyPressed(53);
		assertNotNull(canvas.thread);
		canvas.keyPressed(-1);
		assertEquals(96, Player.y);
		canvas.keyPressed(48);
		assertNull(canvas.thread);
		waitFor(HighscoresForm.class);
	}
}
