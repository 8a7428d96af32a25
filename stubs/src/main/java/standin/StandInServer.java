// Stand-in for a Bukkit server: loads one plug-in jar (or classes folder) as a server does, then lets
// one online player act from lines typed on standard input, printing all that the player is sent.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Builds one plug-in from its plugin.yml, one player named player and a console that passes every
 * permission check, then turns each typed line into a state change, an event or a command, ending
 * every line with one scheduler tick instead of a real server's timed ticks.
 */
public class StandInServer {
    private final Server server = new Server();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PrintStream out;
    private final JavaPlugin plugin;
    private final Player player;
    private final CommandSender console;

    /** Reads plugin.yml, creates its main class with plugins/<name>/ under workDir as data folder, and enables it. */
    public StandInServer(File pluginPath, File workDir, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(server);
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginPath.toURI().toURL()}, getClass().getClassLoader());
        URL descriptionFile = loader.findResource("plugin.yml");
        if (descriptionFile == null) {
            throw new IllegalArgumentException(pluginPath + " holds no plugin.yml");
        }
        Map<?, ?> description;
        try (InputStream in = descriptionFile.openStream()) {
            description = new Yaml().load(in);
        }
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            for (Map.Entry<?, ?> command : ((Map<?, ?>) declared).entrySet()) {
                Object usage = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("usage") : null;
                String name = command.getKey().toString();
                // Only the names declared under commands are registered, with no aliases, so an
                // alias from plugin.yml never matches here, unlike on a server.
                commands.put(name, new PluginCommand(name, usage == null ? "/" + name : usage.toString()));
            }
        }
        String name = String.valueOf(description.get("name"));
        plugin = Class.forName(String.valueOf(description.get("main")), true, loader)
                .asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(workDir, "plugins/" + name), commands);
        out.println("Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
        player = new Player("player", server, out);
        console = new CommandSender() {
            public void sendMessage(String message) {
                out.println("[console] " + message);
            }

            public boolean hasPermission(String permission) {
                return true;
            }
        };
    }

    public Server getServer() {
        return server;
    }

    public Player getPlayer() {
        return player;
    }

    /** Carries out one typed line; see the README for the lines. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        PlayerInventory inventory = player.getInventory();
        try {
            switch (words[0]) {
                case "": break;
                case "console": dispatch(console, rest); break;
                case "op": player.setOp(true); break;
                case "deop": player.setOp(false); break;
                case "chat": player.chat(rest); break;
                case "click": click(Integer.parseInt(rest)); break;
                case "hold": inventory.setItem(0, new ItemStack(Material.valueOf(rest.toUpperCase()))); break;
                case "wear":
                    ItemStack held = inventory.getItem(0);
                    inventory.setItem(0, inventory.getBoots());
                    inventory.setBoots(held);
                    break;
                case "fly":
                    if (player.getAllowFlight()) {
                        player.setFlying(true);
                        out.println("You are flying.");
                    } else {
                        out.println("Flight is not allowed.");
                    }
                    break;
                case "move": server.getPluginManager().callEvent(new PlayerMoveEvent(player)); break;
                case "enchant": enchant(Integer.parseInt(rest)); break;
                case "food": player.setFoodLevel(Integer.parseInt(rest)); break;
                case "level":
                    player.setLevel(Integer.parseInt(rest));
                    player.setExp(0);
                    break;
                case "status": status(); break;
                default:
                    if (words[0].startsWith("/")) {
                        dispatch(player, line.trim());
                    } else {
                        out.println("Unknown line: " + line);
                    }
            }
        } catch (IllegalArgumentException e) {
            out.println("Cannot do that: " + e.getMessage());
        }
        // Each line ends with exactly one tick, so tasks that handlers queue, such as those from
        // chat, run only here and never on a timer.
        server.getScheduler().tick();
    }

    private void dispatch(CommandSender sender, String text) {
        String[] words = text.replaceFirst("^/", "").split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace();
        }
    }

    /** A click that no handler cancels takes the item into the player's inventory. */
    private void click(int slot) {
        Inventory open = player.getOpenInventory();
        if (open == null) {
            out.println("No inventory is open.");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(player, open, slot);
        server.getPluginManager().callEvent(event);
        // An uncancelled click moves the item straight into the player's inventory, where a server
        // would put it on the cursor.
        if (!event.isCancelled() && event.getCurrentItem() != null) {
            open.setItem(slot, null);
            player.getInventory().addItem(event.getCurrentItem());
            out.println("You took " + describe(event.getCurrentItem()));
        }
    }

    private void enchant(int levelCost) {
        ItemStack item = player.getItemInHand();
        if (item.getType() == Material.AIR) {
            out.println("You hold nothing to enchant.");
            return;
        }
        EnchantItemEvent event = new EnchantItemEvent(player, item, levelCost);
        server.getPluginManager().callEvent(event);
        // No enchantment is added here, unlike at a real table, so the output shows only what
        // handlers put on the item.
        out.println(event.isCancelled() ? "The enchant was cancelled." : "Enchanted: " + describe(item));
    }

    private void status() {
        out.println("allowFlight " + player.getAllowFlight() + ", flying " + player.isFlying() + ", food "
                + player.getFoodLevel() + ", level " + player.getLevel() + ", exp " + player.getExp());
        PlayerInventory inventory = player.getInventory();
        out.println("boots: " + describe(inventory.getBoots()));
        out.println("hand: " + describe(inventory.getItem(0)));
        for (int i = 1; i < inventory.getSize(); i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null) {
                out.println("slot " + i + ": " + describe(item));
            }
        }
    }

    private static String describe(ItemStack item) {
        if (item == null) {
            return "none";
        }
        StringBuilder text = new StringBuilder(item.getType() + " x" + item.getAmount() + ", damage " + item.getDurability());
        if (item.hasItemMeta()) {
            ItemMeta meta = item.getItemMeta();
            if (meta.hasDisplayName()) {
                text.append(", name ").append(meta.getDisplayName());
            }
            if (meta.getLore() != null) {
                text.append(", lore ").append(meta.getLore());
            }
            meta.getEnchants().forEach((enchantment, level) -> text.append(", ").append(enchantment.getName()).append(' ').append(level));
        }
        return text.toString();
    }

    /** java -jar <server jar> <plug-in jar>: one line a step; end of input disables the plug-in. */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar bukkit-standin-1.0-server.jar <plug-in jar>");
            System.exit(2);
        }
        StandInServer host = new StandInServer(new File(args[0]), new File("."), System.out);
        System.out.println("Ready: type lines such as /flyboots help, or end the input to stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            host.handle(line);
        }
        host.plugin.onDisable();
        System.out.println("Disabled the plug-in; stopping.");
    }
}
