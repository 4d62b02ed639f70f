package net.minecraft;

/** Заглушка: ServerPlayerEntity. */
public class class_3222 extends class_1309 {
    public final class_3225 field_13974 = new class_3225(this);

    public class_3222(class_3218 world) { super(class_1299.field_6097, world); }

    public class_2168 method_5671() { return new class_2168(text -> System.out.println("[player] " + text.getString()), 0); }
}
