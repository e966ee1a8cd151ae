// Stand-in for Minecraft's PlayerInventory: prints each stack put into it.
package net.minecraft;

public class class_1661 {
	public boolean method_7394(class_1799 stack) {
		System.out.println("[Inventory] +" + stack.count() + " " + stack.item().method_7848().getString());
		return true;
	}
}
