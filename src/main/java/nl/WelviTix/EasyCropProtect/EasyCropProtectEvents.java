package nl.WelviTix.EasyCropProtect;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Keeps a listed crop below its maximum age from being broken; ripe crops and all other blocks
 * break as usual.
 */
public class EasyCropProtectEvents implements Listener {

	/* Crops that are kept until fully grown */
	private static final Set<Material> CROPS = EnumSet.of(Material.WHEAT, Material.CARROTS, Material.POTATOES, Material.BEETROOTS, Material.NETHER_WART, Material.COCOA);
	
	/* Seconds before a player is told again */
	private static final long MESSAGE_DELAY = 3;
	
	/* Store player and last time message has been send */
	private Map<Player, Instant> cropMessage;
	
	public EasyCropProtectEvents(Map<Player, Instant> cropMessage) {
		this.cropMessage = cropMessage;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		
		/* Keep a crop that is not fully grown, and tell the player unless told a moment ago */
		if (CROPS.contains(event.getBlock().getType()) && event.getBlock().getBlockData() instanceof Ageable crop && crop.getAge() < crop.getMaximumAge()) {
			event.setCancelled(true);
			Instant last = cropMessage.get(event.getPlayer());
			// Tells the player only if never told or told over MESSAGE_DELAY seconds ago; a break
			// at t+2 after a message at t stays cancelled but silent.
			if (last == null || last.plusSeconds(MESSAGE_DELAY).isBefore(Instant.now())) {
				String message = EasyCropProtectMain.plugin.getConfig().getString("settings.prefix") + " " + EasyCropProtectMain.plugin.getConfig().getString("messages.crop-not-grown");
				event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
				// Only a sent message resets the window, so repeated breaks do not extend it.
				cropMessage.put(event.getPlayer(), Instant.now());
			}
		}
		
	}
	
}
