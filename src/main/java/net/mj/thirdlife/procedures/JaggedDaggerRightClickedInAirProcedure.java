/*
 * Checks the dependency map, then acts only where func_201670_d of the world is false, working on
 * the entity's player capability. The first use sets temporary_heart and syncs it before adding
 * the effect. Later uses only send the player a message, because nothing here clears the flag.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;
import net.mj.thirdlife.potion.TemporaryLifeEffectPotionEffect;

/**
 * Gives the user a temporary heart and the Temporary Life effect for 6000 ticks, once.
 */
public class JaggedDaggerRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value for any listed key stops the procedure; the warning is logged only when the
		// key is missing altogether.
		for (String dependency : new String[]{"world", "x", "y", "z", "entity"}) {
			if (dependencies.get(dependency) == null) {
				if (!dependencies.containsKey(dependency))
					ThirdLifePlusMod.LOGGER.warn("Failed to load dependency " + dependency + " for procedure JaggedDaggerRightClickedInAir!");
				return;
			}
		}
		World world = (World) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (!world.func_201670_d()) {
			// An entity without the capability makes this do nothing, with no message.
			entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				if (!capability.temporary_heart) {
					capability.temporary_heart = true;
					// attachCapabilities gives this capability only to PlayerEntity instances,
					// which are LivingEntity, so the cast below holds for them.
					capability.syncPlayerVariables(entity);
					((LivingEntity) entity).func_195064_c(new EffectInstance(TemporaryLifeEffectPotionEffect.potion, 6000, 0));
				} else if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You already have a temporary heart!"), (true));
				}
			});
		}
	}
}
