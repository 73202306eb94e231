// Stand-in for the game client's API: a player.
package net.runelite.api;

public interface Player extends Actor
{
}
