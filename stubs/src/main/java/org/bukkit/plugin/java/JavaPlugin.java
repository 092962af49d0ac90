// Stand-in for Bukkit's JavaPlugin, the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
  private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader());
  private Server server;
  private FileConfiguration config;
  public void init(Server server, File dataFolder) throws IOException {
    this.server = server;
    config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getClassLoader().getResourceAsStream("config.yml"));
  }
  public PluginDescriptionFile getDescription() { return description; }
  public Server getServer() { return server; }
  public FileConfiguration getConfig() { return config; }
  /**
   * An I/O failure throws UncheckedIOException here, whereas Bukkit's saveConfig logs it and
   * returns.
   */
  public void saveConfig() { config.save(); }
  public void onEnable() {}
  public void onDisable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
