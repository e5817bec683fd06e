/*
 * Handles the subname command for players only. "remove" sets a one-shot removal flag, and "add"
 * stores the remaining words as a pending label for that player. The listener uses both on the
 * next NPC click.
 */
package kinder.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SubNameCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Console and other non-player senders get true, so Bukkit shows no usage text and nothing
		// happens.
		if (!(sender instanceof Player))
		{
			return true;
		}
		Player player = (Player) sender;
		if (args.length == 1)
		{
			if (args[0].equalsIgnoreCase("remove"))
			{
				if (!player.hasPermission("subname.remove"))
				{
					return sendMessageAndReturn(player, ChatColor.RED + SubNameManager.PREFIX + "You don't have the permission : 'subname.remove' !!!", true);
				}
				SubNameManager.removeSubName = true;
				player.sendMessage(ChatColor.GREEN + SubNameManager.PREFIX + "SubName can be remove, now click on the NPC !");
				return true;
			}
		}
		if (args.length >= 2)
		{
			if (args[0].equalsIgnoreCase("add"))
			{
				if (!player.hasPermission("subname.add"))
				{
					return sendMessageAndReturn(player, ChatColor.RED + SubNameManager.PREFIX + "You don't have the permission : 'subname.add' !!!", true);
				}
				String finalString = "";
				// Words after "add" are joined with single spaces. For example, "add Shop Keeper"
				// gives "Shop Keeper" once trim drops the trailing space.
				for (int i = 1; i < args.length; i++)
				{
					finalString += args[i] + " ";
				}
				finalString = finalString.trim();
				// A second add before clicking replaces the earlier pending label for that player.
				SubNameManager.playerRegisterSubname.put(player, finalString);
				player.sendMessage(ChatColor.GREEN + SubNameManager.PREFIX + "SubName added, now click on the NPC !");
				return true;
			}
		}
		// Returning false makes Bukkit show the command's usage text, for example with no
		// arguments or an unknown subcommand.
		return false;
	}

	/**
	 * Lets a permission check send its message and return in one statement.
	 */
	public boolean sendMessageAndReturn(Player player, String msg, boolean ret)
	{
		player.sendMessage(msg);
		return ret;
	}

}
