// Stand-in for Minecraft's ServerPlayerEntity: an offline player whose chat is printed.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 {
	public final MinecraftServer server;
	private final class_3218 world;
	private final String name;
	private final class_1661 inventory = new class_1661();

	public class_3222(MinecraftServer server, class_3218 world, String name) {
		this.server = server;
		this.world = world;
		this.name = name;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public UUID method_5667() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String method_5845() {
		return method_5667().toString();
	}

	public class_3218 method_51469() {
		return world;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		// Prints overlay messages as chat too; Minecraft shows them above the hotbar.
		System.out.println("[Chat] " + message.getString());
	}
}
