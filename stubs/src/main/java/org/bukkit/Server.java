// Stand-in for the Bukkit server: enables the plug-in, runs console lines.
package org.bukkit;

import java.util.*;

import net.citizensnpcs.api.event.*;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{

	private PluginManager	pluginManager	= new PluginManager();
	private Map<String, PluginCommand>	commands	= new HashMap<>();
	private Map<String, NPC>	npcs	= new HashMap<>();
	private World	world	= new World();
	/**
	 * Starts with a player who holds both subname permissions, until a player line replaces them.
	 */
	private CommandSender	sender	= new Player("Steve", List.of("subname.add", "subname.remove"));

	public Server() throws Exception
	{
		// Unlike Bukkit's Server, which is an interface, this class loads plugin.yml from the
		// classpath and registers each listed command under a leading slash with its usage. It
		// then builds the main class through its no-argument constructor and enables it.
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put("/" + name, new PluginCommand(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get("/" + name);
	}

	/**
	 * Bukkit has no such method. A first word with a slash runs that command, with the label minus
	 * the slash and the rest as arguments. player switches the sender (with no name, a console
	 * sender that left and right cannot cast to Player). npc spawns a plain entity at x y z, mount
	 * puts an NPC on a new armor stand, and list prints every entity. Any other word throws with
	 * the message unknown command.
	 */
	public void run(String line) throws Exception
	{
		String[] w = line.trim().split(" +");
		switch (w[0])
		{
			case "player" -> sender = w.length > 1 ? new Player(w[1], List.of(w).subList(2, w.length)) : message -> System.out.println("console: " + message);
			case "npc" -> npcs.put(w[1], new NPC(w[1], world.spawn(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])), Entity.class)));
			case "mount" -> world.spawn(npcs.get(w[1]).getStoredLocation(), ArmorStand.class).addPassenger(npcs.get(w[1]).getEntity());
			case "left" -> pluginManager.callEvent(new NPCLeftClickEvent(npcs.get(w[1]), (Player) sender));
			case "right" -> pluginManager.callEvent(new NPCRightClickEvent(npcs.get(w[1]), (Player) sender));
			case "list" -> world.getEntities().forEach(System.out::println);
			default -> Objects.requireNonNull(commands.get(w[0]), "unknown command").execute(sender, w[0].substring(1), Arrays.copyOfRange(w, 1, w.length));
		}
	}

	/**
	 * Reads console lines until input ends, and prints each failure instead of stopping.
	 */
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			try
			{
				server.run(in.nextLine());
			}
			catch (Exception e)
			{
				System.out.println("Can't run that: " + e.getMessage());
			}
		}
	}

}
