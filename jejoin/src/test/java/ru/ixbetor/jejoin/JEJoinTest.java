/*
 * Runs the built plugin end to end on the stub server: each test feeds console lines on stdin,
 * captures stdout as a list of lines and checks what the plugin prints. Tests share System.in,
 * System.out and the config file.
 */
package ru.ixbetor.jejoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class JEJoinTest {
  private static final String PLUGIN = "target/classes";
  private static final File CONFIG = new File("target/JEJoin/config.yml");

  // edit: written over config.yml once the plugin is enabled
  private static List<String> run(String edit, String lines, String... args) throws Exception {
    CONFIG.delete();
    // This stream is first read once the server starts reading console lines, which is after the
    // plugin is enabled, so edit replaces the config written during enable; its -1 then moves
    // SequenceInputStream on to the scripted lines.
    System.setIn(new SequenceInputStream(new InputStream() {
      public int read() throws java.io.IOException {
        if (edit != null) {
          Files.write(CONFIG.toPath(), edit.getBytes());
        }
        return -1;
      }
    }, new ByteArrayInputStream(lines.getBytes())));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      Server.main(args);
    } finally {
      System.setOut(stdout);
    }
    return Arrays.asList(out.toString("UTF-8").split("\n"));
  }

  @Test
  public void enableWritesTheDefaultConfig() throws Exception {
    assertEquals(Arrays.asList("§3JEJoin has been enabled", "§3JEJoin has been disabled"), run(null, "stop\n", PLUGIN));
    assertEquals((Object) new Yaml().load(getClass().getResourceAsStream("/config.yml")), new Yaml().load(new FileReader(CONFIG)));
  }

  @Test
  public void joinAndQuitWithVaultGroups() throws Exception {
    // The second argument registers the Vault stub with groups.yml, so Steve's admin and vip
    // groups add the text around his name.
    assertTrue(run(null, "join Steve admin vip\nquit Steve admin vip\n", PLUGIN, "target/test-classes/groups.yml").containsAll(Arrays.asList(
        "§c[Admin] §6[VIP]Steve§7* §ejoined the game", "§c[Admin] §6[VIP]Steve§7* §eleft the game")));
  }

  @Test
  public void joinWithoutVaultHasNoPrefixAndSendsTheWelcomeLines() throws Exception {
    assertTrue(run(null, "join Steve admin\n", PLUGIN).containsAll(Arrays.asList("Steve §ejoined the game",
        "to Steve: §aWelcome to Unknown Server, Steve!", "to Steve: §7Have a good game.")));
  }

  @Test
  public void reloadTakesTheEditedConfig() throws Exception {
    // The edit lands after enable, so only the reload line can make the later join print no joined
    // line.
    List<String> console = run("enablemessages:\n  join: false\n", "jejoin reload\njoin Steve\njejoin\njejoin foo\n", PLUGIN);
    assertTrue(console.contains("§3JEJoin config has been reloaded"));
    assertFalse(console.toString().contains("joined the game"));
    // Bare jejoin and jejoin foo both return false, so the stub prints the usage once for each,
    // with <command> replaced by jejoin.
    assertEquals(2, Collections.frequency(console, "/jejoin reload"));
  }
}
