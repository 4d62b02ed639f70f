/*
 * Builds the class_2561 feedback for the two subcommands from a fixed key, with the new value as
 * its only argument.
 */
package dev.valsaria.timeecho;

import net.minecraft.class_2561;

public final class TimeEchoText {
    private TimeEchoText() {}

    public static class_2561 enabled(boolean value) {
        return class_2561.method_43469("timeecho.command.enabled", value);
    }

    public static class_2561 delay(double seconds) {
        return class_2561.method_43469("timeecho.command.delay", seconds);
    }
}
