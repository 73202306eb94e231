// Stand-in for the client's API: a setting, stored under its group and keyName.
package net.runelite.client.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigItem
{
	int position();

	String keyName();

	String name();

	String description();

	String section() default "";

	String titleSection() default "";
}
