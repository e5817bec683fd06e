/*
 * On enable, hooks up the NPC click listener and the subname command, then creates the config if
 * missing and loads it.
 */
package kinder.main;

import org.bukkit.plugin.java.JavaPlugin;

public class SubName extends JavaPlugin
{

	@Override
	public void onEnable()
	{
		this.getServer().getPluginManager().registerEvents(new SubNameListener(), this);
		this.getCommand("subname").setExecutor(new SubNameCommand());
		SubNameManager.createConfiguration();
		SubNameManager.loadConfiguration();
	}

}
