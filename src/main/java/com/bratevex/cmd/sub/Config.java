/*
 * Opens the inventory that MenuManager holds under the key "config" for the player who ran the
 * config subcommand; the sender must be a Player.
 */
package com.bratevex.cmd.sub;

import com.bratevex.Main;
import com.bratevex.managers.MenuManager;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Config {

    public Main plugin;

    public Config(Main instance) {
        this.plugin = instance;
    }

    public static void OpenConfigMenu(CommandSender sender) {
        Player p = (Player) sender;

        p.openInventory(MenuManager.getMenu("config").inv);
    }
}
