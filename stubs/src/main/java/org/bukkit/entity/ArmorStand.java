// Stand-in for Bukkit's ArmorStand.
package org.bukkit.entity;

import java.util.*;

public class ArmorStand extends Entity
{

	/**
	 * The setters only record each value here, in call order, for toString to print. In Bukkit
	 * they change how the stand behaves and shows.
	 */
	private Map<String, Object>	state	= new LinkedHashMap<>();

	public EntityType getType()
	{
		return EntityType.ARMOR_STAND;
	}

	public void setGravity(boolean gravity)
	{
		state.put("gravity", gravity);
	}

	public void setVisible(boolean visible)
	{
		state.put("visible", visible);
	}

	public void setSmall(boolean small)
	{
		state.put("small", small);
	}

	public void setCustomNameVisible(boolean customNameVisible)
	{
		state.put("customNameVisible", customNameVisible);
	}

	public void setCustomName(String customName)
	{
		state.put("customName", customName);
	}

	/**
	 * Bukkit's entities print a class name. This prints type, coordinates and recorded state, such
	 * as ARMOR_STAND 0.0 64.6 0.0 {gravity=false, ...}.
	 */
	public String toString()
	{
		return super.toString() + " " + state;
	}

}
