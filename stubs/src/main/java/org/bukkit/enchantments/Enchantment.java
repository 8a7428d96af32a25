// Stand-in for the Bukkit API: the enchantment the plug-in names (Unbreaking).
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment("DURABILITY");
    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
