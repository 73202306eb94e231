// Stand-in for the client's API: the value of a title in the settings panel.
package net.runelite.client.config;

public class Title
{
}
