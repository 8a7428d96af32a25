/*
 * Shared On/Off menu opened by BoolClick. Choosing an option sends "true" or "false" as the
 * player's chat message, then reopens the menu whose id is stored for that player in Main.Menu and
 * clears that entry.
 */
package com.bratevex.menus;

import com.bratevex.Main;
import com.bratevex.managers.Menu;
import com.bratevex.managers.MenuManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class Boolean extends Menu {

	public Boolean(String name, InventoryType type) {
		super(name, type);
	}

	@Override
	public void registerItems() {
		inv.setItem(1, CreateSpecialItemStack(Material.CONCRETE, 1, 5, ChatColor.GREEN + "" + ChatColor.BOLD + "On", null, 0, null, null));
		inv.setItem(3, CreateSpecialItemStack(Material.CONCRETE, 1, 14, ChatColor.RED + "" + ChatColor.BOLD + "Off", null, 0, null, null));
	}

	@Override
	public void click(ItemStack item, Player p) {
		if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			String m = item.getItemMeta().getDisplayName();
			if (m.equals(ChatColor.GREEN + "" + ChatColor.BOLD + "On")) {
				p.chat("true");
				p.closeInventory();
				// The stored id is read before the entry is removed, so opening must come first;
				// this needs an entry left by BoolClick.
				p.openInventory(MenuManager.getMenu(Main.Menu.get(p.getUniqueId())).inv);
				Main.Menu.remove(p.getUniqueId());
			}
			if (m.equals(ChatColor.RED + "" + ChatColor.BOLD + "Off")) {
				p.chat("false");
				p.closeInventory();
				p.openInventory(MenuManager.getMenu(Main.Menu.get(p.getUniqueId())).inv);
				Main.Menu.remove(p.getUniqueId());
			}
		}
	}
}
