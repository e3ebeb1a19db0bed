import static org.junit.Assert.*;

import org.junit.Test;

public class SavedTableTest extends GameHarness {
	@Test
	public void aSavedRecordIsReadBackAtTheNextStart() {
		start();
		assertEquals("Allen", g.str[0]);
		assertEquals(0, g.scr[0]);
		SaveGame.saveGame("Ann@50/Bob*40~Cy^30(Di)20!Ed#10%Fay&5");
		restart();
		assertArrayEquals(new String[] { "Ann", "Bob", "Cy", "Di", "Ed", "Fay" }, g.str);
		assertArrayEquals(new int[] { 50, 40, 30, 20, 10, 5 }, g.scr);
	}

	@Test
	public void aBrokenRecordKeepsThePairsReadBeforeTheBreak() {
		start();
		SaveGame.saveGame("Ann@50/Bob*40~Cy^x(Di)20!Ed#10%Fay&5");
		restart();
		assertEquals("Bob", g.str[1]);
		assertEquals(40, g.scr[1]);
		assertEquals(0, g.scr[2]);
		assertEquals("Rickman ", g.str[3]);
		assertEquals("Fern", g.str[5]);
	}
}
