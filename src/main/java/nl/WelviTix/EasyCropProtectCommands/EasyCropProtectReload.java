/*
 * Subcommand that rereads config.yml from disk for players with the reload permission and confirms
 * to both player and console; players without it get the configured no-permission message.
 */
package nl.WelviTix.EasyCropProtectCommands;

import nl.WelviTix.EasyCropProtect.EasyCropProtectMain;
import nl.WelviTix.EasyCropProtectCommand.EasyCropProtectSub;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class EasyCropProtectReload extends EasyCropProtectSub {

	private EasyCropProtectMain plugin = EasyCropProtectMain.getInstance();
	
	public EasyCropProtectReload() {
		
	}

	@Override
	public void onCommand(Player player, String[] args) {

		/* Extract string from config*/
		String prefix = ChatColor.translateAlternateColorCodes('&', EasyCropProtectMain.plugin.getConfig().getString("settings.prefix") + " ");
		// Its %command% token is filled in only when the permission check fails; for example, "No
		// access to %command%" becomes "No access to EasyCropProtect reload".
		String perms = ChatColor.translateAlternateColorCodes('&', EasyCropProtectMain.plugin.getConfig().getString("messages.no-permissions"));

		/* If they do not have enough permissions */
		if(!player.hasPermission("EasyCropProtect.reload")) {
			/* Replace word to command */
			perms = perms.replace("%command%", "EasyCropProtect reload");
			/* Send message to player */
			player.sendMessage(prefix + perms);
		} else {
			
			/* Reload config */
			EasyCropProtectMain.plugin.reloadConfig();
			
			/* Reload chat */
			String reload = ChatColor.translateAlternateColorCodes('&', "&8[&4EasyCropProtect&8] has been reloaded successfully!");
			// The same fixed confirmation goes to the player and then, unchanged, to the console.
			player.sendMessage(reload);
			
			/* Reload console */
			ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
			console.sendMessage(reload);
			
		}
	
	}

	@Override
	public String name() {
		return plugin.commandManager.reload;
	}

	@Override
	public String info() {
		return "";
	}

	@Override
	public String[] aliases() {
		return new String[0];
	}
	
}
