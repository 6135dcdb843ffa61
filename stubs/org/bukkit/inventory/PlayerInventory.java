// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
    public final ItemStack[] hotbar = new ItemStack[9];
    public void addItem(ItemStack item) { int slot = Arrays.asList(hotbar).indexOf(null); if (slot >= 0) hotbar[slot] = item; }
    /**
     * Always slot 0, not Bukkit's held slot.
     */
    public ItemStack getItemInMainHand() { return hotbar[0] == null ? new ItemStack(Material.AIR) : hotbar[0]; }
}
