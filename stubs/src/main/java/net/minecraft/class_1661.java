// Stand-in for Minecraft's PlayerInventory: free slots, one a stack; prints what goes in or drops.
package net.minecraft;

public class class_1661 {
	public int free = 36;

	public boolean method_7394(class_1799 stack) {
		if (free == 0) return false;
		free--;
		System.out.println("[Inventory] +" + stack.count() + " " + stack.item().method_7848().getString());
		return true;
	}

	// offerOrDrop: what finds no slot drops at the player's feet.
	public void method_7398(class_1799 stack) {
		if (!method_7394(stack)) System.out.println("[Dropped] +" + stack.count() + " " + stack.item().method_7848().getString());
	}
}
