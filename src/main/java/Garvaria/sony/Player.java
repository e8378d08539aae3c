package Garvaria.sony;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Player 
{
	/**
	 * These are static so Platform can move the frog directly. Each new Player overwrites them, so
	 * only one frog exists at a time.
	 */
	public static int x;
	public static int y;
	public static boolean active = false;
	
	Image[] sprites = new Image[6];
        
	//we can use animation for the frog
	int state = 0;

	public Player(int x, int y) 
        {
		Player.x = x;
		Player.y = y;
		try
                {
			sprites[0] = Image.createImage("/Garvaria/sony/images/zaba.png");
			sprites[1] = Image.createImage("/Garvaria/sony/images/zaba1.png");
			sprites[2] = Image.createImage("/Garvaria/sony/images/zaba2.png");
			sprites[3] = Image.createImage("/Garvaria/sony/images/zaba3.png");
            sprites[4] = Image.createImage("/Garvaria/sony/img/zabaplum.png");
            sprites[5] = Image.createImage("/Garvaria/sony/img/zabad.png");
		}
		catch (Exception e)
		{
			
		}
	}

	
        public void placeAt (int x)
        {
            Player.x = x;
        }
      
	public void draw (Graphics g) 
        {
		//rysuje obrazek zaby do gry
		g.drawImage(sprites[state], x, y, g.TOP|g.LEFT);
	        
	}

	
	/**
	 * The limit is checked before the step, so the frog can overshoot it. For example, x 4
	 * with vel 5 gives -1.
	 */
	public void moveLeft(int vel) 
        {
		if (x > 3) x-=vel;
	}

	
	public void moveRight(int vel) 
        {
		if (x < FrogCanvas.screenWidth-13) x+=vel;
	}

	
	public void moveUp(int vel) 
        {
		
		if (y > 0) y-=vel;
	}

	
	public void moveDown(int vel)
	{
		// The frog stops about 10 pixels above the bottom edge, subject to the same overshoot by
		// up to vel.
		if (y < FrogCanvas.screenHeight-10) y+=vel;	
	}
	
	
}
