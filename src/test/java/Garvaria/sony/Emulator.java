package Garvaria.sony;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Boots the MIDlet headless in MicroEmulator once per test JVM and drives its screens. */
class Emulator
{
	/**
	 * Stays null until the first boot and then holds the one MIDlet that every test class in this
	 * JVM shares.
	 */
	static MIDP7210 midlet;

	static void boot() throws Exception
	{
		if (midlet == null)
		{
			// The system class loader makes the MIDlet use the same classes as the tests, so
			// static fields set here reach the game.
			Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "128", "128", "Garvaria.sony.MIDP7210"});
			midlet = (MIDP7210) MIDletBridge.getCurrentMIDlet();
			waitFor(IntroCanvas.class);
		}
	}

	static Displayable current()
	{
		return Display.getDisplay(midlet).getCurrent();
	}

	interface Condition
	{
		boolean holds() throws Exception;
	}

	/** Waits up to the given time for the condition and says whether it came true. */
	static boolean within(long millis, Condition condition) throws Exception
	{
		long end = System.currentTimeMillis() + millis;
		while (!condition.holds())
		{
			// The condition is checked before the deadline is, so one that already holds passes
			// even with zero millis.
			if (System.currentTimeMillis() > end) return false;
			Thread.sleep(20);
		}
		return true;
	}

	static <T> T waitFor(final Class<T> screen) throws Exception
	{
		if (!within(8000, new Condition() { public boolean holds() { return screen.isInstance(current()); } }))
			throw new AssertionError("expected " + screen.getSimpleName() + " but shows " + current());
		return screen.cast(current());
	}

	static Object field(Object owner, String name) throws Exception
	{
		// getDeclaredField finds only fields declared on the screen's own class, not ones it
		// inherits.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/** Gives the screen's own command, held in the named field, to its listener. */
	static void command(Displayable screen, String name) throws Exception
	{
		((CommandListener) screen).commandAction((Command) field(screen, name), screen);
	}

	/** Goes from the menu to the entry at the index, as a player selecting it. */
	static void choose(int index) throws Exception
	{
		MainMenu menu = waitFor(MainMenu.class);
		menu.setSelectedIndex(index, true);
		menu.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, menu);
	}

	/** Goes back to the menu, as every screen does: through Highscores from the game, else directly. */
	static void toMenu() throws Exception
	{
		boot();
		if (current() instanceof FrogCanvas)
		{
			// Kept before the key, since key 0 sets thread to null.
			Thread loop = ((FrogCanvas) current()).thread;
			((FrogCanvas) current()).keyPressed(48);
			waitFor(HighscoresForm.class);
			// the loop ends after its pass, which may still be losing a life
			if (loop != null) loop.join(5000);
		}
		// Screen 1 makes startApp show the menu, as 2 shows the game and 4 the name entry.
		MIDP7210.screen = 1;
		midlet.startApp();
		waitFor(MainMenu.class);
	}
}
