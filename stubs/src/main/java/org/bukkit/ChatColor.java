/* Stand-in for the Bukkit API: the chat colours used, as § codes. */
package org.bukkit;

public enum ChatColor {

	GREEN, RED, DARK_GREEN, DARK_RED;

	public String toString() {
		return "\u00a7" + "ac24".charAt(ordinal());
	}

	/**
	 * Lower-case codes only; Bukkit also takes upper case.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(altColorChar + "([0-9a-fk-or])", "\u00a7$1");
	}

}
