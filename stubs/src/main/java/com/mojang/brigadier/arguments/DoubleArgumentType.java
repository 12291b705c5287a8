// Small replacement for brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class DoubleArgumentType implements LiteralArgumentBuilder.ArgumentType<Double> {
	private final double minimum, maximum;

	private DoubleArgumentType(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static DoubleArgumentType doubleArg(double min, double max) {
		return new DoubleArgumentType(min, max);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(String word) throws CommandSyntaxException {
		double value;
		try {
			value = Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid double '" + word + "'");
		}
		// Either bound gives this one message, whereas brigadier reports separate too-low and
		// too-high errors.
		if (value < minimum || value > maximum)
			throw new CommandSyntaxException("Double must be from " + minimum + " to " + maximum + ", found " + value);
		return value;
	}
}
