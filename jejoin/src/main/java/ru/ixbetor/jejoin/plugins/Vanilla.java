/*
 * Fallback provider returning an empty prefix and suffix for every player.
 */
package ru.ixbetor.jejoin.plugins;

import org.bukkit.entity.Player;

public class Vanilla
  implements PrefixPlugin {
  public String getPrefix(Player player) {
    return "";
  }

  public String getSuffix(Player player) {
    return "";
  }
}
