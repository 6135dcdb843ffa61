// Bukkit stand-in.
package org.bukkit;

/**
 * Ten constants only, unlike Bukkit's full list.
 */
public enum Material { AIR, FISHING_ROD, RABBIT_STEW, COD, COOKED_COD, SALMON, COOKED_SALMON, PUFFERFISH, TROPICAL_FISH, DRIED_KELP }
