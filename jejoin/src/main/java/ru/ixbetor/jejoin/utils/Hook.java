/*
 * Reports whether a plugin named Vault is loaded and enabled before its chat service is used.
 */
package ru.ixbetor.jejoin.utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Hook
{
public static boolean checkVault()
  {
    Plugin vault = Bukkit.getServer().getPluginManager().getPlugin("Vault");
    if ((vault != null) && (vault.isEnabled())) {
      return true;
    }
    return false;
  }
}
