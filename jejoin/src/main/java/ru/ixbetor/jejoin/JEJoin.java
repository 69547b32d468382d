/*
 * Plugin entry point that wires everything on enable: it stores itself as the static instance,
 * registers the join/quit listener, writes default config values, binds the jejoin command and
 * builds the prefix manager that the listener later reaches through getManager.
 */
package ru.ixbetor.jejoin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

import ru.ixbetor.jejoin.msg.Messages;
import ru.ixbetor.jejoin.plugins.PluginManager;
import ru.ixbetor.jejoin.plugins.PrefixPlugin;

public class JEJoin extends JavaPlugin {
    private static JEJoin INSTANCE;
    private static PluginManager manager;

    public void onEnable() {
        INSTANCE = this;
    	getServer().getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "JEJoin has been enabled");
        getServer().getPluginManager().registerEvents(new Messages(), this);
        // Copies bundled defaults into missing keys and saves, so the config file exists on disk
        // with every default entry.
        loadConfig();
        getCommand("jejoin").setExecutor(new Commands());
        manager = new PluginManager();
    }

    public void onDisable() {
    	getServer().getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "JEJoin has been disabled");
    }

    public void loadConfig() {
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public static JEJoin getInstance() {
        return INSTANCE;
    }
    
    /**
     * Exposed as the interface; null until onEnable has run.
     */
    public static PrefixPlugin getManager() {
        return manager;
    }
}
