// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location
{

	private World	world;
	private double	x, y, z;

	/**
	 * Keeps no yaw or pitch, unlike Bukkit's Location.
	 */
	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld()
	{
		return world;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public double getZ()
	{
		return z;
	}

	public void setY(double y)
	{
		this.y = y;
	}

	public Location clone()
	{
		return new Location(world, x, y, z);
	}

	/**
	 * Prints just the coordinates, such as 0.0 64.6 0.0, whereas Bukkit's toString also names the
	 * world, yaw and pitch.
	 */
	public String toString()
	{
		return x + " " + y + " " + z;
	}

}
