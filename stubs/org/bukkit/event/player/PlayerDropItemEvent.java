// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Item;

public class PlayerDropItemEvent {
    private final Item drop;
    public boolean cancelled;
    /**
     * Bukkit's constructor also takes the player.
     */
    public PlayerDropItemEvent(Item drop) { this.drop = drop; }
    public Item getItemDrop() { return drop; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
