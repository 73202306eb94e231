// Stand-in for the client's plugin base class (the host program is not rebuilt). The host installs a plugin as a
// Guice module of its child injector; pf4j's annotation processor takes an @Extension only on an ExtensionPoint.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

import org.pf4j.ExtensionPoint;

public abstract class Plugin implements Module, ExtensionPoint
{
	@Override
	public void configure(Binder binder)
	{
	}

	protected void startUp() throws Exception
	{
	}

	protected void shutDown() throws Exception
	{
	}
}
