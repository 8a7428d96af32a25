// Stand-in for the Bukkit API: a titled row of slots; a stack of 0 or fewer items is an empty slot.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    private final ItemStack[] slots;
    private final String title;

    public Inventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public String getName() {
        return title;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int index) {
        return present(slots[index]);
    }

    /** The stack, or null where it is missing or holds no item. */
    protected static ItemStack present(ItemStack item) {
        return item == null || item.getAmount() <= 0 ? null : item;
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    /** Stores a copy of each item in the first empty slot; returns those with no room, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int n = 0; n < items.length; n++) {
            int i = 0;
            while (i < slots.length && getItem(i) != null) {
                i++;
            }
            if (i < slots.length) {
                slots[i] = items[n].clone();
            } else {
                leftover.put(n, items[n]);
            }
        }
        return leftover;
    }
}
