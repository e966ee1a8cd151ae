// Stand-in for the Minecraft client with its integrated server and Fabric Loader: loads the mod and lets a person play its one player.
package host;

import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public class Game {
	public final class_3218 world = new class_3218(Path.of("world"));
	public final class_3222 player = new class_3222(new MinecraftServer(), world, "Player");
	public final class_310 client = new class_310(player);
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	// Runs fabric.mod.json's main, then client entrypoints, then builds the command tree.
	public Game() throws Exception {
		String modJson = new String(Game.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		for (Object entrypoint : entrypoints(modJson, "main")) ((ModInitializer) entrypoint).onInitialize();
		for (Object entrypoint : entrypoints(modJson, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
		for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners) {
			callback.register(dispatcher, new class_7157(), class_2170.class_5364.INTEGRATED);
		}
	}

	private static List<Object> entrypoints(String modJson, String key) throws Exception {
		// fabric.mod.json is scanned by regex, not parsed as JSON: only quoted class names in a
		// key's array are taken, each built by its public no-argument constructor. Fabric Loader
		// also accepts object entries and member references.
		Matcher list = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
		List<Object> entrypoints = new ArrayList<>();
		for (Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.find() ? list.group(1) : ""); name.find(); ) {
			entrypoints.add(Class.forName(name.group(1)).getConstructor().newInstance());
		}
		return entrypoints;
	}

	// A chat command the player types, such as "/advent".
	public int command(String line) {
		return dispatcher.execute(line.substring(1), new class_2168(player));
	}

	// Presses the open screen's button with this label, if active.
	public void click(String label) {
		for (class_364 child : client.field_1755 == null ? List.<class_364>of() : client.field_1755.method_25396()) {
			if (child instanceof class_4185 button && button.method_25369().getString().equals(label)) button.press();
		}
	}

	public void save() throws Exception {
		world.method_17983().save();
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // the mod's log, also under mvn -q
		Game game = new Game();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
			try {
				if (line.startsWith("/")) game.command(line);
				else if (line.startsWith("click ")) game.click(line.substring(6).trim());
			} catch (RuntimeException e) {
				System.out.println(e.getMessage());
			}
			if (game.client.field_1755 != null) game.client.field_1755.method_25394(new class_332(), 0, 0, 0);
		}
		game.save();
	}
}
