// Stands in for Bukkit's PlayerTeleportEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerTeleportEvent extends Event {
    private final Player player;
    private final TeleportCause cause;
    private boolean cancelled;

    public PlayerTeleportEvent(Player player, TeleportCause cause) {
        this.player = player;
        this.cause = cause;
    }

    public Player getPlayer() {
        return player;
    }

    public TeleportCause getCause() {
        return cause;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public enum TeleportCause {
        /**
         * Only four of Bukkit's teleport causes exist in this stub.
         */
        ENDER_PEARL, COMMAND, PLUGIN, UNKNOWN
    }
}
