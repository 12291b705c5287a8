// Small replacement for brigadier's argument builders and command nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
	public final String name;
	public final ArgumentType<?> type;
	public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
	public Predicate<S> requirement = source -> true;
	public Command<S> command;

	public LiteralArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name, null);
	}

	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	/**
	 * Same-named children stay side by side here, whereas brigadier merges them into one node.
	 */
	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public LiteralArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public interface ArgumentType<T> {
		T parse(String word) throws CommandSyntaxException;
	}

	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}
}
