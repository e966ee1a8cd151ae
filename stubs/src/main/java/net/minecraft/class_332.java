// Stand-in for Minecraft's DrawContext: prints what is drawn.
package net.minecraft;

public class class_332 {
	public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
		// Prints instead of drawing, ignoring the colour.
		System.out.println("[Screen] " + text + " (centred at " + centerX + "," + y + ")");
	}

	void drawButton(class_4185 button) {
		System.out.println("[Screen] button " + button.method_25369().getString() + " at " + button.x + "," + button.y
				+ (button.field_22763 ? "" : " (inactive)"));
	}
}
