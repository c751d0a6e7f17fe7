/* Stand-in for the Bukkit API: the crops with their maximum age, and one plain block. */
package org.bukkit;

public enum Material {

	WHEAT(7), CARROTS(7), POTATOES(7), BEETROOTS(3), NETHER_WART(3), COCOA(2), STONE(0);

	public final int maxAge;

	Material(int maxAge) {
		this.maxAge = maxAge;
	}

}
