/*
 * Base type for subcommands: each one supplies a player handler, a name, info text and aliases.
 */
package nl.WelviTix.EasyCropProtectCommand;

import org.bukkit.entity.Player;

public abstract class EasyCropProtectSub {

	public abstract void onCommand(Player player, String[] args);
	
	public abstract String name();
	
	public abstract String info();
	
	public abstract String[] aliases();
	
}
