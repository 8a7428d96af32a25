// Stand-in for the Bukkit API: the chat colours the plug-in uses, as "§" plus a code character.
package org.bukkit;

/**
 * This stub has only twelve of the colours and formats, while Bukkit's ChatColor also has others,
 * such as BLACK and WHITE.
 */
public enum ChatColor {
    AQUA('b'), BLUE('9'), GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), YELLOW('e'),
    MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'), RESET('r');

    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
    private final String text;

    ChatColor(char code) {
        this.text = new String(new char[] {COLOR_CHAR, code});
    }

    @Override
    public String toString() {
        return text;
    }

    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll("(?i)" + COLOR_CHAR + "[0-9A-FK-OR]", "");
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] b = textToTranslate.toCharArray();
        for (int i = 0; i < b.length - 1; i++) {
            if (b[i] == altColorChar && CODES.indexOf(b[i + 1]) > -1) {
                b[i] = COLOR_CHAR;
                b[i + 1] = Character.toLowerCase(b[i + 1]);
            }
        }
        return new String(b);
    }
}
