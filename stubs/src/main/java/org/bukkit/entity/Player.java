// Stand-in for the Bukkit API: the one online player. What the player is sent is printed to the
// server's output: messages, titles, and the title and named items of each inventory opened.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private final Server server;
    private final PrintStream out;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean op = true;
    private boolean allowFlight;
    private boolean flying;
    private int foodLevel = 20;
    private int level;
    private float exp;

    public Player(String name, Server server, PrintStream out) {
        this.name = name;
        this.server = server;
        this.out = out;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }

    public void sendTitle(String title, String subtitle) {
        out.println("[title] " + title + " [subtitle] " + subtitle);
    }

    /** An op has every permission; any other player has none. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * Fires the chat event on a chat thread, as a server does, waits for it, and shows the line as
     * chat unless a handler cancels it.
     */
    public void chat(String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message);
        Thread chatThread = new Thread(() -> server.getPluginManager().callEvent(event), "Chat Thread");
        chatThread.start();
        try {
            chatThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!event.isCancelled()) {
            out.println("<" + name + "> " + message);
        }
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The held stack itself, or an air stack when the hand is empty. */
    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(0);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void updateInventory() {
    }

    /** Only the main thread may open one, as on a server. */
    public void openInventory(Inventory inv) {
        if (!server.isPrimaryThread()) {
            throw new IllegalStateException("Asynchronous inventory open");
        }
        openInventory = inv;
        out.println("[inventory] " + inv.getName());
        for (int i = 0; i < inv.getSize(); i++) {
            ItemStack item = inv.getItem(i);
            if (item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
                out.println("  slot " + i + ": " + item.getItemMeta().getDisplayName());
            }
        }
    }

    public void closeInventory() {
        openInventory = null;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        this.gameMode = mode;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    /** Taking flight away also ends flying. */
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        flying &= flight;
    }

    public boolean isFlying() {
        return flying;
    }

    /** Flying needs flight to be allowed, as on a server. */
    public void setFlying(boolean value) {
        if (value && !allowFlight) {
            throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        }
        flying = value;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The progress towards the next level, from 0 to 1. */
    public float getExp() {
        return exp;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }
}
