/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.ui), which no registry serves.
 * DirectGraphics: drawing with an image manipulation, 0 as is or 180 turned by 180 degrees.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

/**
 * Only drawImage here, unlike Nokia's DirectGraphics, which also draws pixels and polygons.
 */
public interface DirectGraphics {
	void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
