// Stand-in game: an interface element of the plain world.
package standin;

import java.awt.Rectangle;

import net.runelite.api.widgets.Widget;

public class GameWidget implements Widget
{
	private final int spriteId;
	private final Rectangle bounds;

	public GameWidget(int spriteId, Rectangle bounds)
	{
		this.spriteId = spriteId;
		this.bounds = bounds;
	}

	@Override
	public int getSpriteId()
	{
		return spriteId;
	}

	@Override
	public Rectangle getBounds()
	{
		// The same fixed rectangle is always returned, unlike RuneLite, where widget bounds track
		// screen position.
		return bounds;
	}
}
