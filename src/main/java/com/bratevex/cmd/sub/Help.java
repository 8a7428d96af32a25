/*
 * Sends the help text: a gold strikethrough header with HELP between two runs of spaces, the three
 * subcommand descriptions in aqua, and an 80-space closing rule.
 */
package com.bratevex.cmd.sub;

import com.google.common.base.Strings;
import com.bratevex.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Help {

    public Main plugin;

    public Help(Main instance) {
        this.plugin = instance;
    }

    public static void HelpSubCommand(CommandSender sender) {
        // Strikethrough over spaces draws a solid bar; two runs of 37 plus HELP come to roughly
        // the width of the 80-space line2.
        final String line = ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + Strings.repeat(" ", 37) + ChatColor.RESET+ ChatColor.RED + "HELP" + ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + Strings.repeat(" ", 37);
        final String line2 = ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + Strings.repeat(" ", 80);

        sender.sendMessage(line + "\n"
                + ChatColor.AQUA + "/Flyboots reload : Reloads the config" + "\n"
                + "/Flyboots give : Makes your current diamond boots flight boots." + "\n"
                + "/Flyboots config : GUI Config." + "\n"
                + line2
        );

    }
}
