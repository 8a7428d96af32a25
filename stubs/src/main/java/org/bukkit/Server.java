// Stand-in for the Bukkit server: what a plug-in reaches through getServer(). The thread that
// creates it is its main thread.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Thread mainThread = Thread.currentThread();

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public boolean isPrimaryThread() {
        return Thread.currentThread() == mainThread;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
