package com.example.slayerFlicker;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.config.ConfigSection;
import net.runelite.client.config.ConfigTitleSection;
import net.runelite.client.config.Keybind;
import net.runelite.client.config.Title;

@ConfigGroup("SlayerFlicker")
public interface slayerFlickerConfig extends Config {
    @ConfigSection(
            name = "Api",
            description = "Configure your api  here",
            position = 0,
            keyName = "api"
    )
    default boolean api() {
        return false;
    }

    @ConfigItem(
            position = 0,
            keyName = "apiKey",
            name = "Api Key",
            description = "Enter your api key here",
            section = "api"
    )
    default String apiKey() {
        return "ACME WAS HERE";
    }

    @ConfigItem(
            position = 0,
            keyName = "apiLicense",
            name = "Api License key",
            description = "Enter your api license key here",
            section = "api"
    )
    default String apiLicense() {
        return "ACME WAS HERE";
    }



    @ConfigTitleSection(
            position = 0,
            keyName = "PrayerSection",
            name = "Prayer",
            description = ""
    )
    default Title PrayerSection()
    {
        return new Title();
    }

    @ConfigItem(
            position = 0,
            keyName = "npcTick",
            name = "npctick",
            description = "Tick per attack",
            titleSection = "PrayerSection"
    )
    default int npcTick() {
        return 0;
    }
    @ConfigItem(
            position = 1,
            keyName = "npcName",
            name = "npcName",
            description = "name of npc",
            titleSection = "PrayerSection"
    )
    default String npcName() {
        return "";
    }

    @ConfigItem(
            position = 2,
            keyName = "flickQuickPrayers",
            name = "Flick Quick Prayers",
            description = "1 Tick Flick Quick Prayers",
            titleSection = "PrayerSection"
    )
    default boolean flickQuickPrayers() {
        return false;
    }

    @ConfigItem(
            position = 3,
            keyName = "Clicks",
            name = "Simulate clicks",
            description = "Simulate clicks instead of packet.",
            titleSection = "PrayerSection"
    )
    default boolean Clicks() {
        return false;
    }

    @ConfigTitleSection(
            position = 1,
            keyName = "Attacking",
            name = "Attacking features",
            description = "Attacking options"
    )
    default Title Attacking()
    {
        return new Title();
    }

    @ConfigItem(
            position = 0,
            keyName = "stretchMode",
            name = "Strech mode",
            description = "If stretch mode is on enable this.",
            titleSection = "Attacking"
    )
    default boolean stretchMode() {
        return false;
    }


    @ConfigItem(
            position = 1,
            keyName = "autoAttack",
            name = "Auto Attack Npcs",
            description = "Automatically attacks npcs.",
            titleSection = "Attacking"
    )
    default boolean autoAttack() {
        return false;
    }

    @ConfigItem(
            position = 2,
            keyName = "minDelayAttack",
            name = "Minimum delay between attacking Npcs",
            description = "Minimum delay in seconds",
            titleSection = "Attacking"
    )
    default int minDelayAttack() {
        return 2;
    }
    @ConfigItem(
            position = 3,
            keyName = "maxDelayAttack",
            name = "Maximum delay between attacking Npcs",
            description = "Maximum delay in seconds",
            titleSection = "Attacking"
    )
    default int maxDelayAttack() {
        return 4;
    }
    @ConfigItem(
            position = 4,
            keyName = "runTime",
            name = "Run time",
            description = "Amount of mins to attack npcs for, Leave -1 for infinite",
            titleSection = "Attacking"
    )
    default int runTime() {
        return 999;
    }

    @ConfigItem(position = 5, keyName = "toggleKey", name = "Toggle", description = "Toggle key")
    default Keybind toggleKey()
    {
        return new Keybind(KeyEvent.VK_F11, InputEvent.CTRL_DOWN_MASK);
    }
    @ConfigItem(position = 5, keyName = "toggleAttackKey", name = "Toggle Attack", description = "Toggle Attack key")
    default Keybind toggleAttackKey()
    {
        return new Keybind(KeyEvent.VK_F11, InputEvent.CTRL_DOWN_MASK);
    }

}
