// Stand-in for the Bukkit API: a player's 36 slots, slot 0 being the hand, and the boots slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private ItemStack boots;

    public PlayerInventory() {
        super(36, "Inventory");
    }

    /** The stack worn, itself and not a copy, or null where none is. */
    public ItemStack getBoots() {
        return present(boots);
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }
}
