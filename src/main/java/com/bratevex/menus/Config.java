/*
 * Top-level config menu. Four of its five items switch to a sub-menu by id through OpenInv, and
 * Enchanting Percent starts a value prompt under the key "EnchantingPercent". Clicks are
 * recognised only by exact display name, colour codes included, so the names tested here must
 * match those set in registerItems.
 */
package com.bratevex.menus;

import com.bratevex.managers.Menu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class Config extends Menu {

	public Config(String name, InventoryType type) {
		super(name, type);
	}

	/**
	 * Breadcrumb prefix for the chat message; the label of the clicked entry is appended to it.
	 */
	String click = ChatColor.GRAY + "Config Menu" + ChatColor.GOLD + "->" + ChatColor.LIGHT_PURPLE;
	String magic = ChatColor.LIGHT_PURPLE + "" + ChatColor.MAGIC + "!!!";

	@Override
	public void registerItems() {
		// A local copy is needed because this method runs from the superclass constructor, when
		// the magic field is still null.
		String magic = ChatColor.LIGHT_PURPLE + "" + ChatColor.MAGIC + "!!!";
		inv.setItem(0, CreateItemStack(Material.DIAMOND_BOOTS, ChatColor.YELLOW + "Mode", null, 0, ChatColor.GRAY + "Flight I", null));
		inv.setItem(1, CreateItemStack(Material.DIAMOND_BOOTS, ChatColor.AQUA + "Normal Settings", Enchantment.DURABILITY, 3, ChatColor.GRAY + "Flight I", null));
		inv.setItem(2, CreateItemStack(Material.GRILLED_PORK, ChatColor.RED + "Food Settings", null, 0, null, null));
		inv.setItem(3, CreateItemStack(Material.EXP_BOTTLE, magic + ChatColor.RESET + ChatColor.GOLD + "Exp Settings" + magic, null, 0, null, null));
		inv.setItem(4, CreateItemStack(Material.ENCHANTMENT_TABLE, ChatColor.LIGHT_PURPLE + "Enchanting Percent", null, 0, null, null));
	}

	@Override
	public void click(ItemStack item, Player p) {
		if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			String m = item.getItemMeta().getDisplayName();
			if (m.equals(ChatColor.YELLOW + "Mode")) {
				OpenInv(p, click, "Mode", "mode");
			}
			if (m.equals(ChatColor.AQUA + "Normal Settings")) {
				OpenInv(p, click, "Normal Settings", "normal");
			}
			if (m.equals(ChatColor.RED + "Food Settings")) {
				OpenInv(p, click, "Food Settings", "food");
			}
			// Uses the field, which is set by the time clicks arrive and builds the same string as
			// the local in registerItems.
			if (m.equals(magic + ChatColor.RESET + ChatColor.GOLD + "Exp Settings" + magic)) {
				OpenInv(p, click, "Exp Settings", "exp");
			}
			if (m.equals(ChatColor.LIGHT_PURPLE + "Enchanting Percent")) {
				Click(p, click, "Enchanting Percent", "EnchantingPercent", "It needs to be between 0-100");
			}
		}
	}
}
