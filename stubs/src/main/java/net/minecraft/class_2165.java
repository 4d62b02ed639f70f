/*
 * Receives each feedback message.
 */
package net.minecraft;

/** Заглушка: CommandOutput. */
public interface class_2165 {
    void method_43496(class_2561 message);
}
