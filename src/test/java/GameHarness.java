import static org.junit.Assert.fail;

import java.awt.Graphics2D;
import java.util.Enumeration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;
import org.microemu.device.ui.CommandUI;

/**
 * Runs Galactica_N60 in MicroEmulator in the test's JVM, headless, and works the phone as a
 * player does: keys and commands go to what the display shows, the 80 ms timer ticks.
 */
public abstract class GameHarness {
	/**
	 * Key codes as the emulated phone reports them: negative for FIRE, the arrows and the soft
	 * keys, while number keys use their characters, such as Canvas.KEY_NUM2.
	 */
	static final int FIRE = -5, LEFT = -3, RIGHT = -4, SOFT_LEFT = -6, SOFT_RIGHT = -7;

	static {
		// Set in the static initializer so that it is in place before any AWT class loads; AWT
		// reads this property only once.
		System.setProperty("java.awt.headless", "true");
	}

	protected Galactica_N60 g;

	/** Starts the MIDlet in a new phone, with its options. */
	protected Galactica_N60 start(String... options) {
		// The options come first and the MIDlet class name last.
		String[] args = new String[options.length + 2];
		System.arraycopy(options, 0, args, 0, options.length);
		// With the system class loader the MIDlet's class is the one this test loads, so the
		// instanceof check and the cast in started() hold.
		args[options.length] = "--usesystemclassloader";
		args[options.length + 1] = "Galactica_N60";
		Headless.main(args);
		return started();
	}

	/** Starts the MIDlet again in the same phone, its record store kept. */
	protected Galactica_N60 restart() {
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		return started();
	}

	private Galactica_N60 started() {
		// Kept so that a restart waits for the new instance, not the old one that is still
		// current.
		final Object before = g;
		waitFor("the MIDlet", () -> MIDletBridge.getCurrentMIDlet() instanceof Galactica_N60
				&& MIDletBridge.getCurrentMIDlet() != before);
		g = (Galactica_N60) MIDletBridge.getCurrentMIDlet();
		return g;
	}

	/** Starts the MIDlet in a new phone and goes on from the intro to the menu. */
	protected Galactica_N60 menu(String... options) {
		start(options);
		return toMenu();
	}

	/** Goes on from the intro to the menu. */
	protected Galactica_N60 toMenu() {
		waitFor("the intro", () -> g.screen == 1);
		press(FIRE);
		waitFor("the menu", () -> g.screen == 2);
		return g;
	}

	/** Moves the menu to entry no (1 to 8) with RIGHT and chooses it with FIRE. */
	protected void choose(final int no) {
		// no must be 1 to 8; any other value never matches, and RIGHT is pressed forever.
		while (g.menuItem != no)
			press(RIGHT);
		press(FIRE);
		waitFor("the choice", () -> g.fire == 0);
	}

	protected DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(g).getDisplayAccess();
	}

	protected Displayable shown() {
		return display().getCurrent();
	}

	/** Presses and releases a key on the displayed screen, and waits until it is handled. */
	protected void press(int key) {
		hold(key);
		release(key);
	}

	protected void hold(int key) {
		display().keyPressed(key);
		settle();
	}

	protected void release(int key) {
		display().keyReleased(key);
		settle();
	}

	/** Chooses the displayed screen's command with this label, as its soft key does. */
	protected void command(String label) {
		for (Enumeration e = display().getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();) {
			CommandUI c = (CommandUI) e.nextElement();
			if (c.getCommand().getLabel().equals(label)) {
				display().commandAction(c.getCommand(), shown());
				settle();
				return;
			}
		}
		fail("no command " + label + " on " + shown());
	}

	/** Plays a run from the menu until game over, its fuel run out once it has gone n ticks. */
	protected void gameOver(int n) {
		choose(1);
		ticks(n);
		g.ener = 0;
		waitFor("game over", () -> g.screen == 15 && shown() == g.gameover);
	}

	/** From game over, FIRE leads to the score prompt. */
	protected void prompt() {
		press(FIRE);
		waitFor("the score prompt", () -> g.screen == 13 && shown() == g.intro);
	}

	/** The strings that a paint draws, one line each. */
	protected static String drawn(Consumer<Graphics> paint) {
		final StringBuffer sb = new StringBuffer();
		// Only the drawn strings are kept; the image just gives the Graphics a surface.
		J2SEMutableImage image = new J2SEMutableImage(176, 220);
		paint.accept(new J2SEDisplayGraphics((Graphics2D) image.getImage().getGraphics(), image) {
			// Records the string and draws nothing.
			public void drawString(String str, int x, int y, int anchor) {
				sb.append(str).append('\n');
			}
		});
		return sb.toString();
	}

	/** The menu's current label, once it shows. */
	protected String label() {
		waitFor("the label", () -> g.mt >= 3);
		return drawn(g.intro::paint).trim();
	}

	/** The text of a form's items, one line each. */
	protected static String text(Form f) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < f.size(); i++)
			sb.append(((StringItem) f.get(i)).getText()).append('\n');
		return sb.toString();
	}

	protected void ticks(int n) {
		// One tick is 80 ms of wall time, so a count of ticks is approximate.
		sleep(80L * n);
	}

	protected void waitFor(String what, BooleanSupplier done) {
		// Gives up after 10 seconds, failing the test, rather than hanging.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			sleep(10);
		}
	}

	/** Lets the phone's event thread handle what is queued. */
	private void settle() {
		// Events go to the phone's event thread; the 30 ms sleep gives it time to handle what
		// serviceRepaints does not wait for.
		display().serviceRepaints();
		sleep(30);
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
