/*
 * Normal settings sub-menu. Back returns to "config", the boots item asks an on/off question
 * through the boolean menu, Message prompts for text stored under "Message", and the last item
 * opens the "unbreaking" menu.
 */
package com.bratevex.menus;

import com.bratevex.managers.Menu;
import com.bratevex.managers.MenuManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class Normal extends Menu {

	public Normal(String name, InventoryType type) {
		super(name, type);
	}

	String click = ChatColor.GRAY + "Config Menu" + ChatColor.GOLD + "->" + ChatColor.GRAY + "Normal Settings" + ChatColor.GOLD + "->"
			+ ChatColor.LIGHT_PURPLE;

	@Override
	public void registerItems() {
		inv.setItem(0, CreateItemStack(Material.BARRIER, ChatColor.RED + "Back", null, 0, null, null));
		inv.setItem(2, CreateItemStack(Material.DIAMOND_BOOTS, ChatColor.AQUA + "Do not break boots", Enchantment.DURABILITY, 3, ChatColor.GRAY + "Flight I", null));
		inv.setItem(3, CreateItemStack(Material.PAPER, ChatColor.GOLD + "Message", null, 0, ChatColor.BLUE + "This is the message for when boots break.", null));
		inv.setItem(4, CreateItemStack(Material.EXP_BOTTLE, ChatColor.LIGHT_PURPLE + "Unbreaking settings", null, 0, null, null));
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
			if (m.equals(ChatColor.AQUA + "Do not break boots")) {
				// Passing "normal" makes the boolean menu reopen this menu after the choice.
				BoolClick(p, click, "Do not break boots", "Donotbreakboots", "normal");
			}
			if (m.equals(ChatColor.GOLD + "Message")) {
				// Stores "Message" as the pending key; the subtitle is only text shown to the
				// player.
				Click(p, click, "Message", "Message", "Use & for colors.");
			}
			if (m.equals(ChatColor.LIGHT_PURPLE + "Unbreaking settings")) {
				// Unlike the other branches, this one opens the next menu without calling
				// closeInventory first, and its message uses "Unbreaking Settings" rather than the
				// item's name.
				p.sendMessage(click + "Unbreaking Settings");
				p.openInventory(MenuManager.getMenu("unbreaking").inv);
			}
		}
	}
}
