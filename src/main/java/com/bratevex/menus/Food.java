/*
 * Food settings sub-menu. Back returns to "config", one item asks an on/off question through the
 * shared boolean menu, and another prompts for a typed value under "Chanceofloweringfoodlevel".
 */
package com.bratevex.menus;

import com.bratevex.managers.Menu;
import com.bratevex.managers.MenuManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class Food extends Menu {

	public Food(String name, InventoryType type) {
		super(name, type);
	}

	String click = ChatColor.GRAY + "Config Menu" + ChatColor.GOLD + "->" + ChatColor.GRAY + "Food Settings" + ChatColor.GOLD + "->"
			+ ChatColor.LIGHT_PURPLE;

	@Override
	public void registerItems() {
		inv.setItem(0, CreateItemStack(Material.BARRIER, ChatColor.RED + "Back", null, 0, null, null));
		inv.setItem(3, CreateItemStack(Material.ROTTEN_FLESH, ChatColor.GOLD + "Allow flight when no hunger", null, 0, null, null));
		inv.setItem(4, CreateItemStack(Material.FIREWORK_CHARGE, ChatColor.GOLD + "Chance of lowering foodlevel", null, 0, null, null));
	}

	@Override
	public void click(ItemStack item, Player p) {
		if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			String m = item.getItemMeta().getDisplayName();
			if (m.equals(ChatColor.RED + "Back")) {
				p.sendMessage(ChatColor.GOLD + "->" + ChatColor.LIGHT_PURPLE + "Config Menu");
				p.closeInventory();
				p.openInventory(MenuManager.getMenu("config").inv);
			}
			if (m.equals(ChatColor.GOLD + "Allow flight when no hunger")) {
				// The last argument "food" is the id the boolean menu reopens after On or Off is
				// chosen, so the player lands back here.
				BoolClick(p, click, "Allow flight when no hunger", "Allowflightwhennohunger", "food");

			}
			if (m.equals(ChatColor.GOLD + "Chance of lowering foodlevel")) {
				// The label "Lowering foodlevel" differs from the item name and is what the chat
				// message and title show.
				Click(p, click, "Lowering foodlevel", "Chanceofloweringfoodlevel", "It needs to be between 0-100.");
			}
		}
	}
}
