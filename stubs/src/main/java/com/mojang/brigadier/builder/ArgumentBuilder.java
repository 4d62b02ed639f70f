/*
 * Also serves as the tree node: execute consumes one word per level, enters the first child whose
 * requirement passes and whose parse is non-null, and runs a command only once the words run out.
 */
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Замена: ArgumentBuilder, он же узел. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final String name;
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    protected ArgumentBuilder(String name) { this.name = name; }

    /** null — слово не этого узла. */
    protected abstract Object parse(String word) throws CommandSyntaxException;

    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }

    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }

    public T executes(Command<S> command) { this.command = command; return (T) this; }

    public int execute(String[] words, int index, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (index == words.length && command != null) return command.run(new CommandContext<>(source, arguments));
        for (ArgumentBuilder<S, ?> child : children) {
            Object value = index < words.length && child.requirement.test(source) ? child.parse(words[index]) : null;
            if (value == null) continue;
            arguments.put(child.name, value);
            return child.execute(words, index + 1, source, arguments);
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
}
