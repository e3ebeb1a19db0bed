/*
 * Checks the online score paths against a ScoreServer on loopback. Each test picks a free port,
 * starts a server there or not, and hands the address to the game as the Score-Server property of
 * a temporary JAD file. Submit Points sends the name and g.dist1 on OK, and the server's list
 * shows what arrived. With no server, the form shows Connection Failed and Try Again sends again.
 * Hall of Fame downloads the list best first, and @After stops any server a test left running.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.ServerSocket;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import org.junit.After;
import org.junit.Test;

public class OnlineScoresTest extends GameHarness {
	private ScoreServer server;
	private int port;

	/** Starts the game with Score-Server pointing at a free loopback port, the stand-in up or not. */
	private void menuWithServer(boolean up) throws IOException {
		// Binding port 0 lets the OS pick a free port. The socket is closed at once, so
		// ScoreServer can bind that port, or the port stays unbound and connections to it fail.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		if (up)
			server = new ScoreServer(port);
		File jad = File.createTempFile("galactica", ".jad");
		jad.deleteOnExit();
		try (Writer w = new FileWriter(jad)) {
			w.write("Score-Server: 127.0.0.1:" + port + "\n");
		}
		menu("--propertiesjad", jad.getPath());
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop();
	}

	/** From a finished run, Yes at the score prompt and a name lead to Submit Points. */
	private void submitPoints(String name) {
		gameOver(30);
		prompt();
		press(SOFT_LEFT);
		waitFor("the name form", () -> shown() == g.enterName);
		g.name.setString(name);
		command("OK");
		waitFor("Submit Points", () -> g.screen == 11 && shown() == g.subPts);
		// text() ends each item with a newline, so for name Cy and dist1 12 the form reads "Name
		// Cy\nScore 12\n\n".
		assertEquals("Name " + name + "\nScore " + g.dist1 + "\n\n", text(g.subPts));
	}

	@Test
	public void okSendsTheNameAndDistanceAndTheMenuShows() throws IOException {
		menuWithServer(true);
		submitPoints("Zoé Li");
		command("OK");
		waitFor("the menu", () -> g.screen == 2 && shown() == g.intro);
		// The space in the name arrives as an underscore, and é comes through whole.
		assertEquals("Zoé_Li~~" + g.dist1, server.show("Galactica", "60", 10));
	}

	@Test
	public void withTheServerDownConnectionFailedThenTryAgainSends() throws IOException {
		menuWithServer(false);
		submitPoints("Cy");
		command("OK");
		waitFor("the failure", () -> text(g.subPts).contains("Connection Failed"));
		assertSame(g.subPts, shown());
		// The server comes up on the same port only after the failure, so the data it then holds
		// can only come from Try Again.
		server = new ScoreServer(port);
		command("Try Again");
		waitFor("the menu", () -> g.screen == 2 && shown() == g.intro);
		assertEquals("Cy~~" + g.dist1, server.show("Galactica", "60", 10));
	}

	@Test
	public void cancelOnSubmitPointsReturnsToTheMenu() throws IOException {
		menuWithServer(true);
		submitPoints("Di");
		command("Cancel");
		waitFor("the menu", () -> g.screen == 2 && shown() == g.intro);
		// Twelve ticks leave time for any late submission, so an empty list shows that Cancel sent
		// nothing.
		ticks(12);
		assertEquals("", server.show("Galactica", "60", 10));
	}

	/** From the menu, Hall of Fame lists what the server holds, and Back returns to the menu. */
	private void hallOfFame(String list) {
		choose(6);
		assertEquals(6, g.screen);
		press(FIRE);
		// The wait needs the form shown and also shwScr.cnt past 10 before its text is read.
		waitFor("the download", () -> shown() == g.shwScr && g.shwScr.cnt > 10);
		assertEquals(list, text(g.shwScr));
		command("Back");
		waitFor("the menu", () -> g.screen == 2 && shown() == g.intro);
	}

	@Test
	public void hallOfFameListsNoRowThenTheServersScoresBestFirstAndBackReturns() throws IOException {
		menuWithServer(true);
		// With no scores stored, the list still has its heading and a blank line.
		hallOfFame("Top 10 scores\n\n");
		server.submit("Galactica", "60", "Bo", 20);
		server.submit("Galactica", "60", "Al", 30);
		// The server keeps this score under another game, so Zz with 99 is left out. The rest come
		// back ordered 30, 20, 10, whatever their order of submission.
		server.submit("Other", "60", "Zz", 99);
		server.submit("Galactica", "60", "Cy", 10);
		hallOfFame("Top 10 scores\n\n1. Al - 30\n\n2. Bo - 20\n\n3. Cy - 10\n\n");
	}

	@Test
	public void hallOfFameWithTheServerDownShowsTheAlertThenTheMenu() throws IOException {
		menuWithServer(false);
		choose(6);
		press(SOFT_LEFT);
		waitFor("the alert", () -> shown() instanceof Alert);
		assertEquals("Connection Error", ((Alert) shown()).getTitle());
		// While the alert shows, screen is already back at 2.
		assertEquals(2, g.screen);
		ticks(10);
		// Ten ticks later the alert is still shown; only after that does the wait see the menu
		// canvas return.
		assertTrue(shown() instanceof Alert);
		waitFor("the menu", () -> shown() == g.intro);
	}
}
