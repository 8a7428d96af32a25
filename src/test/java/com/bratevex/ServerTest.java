package com.bratevex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/**
 * Starts the built plug-in in the stand-in server, as the README's start command does, in a fresh
 * working folder for each test.
 */
public abstract class ServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected StandInServer server;
    protected Player player;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(new File("target/classes"), folder.getRoot(), new PrintStream(output, true, "UTF-8"));
        player = server.getPlayer();
    }

    /** Types the lines and returns what they printed. */
    protected String run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }

    protected File configFile() {
        return new File(folder.getRoot(), "plugins/FlyBoots/config.yml");
    }

    /** The value that config.yml on disk holds. */
    protected Object saved(String path) {
        return YamlConfiguration.loadConfiguration(configFile()).get(path);
    }

    protected void setSetting(String path, Object value) {
        SettingsManager.getInstance().getConfig().set(path, value);
    }
}
