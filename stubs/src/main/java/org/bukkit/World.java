// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

public class World
{

	private List<Entity>	entities	= new ArrayList<>();

	/**
	 * Hands out the live list, which spawn and Entity.remove edit, whereas Bukkit returns a new
	 * list.
	 */
	public List<Entity> getEntities()
	{
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type)
	{
		// Only ArmorStand has its own class, so any other subtype fails the cast.
		T entity = type.cast(type == ArmorStand.class ? new ArmorStand() : new Entity());
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}

}
