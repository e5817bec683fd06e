/*
 * Reacts to Citizens NPC left and right clicks. If the clicker has a pending label from the
 * subname command, an armor stand label is spawned over the clicked NPC. If the shared remove flag
 * is set, nearby armor stands are deleted and the flag is cleared. The flag is not tied to a
 * player, so any player's next click uses it.
 */
package kinder.main;

import net.citizensnpcs.api.event.NPCLeftClickEvent;
import net.citizensnpcs.api.event.NPCRightClickEvent;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SubNameListener implements Listener
{

	@EventHandler
	public void leftClickOnNPC(NPCLeftClickEvent event)
	{
		Player player = event.getClicker();
		if (SubNameManager.playerRegisterSubname.containsKey(player))
		{
			// On success addSubName drops the pending entry. A name that is too long stays pending
			// and is retried on the next click.
			SubNameManager.addSubName(player, event.getNPC(), SubNameManager.playerRegisterSubname.get(player), 0.55);
		}
		if (SubNameManager.removeSubName)
		{
			// Removes every armor stand within one block of the NPC on each axis, not only labels
			// made by this plugin.
			for (Entity e : event.getNPC().getEntity().getNearbyEntities(1, 1, 1))
			{
				if (e.getType() == EntityType.ARMOR_STAND)
				{
					e.remove();
				}
			}
			SubNameManager.removeSubName = false;
			return;
		}
	}

	@EventHandler
	public void rightClickOnNPC(NPCRightClickEvent event)
	{
		Player player = event.getClicker();
		if (SubNameManager.playerRegisterSubname.containsKey(player))
		{
			SubNameManager.addSubName(player, event.getNPC(), SubNameManager.playerRegisterSubname.get(player), 0.55);
		}
		if (SubNameManager.removeSubName)
		{
			// Right-click removal takes the armor stand the NPC is riding, else every one near it.
			if (event.getNPC().getEntity().getVehicle() != null && event.getNPC().getEntity().getVehicle() instanceof ArmorStand)
			{
				event.getNPC().getEntity().getVehicle().remove();
				SubNameManager.removeSubName = false;
				return;
			}
			for (Entity e : event.getNPC().getEntity().getNearbyEntities(1, 1, 1))
			{
				if (e.getType() == EntityType.ARMOR_STAND)
				{
					e.remove();
				}
			}
			// Cleared even when nothing was found, so one remove command allows one removal
			// attempt.
			SubNameManager.removeSubName = false;
		}
	}

}
