// Stand-in for Minecraft's PacketByteBuf: ints and NbtCompounds as bytes in a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class class_2540 {
	final ByteBuf buf;

	public class_2540(ByteBuf buf) {
		this.buf = buf;
	}

	public void writeInt(int value) {
		buf.writeInt(value);
	}

	public int readInt() {
		return buf.readInt();
	}

	// Entry count, then each name, an is-boolean flag and the value.
	public void method_10794(class_2487 nbt) {
		buf.writeInt(nbt.values.size());
		nbt.values.forEach((key, value) -> {
			writeString(key);
			buf.writeBoolean(value instanceof Boolean);
			if (value instanceof Boolean bool) buf.writeBoolean(bool);
			else writeString((String) value);
		});
	}

	public class_2487 method_10798() {
		class_2487 nbt = new class_2487();
		for (int i = buf.readInt(); i > 0; i--) {
			String key = readString();
			nbt.values.put(key, buf.readBoolean() ? (Object) buf.readBoolean() : readString());
		}
		return nbt;
	}

	private void writeString(String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length).writeBytes(bytes);
	}

	private String readString() {
		return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
	}
}
