/*
 * Checks that the Settings screen stores its sound choice and that SettingsStore writes defaults
 * only into an empty store "uts".
 */
package Garvaria.sony;

import static Garvaria.sony.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The Settings screen and the settings store under it. */
public class SettingsTest
{
	@Test
	public void soundOffIsStoredReadBackAndSilencesTheGame() throws Exception
	{
		toMenu();
		choose(2);
		Config settings = waitFor(Config.class);
		((ChoiceGroup) field(settings, "soundGroup")).setSelectedIndex(1, true);
		command(settings, "backCommand");
		waitFor(MainMenu.class);
		// Forced on, so the new Config below can only turn it off by reading the stored choice.
		Config.soundOn = true;
		Config again = new Config(midlet);
		assertFalse(Config.soundOn);
		assertEquals(1, ((ChoiceGroup) field(again, "soundGroup")).getSelectedIndex());
		choose(0);
		waitFor(FrogCanvas.class);
		// A new game then takes the stored choice and runs with sound off.
		assertTrue(within(3000, new Condition() { public boolean holds() { return !FrogCanvas.soundOn; } }));
	}

	@Test
	public void initDefaultsWritesOnlyIntoAnEmptyStore() throws Exception
	{
		boot();
		RecordStore.deleteRecordStore("uts");
		SettingsStore store = new SettingsStore();
		// Only the first call writes: its sound 1 reads back as off and vibra 0 as on, and the
		// second call's values are ignored.
		store.initDefaults("sound", 1, "vibra", 0);
		store.initDefaults("sound", 0, "vibra", 1);
		store.loadSettings();
		assertFalse(store.isSoundOn());
		assertTrue(store.isVibraOn());
		store.close();
	}
}
