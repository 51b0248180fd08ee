/*
 * Handles the lorrivia command: a sender without the configured permission node gets a "No
 * Permission" message, and with no arguments gets a usage message. The "reload" argument reloads
 * the plugin config. Every reply is built the same way: read a string from the config, substitute
 * %double_pointing_angle% with » and %player% with the sender's name, then turn &-prefixed color
 * codes into chat colors.
 */
package ro.LorriVia;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadConfig implements CommandExecutor {
	
	
	/**
	 * Owning plugin, used both for command registration and for every config lookup.
	 */
	private Main plugin;
	/**
	 * Registers this executor for "lorrivia"; getCommand returns null unless that command is
	 * declared in plugin.yml.
	 */
	public ReloadConfig (Main plugin) {
		(this.plugin = plugin).getCommand("lorrivia").setExecutor(this);
	}
	//Reload Command
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("lorrivia")) {
			// The node name comes from the config key "Permission", which SayCommand also reads,
			// so one node gates both commands.
			String Permission = plugin.getConfig().getString("Permission");
			if (!sender.hasPermission(Permission)) {
				String NoPermission = plugin.getConfig().getString("No Permission");
				NoPermission = NoPermission.replace("%double_pointing_angle%", "»");
				NoPermission = NoPermission.replace("%player%", sender.getName());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPermission));
				return true;
			} else if (sender.hasPermission(Permission)) {
				// A bare "/lorrivia" counts as a request for usage help rather than a failure.
				if (args.length == 0) {
					String LorriViaCommand = plugin.getConfig().getString("How to use LorriVia");
					LorriViaCommand = LorriViaCommand.replace("%double_pointing_angle%", "»");
					LorriViaCommand = LorriViaCommand.replace("%player%", sender.getName());
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', LorriViaCommand));
					return true;
				} else if (args[0].equalsIgnoreCase("reload")) {
					String ConfigReloaded = plugin.getConfig().getString("Config Reloaded Message");
					ConfigReloaded = ConfigReloaded.replace("%double_pointing_angle%", "»");
					ConfigReloaded = ConfigReloaded.replace("%player%", sender.getName());
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ConfigReloaded));
					// The confirmation is read and sent before the reload, so its text comes from
					// the config as it was before this command ran.
					plugin.reloadConfig();
					return true;
				}

			}
		}
		// Any argument other than "reload" ends here; returning false makes Bukkit show the
		// command's usage from plugin.yml.
		return false;


	}

}
