/*
 * Acts as the MIDlet entry point and screen switcher: every screen sets the static screen index
 * and calls startApp, which shows the matching Displayable. Indexes map as 0 intro, 1 menu, 2 game
 * canvas, 3 credits, 4 name entry, 5 high scores, 6 settings and 7 help. Most screens are built
 * once in the field initializers, while credits and help are created on each visit.
 */
package Garvaria.sony;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MIDP7210 extends MIDlet 
{
	/**
	 * 0 at launch, so the first startApp shows the intro canvas.
	 */
	static int screen = 0;	
	NameEntryForm nameForm = new NameEntryForm (this);
	HighscoresForm highscoresForm = new HighscoresForm (this);
	CreditsForm creditsForm;
	MainMenu mainMenu = new MainMenu(this);
	IntroCanvas introCanvas = new IntroCanvas(this);
	Config settingsForm = new Config(this);
	HelpForm helpForm;	
	FrogCanvas gameCanvas = new FrogCanvas(this);
	
	
	public void startApp() 
    {
    	Display display = Display.getDisplay(this);
    	if (screen==0)
    	{
    	display.setCurrent(introCanvas);
    	}	    	
    	if (screen==1)
    	{
    		// Drops the intro canvas reference once the menu is shown.
    		introCanvas = null;
	    	display.setCurrent(mainMenu);
    	}
    	if (screen==2)
    	{
	    	display.setCurrent(gameCanvas);
    	}
    	if (screen==3)
    	{
	    	creditsForm = new CreditsForm(this);
	    	display.setCurrent(creditsForm);
	    	creditsForm = null;
    	}
    	if (screen==4)
    	{
	    	display.setCurrent(nameForm);
    	}
    	if (screen==5)
    	{
	    	// Reloads the table from the store before showing it, so it shows the latest saved
	    	// scores.
	    	highscoresForm.populateList();
	    	display.setCurrent(highscoresForm);
    	}
    	if (screen==6)
    	{
	    	display.setCurrent(settingsForm);
    	}
    	if (screen==7)
    	{
    		helpForm = new HelpForm(this);
	    	display.setCurrent(helpForm);
	    	helpForm = null;
    	}
    	
    }
	
	public void pauseApp() 
    {
    	
    }
    
    /**
     * Calls notifyDestroyed whatever unconditional is; MainMenu's Exit reaches here with false.
     */
    public void destroyApp(boolean unconditional) 
    {
    	try {
    	notifyDestroyed();
        }
    	catch (Exception e)
    	{
    		
    	}
    }
    
    
}
