/*
 * Reads the command context and the calling entity from the dependency map and resolves the
 * add_name selector. Each target that holds the player capability is then handled: with no golden
 * lives the amount is added and the result synced to that target's client. Otherwise the caller,
 * if it is a PlayerEntity and func_201670_d is false, is told to use /setlives.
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

/**
 * Adds "add_amount" to the Lives of every entity chosen by "add_name", above 3 as golden_lives.
 */
public class GiveLifeCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value makes the procedure return silently; a key that
		// is missing also logs a warning.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency arguments for procedure GiveLifeCommand!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure GiveLifeCommand!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		try {
			// If the selector or add_amount cannot be resolved, the CommandSyntaxException is
			// caught below and only its stack trace is printed.
			for (Entity target_loopable : EntityArgument.func_197087_c(arguments, "add_name")) {
				target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					if (capability.golden_lives == 0) {
						// Lives 2 with add_amount 2 stores Lives 3 and golden 1.
						double _setval = capability.Lives + DoubleArgumentType.getDouble(arguments, "add_amount");
						// Below the cap nothing turns golden: Lives 1 plus 1 gives _setval 2, so
						// Lives becomes 2 and golden_lives 0.
						capability.Lives = Math.min(_setval, 3);
						capability.golden_lives = _setval - capability.Lives;
						// Both fields are set before syncing, so the client gets the new Lives and
						// golden_lives in one message.
						capability.syncPlayerVariables(target_loopable);
					} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("target(s) have golden lives, please use /setlives instead."), (false));
					}
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
