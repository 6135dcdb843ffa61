// Bukkit stand-in.
package org.bukkit;

import java.util.TreeMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static final TreeMap<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private static final PluginManager pluginManager = new PluginManager();
    public static PluginManager getPluginManager() { return pluginManager; }
    /**
     * Exact, case-insensitive; Bukkit also matches name prefixes.
     */
    public static Player getPlayer(String name) { return players.get(name); }
}
