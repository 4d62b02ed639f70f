/*
 * Explodes at once with power 4 and removes itself.
 */
package net.minecraft;

/** Заглушка: TntEntity. */
public class class_1541 extends class_1297 {
    private short fuse = 80;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) { super(type, world); }

    public void method_6971() {
        fuse = 0;
        class_243 pos = method_19538();
        method_37908().method_8437(this, pos.field_1352, pos.field_1351, pos.field_1350, 4);
        method_31472();
    }

    protected void method_5652(class_2487 nbt) { nbt.put("Fuse", fuse); }

    protected void method_5749(class_2487 nbt) { fuse = (short) nbt.get("Fuse"); }
}
