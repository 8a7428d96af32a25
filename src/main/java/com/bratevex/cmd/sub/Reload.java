/*
 * Reloads the shared settings for senders with flyboots.reload and confirms with a message framed
 * by two 80-space strikethrough bars.
 */
package com.bratevex.cmd.sub;

import com.google.common.base.Strings;
import com.bratevex.Main;
import com.bratevex.SettingsManager;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Reload {

    public Main plugin;

    public Reload(Main instance) {
        this.plugin = instance;
    }

    public static void ReloadSubCommand(CommandSender sender) {
        if(!sender.hasPermission("flyboots.reload")) {
            sender.sendMessage(ChatColor.RED + "You do not have access to this command.");
            return;
        }
        SettingsManager settings = SettingsManager.getInstance();
        settings.reloadConfig();
        final String line2 = ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + Strings.repeat(" ", 80);

        sender.sendMessage(line2 + "\n" +
                ChatColor.RESET + centerText("Reloaded the config") + "\n" +
                line2);
    }

    /**
     * Pads text with leading spaces so it sits near the middle of an 80-space line, counting each
     * visible character as 1.4 spaces; "Reloaded the config" has 19 characters, so (80 - 26.6) / 2
     * = 26.7, rounded to 27 spaces.
     */
    public static String centerText(String text) {
        int maxWidth = 80;
        int spaces = (int) Math.round((maxWidth - 1.4 * ChatColor.stripColor(text).length()) / 2);
        return StringUtils.repeat(" ", spaces) + text;
    }
}
