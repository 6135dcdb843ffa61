// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public final HashMap<String, Command> commands = new HashMap<>();
    public void onEnable() {}
    /**
     * Looks up the public map, not commands declared in plugin.yml as Bukkit does.
     */
    public Command getCommand(String name) { return commands.get(name); }
}
