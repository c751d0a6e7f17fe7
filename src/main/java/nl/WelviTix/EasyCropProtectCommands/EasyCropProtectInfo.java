/*
 * Subcommand that sends the calling player a multi-line info card built from plugin.yml's name,
 * version and authors; its own name comes from the command manager.
 */
package nl.WelviTix.EasyCropProtectCommands;

import nl.WelviTix.EasyCropProtect.EasyCropProtectMain;
import nl.WelviTix.EasyCropProtectCommand.EasyCropProtectSub;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class EasyCropProtectInfo extends EasyCropProtectSub {

	/**
	 * Captured when the object is constructed, so the main instance must already be set by then.
	 */
	private EasyCropProtectMain plugin = EasyCropProtectMain.getInstance();
	
	public EasyCropProtectInfo() {
		
	}

	@Override
	public void onCommand(Player player, String[] args) {

		StringBuilder sb = new StringBuilder();
		// Each segment ends in a newline, so the single sendMessage call shows several chat lines.
		sb.append(ChatColor.DARK_GREEN + "-------" + ChatColor.DARK_RED + EasyCropProtectMain.plugin.getDescription().getName() + ChatColor.DARK_GREEN + "--------\n");
		sb.append(ChatColor.DARK_GREEN +  "Description: " + ChatColor.DARK_RED + "Prevent breaking of a not fully grow crop!\n");
		sb.append(ChatColor.DARK_GREEN + "Version: " + ChatColor.DARK_RED + EasyCropProtectMain.plugin.getDescription().getVersion() + "\n");
		sb.append(ChatColor.DARK_GREEN + "Discord: " + ChatColor.DARK_RED + "Developer#0000 \n");
		sb.append(ChatColor.DARK_GREEN + "Authors: " + ChatColor.DARK_RED);
		sb.append(String.join(", ", EasyCropProtectMain.plugin.getDescription().getAuthors()));
		sb.append("\n");
		sb.append(ChatColor.DARK_GREEN + "-----------------------------");
		
		player.sendMessage(sb.toString());
	
	}

	@Override
	public String name() {
		// The name is not fixed here; it is read from the command manager's info field on each
		// call.
		return plugin.commandManager.info;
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
