package com.example.slayerFlicker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Map;

import javax.inject.Inject;

import net.runelite.api.Actor;
import net.runelite.client.ui.overlay.Overlay;

class slayerFlickerOverlay extends Overlay
{
	private final slayerflickerPlugin plugin;

	@Inject
	slayerFlickerOverlay(slayerflickerPlugin plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		for (Map.Entry<Actor, Integer> npc : plugin.getNpctoPray().entrySet())
		{
			Shape hull = npc.getKey().getConvexHull();
			if (hull != null)
			{
				Rectangle bounds = hull.getBounds();
				graphics.setColor(Color.CYAN);
				graphics.draw(hull);
				graphics.drawString(String.valueOf(npc.getValue()), bounds.x + bounds.width + 2, bounds.y + 12);
			}
		}
		return null;
	}
}
