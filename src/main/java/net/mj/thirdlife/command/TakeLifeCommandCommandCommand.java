/*
 * Registers the takelives command, which parses a target selector and an amount from 1 to 2 and
 * passes the command context and the executing entity to TakeLifeCommandProcedure.
 */
package net.mj.thirdlife.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.TakeLifeCommandProcedure;

@Mod.EventBusSubscriber
public class TakeLifeCommandCommandCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("takelives").requires(s -> {
			// Brigadier drops the command for any source that fails this level-4 check.
			return s.func_197034_c(4);
		}).then(Commands.func_197056_a("take_name", EntityArgument.func_197094_d())
				.then(Commands.func_197056_a("take_amount", DoubleArgumentType.doubleArg(1, 2)).executes(arguments -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					Entity entity = arguments.getSource().func_197022_f();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					// Both inputs travel in a fresh map keyed arguments and entity, which is the
					// procedure's only source of them.
					TakeLifeCommandProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("arguments", arguments),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					return 0;
				}))));
	}
}
