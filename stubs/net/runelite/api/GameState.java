// Stand-in for the game client's API: the states the plugin reads.
package net.runelite.api;

public enum GameState
{
	LOGIN_SCREEN, LOGGED_IN
}
