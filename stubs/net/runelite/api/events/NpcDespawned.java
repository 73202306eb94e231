// Stand-in for the game client's API: posted when an NPC leaves the world.
package net.runelite.api.events;

import net.runelite.api.Actor;
import net.runelite.api.NPC;

public class NpcDespawned
{
	private final NPC npc;

	public NpcDespawned(NPC npc)
	{
		this.npc = npc;
	}

	public NPC getNpc()
	{
		return npc;
	}

	public Actor getActor()
	{
		return npc;
	}
}
