package com.bratevex;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the bStats telemetry service that Main starts: it collects and sends nothing.
 */
public class Metrics {

    public Metrics(JavaPlugin plugin) {
    }
}
