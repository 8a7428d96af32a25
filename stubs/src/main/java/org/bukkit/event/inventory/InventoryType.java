// Stand-in for the Bukkit API: the inventory type the plug-in's menus use.
package org.bukkit.event.inventory;

public enum InventoryType {
    HOPPER(5);

    private final int size;

    InventoryType(int size) {
        this.size = size;
    }

    public int getDefaultSize() {
        return size;
    }
}
