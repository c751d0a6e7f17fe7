/*
 * Routes /easycropprotect to a subcommand. setup binds this executor to the command and fills the
 * subcommand list, so it must run before any command arrives. onCommand first turns away any
 * sender that is not a player. It then runs the first subcommand whose name or alias matches the
 * first argument, ignoring case, and otherwise lists every subcommand with its info.
 */
package nl.WelviTix.EasyCropProtectCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.WelviTix.EasyCropProtect.EasyCropProtectMain;
import nl.WelviTix.EasyCropProtectCommands.EasyCropProtectInfo;
import nl.WelviTix.EasyCropProtectCommands.EasyCropProtectReload;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EasyCropProtectCommandManager implements CommandExecutor {

	/* Subcommand names */
	public String info = "info";
	public String reload = "reload";
	
	/* Store subcommands */
	private List<EasyCropProtectSub> commands = new ArrayList<>();
	
	public void setup() {
		EasyCropProtectMain.getInstance().getCommand("easycropprotect").setExecutor(this);
		commands.add(new EasyCropProtectInfo());
		commands.add(new EasyCropProtectReload());
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		/* Only players */
		if (!(sender instanceof Player player)) {
			sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command!");
			return true;
		}
		
		/* Run the subcommand */
		for (EasyCropProtectSub sub : commands) {
			// With no arguments nothing matches, so a bare "/easycropprotect", like "foo", falls
			// through to the listing, while "INFO" runs info.
			if (args.length > 0 && (sub.name().equalsIgnoreCase(args[0]) || Arrays.stream(sub.aliases()).anyMatch(args[0]::equalsIgnoreCase))) {
				sub.onCommand(player, args);
				return true;
			}
		}
		
		/* List the subcommands */
		for (EasyCropProtectSub sub : commands) {
			player.sendMessage(ChatColor.DARK_GREEN + "/easycropprotect " + sub.name() + " " + ChatColor.DARK_RED + sub.info());
		}
		return true;
		
	}
	
}
