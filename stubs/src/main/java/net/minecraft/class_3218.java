// Stand-in for Minecraft's ServerWorld: its saved data lives under <directory>/data.
package net.minecraft;

import java.nio.file.Path;

public class class_3218 {
	private final class_26 persistentStateManager;

	public class_3218(Path directory) {
		persistentStateManager = new class_26(directory.resolve("data"));
	}

	public class_26 method_17983() {
		return persistentStateManager;
	}
}
