// Stand-in for the game client's API: the chat message type the plugin posts.
package net.runelite.api;

public enum ChatMessageType
{
	GAMEMESSAGE
}
