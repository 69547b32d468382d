package ru.ixbetor.jejoin.plugins;

import org.bukkit.entity.Player;

public abstract interface PrefixPlugin
{
  public abstract String getPrefix(Player paramPlayer);

  public abstract String getSuffix(Player paramPlayer);
}
