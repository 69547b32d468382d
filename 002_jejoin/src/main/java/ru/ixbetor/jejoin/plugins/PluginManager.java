/*
 * Chooses once, at construction, whether prefixes and suffixes come from Vault or from a vanilla
 * fallback, then forwards every lookup to that choice.
 */
package ru.ixbetor.jejoin.plugins;

import org.bukkit.entity.Player;

import ru.ixbetor.jejoin.JEJoin;
import ru.ixbetor.jejoin.utils.Hook;

public class PluginManager implements PrefixPlugin {

    private static PrefixPlugin handler;
    public PluginManager(){
        // Vault.setupChat() runs only when Hook.checkVault() is true, and a false from either call
        // picks Vanilla.
        if (Hook.checkVault() && Vault.setupChat()){
            handler = new Vault();
        } else {
            handler = new Vanilla();
        }
    }

    public static PrefixPlugin getInstance(){
        return JEJoin.getManager();
    }

    @Override
    public String getPrefix(Player player) {
        return handler.getPrefix(player);
    }

    @Override
    public String getSuffix(Player player) {
        return handler.getSuffix(player);
    }
}
