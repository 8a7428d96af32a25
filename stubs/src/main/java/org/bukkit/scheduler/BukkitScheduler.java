// Stand-in for the Bukkit API: runs tasks on the server's main thread at its next tick, which the
// stand-in server takes after each typed line.
package org.bukkit.scheduler;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void runTask(JavaPlugin plugin, Runnable task) {
        tasks.add(task);
    }

    /** Runs the tasks waiting, on the calling thread, which is the main one. */
    public void tick() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
    }
}
