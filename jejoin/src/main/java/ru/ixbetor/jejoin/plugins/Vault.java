/*
 * Builds prefix and suffix text from Vault's chat service by joining the non-empty values of all
 * of a player's groups with single spaces. setupChat must succeed first, since it fills the static
 * chat field that both getters read.
 */
package ru.ixbetor.jejoin.plugins;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

public class Vault
implements PrefixPlugin
{
private static Chat chat = null;

public String getPrefix(Player p)
  {
    String finalPrefix = "";
    int count = 0;
    // Groups whose prefix is null or empty are skipped and add no separator; groups admin and vip
    // with prefixes "[A]" and "" give "[A]".
    for (String group : chat.getPlayerGroups(p))
    {
      String groupPrefix = chat.getGroupPrefix(p.getWorld(), group);
      if ((groupPrefix != null) && (!groupPrefix.isEmpty()))
      {
        if (count > 0) {
          finalPrefix = finalPrefix + " ";
        }
        finalPrefix = finalPrefix + groupPrefix;
        count++;
      }
    }
    return finalPrefix;
  }

public String getSuffix(Player p)
  {
    String finalSuffix = "";
    int count = 0;
    // Same joining rule as getPrefix, with each group's suffix looked up in the player's current
    // world.
    for (String group : chat.getPlayerGroups(p))
    {
      String groupSuffix = chat.getGroupSuffix(p.getWorld(), group);
      if ((groupSuffix != null) && (!groupSuffix.isEmpty()))
      {
        if (count > 0) {
          finalSuffix = finalSuffix + " ";
        }
        count++;
        finalSuffix = finalSuffix + groupSuffix;
      }
    }
    return finalSuffix;
  }

protected static boolean setupChat()
  {
    try
    {
      RegisteredServiceProvider<Chat> rsp = Bukkit.getServer().getServicesManager().getRegistration(Chat.class);
      if ((rsp != null) && (rsp.getProvider() != null))
      {
        chat = rsp.getProvider();
        // A registered but disabled provider still reports false, even though chat has already
        // been assigned.
        if ((chat != null) && (chat.isEnabled())) {
          return true;
        }
        return false;
      }
      return false;
    }
    catch (Throwable e) {}
    return false;
  }
}
