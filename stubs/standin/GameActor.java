// Stand-in game: a character of the plain world, player or NPC.
package standin;

import java.awt.Shape;

import net.runelite.api.Actor;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;

public class GameActor implements NPC, Player
{
	private final String name;
	private final WorldPoint location;
	private final Shape hull;
	public Actor target;
	public int healthRatio = 100;

	public GameActor(String name, WorldPoint location, Shape hull)
	{
		this.name = name;
		this.location = location;
		this.hull = hull;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public Actor getInteracting()
	{
		return target;
	}

	@Override
	public WorldPoint getWorldLocation()
	{
		return location;
	}

	@Override
	public int getHealthRatio()
	{
		return healthRatio;
	}

	@Override
	public Shape getConvexHull()
	{
		return hull;
	}
}
