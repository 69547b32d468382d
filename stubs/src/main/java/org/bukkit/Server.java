// A stand-in for the Minecraft server and for Vault, not the real ones: see README.md.
package org.bukkit;

import java.io.*;
import java.util.Arrays;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  private final ServicesManager servicesManager = new ServicesManager();

  /**
   * Bukkit's Server is an interface with no main; this one runs a console script from stdin, where
   * join or quit lines fire events and other lines run plugin commands, until stop or end of
   * input.
   */
  public static void main(String[] args) throws Exception {
    Server server = Bukkit.server = new Server();
    if (args.length > 1) {
      JavaPlugin vault = new JavaPlugin();
      server.pluginManager.register("Vault", vault);
      vault.setEnabled(true);
      server.servicesManager.register(Chat.class, new Chat(new Yaml().load(new FileReader(args[1]))));
    }
    JavaPlugin plugin = JavaPlugin.load(new File(args[0]));
    plugin.setEnabled(true);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
      String[] words = line.split(" ");
      Command command = plugin.getCommand(words[0]);
      if (line.matches("(join|quit) .+")) {
        Player player = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
        PlayerEvent event = words[0].equals("join")
            ? new PlayerJoinEvent(player, "§e" + words[1] + " joined the game")
            : new PlayerQuitEvent(player, "§e" + words[1] + " left the game");
        server.pluginManager.callEvent(event);
        if (event.getMessage() != null) {
          System.out.println(event.getMessage());
        }
      } else if (command != null) {
        command.execute(server.getConsoleSender(), words[0], Arrays.copyOfRange(words, 1, words.length));
      } else {
        System.out.println("Unknown command. Type \"/help\" for help.");
      }
    }
    plugin.setEnabled(false);
  }

  public CommandSender getConsoleSender() {
    return System.out::println;
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public ServicesManager getServicesManager() {
    return servicesManager;
  }
}
