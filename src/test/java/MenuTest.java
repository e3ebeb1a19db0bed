/*
 * Drives the menu through the harness. LEFT and RIGHT step g.menuItem through entries 1 to 8 and
 * wrap both ways. FIRE on entries 2, 3 and 7 opens text screens that FIRE closes back to screen 2.
 * Entry 4 flips g.sound and its label, and entry 8 ends the MIDlet.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest extends GameHarness {
	@Test
	public void leftAndRightCycleTheEightEntriesAndWrap() {
		menu();
		assertEquals("Start2play", label());
		// From entry 1, LEFT wraps to entry 8, and RIGHT from 8 wraps back to 1.
		press(LEFT);
		assertEquals(8, g.menuItem);
		assertEquals("Exit", label());
		press(RIGHT);
		assertEquals(1, g.menuItem);
		for (int i = 2; i <= 8; i++) {
			press(RIGHT);
			assertEquals(i, g.menuItem);
		}
		press(RIGHT);
		assertEquals(1, g.menuItem);
	}

	@Test
	public void textScreensOpenFromTheMenuAndFireReturns() {
		menu();
		// The three arrays run side by side: entry 2 opens screen 3, whose painted strings include
		// Game2play, and so on for 3 and 7.
		int[] entries = { 2, 3, 7 };
		int[] screens = { 3, 4, 7 };
		String[] titles = { "Game2play", "How2play", "About" };
		for (int i = 0; i < entries.length; i++) {
			choose(entries[i]);
			assertEquals(screens[i], g.screen);
			assertTrue(drawn(g.intro::paint).contains(titles[i]));
			press(FIRE);
			waitFor("the menu", () -> g.screen == 2);
		}
	}

	@Test
	public void soundTogglesAndTheLabelFollows() {
		menu();
		choose(4);
		// A sound value of 1 is shown as off; FIRE on the same entry sets it back to 0, shown as
		// on.
		assertEquals(1, g.sound);
		assertEquals("Sound(off)", label());
		press(FIRE);
		waitFor("sound on", () -> g.sound == 0);
		assertEquals("Sound(on)", label());
	}

	@Test
	public void exitDestroysTheMidlet() {
		menu();
		choose(8);
		// The wait ends once the emulator's current MIDlet is no longer g.
		waitFor("the MIDlet gone", () -> MIDletBridge.getCurrentMIDlet() != g);
	}
}
