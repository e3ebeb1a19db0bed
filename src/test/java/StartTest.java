/*
 * Checks the MIDlet's start: screen 0 while a loading counter runs, then the intro with each
 * listed image loaded, then FIRE to the menu on the intro canvas. A second test pauses and resumes
 * the MIDlet through MicroEmulator's MIDletAccess. It counts live threads whose names start with
 * Timer-, the prefix java.util.Timer gives its threads, to see that the resume leaves no extra
 * timer.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class StartTest extends GameHarness {
	@Test
	public void loadingBarRunsThenTheIntroAndFireShowsTheMenu() {
		start();
		// cnt reaching 5 while screen is still 0 shows the loading bar runs before the intro.
		waitFor("the loading bar", () -> g.cnt >= 5);
		assertEquals(0, g.screen);
		waitFor("the intro", () -> g.screen == 1);
		Image[] images = { g.back, g.Galactica, g.ship1, g.bullet, g.RoadG, g.RoadV, g.RoadB, g.ship[2],
				g.ship[3], g.ship[4], g.blast[1], g.blast[5], g.pow, g.cell[2], g.cell[3], g.Enemy, g.shipn0,
				g.shipn1, g.shipn2, g.load, g.joy, g.imgintro, g.introRoad, g.introship, g.button,
				g.imgmenu, g.RoadT };
		for (int i = 0; i < images.length; i++)
			assertNotNull("image " + i, images[i]);
		press(FIRE);
		waitFor("the menu", () -> g.screen == 2);
		assertSame(g.intro, shown());
	}

	/** Paused and resumed, as the window's minimize does: the game ticks again, on one timer. */
	@Test
	public void aPauseAndResumeKeepsOneTimer() throws Exception {
		start();
		waitFor("the intro", () -> g.screen == 1);
		int timers = timers();
		MIDletAccess access = MIDletBridge.getMIDletAccess(g);
		access.pauseApp();
		access.startApp();
		waitFor("the intro again", () -> g.screen == 1);
		// Equal counts before the pause and after the resume show the game runs on a single timer
		// again.
		assertEquals(timers, timers());
	}

	private static int timers() {
		int n = 0;
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("Timer-") && t.isAlive())
				n++;
		return n;
	}
}
