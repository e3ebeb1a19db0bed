/*
 * Follows the score prompt after game over, where SOFT_LEFT answers Yes and SOFT_RIGHT No. No
 * opens the name form for a distance that beats a shown score, here one of the default table's
 * zeros, but a distance of 0 goes straight back to the menu. A name confirmed with OK is placed in
 * the table by score and the table is saved in the format SavedTableTest reads. The Top Score
 * screen then paints the first five pairs.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ScorePromptTest extends GameHarness {
	@Test
	public void noOpensTheNameFormOnlyForADistanceThatBeatsAShownScore() {
		menu();
		gameOver(40);
		prompt();
		press(SOFT_RIGHT);
		waitFor("the name form", () -> shown() == g.enterName);
		assertFalse(g.yes);
		command("Cancel");
		waitFor("the menu", () -> g.screen == 2 && shown() == g.intro);
		assertEquals("Play Again", label());
		// Fuel is cut with no ticks run, so no distance is covered and dist1 stays 0.
		gameOver(0);
		assertEquals(0, g.dist1);
		prompt();
		press(SOFT_RIGHT);
		waitFor("the menu", () -> g.screen == 2 && shown() == g.intro);
	}

	@Test
	public void okWithANameSortsAndSavesTheTableAndTopScoreListsTheFiveBest() {
		start();
		SaveGame.saveGame("A@500/B*400~C^300(D)0!E#0%F&0");
		restart();
		toMenu();
		gameOver(30);
		int d = g.dist1;
		assertTrue(d > 0);
		prompt();
		press(SOFT_RIGHT);
		waitFor("the name form", () -> shown() == g.enterName);
		command("OK");
		ticks(3);
		// OK with the name field empty leaves the form shown.
		assertSame(g.enterName, shown());
		g.name.setString("Zed");
		command("OK");
		waitFor("the menu", () -> g.screen == 2 && shown() == g.intro);
		// The distance d, above 0 and here below 300, lands fourth, moving D and E down and
		// dropping F.
		assertArrayEquals(new String[] { "A", "B", "C", "Zed", "D", "E" }, g.names);
		assertArrayEquals(new int[] { 500, 400, 300, d, 0, 0 }, g.scores);
		// The saved record keeps the same separators, in the same order, as the record written at
		// the start.
		assertEquals("A@500/B*400~C^300(Zed)" + d + "!D#0%E&0", SaveGame.getGameData());
		choose(5);
		assertEquals(5, g.screen);
		String table = drawn(g.intro::paint);
		assertTrue(table, table.endsWith("A\n500\nB\n400\nC\n300\nZed\n" + d + "\nD\n0\n"));
		press(FIRE);
		waitFor("the menu", () -> g.screen == 2);
	}

	@Test
	public void cancelOnTheNameFormAfterYesReturnsToTheMenu() {
		menu();
		gameOver(40);
		prompt();
		press(SOFT_LEFT);
		waitFor("the name form", () -> shown() == g.enterName);
		assertTrue(g.yes);
		command("Cancel");
		waitFor("the menu", () -> shown() == g.intro);
		// Five ticks later the menu is still shown, so Cancel left nothing pending that would move
		// on.
		ticks(5);
		assertEquals(2, g.screen);
		assertSame(g.intro, shown());
	}
}
