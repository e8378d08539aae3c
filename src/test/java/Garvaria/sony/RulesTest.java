/*
 * Calls Vehicle.hits, Platform.misses and Platform.carry directly on new objects, without the
 * emulator, and checks their answers or the static Player fields that carry sets.
 */
package Garvaria.sony;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** Where vehicles hit the frog and where platforms hold, carry or miss it. */
public class RulesTest
{
	@Before
	public void screen()
	{
		// The screen size is static and other tests change the width, so each test starts from 128
		// by 128.
		FrogCanvas.screenWidth = 128;
		FrogCanvas.screenHeight = 128;
	}

	@Test
	public void aVehicleHitsOnlyAnActiveFrogInsideItsEdges()
	{
		Vehicle car = new Vehicle(0, 0, 22, 11);
		// A vehicle that has not been set up hits nothing.
		assertFalse(car.hits(45, 95));
		car.setup(50, 95, 1);
		// Set at 50,95, the car hits x from 43 to 69 and y from 91 to 100; it misses 42, 70, 90
		// and 101.
		assertFalse(car.hits(42, 95));
		assertTrue(car.hits(43, 91));
		assertTrue(car.hits(69, 100));
		assertFalse(car.hits(70, 95));
		assertFalse(car.hits(50, 90));
		assertFalse(car.hits(50, 101));
		// a frog pushed off screen is hit by any vehicle of its lane
		car.setup(-40, 95, 1);
		assertTrue(car.hits(-3, 95));
	}

	@Test
	public void aPlatformMissesAFrogInItsLaneButOffIt()
	{
		Platform leaf = new Platform(0, 0, 18, 11, 1);
		// Set at 40 with width 18, the leaf holds x from 40 to 58 and misses 39 and 59; a frog at
		// y 90 or 101 is outside its lane and is not counted as missed.
		assertTrue(leaf.misses(45, 95));
		leaf.setup(40, 95, 1);
		assertFalse(leaf.misses(40, 95));
		assertFalse(leaf.misses(58, 95));
		assertTrue(leaf.misses(39, 95));
		assertTrue(leaf.misses(59, 95));
		assertFalse(leaf.misses(30, 90));
		assertFalse(leaf.misses(30, 101));
		leaf.disable();
		assertTrue(leaf.misses(40, 95));
	}

	static void assertCarried(int x, int y)
	{
		assertTrue(Player.active);
		assertEquals(x, Player.x);
		assertEquals(y, Player.y);
	}

	@Test
	public void eachPlatformTypeCarriesTheFrogToItsSpot()
	{
		// A log at 100,75 sets y to 75 and moves x 105 to 101, 110 and 115 to 111, 120 and 125 to
		// 120, 135 to 130 and 145 to 140; at y 60 the frog drops.
		Platform log = new Platform(100, 75, 52, 11, 0);
		log.carry(105, 78);
		assertCarried(101, 75);
		log.carry(110, 78);
		assertCarried(111, 75);
		log.carry(115, 78);
		assertCarried(111, 75);
		log.carry(120, 78);
		assertCarried(120, 75);
		log.carry(125, 78);
		assertCarried(120, 75);
		log.carry(135, 78);
		assertCarried(130, 75);
		log.carry(145, 78);
		assertCarried(140, 75);
		log.carry(115, 60);
		assertFalse(Player.active);

		Platform leaf = new Platform(40, 95, 18, 11, 1);
		// A leaf keeps x and sets y to 96 but lets go at x 55; a chair puts 40,60 at 43,65 and
		// drops a frog at y 70.
		leaf.carry(45, 98);
		assertCarried(45, 96);
		leaf.carry(55, 98);
		assertFalse(Player.active);

		Platform chair = new Platform(40, 55, 15, 17, 2);
		chair.carry(40, 60);
		assertCarried(43, 65);
		chair.carry(40, 70);
		assertFalse(Player.active);
	}
}
