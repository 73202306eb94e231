// Stand-in for the client's API: a key listener that the KeyManager calls.
package net.runelite.client.input;

public interface KeyListener extends java.awt.event.KeyListener
{
}
