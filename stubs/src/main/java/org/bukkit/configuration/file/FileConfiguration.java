// Stand-in for Bukkit's FileConfiguration: config.yml over the defaults in the jar.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  private final Path file;
  private final Map<String, Object> defaults, values = new LinkedHashMap<>();
  private boolean copyDefaults;

  public FileConfiguration(File file, InputStream bundled) throws IOException {
    this.file = file.toPath();
    defaults = new Yaml().load(bundled);
    if (file.exists()) values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(this.file)));
  }
  public FileConfiguration options() { return this; }
  public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
  public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path))); }

  /**
   * Takes no file, while Bukkit's FileConfiguration offers only save(File) and save(String).
   */
  public void save() {
    if (copyDefaults) defaults.forEach(values::putIfAbsent);
    try {
      Files.createDirectories(file.getParent());
      Files.writeString(file, new Yaml().dumpAsMap(values));
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
