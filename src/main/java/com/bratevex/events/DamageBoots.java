/*
 * Decides whether a player may fly from their worn boots and charges a cost for flying. HasBoots
 * allows flight only for diamond boots carrying the "Flight I" lore, then by the config's Mode
 * takes food (RemoveHunger), experience (RemoveExp) or boot durability (Chances, which calls
 * DamageBoot). Each setting is read from the shared SettingsManager config on every call rather
 * than cached.
 */
package com.bratevex.events;

import com.bratevex.Main;
import com.bratevex.SettingsManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DamageBoots {
    public Main plugin;

    public DamageBoots(Main instance) {
        this.plugin = instance;
    }

    SettingsManager settings = SettingsManager.getInstance();

    /**
     * Only delegates to HasBoots.
     */
    public void GetBoots(Player p) {
        HasBoots(p);

    }
    public void HasBoots(Player p) {
        ItemStack Boots = p.getInventory().getBoots();
            if(p.getInventory().getBoots() != null) {
                if(p.getInventory().getBoots().getType() == Material.DIAMOND_BOOTS) {
                    // Flight needs diamond boots whose lore contains exactly gray "Flight I".
                    // Boots without it lose flight here, as any other boots do.
                    if(Boots.getItemMeta().getLore() == null || !Boots.getItemMeta().getLore().contains(ChatColor.GRAY + "Flight I")) {
                        p.setAllowFlight(false);
                        return;
                    }

                    p.setAllowFlight(true);

                    String modeName = settings.getConfig().getString("Mode");
                    // A switch on a null String throws NullPointerException, so Mode must be
                    // present in the config; any unrecognised mode falls through to the durability
                    // cost.
                    switch(modeName) {
                        case "food":
                        case "Food":
                            RemoveHunger(p);
                            return;
                        case "exp":
                        case "Exp":
                            RemoveExp(p);
                            return;
                        case "normal":
                        case "Normal":
                        default:
                            Chances(p, Boots);

                    }
                } else {
                    p.setAllowFlight(false);
                }
            } else {
                p.setAllowFlight(false);
            }
    }

    /**
     * getDurability is damage taken, so higher means more worn. Each call adds one point of
     * damage. Past the maximum, boots are emptied unless Normal.Do-Not-Break-Boots is set; then
     * they go into the inventory, or stay worn while it has no room.
     */
    public void DamageBoot(Player p, ItemStack Boots) {
        if(Boots.getDurability() > Boots.getType().getMaxDurability()) {
            if(settings.getConfig().getBoolean("Normal.Do-Not-Break-Boots")) {
                Boots.setDurability((short) (Boots.getDurability() - 1));
                boolean stored = p.getInventory().addItem(Boots).isEmpty();
                String text = settings.getConfig().getString("Normal.Message");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', text));
                if(stored) Boots.setAmount(0);
                return;
            }
            Boots.setAmount(0);
        }
        Boots.setDurability((short) (Boots.getDurability() + 1));
    }

    /**
     * At food level 0, flight is revoked unless Food.Allow-Flight-When-No-Hunger is set. The chance
     * is a percent: 30 lowers food by one on about 30% of calls.
     */
    public void RemoveHunger(Player p) {
        if(p.getFoodLevel() <= 0) {
            if(!settings.getConfig().getBoolean("Food.Allow-Flight-When-No-Hunger")) p.setAllowFlight(false);
            return;
        }
        double d = Math.random() * 100;
        if(d < settings.getConfig().getInt("Food.Chance-of-lowering-foodlevel")) {
            p.setFoodLevel(p.getFoodLevel() - 1);
        }
    }
    public void RemoveExp(Player p) {
        ExperienceManager exp = new ExperienceManager(p);
        // Below 2 total experience flight is revoked, since the loop below removes at least 2
        // points on its first pass.
        if(exp.getTotalExperience() < 2) {
            p.setAllowFlight(false);
            return;
        }
        double d = Math.random() * 100;
        if(d < settings.getConfig().getInt("Exp.Chance-of-lowering-exp")) {
            int currentexp = exp.getTotalExperience();
            int x = 1;
            // x is 2 on the first pass and grows by one each pass; the loop repeats while the
            // total read back still equals the starting value, so it stops after the first pass
            // that changes it. Example: with total 50 the first pass sets 48, and if 48 is read
            // back the loop ends.
            do {
                x++;
                exp.setTotalExperience(exp.getTotalExperience() - x);
            } while(currentexp == exp.getTotalExperience());
        }
    }

    public void Chances(Player p, ItemStack Boots) {
        // d is uniform in [0, 100); damage happens only when d exceeds the value for the boots'
        // Unbreaking level, so that value is the percent of calls that skip damage. Example: with
        // Unbreaking.2 at 60, about 40% of calls damage the boots.
        double d = Math.random() * 100;
            switch (Boots.getEnchantmentLevel(Enchantment.DURABILITY)) {
                case 0:
                    if (d > settings.getConfig().getInt("Normal.Enchants.Unbreaking.0")) DamageBoot(p, Boots);
                    break;
                case 1:
                    if (d > settings.getConfig().getInt("Normal.Enchants.Unbreaking.1")) DamageBoot(p, Boots);
                    break;
                case 2:
                    if (d > settings.getConfig().getInt("Normal.Enchants.Unbreaking.2")) DamageBoot(p, Boots);
                    break;
                case 3:
                    if (d > settings.getConfig().getInt("Normal.Enchants.Unbreaking.3")) DamageBoot(p, Boots);
                    break;
                // Unbreaking levels above 3 use the level 0 value.
                default:
                    if (d > settings.getConfig().getInt("Normal.Enchants.Unbreaking.0")) DamageBoot(p, Boots);
            }
    }
}
