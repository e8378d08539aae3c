package Garvaria.sony;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Player 
{
	/**
	 * These are static so Platform can move the frog directly. Each new Player overwrites them, so
	 * only one frog exists at a time.
	 */
	public static int frogX;
	public static int frogY;
	public static boolean active = false;
	
	Image[] sprites = new Image[6];
        
	//we can use animation for the frog
	int frame = 0;

	public Player(int x, int y) 
        {
		frogX = x;
		frogY = y;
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

	
        public void setX (int x)
        {
            frogX = x;
        }
      
	public void draw (Graphics g) 
        {
		//rysuje obrazek zaby do gry
		g.drawImage(sprites[frame], frogX, frogY, g.TOP|g.LEFT);
	        
	}

	
	/**
	 * The limit is checked before the step, so the frog can overshoot it. For example, frogX 4
	 * with vel 5 gives -1.
	 */
	public void moveLeft(int vel) 
        {
		if (frogX > 3) frogX-=vel;
	}

	
	public void moveRight(int vel) 
        {
		if (frogX < FrogCanvas.screenWidth-13) frogX+=vel;
	}

	
	public void moveUp(int vel) 
        {
		
		if (frogY > 0) frogY-=vel;
	}

	
	public void moveDown(int vel)
	{
		// The frog stops about 10 pixels above the bottom edge, subject to the same overshoot by
		// up to vel.
		if (frogY < FrogCanvas.screenHeight-10) frogY+=vel;	
	}
	
	
}
