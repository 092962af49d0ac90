// Stand-in for a Bukkit player, who prints and keeps each message that it is sent.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  public final List<String> messages = new ArrayList<>();
  private final Server server;
  private final String name;
  private final List<String> permissions;
  private boolean allowFlight;
  public Player(Server server, String name, String... permissions) { this.server = server; this.name = name; this.permissions = List.of(permissions); }
  public Server getServer() { return server; }
  public String getDisplayName() { return name; }
  /**
   * Only listed names pass; in Bukkit an op also holds every permission defaulting to op.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }
  public boolean isOp() { return permissions.contains("op"); }
  public boolean getAllowFlight() { return allowFlight; }
  public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
  public void sendMessage(String message) { messages.add(message); System.out.println("[to " + name + "] " + message); }
}
