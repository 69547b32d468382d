// Stand-in for the Vault API: a chat provider answering from the groups file.
package net.milkbowl.vault.chat;

import java.util.*;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class Chat {
  private final Map<String, Map<String, String>> groups;

  public Chat(Map<String, Map<String, String>> groups) {
    this.groups = groups;
  }

  public boolean isEnabled() {
    return true;
  }

  public String[] getPlayerGroups(Player player) {
    return player.getGroups();
  }

  /**
   * The world argument is ignored here, while Vault passes it so providers can answer per world.
   */
  public String getGroupPrefix(World world, String group) {
    return groups.getOrDefault(group, Collections.emptyMap()).get("prefix");
  }

  public String getGroupSuffix(World world, String group) {
    return groups.getOrDefault(group, Collections.emptyMap()).get("suffix");
  }
}
