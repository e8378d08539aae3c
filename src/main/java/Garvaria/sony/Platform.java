package Garvaria.sony;

/**
 * speed and active are set only through setup, so a newly built platform is inactive.
 */
public class Platform {
    
    // A group of platforms that player can hop on
    
    // Type of usage 0 - bark type ( 5 barks on single log )
    // Type of usage 1 - single bark for player to hop on
    // Type of usage 2 - turtle for player to hop on
	
	protected int x;
	protected int y;
        protected int startX = 0;
        protected int startY = 0;
	
	private int width = 30;
	private int height = 10;
	private int speed = 1;
	private int type;
	
	private boolean active = false;
	
	public Platform(int x, int y, int width, int height,int type) {
		this.x = x;
		this.y = y;
		this.startX = x;
		this.startY = y;
		this.width = width;
		this.height = height;
		this.type = type;
                
                System.out.println("stworzylem lisc");
	}
		
	/**
	 * Wraps around to x = screenWidth after passing fully beyond the left edge.
	 */
	public void move () {
		if (x >= 0-width)
			x-=speed;
		else x = FrogCanvas.screenWidth; 
	}
        
	
	public void moveBack () {
		if (x <= FrogCanvas.screenWidth) 
			x+=speed;
		else x = -width; 
	}
	
	// returns false if colision is on log
	
	public boolean misses (int frog_x, int frog_y) {
		if (active) {
			// check left and right side of frog and if its not out of game screen
			if ((frog_x >= x && frog_x <= x+width && // left and right side of frog 		
				  frog_x < FrogCanvas.screenWidth && frog_x >= -1) ||
				  // lower fragment of the frog
				  (frog_y+5 <= y || frog_y+5 >= y+height))
				return false;
			else return true;
		}
		else return true;
	}	
        
        /**
         * Snaps the frog onto this platform and sets Player.active when the frog lands on it, and
         * clears Player.active otherwise. When several platforms are checked in turn, the last
         * call decides the result.
         */
        public void carry (int x, int y)
        {
        // A type 0 log has five slots about 10 pixels wide. Example: with the log at x = 100, a
        // frog at x = 115 falls in the second slot and is placed at Player.x = 111.
        if (type == 0) 
        {
            if      ((this.x - 2< x && x < this.x+10) && (y+5 > this.y && y+5 < this.y+this.height))
            {
                Player.x = this.x+1;
                Player.y = this.y;
                Player.active = true;
            }
            else if ((this.x+10 <=  x && x < this.x+20) && (y+5 > this.y && y+5 < this.y+this.height))
            {
                Player.x = this.x+11;
                Player.y = this.y;
                Player.active = true;
            } 
            else if ((this.x+20 <=  x && x < this.x+30) && (y+5 > this.y && y+5 < this.y+this.height))
            {
                Player.x = this.x+20;
                Player.y = this.y;
                Player.active = true;
            }
            else if ((this.x+29 <   x && x < this.x+40) && (y+5 > this.y && y+5 < this.y+this.height))
            {
                Player.x = this.x+30;
                Player.y = this.y;
                Player.active = true;
            }
            else if ((this.x+39 <   x && x < this.x+50) && (y+5 > this.y && y+5 < this.y+this.height))
            {
                Player.x = this.x+40;
                Player.y = this.y;
                Player.active = true;
            }
            else Player.active = false;
        }
        else if (type == 1)
        {
            // The frog's x+1 and x+3 must both lie inside the platform. The frog is then placed 5
            // pixels in and 1 pixel down.
            if ((this.x < (x+1) && (x+3) < this.x+this.width) && (y+5 > this.y && y+5 < this.y+this.height))
            {
                Player.x = this.x + 5;
                Player.y = this.y + 1;
                Player.active = true;
            }
            else Player.active = false;
        }
        else if (type == 2)
        {
            // The vertical test uses y+3 instead of y+5, and the frog is placed 10 pixels below
            // the platform's top.
            if ((this.x-2 < (x+3) && (x+3) < this.x+this.width) && (y+3 > this.y && y+3 < this.y+this.height))
            {
                Player.x = this.x + 3;
                Player.y = this.y + 10;
                Player.active = true;
            }
            else Player.active = false;
        }
    }
	
	public boolean isActive () {
		return active;
	}
	
        /**
         * Moving the platform to x = -50 puts it off screen along with deactivating it.
         */
        public void disable ()
        {
            this.active = false;
            this.x = -50;
        }
        
	public void setup (int x, int y, int speed) {
		this.x = x;
		this.y = y;
		this.speed = speed;
		active = true;
	}	
	
}
