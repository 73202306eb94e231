// Stand-in for the game client's API: a character of the game world.
package net.runelite.api;

import java.awt.Shape;

import net.runelite.api.coords.WorldPoint;

public interface Actor
{
	String getName();

	Actor getInteracting();

	WorldPoint getWorldLocation();

	int getHealthRatio();

	Shape getConvexHull();
}
