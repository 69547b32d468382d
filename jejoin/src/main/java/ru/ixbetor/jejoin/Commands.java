/*
 * Handles the plugin's command: only a single argument equal to reload, in any case, reloads the
 * config and confirms in dark aqua, and anything else returns false so the server shows the
 * command's usage.
 */
package ru.ixbetor.jejoin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            JEJoin.getInstance().reloadConfig();
            sender.sendMessage(ChatColor.DARK_AQUA + "JEJoin config has been reloaded");
            return true;
        }
        return false;
    }
}
