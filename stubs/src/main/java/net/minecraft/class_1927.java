/*
 * Collects every stored block within power of the centre, and method_8350 sets each one to air.
 */
package net.minecraft;

import java.util.*;

/** Заглушка: Explosion. */
public class class_1927 {
    private final class_1937 field_9187;
    private final class_1297 field_9185;
    private final List<class_2338> field_9188 = new ArrayList<>();

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power) {
        field_9187 = world;
        field_9185 = entity;
        for (class_2338 pos : world.blocks.keySet()) {
            if (Math.hypot(Math.hypot(pos.x() + 0.5 - x, pos.y() + 0.5 - y), pos.z() + 0.5 - z) <= power) field_9188.add(pos);
        }
    }

    public List<class_2338> method_8346() { return field_9188; }

    public class_1297 method_46406() { return field_9185; }

    public void method_8350(boolean particles) {
        for (class_2338 pos : field_9188) field_9187.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
}
