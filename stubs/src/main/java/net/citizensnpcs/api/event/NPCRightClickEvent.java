// Stand-in for Citizens' NPCRightClickEvent.
package net.citizensnpcs.api.event;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.entity.Player;

/**
 * Unlike Citizens' click event, this is no Bukkit event and cannot be cancelled.
 */
public record NPCRightClickEvent(NPC getNPC, Player getClicker)
{
}
