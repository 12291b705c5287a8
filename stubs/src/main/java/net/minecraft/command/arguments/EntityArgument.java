// Stand-in for Minecraft's EntityArgument.
package net.minecraft.command.arguments;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;

import net.minecraft.command.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;

public class EntityArgument {
	public static LiteralArgumentBuilder.ArgumentType<String> func_197094_d() {
		return selector -> selector;
	}

	public static Collection<Entity> func_197087_c(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSource source = context.getSource();
		List<ServerPlayerEntity> players = new ArrayList<>(source.func_197023_e().players);
		players.sort(Comparator.comparingDouble(player -> player.position.func_72436_e(source.func_197036_d())));
		List<Entity> found = new ArrayList<>();
		for (ServerPlayerEntity player : players)
			if (selector.matches("@[ae]") || selector.equals("@p") && found.isEmpty() || selector.equals("@s") && player == source.func_197022_f()
					|| player.func_146103_bH().getName().equals(selector))
				found.add(player);
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
