/*
 * Turns a player's chat line into a config value while Main.Setting holds a setting name for them.
 * The chat event is cancelled so the line is not broadcast, then on the main thread the name picks
 * a config path and a handler: intn for percents, bool for true or false, message for free text.
 * On success each handler saves and reloads the config, clears the player's entry and reopens the
 * menu named by its last argument; on refusal the entry stays, so the next chat line is tried
 * again.
 */
package com.bratevex.events;

import com.bratevex.Main;
import com.bratevex.SettingsManager;
import com.bratevex.managers.MenuManager;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MenuChangeSetting implements Listener {
    SettingsManager settings = SettingsManager.getInstance();

    @EventHandler
    public void onPlayerTalk(AsyncPlayerChatEvent event) {
        Player p = event.getPlayer();
        if(!Main.Setting.containsKey(p.getUniqueId())) {
            return;
        }

        event.setCancelled(true);
        // Chat fires off the main thread, so the value is set in a task on it; the key is read now,
        // while the entry that made this line a value is still there.
        String setting = Main.Setting.get(p.getUniqueId());
        Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Main.class), () -> {
            // Names not listed here do nothing and leave the player's entry in place, so their
            // chat stays captured.
            switch(setting) {
                case "Chanceofloweringexp":
                    intn(p, event.getMessage(), "Exp.Chance-of-lowering-exp", "exp");
                    break;
                case "UnbreakingIII":
                    intn(p, event.getMessage(), "Normal.Enchants.Unbreaking.3", "unbreaking");
                    break;
                case "UnbreakingII":
                    intn(p, event.getMessage(), "Normal.Enchants.Unbreaking.2", "unbreaking");
                    break;
                case "UnbreakingI":
                    intn(p, event.getMessage(), "Normal.Enchants.Unbreaking.1", "unbreaking");
                    break;
                case "NoUnbreaking":
                    intn(p, event.getMessage(), "Normal.Enchants.Unbreaking.0", "unbreaking");
                    break;
                case "Message":
                    message(p, event.getMessage(), "Normal.Message", "normal");
                    break;
                case "Donotbreakboots":
                    bool(p, event.getMessage(), "Normal.Do-Not-Break-Boots", "normal");
                    break;
                case "Allowflightwhennohunger":
                    bool(p, event.getMessage(), "Food.Allow-Flight-When-No-Hunger", "food");
                    break;
                case "Chanceofloweringfoodlevel":
                    intn(p, event.getMessage(), "Food.Chance-of-lowering-foodlevel", "food");
                    break;
                case "EnchantingPercent":
                    intn(p, event.getMessage(), "Enchanting-Chance", "config");
                    break;
            }
        });

    }

    /**
     * Accepts only an optional sign followed by digits. Values outside 0 to 100, or too long for an
     * int, are refused and the player stays in input mode.
     */
    public void intn(Player p, String s, String setting, String inv) {

        String success = ChatColor.GRAY + "Successfully set" + setting + " to" + ChatColor.GOLD + "->" + s;

        if(s.matches("^[+-]?\\d+$")) {
            // The regex already ensures digits, so the -1 fallback only appears when the number
            // overflows an int, and it fails the range check like any negative input. Example:
            // "+42" parses to 42 and is stored; "150" is refused.
            int value = NumberUtils.toInt(s, -1);
            if(value >= 0 && value < 101) {
                settings.getConfig().set(setting, value);
                settings.saveConfig();
                settings.reloadConfig();

                Main.Setting.remove(p.getUniqueId());
                p.sendMessage(success);
                p.openInventory(MenuManager.getMenu(inv).inv);
            } else {
                p.sendMessage(ChatColor.LIGHT_PURPLE + "Between 0-100");
            }
        } else {
            p.sendMessage(ChatColor.LIGHT_PURPLE + "Has to be a number.");
        }
    }
    /**
     * Stores the parsed Boolean rather than the text, so the config holds true or false even for
     * input such as yes.
     */
    public void bool(Player p, String s, String setting, String inv) {
        String success = ChatColor.GRAY + "Successfully set" + setting + " to" + ChatColor.GOLD + "->" + s;
        // toBooleanObject accepts words such as true, false, yes, no, on and off in any case, and
        // returns null for anything else.
        if(BooleanUtils.toBooleanObject(s) != null) {
            settings.getConfig().set(setting, BooleanUtils.toBooleanObject(s));
            settings.saveConfig();
            settings.reloadConfig();
            p.sendMessage(success);
            Main.Setting.remove(p.getUniqueId());
            p.openInventory(MenuManager.getMenu(inv).inv);
        } else {
            p.sendMessage("Has to be true or false.");
        }

    }
    public void message(Player p, String s, String setting, String inv) {
        String success = ChatColor.GRAY + "Successfully set" + setting + " to" + ChatColor.GOLD + "->" + s;
        // Any text is accepted, including colour codes written with &, which DamageBoot translates
        // when it sends the message.
        settings.getConfig().set(setting, s);
        settings.saveConfig();
        settings.reloadConfig();
        p.sendMessage(success);
        Main.Setting.remove(p.getUniqueId());
        p.openInventory(MenuManager.getMenu(inv).inv);
    }

}
