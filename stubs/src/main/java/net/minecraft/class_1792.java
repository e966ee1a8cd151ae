// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
	private final class_2561 name;

	class_1792(String name) {
		this.name = class_2561.method_43470(name);
	}

	/**
	 * Returns the English name, where Minecraft's Item gives translatable text.
	 */
	public class_2561 method_7848() {
		return name;
	}
}
