/*
 * Explodes with power 3 at its position and removes itself.
 */
package net.minecraft;

/** Заглушка: CreeperEntity. */
public class class_1548 extends class_1588 {
    private boolean ignited;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) { super(type, world); }

    public void method_7004() { ignited = true; }

    public void method_7006() {
        class_243 pos = method_19538();
        method_37908().method_8437(this, pos.field_1352, pos.field_1351, pos.field_1350, 3);
        method_31472();
    }

    protected void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.put("ignited", ignited); }

    protected void method_5749(class_2487 nbt) { super.method_5749(nbt); ignited = nbt.get("ignited") == Boolean.TRUE; }
}
