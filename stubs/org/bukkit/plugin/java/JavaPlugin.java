// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile();
    private final Map<String, Command> commands = new HashMap<>();

    public abstract void onEnable();

    public String getName() {
        return description.getName();
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Command getCommand(String name) {
        // Any name gets a command here, while Bukkit returns null when it is undeclared.
        return commands.computeIfAbsent(name, key -> new Command());
    }
}
