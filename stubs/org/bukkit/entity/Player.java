// Bukkit stand-in.
package org.bukkit.entity;

import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player {
    private final PlayerInventory inventory = new PlayerInventory();
    private final TreeMap<String, PotionEffect> effects = new TreeMap<>();
    private final String name;
    public double health = 20;
    private double maxHealth = 20;
    private int fireballs;
    public Player(String name) { this.name = name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public String getName() { return name; }
    public double getHealth() { return health; }
    public PlayerInventory getInventory() { return inventory; }
    public void addPotionEffect(PotionEffect effect) { effects.put(effect.type().name(), effect); }
    /**
     * Prints the message to standard output instead of sending chat.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
        health = Math.min(health, maxHealth);
    }
    /**
     * Counts and returns null; Bukkit spawns and returns the projectile.
     */
    public Object launchProjectile(Class<?> type) { fireballs++; return null; }
    public String toString() {
        return name + " health " + health + "/" + maxHealth + ", hand " + inventory.hotbar[0]
                + ", effects " + effects.values() + ", fireballs " + fireballs;
    }
}
