/*
 * Holds every menu in a static id-to-menu map filled by the constructor, and routes inventory
 * clicks to the menu whose inventory has the same title. Other classes fetch menus by id through
 * getMenu, so the constructor must run before any of them opens a menu.
 */
package com.bratevex.managers;

import com.bratevex.menus.Config;
import com.bratevex.menus.Exp;
import com.bratevex.menus.Food;
import com.bratevex.menus.Mode;
import com.bratevex.menus.Normal;
import com.bratevex.menus.Unbreaking;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class MenuManager implements Listener{
	
	/**
	 * Static so getMenu works without an instance; registering an id that already exists replaces
	 * the earlier menu.
	 */
	private static Map<String, Menu> menus = new HashMap<String, Menu>();
	
	public MenuManager() {
		registerMenu("config", new Config(ChatColor.BLUE + "Config", InventoryType.HOPPER));
		registerMenu("mode", new Mode(ChatColor.BLUE + "Choose Mode", InventoryType.HOPPER));
		
		registerMenu("normal", new Normal(ChatColor.BLUE + "Normal Settings", InventoryType.HOPPER));
		registerMenu("unbreaking", new Unbreaking(ChatColor.BLUE + "Unbreaking Settings", InventoryType.HOPPER));
		
		registerMenu("food", new Food(ChatColor.BLUE + "Food Settings", InventoryType.HOPPER));
		
		registerMenu("exp", new Exp(ChatColor.BLUE + "Exp Settings", InventoryType.HOPPER));
		
		registerMenu("boolean", new com.bratevex.menus.Boolean(ChatColor.BLUE + "Option", InventoryType.HOPPER));
	}
	
	public void registerMenu(String id, Menu menu) {
		menus.put(id, menu);
	}
	
	public static Menu getMenu(String id) {
		// Returns null for an id that was never registered.
		return menus.get(id);
	}
	
	@EventHandler
	public void onPlayerClick(InventoryClickEvent e) {
		if (!(e.getWhoClicked() instanceof Player) || e.getInventory().getName() == null || e.getCurrentItem() == null) {
			return;
		}
		for (Menu m : menus.values()) {
			// Menus are matched by title only, so titles must stay distinct; the loop does not
			// stop at a match, so every menu with an equal title gets the click.
			if( e.getInventory().getName().equals(m.inv.getName()) ) {
				m.click(e.getCurrentItem(), (Player)e.getWhoClicked());
				// Cancelling keeps the clicked item from being moved out of the menu.
				e.setCancelled(true);
			}
		}
	}

}
