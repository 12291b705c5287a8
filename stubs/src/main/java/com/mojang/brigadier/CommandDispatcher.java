// Small replacement for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		LiteralArgumentBuilder<S> node = root;
		// Input is split on single spaces, so no argument can span words, unlike brigadier's
		// reader-based parsing.
		for (String word : input.split(" ")) {
			LiteralArgumentBuilder<S> next = null;
			for (LiteralArgumentBuilder<S> child : node.children)
				if (next == null && child.requirement.test(source) && (child.type != null || child.name.equals(word)))
					next = child;
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command");
			if (next.type != null)
				context.arguments.put(next.name, next.type.parse(word));
			node = next;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(context);
	}
}
