package dev.solvelia.tpcooldown.api;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stands in for the bStats client, which this build leaves out, and reports nothing.
 */
public class Metrics {
    public Metrics(JavaPlugin plugin, int serviceId) {
    }
}
