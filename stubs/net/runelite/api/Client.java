// Stand-in for the game client's API (the host program is not rebuilt); standin.GameClient implements it.
package net.runelite.api;

import java.awt.Canvas;
import java.awt.Dimension;
import java.util.List;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public interface Client
{
	GameState getGameState();

	void addChatMessage(ChatMessageType type, String name, String message, String sender);

	Player getLocalPlayer();

	List<NPC> getNpcs();

	Widget getWidget(int groupId, int childId);

	Widget getWidget(WidgetInfo widgetInfo);

	boolean isPrayerActive(Prayer prayer);

	Canvas getCanvas();

	Dimension getStretchedDimensions();

	Dimension getRealDimensions();

	void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1);

	Point getMouseCanvasPosition();
}
