/*
 * Lets a command sender give a player one of three ability classes, then applies that class's
 * effects whenever the player interacts. The /power command records the class in an in-memory map
 * keyed by player UUID and applies one-time max-health and item changes. Every PlayerInteractEvent
 * calls handleAbility, which reads that map and either launches a fireball on a one-minute
 * cooldown or applies potion effects based on the held item. Separately, no player can drop a
 * fishing rod.
 */
package me.max.power;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PowerPlugin extends JavaPlugin implements Listener {

    /**
     * Each player's class, holding only the three lowercased names accepted by the command; a new
     * assignment overwrites the old one.
     */
    private final HashMap<UUID, String> playerClass = new HashMap<>();
    /**
     * Last fireball launch time in epoch milliseconds, used only by the kiborg cooldown in
     * handleAbility.
     */
    private final HashMap<UUID, Long> lastFireballTime = new HashMap<>();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        // Requires "power" to be declared in the plugin descriptor, since getCommand returns null
        // otherwise.
        getCommand("power").setExecutor((sender, command, label, args) -> {
            if (args.length == 2) {
                Player target = Bukkit.getPlayer(args[0]);
                // Lowercased so that, for example, "Fisher" matches the checks below.
                String ability = args[1].toLowerCase();

                if (target != null) {
                    if (ability.equals("kiborg") || ability.equals("vegetarian") || ability.equals("fisher")) {
                        playerClass.put(target.getUniqueId(), ability);
                        sender.sendMessage("§aВы назначили " + target.getName() + " способность: " + ability);
                        target.sendMessage("§aВам назначена способность: " + ability);
                        // Only kiborg and fisher change anything here, so a player switched to
                        // vegetarian keeps the max health set earlier.
                        applyClassEffects(target, ability);
                    } else {
                        sender.sendMessage("§cНеверная способность! Доступны: kiborg, vegetarian, fisher.");
                    }
                } else {
                    sender.sendMessage("§cИгрок не найден!");
                }
            } else {
                sender.sendMessage("§cИспользуйте: /power <игрок> <способность>");
            }
            // Returning true keeps Bukkit from also printing the command's usage text.
            return true;
        });
    }

    private void applyClassEffects(Player player, String ability) {
        if (ability.equals("kiborg")) {
            // 24 health is twelve hearts, against the default twenty health.
            player.setMaxHealth(24.0);
        } else if (ability.equals("fisher")) {
            player.setMaxHealth(12.0);
            giveFishingRod(player);
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        // Checks every player's drops, not only fishers', so no fishing rod can be dropped.
        if (event.getItemDrop().getItemStack().getType() == Material.FISHING_ROD) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // Runs for each interaction by any player; handleAbility does nothing for players without
        // a class.
        handleAbility(event.getPlayer());
    }

    private void giveFishingRod(Player player) {
        ItemStack rod = new ItemStack(Material.FISHING_ROD);
        ItemMeta meta = rod.getItemMeta();

        // Lure level 3, with the true flag allowing a level above the normal limit.
        meta.addEnchant(Enchantment.LURE, 3, true);
        meta.setUnbreakable(true);
        meta.setDisplayName("§bУдочка Рыбака");
        meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);

        rod.setItemMeta(meta);
        player.getInventory().addItem(rod);
    }

    public void handleAbility(Player player) {
        UUID uuid = player.getUniqueId();
        String ability = playerClass.get(uuid);

        if (ability != null && ability.equals("kiborg")) {
            // one fireball per minute
            if (System.currentTimeMillis() - lastFireballTime.getOrDefault(uuid, 0L) < 60000) {
                // A missing entry defaults to 0, so the first use always passes. Example: launched
                // at 10,000 ms, clicked at 40,000 ms gives 30,000 < 60,000, so timeLeft = (60000 -
                // 30000) / 1000 = 30 seconds.
                long timeLeft = (60000 - (System.currentTimeMillis() - lastFireballTime.get(uuid))) / 1000;
                player.sendMessage("§cВы пока не можете использовать способность, осталось " + timeLeft + " сек.");
            } else {
                // The timestamp is stored before launching, so the next click is measured from
                // this one.
                lastFireballTime.put(uuid, System.currentTimeMillis());
                player.launchProjectile(Fireball.class);
            }
        }

        if ("vegetarian".equals(ability)) {
            if (player.getInventory().getItemInMainHand().getType() == Material.RABBIT_STEW) {
                // Durations are in ticks: 400 ticks is 20 seconds of Hunger II and 200 ticks is 10
                // seconds of Poison I.
                player.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 400, 1));
                player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 0));
            }
        }

        if ("fisher".equals(ability)) {
            // Anything not listed in isValidFish, including an empty hand, brings the penalty on
            // every interaction.
            if (!isValidFish(player.getInventory().getItemInMainHand().getType())) {
                player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 0));
                player.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 400, 1));
            }
            // 4 health is two hearts.
            if (player.getHealth() <= 4) {
                player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 200, 0));
            }
            // A duration of Integer.MAX_VALUE makes the effect last indefinitely, and it is
            // reapplied on every interaction.
            player.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, Integer.MAX_VALUE, 0));
        }
    }

    private boolean isValidFish(Material item) {
        return item == Material.COD || item == Material.COOKED_COD ||
                item == Material.SALMON || item == Material.COOKED_SALMON ||
                item == Material.PUFFERFISH || item == Material.TROPICAL_FISH ||
                item == Material.DRIED_KELP;
    }
}
