// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  private static final World WORLD = new World();
  private final String name;
  private final String[] groups;

  public Player(String name, String[] groups) {
    this.name = name;
    this.groups = groups;
  }

  public String getName() {
    return name;
  }

  /**
   * Bukkit's Player has no such method; the Chat stub reads groups from it.
   */
  public String[] getGroups() {
    return groups;
  }

  public World getWorld() {
    return WORLD;
  }

  public void sendMessage(String message) {
    System.out.println("to " + name + ": " + message);
  }
}
