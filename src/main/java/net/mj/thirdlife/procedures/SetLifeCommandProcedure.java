/*
 * Sets the total lives of each entity picked by the "set_name" selector to the "set_amount"
 * argument, split across two capability fields. Up to three goes into Lives, with golden_lives
 * cleared and the temporary-life effect removed. Any amount above three fills Lives to 3 and
 * stores the excess in golden_lives. Like the other life commands, it needs non-null "arguments"
 * and "entity" dependencies and returns early without them.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;
import net.mj.thirdlife.potion.TemporaryLifeEffectPotionEffect;

public class SetLifeCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null dependency stops the procedure; the warning appears only when the key itself is
		// missing.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency arguments for procedure SetLifeCommand!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure SetLifeCommand!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		try {
			for (Entity target_loopable : EntityArgument.func_197087_c(arguments, "set_name")) {
				if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == (entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives
						&& DoubleArgumentType.getDouble(arguments, "set_amount") == DoubleArgumentType.getDouble(arguments, "set_amount") && (target_loopable
								.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) {
					// Example: an amount of 2 stores Lives 2 and golden_lives 0, while an amount
					// of 5 takes the branch below and stores Lives 3 and golden_lives 2.
					if (DoubleArgumentType.getDouble(arguments, "set_amount") <= 3) {
						// The effect is removed only in this branch, so setting more than three
						// lives leaves an existing temporary-life effect in place.
						if (target_loopable instanceof LivingEntity)
							((LivingEntity) target_loopable).func_195063_d(TemporaryLifeEffectPotionEffect.potion);
						{
							// Lives is written and synced before golden_lives, and each write
							// triggers its own sync to the target.
							double _setval = DoubleArgumentType.getDouble(arguments, "set_amount");
							target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Lives = _setval;
								capability.syncPlayerVariables(target_loopable);
							});
						}
						{
							double _setval = 0;
							target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.golden_lives = _setval;
								capability.syncPlayerVariables(target_loopable);
							});
						}
					} else if (DoubleArgumentType.getDouble(arguments, "set_amount") > 3) {
						{
							double _setval = 3;
							target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Lives = _setval;
								capability.syncPlayerVariables(target_loopable);
							});
						}
						{
							// The excess is taken as is, so an amount of 4.5 stores golden_lives
							// 1.5.
							double _setval = DoubleArgumentType.getDouble(arguments, "set_amount") - 3;
							target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.golden_lives = _setval;
								capability.syncPlayerVariables(target_loopable);
							});
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// Selector or argument errors are only printed; no target after the failure is
			// processed.
			e.printStackTrace();
		}
	}
}
