/*
 * Holds the plugin's shared static state and settings: pending labels per player, the remove flag,
 * and the wrapper characters read from the YAML file. addSubName wraps the text with those
 * characters and spawns an invisible, small armor stand without gravity whose visible custom name
 * floats above the NPC. onEnable calls createConfiguration and then loadConfiguration, so defaults
 * are written on first start.
 */
package kinder.main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.citizensnpcs.api.npc.NPC;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class SubNameManager
{

	/**
	 * loadConfiguration sets useLeftClick when useRightClick is false or absent, and sets
	 * useRightClick otherwise.
	 */
	private static boolean		useLeftClick;
	private static boolean		useRightClick;

	private static String		firstCharacter;
	private static String		lastCharacter;

	/**
	 * Filled by the subname add command and cleared once addSubName places a label.
	 */
	public static Map<Player, String>	playerRegisterSubname	= new HashMap<>();
	/**
	 * One flag for all players, set by subname remove and cleared by the next NPC click.
	 */
	public static boolean				removeSubName			= false;
	public static String				PREFIX					= "[SubName] ";

	public static void addSubName(Player player, NPC npc, String name, double height)
	{
		if (!playerRegisterSubname.containsKey(player))
		{
			return;
		}
		String finalName = firstCharacter + name + lastCharacter;
		// The length includes the wrapper characters. With "<" and ">", a 14-character text gives
		// 16 and is refused, so 13 characters is the longest accepted.
		if (finalName.length() >= 16)
		{
			player.sendMessage(ChatColor.RED + "[SubName - Error]Max size 16 !");
			return;
		}
		Location loc = npc.getStoredLocation();
		// The label is placed 0.60 blocks above the NPC's stored location.
		loc.setY(loc.getY() + 0.60);
		ArmorStand as = loc.getWorld().spawn(loc, ArmorStand.class);
		// Without gravity the stand stays in place, and being invisible and small leaves only its
		// name showing.
		as.setGravity(false);
		as.setVisible(false);
		as.setSmall(true);
		as.setCustomNameVisible(true);
		as.setCustomName(finalName);
		// The entry is removed only after spawning, so a refused name stays pending.
		playerRegisterSubname.remove(player);
		player.sendMessage(ChatColor.GREEN + "[SubName] SubName " + ChatColor.YELLOW + finalName + ChatColor.GREEN + " apply to " + ChatColor.GOLD + npc.getName());
	}

	public static boolean leftClickUsed()
	{
		return useLeftClick;
	}

	public static boolean rightClickUsed()
	{
		return useRightClick;
	}

	public static String getFirstCharacter()
	{
		return firstCharacter;
	}

	public static String getLastCharacter()
	{
		return lastCharacter;
	}

	public static void createConfiguration()
	{
		// This path is relative to the server's working directory.
		File file = new File("plugins/Citizen_Addon_Subname/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		// An existing file is left as it is, and only a missing one gets defaults.
		if (file.exists())
		{
			return;
		}
		// The defaults are right-click mode with "<" and ">" as wrapper characters.
		config.set("useRightClick", true);
		config.set("firstCharacter", "<");
		config.set("lastCharacter", ">");
		try
		{
			config.save(file);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		loadConfiguration();
	}

	public static void loadConfiguration()
	{
		File file = new File("plugins/Citizen_Addon_Subname/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		if (!file.exists())
		{
			createConfiguration();
		}
		// getBoolean returns false for a missing key, so an absent useRightClick selects
		// left-click mode.
		if (!config.getBoolean("useRightClick"))
		{
			useLeftClick = true;
		}
		else
		{
			useRightClick = true;
		}
		firstCharacter = config.getString("firstCharacter");
		lastCharacter = config.getString("lastCharacter");
	}

}
