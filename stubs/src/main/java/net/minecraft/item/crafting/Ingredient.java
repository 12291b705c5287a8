// Stand-in for Minecraft's Ingredient.
package net.minecraft.item.crafting;

import net.minecraft.item.*;

public class Ingredient {
	/**
	 * Ignores the given stacks.
	 */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient();
	}
}
