/*
 * Accepts a double within min and max inclusive, and otherwise throws naming the range and the
 * word.
 */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Замена: DoubleArgumentType. */
public record DoubleArgumentType(double min, double max) implements ArgumentType<Double> {
    public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }

    public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

    public Double parse(String word) throws CommandSyntaxException {
        try {
            double value = Double.parseDouble(word);
            if (value >= min && value <= max) return value;
        } catch (NumberFormatException ignored) { }
        throw new CommandSyntaxException("Expected a number from " + min + " to " + max + ", found " + word);
    }
}
