// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    public final ItemStack[] hotbar = new ItemStack[9];
    public void setItem(int slot, ItemStack item) { hotbar[slot] = item; }
    public ItemStack getItemInMainHand() { return hotbar[0] == null ? new ItemStack(Material.AIR) : hotbar[0]; }
}
