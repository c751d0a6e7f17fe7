/* Stand-in for the bStats client: sends nothing, as no analytics service is reached from here. */
package nl.WelviTix.EasyCropProtectApi;

import org.bukkit.plugin.Plugin;

public class MetricsLite {

	public MetricsLite(Plugin plugin, int pluginId) {
	}

}
