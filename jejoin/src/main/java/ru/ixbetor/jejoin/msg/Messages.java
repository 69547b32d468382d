/*
 * Listens for player joins and quits, either replacing the server's join and quit broadcasts with
 * text from the config or silencing them, and sends each joining player a multi-line welcome; all
 * of this text passes through placeholder and colour substitution.
 */
package ru.ixbetor.jejoin.msg;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

import ru.ixbetor.jejoin.JEJoin;
import ru.ixbetor.jejoin.plugins.PluginManager;

public class Messages implements Listener {

    /**
     * Resolved when the listener is built inside JEJoin.onEnable.
     */
    private Plugin plugin = JEJoin.getPlugin(JEJoin.class);

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player player = e.getPlayer();
        String joinMsg = plugin.getConfig().getString("messages.join");
        // A missing enablemessages.join key reads as false, so the broadcast is then suppressed.
        if (plugin.getConfig().getBoolean("enablemessages.join")) {
            e.setJoinMessage(replacement(joinMsg, player));
        } else {
            e.setJoinMessage(null);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player player = e.getPlayer();
        String quitMsg = plugin.getConfig().getString("messages.quit");
        if (plugin.getConfig().getBoolean("enablemessages.quit")) {
            e.setQuitMessage(replacement(quitMsg, player));
        } else {
            e.setQuitMessage(null);
        }
    }

    @EventHandler
    public void welcomeMSG(PlayerJoinEvent e){
        Player player = e.getPlayer();
        if (plugin.getConfig().getBoolean("enablemessages.welcome")){
            // Each list entry is sent only to the joining player, as its own chat line.
            for (String welcomeMsg: plugin.getConfig().getStringList("messages.welcome")){
                player.sendMessage(replacement(welcomeMsg, player));
            }
            return;
        }
    }

    /**
     * Placeholders are filled before '&' is converted, so colour codes inside a prefix or suffix
     * also take effect; e.g. "&a%player joined" for Steve becomes "§aSteve joined".
     */
    private String replacement(String message, Player player){
        message = message.replace("%player", player.getName());
        message = message.replace("%prefix", PluginManager.getInstance().getPrefix(player));
        message = message.replace("%suffix", PluginManager.getInstance().getSuffix(player));
        message = message.replace("%servername", Bukkit.getServerName());
        // Turn '&' colour codes into Minecraft section-sign codes
        message = message.replace("&", "§");
        return message;
    }
}
