// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * A record here; Bukkit's Item is an entity interface.
 */
public record Item(ItemStack getItemStack) {}
