// Stand-in for Bukkit's JavaPlugin: the commands that plugin.yml declares and config.yml under plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	private final File configFile = new File("plugins/" + Bukkit.getServer().description.get("name"), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = new FileInputStream(configFile)) {
			config = new FileConfiguration(in);
		} catch (IOException e) {
			// A missing or unreadable file throws here, while Bukkit logs it and keeps an empty
			// config with the jar's defaults.
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
