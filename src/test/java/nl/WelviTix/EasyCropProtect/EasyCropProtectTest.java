/*
 * Drives the plug-in through the console-line server. Each test enables it afresh in a temporary
 * plugins folder and feeds lines such as "Steve break WHEAT 6", "op Alex" or "Steve
 * /easycropprotect reload". It then compares the captured player and console output; run clears
 * that buffer first, so each assertion sees only the output of its own lines.
 */
package nl.WelviTix.EasyCropProtect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EasyCropProtectTest {

	private static final String PREFIX = "§8[§4EasyCropProtect§8] ";
	private static final String UNRIPE = "[Steve] " + PREFIX + "§cThis crop is not fully grown yet!";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Server server;

	@Before
	public void enable() throws Exception {
		server = new Server(getClass().getClassLoader(), folder.getRoot());
		server.enable();
	}

	/* Console lines in, what the players and the console got out */
	private List<String> run(String... lines) throws Exception {
		server.out.clear();
		for (String line : lines) {
			server.line(line);
		}
		return server.out;
	}

	@Test
	public void enableShowsBannerAndSavesConfig() {
		assertTrue(server.out.get(0).matches("(?s).*EasyCropProtect.*Version: §a1.0.*WelviTix.*"));
		assertTrue(Files.exists(folder.getRoot().toPath().resolve("EasyCropProtect/config.yml")));
	}

	@Test
	public void reloadNeedsPermissionAndReadsConfigAgain() throws Exception {
		String refused = "[Steve] " + PREFIX + "§cYou need permission to use /EasyCropProtect reload!";
		run("Steve /easycropprotect reload");
		// The rewritten file is read only after an op reloads, which also re-reads the prefix, so
		// Steve's later refusal reads "New denied".
		Files.writeString(folder.getRoot().toPath().resolve("EasyCropProtect/config.yml"), "settings: {prefix: New}\nmessages: {no-permissions: denied}");
		String reloaded = PREFIX + "has been reloaded successfully!";
		// The success message goes to Alex and also to the console, where it has no name tag.
		assertEquals(List.of(refused, "[Alex] " + reloaded, reloaded, "[Steve] New denied"),
				run("Steve /easycropprotect reload", "op Alex", "Alex /easycropprotect reload", "Steve /easycropprotect reload"));
	}

	@Test
	public void onlyPlayersGetSubcommandOrList() throws Exception {
		String info = "[Steve] §2/easycropprotect info §4", reload = "[Steve] §2/easycropprotect reload §4";
		List<String> out = run("/easycropprotect info", "Steve /easycropprotect", "Steve /easycropprotect foo", "Steve /easycropprotect INFO");
		// The first line is the console refusal, and the bare command and the unknown "foo" each
		// list both subcommands.
		assertEquals(List.of("§4Only players can use this command!", info, reload, info, reload), out.subList(0, 5));
		assertTrue(out.get(5).matches("(?s)\\[Steve\\] .*EasyCropProtect.*Version: §41.0.*WelviTix.*"));
	}

	@Test
	public void unripeCropIsKeptAndPlayerToldOnce() throws Exception {
		// WHEAT at age 6 of 7 and COCOA at 0 of 2 are kept, but only the first refusal tells
		// Steve, since the second comes within three seconds. Ripe WHEAT breaks, and so does
		// STONE, which is not a crop.
		assertEquals(List.of(UNRIPE, "Steve could not break WHEAT", "Steve could not break COCOA", "Steve broke WHEAT", "Steve broke STONE"),
				run("Steve break WHEAT 6", "Steve break COCOA 0", "Steve break WHEAT 7", "Steve break STONE 0"));
		server.disable();
		server.enable();
		// The message is expected again right after the re-enable, even though this is still
		// within the delay.
		assertEquals(List.of(UNRIPE, "Steve could not break CARROTS"), run("Steve break CARROTS 0"));
	}

}
