/*
 * Holds just a block, and the empty stack holds null.
 */
package net.minecraft;

/** Заглушка: ItemStack. */
public record class_1799(class_2248 block) {
    public static final class_1799 field_8037 = new class_1799(null);
}
