/* Stand-in for the Bukkit API: a player; an operator holds every permission, other players none. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	/**
	 * Ignores the name; Bukkit also grants default-true permissions to non-ops.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

}
