/*
 * Listens for enchanting at the highest priority, skipping cancelled events, and on a random
 * chance gives diamond boots the flight lore, but only when the enchantment costs exactly 30
 * levels.
 */
package com.bratevex.events;

import com.bratevex.Main;
import com.bratevex.SettingsManager;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Enchant implements Listener {
    public Main plugin;

    public Enchant(Main instance) {
        this.plugin = instance;
    }

    SettingsManager settings = SettingsManager.getInstance();

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onEnchant(EnchantItemEvent event) {
        int chance = settings.getConfig().getInt("Enchanting-Chance");
        Player p = event.getEnchanter();
        ItemStack Item = event.getItem();
        if(Item.getType() != Material.DIAMOND_BOOTS) return;
        if(event.getExpLevelCost() != 30) return;
        // Enchanting-Chance is a percent: with 25, d in [0, 100) falls below it on about a quarter
        // of qualifying enchants.
        double d = Math.random() * 100;
            if(d < chance) {
                ItemMeta itemMeta = Item.getItemMeta();
                // A fresh one-line lore replaces any lore the boots had, the same line Give
                // writes.
                ArrayList<String> lore = new ArrayList<String>();
                lore.add(ChatColor.GRAY + "Flight I");
                itemMeta.setLore(lore);
                Item.setItemMeta(itemMeta);
                p.updateInventory();
        }

    }
}
