// Stand-in for Minecraft's Text: holds its string (a translatable text holds its key).
package net.minecraft;

public class class_2561 {
	private final String string;

	private class_2561(String string) {
		this.string = string;
	}

	public static class_2561 method_43470(String string) {
		return new class_2561(string);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}

	public static class_2561 method_30163(String string) {
		return new class_2561(string);
	}

	public String getString() {
		return string;
	}
}
