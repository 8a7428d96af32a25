package com.bratevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratevex.events.ExperienceManager;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class FlightTest extends ServerTest {

    private ItemStack wearFlightBoots() {
        run("hold diamond_boots", "/flyboots give", "wear");
        return player.getInventory().getBoots();
    }

    @Test
    public void flightBootsGrantFlightAndTakingThemOffEndsIt() {
        run("move", "hold diamond_boots", "wear", "move");
        // Ordinary diamond boots never grant flight.
        assertFalse(player.getAllowFlight());

        run("wear", "/flyboots give", "wear", "move");
        assertTrue(run("fly").contains("You are flying."));
        run("wear", "move");
        // Both flight and flying must end once the boots are off.
        assertFalse(player.getAllowFlight() || player.isFlying());
        // So does swapping them for ordinary diamond boots.
        run("wear", "move", "fly", "hold diamond_boots", "wear", "move");
        assertFalse(player.getAllowFlight() || player.isFlying());

        // Creative players keep their flight without boots.
        player.setGameMode(GameMode.CREATIVE);
        player.setAllowFlight(true);
        run("fly", "move");
        assertTrue(player.isFlying());
    }

    @Test
    public void normalModeDamagesBootsByTheChanceOfTheirUnbreakingLevel() {
        // Going by these assertions, 0 lets every checked move damage unenchanted boots, and 100
        // spares boots with Unbreaking III.
        setSetting("Normal.Enchants.Unbreaking.0", 0);
        setSetting("Normal.Enchants.Unbreaking.3", 100);
        ItemStack boots = wearFlightBoots();
        run("move", "fly", "move");
        // Isflying calls DamageBoots both while flight is not yet allowed and while the player is
        // flying, so both moves count, one point each.
        assertEquals(2, boots.getDurability());

        ItemMeta meta = boots.getItemMeta();
        meta.addEnchant(Enchantment.DURABILITY, 3, true);
        boots.setItemMeta(meta);
        run("move", "move");
        // With Unbreaking III set to 100, two more moves leave the durability at 2.
        assertEquals(2, boots.getDurability());
    }

    @Test
    public void wornOutBootsBreakOrGoBackWithTheMessage() {
        setSetting("Normal.Enchants.Unbreaking.0", 0);
        // 429 + 1 = 430 is past the diamond boots' maximum, so the next check finds them worn out.
        wearFlightBoots().setDurability((short) (Material.DIAMOND_BOOTS.getMaxDurability() + 1));
        run("move");
        assertNull(player.getInventory().getBoots());
        // By default the worn-out boots are destroyed, not handed back.
        assertTrue(run("status").endsWith("hand: none\n"));

        setSetting("Normal.Do-Not-Break-Boots", true);
        setSetting("Normal.Message", "&cWorn &lout");
        wearFlightBoots().setDurability((short) (Material.DIAMOND_BOOTS.getMaxDurability() + 1));
        run("fly");
        // The & codes in the message are turned into colour codes, and the message is the only
        // output of the move.
        assertEquals(ChatColor.RED + "Worn " + ChatColor.BOLD + "out\n", run("move"));
        assertNull(player.getInventory().getBoots());
        // The boots come back to the hand with durability 429, the maximum.
        assertEquals(Material.DIAMOND_BOOTS.getMaxDurability(), player.getItemInHand().getDurability());

        // With no room in the inventory they stay worn.
        ItemStack boots = wearFlightBoots();
        boots.setDurability((short) (Material.DIAMOND_BOOTS.getMaxDurability() + 1));
        // Slots 0 to 35 are filled with paper, which leaves no free slot for the returned boots.
        for (int i = 0; i < 36; i++) {
            player.getInventory().setItem(i, new ItemStack(Material.PAPER));
        }
        run("move");
        assertEquals(boots, player.getInventory().getBoots());
    }

    @Test
    public void foodModeLowersFoodAndEndsFlightWithoutHungerUnlessAllowed() {
        setSetting("Mode", "food");
        setSetting("Food.Chance-of-lowering-foodlevel", 100);
        wearFlightBoots();
        run("move", "fly", "move");
        // With a 100 percent chance, food falls from 20 to 18 over the two checked moves.
        assertEquals(18, player.getFoodLevel());

        run("food 0", "move");
        // At food level 0, flight and flying end unless the setting below allows them.
        assertFalse(player.getAllowFlight() || player.isFlying());

        setSetting("Food.Allow-Flight-When-No-Hunger", true);
        run("move", "fly", "move");
        // With food still at 0, the player keeps flying.
        assertTrue(player.isFlying());
    }

    @Test
    public void expModeTakesExperienceAndEndsFlightBelowTwo() {
        setSetting("Mode", "exp");
        setSetting("Exp.Chance-of-lowering-exp", 100);
        wearFlightBoots();
        // Level 1 holds 7 points.
        run("level 1", "move");
        // One move took 2 of the 7 points, leaving 5, and flight is still allowed.
        assertEquals(5, new ExperienceManager(player).getTotalExperience());
        assertTrue(player.getAllowFlight());

        new ExperienceManager(player).setTotalExperience(1);
        run("fly", "move");
        // With only 1 point left, the check ends flight and flying.
        assertFalse(player.getAllowFlight() || player.isFlying());
    }

    @Test
    public void thirtyLevelEnchantOfDiamondBootsAddsFlight() {
        setSetting("Enchanting-Chance", 100);
        // 29 levels is one short of the 30 needed, so no lore is added.
        run("hold diamond_boots", "enchant 29");
        assertNull(player.getItemInHand().getItemMeta().getLore());
        run("hold paper", "enchant 30");
        // Only diamond boots get the lore, even at 30 levels.
        assertNull(player.getItemInHand().getItemMeta().getLore());
        assertTrue(run("hold diamond_boots", "enchant 30").contains("lore [" + ChatColor.GRAY + "Flight I]"));
    }

    @Test
    public void experienceTotalFollowsTheLevelCurveAcrossBoundaries() {
        ExperienceManager exp = new ExperienceManager(player);
        player.setLevel(15);
        // Levels 0 to 14 each cost 2 × level + 7 points, which adds up to 2 × 105 + 15 × 7 = 315.
        assertEquals(315, exp.getTotalExperience());
        exp.setTotalExperience(315 + 37);
        // Level 15 costs 2 × 15 + 7 = 37 points, so 37 points past 315 fill it exactly and give
        // level 16 with no progress.
        assertEquals(16, player.getLevel());
        assertEquals(0, player.getExp(), 0);
        exp.setTotalExperience(315 + 36);
        assertEquals(15, player.getLevel());
        // One point short of that stays at level 15 with progress 36/37, and round(36/37 × 37)
        // gives back 351.
        assertEquals(351, exp.getTotalExperience());
        // Level 30 to 31 takes 112 points, 31 to 32 takes 121.
        player.setLevel(30);
        player.setExp(0);
        // 112 points finish level 30, and the other 120 are progress towards the 121 that level 31
        // needs.
        exp.setTotalExperience(exp.getTotalExperience() + 112 + 120);
        assertEquals(31, player.getLevel());
        assertEquals(120f / 121, player.getExp(), 1e-6);
        exp.setTotalExperience(-5);
        // A negative total counts as 0.
        assertEquals(0, player.getLevel());
    }
}
