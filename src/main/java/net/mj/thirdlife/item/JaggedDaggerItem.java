/*
 * Defines the jagged dagger as a sword item with a custom tier, puts it in the mod's creative tab
 * and adds it to the mod's element list. Right-clicking it runs the normal sword behaviour first
 * and then hands the world, the player's coordinates and the player to
 * JaggedDaggerRightClickedInAirProcedure.
 */
package net.mj.thirdlife.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.mj.thirdlife.ThirdLifePlusModElements;
import net.mj.thirdlife.itemgroup.ThirdLifePlusCreativeTabItemGroup;
import net.mj.thirdlife.procedures.JaggedDaggerRightClickedInAirProcedure;

@ThirdLifePlusModElements.ModElement.Tag
public class JaggedDaggerItem extends ThirdLifePlusModElements.ModElement {
	/**
	 * Forge fills this field from the registry once the jagged_dagger item is registered, so it
	 * stays null until then.
	 */
	@ObjectHolder("third_life_plus:jagged_dagger")
	public static final Item item = null;
	public JaggedDaggerItem(ThirdLifePlusModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so the item is built only when the element list is
		// consumed.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 200;
			}

			public float func_200928_b() {
				return 1.5f;
			}

			public float func_200929_c() {
				return -1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ThirdLifePlusCreativeTabItemGroup.tab)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The superclass result is kept and returned unchanged, so the procedure cannot
				// alter the click's outcome.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					JaggedDaggerRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("jagged_dagger"));
	}
}
