// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

// A path that the file leaves out is read from the defaults
public class FileConfiguration {
  private final Object defaults;
  private Object values;
  private boolean copyDefaults;

  public FileConfiguration(File file, InputStream defaults) {
    this.defaults = new Yaml().load(defaults);
    try (Reader in = new FileReader(file)) {
      values = new Yaml().load(in);
    } catch (IOException e) {
      // no such file yet: only the defaults
    }
  }

  public FileConfiguration options() {
    return this;
  }

  public void copyDefaults(boolean copyDefaults) {
    this.copyDefaults = copyDefaults;
  }

  public String getString(String path) {
    return Objects.toString(get(path), null);
  }

  public boolean getBoolean(String path) {
    return Boolean.TRUE.equals(get(path));
  }

  public List<String> getStringList(String path) {
    Object value = get(path);
    // Returns the stored list as is, while Bukkit converts each item to a string, so a list of
    // numbers yields non-String elements here.
    return value instanceof List ? (List<String>) value : new ArrayList<>();
  }

  public void save(File file) {
    file.getParentFile().mkdirs();
    try (Writer out = new FileWriter(file)) {
      new Yaml().dump(copyDefaults ? merge(values, defaults) : values, out);
    } catch (IOException e) {
      // Bukkit's save throws a checked IOException instead.
      throw new UncheckedIOException(e);
    }
  }

  private Object get(String path) {
    Object node = merge(values, defaults);
    for (String key : path.split("\\.")) {
      node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
    }
    return node;
  }

  private static Object merge(Object value, Object fallback) {
    if (!(value instanceof Map && fallback instanceof Map)) {
      return value != null ? value : fallback;
    }
    Map<Object, Object> merged = new LinkedHashMap<>((Map<?, ?>) fallback);
    ((Map<?, ?>) value).forEach((key, item) -> merged.put(key, merge(item, merged.get(key))));
    return merged;
  }
}
