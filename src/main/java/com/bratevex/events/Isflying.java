package com.bratevex.events;

import com.bratevex.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Checks the boots of each player who moves in survival or adventure mode while flying or not yet
 * allowed to fly: DamageBoots grants flight, charges for it, or ends it.
 */
public class Isflying implements Listener {
    DamageBoots boots = new DamageBoots(JavaPlugin.getPlugin(Main.class));

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player p = event.getPlayer();
        // Creative and spectator players fly anyway, and HasBoots would take that away.
        if(p.getGameMode() != GameMode.SURVIVAL && p.getGameMode() != GameMode.ADVENTURE) return;
        if(p.isFlying() || !p.getAllowFlight()) {
            boots.GetBoots(p);
        }
    }
}
