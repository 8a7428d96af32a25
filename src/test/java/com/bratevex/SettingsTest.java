/*
 * Checks that the menus and chat prompts write their settings into config.yml on disk, read back
 * through saved, starting from the shipped file in a fresh folder. It also checks that /flyboots
 * reload picks up a hand edit only for a player with permission.
 */
package com.bratevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.junit.Test;

public class SettingsTest extends ServerTest {

    @Test
    public void freshDataFolderGetsTheShippedConfig() {
        assertEquals("normal", saved("Mode"));
        assertEquals(60, saved("Normal.Enchants.Unbreaking.0"));
        assertEquals(false, saved("Food.Allow-Flight-When-No-Hunger"));
        assertEquals(30, saved("Exp.Chance-of-lowering-exp"));
    }

    @Test
    public void modeMenuWritesTheMode() {
        // In the Config menu, slot 0 opens Choose Mode, and that menu's slot 4 picks Exp.
        assertTrue(run("/flyboots config", "click 0", "click 4").contains("Successfully set to Exp Mode."));
        assertEquals("exp", saved("Mode"));
    }

    @Test
    public void enchantingPercentTakesOnlyNumbersUpTo100() {
        run("/flyboots config", "click 4");
        // Input that is not a number, or is over 100, is refused, and the file keeps the shipped
        // 25.
        assertTrue(run("chat abc").contains("Has to be a number."));
        assertTrue(run("chat 150").contains("Between 0-100"));
        assertEquals(25, saved("Enchanting-Chance"));
        // A valid percent is saved, and Config opens again.
        assertTrue(run("chat 40").contains("[inventory] " + ChatColor.BLUE + "Config\n"));
        assertEquals(40, saved("Enchanting-Chance"));
    }

    @Test
    public void onOffPromptSavesAndReopensItsMenu() {
        run("/flyboots config", "click 1");
        // Slot 2 of Normal Settings opens the on/off menu, and slot 1 of that menu saves true.
        assertTrue(run("click 2").contains("[inventory] " + ChatColor.BLUE + "Option\n"));
        String shown = run("click 1");
        assertTrue(shown.endsWith("[inventory] " + ChatColor.BLUE + "Normal Settings\n" + "  slot 0: " + ChatColor.RED + "Back\n"
                + "  slot 2: " + ChatColor.AQUA + "Do not break boots\n" + "  slot 3: " + ChatColor.GOLD + "Message\n"
                + "  slot 4: " + ChatColor.LIGHT_PURPLE + "Unbreaking settings\n"));
        // The on/off answer must never be echoed as chat.
        assertFalse(shown.contains("<player> true"));
        assertEquals(true, saved("Normal.Do-Not-Break-Boots"));
    }

    @Test
    public void messageAndUnbreakingValuesAreSavedFromChat() {
        // The message is saved as typed, with its & codes left untranslated.
        run("/flyboots config", "click 1", "click 3", "chat &aYour boots are &lsafe");
        assertEquals("&aYour boots are &lsafe", saved("Normal.Message"));
        // In Unbreaking Settings, slot 3 edits the chance for Unbreaking II.
        assertTrue(run("click 4", "click 3", "chat 55").contains("[inventory] " + ChatColor.BLUE + "Unbreaking Settings\n"));
        assertEquals(55, saved("Normal.Enchants.Unbreaking.2"));
        // Unbreaking III keeps its shipped 90.
        assertEquals(90, saved("Normal.Enchants.Unbreaking.3"));
    }

    @Test
    public void reloadReadsAnEditOnDiskAndNeedsPermission() throws Exception {
        String text = new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
        Files.write(configFile().toPath(), text.replace("Mode: normal", "Mode: food").getBytes(StandardCharsets.UTF_8));
        assertTrue(run("deop", "/flyboots reload").contains("You do not have access to this command."));
        // The refused reload leaves the in-memory Mode unchanged.
        assertEquals("normal", SettingsManager.getInstance().getConfig().getString("Mode"));
        // Typing op gives the permission back, so this reload goes through.
        assertTrue(run("op", "/flyboots reload").contains("Reloaded the config"));
        assertEquals("food", SettingsManager.getInstance().getConfig().getString("Mode"));
    }

    @Test
    public void chatOfAPlayerWhoPickedNoSettingStaysChat() {
        // Chat with no pending prompt is left as ordinary chat and saves nothing.
        assertEquals("<player> 40\n", run("chat 40"));
        assertEquals(25, saved("Enchanting-Chance"));
    }
}
