// Stand-in for Minecraft's Commands, with a tiny vanilla-like team command.
package net.minecraft.command;

import com.mojang.brigadier.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.command.arguments.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.text.*;

/**
 * Registers only a team command, unlike vanilla, which registers every built-in command; join
 * accepts any word as a team, where vanilla rejects an unknown team.
 */
public class Commands {
	public final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(LiteralArgumentBuilder.<CommandSource>literal("team").requires(source -> source.func_197034_c(2))
				.then(LiteralArgumentBuilder.<CommandSource>literal("join").then(func_197056_a("team", word -> word).executes(context -> {
					context.getSource().func_197023_e().func_73046_m().teams.put(((PlayerEntity) context.getSource().func_197022_f()).func_146103_bH().getName(),
							context.getArgument("team", String.class));
					return 1;
				}))).then(LiteralArgumentBuilder.<CommandSource>literal("leave").then(func_197056_a("members", EntityArgument.func_197094_d()).executes(context -> {
					for (Entity member : EntityArgument.func_197087_c(context, "members"))
						context.getSource().func_197023_e().func_73046_m().teams.remove(((PlayerEntity) member).func_146103_bH().getName());
					return 1;
				}))));
	}

	public static LiteralArgumentBuilder<CommandSource> func_197056_a(String name, LiteralArgumentBuilder.ArgumentType<?> type) {
		return new LiteralArgumentBuilder<>(name, type);
	}

	public int func_197059_a(CommandSource source, String command) {
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}
}
