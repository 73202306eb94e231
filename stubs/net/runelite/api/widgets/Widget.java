// Stand-in for the game client's API: an interface element; standin.GameWidget implements it.
package net.runelite.api.widgets;

import java.awt.Rectangle;

public interface Widget
{
	int getSpriteId();

	Rectangle getBounds();
}
