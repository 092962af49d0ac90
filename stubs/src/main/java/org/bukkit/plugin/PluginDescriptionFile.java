// Stand-in for Bukkit's PluginDescriptionFile: what plugin.yml says.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
  private final Map<String, Object> yaml;
  /**
   * Missing keys give null here; Bukkit rejects such a plugin.yml.
   */
  public PluginDescriptionFile(ClassLoader loader) { yaml = new Yaml().load(loader.getResourceAsStream("plugin.yml")); }
  public String getName() { return (String) yaml.get("name"); }
  public String getVersion() { return (String) yaml.get("version"); }
  public String getMain() { return (String) yaml.get("main"); }
}
