// Stand-in for Minecraft's server: runs each task at once, as if on its own thread.
package net.minecraft.server;

public class MinecraftServer {
	public void execute(Runnable task) {
		task.run();
	}
}
