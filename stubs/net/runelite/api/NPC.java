// Stand-in for the game client's API: a non-player character.
package net.runelite.api;

public interface NPC extends Actor
{
}
