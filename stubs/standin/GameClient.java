// Stand-in game: a plain world in place of the game client, which is not rebuilt. The example and the tests set
// the world; it keeps the chat messages and menu actions it was given and the mouse presses and releases on its canvas.
package standin;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Point;
import net.runelite.api.Prayer;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public class GameClient implements Client
{
	public GameState gameState = GameState.LOGIN_SCREEN;
	public Player localPlayer;
	public final List<NPC> npcs = new ArrayList<>();
	/** Widgets by id: group << 16 | child. */
	public final Map<Integer, Widget> widgets = new HashMap<>();
	public final Set<Prayer> activePrayers = new HashSet<>();
	public final Canvas canvas = new Canvas();
	public Dimension stretchedDimensions = new Dimension(765, 503);
	public final List<String> chatMessages = new CopyOnWriteArrayList<>();
	/** Each as "option target". */
	public final List<String> menuActions = new CopyOnWriteArrayList<>();
	public final List<java.awt.Point> mousePresses = new CopyOnWriteArrayList<>();
	public final List<java.awt.Point> mouseReleases = new CopyOnWriteArrayList<>();
	private volatile Point mouse = new Point(-1, -1);

	public GameClient()
	{
		canvas.setSize(765, 503);
		MouseAdapter mouseAdapter = new MouseAdapter()
		{
			@Override
			public void mouseMoved(MouseEvent e)
			{
				mouse = new Point(e.getX(), e.getY());
			}

			@Override
			public void mousePressed(MouseEvent e)
			{
				mousePresses.add(e.getPoint());
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				mouseReleases.add(e.getPoint());
			}
		};
		canvas.addMouseListener(mouseAdapter);
		canvas.addMouseMotionListener(mouseAdapter);
	}

	@Override
	public GameState getGameState()
	{
		return gameState;
	}

	@Override
	public void addChatMessage(ChatMessageType type, String name, String message, String sender)
	{
		chatMessages.add(message);
	}

	@Override
	public Player getLocalPlayer()
	{
		return localPlayer;
	}

	@Override
	public List<NPC> getNpcs()
	{
		return npcs;
	}

	@Override
	public Widget getWidget(int groupId, int childId)
	{
		return widgets.get(groupId << 16 | childId);
	}

	@Override
	public Widget getWidget(WidgetInfo widgetInfo)
	{
		return widgets.get(widgetInfo.getId());
	}

	@Override
	public boolean isPrayerActive(Prayer prayer)
	{
		return activePrayers.contains(prayer);
	}

	@Override
	public Canvas getCanvas()
	{
		return canvas;
	}

	@Override
	public Dimension getStretchedDimensions()
	{
		return stretchedDimensions;
	}

	@Override
	public Dimension getRealDimensions()
	{
		return canvas.getSize();
	}

	@Override
	public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1)
	{
		menuActions.add(option + " " + target);
	}

	@Override
	public Point getMouseCanvasPosition()
	{
		return mouse;
	}
}
