package com.bratevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratevex.managers.MenuManager;

import org.bukkit.ChatColor;
import org.junit.Test;

public class CommandTest extends ServerTest {

    @Test
    public void enablesWithItsListenersAndCommand() {
        // Isflying, Enchant, MenuManager and MenuChangeSetting each handle one event.
        assertEquals(4, server.getServer().getPluginManager().getHandlerCount());
        // A bare /flyboots is expected to print the help, and the give line is taken as proof of
        // it.
        assertTrue(run("/flyboots").contains("/Flyboots give : Makes your current diamond boots flight boots."));
    }

    @Test
    public void helpAndUnknownSubcommandsShowHelp() {
        // The upper-case Give is expected to get the help too, so only the exact lower-case
        // subcommand counts as give.
        for (String line : new String[] {"/flyboots help", "/flyboots nothing", "/flyboots Give"}) {
            assertTrue(line, run(line).contains(ChatColor.RED + "HELP"));
        }
    }

    @Test
    public void consoleAndPlayersWithoutPermissionAreTurnedAway() {
        // The whole output must be this single prefixed line, so the console is sent nothing else.
        assertEquals("[console] This command must be used in-game\n", run("console /flyboots help"));
        assertEquals(ChatColor.RED + "You do not have access to this command.\n", run("deop", "/flyboots help"));
    }

    @Test
    public void giveTurnsOnlyHeldDiamondBootsIntoFlightBoots() {
        assertTrue(run("hold paper", "/flyboots give").contains("You are not holding diamond boots."));
        assertNull(player.getItemInHand().getItemMeta().getLore());

        assertTrue(run("hold diamond_boots", "/flyboots give").contains("You are now holding flying boots."));
        assertEquals("[" + ChatColor.GRAY + "Flight I]", player.getItemInHand().getItemMeta().getLore().toString());

        // Typing hold again puts fresh boots in the hand, so the missing lore shows that give did
        // nothing without permission.
        run("hold diamond_boots", "deop", "/flyboots give");
        assertNull(player.getItemInHand().getItemMeta().getLore());
    }

    @Test
    public void configMenuButtonsOpenSubmenusAndNoClickTakesAnItem() {
        assertTrue(run("/flyboots config").contains("[inventory] " + ChatColor.BLUE + "Config"));
        // Each pair is a click and the title it must open. For example, Config's slot 1 opens
        // Normal Settings, whose slot 4 opens Unbreaking Settings, and slot 0 then steps back
        // twice to Config.
        String[][] steps = {
            {"click 0", "Choose Mode"}, {"click 0", "Config"},
            {"click 1", "Normal Settings"}, {"click 4", "Unbreaking Settings"}, {"click 0", "Normal Settings"},
            {"click 0", "Config"}, {"click 2", "Food Settings"}, {"click 0", "Config"},
            {"click 3", "Exp Settings"}, {"click 0", "Config"},
        };
        for (String[] step : steps) {
            String shown = run(step[0]);
            // The trailing newline makes the title match only as a whole line.
            assertTrue(step[1] + " in " + shown, shown.contains("[inventory] " + ChatColor.BLUE + step[1] + "\n"));
            assertFalse(shown.contains("You took"));
        }
        // The button in slot 0 must still be in the menu after all those clicks.
        assertTrue(MenuManager.getMenu("config").inv.getItem(0) != null);
        // An empty hand shows that no button ended up with the player.
        assertTrue(run("status").endsWith("hand: none\n"));
    }
}
