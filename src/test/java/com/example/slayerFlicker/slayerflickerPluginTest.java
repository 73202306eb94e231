package com.example.slayerFlicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import com.google.inject.Injector;

import org.junit.Test;

import net.runelite.api.GameState;
import net.runelite.api.Prayer;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.ClientTick;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.HitsplatApplied;
import net.runelite.api.events.NpcDespawned;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.input.KeyManager;
import net.runelite.client.ui.overlay.OverlayManager;
import standin.GameActor;
import standin.GameClient;
import standin.GameWidget;

public class slayerflickerPluginTest
{
	private static final Rectangle HULL = new Rectangle(100, 100, 40, 40);
	private final GameClient game = new GameClient();
	private final GameActor player = new GameActor("Hero", new WorldPoint(0, 0, 0), new Rectangle(370, 230, 30, 60));
	private Injector injector;
	private slayerflickerPlugin plugin;

	private void start(Map<String, String> settings) throws Exception
	{
		game.localPlayer = player;
		injector = slayerFlickerExample.start(game, settings);
		plugin = injector.getInstance(slayerflickerPlugin.class);
	}

	private void post(Object event)
	{
		injector.getInstance(EventBus.class).post(event);
	}

	/** Presses a key with Ctrl held, as the default toggle keys ask. */
	private void press(int keyCode)
	{
		injector.getInstance(KeyManager.class).processKeyPressed(
			new KeyEvent(game.canvas, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, keyCode, KeyEvent.CHAR_UNDEFINED));
	}

	private Field field(String name) throws Exception
	{
		Field field = slayerflickerPlugin.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	private KeyRemappingListener keyListener() throws Exception
	{
		return (KeyRemappingListener) field("keyRemappingListener").get(plugin);
	}

	/** Tests of the jobs behind the licence check begin behind it. */
	private void grantLicence() throws Exception
	{
		field("licenseCheck").set(plugin, "Valid");
	}

	/** Waits up to a second for the plugin's delayed clicks. */
	private static <T> List<T> await(List<T> list, int count) throws InterruptedException
	{
		for (int wait = 0; wait < 100 && list.size() < count; wait++)
		{
			Thread.sleep(10);
		}
		return list;
	}

	private GameActor addNpc(String name, int distance, Rectangle hull)
	{
		GameActor npc = new GameActor(name, new WorldPoint(distance, 0, 0), hull);
		game.npcs.add(npc);
		return npc;
	}

	/** A goblin that the player attacks and that attacks the player. */
	private GameActor fight()
	{
		GameActor goblin = addNpc("Goblin", 1, HULL);
		goblin.target = player;
		player.target = goblin;
		return goblin;
	}

	@Test
	public void startUpAddsTheOverlayAndKeyListenerAndShutDownRemovesThem() throws Exception
	{
		start(Map.of());
		List<?> overlays = injector.getInstance(OverlayManager.class).getOverlays();
		assertEquals(1, overlays.size());
		assertTrue(overlays.get(0) instanceof slayerFlickerOverlay);

		plugin.shutDown();
		assertTrue(overlays.isEmpty());
		press(KeyEvent.VK_F11);
		assertEquals(false, keyListener().getTogglePrayer());

		plugin.startUp();
		press(KeyEvent.VK_F11);
		assertEquals(true, keyListener().getTogglePrayer());
	}

	@Test
	public void theToggleKeyFlipsBothTogglesAndOtherKeysDoNothing() throws Exception
	{
		start(Map.of());
		KeyRemappingListener listener = keyListener();

		press(KeyEvent.VK_F11);
		assertEquals(true, listener.getTogglePrayer());
		assertEquals(true, listener.getToggleAttack());
		press(KeyEvent.VK_F10);
		assertEquals(true, listener.getTogglePrayer());
		assertEquals(true, listener.getToggleAttack());
		press(KeyEvent.VK_F11);
		assertEquals(false, listener.getTogglePrayer());
		assertEquals(false, listener.getToggleAttack());
	}

	@Test
	public void storedSettingsReplaceTheDefaults() throws Exception
	{
		start(Map.of("toggleAttackKey", KeyEvent.VK_F9 + ":" + InputEvent.CTRL_DOWN_MASK));
		KeyRemappingListener listener = keyListener();

		press(KeyEvent.VK_F11);
		assertEquals(true, listener.getTogglePrayer());
		assertEquals(false, listener.getToggleAttack());
		press(KeyEvent.VK_F9);
		assertEquals(true, listener.getTogglePrayer());
		assertEquals(true, listener.getToggleAttack());
	}

	@Test
	public void theOverlayOutlinesTheNpcsToPrayAgainst() throws Exception
	{
		start(Map.of());
		post(new HitsplatApplied(fight()));

		BufferedImage image = new BufferedImage(765, 503, BufferedImage.TYPE_INT_ARGB);
		injector.getInstance(OverlayManager.class).getOverlays().forEach(overlay -> overlay.render(image.createGraphics()));
		assertTrue(image.getRGB(120, 100) != 0);
		assertTrue(image.getRGB(100, 120) != 0);
		assertEquals(0, image.getRGB(120, 120));
	}

	@Test
	public void theStandInLicenceServerKeepsFlickingOff() throws Exception
	{
		start(Map.of("flickQuickPrayers", "true"));
		game.gameState = GameState.LOGGED_IN;
		press(KeyEvent.VK_F11);
		post(new HitsplatApplied(fight()));
		post(new GameTick());
		assertEquals(List.of(), await(game.menuActions, 1));
	}

	@Test(expected = ConnectException.class)
	public void anUnreachableLicenceServerFails() throws Exception
	{
		start(Map.of());
		int port;
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		System.setProperty("slayerflicker.licenseServer", "http://127.0.0.1:" + port);
		plugin.licenseValid(plugin.generateHWID(), "key", "slayer");
	}

	@Test
	public void theFirstLoggedInTickPostsTheStatusOnce() throws Exception
	{
		start(Map.of("runTime", "30", "flickQuickPrayers", "true"));
		post(new GameTick());
		assertEquals(List.of(), game.chatMessages);

		game.gameState = GameState.LOGGED_IN;
		post(new GameTick());
		post(new GameTick());
		assertEquals(List.of("www.acme.example", "Auto slayer will stop after 30mins", "Auto flicker is true",
			"Auto attacker is false"), game.chatMessages);
	}

	@Test
	public void npcsFightingThePlayerArePrayedAgainstUntilTheyDespawn() throws Exception
	{
		start(Map.of("npcTick", "3"));
		GameActor goblin = fight();
		GameActor cow = addNpc("Cow", 2, HULL);
		cow.target = player;
		GameActor rat = addNpc("Rat", 3, HULL);
		rat.target = cow;
		post(new HitsplatApplied(goblin));
		post(new AnimationChanged(cow));
		post(new HitsplatApplied(rat));
		assertEquals(Map.of(goblin, 3, cow, 3), plugin.getNpctoPray());

		post(new NpcDespawned(goblin));
		assertEquals(Map.of(cow, 3), plugin.getNpctoPray());
	}

	@Test
	public void inCombatQuickPrayersAreFlickedWhileThePrayerToggleIsOn() throws Exception
	{
		start(Map.of("flickQuickPrayers", "true"));
		grantLicence();
		post(new HitsplatApplied(fight()));
		post(new GameTick());
		press(KeyEvent.VK_F11);
		post(new GameTick());
		assertEquals(List.of("Activate Quick-prayers"), await(game.menuActions, 1));

		game.activePrayers.add(Prayer.PIETY);
		post(new GameTick());
		assertEquals(List.of("Activate Quick-prayers", "Activate Quick-prayers", "Deactivate Quick-prayers"),
			await(game.menuActions, 3));
	}

	@Test
	public void simulatedClicksLandOnTheStretchedQuickPrayerOrb() throws Exception
	{
		start(Map.of("flickQuickPrayers", "true", "Clicks", "true", "stretchMode", "true"));
		grantLicence();
		game.stretchedDimensions = new Dimension(1530, 1006);
		game.widgets.put(WidgetInfo.MINIMAP_QUICK_PRAYER_ORB.getId(), new GameWidget(0, new Rectangle(200, 100, 26, 26)));
		press(KeyEvent.VK_F11);
		post(new HitsplatApplied(fight()));
		post(new GameTick());
		assertEquals(1, await(game.mousePresses, 1).size());
		assertTrue(new Rectangle(400, 200, 52, 52).contains(game.mousePresses.get(0)));
	}

	@Test
	public void outOfCombatQuickPrayersAreTurnedOff() throws Exception
	{
		start(Map.of());
		grantLicence();
		game.widgets.put(160 << 16 | 16, new GameWidget(1066, HULL));
		post(new HitsplatApplied(fight()));
		post(new GameTick());
		player.target = null;
		post(new GameTick());
		assertEquals(List.of("Activate Quick-prayers"), await(game.menuActions, 1));
	}

	/** Auto-attack on, toggled on: a nearer NPC not named, a named one that is busy, the given one, a farther one. */
	private void attack(String runTime, Rectangle hull) throws Exception
	{
		start(Map.of("npcName", "GOBLIN, Cow", "autoAttack", "true", "runTime", runTime));
		grantLicence();
		press(KeyEvent.VK_F11);
		addNpc("Rat", 1, HULL);
		addNpc("Goblin", 1, new Rectangle(200, 100, 40, 40)).target = player;
		addNpc("Goblin", 2, hull);
		addNpc("Cow", 3, new Rectangle(500, 100, 40, 40));
		post(new ClientTick());
	}

	@Test
	public void autoAttackClicksTheNearestFreeNamedNpc() throws Exception
	{
		Rectangle hull = new Rectangle(300, 200, 40, 40);
		attack("999", hull);
		await(game.mouseReleases, 1);
		assertEquals(1, game.mousePresses.size());
		assertTrue(hull.contains(game.mousePresses.get(0)));
		assertTrue(hull.contains(game.mouseReleases.get(0)));
	}

	@Test
	public void autoAttackSkipsTheNearestNamedNpcOffTheCanvas() throws Exception
	{
		attack("999", new Rectangle(800, 200, 40, 40));
		assertEquals(List.of(), await(game.mousePresses, 1));
	}

	@Test
	public void autoAttackStopsWhenTheRunTimeIsOver() throws Exception
	{
		attack("0", new Rectangle(300, 200, 40, 40));
		assertEquals(List.of(), await(game.mousePresses, 1));
	}
}
