/* Stand-in for a Bukkit server: runs one plug-in on the console lines read from standard input. */
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final List<String> out = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;

	public Server(ClassLoader loader, File pluginsFolder) throws Exception {
		Bukkit.server = this;
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}), new File("plugins"));
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			server.line(line);
		}
		server.disable();
	}

	public void enable() {
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
		listeners.clear();
	}

	public void line(String line) throws Exception {
		String[] words = line.split(" ");
		if (words[0].equals("op")) {
			player(words[1]).op = true;
		} else if (words[0].startsWith("/")) {
			command(getConsoleSender(), words, 0);
		} else if (words[1].startsWith("/")) {
			command(player(words[0]), words, 1);
		} else if (words[1].equals("break")) {
			BlockBreakEvent event = new BlockBreakEvent(new Block(Material.valueOf(words[2]), Integer.parseInt(words[3])), player(words[0]));
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Every matching @EventHandler is called in reflection order, while Bukkit
					// also orders handlers by priority and honours ignoreCancelled.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
			print(words[0] + (event.isCancelled() ? " could not break " : " broke ") + words[2]);
		}
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		Command command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	public void print(String text) {
		out.add(text);
		System.out.println(text);
	}

	public ConsoleCommandSender getConsoleSender() {
		return this::print;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored here.
		listeners.add(listener);
	}

	public void runTaskAsynchronously(Plugin plugin, Runnable task) {
		// Each task gets a new thread and no task handle is returned, unlike Bukkit's scheduler.
		new Thread(task).start();
	}

}
