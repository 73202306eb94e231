// Stand-in for the game client's API: text helpers.
package net.runelite.api.util;

import java.util.ArrayList;
import java.util.List;

public class Text
{
	/** The comma-separated parts, trimmed, empty ones dropped. */
	public static List<String> fromCSV(String text)
	{
		List<String> parts = new ArrayList<>();
		for (String part : text.split(","))
		{
			if (!part.trim().isEmpty())
			{
				parts.add(part.trim());
			}
		}
		return parts;
	}
}
