package com.bratevex.menus;

import com.bratevex.managers.Menu;
import com.bratevex.managers.MenuManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

public class Unbreaking extends Menu {

	public Unbreaking(String name, InventoryType type) {
		super(name, type);
	}

	/**
	 * The prefix ends in "-> " with a space, unlike the other menus' prefixes, so messages here
	 * have a gap before the label.
	 */
	String click = ChatColor.GRAY + "Config Menu" + ChatColor.GOLD + "->" + ChatColor.GRAY + "Normal Settings" + ChatColor.GOLD + "->" + ChatColor.GRAY
			+ "Unbreaking Settings" + ChatColor.GOLD + "-> " + ChatColor.LIGHT_PURPLE;

	@Override
	public void registerItems() {
		inv.setItem(0, CreateItemStack(Material.BARRIER, ChatColor.RED + "Back", null, 0, null, null));
		// Passes null as the flag, so all flags stay set and the enchantment is hidden; level 0 is
		// accepted because CreateItemStack ignores level limits.
		inv.setItem(1, CreateItemStack(Material.ENCHANTED_BOOK, ChatColor.GOLD + "No Unbreaking", Enchantment.DURABILITY, 0, null, null));
		// HIDE_ENCHANTS is removed here so the Unbreaking level shows on the book.
		inv.setItem(2, CreateItemStack(Material.ENCHANTED_BOOK, ChatColor.GOLD + "Unbreaking I", Enchantment.DURABILITY, 1, null, ItemFlag.HIDE_ENCHANTS));
		inv.setItem(3, CreateItemStack(Material.ENCHANTED_BOOK, ChatColor.GOLD + "Unbreaking II", Enchantment.DURABILITY, 2, null, ItemFlag.HIDE_ENCHANTS));
		inv.setItem(4, CreateItemStack(Material.ENCHANTED_BOOK, ChatColor.GOLD + "Unbreaking III", Enchantment.DURABILITY, 3, null, ItemFlag.HIDE_ENCHANTS));
	}

	@Override
	public void click(ItemStack item, Player p) {
		if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			String m = item.getItemMeta().getDisplayName();
			if (m.equals(ChatColor.RED + "Back")) {
				// Back goes one level up to "normal", not to config.
				p.sendMessage(ChatColor.GRAY + "Config Menu" + ChatColor.GOLD + "->" + ChatColor.LIGHT_PURPLE + "Normal Settings");
				p.closeInventory();
				p.openInventory(MenuManager.getMenu("normal").inv);
			}
			if (m.equals(ChatColor.GOLD + "No Unbreaking")) {
				Click(p, click, "No Unbreaking", "NoUnbreaking", "It needs to be between 0-100.");
			}
			if (m.equals(ChatColor.GOLD + "Unbreaking I")) {
				Click(p, click, "Unbreaking I", "UnbreakingI", "It needs to be between 0-100.");
			}
			if (m.equals(ChatColor.GOLD + "Unbreaking II")) {
				Click(p, click, "Unbreaking II", "UnbreakingII", "It needs to be between 0-100.");
			}
			if (m.equals(ChatColor.GOLD + "Unbreaking III")) {
				Click(p, click, "Unbreaking III", "UnbreakingIII", "It needs to be between 0-100.");
			}
		}
	}
}
