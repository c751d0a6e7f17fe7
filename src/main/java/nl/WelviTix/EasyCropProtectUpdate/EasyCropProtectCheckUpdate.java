/*
 * Fetches a resource's latest published version string from the Spigot update API off the main
 * thread and hands it to a caller's callback.
 */
package nl.WelviTix.EasyCropProtectUpdate;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Consumer;

public class EasyCropProtectCheckUpdate {
	
	private Plugin plugin;
	
	public EasyCropProtectCheckUpdate(Plugin plugin, int resourceId) {
        this.plugin = plugin;
    }
    
    public void getVersion(final Consumer<String> consumer) {
        // The network read runs asynchronously so the server thread is not blocked, and the
        // consumer is called on that worker thread.
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            try (InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=83778/").openStream();
                 Scanner scanner = new Scanner(inputStream)) {
                // Only the first whitespace-separated token is passed on; an empty response or an
                // IOException means no call to the consumer.
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                this.plugin.getLogger().info("Cannot look for updates: " + exception.getMessage());
            }
        });
    }

}
