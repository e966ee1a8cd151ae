// Stand-in for Minecraft's Screen: its buttons, drawn as text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	final List<class_364> children = new ArrayList<>();
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793 = new class_327();

	protected class_437(class_2561 title) {
	}

	protected void method_25426() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_364 child : children) {
			if (child instanceof class_4185 button) context.drawButton(button);
		}
	}

	/**
	 * Draws nothing, where Minecraft's Screen draws its background.
	 */
	public void method_25420(class_332 context) {
	}

	public boolean method_25421() {
		return true;
	}

	public List<? extends class_364> method_25396() {
		return children;
	}

	public <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}
}
