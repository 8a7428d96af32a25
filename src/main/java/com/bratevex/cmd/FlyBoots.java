package com.bratevex.cmd;

import com.bratevex.cmd.sub.Config;
import com.bratevex.cmd.sub.Give;
import com.bratevex.cmd.sub.Help;
import com.bratevex.cmd.sub.Reload;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /flyboots by routing the first argument to a subcommand, with no argument or an unknown
 * one showing help.
 */
public class FlyBoots implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(label.equalsIgnoreCase("flyboots")) {

            // Every subcommand needs flyboots.help; give and reload also check their own
            // permission. The Player check matters because Config and Give cast the sender to
            // Player.
            if(!sender.hasPermission("flyboots.help")) {
                sender.sendMessage(ChatColor.RED + "You do not have access to this command.");
                return true;
            } else if(!(sender instanceof Player)) {
                sender.sendMessage("This command must be used in-game");
                return true;
            }

            if(args.length == 0) {
                Help.HelpSubCommand(sender);
                return true;
            }
            // Matching is case-sensitive, so "Give" falls through to help.
            switch (args[0]) {
                case "help":
                    Help.HelpSubCommand(sender);
                    return true;
                case "reload":
                    Reload.ReloadSubCommand(sender);
                    return true;
                case "config":
                    Config.OpenConfigMenu(sender);
                    return true;
                case "give":
                    Give.GiveSubCommand(sender);
                    return true;
            }
            // Returning false makes Bukkit also send the command's usage text after the help.
            Help.HelpSubCommand(sender);
            return false;
        }
        return false;
    }
}
