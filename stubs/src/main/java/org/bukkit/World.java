// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Entity;

public class World
{

	private List<Entity>	entities	= new ArrayList<>();

	public List<Entity> getEntities()
	{
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type)
	{
		try
		{
			T entity = type.getConstructor().newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

}
