/*
 * Binds a plugin command label to a callback that runs only when the sender has the command's
 * permission and, if the API was built player-only, is a player.
 */
package dev.solvelia.tpcooldown.api;

import java.util.function.BiConsumer;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Adds commands that run only for the senders allowed to use them.
 */
public class CommandAPI {
    private JavaPlugin plugin;
    private boolean playerOnly;

    public CommandAPI(JavaPlugin plugin, boolean playerOnly) {
        this.plugin = plugin;
        this.playerOnly = playerOnly;
    }

    public void addCommand(String label, String description, String permission, String usage, BiConsumer<CommandSender, String[]> onCommand) {
        Command command = new Command(label, description, permission, usage, onCommand);
        plugin.getCommand(label).setExecutor((sender, pluginCommand, commandLabel, args) -> {
            // && binds before ||, so this reads: no permission, or player-only with a sender that
            // is not a player.
            if (!sender.hasPermission(command.getPermission()) || playerOnly && !(sender instanceof Player)) {
                sender.sendMessage("You may not use this command.");
            } else {
                command.getOnCommand().accept(sender, args);
            }
            // Returning true tells Bukkit the command was handled, so neither branch is followed
            // by a usage message.
            return true;
        });
    }
}
