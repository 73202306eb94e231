// The start: does the host's part for the plugin against the stand-in game, then plays a short scene.
package com.example.slayerFlicker;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.inject.Guice;
import com.google.inject.Injector;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ClientTick;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.HitsplatApplied;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.input.KeyManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import standin.GameActor;
import standin.GameClient;
import standin.LicenseServer;

public class slayerFlickerExample
{
	/** Stores the settings, starts the plugin as the host does against the stand-in licence server and returns the plugin's injector. */
	static Injector start(GameClient game, Map<String, String> settings) throws Exception
	{
		System.setProperty("slayerflicker.licenseServer", LicenseServer.start());
		Injector injector = Guice.createInjector(binder -> binder.bind(Client.class).toInstance(game));
		ConfigManager configManager = injector.getInstance(ConfigManager.class);
		settings.forEach((key, value) -> configManager.setConfiguration("SlayerFlicker", key, value));
		slayerflickerPlugin plugin = new slayerflickerPlugin();
		Injector pluginInjector = injector.createChildInjector(binder ->
		{
			binder.bind(slayerflickerPlugin.class).toInstance(plugin);
			binder.install(plugin);
		});
		plugin.startUp();
		injector.getInstance(EventBus.class).register(plugin);
		return pluginInjector;
	}

	public static void main(String[] args) throws Exception
	{
		GameClient game = new GameClient();
		game.gameState = GameState.LOGGED_IN;
		GameActor player = new GameActor("Hero", new WorldPoint(3200, 3200, 0), new Rectangle(370, 230, 30, 60));
		GameActor goblin = new GameActor("Goblin", new WorldPoint(3202, 3200, 0), new Rectangle(450, 220, 40, 50));
		GameActor farGoblin = new GameActor("Goblin", new WorldPoint(3206, 3203, 0), new Rectangle(600, 150, 30, 40));
		GameActor cow = new GameActor("Cow", new WorldPoint(3201, 3201, 0), new Rectangle(300, 300, 50, 40));
		game.localPlayer = player;
		game.npcs.add(goblin);
		game.npcs.add(farGoblin);
		game.npcs.add(cow);

		Injector injector = start(game, Map.of("npcName", "Goblin", "autoAttack", "true", "flickQuickPrayers", "true"));
		EventBus eventBus = injector.getInstance(EventBus.class);
		injector.getInstance(KeyManager.class).processKeyPressed(
			new KeyEvent(game.canvas, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_F11, KeyEvent.CHAR_UNDEFINED));

		eventBus.post(new GameTick());
		eventBus.post(new ClientTick());
		player.target = goblin;
		goblin.target = player;
		eventBus.post(new HitsplatApplied(goblin));
		for (int tick = 0; tick < 3; tick++)
		{
			eventBus.post(new GameTick());
			eventBus.post(new ClientTick());
		}

		BufferedImage image = new BufferedImage(765, 503, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		for (Overlay overlay : injector.getInstance(OverlayManager.class).getOverlays())
		{
			overlay.render(graphics);
		}
		graphics.dispose();
		ImageIO.write(image, "png", new File("overlay.png"));

		// the plugin clicks from its own threads after a short delay
		Thread.sleep(500);
		System.out.println("Chat messages: " + game.chatMessages);
		System.out.println("Menu actions: " + game.menuActions);
		System.out.println("Mouse presses: " + game.mousePresses);
		System.out.println("Overlay drawn to overlay.png");
		// the plugin's executor thread would keep the JVM alive
		System.exit(0);
	}
}
