/*
 * Exp settings sub-menu. A Back item returns to the "config" menu, and one item prompts for a
 * value stored under the key "Chanceofloweringexp".
 */
package com.bratevex.menus;

import com.bratevex.managers.Menu;
import com.bratevex.managers.MenuManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class Exp extends Menu {

	public Exp(String name, InventoryType type) {
		super(name, type);
	}

	/**
	 * Breadcrumb prefix; it is still null during registerItems, which does not use it.
	 */
	String click = ChatColor.GRAY + "Config Menu" + ChatColor.GOLD + "->" + ChatColor.GRAY + "Exp Settings" + ChatColor.GOLD + "->"
			+ ChatColor.LIGHT_PURPLE;

	@Override
	public void registerItems() {
		inv.setItem(0, CreateItemStack(Material.BARRIER, ChatColor.RED + "Back", null, 0, null, null));
		inv.setItem(4, CreateItemStack(Material.EXP_BOTTLE, ChatColor.GOLD + "Chance of lowering exp", null, 0, null, null));
	}

	@Override
	public void click(ItemStack item, Player p) {
		if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			String m = item.getItemMeta().getDisplayName();
			if (m.equals(ChatColor.RED + "Back")) {
				// Back builds its own message instead of using the click prefix, then swaps to the
				// config menu.
				p.sendMessage(ChatColor.GOLD + "->" + ChatColor.LIGHT_PURPLE + "Config Menu");
				p.closeInventory();
				p.openInventory(MenuManager.getMenu("config").inv);
			}
			if (m.equals(ChatColor.GOLD + "Chance of lowering exp")) {
				Click(p, click, "Chance of lowering exp", "Chanceofloweringexp", "It needs to be between 0-100.");
			}
		}
	}
}
