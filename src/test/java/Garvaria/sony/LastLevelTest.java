package Garvaria.sony;

import static Garvaria.sony.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** Finishing level 12 ends the game; its loop is left running, so this runs in a JVM of its own. */
public class LastLevelTest
{
	@Test
	public void finishingTheLastLevelWithABestScoreAsksForAName() throws Exception
	{
		FrogCanvas canvas = PlayTest.play(12);
		FrogCanvas.points = 500;
		FrogCanvas.home1 = FrogCanvas.home2 = FrogCanvas.home3 = true;
		// With the other three homes full, this hop fills the last home and finishes level 12.
		Player.x = 97;
		Player.y = 25;
		canvas.keyPressed(50);
		waitFor(NameEntryForm.class);
		// The name entry must still be showing after the ended loop's last passes.
		Thread.sleep(500);
		assertTrue(current() instanceof NameEntryForm);
	}
}
