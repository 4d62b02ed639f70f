/*
 * Parses one space-free word into a value.
 */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Замена: ArgumentType. */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
