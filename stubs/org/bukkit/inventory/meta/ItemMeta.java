// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.TreeMap;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private final TreeMap<String, Object> properties = new TreeMap<>();
    /**
     * The level-limit flag is ignored here; Bukkit honours it.
     */
    public void addEnchant(Enchantment enchant, int level, boolean ignoreLevelLimit) { properties.put(enchant.name(), level); }
    public void setUnbreakable(boolean unbreakable) { properties.put("unbreakable", unbreakable); }
    public void setDisplayName(String name) { properties.put("name", name); }
    public void addItemFlags(ItemFlag... itemFlags) {
        for (ItemFlag flag : itemFlags) {
            properties.put(flag.name(), true);
        }
    }
    public String toString() { return properties.toString(); }
}
