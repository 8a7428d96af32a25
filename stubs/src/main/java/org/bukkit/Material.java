// Stand-in for the Bukkit API: the materials the plug-in names, with their maximum durability.
package org.bukkit;

public enum Material {
    AIR, BARRIER, CONCRETE, DIAMOND_BOOTS(429), ENCHANTED_BOOK, ENCHANTMENT_TABLE, EXP_BOTTLE, FIREWORK_CHARGE,
    GRILLED_PORK, PAPER, ROTTEN_FLESH;

    private final short maxDurability;

    Material() {
        this(0);
    }

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    public short getMaxDurability() {
        return maxDurability;
    }
}
