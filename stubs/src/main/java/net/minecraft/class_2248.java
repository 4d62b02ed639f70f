/*
 * Creates a new default state on each call.
 */
package net.minecraft;

/** Заглушка: Block. */
public record class_2248(String name, boolean hasBlockEntity) {
    public class_2680 method_9564() { return new class_2680(this, false); }
}
