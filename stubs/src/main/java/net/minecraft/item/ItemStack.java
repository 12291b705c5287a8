// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

public class ItemStack {
	public ItemStack(Item item) {
	}
}
