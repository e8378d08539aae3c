/*
 * Stand-in for the phone maker's full-screen canvas, which no registry serves. It is a plain MIDP
 * Canvas switched to full-screen mode, so that subclasses paint on the whole display and take key
 * presses as on any Canvas.
 */
package com.hellomoto.fullscreen;

import javax.microedition.lcdui.Canvas;

public abstract class FullCn extends Canvas
{
	protected FullCn()
	{
		setFullScreenMode(true);
	}
}
