// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.event.player.PlayerEvent;

public class PluginManager {
  private final Map<String, Plugin> plugins = new HashMap<>();
  private final List<Listener> listeners = new ArrayList<>();

  public void register(String name, Plugin plugin) {
    plugins.put(name, plugin);
  }

  public Plugin getPlugin(String name) {
    return plugins.get(name);
  }

  public void registerEvents(Listener listener, Plugin plugin) {
    listeners.add(listener);
  }

  public void callEvent(PlayerEvent event) throws ReflectiveOperationException {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          // Handler exceptions leave here wrapped in InvocationTargetException, while Bukkit logs
          // them and carries on.
          method.invoke(listener, event);
        }
      }
    }
  }
}
