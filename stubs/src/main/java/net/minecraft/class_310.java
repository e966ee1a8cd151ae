// Stand-in for Minecraft's MinecraftClient: the client of the one player, showing at most one screen.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public final class_3222 player;
	public class_437 field_1755;

	public class_310(class_3222 player) {
		this.player = player;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen == null) return;
		screen.field_22789 = 427;
		screen.field_22790 = 240;
		screen.children.clear();
		screen.method_25426();
	}

	public void execute(Runnable task) {
		task.run();
	}
}
