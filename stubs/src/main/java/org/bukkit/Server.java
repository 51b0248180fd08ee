// Stand-in for the game server: loads the plugin that plugin.yml names and runs console command lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	public final Map<String, Command> commands = new HashMap<>();
	public final Map<String, Player> players = new HashMap<>();
	public final CommandSender console = new CommandSender("console", true);
	private final String[] operators;

	public Server(String... operators) throws ReflectiveOperationException {
		this.operators = operators;
		Bukkit.server = this;
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();
	}

	public void broadcastMessage(String message) {
		console.sendMessage(message);
		// All players get it here, unlike Bukkit, which needs the broadcast permission.
		players.values().forEach(player -> player.sendMessage(message));
	}

	public CommandSender dispatch(String line) {
		String[] words = line.trim().split(" +");
		CommandSender sender = words[0].equals("console") ? console
				: players.computeIfAbsent(words[0], name -> new Player(name, Arrays.asList(operators).contains(name)));
		Command command = commands.get(words[1]);
		// The return value is ignored, while Bukkit sends the plugin.yml usage when onCommand
		// returns false.
		command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length));
		return sender;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
	}
}
