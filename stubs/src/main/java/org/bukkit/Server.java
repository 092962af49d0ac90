// Stand-in for a Minecraft server hosting one plug-in; main reads commands from input.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {
  public final JavaPlugin plugin;
  private final Map<String, Player> players = new HashMap<>();

  public Server(ClassLoader loader, File plugins) throws Exception {
    PluginDescriptionFile description = new PluginDescriptionFile(loader);
    plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
    plugin.init(this, new File(plugins, description.getName()));
    plugin.onEnable();
  }
  public PluginManager getPluginManager() { return this; }
  public Player getPlayer(String name) { return players.get(name.toLowerCase()); }
  public Player join(String name, String... permissions) { return players.compute(name.toLowerCase(), (key, old) -> new Player(this, name, permissions)); }
  /**
   * Hands any label straight to onCommand with an empty Command, whereas Bukkit dispatches only
   * commands and aliases registered from plugin.yml.
   */
  public void dispatch(CommandSender sender, String label, String... args) { plugin.onCommand(sender, new Command(), label, args); }

  public static void main(String[] args) throws Exception {
    Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("plugins"));
    for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
      String[] words = in.nextLine().trim().split("\\s+");
      try {
        String[] rest = Arrays.copyOfRange(words, 2, words.length);
        if (words[0].equals("join")) server.join(words[1], rest);
        else server.dispatch(words[0].equals("console") ? System.out::println : server.getPlayer(words[0]), words[1], rest);
      } catch (RuntimeException e) { System.out.println(e); }
    }
    server.plugin.onDisable();
  }
}
