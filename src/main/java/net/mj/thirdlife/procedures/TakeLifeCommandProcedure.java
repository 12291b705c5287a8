/*
 * Subtracts the "take_amount" argument from the Lives of each entity picked by the "take_name"
 * selector, writing and syncing the result through the player-variables capability. Only targets
 * with no golden_lives are changed. Targets with any golden_lives are refused with a message
 * pointing to /setlives, and the remaining refusals report too few lives. Refusal messages go to
 * the invoking entity once per refused target, so a selector matching several such targets repeats
 * them. It needs non-null "arguments" and "entity" dependencies and returns early without them.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class TakeLifeCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The warning is logged only for an absent key; a key present with a null value returns
		// without logging.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency arguments for procedure TakeLifeCommand!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure TakeLifeCommand!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		try {
			for (Entity target_loopable : EntityArgument.func_197087_c(arguments, "take_name")) {
				if ((target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == (target_loopable
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
						&& (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives) {
					// Lives is reduced only when it is nonzero and golden_lives is 0. For example,
					// Lives 1 with take_amount 2 stores 0.
					if ((target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives != 0
							&& (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 0) {
						{
							// Math.max keeps the stored value at zero or above, so Lives 3 minus 1
							// stores 2, and Lives 2 minus 5 stores 0.
							double _setval = Math.max(0, (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
									- DoubleArgumentType.getDouble(arguments, "take_amount"));
							target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Lives = _setval;
								capability.syncPlayerVariables(target_loopable);
							});
						}
					} else if ((target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives > 0) {
						// Reached whenever golden_lives is positive, whatever the Lives value, so
						// golden lives are never reduced by this command.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("target(s) have golden lives, please use /setlives instead."), (false));
					} else {
						// Reached when golden_lives is not positive and the first test failed, for
						// example Lives 0 and golden_lives 0.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("target(s) doesn't have enough lives."), (false));
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector or argument failure is only printed, and the invoking player gets no
			// message.
			e.printStackTrace();
		}
	}
}
