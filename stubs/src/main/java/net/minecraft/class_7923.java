// Stand-in for Minecraft's Registries: an item registry that knows a short list of vanilla items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
	public static final Items field_41178 = new Items();

	public static class Items {
		private final Map<class_2960, class_1792> items = new HashMap<>();

		Items() {
			for (String name : ("Apple,Bread,Cake,Coal,Cookie,Diamond,Emerald,Ender Pearl,Firework Rocket,Glowstone Dust,Gold Ingot,"
					+ "Golden Apple,Honey Bottle,Iron Ingot,Lapis Lazuli,Milk Bucket,Name Tag,Pumpkin Pie,Snowball,Spruce Sapling,"
					+ "Sweet Berries,Torch").split(",")) {
				items.put(new class_2960("minecraft", name.toLowerCase().replace(' ', '_')), new class_1792(name));
			}
		}

		public class_1792 method_10223(class_2960 id) {
			// Unknown ids give null here; Minecraft's item registry gives air instead.
			return items.get(id);
		}
	}
}
