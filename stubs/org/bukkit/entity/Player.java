// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public record Player(String name) implements CommandSender {
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public boolean hasPermission(String permission) {
        // Grants every permission only to the name console, unlike Bukkit.
        return name.equals("console");
    }
}
