/*
 * Bootstraps the plugin: on enable it records a static instance, builds the command manager,
 * writes the default config and registers the event listener with a shared map of players to
 * Instants. It then starts an asynchronous version check and bStats metrics, and prints an info
 * banner to the console. The listener gets this same map object, and onDisable clears it, so both
 * work on one state.
 */
package nl.WelviTix.EasyCropProtect;

import java.time.Instant;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.logging.Logger;

import nl.WelviTix.EasyCropProtectApi.MetricsLite;
import nl.WelviTix.EasyCropProtectCommand.EasyCropProtectCommandManager;
import nl.WelviTix.EasyCropProtectUpdate.EasyCropProtectCheckUpdate;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyCropProtectMain extends JavaPlugin{

	/* Store info */
	public static EasyCropProtectMain plugin;
	
	/* Store player and last time message has been send */
	private Map<Player, Instant> cropMessage = new IdentityHashMap<>();	
	 
	
	public void onDisable() {
		
		cropMessage.clear();
		
	}
	
	public EasyCropProtectCommandManager commandManager;
	
	public void onEnable() {
		
		/* Setting instance */
		setInstance(this);
		
		/* Load command manager */
		this.commandManager = new EasyCropProtectCommandManager();
		this.commandManager.setup();
		
		/* Info */
		plugin = this;
		
		/* Register config.yml*/
		saveDefaultConfig();
		
		/* Register listeners and pass parameters */
		Bukkit.getPluginManager().registerEvents(new EasyCropProtectEvents(cropMessage), this);
		
		/* Console message */
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		
		/* Checks if server is using the newest version */
		int pluginId = 8822;	// bStats plugin id
		final Logger logger = getLogger();
		// The callback runs on the scheduler's async thread once the text arrives, and it compares
		// that text to plugin.yml's version, ignoring case.
		new EasyCropProtectCheckUpdate(this, 83778).getVersion(version -> {
		    if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
		    	logger.info(ChatColor.DARK_GREEN + "[" + ChatColor.DARK_RED + "EasyCropProtect" + ChatColor.DARK_GREEN + "] " + ChatColor.DARK_GREEN + "You have the most recent version of EasyCropProtect!");
		    } else {
		    	 logger.info(ChatColor.DARK_GREEN + "[" + ChatColor.DARK_RED + "EasyCropProtect" + ChatColor.DARK_GREEN + "] " + ChatColor.DARK_GREEN + "You do not have the most updated version of EasyCropProtect");
		    }
		});
		
		/* Load Bstats initialize */
		new MetricsLite(this, pluginId);
				
		/* Prepare plugin information */
		StringBuilder sb = new StringBuilder();
		sb.append(ChatColor.RED + "\n");
		sb.append(ChatColor.RED + "-----------------------------------" + ChatColor.GREEN + this.getDescription().getName() + ChatColor.RED + "-----------------------------------\n");
		sb.append(ChatColor.RED + "About: " + ChatColor.GREEN + this.getDescription().getDescription() + "\n");
		sb.append(ChatColor.RED + "Version: " + ChatColor.GREEN + this.getDescription().getVersion() + "\n");
		sb.append(ChatColor.RED + "Author: " + ChatColor.GREEN);
		sb.append(String.join(", ", this.getDescription().getAuthors()));
		sb.append("\n");
		sb.append(ChatColor.RED + "-------------------------------------------------------------------------------------");
		
		/* Send message to console */
		console.sendMessage(sb.toString());
		
	}
	
	/* Get instance*/
	private static EasyCropProtectMain instance;

	public static EasyCropProtectMain getInstance() {
		return instance;
	}

	private void setInstance(EasyCropProtectMain instance) {
		EasyCropProtectMain.instance = instance;
	}
	
}
