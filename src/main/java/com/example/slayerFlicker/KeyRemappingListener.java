package com.example.slayerFlicker;

import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.input.KeyListener;

class KeyRemappingListener implements KeyListener
{
	private Boolean togglePrayer = false;
	private Boolean toggleAttack = false;

	@Inject
	private Client client;
	@Inject
	private slayerFlickerConfig config;
	@Inject
	private ClientThread clientThread;
	private final Map<Integer, Integer> modified = new HashMap<>();
	private final Set<Character> blockedChars = new HashSet<>();

	public void keyTyped(KeyEvent e)
	{
		System.out.println(e);
	}

	public void keyPressed(KeyEvent e)
	{

		if (config.toggleKey().getKeyCode() == e.getKeyCode() && config.toggleKey().getModifiers() == e.getModifiersEx() && togglePrayer == false)
		{
			togglePrayer = true;
		}
		else if (config.toggleKey().getKeyCode() == e.getKeyCode() && config.toggleKey().getModifiers() == e.getModifiersEx() && togglePrayer == true)
		{
			togglePrayer = false;
		}
		if (config.toggleAttackKey().getKeyCode() == e.getKeyCode() && config.toggleAttackKey().getModifiers() == e.getModifiersEx() && toggleAttack == false)
		{
			toggleAttack = true;
		}
		else if (config.toggleAttackKey().getKeyCode() == e.getKeyCode() && config.toggleAttackKey().getModifiers() == e.getModifiersEx() && toggleAttack == true)
		{
			toggleAttack = false;
		}


	}

	public void keyReleased(KeyEvent e)
	{
		System.out.println(e);
	}
	public Boolean getTogglePrayer()
	{
		return togglePrayer;
	}
	public Boolean getToggleAttack()
	{
		return toggleAttack;
	}
}
