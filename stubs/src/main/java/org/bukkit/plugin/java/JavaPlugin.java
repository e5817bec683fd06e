// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{

	private Server	server;

	/**
	 * Bukkit supplies the server itself. Here Server calls this before onEnable, without which
	 * getCommand throws.
	 */
	public void init(Server server)
	{
		this.server = server;
	}

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	/**
	 * Unlike Bukkit, this returns any registered command without checking that this plug-in owns
	 * it.
	 */
	public PluginCommand getCommand(String name)
	{
		return server.getPluginCommand(name);
	}

}
