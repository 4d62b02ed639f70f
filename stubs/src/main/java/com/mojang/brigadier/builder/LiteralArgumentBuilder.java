/*
 * Matches only its own name, exactly.
 */
package com.mojang.brigadier.builder;

/** Замена: LiteralArgumentBuilder. */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) { super(literal); }

    protected Object parse(String word) { return name.equals(word) ? word : null; }
}
