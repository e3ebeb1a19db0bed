/*
 * Plays runs on the game canvas and checks the rules through the MIDlet's fields. Steering stops
 * at 0 and at w minus the ship image's width. A bullet starts 25 pixels right of shipx and puts a
 * met enemy 150 back, and a fuel cell adds up to ten energy, capped at 35. An enemy reached by the
 * ship crashes it, and a fall at the first gap costs a life unless key 2 jumps it. Most tests
 * begin with run(); the fall and jump tests start without it.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class RunTest extends GameHarness {
	/** Starts a run, its start platform kept under the ship so that nothing falls. */
	private void run() {
		menu();
		choose(1);
		waitFor("the game canvas", () -> shown() == g.gameCanvas);
		g.ct = -1000;
	}

	@Test
	public void theShipSteersAndStopsAtBothEdges() {
		run();
		hold(RIGHT);
		waitFor("the right edge", () -> g.shipx == g.w - g.ship1.getWidth());
		ticks(3);
		// 126 is the right edge, w minus the ship's width, and three more ticks of holding RIGHT
		// don't move the ship past it.
		assertEquals(126, g.shipx);
		release(RIGHT);
		hold(LEFT);
		waitFor("the left edge", () -> g.shipx == 0);
		ticks(3);
		assertEquals(0, g.shipx);
		release(LEFT);
	}

	@Test
	public void aBulletFromTheShipsCentreRemovesTheEnemyItMeets() {
		run();
		// The ship starts at shipx 60, so this enemy sits at 67, in the bullet's path.
		g.opp1x[1] = g.shipx + 7;
		hold(FIRE);
		assertEquals(g.shipx + 25, g.fire1x);
		ticks(2);
		release(FIRE);
		waitFor("the hit", () -> g.flaggexp == 1);
		// The hit puts the enemy 150 back, from 67 to -83, puts the explosion at 67, and parks the
		// bullet at -300.
		assertEquals(60 + 7 - 150, g.opp1x[1]);
		assertEquals(60 + 7, g.expx);
		assertEquals(-300, g.fire1x);
		waitFor("the explosion to end", () -> g.flaggexp == 0);
		// An enemy shot down costs no life.
		assertEquals(3, g.lives);
	}

	@Test
	public void fuelDrainsAndACellUnderTheShipAddsTenCappedAt35() {
		run();
		waitFor("the fuel to drain", () -> g.ener < 35);
		waitFor("the first cell near", () -> g.t1 >= 150);
		g.ener = 20;
		// A cell 20 pixels right of the ship is where the ship collects it.
		g.cell1x[0] = g.shipx + 20;
		waitFor("the first cell", () -> g.flaggpow == 1);
		// From 20 a cell gives 30. The range down to 28 allows for fuel drained between the pickup
		// and the check.
		assertTrue(g.ener >= 28 && g.ener <= 30);
		g.ener = 35;
		g.cell1x[1] = g.shipx + 20;
		// Waiting for the sparkle to end first means the next flaggpow of 1 comes from the second
		// cell.
		waitFor("the sparkle to end", () -> g.flaggpow == 0);
		waitFor("the second cell", () -> g.flaggpow == 1);
		assertTrue(g.ener >= 33 && g.ener <= 35);
	}

	@Test
	public void anEnemyMetByTheShipCrashesIt() {
		run();
		g.opp1x[1] = g.shipx + 35;
		waitFor("the crash", () -> g.flaggcoll == 1);
		// The crash puts the enemy 200 back, from 95 to -105.
		assertEquals(-200 + 60 + 35, g.opp1x[1]);
		waitFor("a life lost", () -> g.lives == 2);
	}

	@Test
	public void aFallCostsALifeAndRestartsTheRoad() {
		menu();
		choose(1);
		waitFor("the fall at the first gap", () -> g.f2 > 0);
		waitFor("a life lost", () -> g.lives == 2);
		// The restart shows as f2 cleared and t1 back under 100, with the ship again at 60.
		waitFor("the road to restart", () -> g.f2 == 0 && g.t1 < 100);
		assertEquals(60, g.shipx);
		assertEquals(2, g.lives);
	}

	@Test
	public void keyTwoJumpsTheGap() {
		menu();
		choose(1);
		// At t1 310 the gap is just ahead, and the jump must carry the ship to t1 380 with f2
		// still 0.
		waitFor("the gap ahead", () -> g.t1 >= 310);
		press(Canvas.KEY_NUM2);
		waitFor("the road after the gap", () -> g.t1 >= 380);
		assertEquals(0, g.f2);
		assertEquals(3, g.lives);
	}

	@Test
	public void theRightSoftKeyPausesAndResumes() {
		run();
		press(SOFT_RIGHT);
		assertTrue(g.checkPause);
		int t1 = g.t1;
		ticks(5);
		// t1 standing still for five ticks shows the road stopped, and shipx staying at 60 shows
		// steering is ignored as well.
		assertEquals(t1, g.t1);
		hold(RIGHT);
		ticks(3);
		assertEquals(60, g.shipx);
		release(RIGHT);
		press(SOFT_RIGHT);
		waitFor("the road to move", () -> g.t1 > t1);
	}

	@Test
	public void theLeftSoftKeyLeavesToTheMenuAndContinueResumesTheRun() {
		run();
		ticks(10);
		press(SOFT_LEFT);
		assertEquals(2, g.screen);
		assertSame(g.intro, shown());
		int t1 = g.t1, dist = g.dist;
		assertEquals("Continue2play", label());
		press(FIRE);
		waitFor("the game canvas", () -> shown() == g.gameCanvas);
		waitFor("the road to move", () -> g.t1 > t1);
		// t1 stays under its old value plus 50, so the run goes on from where it stopped.
		assertTrue(g.t1 < t1 + 50);
		assertTrue(g.dist > dist);
		assertEquals(3, g.lives);
	}

	@Test
	public void noLivesLeftShowGameOverWithTheDistanceInKms() {
		menu();
		gameOver(40);
		assertSame(g.gameover, shown());
		assertTrue(g.dist1 > 0);
		// dist1 is dist in whole thousands: for example, dist 12345 gives 12 kms.
		assertEquals(g.dist / 1000, g.dist1);
		assertTrue(drawn(g.gameover::paint).contains("You Covered\n" + g.dist1 + " kms."));
	}
}
