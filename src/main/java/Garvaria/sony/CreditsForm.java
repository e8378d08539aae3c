/*
 * Shows a fixed credits text and, on Back, sets MIDP7210.screen to 1 and calls startApp to return
 * to the main menu. MIDP7210 builds a new CreditsForm each time screen 3 is shown.
 */
package Garvaria.sony;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class CreditsForm extends Form implements CommandListener 
{
	
	MIDP7210 game;
	Command backCommand = new Command("Back",Command.BACK,0);
	
	public CreditsForm(MIDP7210 game)
	{
		super("Credits");
		this.game = game;
		this.append("FrogQuest v.1.0 \n Copyright \n Sample Games \n www.sample-games.example");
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
