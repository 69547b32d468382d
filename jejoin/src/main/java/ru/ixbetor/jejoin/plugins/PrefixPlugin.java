/*
 * Contract for supplying a player's chat prefix and suffix text.
 */
package ru.ixbetor.jejoin.plugins;

import org.bukkit.entity.Player;

public interface PrefixPlugin
{
  String getPrefix(Player player);

  String getSuffix(Player player);
}
