// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
  private static final Map<Class<?>, JavaPlugin> PLUGINS = new HashMap<>();
  private final Map<String, Command> commands = new HashMap<>();
  private File dataFolder;
  private FileConfiguration config;
  private boolean enabled;

  // Loads a plugin jar as a server does
  public static JavaPlugin load(File jar) throws Exception {
    // Bukkit has no such static method; its loader does this work, and the data folder, named
    // after the plugin beside the jar, matches Bukkit's.
    URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
    Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
    String name = (String) description.get("name");
    plugin.dataFolder = new File(jar.getAbsoluteFile().getParentFile(), name);
    ((Map<String, Map<String, String>>) description.get("commands"))
        .forEach((command, properties) -> plugin.commands.put(command, new Command(properties.get("usage"))));
    PLUGINS.put(plugin.getClass(), plugin);
    Bukkit.getServer().getPluginManager().register(name, plugin);
    return plugin;
  }

  public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
    // Gives null for a class never loaded, where Bukkit throws.
    return type.cast(PLUGINS.get(type));
  }

  public Server getServer() {
    return Bukkit.getServer();
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      reloadConfig();
    }
    return config;
  }

  public void reloadConfig() {
    config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
  }

  public void saveConfig() {
    getConfig().save(new File(dataFolder, "config.yml"));
  }

  public Command getCommand(String name) {
    return commands.get(name);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (enabled) {
      onEnable();
    } else {
      onDisable();
    }
  }

  public void onEnable() {
  }

  public void onDisable() {
  }
}
