/*
 * Shows the ranked high-score table and offers Back and Delete. MIDP7210 calls populateList each
 * time screen 5 is shown, which opens a HighScores, loads the ranks into its static arrays and
 * appends one text row per slot. Delete rewrites every stored entry to a "--------" placeholder
 * with score 0, then both commands return to the main menu through MIDP7210.screen = 1 and
 * startApp.
 */
package Garvaria.sony;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class HighscoresForm extends Form implements CommandListener
{
	public HighscoresForm (MIDP7210 game) 
	{
        super("Highscores");
        this.game = game;
        
        backCommand = new Command("Back",Command.BACK,0);
        deleteCommand = new Command("Delete",Command.SCREEN,0);
        
        this.addCommand(backCommand);
        this.addCommand(deleteCommand);
        this.setCommandListener(this);
    }
	
    public void commandAction(Command c, Displayable d) 
    {
		if(c == backCommand) 
		{   
			MIDP7210.screen = 1;
    		game.startApp();
		}
		if(c == deleteCommand) 
		{   
			clearScores();
			MIDP7210.screen = 1;
    		game.startApp();
		}
		
	}
	
    public void populateList() 
    {    	
    	clearList();
    	scores = new HighScores();
    	scores.loadScores();
    	// Ten rows are always printed; an empty slot shows "--------" and its score. Example: slot
    	// 0 holding "ann" with 120 gives "1. ann 120\n".
    	for (int i = 0; i < 10; i++) 
    	{
    		String alias = "--------";
    		if (HighScores.names[i] != null) alias = HighScores.names[i];
    		
    		String row = "" + (i+1) + ". " + alias + " " + HighScores.scores[i] + "\n";
    		this.append(row);
    	}
    	scores.close();
    }
    
    public void clearList()
    {
    	for (int i = 0; i < this.size(); i++) 
    	{
    		this.delete(i);
    		
    	}
    	for (int i = 0; i < this.size()-1; i++) 
    	{
    		this.delete(i);
    		
    	}
    	for (int i = 0; i < this.size(); i++) 
    	{
    		this.delete(i);
    		
    	}
    	for (int i = 0; i < this.size(); i++) 
    	{
    		this.delete(i);
    		
    	}
    }
    
    /**
     * Opens a fresh HighScores, resets existing records with clearRecords and closes the store
     * again.
     */
    public void clearScores()
    {
    	scores = new HighScores();
		scores.loadScores();
	    scores.clearRecords();
		scores.close();
    }
		
	HighScores scores;
	MIDP7210 game;
	private Command backCommand;
	private Command deleteCommand;

}
