/*
 * Builds the implicit main menu of six entries and turns a selection into a screen change. In an
 * implicit List a selection arrives as the List's select command, whose type is SCREEN, so
 * commandAction checks that type and passes the selected index to selectItem. Each entry sets
 * MIDP7210.screen and calls startApp, except Exit, which calls destroyApp.
 */
package Garvaria.sony;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class MainMenu extends List implements CommandListener 
{
	private MIDP7210 game;
	
	public MainMenu(MIDP7210 game)
	{
		
		super("Menu", Choice.IMPLICIT);
		this.game = game;
		this.append("New game",null);
		this.append("Help",null);
		this.append("Settings",null);
		this.append("Highscores",null);
		this.append("Credits",null);
		this.append("Exit",null);
		this.setCommandListener(this);
	}

	  public void commandAction(Command c, Displayable d) 
	    {
	  	
	        int index = this.getSelectedIndex();
	      
	        if (Command.SCREEN == c.getCommandType()) 
	        {
	            this.selectItem(index);
	        }
	     }
	  
	  /**
	   * Indexes follow the append order in the constructor: 0 new game, 1 help, 2 settings, 3 high
	   * scores, 4 credits, 5 exit.
	   */
	  private void selectItem (int index) 
	  {
		 
	      if (index == 0) this.startNewGame();
	      if (index == 1) this.showHelp();
	      if (index == 2) this.showSettings();
	      if (index == 3) this.showHighscores();
	      if (index == 4) this.showCredits();
	      if (index == 5) this.exitGame();
	     
	  }
	  
	  /**
	   * Resets the shared game counters to 0 points, 3 lives and level 1 before the game canvas is
	   * shown.
	   */
	  private void startNewGame () 
	  { 
		  FrogCanvas.points = 0;
		  FrogCanvas.lives = 3;
		  FrogCanvas.level = 1;
		  MIDP7210.screen = 2;
		  game.startApp(); 
	  }
	  
	  private void showHelp () 
	  {  
		  MIDP7210.screen = 7;
		  game.startApp();
	  }
	  
	  private void showSettings () 
	  { 
		  MIDP7210.screen = 6;
		  game.startApp();
	  }
	  
	  private void showHighscores () {  
		  MIDP7210.screen = 5;
		  game.startApp();
	  }
	  private void showCredits () {  
		  MIDP7210.screen = 3;
		  game.startApp();
	  }
	  
	  private void exitGame () { 
		  game.destroyApp(false);
	  }

    
	
	
}
