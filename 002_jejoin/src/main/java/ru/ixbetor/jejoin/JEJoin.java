/*
 * Plugin entry point: when enabled it registers the join/quit listener, saves the config, binds
 * the jejoin command and builds the prefix manager that other classes fetch statically.
 */
package ru.ixbetor.jejoin;

import org.bukkit.plugin.java.JavaPlugin;

import ru.ixbetor.jejoin.msg.Messages;
import ru.ixbetor.jejoin.plugins.PluginManager;
import ru.ixbetor.jejoin.plugins.PrefixPlugin;

public class JEJoin extends JavaPlugin {

    private static JEJoin INSTANCE;
    private static PluginManager manager;

    public static JEJoin getInstance() {
        return INSTANCE;
    }

    public static PrefixPlugin getManager() {
        return manager;
    }
    public void onEnable(){
        getServer().getPluginManager().registerEvents(new Messages(), this);
        this.loadConfig();
        getCommand("jejoin").setExecutor(new Commands());
        manager = new PluginManager();
    }
    private void loadConfig() {
        // With copyDefaults on, saveConfig also writes bundled default keys that are missing from
        // the file.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
