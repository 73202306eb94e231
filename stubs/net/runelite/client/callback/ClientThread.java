// Stand-in for the host's client thread: the stand-in game has no thread of its own, so a task runs at once.
package net.runelite.client.callback;

import javax.inject.Singleton;

@Singleton
public class ClientThread
{
	public void invokeLater(Runnable runnable)
	{
		runnable.run();
	}
}
