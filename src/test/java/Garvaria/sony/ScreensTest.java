/*
 * Checks the intro, help and credits screens and quitting. Methods run in name order because
 * quitting destroys the shared MIDlet, and its test name sorts last.
 */
package Garvaria.sony;

import static Garvaria.sony.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The intro, the help and credits screens and leaving the game, in that order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ScreensTest
{
	@Test
	public void introLeavesForTheMenuOnAnyKeyButCode890() throws Exception
	{
		boot();
		IntroCanvas intro = waitFor(IntroCanvas.class);
		// Key code 890 leaves the intro showing; any other key, here -1, opens a six-entry menu.
		intro.keyPressed(890);
		Thread.sleep(300);
		assertSame(intro, current());
		intro.keyPressed(-1);
		assertEquals(6, waitFor(MainMenu.class).size());
	}

	@Test
	public void menuOpensHelpAndCreditsAndBackReturns() throws Exception
	{
		toMenu();
		choose(1);
		HelpForm help = waitFor(HelpForm.class);
		// Help lists the 5 key as pause in its seventh item.
		assertEquals("5 - pause \n", ((StringItem) help.get(6)).getText());
		command(help, "backCommand");
		choose(4);
		Form credits = waitFor(CreditsForm.class);
		assertTrue(((StringItem) credits.get(0)).getText().startsWith("FrogQuest v.1.0"));
		command(credits, "backCommand");
		waitFor(MainMenu.class);
	}

	@Test
	public void quitFromTheMenuDestroysTheMidlet() throws Exception
	{
		toMenu();
		choose(5);
		// Quitting destroys the MIDlet, so the bridge no longer reports it as current.
		assertTrue(within(5000, new Condition() { public boolean holds() { return MIDletBridge.getCurrentMIDlet() != midlet; } }));
	}
}
