// Stand-in for Citizens' NPCLeftClickEvent.
package net.citizensnpcs.api.event;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.entity.Player;

public record NPCLeftClickEvent(NPC getNPC, Player getClicker)
{
}
