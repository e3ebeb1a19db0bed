/*
 * Writes a record through SaveGame, then restarts the MIDlet in the same phone to check how it
 * reads the high-score table back. The record holds six names and scores joined by a fixed run of
 * separator characters; before any save the table holds defaults such as Allen and 0.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SavedTableTest extends GameHarness {
	@Test
	public void aSavedRecordIsReadBackAtTheNextStart() {
		start();
		assertEquals("Allen", g.names[0]);
		assertEquals(0, g.scores[0]);
		SaveGame.saveGame("Ann@50/Bob*40~Cy^30(Di)20!Ed#10%Fay&5");
		restart();
		assertArrayEquals(new String[] { "Ann", "Bob", "Cy", "Di", "Ed", "Fay" }, g.names);
		assertArrayEquals(new int[] { 50, 40, 30, 20, 10, 5 }, g.scores);
	}

	@Test
	public void aBrokenRecordKeepsThePairsReadBeforeTheBreak() {
		start();
		// The x where Cy's score stands breaks the read. The pairs before it are kept, and the
		// default entries stay from Cy's score on, such as Rickman at 3 and Fern at 5.
		SaveGame.saveGame("Ann@50/Bob*40~Cy^x(Di)20!Ed#10%Fay&5");
		restart();
		assertEquals("Bob", g.names[1]);
		assertEquals(40, g.scores[1]);
		assertEquals(0, g.scores[2]);
		assertEquals("Rickman ", g.names[3]);
		assertEquals("Fern", g.names[5]);
	}
}
