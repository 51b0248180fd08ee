/*
 * Enabling copies the default config if missing, then builds ReloadConfig and SayCommand.
 */
package ro.LorriVia;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		new ReloadConfig(this);
		new SayCommand(this);
	}
}
