// Stands in for Bukkit's Command and PluginCommand.
package org.bukkit.command;

public class Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        try {
            // The return value is ignored here, unlike PluginCommand, which sends the usage
            // message when it is false.
            executor.onCommand(sender, this, label, args);
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }
}
