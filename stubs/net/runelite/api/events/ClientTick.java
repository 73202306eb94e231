// Stand-in for the game client's API: posted once a client tick.
package net.runelite.api.events;

public class ClientTick
{
}
