/*
 * Builds the mod's creative tab when the elements are initialised, with sortid 1 so that it comes
 * before elements with higher ids. Each call to func_78016_d returns a new stack of
 * JaggedDaggerItem.item.
 */
package net.mj.thirdlife.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.mj.thirdlife.ThirdLifePlusModElements;
import net.mj.thirdlife.item.JaggedDaggerItem;

@ThirdLifePlusModElements.ModElement.Tag
public class ThirdLifePlusCreativeTabItemGroup extends ThirdLifePlusModElements.ModElement {
	public static ItemGroup tab;

	public ThirdLifePlusCreativeTabItemGroup(ThirdLifePlusModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabthird_life_plus_creative_tab") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(JaggedDaggerItem.item);
			}
		};
	}
}
