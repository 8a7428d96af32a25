// Stand-in for the Bukkit API: the static entry the plug-in uses to make menu inventories.
package org.bukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    private Bukkit() {
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static Inventory createInventory(Object owner, InventoryType type, String title) {
        return new Inventory(type.getDefaultSize(), title);
    }
}
