/*
 * Replaces the server's default join and quit lines with templates from the plugin config. Each
 * handler fills %player, %prefix and %suffix from the player and the shared prefix handler, turns
 * & into the § color marker, clears the default message, and broadcasts the result only when the
 * matching enablemessages flag is true.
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

public class Messages
implements Listener
{
/**
 * Resolves the loaded JEJoin instance, so config reads see its live configuration.
 */
private Plugin plugin = JEJoin.getPlugin(JEJoin.class);

@EventHandler
public void onJoin(PlayerJoinEvent e)
  {
    Player player = e.getPlayer();
    String joinMsg = this.plugin.getConfig().getString("messages.join");
    joinMsg = joinMsg.replace("%player", player.getName());
    joinMsg = joinMsg.replace("%prefix", PluginManager.getInstance().getPrefix(player));
    joinMsg = joinMsg.replace("%suffix", PluginManager.getInstance().getSuffix(player));
    // Coloring runs after substitution, so & inside a group prefix is colored too; "&e%player
    // joined" for Steve becomes "§eSteve joined".
    joinMsg = joinMsg.replace("&", "§");
    
    // Cleared whatever the flag says, so with the flag off no join line appears at all.
    e.setJoinMessage(null);
    if (this.plugin.getConfig().getBoolean("enablemessages.join"))
    {
        Bukkit.broadcastMessage(joinMsg);
    }
  }

@EventHandler
public void onQuit(PlayerQuitEvent e)
  {
    Player player = e.getPlayer();
    String quitMsg = this.plugin.getConfig().getString("messages.quit");
    quitMsg = quitMsg.replace("%player", player.getName());
    quitMsg = quitMsg.replace("%prefix", PluginManager.getInstance().getPrefix(player));
    quitMsg = quitMsg.replace("%suffix", PluginManager.getInstance().getSuffix(player));
    quitMsg = quitMsg.replace("&", "§");
    
    // Same rule as join: the default quit line is always suppressed.
    e.setQuitMessage(null);
    if (this.plugin.getConfig().getBoolean("enablemessages.quit")) {
        
        Bukkit.broadcastMessage(quitMsg);
    }
  }
}
