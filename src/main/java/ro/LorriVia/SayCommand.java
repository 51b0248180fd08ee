/*
 * Handles the say command, which broadcasts the joined arguments to the whole server behind a
 * prefix taken from the config. Console senders skip the permission check and use the "Server
 * Messaging" prefix. Players need the node named by the "Permission" key and get the "Player
 * Messaging" prefix, with %player% replaced by their name. With no arguments, either kind of
 * sender is shown the "How to execute" text instead of a broadcast.
 */
package ro.LorriVia;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;


public class SayCommand implements CommandExecutor {

	private Main plugin;
	/**
	 * Registration happens in the constructor, so creating this object is what makes the say
	 * command reach it.
	 */
	public SayCommand(Main plugin) {
		(this.plugin = plugin).getCommand("say").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console branch: there is no permission check and no %player% substitution in either of
		// its messages.
		if (!(sender instanceof Player)) {
			if (args.length == 0) {
				String HowToExecuteCommand = plugin.getConfig().getString("How to execute");
				HowToExecuteCommand = HowToExecuteCommand.replace("%double_pointing_angle%", "»");
				sender.sendMessage (ChatColor.translateAlternateColorCodes('&', HowToExecuteCommand));
				return true;
			} else {
				StringBuilder message = new StringBuilder();
				// Each argument is followed by one space, so ["hi", "all"] becomes "hi all "
				// before the trailing space is trimmed.
				for (int i = 0; i < args.length; i++) {
					message.append(args[i] + " ");
				}
				String MessageTheServer = plugin.getConfig().getString("Server Messaging");					
				MessageTheServer = MessageTheServer.replace("%double_pointing_angle%", "»");
				// The prefix is joined directly to the text and the whole string is
				// color-translated, so & codes typed in the message also become colors.
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', MessageTheServer + message.toString().trim()));
				return true;
			}
		}
		if (sender instanceof Player) {
			String ThePermission = plugin.getConfig().getString("Permission");
			// Without the node, the player only gets the "No Permission" text and nothing is
			// broadcast.
			if (!sender.hasPermission(ThePermission)) {
				String NoPermission = plugin.getConfig().getString("No Permission");
				NoPermission = NoPermission.replace("%double_pointing_angle%", "»");
				NoPermission = NoPermission.replace("%player%", sender.getName());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPermission));
				return true;
			} else if (sender.hasPermission(ThePermission)) {
				if (args.length == 0) {
					String HowToExecuteCommand = plugin.getConfig().getString("How to execute");
					// Unlike the console path, this usage text gets %player% substituted.
					HowToExecuteCommand = HowToExecuteCommand.replace("%player%", sender.getName());
					HowToExecuteCommand = HowToExecuteCommand.replace("%double_pointing_angle%", "»");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', HowToExecuteCommand));
					return true;
				}
				StringBuilder message = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					message.append(args[i] + " ");
				}
				String MessageThePlayer = plugin.getConfig().getString("Player Messaging");
				MessageThePlayer = MessageThePlayer.replace("%double_pointing_angle%", "»");
				MessageThePlayer = MessageThePlayer.replace("%player%", sender.getName());
				// Every online player sees the prefixed message, not only the sender.
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', MessageThePlayer + message.toString().trim()));
				return true;
			}
		}
		// Returning false here would make Bukkit show the command's usage from plugin.yml.
		return false;
		

	}
}
