/*
 * Registers each type under its minecraft id so that method_17842 can rebuild an entity from the
 * id key, giving null when the id is unknown.
 */
package net.minecraft;

import java.util.*;
import java.util.function.*;

/** Заглушка: EntityType. */
public final class class_1299<T extends class_1297> {
    private static final Map<String, class_1299<?>> TYPES = new HashMap<>();
    public static final class_1299<class_1548> field_6046 = new class_1299<>("creeper", class_1548::new);
    public static final class_1299<class_1541> field_6063 = new class_1299<>("tnt", class_1541::new);
    public static final class_1299<class_3222> field_6097 = new class_1299<>("player", (type, world) -> new class_3222((class_3218) world));

    private final class_2960 id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(String path, BiFunction<class_1299<T>, class_1937, T> factory) {
        id = new class_2960("minecraft", path);
        this.factory = factory;
        TYPES.put(id.toString(), this);
    }

    public static class_2960 method_5890(class_1299<?> type) { return type.id; }

    public T method_5883(class_1937 world) { return factory.apply(this, world); }

    public static class_1297 method_17842(class_2487 nbt, class_1937 world, Function<class_1297, class_1297> processor) {
        class_1299<?> type = TYPES.get(nbt.get("id"));
        if (type == null) return null;
        class_1297 entity = type.method_5883(world);
        entity.method_5651(nbt);
        return processor.apply(entity);
    }
}
