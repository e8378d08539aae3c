package Garvaria.sony;

public class Vehicle {
	public int x;
	public int y;
	private int width;
	private int height;
	
	private int speed = 1;
	private boolean active = false;
	
	public Vehicle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
		
	/**
	 * Wraps around. Once the vehicle is fully past the left edge it reappears at x = screenWidth.
	 */
	public void move () {
		if (x >= 0-width)
			x-=speed;
		else x = FrogCanvas.screenWidth; 
	}
	
	/**
	 * Wraps around. Once the vehicle passes the right edge it reappears at x = -width, just off
	 * the left side.
	 */
	public void moveBack () {
		if (x <= FrogCanvas.screenWidth) 
			x+=speed;
		else x = -width; 
	}
	
	public boolean isActive () {
		return active;
	}
	
	public void setup (int x, int y, int speed) {
		this.x = x;
		this.y = y;
		this.speed = speed;
		active = true;
	}	
	
	/**
	 * A hit needs frog_x+2 or frog_x+8 strictly inside the vehicle, or the frog off screen,
	 * together with frog_y+5 strictly inside its height.
	 */
	public boolean hits (int frog_x, int frog_y) {
		if (active) {
			// check left and right side of frog or if it is out of game screen
			if (!((frog_x+2 > x && frog_x+2 < x+width) || (frog_x+8 > x && frog_x+8 < x+width) || // left and right side of frog 		
				  (frog_x > FrogCanvas.screenWidth+2) || (frog_x < -2)))// returning false
				;
			else if (frog_y+5 > y && frog_y+5 < y+height)
				return true;
			return false;
		}
		else return false;
	}	

}
