// Stand-in for Minecraft's ButtonWidget: a labelled button that calls its action when pressed while active.
package net.minecraft;

public class class_4185 implements class_364 {
	private final class_2561 message;
	private final class_4241 onPress;
	int x;
	int y;
	public boolean field_22763 = true;

	private class_4185(class_2561 message, class_4241 onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(new class_4185(message, onPress));
	}

	public class_2561 method_25369() {
		return message;
	}

	public void press() {
		if (field_22763) onPress.onPress(this);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public record class_7840(class_4185 button) {
		public class_7840 method_46434(int x, int y, int width, int height) {
			// Width and height are ignored here; Minecraft's builder sets the button's size from
			// them.
			button.x = x;
			button.y = y;
			return this;
		}

		public class_4185 method_46431() {
			return button;
		}
	}
}
