/*
 * Runs the plugin under the stub server, dispatching lines of sender name, command and arguments,
 * and checks the messages each sender collects. Each test starts without a config file, so
 * enabling copies the bundled default.
 */
package ro.LorriVia;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class CommandsTest {

	private final Path config = Path.of("plugins/LorriVia/config.yml");
	private Server server;

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(config);
		// Only alice is an operator; bob is created without permissions.
		server = new Server("alice");
	}

	@Test
	public void consoleSays() {
		server.dispatch("console say");
		server.dispatch("console say hello &aall");
		// A bare say gets only the usage line, and &a in the text becomes §a.
		assertEquals(List.of("§e» /say <message>", "§c[Server] » §fhello §aall"), server.console.messages);
	}

	@Test
	public void playerSays() {
		assertEquals(List.of("§c» bob, no permission."), server.dispatch("bob say hi").messages);
		server.dispatch("alice say");
		server.dispatch("alice say hi there");
		assertEquals(List.of("§e» /say <message>", "§balice » §fhi there"), server.players.get("alice").messages);
		assertEquals(List.of("§balice » §fhi there"), server.console.messages);
	}

	@Test
	public void lorriviaReloads() throws Exception {
		assertEquals(List.of("§c» bob, no permission."), server.dispatch("bob lorrivia").messages);
		assertEquals(List.of("§e» /lorrivia reload"), server.dispatch("alice lorrivia").messages);
		// The test expects the first reload to reply with the old text and only the second to show
		// this edit.
		Files.writeString(config, Files.readString(config).replace("reloaded", "read"));
		server.dispatch("console lorrivia reload");
		server.dispatch("console lorrivia reload");
		assertEquals(List.of("§a» Config reloaded.", "§a» Config read."), server.console.messages);
	}
}
