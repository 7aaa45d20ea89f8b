// Stands in for Bukkit and its server, with a console.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit has no main method, but this stub reads console lines of the form "name tp CAUSE" or
     * "name command args" and runs them.
     */
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
        plugin.getDescription().load(plugin.getClass().getResourceAsStream("/plugin.yml"));
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            if (words[1].equals("tp")) {
                PlayerTeleportEvent event = new PlayerTeleportEvent(new Player(words[0]), PlayerTeleportEvent.TeleportCause.valueOf(words[2]));
                pluginManager.callEvent(event);
                System.out.println(words[0] + (event.isCancelled() ? " stays" : " teleported"));
            } else {
                plugin.getCommand(words[1]).execute(new Player(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
