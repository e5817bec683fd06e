// Stand-in for Citizens' NPC.
package net.citizensnpcs.api.npc;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public record NPC(String getName, Entity getEntity)
{

	public Location getStoredLocation()
	{
		// Read from the entity, so unlike Citizens this throws when no entity is spawned.
		return getEntity.getLocation().clone();
	}

}
