/*
 * Resets each entity picked by the "reset_name" selector to three Lives, zero golden_lives and no
 * temporary_heart, and reports the outcome to the entity that ran the command. The dependency map
 * must hold a non-null CommandContext under "arguments" and a non-null invoking Entity under
 * "entity". A target already in that state gets only a "Target is already normal!" message. Any
 * other target has its three values written and synced through the player-variables capability. If
 * it is spectating, it is moved to creative or survival, and then two server commands move it onto
 * the "green" team.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class ResetCommandCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency ends the run, but the warning is logged only when the key
		// is absent; a key mapped to null returns silently.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency arguments for procedure ResetCommandCommandExecuted!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure ResetCommandCommandExecuted!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		try {
			// Selector resolution can throw CommandSyntaxException before any target is visited,
			// in which case no target is changed.
			for (Entity target_loopable : EntityArgument.func_197087_c(arguments, "reset_name")) {
				if ((target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart == (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart
						&& (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
						&& (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives) {
					if ((target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3
							&& (target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 0
							&& !(target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart) {
						// Feedback goes to the invoking entity, not the target, and only when that
						// entity is a player on the non-client side.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Target is already normal!"), (true));
					} else {
						{
							// Each field is written in its own ifPresent and synced after every
							// write, so a full reset syncs three times. A target without the
							// capability is skipped silently here but still receives the "Target
							// reset." message, the game-mode step and the team commands.
							boolean _setval = false;
							target_loopable.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.temporary_heart = _setval;
								capability.syncPlayerVariables(target_loopable);
							});
						}
						{
							double _setval = 3;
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
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Target reset."), (true));
						// Server players are tested through their server-side game mode. Client
						// players are tested through the tab-list entry found by their profile id,
						// and a missing entry counts as not spectating. Any other entity returns
						// false.
						if (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayerEntity)
									return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
								else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
									NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
									return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(target_loopable)) {
							// The check with argument 4 runs first, so a target passing it goes to
							// creative. The check with 1 only decides between survival and leaving
							// the target in spectator.
							if (target_loopable.func_211513_k(4)) {
								if (target_loopable instanceof PlayerEntity)
									((PlayerEntity) target_loopable).func_71033_a(GameType.CREATIVE);
							} else if (target_loopable.func_211513_k(1)) {
								if (target_loopable instanceof PlayerEntity)
									((PlayerEntity) target_loopable).func_71033_a(GameType.SURVIVAL);
							}
						}
						{
							Entity _ent = target_loopable;
							// The command runs only server-side, with a source built from the
							// target at level 4, so "@p" resolves to the player nearest the
							// target's own position.
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"team leave @p");
						}
						{
							// This runs after the leave so the target ends on "green" whatever its
							// previous team. With no member given, the join applies to the command
							// source, which here is the target.
							Entity _ent = target_loopable;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"team join green");
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// Only the stack trace is printed; the player who ran the command gets no error
			// message.
			e.printStackTrace();
		}
	}
}
