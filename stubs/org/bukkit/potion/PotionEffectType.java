// Bukkit stand-in.
package org.bukkit.potion;

/**
 * An enum here; Bukkit's PotionEffectType is a class.
 */
public enum PotionEffectType { HUNGER, POISON, FIRE_RESISTANCE, DOLPHINS_GRACE }
