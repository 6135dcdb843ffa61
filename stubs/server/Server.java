// Server stand-in.
package server;

import java.util.Arrays;
import java.util.Scanner;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] args) throws Exception {
        String yml = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes());
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: *")[1].split("\\s")[0]).getConstructor().newInstance();
        Pattern.compile("\n  (\\S+):").matcher(yml.split("\ncommands:")[1]).results().forEach(m -> plugin.commands.put(m.group(1), new Command()));
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ");
            Player player = Bukkit.getPlayer(words[words.length > 1 ? 1 : 0]);
            switch (words[0]) {
                // No join event is fired here, unlike a Bukkit server's PlayerJoinEvent.
                case "join" -> Bukkit.players.put(words[1], new Player(words[1]));
                case "hold" -> player.getInventory().hotbar[0] = new ItemStack(Material.valueOf(words[2]));
                case "health" -> player.health = Double.parseDouble(words[2]);
                case "look" -> System.out.println(player);
                case "click" -> Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player));
                case "drop" -> {
                    PlayerDropItemEvent event = new PlayerDropItemEvent(new Item(player.getInventory().getItemInMainHand()));
                    Bukkit.getPluginManager().callEvent(event);
                    if (!event.cancelled) {
                        player.getInventory().hotbar[0] = null;
                    }
                }
                default -> {
                    Command command = plugin.getCommand(words[0]);
                    command.executor.onCommand(System.out::println, command, words[0], Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
    }
}
