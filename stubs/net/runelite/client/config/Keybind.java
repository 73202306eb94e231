// Stand-in for the client's API: a key with its modifiers, stored as "code:modifiers".
package net.runelite.client.config;

public class Keybind
{
	private final int keyCode;
	private final int modifiers;

	public Keybind(int keyCode, int modifiers)
	{
		this.keyCode = keyCode;
		this.modifiers = modifiers;
	}

	public int getKeyCode()
	{
		return keyCode;
	}

	public int getModifiers()
	{
		return modifiers;
	}
}
