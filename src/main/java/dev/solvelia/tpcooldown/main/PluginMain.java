/*
 * Starts metrics, loads the config file and adds default values when the file is new. It also
 * registers an admin command that edits those values and throttles plugin- and command-caused
 * teleports per player. The config and the cooldown map are shared by the command and the teleport
 * listener. A changed time only affects deadlines stamped after the change.
 */
package dev.solvelia.tpcooldown.main;

import dev.solvelia.tpcooldown.api.CommandAPI;
import dev.solvelia.tpcooldown.api.Config;
import dev.solvelia.tpcooldown.api.Events;
import dev.solvelia.tpcooldown.api.Metrics;

import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginMain extends JavaPlugin {

    private Config config;
    /**
     * Set to true by the callback passed to Config and read right after construction to decide
     * whether defaults must be written.
     */
    private Boolean configCreated = false;
    /**
     * Maps a player's UUID to the epoch millis at which they may teleport again; entries are never
     * removed, only dropped when the map is recreated on enable.
     */
    private HashMap<UUID, Long> teleport;

    public void onEnable() {
        new Metrics(this, 7060);

        config = new Config("plugins/" + this.getName() + " " + getDescription().getVersion(), "Config.yml", () -> configCreated = true);

        // Defaults are a 10 second cooldown and a message whose {time} placeholder and & colour
        // codes are filled in when a teleport is blocked.
        if (configCreated) {
            config.getConfig().set("tpcooldown.time", 10);
            config.getConfig().set("tpcooldown.message", "&cYou can't teleport for another &6{time}&c seconds.");
            config.saveConfig();
        }

        teleport = new HashMap<>();

        CommandAPI commands = new CommandAPI(this, false);
        // A single argument sets the cooldown time, more set the message
        commands.addCommand("tpcooldown", "", "tpcooldown.admin", "", (sender, args) -> {
            // For example "/tpcooldown 30" sets 30 seconds; a non-numeric single argument makes
            // parseInt throw, so nothing is saved.
            if (args.length == 1) {
                config.getConfig().set("tpcooldown.time", Integer.parseInt(args[0]));
            } else if (args.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (String word : args) {
                    builder.append(word).append(" ");
                }
                config.getConfig().set("tpcooldown.message", builder.toString().trim());
            }
            // Runs even with no arguments, which just rewrites the current values.
            config.saveConfig();
        });

        Events<PlayerTeleportEvent> playerTeleportEvents = new Events<>(this, PlayerTeleportEvent.class, EventPriority.LOWEST);
        playerTeleportEvents.onEvent(event -> {
            // Teleports with any other cause are neither checked nor stamped.
            if (event.getCause().equals(PlayerTeleportEvent.TeleportCause.PLUGIN) || event.getCause().equals(PlayerTeleportEvent.TeleportCause.COMMAND)) {
                // An empty map and a missing key are handled the same way: the teleport is allowed
                // and a new deadline of now plus the configured seconds is stored.
                if (!teleport.isEmpty()) {
                    if (teleport.containsKey(event.getPlayer().getUniqueId())) {
                        long timeCheck = teleport.get(event.getPlayer().getUniqueId());

                        // Deadline reached: allow the teleport and restart the cooldown, e.g. with
                        // time 10 a teleport at T blocks until T+10000 ms.
                        if (timeCheck <= Calendar.getInstance().getTimeInMillis()) {
                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.SECOND, config.getConfig().getInt("tpcooldown.time"));
                            teleport.put(event.getPlayer().getUniqueId(), cal.getTimeInMillis());
                        } else {
                            Calendar now = Calendar.getInstance();
                            Calendar remain = Calendar.getInstance();
                            remain.setTimeInMillis(timeCheck);
                            // Whole seconds are truncated, so 4.7 seconds left shows as 4, and
                            // under one second shows as 0.
                            long remainSeconds = ChronoUnit.SECONDS.between(now.toInstant(), remain.toInstant());
                            // requireNonNull throws if the message key is missing from the config.
                            event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(Objects.requireNonNull(config.getConfig().getString("tpcooldown.message")).replace("{time}", "" + remainSeconds))));
                            // A blocked attempt leaves the stored deadline unchanged, so retrying
                            // does not extend the wait.
                            event.setCancelled(true);
                        }
                    } else {
                        Calendar cal = Calendar.getInstance();
                        cal.add(Calendar.SECOND, config.getConfig().getInt("tpcooldown.time"));
                        teleport.put(event.getPlayer().getUniqueId(), cal.getTimeInMillis());
                    }
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.SECOND, config.getConfig().getInt("tpcooldown.time"));
                    teleport.put(event.getPlayer().getUniqueId(), cal.getTimeInMillis());
                }
            }
        });
    }
}
