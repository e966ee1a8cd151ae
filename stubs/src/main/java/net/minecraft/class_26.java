// Stand-in for Minecraft's PersistentStateManager: states kept in memory, each read from and saved to a file of its own.
package net.minecraft;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
	private final Map<String, class_18> states = new HashMap<>();
	private final Path directory;

	class_26(Path directory) {
		this.directory = directory;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
		return (T) states.computeIfAbsent(id, key -> {
			Path file = directory.resolve(id + ".dat");
			try {
				return Files.exists(file) ? readFunction.apply(new class_2540(Unpooled.wrappedBuffer(Files.readAllBytes(file))).method_10798()) : supplier.get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() throws IOException {
		Files.createDirectories(directory);
		for (Map.Entry<String, class_18> entry : states.entrySet()) {
			if (!entry.getValue().dirty) continue;
			class_2540 buf = new class_2540(Unpooled.buffer());
			buf.method_10794(entry.getValue().method_75(new class_2487()));
			// Files hold the buffer's own layout, uncompressed; Minecraft saves gzipped NBT under
			// the same name.
			Files.write(directory.resolve(entry.getKey() + ".dat"), ByteBufUtil.getBytes(buf.buf));
			entry.getValue().dirty = false;
		}
	}
}
