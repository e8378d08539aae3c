/*
 * Builds the settings screen with a single sound ON/OFF choice and keeps the sound and vibration
 * flags in static fields. The constructor loads both flags from SettingsStore, selects the
 * matching choice and closes the store. Back writes the chosen sound value and the unchanged
 * vibration value through saveSettings, reads them back into the flags, then returns to the main
 * menu by setting MIDP7210.screen to 1 and calling startApp.
 */
package Garvaria.sony;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class Config extends Form implements CommandListener
{
	private MIDP7210 game;
	private Command backCommand;
	/**
	 * Static, so every instance shares them; set from the stored record in the constructor and
	 * again in saveSettings.
	 */
	public static boolean soundOn = true;
	public static boolean vibraOn = true;
	private ChoiceGroup soundGroup;
	SettingsStore settings = new SettingsStore();
	
	public Config(MIDP7210 game)
	{
		super("Settings");
		this.game = game;
		
		backCommand = new Command("Back",Command.BACK,0);
		
		soundGroup = new ChoiceGroup("Sound:",Choice.EXCLUSIVE);
		soundGroup.append("ON",null);
		soundGroup.append("OFF",null);
		// Writes a record with sound 0 and vibra 0 only when the store is empty, and 0 means on,
		// so a first run starts with both on.
		settings.initDefaults("sound",0,"vibra",0);
		settings.loadSettings();
		if (settings.isSoundOn()) 
        {
			soundOn = true;
			soundGroup.setSelectedIndex(0,true);
		}
		else 
        {
			soundOn = false;
			soundGroup.setSelectedIndex(1,true);
		}
		if (settings.isVibraOn())
			vibraOn = true;
		else vibraOn = false;
		// The store is closed here; saveSettings opens its own SettingsStore.
		settings.close();
		
		this.append(soundGroup);
		this.addCommand(backCommand);
		this.setCommandListener(this);
	}
	
	public void commandAction (Command c, Displayable d) 
    {    
        if (c == backCommand) 
        {
            // Index 0 is ON and 1 is OFF, which matches the stored meaning of 0 and nonzero.
            // Vibration has no choice here, so the loaded setting is written back unchanged.
            saveSettings(soundGroup.getSelectedIndex(),vibraOn ? 0 : 1);
    		// Screen 1 makes startApp show the main menu.
    		MIDP7210.screen = 1;
            this.game.startApp();
        }
    }
	
    
	/**
	 * Writes the two values as record 1, then reloads it so the static flags show what the store
	 * now holds. Example: choice index 1 is stored as sound 1, which loadSettings reads as off.
	 */
	public void saveSettings(int soundOn,int vibraOn) 
    {
    	SettingsStore store = new SettingsStore();
    	store.writeSettings("sound",soundOn,"vibra",vibraOn);
		store.loadSettings();
		if (store.isSoundOn())
			Config.soundOn = true;
		else Config.soundOn = false;
		if (store.isVibraOn())
			Config.vibraOn = true;
		else Config.vibraOn = false;	
		store.close();
    }
      
}
