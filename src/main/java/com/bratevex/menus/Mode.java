/*
 * Mode picker. Back returns to "config", and each of the three mode items writes "normal", "food"
 * or "exp" to the "Mode" key of the configuration held by SettingsManager, then saves and reloads
 * it. The player stays in this menu after choosing and gets only a chat confirmation.
 */
package com.bratevex.menus;

import com.bratevex.SettingsManager;
import com.bratevex.managers.Menu;
import com.bratevex.managers.MenuManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class Mode extends Menu {

	public Mode(String name, InventoryType type) {
		super(name, type);
	}

	@Override
	public void registerItems() {
		// Local because this runs from the superclass constructor; the class has no magic field.
		String magic = ChatColor.LIGHT_PURPLE + "" + ChatColor.MAGIC + "!!!";
		inv.setItem(0, CreateItemStack(Material.BARRIER, ChatColor.RED + "Back", null, 0, null, null));
		inv.setItem(2, CreateItemStack(Material.DIAMOND_BOOTS, ChatColor.AQUA + "Normal Mode", Enchantment.DURABILITY, 3, ChatColor.GRAY + "Flight I", null));
		inv.setItem(3, CreateItemStack(Material.GRILLED_PORK, ChatColor.RED + "Food Mode", null, 0, null, null));
		inv.setItem(4, CreateItemStack(Material.EXP_BOTTLE, magic + ChatColor.RESET + ChatColor.GOLD + "Exp Mode" + magic, null, 0, null, null));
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
			if (m.equals(ChatColor.AQUA + "Normal Mode")) {
				p.sendMessage(ChatColor.GREEN + "Successfully set to Normal Mode.");
				// The value is set before saving so the saved configuration includes it; the same
				// set, save, reload order is repeated in each mode branch.
				SettingsManager.getInstance().getConfig().set("Mode", "normal");
				SettingsManager.getInstance().saveConfig();
				SettingsManager.getInstance().reloadConfig();
			}
			if (m.equals(ChatColor.RED + "Food Mode")) {
				p.sendMessage(ChatColor.GREEN + "Successfully set to Food Mode.");
				SettingsManager.getInstance().getConfig().set("Mode", "food");
				SettingsManager.getInstance().saveConfig();
				SettingsManager.getInstance().reloadConfig();
			}
			// The expected name is rebuilt inline and must stay identical to the one built in
			// registerItems from the local magic string.
			if (m.equals(ChatColor.LIGHT_PURPLE + "" + ChatColor.MAGIC + "!!!" + ChatColor.RESET + ChatColor.GOLD + "Exp Mode" + ChatColor.LIGHT_PURPLE
					+ "" + ChatColor.MAGIC + "!!!")) {
				p.sendMessage(ChatColor.GREEN + "Successfully set to Exp Mode.");
				SettingsManager.getInstance().getConfig().set("Mode", "exp");
				SettingsManager.getInstance().saveConfig();
				SettingsManager.getInstance().reloadConfig();
			}
		}
	}
}
