// Stand-in for the host's settings store: a settings interface reads the values stored under its group and
// keyName, else its defaults; the host's settings panel stores them with setConfiguration.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

@Singleton
public class ConfigManager
{
	private final Map<String, String> values = new ConcurrentHashMap<>();

	public void setConfiguration(String group, String key, String value)
	{
		values.put(group + "." + key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getConfig(Class<T> type)
	{
		String group = type.getAnnotation(ConfigGroup.class).value();
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
		{
			ConfigItem item = method.getAnnotation(ConfigItem.class);
			String value = item == null ? null : values.get(group + "." + item.keyName());
			if (value == null)
			{
				return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
					.unreflectSpecial(method, type).bindTo(proxy).invokeWithArguments(args);
			}
			Class<?> returnType = method.getReturnType();
			if (returnType == int.class)
			{
				return Integer.parseInt(value);
			}
			if (returnType == boolean.class)
			{
				return Boolean.parseBoolean(value);
			}
			if (returnType == Keybind.class)
			{
				String[] parts = value.split(":");
				return new Keybind(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
			}
			return value;
		});
	}
}
