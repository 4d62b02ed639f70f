/*
 * Feedback goes to output whether or not broadcast is set.
 */
package net.minecraft;

import java.util.function.Supplier;

/** Заглушка: ServerCommandSource. */
public record class_2168(class_2165 output, int level) {
    public boolean method_9259(int level) { return this.level >= level; }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.method_43496(feedback.get()); }

    public void method_9213(class_2561 message) { output.method_43496(message); }
}
