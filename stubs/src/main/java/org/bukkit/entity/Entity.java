// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;

public class Entity
{

	private Location	location;
	private Entity	vehicle;

	/**
	 * Every plain entity, NPCs included, reports PLAYER here, whereas Bukkit gives each entity its
	 * own type.
	 */
	public EntityType getType()
	{
		return EntityType.PLAYER;
	}

	public Location getLocation()
	{
		return location;
	}

	public void teleport(Location location)
	{
		this.location = location;
	}

	/**
	 * The vehicle is never cleared, but it reads as null once it is gone from the world's list, so
	 * a removed stand no longer counts.
	 */
	public Entity getVehicle()
	{
		return location.getWorld().getEntities().contains(vehicle) ? vehicle : null;
	}

	public void addPassenger(Entity passenger)
	{
		// Unlike Bukkit, this never moves the passenger and keeps no passenger list, only the
		// passenger's vehicle.
		passenger.vehicle = this;
	}

	public void remove()
	{
		location.getWorld().getEntities().remove(this);
	}

	public List<Entity> getNearbyEntities(double x, double y, double z)
	{
		// Compares only positions, within x, y and z on each axis inclusive, and leaves itself
		// out, whereas Bukkit tests grown bounding boxes, so size counts there. A stand 0.6 above
		// an NPC is found only with y of 0.6 or more.
		return location.getWorld().getEntities().stream().filter(e -> e != this && Math.abs(e.location.getX() - location.getX()) <= x && Math.abs(e.location.getY() - location.getY()) <= y && Math.abs(e.location.getZ() - location.getZ()) <= z).toList();
	}

	public String toString()
	{
		return getType() + " " + location;
	}

}
