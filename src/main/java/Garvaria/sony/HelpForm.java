/*
 * Shows static help text listing the keypad controls and, on Back, returns to the main menu by
 * setting MIDP7210.screen to 1 and calling startApp. MIDP7210 builds a new HelpForm each time
 * screen 7 is shown, so the text is appended once per instance.
 */
package Garvaria.sony;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class HelpForm extends Form implements CommandListener 
{
	
	MIDP7210 game;
	Command backCommand = new Command("Back",Command.BACK,0);
	
	public HelpForm(MIDP7210 game)
	{
		super("Help");
		this.append("Cross the road or river. Avoid trucks, cars or water..\n");
		this.append("Controls: \n");
		this.append("4 - move left \n");
		this.append("6 - move right \n");
		this.append("2 - move up \n");
		this.append("8 - move down \n");
		this.append("5 - pause \n");
		this.append("0 - exit game\n");
		this.game = game;
		this.addCommand(backCommand);
		this.setCommandListener(this);
	}

	 public void commandAction (Command c, Displayable d) 
	    {
	        if (c == backCommand) 
	        {
	        	MIDP7210.screen = 1;
	    		game.startApp();
	        }
	    }
}
