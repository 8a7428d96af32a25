package com.bratevex;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The one config.yml in the plug-in's data folder, shared by the commands, menus and listeners.
 */
public class SettingsManager {

    private static final SettingsManager instance = new SettingsManager();

    private File file;
    private FileConfiguration config;

    public static SettingsManager getInstance() {
        return instance;
    }

    /**
     * Writes the shipped config.yml first where none is there, so that the configuration holds the
     * shipped values before Main's first saveConfig.
     */
    public void setup(Main plugin) {
        file = new File(plugin.getDataFolder(), "config.yml");
        plugin.saveDefaultConfig();
        reloadConfig();
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
            System.err.println("Could not save " + file + ": " + e);
        }
    }

    /**
     * Reads config.yml again, so that an edit by hand shows.
     */
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(file);
    }
}
