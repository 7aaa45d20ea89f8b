/*
 * Wraps Bukkit's registerEvent so a caller can attach a typed handler for one event class at a
 * fixed priority, with this object as the listener.
 */
package dev.solvelia.tpcooldown.api;

import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers handlers for one type of event at one priority.
 */
public class Events<T extends Event> implements Listener {
    private JavaPlugin plugin;
    private Class<T> type;
    private EventPriority priority;

    public Events(JavaPlugin plugin, Class<T> type, EventPriority priority) {
        this.plugin = plugin;
        this.type = type;
        this.priority = priority;
    }

    public void onEvent(Consumer<T> onEvent) {
        // Each call registers one more handler, and the cast turns the plain Event the executor
        // receives into the caller's type.
        Bukkit.getPluginManager().registerEvent(type, this, priority, (listener, event) -> onEvent.accept(type.cast(event)), plugin);
    }
}
