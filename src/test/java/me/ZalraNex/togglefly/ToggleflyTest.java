/*
 * Runs the plug-in named in plugin.yml on the stub server and checks the chat lines it sends, with
 * the section sign turned into & so colours read as &2, &a and &c. Each test starts a fresh server
 * over its own temporary plugins folder, which loads and enables the plug-in. It then joins
 * players with permission names and dispatches commands. Each player's recorded messages are
 * compared joined by |, in the order they were sent.
 */
package me.ZalraNex.togglefly;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ToggleflyTest {
  @Rule public TemporaryFolder plugins = new TemporaryFolder();

  Server start() throws Exception { return new Server(getClass().getClassLoader(), plugins.getRoot()); }

  static String said(Player player) { return String.join("|", player.messages).replace('\u00a7', '&'); }

  @Test public void togglesOwnFlightUnderEachAlias() throws Exception {
    Server server = start();
    Player steve = server.join("Steve", "op");
    for (String label : "TOGGLEFLY tfly Tf fly".split(" ")) server.dispatch(steve, label);
    // Messages::add serves as a sender that is not a Player, so the console's refusal lands in
    // Steve's log after the four toggles, which alternate on and off.
    server.dispatch(steve.messages::add, "fly"); // from the console
    assertEquals("&2Flying has been toggled &aon.|&2Flying has been toggled &aoff.|".repeat(2) + "&cOnly players can use this command.", said(steve));
  }

  @Test public void togglesAnotherPlayersFlight() throws Exception {
    Server server = start();
    Player bob = server.join("Bob", "togglefly.fly"), alex = server.join("Alex");
    server.dispatch(alex, "fly", "Bob");
    for (String args : new String[] {"alex", "Nobody", "Alex Bob", "Alex"}) server.dispatch(bob, "fly", args.split(" "));
    assertFalse(alex.getAllowFlight());
    assertEquals("&2Flying has been toggled &aon &2for you by &aBob&2.|&2Flying has been toggled &aoff &2for you by &aBob&2.", said(alex));
    assertEquals("&2You toggled fly&a on &2for &aAlex&2.|&cThis player is not online.|Too many arguments.|&2You toggled fly&a off &2for &aAlex&2.", said(bob));
  }

  @Test public void configDisablesTheCommand() throws Exception {
    start();
    Path config = plugins.getRoot().toPath().resolve("togglefly/config.yml");
    assertEquals("Command_Fly_Enabled: true\n", Files.readString(config));
    Files.writeString(config, "Command_Fly_Enabled: false\n");
    // A second start over the same folder loads the edited file.
    Server server = start();
    Player steve = server.join("Steve", "op");
    server.dispatch(steve, "fly");
    assertEquals("&cThis command has been disabled in the config.", said(steve));
  }
}
