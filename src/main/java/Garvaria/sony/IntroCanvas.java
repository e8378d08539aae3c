/*
 * Draws one intro image at the top-left corner of a full-screen canvas and, on any key press
 * except code 890, switches to the main menu by setting MIDP7210.screen to 1 and calling startApp.
 * Key repeats and releases do nothing.
 */
package Garvaria.sony;

import com.hellomoto.fullscreen.FullCn;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class IntroCanvas extends FullCn 
{

	Image introImage;
	MIDP7210 game;
	
	public IntroCanvas(MIDP7210 game)
	{
		
		try
		{
		//sciezka do grafiki
		introImage = Image.createImage("/Garvaria/sony/images/intro.png");
		// game is assigned inside the same try as the image load, so it is set only when the image
		// loads.
		this.game = game;
		}
		catch (Exception e)
		{
		   
		}
	}
	
	public void paint (Graphics g) 
    {	
    	
		g.drawImage(introImage,0,0,g.TOP|g.LEFT);
        
    }
	

	protected void keyPressed(int keyCode) 
	{  
		switch(keyCode) 
		{
	       // key code 890 does not leave the intro
	       case 890:
	    	   break;
	       default:
	    	   
	       MIDP7210.screen = 1;
	       game.startApp();
	    }
		
	}   

	protected void keyRepeated (int keyCode) 
	{
    }

    protected void keyReleased (int keyCode) 
    {
    }
	
	
}
