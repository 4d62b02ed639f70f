/*
 * Carries only a plain message string.
 */
package com.mojang.brigadier.exceptions;

/** Замена: CommandSyntaxException. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
