/*
 * Single entry point for prefix and suffix lookup: the constructor picks Vault-backed or empty
 * handling and stores it in a static field, and both getters delegate to it.
 */
package ru.ixbetor.jejoin.plugins;

import org.bukkit.entity.Player;

import ru.ixbetor.jejoin.JEJoin;
import ru.ixbetor.jejoin.utils.Hook;

public class PluginManager
implements PrefixPlugin
{
private static PrefixPlugin handler;

/**
 * Returns the instance JEJoin created, not a new one.
 */
public static PrefixPlugin getInstance()
  {
    return JEJoin.getManager();
  }

public PluginManager()
  {
    // Use Vault's chat service when available, otherwise fall back to empty prefixes/suffixes
    if ((Hook.checkVault()) && (Vault.setupChat())) {
      handler = new Vault();
    } else {
      handler = new Vanilla();
    }
  }

public String getPrefix(Player player)
  {
    return handler.getPrefix(player);
  }

public String getSuffix(Player player)
  {
    return handler.getSuffix(player);
  }
}
