// Stand-in for the Bukkit API: the static entry the plug-in uses to make menu inventories and to
// reach the scheduler of the server the stand-in server sets.
package org.bukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static Inventory createInventory(Object owner, InventoryType type, String title) {
        return new Inventory(type.getDefaultSize(), title);
    }
}
