// Stand-in for the game client's API: the widget the plugin looks up by name.
package net.runelite.api.widgets;

public enum WidgetInfo
{
	MINIMAP_QUICK_PRAYER_ORB(160, 14);

	private final int id;

	WidgetInfo(int groupId, int childId)
	{
		this.id = groupId << 16 | childId;
	}

	public int getId()
	{
		return id;
	}
}
