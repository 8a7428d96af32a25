/*
 * Plugin entry point: on enable it prepares the shared settings, writes the default config,
 * registers four event listeners and routes the flyboots command to its executor.
 */
package com.bratevex;

import com.bratevex.cmd.FlyBoots;
import com.bratevex.events.Enchant;
import com.bratevex.events.Isflying;
import com.bratevex.events.MenuChangeSetting;
import com.bratevex.managers.MenuManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    SettingsManager settings = SettingsManager.getInstance();
    /**
     * Holds, per player, which setting their next chat line sets; MenuChangeSetting reads it and
     * removes the entry once a value is accepted.
     */
    public static Map<UUID, String> Setting = new HashMap<UUID, String>();
    public static Map<UUID, String> Menu = new HashMap<UUID, String>();

    @Override
    public void onEnable() {
        new Metrics(this);

        settings.setup(this);

        settings.saveConfig();
        saveDefaultConfig();


        getServer().getPluginManager().registerEvents(new Isflying(),this);
        getServer().getPluginManager().registerEvents(new Enchant(this),this);
        getServer().getPluginManager().registerEvents(new MenuManager(),this);
        getServer().getPluginManager().registerEvents(new MenuChangeSetting(),this);

        getCommand("flyboots").setExecutor(new FlyBoots());

    }

}
