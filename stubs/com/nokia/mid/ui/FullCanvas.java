/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.ui), which no registry serves.
 * FullCanvas: a Canvas in full-screen mode, with the keypad of a Nokia phone, where 2 is UP
 * and 5 is FIRE.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Commands are accepted here, unlike Nokia's FullCanvas, whose addCommand throws
 * IllegalStateException.
 */
public abstract class FullCanvas extends Canvas {
	protected FullCanvas() {
		setFullScreenMode(true);
	}

	public int getGameAction(int keyCode) {
		if (keyCode == KEY_NUM2)
			return UP;
		if (keyCode == KEY_NUM5)
			return FIRE;
		return super.getGameAction(keyCode);
	}
}
