package com.bratevex.events;

import org.bukkit.entity.Player;

/**
 * A player's experience as one total of points, worked out from the level and the progress to the
 * next level on the 1.12 curve.
 */
public class ExperienceManager {
    private final Player player;

    public ExperienceManager(Player player) {
        this.player = player;
    }

    public int getTotalExperience() {
        int total = 0;
        for (int level = 0; level < player.getLevel(); level++) {
            total += getExpToLevelUp(level);
        }
        return total + Math.round(player.getExp() * getExpToLevelUp(player.getLevel()));
    }

    /**
     * Sets the level and the progress to the next level; a negative total counts as 0.
     */
    public void setTotalExperience(int total) {
        int level = 0;
        int left = Math.max(total, 0);
        while (left >= getExpToLevelUp(level)) {
            left -= getExpToLevelUp(level);
            level++;
        }
        player.setLevel(level);
        player.setExp((float) left / getExpToLevelUp(level));
    }

    /**
     * The points that take a player from this level to the next.
     */
    private static int getExpToLevelUp(int level) {
        if (level <= 15) {
            return 2 * level + 7;
        }
        if (level <= 30) {
            return 5 * level - 38;
        }
        return 9 * level - 158;
    }
}
