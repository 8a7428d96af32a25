/*
 * Base for the plugin's inventory menus. Each subclass fills its own inventory in registerItems
 * and handles clicks in click, while the shared helpers here build display items and carry out the
 * three kinds of click action. Click stores a pending setting key in Main.Setting and closes the
 * menu with a title prompt. BoolClick also stores the key, but then shows the "boolean" menu and
 * records in Main.Menu which menu to return to. OpenInv switches to another registered menu by id.
 */
package com.bratevex.managers;

import com.bratevex.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class Menu {

	public Inventory inv;

	public Menu(String name, int size) {
		// registerItems runs inside this constructor, before any subclass field initializers, so
		// subclass fields are still null while it runs.
		inv = Bukkit.createInventory(null, size, name);
		registerItems();
	}

	public Menu(String name, InventoryType type) {
		inv = Bukkit.createInventory(null, type, name);
		registerItems();
	}

	public abstract void registerItems();

	public abstract void click(ItemStack item, Player p);

	public ItemStack CreateItemStack(Material material, String name, Enchantment enchantment, int level, String lore, ItemFlag flag) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// Every flag is set first and then the one passed is removed, so all item details are
		// hidden except that category; with null, everything stays hidden.
		meta.addItemFlags(ItemFlag.values());
		if (flag != null) {
			meta.removeItemFlags(flag);
		}
		if (lore != null) {
			ArrayList<String> ilore = new ArrayList<String>();
			ilore.add(lore);
			meta.setLore(ilore);
		}
		if (enchantment != null) {
			// Passing true ignores the enchantment's level limits, so any level, including 0, is
			// accepted.
			meta.addEnchant(enchantment, level, true);
		}
		item.setItemMeta(meta);
		return item;
	}
	
	public ItemStack CreateSpecialItemStack(Material material, int amount, int data, String name, Enchantment enchantment, int level, String lore, ItemFlag flag) {
		ItemStack item = new ItemStack(material, amount, (short)data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.addItemFlags(ItemFlag.values());
		if (flag != null) {
			meta.removeItemFlags(flag);
		}
		if (lore != null) {
			ArrayList<String> ilore = new ArrayList<String>();
			ilore.add(lore);
			meta.setLore(ilore);
		}
		if (enchantment != null) {
			meta.addEnchant(enchantment, level, true);
		}
		item.setItemMeta(meta);
		return item;
	}
	
	public void Click(Player p, String click, String m, String value, String subtitle) {
		// For example, Click(p, prefix, "Message", "Message", "Use & for colors.") sends prefix
		// plus "Message", stores "Message" under the player's UUID in Main.Setting and shows a
		// title asking for a value for "Message.".
		p.sendMessage(click + m);
		Main.Setting.put(p.getUniqueId(), value);
		p.closeInventory();
		p.sendTitle(ChatColor.GRAY + "Please set a value for \"" + ChatColor.LIGHT_PURPLE + m + "." + ChatColor.GRAY + "\".", ChatColor.LIGHT_PURPLE + subtitle);
	}
	
	public void BoolClick(Player p, String click, String m, String value, String inv) {
		p.sendMessage(click + m);
		Main.Setting.put(p.getUniqueId(), value);
		p.closeInventory();
		p.openInventory(MenuManager.getMenu("boolean").inv);
		Main.Menu.put(p.getUniqueId(), inv);
	}
	
	public void OpenInv(Player p, String click, String m, String inv) {
		p.sendMessage(click + m);
		p.closeInventory();
		p.openInventory(MenuManager.getMenu(inv).inv);
	}
}
