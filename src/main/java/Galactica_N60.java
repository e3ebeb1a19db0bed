/*
 * A vertical-scrolling shooter on three scrolling road tracks, with a menu, a local top-score
 * table and online score screens, all driven by one timer. startApp loads the saved scores, tunes
 * and images, then schedules FieldMover every 80 ms. Each tick reads `screen` to pick which screen
 * advances: the game canvas, the submit form, the online list, or the intro canvas for every other
 * value. Key handlers mostly latch flags such as fire, lef, righ and up, which the next paint or
 * scroll consumes. All state lives in fields of the MIDlet, which each nested class reaches
 * through its `outer` reference.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * Holds the whole game state as fields shared by the nested screens. A nested class must write its
 * object into a field here before `screen` is set to the value that makes FieldMover call it:
 * subPts before 11, shwScr before 12.
 */
public class Galactica_N60 extends MIDlet {
	//Forms
	GameCanvas gameCanvas;
	Gameover gameover;
	SubmitPoints subPts;
	ShowScore shwScr;
	FieldMover mover;// Field Mover
	Timer timer;// Timer, started by startApp and cancelled by pauseApp
	/**
	 * GameCanvas.scroll pauses a hidden canvas only once this reaches 2. In the ticks between
	 * setCurrent(gameCanvas) and the canvas actually showing, it is still 0, so the canvas is
	 * repainted instead of paused. Intro screen 10, the left soft key in the game and Gameover
	 * reset it to 0.
	 */
	public int gamePaint; // counts painted game frames, capped at 2
	/**
	 * Toggled by the right soft key in the game, and set when the hidden canvas is auto-paused.
	 * While true, paint draws PAUSED and the game keys are ignored.
	 */
	public boolean checkPause;
	Display display;
	/**
	 * Set to true by the left soft key and false by the right soft key on the submit prompt
	 * (screen 13). Entername reads it after saving to decide whether to open SubmitPoints.
	 */
	public boolean yes;
	public Image bul, imgmenu, load, m2w, gover, imgintro, bg, joy;
	/**
	 * `screen` selects both what Intro paints and which object FieldMover advances. The values
	 * used are 0 to 8, 10 to 13 and 15. `fire` is the FIRE latch that Intro.scroll consumes.
	 * `sound` 0 plays tunes and 1 silences them.
	 */
	int screen, cnt, keyEnable, selx, sely, selno, up, down, right, left, fire, sound=0;
	/**
	 * gend is 1 after a game over, so the next start calls PlayAgain. game becomes 1 on the first
	 * game frame, which turns the first menu label into Continue2play.
	 */
	int w, h, intcnt, game,menuItem,xy,gend;
	Intro intro;
	public Image button, gver, bullet, Galactica, pow, Enemy, menuname, introRoad, introship, back, RoadG, RoadB, RoadT, RoadV,ship1, ship2, ship3, ship4, shipn0, shipn1, shipn2;
	/**
	 * Only ship[2..4], blast[1..5] and cell[2..3] are loaded in startApp, and those are the only
	 * slots the drawing helpers read.
	 */
	public Image[] ship = new Image[6];
	public Image[] blast = new Image[6];
	public Image[] cell = new Image[4];

	/**
	 * Each frame, dist gains the current offset of every active track. dist1 = dist / 1000 is the
	 * distance shown on the game-over screen and used as the score.
	 */
	int dist, dist1;
	int lives;
	/**
	 * ener is the fuel, clamped to 0..35 each frame, and also the width in pixels of the red fuel
	 * bar.
	 */
	int scolx, scoly, f5, flaggcoll, ener, flaggpow, f4;
	int f3, expx, expy, flaggexp;
	int flaggfire, fire1x, fire1y, fire1;
	/**
	 * flaggt1..flaggt3 mark which tracks are scrolling. flaggplat is 1 when the ship was found on
	 * a road this frame and 2 while it is falling. ct counts frames since the current track
	 * started and gates the starting platform and the Ready banner.
	 */
	int dt, flaggrein, flaggt1, flaggt2, flaggt3, flaggsh, intcont, inspx, inspy, mt, bgy, bgy1, bgy2, speed, gt, ct, flaggr, k;
	/**
	 * t1, t2 and t3 are the downward offsets added to each track's y table; a larger offset means
	 * the track has scrolled further.
	 */
	int t1, t2, t3, shipx, shipy, lef, righ, f1, i, centx, centy,f2,flaggplat;

	static final String DBNAME = "Test";
	/**
	 * Field initializers, including enterName near the field list's end, run before this body, so
	 * `name` already holds a TextField here. Intro and GameCanvas then write their starting values
	 * into this object.
	 */
	public Galactica_N60() {
		intro = new Intro(this);
		gameCanvas = new GameCanvas(this);
		display = Display.getDisplay(this);
	}
	/**
	 * Draws the fuel-pickup sparkle at the ship's offset 8,8. f is a copy, so the increment does
	 * not reach the caller. Callers pass f4 from 0 to 4, giving f 1 to 5: 1 and 3 draw cell[2], 2
	 * and 4 draw cell[3], and 5 draws nothing.
	 */
	public void power(Graphics g, int f) {
		f = f + 1;
		if (f > 5)
			f = 0;
		if (f == 1) {
			g.drawImage(cell[2], shipx + 8, shipy + 8, 20);
		} else if (f == 2) {
			g.drawImage(cell[3], shipx + 8, shipy + 8, 20);
		} else if (f == 3) {
			g.drawImage(cell[2], shipx + 8, shipy + 8, 20);
		} else if (f == 4) {
			g.drawImage(cell[3], shipx + 8, shipy + 8, 20);
		}
	}
	/**
	 * Draws one explosion frame at x,y. Callers pass f3 or f5 from 0 to 4, so f becomes 1 to 5 and
	 * selects blast[1] to blast[5]; f3 = 2, for example, draws blast[3].
	 */
	public void explosion(Graphics g, int x, int y, int f) {

		f = f + 1;
		if (f > 5)
			f = 0;
		if (f == 1) {
			g.drawImage(blast[1], x, y, 20);
		} else if (f == 2) {
			g.drawImage(blast[2], x, y, 20);
		} else if (f == 3) {
			g.drawImage(blast[3], x, y, 20);
		} else if (f == 4) {
			g.drawImage(blast[4], x, y, 20);
		} else if (f == 5) {
			g.drawImage(blast[5], x, y, 20);
		}
	}
	/**
	 * Draws the jump animation at the fixed row y 110. f1 from 0 to 4 becomes 1 to 5 and picks
	 * ship[2], [3], [4], [3], [2], so the sprite swells and shrinks back.
	 */
	public void upward(Graphics g, int f) {

		f = f + 1;
		if (f > 5)
			f = 0;
		if (f == 1) {
			g.drawImage(ship[2], shipx, 110, 20);
		} else if (f == 2) {
			g.drawImage(ship[3], shipx, 110, 20);
		} else if (f == 3) {
			g.drawImage(ship[4], shipx, 110, 20);
		} else if (f == 4) {
			g.drawImage(ship[3], shipx, 110, 20);
		} else if (f == 5) {
			g.drawImage(ship[2], shipx, 110, 20);
		}
	}
	/**
	 * Draws the falling ship. Clearing flaggsh stops paint from drawing the normal ship1 sprite
	 * later in the same frame. paint calls this only while f2 < 4, so f is 1 to 3 and draws
	 * shipn0, shipn1 and shipn2 in turn.
	 */
	public void downward(Graphics g, int f) {
		flaggsh=0;
		f = f + 1;
		if (f > 3)
			f = 4;
		if (f == 1) {
			flaggsh=0;
			g.drawImage(shipn0, shipx, 110, 20);
		} else if (f == 2) {
			g.drawImage(shipn1, shipx, 110, 20);
		} else if (f == 3) {
			g.drawImage(shipn2, shipx, 110, 20);
		}
	}
	/**
	 * Resets a finished game to the same start values the GameCanvas constructor sets. It also
	 * restores the live enemy and fuel-cell x tables from their d-prefixed copies, because hits
	 * shift the live entries 150 or 200 px to the left.
	 */
	public void PlayAgain(){
	
	lives = 3;
	dist = 0;
	dist1 = 0;
	k = 0;
	// The three background tiles start 104 px apart, at 104, 0 and -104, matching the wrap in
	// paint.
	bgy = 104;
	bgy1 = 0;
	bgy2 = -104;
	ct = -20;
	gt = 0;
	t1 = 0;
	flaggt1 = 1;
	flaggr = 1;
	flaggsh = 1;
	flaggt1 = 1;
	flaggt2 = 0;
	flaggt3 = 0;
	t2 = 0;
	t3 = 0;
	lef = 0;
	righ = 0;
	up = 0;
	f1 = 0;
	f2 = 0;
	shipx = 60;
	shipy = 110;
	fire1 = 0;
	fire1x = shipx + 25;
	fire1y = 110;
	flaggfire = 0;
	flaggexp = 0;
	expx = 0;
	expy = 0;
	f3 = 0;
	flaggcoll = 0;
	scolx = 0;
	scoly = 0;
	f5 = 0;
	flaggpow = 0;
	f4 = 0;
	ener = 35;
	// Uses the shared field i as the loop counter, like the restart loop in paint.
	for( i=0;i<25;i++)
	{
		opp1x[i]=oppd1x[i];
		opp2x[i]=oppd2x[i];
		opp3x[i]=oppd3x[i];
		cell1x[i]=celld1x[i];
		cell2x[i]=celld2x[i];
		cell3x[i]=celld3x[i];
	}
	}
	/**
	 * Bubble sort of the six scores in descending order, swapping names in step so each name stays
	 * with its score. A pass with no swaps ends it early. For {9,7,5,3,1,8} the new 8 rises one
	 * slot per pass, giving {9,8,7,5,3,1} after four passes, and the fifth pass stops it. Equal
	 * scores are not swapped, so a new score lands after an equal old one.
	 */
	public void Sorting(){
		for (int i = 0; i < scores.length; i++){
			xch = 0;// Initialize the flag
			for (int j = 0; j < scores.length - i - 1; j++) {
				if (scores[j] < scores[j + 1]) {
					temp = scores[j];
					temp1=names[j];
					scores[j] = scores[j + 1];
					names[j]=names[j + 1];
					scores[j + 1] = temp;
					names[j + 1]=temp1;
					xch++;
				}
			}
			if (xch == 0)// If we didn't swap then exit
				break;
		}
	}
	// The score server, host or host:port: the MIDlet attribute Score-Server, else the built-in address
	String scoreServer() {
		String server = getAppProperty("Score-Server");
		return server == null ? "203.0.113.10" : server;
	}
	/**
	 * A new Gameover is built on each call. Its constructor sets screen 15, so from the next tick
	 * FieldMover stops calling the game canvas's scroll. paint calls this from inside its own
	 * frame.
	 */
	public void End() {
		gameover = new Gameover(this);
		display.setCurrent(gameover);
	}
	/**
	 * Every sound site stops all six players, then starts one, so at most one tune plays. Each
	 * site catches any exception, which also covers a player left null because loading stopped
	 * early in startApp.
	 */
	Player intros, lane, blas, over, hit, shoot;
	/**
	 * mt is the menu animation counter that Intro.scroll advances and LEFT/RIGHT reset.
	 */
	public void Init() {
		mt = 0;

	}
	/**
	 * Track 1 has 25 segments. Road1y gives each segment's top before t1 is added. Road1x, Road2x
	 * and Road3x are the left edges of three tiles drawn side by side. The on-road test treats the
	 * span from Road1x to Road3x + 15 as road and each segment as 69 px tall.
	 */
	public int Road1x[] = { 65, 65, 65, 65, 65, 125, 125, 125, 125, 125, 80, 80, 80, 35, 35, 35, 35, 35, 80, 80, 35, 35, 80, 80, 80 };
	public int Road1y[] = { -67, -134, -201, -288, -355, -412, -479, -566, -633, -700, -757, -824, -890, -948, -1015, -1082, -1169, -1236, -1293, -1360, -1417, -1484, -1541, -1608, -1675 };
	public int Road2x[] = { 80, 80, 80, 80, 80, 140, 140, 140, 140, 140, 95, 95, 95, 50, 50, 50, 50, 50, 95, 95, 50, 50, 95, 95, 80 };
	public int Road2y[] = { -67, -134, -201, -288, -355, -412, -479, -566, -633, -700, -757, -824, -890, -948, -1015, -1082, -1169, -1236, -1293, -1360, -1417, -1484, -1541, -1608, -1675 };
	public int Road3x[] = { 95, 95, 95, 95, 95, 155, 155, 140, 140, 140, 95, 95, 95, 50, 50, 50, 50, 50, 95, 95, 50, 50, 95, 95, 80 };

	/**
	 * Per segment, these give the enemy and fuel-cell positions on track 1. Negative x entries lie
	 * to the left of the screen's left edge. The oppd/celld copies below keep the starting x
	 * values.
	 */
	public int opp1x[] = { -65, -65, -65, -65, 65, -125, -125, -125, -125, -125, -80, 80, -80, -55, -55, -55, 35, -55, -80, -80, -55, 35, -80, -80, -80 };
	public int opp1y[] = { -67, -134, -201, -288, -355, -412, -479, -566, -633, -700, -757, -824, -891, -948, -1015, -1082, -1169, -1236, -1293, -1360, -1417, -1484, -1541, -1608, -1675 };
	public int cell1x[] = { -65, -65, -65, -65, -65, 125, -125, -125, -125, -125, -80, -80, -80, -55, -55, -55, 35, -55, -80, -80, -55, -55, 80, -80, -80 };
	public int cell1y[] = { -67, -134, -201, -288, -355, -412, -479, -566, -633, -700, -757, -824, -891, -948, -1015, -1082, -1169, -1236, -1293, -1360, -1417, -1484, -1541, -1608, -1675 };
	/**
	 * Start copies of opp1x and cell1x. Only the live arrays are changed during play; these are
	 * copied back by PlayAgain and by the fall restart.
	 */
	public int oppd1x[] = { -65, -65, -65, -65, 65, -125, -125, -125, -125, -125, -80, 80, -80, -55, -55, -55, 35, -55, -80, -80, -55, 35, -80, -80, -80 };
	public int celld1x[] = { -65, -65, -65, -65, -65, 125, -125, -125, -125, -125, -80, -80, -80, -55, -55, -55, 35, -55, -80, -80, -55, -55, 80, -80, -80 };

	/**
	 * Track 2 uses the same layout: the Road4y tops, tile edges in Road4x, Road5x and Road6x, and
	 * the road span from Road4x to Road6x + 15.
	 */
	public int Road4x[] = { 35, 35, 35, 35, 35, 80, 80, 20, 20, 20, 5, 5, 50, 50, 20, 20, 20, 20, 35, 35, 80, 80, 110, 110, 140 };
	public int Road4y[] = { -67, -133, -221, -288, -355, -412, -479, -536, -603, -670, -757, -824, -881, -948, -1005, -1072, -1159, -1226, -1313, -1380, -1437, -1504, -1561, -1628, -1685 };
	public int Road5x[] = { 50, 50, 50, 35, 50, 95, 95, 35, 35, 20, 20, 20, 65, 65, 20, 20, 35, 35, 50, 50, 95, 95, 125, 110, 140 };
	public int Road6x[] = { 50, 50, 50, 35, 50, 95, 95, 50, 35, 20, 20, 20, 65, 65, 20, 20, 35, 35, 50, 50, 95, 95, 125, 110, 140 };

	/**
	 * Enemy and fuel-cell x per segment for track 2, with start copies in oppd2x and celld2x.
	 */
	public int opp2x[] = { -55, -55, -55, -55, -55, -80, 80, -40, -40, -40, -45, 5, -50, 50, -40, -40, -40, -40, -55, 35, -80, 80, -110, 110, -140 };
	public int opp2y[] = { -67, -134, -221, -288, -355, -412, -479, -536, -603, -670, -757, -824, -881, -948, -1005, -1072, -1159, -1226, -1313, -1380, -1437, -1504, -1561, -1628, -1685 };
	public int cell2x[] = { -55, 35, -55, -55, -55, -80, -80, -40, 20, -40, -45, -45, -50, -50, -60, 20, -60, -60, -55, -55, 80, -80, -110, -110, -140 };
	public int cell2y[] = { -67, -134, -221, -288, -355, -412, -479, -536, -603, -670, -757, -824, -881, -948, -1005, -1072, -1159, -1226, -1313, -1380, -1437, -1504, -1561, -1628, -1685 };
	public int oppd2x[] = { -55, -55, -55, -55, -55, -80, 80, -40, -40, -40, -45, 5, -50, 50, -40, -40, -40, -40, -55, 35, -80, 80, -110, 110, -140 };
	public int celld2x[] = { -55, 35, -55, -55, -55, -80, -80, -40, 20, -40, -45, -45, -50, -50, -60, 20, -60, -60, -55, -55, 80, -80, -110, -110, -140 };
	/**
	 * Track 3 has only two tile columns, Road7x and Road8x, and a road span from Road7x to Road8x
	 * + 15. Its tops reach -1565.
	 */
	public int Road7x[] = { 95, 95, 65, 65, 35, 35, 65, 65, 95, 95, 65, 65, 95, 95, 95, 95, 50, 65, 95, 95, 65, 50, 65, 65, 65 };
	public int Road7y[] = { -67, -134, -191, -258, -315, -382, -439, -506, -563, -630, -687, -754, -811, -878, -965, -1032, -1089, -1156, -1213, -1280, -1337, -1389, -1441, -1498, -1565 };
	public int Road8x[] = { 110, 110, 65, 65, 35, 35, 65, 65, 95, 95, 65, 65, 95, 95, 95, 95, 65, 65, 95, 95, 65, 50, 65, 65, 65 };

	/**
	 * Enemy and fuel-cell x per segment for track 3, with start copies in oppd3x and celld3x.
	 */
	public int opp3x[] = { -95, 90, -65, -65, -55, 30, -65, -65, -95, 90, -65, -65, -95, -95, -95, -95, -50, 60, 95, -95, -65, -50, 60, -65, -65 };
	public int opp3y[] = { -67, -134, -191, -258, -315, -382, -439, -506, -563, -630, -687, -754, -811, -878, -965, -1032, -1089, -1156, -1213, -1280, -1337, -1389, -1441, -1498, -1565 };
	public int cell3x[] = { 90, -95, -65, -65, -55, -55, 60, -65, -95, -95, -65, -65, -95, -95, -95, 90, -50, -65, -95, 90, -65, -50, -65, -65, -65 };
	public int cell3y[] = { -67, -134, -191, -258, -315, -382, -439, -506, -563, -630, -687, -754, -811, -878, -965, -1032, -1089, -1156, -1213, -1280, -1337, -1389, -1441, -1498, -1565 };
	public int oppd3x[] = { -95, 90, -65, -65, -55, 30, -65, -65, -95, 90, -65, -65, -95, -95, -95, -95, -50, 60, 95, -95, -65, -50, 60, -65, -65 };
	/**
	 * The play screen. FieldMover calls scroll every 80 ms while screen is 10, and each resulting
	 * paint runs one full frame: movement, hit tests, falling, drawing, fuel, lives and distance.
	 * Keys only set flags that the next frame reads.
	 */
	public int celld3x[] = { 90, -95, -65, -65, -55, -55, 60, -65, -95, -95, -65, -65, -95, -95, -95, 90, -50, -65, -95, 90, -65, -50, -65, -65, -65 }; public static class GameCanvas extends FullCanvas {
		private final Galactica_N60 outer;
		/**
		 * Takes the playfield size from the canvas; w bounds the ship's right movement. The other
		 * values match PlayAgain, so the first game and a replay start alike.
		 */
		public GameCanvas(Galactica_N60 app) {
			outer=app;

			outer.w = getWidth();
			outer.h = getHeight();
			outer.lives = 3;
			outer.dist = 0;
			outer.dist1 = 0;
			outer.bgy = 104;
			outer.bgy1 = 0;
			outer.bgy2 = -104;
			outer.ct = -20;
			outer.gt = 0;
			outer.t1 = 0;
			outer.flaggt1 = 1;
			outer.flaggr = 1;
			outer.flaggsh = 1;
			outer.flaggt1 = 1;
			outer.flaggt2 = 0;
			outer.flaggt3 = 0;
			outer.t2 = 0;
			outer.t3 = 0;
			outer.lef = 0;
			outer.righ = 0;
			outer.up = 0;
			outer.f1 = 0;
			outer.f2 = 0;
			outer.shipx = 60;
			outer.shipy = 110;
			outer.fire1 = 0;
			outer.fire1x = outer.shipx + 25;
			outer.fire1y = 110;
			outer.flaggfire = 0;
			outer.flaggexp = 0;
			outer.expx = 0;
			outer.expy = 0;
			outer.f3 = 0;
			outer.flaggcoll = 0;
			outer.scolx = 0;
			outer.scoly = 0;
			outer.f5 = 0;
			outer.flaggpow = 0;
			outer.f4 = 0;
			outer.ener = 35;
		}
		/**
		 * Order matters: the road, bullet and pickup tests run before the fall logic, which reads
		 * flaggplat, and the tracks are drawn before the ship and effects so the sprites appear on
		 * top.
		 */
		public void paint(Graphics g) {
			if (!outer.checkPause) {
				outer.game = 1;
				//		Animation sequence
				outer.gt++;
				// gt cycles 0..100. The gt % 2 checks below advance the jump, fall and sparkle
				// animations on every other frame only.
				if (outer.gt > 100)
					outer.gt = 0;

				// The background moves down 4 + speed px per frame and wraps from 208 back to 104.
				// With speed 0 and bgy 204, it becomes 208 and then 104, redrawing the tiles at
				// 104, 0 and -104, so the three tiles always cover the strip above 208.
				outer.bgy = outer.bgy + 4 + outer.speed;
				if (outer.bgy >= 208)
					outer.bgy = 104;
				outer.bgy1 = outer.bgy - 104;
				outer.bgy2 = outer.bgy1 - 104;
				g.drawImage(outer.back, 0, outer.bgy, 20);
				g.drawImage(outer.back, 0, outer.bgy1, 20);
				g.drawImage(outer.back, 0, outer.bgy2, 20);
				g.setColor(0xffcc00);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));

				//						Calculations for special effects
				outer.centx = outer.shipx + outer.ship1.getWidth() / 2;
				// The ship's centre, from ship1's size. Hit tests use shipy while drawing uses the
				// literal row 110; both stay 110 in play.
				outer.centy = outer.shipy + outer.ship1.getHeight() / 2;
				// k is a shared field, so the drawing loops below reset it too.
				for (outer.k = 0; outer.k < 25; outer.k++) {
					// Segments are tested only when at least one track has a segment whose top is
					// between -67 and 208, so off-screen rows are skipped.
					if ((outer.Road1y[outer.k] + outer.t1 > -67 && outer.Road1y[outer.k]
							+ outer.t1 < 208)
							|| (outer.Road4y[outer.k] + outer.t2 > -67 && outer.Road4y[outer.k]
							+ outer.t2 < 208)
							|| (outer.Road7y[outer.k] + outer.t3 > -67 && outer.Road7y[outer.k]
							+ outer.t3 < 208)) {
						// The ship is on road when its centre is inside any track's road span for
						// this segment, or while a jump is running (up 1 and f1 below 5). The mark
						// is set only while f2 is 0, so once a fall has advanced, landing on a
						// road no longer stops it.
						if (((outer.centx > outer.Road1x[outer.k] && outer.centx < outer.Road3x[outer.k] + 15)
								&& (outer.centy > outer.Road1y[outer.k] + outer.t1 && outer.centy < outer.Road1y[outer.k]
								+ outer.t1 + 67 + 2))
								|| ((outer.centx > outer.Road4x[outer.k] && outer.centx < outer.Road6x[outer.k] + 15)
								&& (outer.centy > outer.Road4y[outer.k] + outer.t2 && outer.centy < outer.Road4y[outer.k]
								+ outer.t2 + 67 + 2))
								|| ((outer.centx > outer.Road7x[outer.k] && outer.centx < outer.Road8x[outer.k] + 15)
								&& (outer.centy > outer.Road7y[outer.k] + outer.t3 && outer.centy < outer.Road7y[outer.k]
								+ outer.t3 + 67 + 2))
								|| (outer.up == 1 && outer.f1 < 5)) {
							if (outer.f2 == 0) {
								outer.flaggplat = 1;
								outer.flaggsh = 1;
							}
						}
						// A bullet hit means the point fire1x,fire1y lies inside a 36 by 28 box at
						// an enemy. Track 1's box is widened by 5 px on every side.
						if (((outer.fire1x > outer.opp1x[outer.k] - 5 && outer.fire1x < outer.opp1x[outer.k]
								+ 36 + 5) && (outer.fire1y > outer.opp1y[outer.k] + outer.t1 - 5 && outer.fire1y < outer.opp1y[outer.k]
								+ outer.t1 + 28 + 5))
								|| ((outer.fire1x > outer.opp2x[outer.k] && outer.fire1x < outer.opp2x[outer.k]
								+ 36) && (outer.fire1y > outer.opp2y[outer.k] + outer.t2 && outer.fire1y < outer.opp2y[outer.k]
								+ outer.t2 + 28))
								|| ((outer.fire1x > outer.opp3x[outer.k] && outer.fire1x < outer.opp3x[outer.k]
								+ 36) && (outer.fire1y > outer.opp3y[outer.k] + outer.t3 && outer.fire1y < outer.opp3y[outer.k]
								+ outer.t3 + 28))) {
							outer.flaggexp = 1;

							if(outer.sound == 0)
							{
								try {
								outer.intros.stop();
								outer.blas.stop();
								outer.hit.stop();
								outer.lane.stop();
								outer.shoot.stop();
								outer.over.stop();
								outer.blas.start();
								}
								catch(Exception e){}
							}
							// The active-track flags pick which enemy array is shifted: track 3 if
							// flaggt3 is set, else track 2, else track 1. Sending the bullet to
							// -300 ends its flight on the next frame, where fire1y drops below 0.
							if (outer.flaggt3 == 1) {
								outer.expx = outer.opp3x[outer.k];
								outer.expy = outer.opp3y[outer.k] + outer.t3;
								outer.opp3x[outer.k] -= 150;
								outer.fire1x = -300;
								outer.fire1y = -300;
							} else if (outer.flaggt2 == 1) {
								outer.expx = outer.opp2x[outer.k];
								outer.expy = outer.opp2y[outer.k] + outer.t2;
								outer.opp2x[outer.k] -= 150;
								outer.fire1x = -300;
								outer.fire1y = -300;
							} else if (outer.flaggt1 == 1) {
								outer.expx = outer.opp1x[outer.k];
								outer.expy = outer.opp1y[outer.k] + outer.t1;
								outer.opp1x[outer.k] -= 150;
								outer.fire1x = -300;
								outer.fire1y = -300;
							}
						}
						// A pickup counts when the cell's top-right, bottom-left or top-left
						// corner lies strictly inside the ship's box, centre plus or minus half
						// its size, on any track.
						if (((outer.cell1x[outer.k] + outer.pow.getWidth() < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell1x[outer.k]
								+ outer.pow.getWidth() > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell1y[outer.k]
								+ outer.t1 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell1y[outer.k] + outer.t1 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell1x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell1x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell1y[outer.k]
								+ outer.t1 + outer.pow.getHeight() > outer.centy
								- outer.ship1.getHeight() / 2 && outer.cell1y[outer.k]
								+ outer.t1 + outer.pow.getHeight() < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell1x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell1x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell1y[outer.k]
								+ outer.t1 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell1y[outer.k] + outer.t1 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell1x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell1x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell1y[outer.k]
								+ outer.t1 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell1y[outer.k] + outer.t1 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell2x[outer.k] + outer.pow.getWidth() < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell2x[outer.k]
								+ outer.pow.getWidth() > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell2y[outer.k]
								+ outer.t2 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell2y[outer.k] + outer.t2 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell2x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell2x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell2y[outer.k]
								+ outer.t2 + outer.pow.getHeight() > outer.centy
								- outer.ship1.getHeight() / 2 && outer.cell2y[outer.k]
								+ outer.t2 + outer.pow.getHeight() < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell2x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell2x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell2y[outer.k]
								+ outer.t2 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell2y[outer.k] + outer.t2 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell2x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell2x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell2y[outer.k]
								+ outer.t2 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell2y[outer.k] + outer.t2 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell3x[outer.k] + outer.pow.getWidth() < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell3x[outer.k]
								+ outer.pow.getWidth() > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell3y[outer.k]
								+ outer.t3 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell3y[outer.k] + outer.t3 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell3x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell3x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell3y[outer.k]
								+ outer.t3 + outer.pow.getHeight() > outer.centy
								- outer.ship1.getHeight() / 2 && outer.cell3y[outer.k]
								+ outer.t3 + outer.pow.getHeight() < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell3x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell3x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell3y[outer.k]
								+ outer.t3 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell3y[outer.k] + outer.t3 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.cell3x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.cell3x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.cell3y[outer.k]
								+ outer.t3 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.cell3y[outer.k] + outer.t3 < outer.centy
								+ outer.ship1.getHeight() / 2))) {
							outer.flaggpow = 1;
							// Adds 10 fuel; the clamp before the fuel bar caps the total at 35.
							outer.ener += 10;
							if(outer.sound == 0)
							{
								try {
								outer.intros.stop();
								outer.blas.stop();
								outer.hit.stop();
								outer.lane.stop();
								outer.shoot.stop();
								outer.over.stop();
								outer.blas.start();
								}
								catch(Exception e){}
							}
							// Unlike the enemy branches, each active track's cell is moved 200 px
							// left, so the same pickup cannot be collected again.
							if (outer.flaggt1 == 1) 
								outer.cell1x[outer.k] -= 200;
							if (outer.flaggt2 == 1) 
								outer.cell2x[outer.k] -= 200;
							if (outer.flaggt3 == 1) 
								outer.cell3x[outer.k] -= 200;

						}
						// A crash uses the same corner tests as the pickup, with the enemy
						// sprite's size.
						if (((outer.opp1x[outer.k] + outer.Enemy.getWidth() < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp1x[outer.k]
								+ outer.Enemy.getWidth() > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp1y[outer.k]
								+ outer.t1 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp1y[outer.k] + outer.t1 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp1x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp1x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp1y[outer.k]
								+ outer.t1 + outer.Enemy.getHeight() > outer.centy
								- outer.ship1.getHeight() / 2 && outer.opp1y[outer.k]
								+ outer.t1 + outer.Enemy.getHeight() < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp1x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp1x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp1y[outer.k]
								+ outer.t1 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp1y[outer.k] + outer.t1 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp1x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp1x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp1y[outer.k]
								+ outer.t1 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp1y[outer.k] + outer.t1 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp2x[outer.k] + outer.Enemy.getWidth() < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp2x[outer.k]
								+ outer.Enemy.getWidth() > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp2y[outer.k]
								+ outer.t2 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp2y[outer.k] + outer.t2 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp2x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp2x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp2y[outer.k]
								+ outer.t2 + outer.Enemy.getHeight() > outer.centy
								- outer.ship1.getHeight() / 2 && outer.opp2y[outer.k]
								+ outer.t2 + outer.Enemy.getHeight() < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp2x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp2x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp2y[outer.k]
								+ outer.t2 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp2y[outer.k] + outer.t2 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp2x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp2x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp2y[outer.k]
								+ outer.t2 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp2y[outer.k] + outer.t2 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp3x[outer.k] + outer.Enemy.getWidth() < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp3x[outer.k]
								+ outer.Enemy.getWidth() > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp3y[outer.k]
								+ outer.t3 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp3y[outer.k] + outer.t3 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp3x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp3x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp3y[outer.k]
								+ outer.t3 + outer.Enemy.getHeight() > outer.centy
								- outer.ship1.getHeight() / 2 && outer.opp3y[outer.k]
								+ outer.t3 + outer.Enemy.getHeight() < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp3x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp3x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp3y[outer.k]
								+ outer.t3 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp3y[outer.k] + outer.t3 < outer.centy
								+ outer.ship1.getHeight() / 2))
								|| ((outer.opp3x[outer.k] < outer.centx
								+ outer.ship1.getWidth() / 2 && outer.opp3x[outer.k] > outer.centx
								- outer.ship1.getWidth() / 2) && (outer.opp3y[outer.k]
								+ outer.t3 > outer.centy - outer.ship1.getHeight()
								/ 2 && outer.opp3y[outer.k] + outer.t3 < outer.centy
								+ outer.ship1.getHeight() / 2))) {
							outer.flaggcoll = 1;
							if(outer.sound == 0)
							{
								try {
								outer.intros.stop();
								outer.blas.stop();
								outer.hit.stop();
								outer.lane.stop();
								outer.shoot.stop();
								outer.over.stop();
								outer.blas.start();
								}
								catch(Exception e){}
							}
							// Moving the ship to x 200 puts its centre right of every road span:
							// the widest reaches 155 + 15 = 170. Unless a jump or the start
							// platform holds it, the following frames take the fall branch.
							if (outer.flaggt3 == 1) {
								outer.scolx = outer.shipx;
								outer.scoly = outer.shipy;
								outer.opp3x[outer.k] -= 200;
								outer.shipx = 200;
							} else if (outer.flaggt2 == 1) {
								outer.scolx = outer.shipx;
								outer.scoly = outer.shipy;
								outer.opp2x[outer.k] -= 200;
								outer.shipx = 200;
							} else if (outer.flaggt1 == 1) {
								outer.scolx = outer.shipx;
								outer.scoly = outer.shipy;
								outer.opp1x[outer.k] -= 200;
								outer.shipx = 200;
							}
						}
					}
				}

				// For the first 60 ct counts of a track, the purple starting platform is drawn,
				// scrolling with t1, and counts as road.
				if (outer.ct < 60) // Starting platform
				{
					outer.flaggplat = 1;
					g.setColor(84, 55, 132);
					g.fillRect(63, 3 + outer.t1, 8 * 6, 8 * 6 + 2);
					g.fillRect(45, 40 + outer.t1, 9 * 9 + 7, 10 * 8);
					g.fillRect(0, 80 + outer.t1, 11 * 16, 10 * 14);
				}
				// Off the road: fall, then restart the current road
				if (outer.flaggplat == 1 && outer.f5 < 5) {
				} else {
					// Reached when the ship is off the road or the crash explosion has finished.
					// The fall animation advances f2 on even gt frames, up to 4.
					outer.flaggplat = 2;
					if (outer.flaggplat == 2 && outer.f2 < 4) {
						outer.downward(g, outer.f2);
						if (outer.gt % 2 == 0)
							outer.f2++;
					} else {
						outer.flaggplat = 0;
						outer.f2 = 4;
					}
					if (outer.f2 > 4) {
						outer.f2 = 0;
						outer.flaggplat = 0;
					}
					// dt counts frames spent with f2 at 4; the restart below waits until six such
					// frames have passed.
					if (outer.f2 == 4) {
						outer.dt++;
					} else {
						outer.dt = 0;
					}
					// Restarts the first track whose offset is strictly inside its range from 0,
					// with ct reset so the platform shows again. It also restores fuel, the ship's
					// x and the enemy and cell tables. flaggr is not reset, so the Ready banner
					// does not return.
					if (outer.f2 == 4 && outer.flaggplat == 0 && outer.dt > 5) {

						if (outer.t1 > 0 && outer.t1 < 1675) {
							outer.flaggt1 = 1;
							outer.ct = 0;
							outer.t1 = 0;
						} else if (outer.t2 > 0 && outer.t2 < 1675) {
							outer.flaggt2 = 1;
							outer.ct = 0;
							outer.t2 = 0;
						} else if (outer.t3 > 0 && outer.t3 < 1883) {
							outer.flaggt3 = 1;
							outer.ct = 0;
							outer.t3 = 0;
						}
						outer.f2 = 0;
						outer.f5 = 0;
						outer.flaggcoll = 0;
						outer.shipx = 60;
						outer.ener = 35;
						outer.flaggsh = 1;
						for(outer.i=0;outer.i<25;outer.i++){
							outer.opp1x[outer.i]=outer.oppd1x[outer.i];
							outer.opp2x[outer.i]=outer.oppd2x[outer.i];
							outer.opp3x[outer.i]=outer.oppd3x[outer.i];
							outer.cell1x[outer.i]=outer.celld1x[outer.i];
							outer.cell2x[outer.i]=outer.celld2x[outer.i];
							outer.cell3x[outer.i]=outer.celld3x[outer.i];
						}
					}
				}

				// flaggplat is cleared each frame unless a fall is in progress, so the road test
				// must set it again on every frame.
				if (outer.flaggplat != 2)
					outer.flaggplat = 0;

				// Drawing & Conditions for Road 1
				if (outer.flaggt1 == 1) {
					// Track 1 moves 5 px per frame and is drawn only while t1 is below 1883. Once
					// t1 passes 1675, track 2 also starts.
					outer.t1 = outer.t1 + 5;
					if (outer.t1 < 1883) {
						for (outer.k = 0; outer.k < 25; outer.k++) {
							if (outer.Road1y[outer.k] + outer.t1 > -67 && outer.Road1y[outer.k] + outer.t1 < 208) {
								g.drawImage(outer.RoadG, outer.Road1x[outer.k],	outer.Road1y[outer.k] + outer.t1, 20);
								g.drawImage(outer.RoadV, outer.Road2x[outer.k],	outer.Road1y[outer.k] + outer.t1, 20);
								g.drawImage(outer.RoadB, outer.Road3x[outer.k],	outer.Road1y[outer.k] + outer.t1, 20);
								g.drawImage(outer.Enemy, outer.opp1x[outer.k],	outer.opp1y[outer.k] + outer.t1, 20);
								g.drawImage(outer.pow, outer.cell1x[outer.k], outer.cell1y[outer.k] + outer.t1, 20);
							}
						}
					}
					if (outer.k >= 25)
						outer.k = 0;
					// flaggt1 is not cleared here, so t1 keeps growing and keeps adding to dist.
					if (outer.t1 > 1675)
						outer.flaggt2 = 1;
				}
				// Drawing & Conditions for Road 2
				if (outer.flaggt2 == 1) {
					// Track 2 moves 6 px per frame. Once t2 passes 1675, track 3 also starts.
					outer.t2 = outer.t2 + 6;
					if (outer.t2 < 1883) {
						for (outer.k = 0; outer.k < 25; outer.k++) {
							if (outer.Road4y[outer.k] + outer.t2 > -67 && outer.Road4y[outer.k] + outer.t2 < 208) {
								g.drawImage(outer.RoadB, outer.Road4x[outer.k],
										outer.Road4y[outer.k] + outer.t2, 20);
								g.drawImage(outer.RoadG, outer.Road5x[outer.k],
										outer.Road4y[outer.k] + outer.t2, 20);
								g.drawImage(outer.RoadV, outer.Road6x[outer.k],
										outer.Road4y[outer.k] + outer.t2, 20);
								g.drawImage(outer.Enemy, outer.opp2x[outer.k],
										outer.opp2y[outer.k] + outer.t2, 20);
								g.drawImage(outer.pow, outer.cell2x[outer.k],
										outer.cell2y[outer.k] + outer.t2, 20);
							}
						}
					}
					if (outer.k >= 25)
						outer.k = 0;
					if (outer.t2 > 1675)
						outer.flaggt3 = 1;
				}
				// Drawing & Conditions for Road 3
				if (outer.flaggt3 == 1) {
					// Track 3 moves 7 px per frame.
					outer.t3 = outer.t3 + 7;
					if (outer.t3 < 1883) {
						for (outer.k = 0; outer.k < 25; outer.k++) {
							if (outer.Road7y[outer.k] + outer.t3 > -67 && outer.Road7y[outer.k] + outer.t3 < 208) {
								g.drawImage(outer.RoadG, outer.Road7x[outer.k],
										outer.Road7y[outer.k] + outer.t3, 20);
								g.drawImage(outer.RoadV, outer.Road8x[outer.k],
										outer.Road7y[outer.k] + outer.t3, 20);
								g.drawImage(outer.Enemy, outer.opp3x[outer.k],
										outer.opp3y[outer.k] + outer.t3, 20);
								g.drawImage(outer.pow, outer.cell3x[outer.k],
										outer.cell3y[outer.k] + outer.t3, 20);
							}
						}
					}
					if (outer.k >= 25)
						outer.k = 0;
					// t3 moves in steps of 7, so it lands in 1501..1509 exactly once, at 1505.
					// That frame restarts track 2 from 0.
					if (outer.t3 > 1500 && outer.t3 < 1510) {
						outer.flaggt2 = 1;
						outer.t2 = 0;
						outer.k = 0;
					}
				}
				// Past 1900, track 3 stops and its offset resets.
				if (outer.t3 > 1900) {
					outer.flaggt3 = 0;
					outer.t3 = 0;
				}

				//Special Effects

				outer.ct++;
				// While flaggr is 1, ct gains an extra step per frame, so the check sees only
				// every other value. From -20, the checked values run -19, -17, up to 25, where 25
				// % 25 is 0 and the banner ends. The text flashes white when ct is a multiple of 3
				// and red otherwise.
				if (outer.flaggr == 1) {
					if (outer.ct % 25 == 0) {
						outer.flaggr = 0;
					} else {
						g.setColor(0, 0, 0);
						g.fillRect(65, 53, 11 * 5, 14);
						if (outer.ct % 3 == 0) {
							g.setColor(0xffffff);
						} else {
							g.setColor(255, 0, 0);
						}
						g.drawString(" Ready ", 67, 55, 20);
					}
					outer.ct++;
				}
				// Fuel drops by 2 whenever ct is a multiple of 15. After the banner that is every
				// 15 frames, about 1.2 s at the 80 ms tick.
				if (outer.ct % 15 == 0) {
					outer.ener = outer.ener - 2;
				}
				// While FIRE is held, flaggfire is set again each frame, so the bullet loops from
				// 115 back up the screen.
				if (outer.fire1 == 1) {
					outer.flaggfire = 1;
				}
				// The bullet rises 6 px per frame; when it passes the top it returns to y 115 and
				// stops.
				if (outer.flaggfire == 1) {
					outer.fire1y = outer.fire1y - 6;
					if (outer.fire1y < 0) {
						outer.fire1y = 115;
						outer.flaggfire = 0;
					}
					g.drawImage(outer.bullet, outer.fire1x, outer.fire1y, 20);
				}
				// flaggsh is cleared by downward during a fall, which hides the normal sprite.
				if (outer.flaggsh == 1) {
					g.drawImage(outer.ship1, outer.shipx, 110, 20);
				}
				// Keypad response for different road Modes
				if (outer.righ == 1) {
					// The ship moves 6 px per frame while the key is held and is clamped to 0..w
					// minus the ship's width. If both keys are held, right wins.
					outer.shipx += 6;
					if (outer.shipx > outer.w - outer.ship1.getWidth()) {
						outer.shipx = outer.w - outer.ship1.getWidth();
					}
				} else if (outer.lef == 1) {
					outer.shipx -= 6;
					if (outer.shipx < 0) {
						outer.shipx = 0;
					}
				}
				// A jump runs while f1 is below 5, advancing on even gt frames, so it lasts about
				// ten frames.
				if (outer.up == 1 && outer.f1 < 5) {
					outer.upward(g, outer.f1);
					if (outer.gt % 2 == 0)
						outer.f1++;
				}

				// More Special Effects
				if (outer.flaggexp == 1 && outer.f2 == 0) {
					// The bullet-hit explosion advances one frame each paint; all three effects
					// freeze while a fall is running (f2 not 0).
					if (outer.f3 < 5) {
						outer.explosion(g, outer.expx, outer.expy, outer.f3);
						outer.f3++;
					} else {
						outer.flaggexp = 0;
						outer.f3 = 0;
					}
				}
				// The pickup sparkle advances on even gt frames only, so it lasts twice as long as
				// the explosions.
				if (outer.flaggpow == 1 && outer.f2 == 0) {
					if (outer.f4 < 5) {
						outer.power(g, outer.f4);
						if (outer.gt % 2 == 0)
							outer.f4++;
					} else {
						outer.flaggpow = 0;
						outer.f4 = 0;
					}
				}
				// When f5 reaches 4 during this crash explosion, the lives check below removes one
				// life.
				if (outer.flaggcoll == 1 && outer.f2 == 0) {
					if (outer.f5 < 5) {
						outer.explosion(g, outer.scolx, outer.scoly, outer.f5);
						outer.f5++;
					} else {
						outer.flaggcoll = 0;
						outer.f5 = 0;
					}
				}

				// Energy Bar
				if (outer.ener >= 35) {
					// The clamp keeps the red fill within the 35 px outline drawn below.
					outer.ener = 35;
				} else if (outer.ener < 0) {
					outer.ener = 0;
				}
				g.setColor(0xffb400);
				g.drawRect(10, 185, 35, 12);
				g.setColor(0xffffff);
				g.fillRect(10, 185, 35, 12);
				g.setColor(0xff0000);
				g.fillRect(10, 185, outer.ener, 12);
				g.setColor(0x000000);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
						Font.SIZE_SMALL));
				g.drawString("FUEL", 15, 188, 20);
				g.setColor(0xffcc00);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				g.drawImage(outer.Galactica, 120, 185, 20);
				g.drawString(" X " + outer.lives, 148, 190, 20);
				// A fall costs exactly one life. f2 only changes on even gt frames, so f2 == 3
				// holds on one even frame. For example, gt 100 takes f2 from 2 to 3 and loses a
				// life, then gt 0 takes f2 to 4. While fuel stays below 1, a life is lost on every
				// frame.
				if (outer.ener < 1 || (outer.f5 == 4) || (outer.f2 == 3 && outer.gt % 2 == 0))
					outer.lives--;

				// Each active track adds its whole current offset. With only track 1 at t1 500,
				// two frames add 1000, which raises dist1 by 1.
				if(outer.flaggt1==1)
					outer.dist = outer.dist + outer.t1;
				if(outer.flaggt2 == 1)
					outer.dist = outer.dist + outer.t2;
				if(outer.flaggt3 == 1)
					outer.dist = outer.dist + outer.t3;
				outer.dist1 = outer.dist/1000;
				// Checked with <= because more than one loss can happen in the frames before this
				// point is reached.
				if (outer.lives <= 0) {
					outer.gend = 1;
					outer.End();
				}
				outer.gamePaint = outer.gamePaint + 1;
				if (outer.gamePaint >= 2) {
					outer.gamePaint = 2;
				}
			}
			else {
				// While paused, the tick still repaints, but only this text is drawn, so no game
				// state moves.
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_MEDIUM));
				g.setColor(255, 255, 255);
				g.drawString("PAUSED", outer.w/2, outer.h/2-5, Graphics.TOP|Graphics.HCENTER);

			}
		}
		/**
		 * Game actions set movement and fire flags. The soft keys are matched by their raw codes,
		 * -6 for left and -7 for right.
		 */
		public void keyPressed(int key_code) {
			switch (getGameAction(key_code)) {
			case Canvas.UP:
				// f2 is 0 unless falling. f1 is reset only after a finished jump (f1 above 4), so
				// pressing UP again mid-jump does not restart it.
				if (!outer.checkPause && outer.f2 == 0) // So we can't jump when falling
				{
					outer.up = 1;
					if (outer.f1 > 4) // Jump is eqaul to 5 frames
						outer.f1 = 0;
				}
				break;
			case Canvas.LEFT:
				if (!outer.checkPause) {
					// Moves the ship to the left
					outer.lef = 1;
					// The lane tune plays on each press of LEFT, and likewise of RIGHT.
					if(outer.sound == 0)
					{
						try {
						outer.intros.stop();
						outer.blas.stop();
						outer.hit.stop();
						outer.lane.stop();
						outer.shoot.stop();
						outer.over.stop();
						outer.lane.start();
					}catch(Exception e){}
				}
			}
			break;
			case Canvas.RIGHT:
				if (!outer.checkPause) {
					// Moves the ship to the right
					outer.righ = 1;
					if(outer.sound == 0)
					{
						try {
						outer.intros.stop();
						outer.blas.stop();
						outer.hit.stop();
						outer.lane.stop();
						outer.shoot.stop();
						outer.over.stop();
						outer.lane.start();
					}catch(Exception e){}
				}
			}
			break;
			case Canvas.FIRE:
				if (!outer.checkPause && outer.f2 == 0) // So we can't shoot enemies when falling
				{
					// Shoots at the enemies
					outer.fire1 = 1;
					// Only the x is set; fire1y keeps its value, so a bullet already in flight
					// continues upward from its current height at the new x.
					outer.fire1x = outer.shipx + outer.ship1.getWidth() / 2;
					if(outer.sound == 0)
					{
					try {
						outer.intros.stop();
						outer.blas.stop();
						outer.hit.stop();
						outer.lane.stop();
						outer.shoot.stop();
						outer.over.stop();
						outer.shoot.start();
					}catch(Exception e){}
				}
			}
			break;
			default:
				// Going back to the menu leaves the game state as it is, and game stays 1, so the
				// menu offers Continue2play and Intro screen 10 resumes without PlayAgain.
				if (key_code == -6 && !outer.checkPause) // Exit to main menu(Display Intro screen) "Left soft key"
				{	
					outer.gamePaint=0;
					outer.screen = 2;		
					outer.display.setCurrent(outer.intro);
				}
				// Works even while paused, so the same key resumes play.
				if (key_code == -7) {//Pause responce for "Right Soft Key"
					outer.checkPause = !outer.checkPause;
					repaint();
				}
				break;
			}
		}
		public void keyReleased(int key_code) {
			switch (getGameAction(key_code)) {
			case Canvas.UP:
				// up is cleared only when the jump has reached f1 4. Releasing earlier leaves up
				// set, and the jump runs to f1 5.
				if (!outer.checkPause)
					if (outer.f1 == 4)
						outer.up = 0;
				break;
			case Canvas.LEFT:
				if (!outer.checkPause)
					outer.lef = 0;
				break;
			case Canvas.RIGHT:
				if (!outer.checkPause)
					outer.righ = 0;
				break;
			case Canvas.FIRE:
				if (!outer.checkPause)
					outer.fire1 = 0;
				break;
			}
		}

		/**
		 * Runs on the timer thread each tick while screen is 10.
		 */
		public void scroll() {
			if ((!isShown()) && (outer.gamePaint == 2))// pauses the game whenever the canvas gets hidden
			{
				outer.checkPause=true;
			} else {
				repaint();
			}
		}
	}
	/**
	 * The game-over screen, shown by End. FIRE or the left soft key leads to the intro canvas's
	 * submit prompt, screen 13.
	 */
	public static class Gameover extends FullCanvas {
		private final Galactica_N60 outer;
		public Gameover(Galactica_N60 app) {
			outer=app;
			// Screen 15 matches no FieldMover branch but the last, so the game canvas stops
			// receiving ticks.
			outer.screen = 15;
			outer.gamePaint = 0;
			outer.gend = 1;
			outer.game = 0;
			// The image is loaded again for each game over; if loading fails, gver keeps its
			// previous value.
			try {
				outer.gver = Image.createImage("/gameover.gif");
			} catch (Exception e) {
			}
			// game over tune
			if(outer.sound == 0)
			{
				try {
				outer.intros.stop();
				outer.blas.stop();
				outer.hit.stop();
				outer.lane.stop();
				outer.shoot.stop();
				outer.over.stop();
				outer.over.start();
				}catch(Exception e){}
			}
	}
		public void paint(Graphics g) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, outer.w, outer.h);
			g.drawImage(outer.gver, 21, 70, 20);
			g.setColor(0xffcc00);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));			
			g.drawString("You Covered", outer.w/2, 35, Graphics.TOP|Graphics.HCENTER);
			// dist1 is the score that the prompt, the name form and the submit form use next.
			g.drawString(""+outer.dist1+" kms.", outer.w/2, 47, Graphics.TOP|Graphics.HCENTER);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			g.drawString("Press 5 to Continue", outer.w/2, outer.h-12, Graphics.TOP|Graphics.HCENTER);
		}
		public void keyPressed(int key_code) {
			switch (getGameAction(key_code)) {
			case Canvas.FIRE:
				// Screen 13 on the intro canvas is the Yes/No prompt for submitting the score.
				outer.screen = 13;
				outer.display.setCurrent(outer.intro);
				break;

			default:
							if (key_code == -6) 
								// Left soft key
								{
									outer.screen = 13;
									outer.display.setCurrent(outer.intro);
								}
								break;
			}
		}
}
/**
 * Name-entry form for a new top score. It is created once by the field initializer and again each
 * time Intro opens it from screen 13. Its TextField is stored in outer.name so commandAction can
 * read it.
 */
static class Entername extends Form implements CommandListener {
	private final Galactica_N60 outer;
	private Command cmCancel, cmOK;
	Entername(Galactica_N60 app) {
		super("Enter Your Name");
		outer=app;
		cmOK = new Command("OK", Command.SCREEN, 1);
		cmCancel = new Command("Cancel", Command.CANCEL, 1);
		// A maximum of 7 characters keeps names short in the table and the packed record.
		outer.name = new TextField("Your name:", "", 7, TextField.ANY);
		addCommand(cmOK);
		addCommand(cmCancel);
		append(outer.name);
		setCommandListener(this);
	}
	/**
	 * OK with an empty name does nothing and the form stays up. Otherwise the entry goes into slot
	 * 5, is sorted into place, the table is saved, and the form moves on to submitting or to the
	 * menu.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == cmOK) {
			if(outer.name.getString().length() == 0)
			{}
			else
			{
				// Slot 5 is the sixth row, never shown on screen 5. After Sorting, it holds the
				// lowest of the six scores.
				outer.name1 = outer.name.getString();
				outer.scores[5]=outer.dist1;
				outer.names[5]=outer.name1;
				// The record's separators in the name become '_' in the table (see below).
				String sep = "@/*~^()!#%&";
				for(int i = 0; i < sep.length(); i++)
					outer.names[5]=outer.names[5].replace(sep.charAt(i), '_');
				outer.Sorting();
		
				// The record packs all six name/score pairs into one string, using a different
				// separator before each value: '@', '/', '*', '~', '^', '(', ')', '!', '#', '%',
				// '&'. loadScores finds each field by the first indexOf of its separator, so no
				// name in the table holds one of these characters.
				outer.store=outer.names[0]+'@'+outer.scores[0]+'/'+outer.names[1]+'*'+outer.scores[1]+'~'+outer.names[2]+'^'+outer.scores[2]+'('+outer.names[3]+')'+outer.scores[3]+'!'+outer.names[4]+'#'+outer.scores[4]+'%'+outer.names[5]+'&'+outer.scores[5];
				// Saved through SaveGame; startApp reads it back with SaveGame.getGameData and
				// parses it with loadScores.
				SaveGame.saveGame(outer.store);
				
				System.out.println("store "+outer.store);
				outer.gamePaint=0;
				// The left soft key on screen 13 also latched fire. Clearing it stops the next
				// Intro.scroll from treating it as a menu selection.
				outer.fire = 0;
				outer.gend=1;
				if(outer.yes){
					// subPts is assigned before screen becomes 11, so FieldMover finds it set.
					// setData adds the OK command that starts the submit.
					outer.subPts = new SubmitPoints(outer);
					outer.screen=11;
					//show submit points
					outer.subPts.setData(outer.dist1,outer.name1);
					outer.display.setCurrent(outer.subPts);
				}
				else{
					outer.screen = 2;
					outer.display.setCurrent(outer.intro);
				}
				}   
		}
		else if (c == cmCancel) {	
			outer.screen = 2;
			outer.fire = 0;
			outer.display.setCurrent(outer.intro);
		}
	}
}	 
/**
 * pauseApp cancels the Timer, and a cancelled Timer or an already scheduled task cannot be
 * scheduled again. startApp therefore creates a new Timer and FieldMover each time.
 */
static class FieldMover extends TimerTask {
	private final Galactica_N60 outer; 
	FieldMover(Galactica_N60 app) {
		outer=app;
	}
	/**
	 * Runs on the Timer thread, so network work started from here (ShowScore.getScore,
	 * SubmitPoints.subPoints) delays every later tick until it returns.
	 */
	public void run() {
		// Called every 80 ms by the timer. The screen state selects which screen advances: 10
		// the game, 11 submitting, 12 the online scores, and anything else the intro and menu.
		if (outer.screen == 10)
			outer.gameCanvas.scroll();
		else if (outer.screen == 11) {
			outer.subPts.scroll();
		} else if (outer.screen == 12) {
			outer.shwScr.scroll();
		} else {
			outer.intro.scroll();
		}
	}
}
/**
 * Scratch values for Sorting.
 */
public int temp,xch;
String temp1;
/**
 * Default names, replaced by loadScores when saved data parses.
 */
String[] names = { "Allen", "Weaver", "Sachs", "Rickman ", "Enrico", "Fern" };
/**
 * Six slots: five shown on screen 5 and a sixth that takes each new candidate before Sorting.
 */
int[] scores = { 0,0,0,0,0,0 };
String store, name1;
public TextField name;
/**
 * Initialized before the constructor body runs, so `name` exists from construction on.
 */
public Entername enterName = new Entername(this);
/**
 * Canvas for every non-game screen: loading (0), intro (1), menu (2), the info pages (3 to 7),
 * exit (8), the hand-off to the game (10) and the submit prompt (13). paint draws the current
 * screen, scroll applies the latched FIRE, and keyPressed moves the menu selection.
 */
public static class Intro extends FullCanvas {
private final Galactica_N60 outer;
public Intro(Galactica_N60 app) {
	outer=app;
	// The intro ship starts off-screen at -207,-56 and moves +40,+22 per frame. After six frames x
	// reaches 33, which is clamped to 0,55.
	outer.inspx = -207;
	outer.inspy = -56;
	outer.intcont = 0;
	}	
public void paint(Graphics g) {
		// DirectGraphics is used to draw the right-hand menu button rotated 180 degrees.
		DirectGraphics dGraphics = DirectUtils.getDirectGraphics(g);
		outer.cnt++;
		// The loading bar grows 5 px per tick. At cnt 20 it is 100 px wide, about 1.6 s in, and
		// the intro starts with its tune; the sound setting is not checked here.
		if (outer.screen == 0) {
			g.drawImage(outer.load, 0, 0, 20);
			g.setColor(255, 0, 0);
			g.fillRect(39, 194, 105, 8);
			g.setColor(0, 0, 0);
			g.fillRect(39, 194, outer.cnt * 5, 8);
			if (outer.cnt >= 20) {				
				outer.screen = 1;
				outer.cnt = 0;
				outer.keyEnable = 0;
				try {
				outer.intros.stop();
				outer.intros.start();				
				}catch(Exception e){}
			}
		} else if (outer.screen == 1) {
			// keyEnable 5 tells scroll that FIRE on this screen goes to the menu.
			outer.keyEnable = 5;
			//key enable
			outer.intcnt++;
			outer.intcont++;
			if (outer.intcont > 15)
				outer.intcont = 15;
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, outer.w, outer.h);
			g.drawImage(outer.back, 0, 0, 20);
			g.drawImage(outer.introRoad, 0, 80, 20);
			outer.inspx = outer.inspx + 40;
			outer.inspy = outer.inspy + 22;
			if (outer.inspx > 0) {
				outer.inspx = 0;
				outer.inspy = 55;
			}
			g.drawImage(outer.introship, outer.inspx, outer.inspy, 20);
			// The title appears once the ship has settled and intcont has reached its cap of 15.
			if (outer.inspx == 0 && outer.inspy == 55 && outer.intcont >= 15)
				g.drawImage(outer.imgintro, 0, 8, 20);
			g.setColor(0, 0, 0);
			g.fillRect(39, 192, 105, 8);
			g.setColor(0xffffff);
			outer.intcnt++;		
			if (outer.intcnt % 5 != 0)
				g.drawImage(outer.joy, 42, 192, 20);
			if (outer.intcnt > 10)
				outer.intcnt = 0;
		} else if (outer.screen == 2) {
			// Clearing xy here keeps the UP/DOWN value within 0..1 for the pages.
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, outer.w, outer.h);
			outer.xy=0;
			g.drawImage(outer.back, 0, 0, 20);
			g.drawImage(outer.introRoad, 0, 80, 20);
			g.drawImage(outer.introship, 0, 55, 20);
			g.drawImage(outer.imgintro, 0, 8, 20);
			g.drawImage(outer.imgmenu, outer.w / 2, 176, 17);
			g.setColor(0x00ff00);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			int y = 185;			
			// mt counts ticks since the last LEFT/RIGHT. The side buttons blink off when mt is a
			// multiple of 6, and for the first 3 ticks a green line stands in for the label.
			if (outer.mt % 6 != 0)
			{
				dGraphics.drawImage(outer.button, 0, y - 9, 20, 0);
				dGraphics.drawImage(outer.button, 147 + 12, y - 9, 20, 180);
			}

			if (outer.mt < 3) {
				g.setColor(0x00ff00);
				g.drawLine(29, 191, 148, 191);
			} else if (outer.menuItem == 1) {
				// gend takes priority, so after a game over the first item reads Play Again even
				// though game may still be 1.
				if(outer.gend == 1){
					g.drawString("Play Again", outer.w / 2, y, 17);
				}
				else if(outer.game == 1){
					g.drawString("Continue2play", outer.w / 2, y, 17);
				}
				else{
					g.drawString("Start2play", outer.w / 2, y, 17);
				}
			} else if (outer.menuItem == 2) {
				g.drawString("Game2play", outer.w / 2, y, 17);
			} else if (outer.menuItem == 3) {
				g.drawString("How2play", outer.w / 2, y, 17);
			} else if (outer.menuItem == 4) 
			{
				if (outer.sound == 0)
					g.drawString("Sound(on)", outer.w / 2, y, 17);
				else
					g.drawString("Sound(off)", outer.w / 2, y, 17);
			}else if (outer.menuItem == 5) {
				g.drawString("Top Score", outer.w / 2, y, 17);
			} else if (outer.menuItem == 6) {
				// Clearing shwScr here means a new ShowScore is built each time the online list is
				// opened.
				outer.shwScr = null;
				g.drawString("Hall of Fame", outer.w / 2, y, 17);
			} else if (outer.menuItem == 7) {
				g.drawString("About", outer.w / 2, y, 17);
			} else if (outer.menuItem == 8) {
				g.drawString("Exit", outer.w / 2, y, 17);
			} 
		}
		else if (outer.screen == 3) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, outer.w, outer.h);
			g.setColor(0xffcc00);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("\u00a9Starlane", outer.w / 2, outer.h - 12,17);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			g.drawString("Game2play ", getWidth() / 2, 45, 17);
			//Game description
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("Manoeuvre through different", 5, 60, 20);
			g.drawString("lanes as you fly your spaceship ", 5, 72, 20);
			g.drawString("to new distances on an", 5, 84, 20);
			g.drawString("interstellar highway. Be sure to", 5, 96, 20);
			g.drawString("collect fuel cells to power your", 5, 108, 20);
			g.drawString("ship and shoot Enemy spaceships ", 5, 120, 20);
			g.drawString("that may lie on your path.", 5, 132, 20);
		} else if (outer.screen == 4) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, outer.w, outer.h);
			g.setColor(0xffcc00);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			g.drawString("How2play", getWidth() / 2, 45, 17);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("Press LEFT to move your ", 5, 60, 20);
			g.drawString("spaceship left.", 5, 72, 20);
			g.drawString("Press RIGHT to move your ", 5, 84, 20);
			g.drawString("spaceship right.", 5, 96, 20);
			g.drawString("Press FIRE to shoot the Enemy", 5, 108, 20);
			g.drawString("spaceships that come along", 5, 120, 20);
			g.drawString("the way.", 5, 132, 20);
			g.drawString("Press 2 to jump over gaps in the", 5, 144, 20);
			g.drawString("highway.", 5, 156, 20);
			g.drawString("Collect fuel cells as you go along", 5, 168, 20);
			g.drawString("to prevent your ship from stalling. ", 5, 180, 20);
		} 
		else if (outer.screen == 5) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, outer.w, outer.h);
			g.setColor(0x00ff00);
			
			g.drawString("Top Score", getWidth() / 2, 5, 17);
			g.setColor(0x00ff00);
			
			g.drawString("Captain", 12, 25, 20);
			g.drawString("Kmps", 90, 25, 20);
			g.setColor(0xffcc00);
			g.drawString("\u00a9Starlane", outer.w/2, outer.h - 12,17);
			g.drawString("1.", 1, 40, 20);
			g.drawString("2.", 1, 60, 20);
			g.drawString("3.", 1, 80, 20);
			g.drawString("4.", 1, 100, 20);
			g.drawString("5.", 1, 120, 20);
			
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				// Stops one short of scores.length, so slot 5 is never listed.
				for (int y = 0; y < outer.scores.length-1; y++) {
					g.drawString("" + outer.names[y], 14, 40 + (y * 20), 20);
					g.drawString("" + outer.scores[y], 90, 40 + (y * 20), 20);
				}			
		} 
		else if (outer.screen == 6) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, outer.w, outer.h);
			g.setColor(0xffcc00);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			g.drawString("Hall of Fame", getWidth() / 2, 45, 17);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			
			g.drawString("Top 10 Scores", outer.w / 2, 60, 17);
			g.drawString("Downloading data may", outer.w / 2, 75, 17);
			g.drawString("take some time.", outer.w / 2, 90, 17);
			g.drawString("This functionality is", outer.w / 2, 105, 17);
			g.drawString("available  only with", outer.w / 2, 120, 17);
			g.drawString("compatible handsets &", outer.w / 2, 135, 17);
			g.drawString("operator networks.", outer.w / 2, 150, 17);
			
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_SMALL));
			g.drawString("Back", getWidth() - 2, getHeight() - 12,
					Graphics.TOP | Graphics.RIGHT);			
			g.drawString("Continue", 2, getHeight() - 12, Graphics.TOP
					| Graphics.LEFT);
			
		}

		else if (outer.screen == 7) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, outer.w, outer.h);
			g.setColor(0xffcc00);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("\u00a9Starlane", outer.w / 2, outer.h - 12,17);			

			g.setColor(0xffcc00);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			g.drawString("About", getWidth() / 2, 45, 17);

			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			
			g.drawString("Copyright \u00a9 Starlane Ltd.", 5, 60, 20);
			g.drawString("For any enquiries, send an email ", 5, 72, 20);
			g.drawString("to games@starlane.example.", 5, 84, 20);
			g.drawString("Visit us at www.starlane.example", 5, 96, 20);
		
		} else if (outer.screen == 8) {
			
				// Exiting is triggered by painting screen 8, set when FIRE is pressed on Exit.
				outer.destroyApp(false);
				outer.notifyDestroyed();
			
		}else if(outer.screen == 10){
			// The hand-off to the game: reset gamePaint, restart a finished game, then show the
			// game canvas. FieldMover already calls the game canvas's scroll, since screen is 10.
			outer.gamePaint = 0;
			if(outer.gend == 1){
				outer.PlayAgain();
				outer.gend = 0;
			}
			outer.display.setCurrent(outer.gameCanvas);
		}
		else if(outer.screen == 13){
			// The Yes/No prompt. keyPressed maps Yes to the left soft key (-6) and No to the right
			// (-7).
			g.setColor(96,155,243);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0x000080);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("Wanna compete with ", outer.w/2, 60,17);
			g.drawString("other gamers? Submit ", outer.w/2, 75,17);
			g.drawString("your score now...", outer.w/2, 90,17);
			g.drawString("This functionality is",  outer.w/2,105,17);
			g.drawString("available  only with",  outer.w/2,120,17);
			g.drawString("compatible handsets &",  outer.w/2,135,17);
			g.drawString("operator networks.",  outer.w/2,150,17);
			g.drawString("Yes",5, outer.h-12,20);
			g.drawString("No", outer.w-15, outer.h-12,20);
		}
	}
	/**
	 * The first matching branch wins, so one FIRE makes at most one change per tick, and fire is
	 * cleared only when a branch acts. A FIRE pressed during loading (screen 0) matches nothing
	 * and stays latched, so it takes effect on the first tick of screen 1.
	 */
	public void scroll() {
		// keyEnable is 5 only on the intro screen, so FIRE there always goes to the menu first.
		if (outer.fire == 1 && outer.keyEnable == 5) {
			// keyEnable is cleared so a later FIRE on the menu is matched by the menu branches.
			outer.screen = 2;
			outer.keyEnable = 0;
			outer.fire = 0;
		}
		else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 1){
				outer.screen = 10;
				outer.fire = 0;
			}
		else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 2){
			outer.screen = 3;
			outer.fire = 0;
		}
		else if(outer.fire == 1 && outer.screen == 3 && outer.menuItem == 2){
			outer.screen = 2;
			outer.fire = 0;
		}else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 3){
			outer.screen = 4;
			outer.fire = 0;
		}else if(outer.fire == 1 && outer.screen == 4 && outer.menuItem == 3){
			outer.screen = 2;
			outer.fire = 0;
		}else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 4 && outer.sound == 0){
			outer.sound=1;
			outer.fire = 0;
		}
		else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 4 && outer.sound == 1){
			outer.sound=0;
			outer.fire = 0;
		}
		else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 5){
			outer.screen = 5;
			outer.fire = 0;
		}else if(outer.fire == 1 && outer.screen == 5 && outer.menuItem == 5){
			outer.screen = 2;
			outer.fire = 0;
		}
		else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 6){
			outer.screen = 6;
			outer.fire = 0;
		}else if(outer.fire == 1 && outer.screen == 6 && outer.menuItem == 6){
			// shwScr is assigned and its cnt set to 1 before screen becomes 12, so the first tick
			// adds the wait message and starts the download countdown.
			outer.shwScr = new ShowScore(outer);
			outer.screen = 12;
			outer.shwScr.cnt = 1;
			outer.display.setCurrent(outer.shwScr);
			outer.fire = 0;
		}else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 7){
			outer.screen = 7;
			outer.fire = 0;
		}else if(outer.fire == 1 && outer.screen == 6 &&  outer.menuItem == 7){
			outer.screen = 2;
			outer.fire = 0;
		}else if(outer.fire == 1 && outer.screen == 2 && outer.menuItem == 8){
			outer.screen = 8;
			outer.fire = 0;
		}
		else if(outer.fire == 1 && outer.screen == 7 && outer.menuItem == 7){
			outer.screen = 2;
			outer.fire = 0;
		}	
		repaint();
		outer.mt++;
	}
	/**
	 * Keys only change selection state or latch flags. The screen change itself happens in the
	 * next scroll.
	 */
	public void keyPressed(int key_code) {
		if (outer.screen != 10 || outer.screen != 15) {
			switch (getGameAction(key_code)) {
			
			// xy is kept within 0..1 here; paint clears it on the menu.
			case Canvas.UP:
				if (outer.screen == 3) {
					outer.xy--;
					if (outer.xy <= 0)
					outer.xy = 0;
				}
				if (outer.screen == 4) {
					outer.xy--;
					if (outer.xy <= 0)
					outer.xy = 0;
				}
			break;
			case Canvas.DOWN:
				if (outer.screen == 4) {
					
					outer.xy++;
					if (outer.xy >= 1)
					outer.xy = 1;
				}
			break;
			case Canvas.FIRE:
				// FIRE only latches a flag. scroll consumes it on the next tick and acts on the
				// current screen and selection.
				if (outer.fire == 0)
					outer.fire = 1;
			break;
			case Canvas.RIGHT:
				// The eight menu items wrap: RIGHT past 8 gives 1, LEFT below 1 gives 8. mt = 0
				// restarts the label animation.
				if (outer.screen == 2) {
					outer.menuItem++;
					if (outer.menuItem > 8)
						outer.menuItem = 1;
					outer.mt = 0;
				}
			break;
			case Canvas.LEFT:
				if (outer.screen == 2) {
					outer.menuItem--;
					if (outer.menuItem < 1)
						outer.menuItem = 8;
					outer.mt = 0;
				}
			break;
			default:
				if (key_code == -6) // Left soft key
				{
					// On the Hall of Fame page, the left soft key opens the online list at once,
					// as FIRE does through scroll.
					if (outer.screen == 6){
						outer.shwScr = new ShowScore(outer);
						outer.screen = 12;
						outer.shwScr.cnt = 1;
						outer.display.setCurrent(outer.shwScr);
						}
					// The left soft key latches FIRE on every screen, so on menu and info screens
					// it acts like FIRE.
					if (outer.fire == 0)
					outer.fire = 1;
					// Yes on the prompt always opens the name form, whatever the score, and marks
					// the entry for online submit.
					if (outer.screen == 13){
						outer.enterName = new Entername(outer);
			    		outer.display.setCurrent(outer.enterName);
			    		outer.yes = true;
					}
	    			
				}
				if (key_code == -7) // Right soft key
				{
					if (outer.screen == 6) {
						outer.screen = 2;
						outer.fire = 0;
					}
					if (outer.screen == 13){
						outer.yes = false;
						// With shown scores 50, 40, 30, 20, 10, a distance of 10 returns to the
						// menu and 11 opens the form.
						outer.scores[5]=outer.dist1;
						// The name form opens only when the new distance beats at least one of the
						// five shown scores. Equal scores do not qualify. scores[5] is overwritten
						// first so Sorting can place the new score.
						if(outer.dist1 > outer.scores[0] || outer.dist1 > outer.scores[1] || outer.dist1 > outer.scores[2] || outer.dist1 > outer.scores[3] || outer.dist1 > outer.scores[4]){
							outer.enterName = new Entername(outer);
							outer.display.setCurrent(outer.enterName);
					}
					else{
						outer.screen = 2;
						outer.display.setCurrent(outer.intro);
						}
					}
				}
			break;
			}
		}
	}
}
/**
 * Form listing the online top scores. Each tick on screen 12 calls scroll; the first tick shows a
 * wait message, and when cnt reaches 10 getScore downloads and fills the list. Back returns to the
 * menu.
 */
static class ShowScore extends Form implements CommandListener {
	private final Galactica_N60 outer;
    private String[][] score;
    private String str;
    private Command cmBack;
    private Command cmExit;
	private Alert altErr;
	int cnt;
    /**
     * TOP is the number of rows requested and listed; COL holds a name and a score per row.
     */
    public static final int TOP = 10;
    public static final int ROW = 10;
    public static final int COL = 2;
    /**
     * The Back command is added only after a download attempt, in formatScore.
     */
    ShowScore(Galactica_N60 app)
    {
    	super("Hall of fame");
    	outer=app;
    	cmBack = new Command("Back", Command.BACK, 1);
        altErr = new Alert("Connection Error");
		altErr.setString("Couldn't retrieve data from the server.");
		altErr.setType(AlertType.ERROR);
		altErr.setTimeout(3000);
        setCommandListener(this);
    }
    /**
     * cnt is 1 on the first tick: the wait message is added, and cnt climbs each tick. At 10,
     * about 720 ms later, getScore runs. On success formatScore sets cnt 0, which stops the count;
     * on failure cnt goes to 11 and screen is already 2.
     */
    public void scroll()
    {
    	if(cnt == 10)
    	{
    		getScore();
    	}    	
    	if(cnt == 1)
		{
			append("Please wait while retrieving online scores...");
		}
    	if(cnt>0)
    	{
    		cnt=cnt+1;
    	}
    }
    /**
     * The download blocks the timer thread until it finishes or fails.
     */
    public void getScore()
    {
        HttpConnection hc = null;
        InputStream is = null;
        try
        {
            // One spare row beyond TOP; a reply with more rows than that makes formatScore throw.
            score = new String[TOP+1][COL];
            str = "";
            // Requests the top TOP scores for this game from the configured score server.
            hc = (HttpConnection)Connector.open("http://"+outer.scoreServer()+"/wapsite/ShowScore.asp?game=Galactica&series=60&top="+TOP);
            is = hc.openInputStream();
            hc.getType();
            // getLength gives -1 when the reply has no length, which selects the byte-by-byte read
            // below.
            int len = (int)hc.getLength();
            hc.getResponseCode();
            // Each byte becomes one char, so the reply is read as single-byte text.
            if(len>0)
            {
                byte in_stream[] = new byte[len];
                new DataInputStream(is).readFully(in_stream);
                for(int i = 0;i < in_stream.length;i++) 
                {
                    str = str + ((char)in_stream[i]);
                }
            } else
            {
                int c;
                while((c = is.read()) != -1) 
                {
                    str += (char)c;
                }
            }
            // Parses str into score and replaces the wait message with the list.
            formatScore();
        }catch(Exception e)
        {
        	// Any failure here, network or parsing, returns to the menu. The alert shows over the
        	// intro canvas for 3 s, and the form is emptied for the next try.
        	outer.screen = 2;
        	outer.fire = 0;
			outer.display.setCurrent(altErr, outer.intro);
			while(size() > 0)
        	delete(size()-1);

        	e.printStackTrace();
        }
        finally
        {
            // The stream and the connection are closed whether the download worked or failed.
            try { if(is != null) is.close(); if(hc != null) hc.close(); } catch(IOException e) {}
        }
    } 
    /**
     * The text is split on "~~" into name and score cells. "Ann~~120~~Bob~~95" gives row 0 as Ann,
     * 120 and row 1 as Bob, 95: the first "~~" moves to column 1, the next to row 1, column 0, and
     * k++ skips the second '~'.
     */
    private void formatScore()
    {
        try
        {
            // Removes the wait message added on the first tick.
            delete(0);
            int i = 0;
            int j = 0;
            score[i][j] = "";
            // "~~" separates the fields: name, score, name, score...
            for(int k = 0; k < str.length(); k++)
            {
                // A single '~' as the last character makes charAt(k + 1) throw; the outer catch
                // then skips the listing.
                if((str.charAt(k) == '~' && str.charAt(k + 1) == '~'))
                {
                    if(j == COL - 1)
                    {
                        i++;
                        j = 0;
                    } else
                    {
                        j++;
                    }
                    score[i][j] = "";
                    k++;
                } else
                {
                    score[i][j] += str.charAt(k);
                }
            }
          
            try{
                 while(size() > 0)
                 {
                     delete(size()-1);
                 }
            }catch(Exception e){}
            
            append("Top "+ TOP +" scores\n");
            for(int x=0;x<TOP;x++)
            {
            	// A row never filled holds null, so reaching it throws. The outer catch ends the
            	// listing there, with the earlier rows already appended, and cnt = 0 is skipped.
            	if(score[x][0].length() !=0 && score[x][0]!="null")
            	{
            		 append(""+(x+1)+". "+score[x][0]+" - "+score[x][1]+"\n");
            	}
            }
            cnt = 0;
        } catch(Exception e)
        {
        }
        // Back is added even if parsing failed, so the user can always leave the form.
        addCommand(cmBack);
    }

    /**
     * Back returns to the menu and empties the form; the command is removed because this form is
     * not reused once shwScr is replaced.
     */
    public void commandAction(Command c, Displayable s)
    {
        if(c == cmBack)
        {
        	outer.screen = 2;
        	outer.fire = 0;
			outer.display.setCurrent(outer.intro);
			while(size() > 0)
        	delete(size()-1);
			removeCommand(cmBack);
            return;
        }
    }

}
/**
 * Form for sending one score online. Entername creates it and calls setData. OK starts a 9-tick
 * countdown, and scroll then calls subPoints on the timer thread. A failure offers Try Again,
 * which runs the same countdown.
 */
static class SubmitPoints extends Form implements CommandListener
{
	private final Galactica_N60 outer;   
    private Command cmCancel;
    private Command cmOK;
    private Command cmTry;
    private TextField txtName;
    private String strName;
    private int points;
    /**
     * Counts OK/Try presses since setData or the last failure; only the first press starts a
     * submit, so repeated presses do not queue duplicates.
     */
    private int checkSub;
	public int cnt;

	SubmitPoints(Galactica_N60 app)
	{
		super("Submit Points");
		outer=app;
		cmOK = new Command("OK", Command.SCREEN, 1);
		cmTry = new Command("Try Again", Command.SCREEN, 1);
        cmCancel = new Command("Cancel", Command.CANCEL, 1);
        addCommand(cmCancel);
		setCommandListener(this);
	}
        /**
         * cnt = 1 goes 2, 3, ... and submits when it reaches 10. After that cnt keeps climbing
         * past 10, so the submit runs once per press.
         */
        public void scroll(){if(cnt>0){cnt++;}if(cnt==10){subPoints();}}
	// Percent-encodes a value for use in the query string
	private static String encodeParam(String s) throws IOException
	{
		// Letters, digits, '_', '-' and '.' are kept as they are; every other UTF-8 byte becomes
		// %XX in upper case. For example, 'é' is bytes C3 A9 and becomes %C3%A9.
		byte[] bytes = s.getBytes("UTF-8");
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < bytes.length; i++)
		{
			// Masking gives 0..255, so b >> 4 and b & 0xf are each one hex digit, and each escape
			// has exactly two; byte 0x0A gives %0A.
			int b = bytes[i] & 0xff;
			if((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || b == '_' || b == '-' || b == '.')
			{
				sb.append((char)b);
			}
			else
			{
				sb.append('%').append(Integer.toHexString(b >> 4).toUpperCase()).append(Integer.toHexString(b & 0xf).toUpperCase());
			}
		}
		return sb.toString();
	}
	public void subPoints() 
	{
		HttpConnection hc = null;
		try 
		{
		// Spaces in the name become '_' before encoding; points is the distance given to setData.
		hc =(HttpConnection)Connector.open("http://"+outer.scoreServer()+"/wapsite/SubmitScore.asp?game=Galactica&name="+encodeParam(strName.replace(' ', '_'))+"&score="+points+"&series=60");
		// Reading the response code makes the request go out, and a failed connection throws. The
		// reply itself is not used.
		hc.getResponseCode();
		// On success, the form is cleared and both commands removed, then control returns to the
		// menu.
		while(size()>0)
		delete(size()-1);		
		removeCommand(cmOK);
		removeCommand(cmTry);		
		outer.screen = 2;
		outer.display.setCurrent(outer.intro);
		}
		catch(Exception e)
		{	
			e.printStackTrace();
			// On failure, OK is swapped for Try Again, the form keeps only the error text, and
			// checkSub returns to 0 so the next press can start a new submit.
			removeCommand(cmOK);
			addCommand(cmTry);
			while(size()>=1)
			delete(size()-1);
			checkSub=0;
			append("Connection Failed\n"+e);
		}
		finally
		{
			// The connection is closed whether the submit worked or failed.
			try { if(hc != null) hc.close(); } catch(IOException e) {}
		}
	}
        /**
         * Cancel returns to the menu at any time, including while the countdown is still running.
         */
        public void commandAction(Command command, Displayable disp) 
        {
        	if(command == cmCancel)
        	{
        		while(size()>0)
        		delete(size()-1);
				removeCommand(cmOK);
				removeCommand(cmTry);
				outer.screen = 2;
        		outer.display.setCurrent(outer.intro);
        		checkSub=0;       		
        	}
        	else if(command == cmOK)
        	{
        		checkSub++;
        		if(checkSub == 1)
        		{
        	    cnt=1;
				append("Submiting your score please wait...");
        		}
        	}
        	else if(command == cmTry)
        	{
        		checkSub++;
        		if(checkSub == 1)
        		{
        			cnt=1;
        			// Keeps the first item, the error message, and adds the wait text below it.
        			while(size()>1)
        			delete(size()-1);
        			append("Submiting your score please wait...");
        		}

        	}
        }
        /**
         * Resets the counters so a new OK press starts a submit, and shows the name and score
         * being sent.
         */
        public void setData(int p, String str) 
        {
        	points = p;
                cnt=0;
        	checkSub=0;
			strName = str;
			append("Name "+str+"\nScore "+points+"\n");
                        addCommand(cmOK);
        }
        public int getData() 
        {
        	return points;
        }
}

/**
 * Runs at launch and again on resume after pauseApp. It reloads the saved scores, recreates the
 * closed players and a new timer, and starts again from the loading screen (screen 0).
 */
public void startApp() {
	// Saved data read back through SaveGame; loadScores keeps the defaults for any field it fails
	// to parse.
	store=SaveGame.getGameData();
	loadScores(store);
	try
	{
		// Players are created in sequence. An exception stops the rest, leaving them null, and
		// every sound call catches that.
		intros = Manager.createPlayer(getClass().getResourceAsStream("/intros.mid"), "audio/midi");
    	intros.prefetch();intros.realize();
		shoot = Manager.createPlayer(getClass().getResourceAsStream("/shoot.mid"), "audio/midi");
    	shoot.prefetch();shoot.realize();
    	lane = Manager.createPlayer(getClass().getResourceAsStream("/change_lane.mid"), "audio/midi");
    	lane.prefetch();lane.realize();
    	hit = Manager.createPlayer(getClass().getResourceAsStream("/hit.mid"), "audio/midi");
    	hit.prefetch();hit.realize();
    	blas = Manager.createPlayer(getClass().getResourceAsStream("/blast.mid"), "audio/midi");
    	blas.prefetch();blas.realize();
    	over = Manager.createPlayer(getClass().getResourceAsStream("/over.mid"), "audio/midi");
    	over.prefetch();over.realize();
	}
	catch (IOException ioe){System.out.println(""+ioe);}
	catch (MediaException me){System.out.println(""+me);}
	try {
		back=Image.createImage("/bg.gif");
		Galactica=Image.createImage("/Galactica_N60.png");
		ship1=Image.createImage("/ship1.gif");
		bullet=Image.createImage("/bullet.gif");
		RoadG=Image.createImage("/roadG.gif");
		RoadV=Image.createImage("/roadV.gif");
		RoadB=Image.createImage("/roadB.gif");
		// These loops load exactly the slots the drawing helpers use: ship 2..4, blast 1..5 and
		// cell 2..3.
		for(int i=2;i<5;i++)
		ship[i]=Image.createImage("/ship"+i+".gif");
		for(int i=1;i<6;i++)
		blast[i]=Image.createImage("/blast"+i+".gif");
		pow=Image.createImage("/cell1.gif");
		for(int i=2;i<4;i++)
		cell[i]=Image.createImage("/cell"+i+".gif");
		Enemy=Image.createImage("/Eship.gif");		
		shipn0=Image.createImage("/ship0.gif");
		shipn1=Image.createImage("/ship-1.gif");
		shipn2=Image.createImage("/ship-2.gif");
		load = Image.createImage("/loading.gif");
	    joy = Image.createImage("/joystick.png");
		imgintro = Image.createImage("/galactica.gif");
		introRoad = Image.createImage("/introroad.gif");
		introship= Image.createImage("/introship.gif");
		button = Image.createImage("/menuB.gif");
		imgmenu = Image.createImage("/menu.gif");
		RoadT = Image.createImage("/roadT.gif");
	}
	catch (Exception e) {
		e.printStackTrace();
	}
	screen = 0;
	cnt = 0;
	up = 0;
	down = 0;
	fire = 0;
	sound = 0;
	selx = 0;
	sely = 70;
	selno = 1;
	menuItem = 1;
	mover = new FieldMover(this);
	timer = new Timer();
	// The first run is immediate, then runs repeat every 80 ms, measured from the end of each run,
	// so a slow download delays later ticks.
	timer.schedule(mover, 0, 80);
	display.setCurrent(intro);
}
/**
 * Each field lies between two fixed separators, found by their first indexOf. "Ann@12/Bob*9~..."
 * gives Ann, 12 and Bob, 9 for the first two rows. Any exception, such as null data or a missing
 * separator, stops parsing; fields read before it keep their new values and the rest keep their
 * old ones.
 */
void loadScores(String data)
{
	try
	    {
		names[0]=data.substring(0, data.indexOf('@'));
		scores[0]=Integer.parseInt(data.substring(data.indexOf('@')+1, data.indexOf('/')));
		names[1] = data.substring(data.indexOf('/')+1, data.indexOf('*'));
	    	scores[1]=Integer.parseInt(data.substring(data.indexOf('*')+1, data.indexOf('~')));
	    	names[2]=data.substring(data.indexOf('~')+1, data.indexOf('^'));
	    	scores[2]=Integer.parseInt(data.substring(data.indexOf('^')+1, data.indexOf('(')));	     
	    	names[3]=data.substring(data.indexOf('(')+1, data.indexOf(')'));
	    	scores[3]=Integer.parseInt(data.substring(data.indexOf(')')+1, data.indexOf('!')));
	     	names[4]=data.substring(data.indexOf('!')+1, data.indexOf('#'));
	     	scores[4]=Integer.parseInt(data.substring(data.indexOf('#')+1, data.indexOf('%')));	
	     	names[5]=data.substring(data.indexOf('%')+1, data.indexOf('&'));
	     	scores[5]=Integer.parseInt(data.substring(data.indexOf('&')+1, data.length()));
	     }
	   	    catch(Exception e)
       {
		System.out.println("Here is an exception in reading Game settings"+e);
		}
}

public void pauseApp() {
	// The timer and the tunes are released here; startApp starts and loads them again.
	timer.cancel();
	try {
	intros.close();
	shoot.close();
	lane.close();
	hit.close();
	blas.close();
	over.close();
	}
	catch(Exception e){}
}
/**
 * Called by Intro on screen 8 just before notifyDestroyed.
 */
public void destroyApp(boolean unconditional) {
}
}
