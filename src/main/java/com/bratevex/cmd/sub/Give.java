/*
 * Turns the diamond boots a player holds into flight boots by giving the item the gray "Flight I"
 * lore line that DamageBoots checks for.
 */
package com.bratevex.cmd.sub;

import com.bratevex.Main;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Give {

    public Main plugin;

    public Give(Main instance) {
        this.plugin = instance;
    }

    public static void GiveSubCommand(CommandSender sender) {
        Player p = (Player) sender;
        // This check lives here because FlyBoots only requires flyboots.help before dispatching.
        if(!p.hasPermission("flyboots.give")) {
            sender.sendMessage(ChatColor.RED + "You do not have access to this command.");
            return;
        }
        if(p.getItemInHand().getType() == Material.DIAMOND_BOOTS) {
            ItemStack Item = p.getItemInHand();
            ItemMeta itemMeta = Item.getItemMeta();
            // A fresh list replaces any existing lore, so earlier lore lines on the boots are
            // lost.
            ArrayList<String> lore = new ArrayList<String>();
            lore.add(ChatColor.GRAY + "Flight I");
            itemMeta.setLore(lore);
            Item.setItemMeta(itemMeta);

            p.sendMessage(ChatColor.GREEN + "You are now holding flying boots.");
            p.updateInventory();
        } else {
            p.sendMessage(ChatColor.RED + "You are not holding diamond boots.");
        }
    }
}
