/*
 * Asks for a player name after a game and saves it with the current FrogCanvas.points as a
 * high-score entry. On Save it opens HighScores, runs loadScores so the record count is known,
 * then saveScore and close, and returns to the main menu through MIDP7210.screen = 1 and startApp.
 */
package Garvaria.sony;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class NameEntryForm extends Form implements CommandListener
{

	private Command saveCommand;
	TextField nameField;
	MIDP7210 game;
	
	public NameEntryForm(MIDP7210 game) 
	{
        super("Highscores");
        this.game = game;
        // Allows at most 9 characters of any kind.
        nameField = new TextField("Your name : ","",9,TextField.ANY);
        this.append(nameField);
        
        // Save uses type EXIT with priority 1.
        saveCommand = new Command("Save",Command.EXIT,1);
        
        this.addCommand(saveCommand);
        this.setCommandListener(this);

    }
	
    public void commandAction(Command c, Displayable d) 
    {
		if(c == saveCommand) 
		{
			String alias = nameField.getString();
			// Check if alias isnt empty
			if (alias.equals(null) || alias.equals("")) alias = "--------";
			HighScores hs = new HighScores();
			hs.loadScores();
		    hs.saveScore(alias,FrogCanvas.points);
			hs.close();
			MIDP7210.screen = 1;
    		game.startApp();
		}
	}

	

}
