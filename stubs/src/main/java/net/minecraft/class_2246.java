/*
 * Only five blocks exist, and only the chest has a block entity.
 */
package net.minecraft;

/** Заглушка: Blocks. */
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false), field_10340 = new class_2248("stone", false),
            field_10034 = new class_2248("chest", true), field_10363 = new class_2248("lever", false), field_10382 = new class_2248("water", false);

    private class_2246() {}
}
